package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * Select of the shells: IfcOpenShell or IfcClosedShell.
 */
public interface IfcShell {
}
