package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A curve of finite length with a start and an end point.
 */
public abstract class IfcBoundedCurve extends IfcCurve {
}
