package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A curve in two or three dimensions.
 */
public abstract class IfcCurve extends IfcGeometricRepresentationItem {
}
