package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * Select of the derived measure types.
 */
public interface IfcDerivedMeasureValue {
}
