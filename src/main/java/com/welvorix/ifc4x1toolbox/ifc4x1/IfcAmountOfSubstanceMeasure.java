/*
 * Stores an amount-of-substance quantity as a STEP DOUBLE and writes it either bare or wrapped in
 * its type name.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

@SuppressWarnings("serial")
public class IfcAmountOfSubstanceMeasure extends com.welvorix.step.core.DOUBLE implements com.welvorix.ifc4x1toolbox.ifc4x1.IfcMeasureValue, com.welvorix.step.core.TypeInterface {

	public IfcAmountOfSubstanceMeasure() {
		super();
	}

	public IfcAmountOfSubstanceMeasure(IfcAmountOfSubstanceMeasure attribute) {
		super(attribute);
	}

	public IfcAmountOfSubstanceMeasure(double attribute) {
		super(attribute);
	}

	public IfcAmountOfSubstanceMeasure(Number attribute) {
		super(attribute);
	}

	public void setValue(Object attribute) {
		// An argument that is not a DOUBLE throws ClassCastException.
		super.setValue((com.welvorix.step.core.DOUBLE)attribute);
	}

	public Object clone() {
		IfcAmountOfSubstanceMeasure clonedAttribute = new IfcAmountOfSubstanceMeasure();
		// The superclass copy is passed through setValue above, so it must be a DOUBLE.
		clonedAttribute.setValue(super.clone());
		return clonedAttribute;
	}
	
	public String getClassName() {
		return "IfcAmountOfSubstanceMeasure";
	}
	
	/**
	 * Typed output wraps the untyped text, so untyped text x becomes
	 * IFCAMOUNTOFSUBSTANCEMEASURE(x).
	 */
	public String getStepParameter(boolean typedParameter) {
		if (typedParameter)
			return new String("IFCAMOUNTOFSUBSTANCEMEASURE("+super.getStepParameter(false)+")");
		else
			return super.getStepParameter(false);
	}

}
