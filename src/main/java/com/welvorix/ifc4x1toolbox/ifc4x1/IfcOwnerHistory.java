package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * The ownership, history and change information of an object.
 * <p>
 * This class holds only what this toolbox uses of the IFC entity IfcOwnerHistory: none of its attributes,
 * so it writes "#n= IFCOWNERHISTORY();".
 */
public class IfcOwnerHistory extends ModelEntity {
}
