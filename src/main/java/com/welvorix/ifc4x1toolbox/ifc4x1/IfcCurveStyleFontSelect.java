package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * Select of a curve style font: IfcCurveStyleFont or IfcPreDefinedCurveFont.
 */
public interface IfcCurveStyleFontSelect {
}
