package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.SET;

/**
 * A set of properties that can be attached to objects and types.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcPropertySetDefinition: none
 * of its attributes, only the inverse reference from the types it defines, so it writes
 * "#n= IFCPROPERTYSETDEFINITION();".
 */
public class IfcPropertySetDefinition extends ModelEntity {

	/**
	 * Inverse reference from the types that hold this property set.
	 */
	protected SET<IfcElementComponentType> DefinesType_Inverse;

	/**
	 * Resets the state, including the inverse references.
	 */
	void resetState() {
		super.resetState();
		DefinesType_Inverse = null;
	}

	public SET<IfcElementComponentType> getDefinesType_Inverse() {
		return DefinesType_Inverse != null ? new SET<IfcElementComponentType>(DefinesType_Inverse) : null;
	}
}
