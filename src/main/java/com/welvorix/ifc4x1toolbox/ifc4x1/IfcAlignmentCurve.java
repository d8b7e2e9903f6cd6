/*
 * Models a curve built from a horizontal and a vertical alignment plus an optional tag, and keeps
 * the back-links on those two objects in step with it. The full constructor, setParameters,
 * setAttributes and the two reference setters all add this curve to the referenced object's
 * ToAlignmentCurve_Inverse set, and only the setters first remove it from the previous object's
 * set. STEP output, attribute metadata and listener handling follow the same three-slot order.
 * clone and shallowCopy build the new curve through the setters, so the copy registers itself on
 * whatever it references.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings({
    "serial", "cast", "rawtypes"
})
public class IfcAlignmentCurve extends IfcBoundedCurve implements com.welvorix.step.core.ClassInterface {
		
	// Type names in STEP argument order. Keep them aligned with setAttributes and
	// getAttributeTypes.
	private static final String[] attributeTypeNames = {"IfcAlignment2DHorizontal", "IfcAlignment2DVertical", "IfcLabel"};
		
	// data members
	private ArrayList<com.welvorix.step.core.CloneableObject> attributes = null;
	// Null means no listeners; the set is created on the first add and dropped once it becomes
	// empty.
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listeners = null;
	protected int stepLineNumber;
	protected IfcAlignment2DHorizontal Horizontal;
	protected IfcAlignment2DVertical Vertical;
	protected IfcLabel Tag;
	
	// see IFC specification
	public IfcAlignmentCurve() {
	}
	
	// see IFC specification
	public IfcAlignmentCurve(IfcAlignment2DHorizontal Horizontal, IfcAlignment2DVertical Vertical, IfcLabel Tag) {
		this.Horizontal = Horizontal;
		this.Vertical = Vertical;
		this.Tag = Tag;
		// Links this curve into the referenced objects' inverse sets; the no-argument constructor
		// skips this because both references are null.
		updateInverses();
	}
	
	// see IFC specification
	public void setParameters(IfcAlignment2DHorizontal Horizontal, IfcAlignment2DVertical Vertical, IfcLabel Tag) {
		this.Horizontal = Horizontal;
		this.Vertical = Vertical;
		this.Tag = Tag;
		// Adds this curve to the new objects' inverse sets without touching earlier referents and
		// without firing a change event.
		updateInverses();
	}
	
	// Reads three entries in STEP order; a shorter list throws IndexOutOfBoundsException and a
	// wrong type throws ClassCastException. Being final, subclasses cannot change this order.
	final void setAttributes(ArrayList<com.welvorix.step.core.CloneableObject> attributes) {
		Horizontal = (IfcAlignment2DHorizontal)attributes.get(0);
		Vertical = (IfcAlignment2DVertical)attributes.get(1);
		Tag = (IfcLabel)attributes.get(2);
		updateInverses();
	}
	
	// Only listeners are cleared; the links this curve added to its horizontal and vertical
	// objects remain.
	final void resetState() {
		super.resetState();
		listeners = null;
	}
	
	/**
	 * This method is called when all attributes are assigned.
	 */
	private void updateInverses() {
		// Each inverse set is created on first use; Tag has no back-link and is skipped.
		if(Horizontal != null) {
			if(Horizontal.ToAlignmentCurve_Inverse == null)
				Horizontal.ToAlignmentCurve_Inverse = new com.welvorix.step.core.SET<>();
			Horizontal.ToAlignmentCurve_Inverse.add(this);
		}
		if(Vertical != null) {
			if(Vertical.ToAlignmentCurve_Inverse == null)
				Vertical.ToAlignmentCurve_Inverse = new com.welvorix.step.core.SET<>();
			Vertical.ToAlignmentCurve_Inverse.add(this);
		}
	}
	
	final String[] getAttributeNames() {
		return attributeTypeNames;
	}
	
	final Class[] getAttributeTypes() {
		// Same slot order as attributeTypeNames and the casts in setAttributes.
		Class[] classTypes = new Class[3];
		classTypes[0] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcAlignment2DHorizontal.class;
		classTypes[1] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcAlignment2DVertical.class;
		classTypes[2] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcLabel.class;
		return classTypes;
	}

	// Empty, so no slot is ever written as * unless a subclass overrides this.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return new HashSet<String>();
	}

	// With stepLineNumber 7 and only Horizontal set, the result is #7= IFCALIGNMENTCURVE(h,$,$);
	// where h is the parameter text Horizontal returns.
	public String getStepLine() {
		String stepLine = new String("#" + stepLineNumber + "= ");
		stepLine = stepLine.concat("IFCALIGNMENTCURVE(");
		if (getRedefinedDerivedAttributeTypes().contains("Horizontal"))
			stepLine = stepLine.concat("*,");
		else if (Horizontal != null)
			stepLine = stepLine.concat(Horizontal.getStepParameter(IfcAlignment2DHorizontal.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Vertical"))
			stepLine = stepLine.concat("*,");
		else if (Vertical != null)
			stepLine = stepLine.concat(Vertical.getStepParameter(IfcAlignment2DVertical.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("Tag"))
			stepLine = stepLine.concat("*);");
		else if (Tag != null)
			stepLine = stepLine.concat(Tag.getStepParameter(IfcLabel.class.isInterface())+");");
		else
			stepLine = stepLine.concat("$);");
		return stepLine;
	}
	
	public String getStepParameter(boolean embedded) {
		return new String("#" + stepLineNumber);
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	final void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	
	// see IFC specification
	public void setHorizontal(IfcAlignment2DHorizontal attribute) {
		// Unlinks this curve from the old horizontal's inverse set before replacing it; assigning
		// the same object again removes and then re-adds the link.
		if(Horizontal != null && Horizontal.ToAlignmentCurve_Inverse != null) {
			Horizontal.ToAlignmentCurve_Inverse.remove(this);
		}
		Horizontal = attribute;
		// A null argument clears the attribute and creates no new link.
		if(Horizontal != null) {
			if(Horizontal.ToAlignmentCurve_Inverse == null)
			Horizontal.ToAlignmentCurve_Inverse = new com.welvorix.step.core.SET<>();
			Horizontal.ToAlignmentCurve_Inverse.add(this);
		}
		fireChangeEvent();
	}

	// see IFC specification
	public IfcAlignment2DHorizontal getHorizontal() {
		return Horizontal;
	}

	// see IFC specification
	public void setVertical(IfcAlignment2DVertical attribute) {
		// Same unlink-then-link sequence as setHorizontal, applied to the vertical alignment.
		if(Vertical != null && Vertical.ToAlignmentCurve_Inverse != null) {
			Vertical.ToAlignmentCurve_Inverse.remove(this);
		}
		Vertical = attribute;
		if(Vertical != null) {
			if(Vertical.ToAlignmentCurve_Inverse == null)
			Vertical.ToAlignmentCurve_Inverse = new com.welvorix.step.core.SET<>();
			Vertical.ToAlignmentCurve_Inverse.add(this);
		}
		fireChangeEvent();
	}

	// see IFC specification
	public IfcAlignment2DVertical getVertical() {
		return Vertical;
	}

	// see IFC specification
	public void setTag(IfcLabel attribute) {
		Tag = attribute;
		fireChangeEvent();
	}

	// see IFC specification
	public IfcLabel getTag() {
		return Tag;
	}

	// Only Horizontal is demanded; Vertical and Tag may be null without being reported.
	final com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport checkDemandedAttributes() {
		com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport report = new com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport();
		report.addDemandedAttribute("Horizontal", Horizontal != null);
		return report;
	}

	final void setAttributeList(ArrayList<com.welvorix.step.core.CloneableObject> attributes) {
		this.attributes = attributes;
	}
	
	final ArrayList<com.welvorix.step.core.CloneableObject> getAttributeList() {
		return attributes;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if(listeners == null)
			listeners = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
		listeners.add(listener);
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if(listeners == null)
			return;
		listeners.remove(listener);
		if(listeners.size() == 0)
			listeners = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listeners = null;
	}
	
	protected void fireChangeEvent() {
		if(listeners == null)
			return;
		for(com.welvorix.step.core.ObjectChangeListener listener : listeners)
			listener.ifcModelObjectChange(this);
	}

	// creates a deep copy of this object and links to all (linked) objects referenced in this object's attributes.
	public Object clone() {
		// The copy starts with stepLineNumber 0 and no listeners, and each setter below links it
		// into the cloned referent's inverse set.
		IfcAlignmentCurve curve = new IfcAlignmentCurve();
		if(Horizontal != null)
			curve.setHorizontal((IfcAlignment2DHorizontal)Horizontal.clone());
		if(Vertical != null)
			curve.setVertical((IfcAlignment2DVertical)Vertical.clone());
		if(Tag != null)
			curve.setTag((IfcLabel)Tag.clone());
		return curve;
	}
	
	// creates a new shallow copy of this object and links to all objects referenced in this object's attributes
	public Object shallowCopy() {
		// The copy shares the same horizontal and vertical objects, so afterwards their inverse
		// sets list both the original and the copy.
		IfcAlignmentCurve curve = new IfcAlignmentCurve();
		if(Horizontal != null)
			curve.setHorizontal(Horizontal);
		if(Vertical != null)
			curve.setVertical(Vertical);
		if(Tag != null)
			curve.setTag(Tag);
		return curve;
	}


	public String toString() {
		return (new StringBuilder()).append("#").append(getStepLineNumber()).append(" ").append(getClass().getSimpleName()).toString();
	}
	
	public String getClassName() {
		return "IfcAlignmentCurve";
	}
	
}
