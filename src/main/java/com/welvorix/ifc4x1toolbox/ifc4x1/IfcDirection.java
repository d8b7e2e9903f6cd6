package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A direction given by its ratios.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcDirection: none of its attributes,
 * so it writes "#n= IFCDIRECTION();".
 */
public class IfcDirection extends IfcGeometricRepresentationItem {
}
