package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A set of faces given by indices into a list of coordinates.
 */
public abstract class IfcTessellatedFaceSet extends IfcGeometricRepresentationItem {

	protected IfcCartesianPointList3D Coordinates;

	public void setCoordinates(IfcCartesianPointList3D coordinates) {
		this.Coordinates = coordinates;
		fireChangeEvent();
	}
}
