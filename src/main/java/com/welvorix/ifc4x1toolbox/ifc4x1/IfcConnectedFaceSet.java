package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.SET;

/**
 * A set of faces connected by their edges.
 */
public abstract class IfcConnectedFaceSet extends ModelEntity {

	protected SET<IfcFace> CfsFaces;

	public void setCfsFaces(SET<IfcFace> cfsFaces) {
		this.CfsFaces = cfsFaces;
		fireChangeEvent();
	}
}
