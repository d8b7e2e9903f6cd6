package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * An item of the presentation resources.
 */
public abstract class IfcPresentationItem extends ModelEntity {
}
