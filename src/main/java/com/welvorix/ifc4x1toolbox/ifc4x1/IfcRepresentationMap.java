package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A representation that can be mapped into several product representations.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcRepresentationMap: none of its attributes,
 * so it writes "#n= IFCREPRESENTATIONMAP();".
 */
public class IfcRepresentationMap extends ModelEntity {
}
