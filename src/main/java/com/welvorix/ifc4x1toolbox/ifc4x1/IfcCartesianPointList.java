package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A list of Cartesian points.
 */
public abstract class IfcCartesianPointList extends IfcGeometricRepresentationItem {
}
