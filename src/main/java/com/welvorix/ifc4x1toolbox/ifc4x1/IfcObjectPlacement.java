package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.SET;

/**
 * The placement of a product, absolute, relative or linear.
 */
public abstract class IfcObjectPlacement extends ModelEntity {

	/**
	 * Inverse reference from the products placed by this placement.
	 */
	protected SET<IfcLinearPositioningElement> PlacesObject_Inverse;

	/**
	 * Resets the state, including the inverse references.
	 */
	void resetState() {
		super.resetState();
		PlacesObject_Inverse = null;
	}

	public SET<IfcLinearPositioningElement> getPlacesObject_Inverse() {
		// Returns a new SET, or null when no product refers to this placement.
		return PlacesObject_Inverse != null ? new SET<IfcLinearPositioningElement>(PlacesObject_Inverse) : null;
	}
}
