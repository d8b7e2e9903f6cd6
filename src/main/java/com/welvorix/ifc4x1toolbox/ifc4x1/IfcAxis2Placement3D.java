package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A placement in three dimensions: a location and two axes.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcAxis2Placement3D: none of its attributes,
 * so it writes "#n= IFCAXIS2PLACEMENT3D();".
 */
public class IfcAxis2Placement3D extends IfcGeometricRepresentationItem {
}
