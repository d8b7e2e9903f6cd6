package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A placement in two dimensions: a location and an x axis.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcAxis2Placement2D: none of its attributes,
 * so it writes "#n= IFCAXIS2PLACEMENT2D();".
 */
public class IfcAxis2Placement2D extends IfcGeometricRepresentationItem {
}
