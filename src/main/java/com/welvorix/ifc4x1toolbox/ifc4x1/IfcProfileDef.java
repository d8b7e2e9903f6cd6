package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A profile, the cross section of a swept or sectioned solid.
 */
public abstract class IfcProfileDef extends ModelEntity {
}
