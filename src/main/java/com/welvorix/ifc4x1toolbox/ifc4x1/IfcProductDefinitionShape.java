package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.SET;

/**
 * The shape representations of a product.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcProductDefinitionShape: none
 * of its attributes, only the inverse reference from the products it shapes, so it writes
 * "#n= IFCPRODUCTDEFINITIONSHAPE();".
 */
public class IfcProductDefinitionShape extends IfcProductRepresentation {

	/**
	 * Inverse reference from the products that this shape represents.
	 */
	protected SET<IfcLinearPositioningElement> ShapeOfProduct_Inverse;

	/**
	 * Resets the state, including the inverse references.
	 */
	void resetState() {
		super.resetState();
		ShapeOfProduct_Inverse = null;
	}

	public SET<IfcLinearPositioningElement> getShapeOfProduct_Inverse() {
		return ShapeOfProduct_Inverse != null ? new SET<IfcLinearPositioningElement>(ShapeOfProduct_Inverse) : null;
	}
}
