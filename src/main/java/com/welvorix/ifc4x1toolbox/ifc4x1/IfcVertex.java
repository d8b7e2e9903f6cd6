package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A vertex of the topology.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcVertex: none of its attributes,
 * so it writes "#n= IFCVERTEX();".
 */
public class IfcVertex extends ModelEntity {
}
