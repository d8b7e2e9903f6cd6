package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A face of the topology, bounded by loops.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcFace: none of its attributes,
 * so it writes "#n= IFCFACE();".
 */
public class IfcFace extends ModelEntity {
}
