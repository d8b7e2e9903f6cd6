package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * Select of the basic measure types.
 */
public interface IfcMeasureValue {
}
