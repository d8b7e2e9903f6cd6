/*
 * Wraps one of five analysis model type constants as a STEP enumeration value that is set from a
 * constant or its exact name and written inline, either as .NAME. or wrapped in the type name.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

@SuppressWarnings("serial")
public class IfcAnalysisModelTypeEnum extends com.welvorix.step.core.ENUM implements com.welvorix.step.core.RootInterface, com.welvorix.step.core.TypeInterface {
	
	/**
	 * Left null by the no-argument constructor; it must be set before getStepParameter, which
	 * calls toString on it.
	 */
	public IfcAnalysisModelTypeEnum_internal value;
	
	public static enum IfcAnalysisModelTypeEnum_internal {
		IN_PLANE_LOADING_2D, OUT_PLANE_LOADING_2D, LOADING_3D, USERDEFINED, NOTDEFINED
	}
	
	public IfcAnalysisModelTypeEnum() {
	};
	
	public IfcAnalysisModelTypeEnum(IfcAnalysisModelTypeEnum_internal value) {
		this.value = value;
	};
	
	public IfcAnalysisModelTypeEnum(String value) {
		setValue(value);
	};
	
	public IfcAnalysisModelTypeEnum_internal getValue() {
		return value;
	}
	
	public void setValue(Object value) {
		this.value = (IfcAnalysisModelTypeEnum_internal) value;
	}
	
	public void setValue(String attribute) {
		// valueOf needs the exact, case-sensitive constant name such as LOADING_3D; any other
		// string throws IllegalArgumentException.
		this.value = IfcAnalysisModelTypeEnum_internal.valueOf(attribute);
	}

	public Object clone() {
		IfcAnalysisModelTypeEnum clonedObject = new IfcAnalysisModelTypeEnum();
		// Because value has the inner enum type, this calls setValue(Object) and copies the
		// constant, null included.
		clonedObject.setValue(value);
		return clonedObject;
	}

	/**
	 * A type value has no line of its own; it is written inline through getStepParameter.
	 */
	public String getStepLine() {
		return null;
	}
	
	public String toString() {
		return value == null ? "null" : value.toString();
	}
	
	public String getClassName() {
		return "IfcAnalysisModelTypeEnum";
	}
	
	/**
	 * With LOADING_3D, typed gives IFCANALYSISMODELTYPEENUM(.LOADING_3D.) and untyped gives
	 * .LOADING_3D.
	 */
	public String getStepParameter(boolean typedParameter) {
		if (typedParameter)
			return new String("IFCANALYSISMODELTYPEENUM(." + value.toString() + ".)");
		else
			return new String("." + value.toString() + ".");
	}

}
