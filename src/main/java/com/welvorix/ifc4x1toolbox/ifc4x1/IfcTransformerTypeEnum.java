package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Wraps one IfcTransformerTypeEnum_internal constant. The value stays null until it is set, and
 * getStepParameter needs it to be non-null.
 */
public class IfcTransformerTypeEnum extends ENUM implements RootInterface, TypeInterface {

	public enum IfcTransformerTypeEnum_internal {
		CURRENT
		,FREQUENCY
		,INVERTER
		,RECTIFIER
		,VOLTAGE
		,USERDEFINED
		,NOTDEFINED
	}


	
	/**
	 * Internal attribute value, shouldn't be called directly rather use the setValue accessors.
	 * @see setValue
	 */
	public IfcTransformerTypeEnum_internal value;

	/**
	 * Empty default constructor
	 */
	public IfcTransformerTypeEnum(){
	}

	/**
	 * @param value Set enumeration attribute value directly.
	 */
	public IfcTransformerTypeEnum(IfcTransformerTypeEnum_internal value){
        this.value = value;
	}

	/**
	 * @param value Set enumeration attribute value from a string.
	 */
	public IfcTransformerTypeEnum(String value){
        setValue(value);
	}


	/**
	 * @return Direct access to internal <code>value</code> attribute, for stricter static typing.
	 */
	@Override
	public IfcTransformerTypeEnum_internal getValue(){
	    return value;
	}

	/**
	 * @param obj Set internal <code>value</code> attribute, held by interface <code>ENUM</code>.
	 */
	public void setValue(Object obj){
	    // Throws ClassCastException for any other type, including a String that is statically
	    // typed as Object.
	    value = (IfcTransformerTypeEnum_internal) obj;
	}

	/**
	 * @param value Set enumeration attribute value from a String
	 */
	public void setValue(String value){
        // valueOf is case-sensitive and exact. "VOLTAGE" is accepted, "voltage" throws
        // IllegalArgumentException, and null throws NullPointerException.
        this.value = IfcTransformerTypeEnum_internal.valueOf(value);
	}

    @Override
	public Object clone() {
        IfcTransformerTypeEnum lclone = new IfcTransformerTypeEnum();
        // The argument's static type is the inner enum, so this resolves to setValue(Object). A
        // null value is copied as null instead of reaching valueOf. The constant itself is shared.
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
		return "IfcTransformerTypeEnum";
	}

	@Override
	public String getStepParameter(boolean typeObject) {
        if(typeObject){
            // A null value throws NullPointerException here. For VOLTAGE the typed form is
            // "IFCTRANSFORMERTYPEENUM(.VOLTAGE.)" and the untyped form is ".VOLTAGE.".
            return new String("IFCTRANSFORMERTYPEENUM(." + value.toString() + ".)");
        } else {
            return new String("." + value.toString() + ".");
        }
	}

}
