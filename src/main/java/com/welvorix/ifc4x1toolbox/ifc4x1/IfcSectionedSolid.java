package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.LIST;

/**
 * A solid swept along a directrix through a list of cross sections.
 */
public abstract class IfcSectionedSolid extends IfcGeometricRepresentationItem {

	protected IfcCurve Directrix;
	protected LIST<IfcProfileDef> CrossSections;

	public void setDirectrix(IfcCurve directrix) {
		this.Directrix = directrix;
		fireChangeEvent();
	}

	public void setCrossSections(LIST<IfcProfileDef> crossSections) {
		this.CrossSections = crossSections;
		fireChangeEvent();
	}
}
