package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * An item of a geometric representation.
 */
public abstract class IfcGeometricRepresentationItem extends ModelEntity {
}
