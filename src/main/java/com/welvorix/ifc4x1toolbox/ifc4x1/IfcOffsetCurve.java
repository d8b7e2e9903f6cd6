package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * A curve at an offset from a basis curve.
 */
public abstract class IfcOffsetCurve extends IfcCurve {

	protected IfcCurve BasisCurve;

	public void setBasisCurve(IfcCurve basisCurve) {
		this.BasisCurve = basisCurve;
		fireChangeEvent();
	}
}
