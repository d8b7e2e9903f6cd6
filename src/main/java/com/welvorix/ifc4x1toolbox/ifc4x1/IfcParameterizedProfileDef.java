/*
 * Holds the profile type, name and 2D position shared by parameterized profiles; each setter
 * stores the given reference, null included, and then notifies the entity's change listeners.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A profile given by parameters in its own position.
 */
public abstract class IfcParameterizedProfileDef extends IfcProfileDef {

	protected IfcProfileTypeEnum ProfileType;
	protected IfcLabel ProfileName;
	protected IfcAxis2Placement2D Position;

	public void setProfileType(IfcProfileTypeEnum profileType) {
		this.ProfileType = profileType;
		// Fired after the assignment, so listeners already see the new value.
		fireChangeEvent();
	}

	public void setProfileName(IfcLabel profileName) {
		this.ProfileName = profileName;
		fireChangeEvent();
	}

	public void setPosition(IfcAxis2Placement2D position) {
		this.Position = position;
		fireChangeEvent();
	}
}
