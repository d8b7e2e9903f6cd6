package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A point given by its coordinates.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcCartesianPoint: none of its attributes,
 * so it writes "#n= IFCCARTESIANPOINT();".
 */
public class IfcCartesianPoint extends IfcGeometricRepresentationItem {
}
