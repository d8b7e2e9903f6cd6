package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A pattern of a curve style font: a visible and an invisible segment length.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcCurveStyleFontPattern: none of its attributes,
 * so it writes "#n= IFCCURVESTYLEFONTPATTERN();".
 */
public class IfcCurveStyleFontPattern extends IfcPresentationItem {
}
