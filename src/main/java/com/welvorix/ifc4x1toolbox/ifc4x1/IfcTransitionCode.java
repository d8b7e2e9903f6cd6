package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Code specifying the way of tangential or tangentially to gradient curved transition between different curves that all together shall construct the horizontal or vertical alignment.
 */


public class IfcTransitionCode extends ENUM implements RootInterface, TypeInterface {

	/**
	 * Declaration order defines ordinal() and values() order, so reordering changes both.
	 */
	public enum IfcTransitionCode_internal {
		DISCONTINUOUS
		,CONTINUOUS
		,CONTSAMEGRADIENT
		,CONTSAMEGRADIENTSAMECURVATURE
	}


	
	/**
	 * Internal attribute value, shouldn't be called directly rather use the setValue accessors.
	 * @see setValue
	 */
	public IfcTransitionCode_internal value;

	/**
	 * Empty default constructor
	 */
	public IfcTransitionCode(){
	}

	/**
	 * @param value Set enumeration attribute value directly.
	 */
	public IfcTransitionCode(IfcTransitionCode_internal value){
        this.value = value;
	}

	/**
	 * @param value Set enumeration attribute value from a string.
	 */
	public IfcTransitionCode(String value){
        setValue(value);
	}


	/**
	 * @return Direct access to internal <code>value</code> attribute, for stricter static typing.
	 */
	@Override
	public IfcTransitionCode_internal getValue(){
	    return value;
	}

	/**
	 * @param obj Set internal <code>value</code> attribute, held by interface <code>ENUM</code>.
	 */
	public void setValue(Object obj){
	    // Throws ClassCastException for any other type, including a String that is statically
	    // typed as Object.
	    value = (IfcTransitionCode_internal) obj;
	}

	/**
	 * @param value Set enumeration attribute value from a String
	 */
	public void setValue(String value){
        // valueOf is case-sensitive and exact. Names not listed in IfcTransitionCode_internal
        // throw IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcTransitionCode_internal.valueOf(value);
	}

    @Override
	public Object clone() {
        IfcTransitionCode lclone = new IfcTransitionCode();
        // The argument's static type is the inner enum, so this resolves to setValue(Object). A
        // null value stays null and the constant is shared.
        lclone.setValue(value);
        return lclone;
	}

	public String getStepLine() {
	    return null;
	}

	@Override
	public String toString() {
		if(value==null)
			return "null";
		return value.toString();
	}

	public String getClassName() {
		return "IfcTransitionCode";
	}

	@Override
	public String getStepParameter(boolean typeObject) {
        if(typeObject){
            // A null value throws NullPointerException here. For CONTSAMEGRADIENT the typed form
            // is "IFCTRANSITIONCODE(.CONTSAMEGRADIENT.)" and the untyped form is
            // ".CONTSAMEGRADIENT.".
            return new String("IFCTRANSITIONCODE(." + value.toString() + ".)");
        } else {
            return new String("." + value.toString() + ".");
        }
	}

}
