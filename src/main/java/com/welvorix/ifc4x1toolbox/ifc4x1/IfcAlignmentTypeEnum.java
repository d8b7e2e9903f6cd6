/*
 * Wraps one of two alignment type constants as a STEP enumeration value that is set from a
 * constant or its exact name and written inline, either as .NAME. or wrapped in the type name.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

@SuppressWarnings("serial")
public class IfcAlignmentTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.RootInterface, com.welvorix.step.core.TypeInterface {
	
	/**
	 * Left null by the no-argument constructor; it must be set before getStepParameter, which
	 * calls toString on it.
	 */
	public IfcAlignmentTypeEnum_internal value;
	
	public static enum IfcAlignmentTypeEnum_internal {
		USERDEFINED, NOTDEFINED
	}
	
	public IfcAlignmentTypeEnum() {
	};
	
	public IfcAlignmentTypeEnum(IfcAlignmentTypeEnum_internal value) {
		this.value = value;
	};
	
	public IfcAlignmentTypeEnum(String value) {
		setValue(value);
	};
	
	public IfcAlignmentTypeEnum_internal getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = (IfcAlignmentTypeEnum_internal) value;
	}
	
	public void setValue(String attribute) {
		// valueOf needs the exact, case-sensitive constant name such as USERDEFINED; any other
		// string throws IllegalArgumentException.
		this.value = IfcAlignmentTypeEnum_internal.valueOf(attribute);
	}

	public Object clone() {
		IfcAlignmentTypeEnum clonedObject = new IfcAlignmentTypeEnum();
		// Because value has the inner enum type, this calls setValue(Object) and copies the
		// constant, null included, without going through valueOf.
		clonedObject.setValue(value);
		return clonedObject;
	}

	public String getStepLine() {
		// A type value has no line of its own; it is written inline through getStepParameter.
		return null;
	}
	
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcAlignmentTypeEnum";
	}
	
	/**
	 * With USERDEFINED, typed gives IFCALIGNMENTTYPEENUM(.USERDEFINED.) and untyped gives
	 * .USERDEFINED.
	 */
	public String getStepParameter(boolean typedParameter) {
		if (typedParameter)
			return new String("IFCALIGNMENTTYPEENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}

}
