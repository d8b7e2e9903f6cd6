package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Identifies the different mathematical representations of the 2D transition curve segments.
 */


public class IfcTransitionCurveType extends ENUM implements RootInterface, TypeInterface {

	/**
	 * Declaration order defines ordinal() and values() order, so reordering changes both.
	 */
	public enum IfcTransitionCurveType_internal {
		BIQUADRATICPARABOLA
		,BLOSSCURVE
		,CLOTHOIDCURVE
		,COSINECURVE
		,CUBICPARABOLA
		,SINECURVE
	}


	
	/**
	 * Internal attribute value, shouldn't be called directly rather use the setValue accessors.
	 * @see setValue
	 */
	public IfcTransitionCurveType_internal value;

	/**
	 * Empty default constructor
	 */
	public IfcTransitionCurveType(){
	}

	/**
	 * @param value Set enumeration attribute value directly.
	 */
	public IfcTransitionCurveType(IfcTransitionCurveType_internal value){
        this.value = value;
	}

	/**
	 * @param value Set enumeration attribute value from a string.
	 */
	public IfcTransitionCurveType(String value){
        setValue(value);
	}


	/**
	 * @return Direct access to internal <code>value</code> attribute, for stricter static typing.
	 */
	@Override
	public IfcTransitionCurveType_internal getValue(){
	    return value;
	}

	/**
	 * @param obj Set internal <code>value</code> attribute, held by interface <code>ENUM</code>.
	 */
	public void setValue(Object obj){
	    // Throws ClassCastException for any other type, including a String that is statically
	    // typed as Object.
	    value = (IfcTransitionCurveType_internal) obj;
	}

	/**
	 * @param value Set enumeration attribute value from a String
	 */
	public void setValue(String value){
        // valueOf is case-sensitive and exact. Names not listed in IfcTransitionCurveType_internal
        // throw IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcTransitionCurveType_internal.valueOf(value);
	}

    @Override
	public Object clone() {
        IfcTransitionCurveType lclone = new IfcTransitionCurveType();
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
		return "IfcTransitionCurveType";
	}

	@Override
	public String getStepParameter(boolean typeObject) {
        if(typeObject){
            // A null value throws NullPointerException here. For CLOTHOIDCURVE the typed form is
            // "IFCTRANSITIONCURVETYPE(.CLOTHOIDCURVE.)" and the untyped form is ".CLOTHOIDCURVE.".
            return new String("IFCTRANSITIONCURVETYPE(." + value.toString() + ".)");
        } else {
            return new String("." + value.toString() + ".");
        }
	}

}
