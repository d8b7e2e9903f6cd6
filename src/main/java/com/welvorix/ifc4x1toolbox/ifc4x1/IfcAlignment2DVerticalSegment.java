/*
 * Holds the start values shared by vertical alignment segments (distance along, horizontal length,
 * start height and start gradient) together with three attributes inherited from
 * IfcAlignment2DSegment, and converts them to and from STEP text. A reader fills the fields by
 * position through setAttributes, and getStepLine writes them back in the same seven-slot order
 * that getAttributeNames and getAttributeTypes describe. The single-attribute setters notify
 * registered ObjectChangeListeners, while the constructor, setParameters and setAttributes assign
 * fields without notifying anyone. Concrete subclasses supply clone and shallowCopy, and this
 * class only clears and reads ToVertical_Inverse.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import java.util.ArrayList;
import java.util.HashSet;

@SuppressWarnings({
    "serial", "cast", "rawtypes"
})
public abstract class IfcAlignment2DVerticalSegment extends IfcAlignment2DSegment implements com.welvorix.step.core.ClassInterface {
		
	// Type names in STEP argument order. Index i must match the cast at attributes.get(i) in
	// setAttributes and classTypes[i] in getAttributeTypes, so reorder all three together. The
	// first three slots are attributes assigned here but declared in IfcAlignment2DSegment.
	private static final String[] attributeTypeNames = {"IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure"};
		
	// data members
	private ArrayList<com.welvorix.step.core.CloneableObject> attributes = null;
	// Null means no listeners are registered; the set is created on the first add and dropped
	// again once the last listener is removed.
	private HashSet<com.welvorix.step.core.ObjectChangeListener> listeners = null;
	// Serves both as this entity's own line label and as the #reference other lines use to point
	// at it; it stays 0 until setStepLineNumber is called.
	protected int stepLineNumber;
	protected IfcLengthMeasure StartDistAlong;
	protected IfcPositiveLengthMeasure HorizontalLength;
	protected IfcLengthMeasure StartHeight;
	protected IfcRatioMeasure StartGradient;
	// Back-references from IfcAlignment2DVertical objects; resetState sets it to null and callers
	// only see it through getToVertical_Inverse.
	protected com.welvorix.step.core.SET<IfcAlignment2DVertical> ToVertical_Inverse;
	
	// see IFC specification
	public IfcAlignment2DVerticalSegment() {
	}
	
	// see IFC specification
	public IfcAlignment2DVerticalSegment(IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcLengthMeasure StartDistAlong, IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight, IfcRatioMeasure StartGradient) {
		// The first three fields are inherited from IfcAlignment2DSegment and are assigned
		// directly here.
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.StartDistAlong = StartDistAlong;
		this.HorizontalLength = HorizontalLength;
		this.StartHeight = StartHeight;
		this.StartGradient = StartGradient;
	}
	
	// see IFC specification
	public void setParameters(IfcBoolean TangentialContinuity, IfcLabel StartTag, IfcLabel EndTag, IfcLengthMeasure StartDistAlong, IfcPositiveLengthMeasure HorizontalLength, IfcLengthMeasure StartHeight, IfcRatioMeasure StartGradient) {
		// Unlike the single-attribute setters, this assigns all seven fields without calling
		// fireChangeEvent, so registered listeners are not told of the change.
		this.TangentialContinuity = TangentialContinuity;
		this.StartTag = StartTag;
		this.EndTag = EndTag;
		this.StartDistAlong = StartDistAlong;
		this.HorizontalLength = HorizontalLength;
		this.StartHeight = StartHeight;
		this.StartGradient = StartGradient;
	}
	
	// Expects the parsed list in STEP argument order with at least seven entries; a shorter list
	// throws IndexOutOfBoundsException and an element of the wrong type throws ClassCastException,
	// while null entries pass the cast and leave the field null.
	void setAttributes(ArrayList<com.welvorix.step.core.CloneableObject> attributes) {
		TangentialContinuity = (IfcBoolean)attributes.get(0);
		StartTag = (IfcLabel)attributes.get(1);
		EndTag = (IfcLabel)attributes.get(2);
		StartDistAlong = (IfcLengthMeasure)attributes.get(3);
		HorizontalLength = (IfcPositiveLengthMeasure)attributes.get(4);
		StartHeight = (IfcLengthMeasure)attributes.get(5);
		StartGradient = (IfcRatioMeasure)attributes.get(6);
	}
	
	// Clears listeners and inverse links after the superclass reset; attribute fields and the
	// stored attribute list are kept.
	void resetState() {
		super.resetState();
		listeners = null;
		ToVertical_Inverse = null;
	}
	
	// Returns the shared static array itself, so writing into the result changes it for every
	// instance.
	String[] getAttributeNames() {
		return attributeTypeNames;
	}
	
	// Builds a fresh array on each call, in the same slot order as attributeTypeNames and the
	// casts in setAttributes.
	Class[] getAttributeTypes() {
		Class[] classTypes = new Class[7];
		classTypes[0] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcBoolean.class;
		classTypes[1] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcLabel.class;
		classTypes[2] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcLabel.class;
		classTypes[3] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcLengthMeasure.class;
		classTypes[4] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcPositiveLengthMeasure.class;
		classTypes[5] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcLengthMeasure.class;
		classTypes[6] = com.welvorix.ifc4x1toolbox.ifc4x1.IfcRatioMeasure.class;
		return classTypes;
	}

	// Empty here, so getStepLine never writes the * marker for this class; an overriding subclass
	// can return attribute names to have those slots written as *.
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return new HashSet<String>();
	}

	// Each slot is * when its name is in the redefined set, the value's parameter text when the
	// field is set, or $ when it is null. For example, with stepLineNumber 12 and every field
	// null, the result is #12= IFCALIGNMENT2DVERTICALSEGMENT($,$,$,$,$,$,$); and the redefined set
	// is rebuilt for every slot.
	public String getStepLine() {
		String stepLine = new String("#" + stepLineNumber + "= ");
		stepLine = stepLine.concat("IFCALIGNMENT2DVERTICALSEGMENT(");
		// The flag passed to getStepParameter is true only when the declared attribute type is a
		// Java interface; value classes such as the enums below wrap their text in the type name
		// when given true.
		if (getRedefinedDerivedAttributeTypes().contains("TangentialContinuity"))
			stepLine = stepLine.concat("*,");
		else if (TangentialContinuity != null)
			stepLine = stepLine.concat(TangentialContinuity.getStepParameter(IfcBoolean.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StartTag"))
			stepLine = stepLine.concat("*,");
		else if (StartTag != null)
			stepLine = stepLine.concat(StartTag.getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("EndTag"))
			stepLine = stepLine.concat("*,");
		else if (EndTag != null)
			stepLine = stepLine.concat(EndTag.getStepParameter(IfcLabel.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StartDistAlong"))
			stepLine = stepLine.concat("*,");
		else if (StartDistAlong != null)
			stepLine = stepLine.concat(StartDistAlong.getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("HorizontalLength"))
			stepLine = stepLine.concat("*,");
		else if (HorizontalLength != null)
			stepLine = stepLine.concat(HorizontalLength.getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		if (getRedefinedDerivedAttributeTypes().contains("StartHeight"))
			stepLine = stepLine.concat("*,");
		else if (StartHeight != null)
			stepLine = stepLine.concat(StartHeight.getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		else
			stepLine = stepLine.concat("$,");
		// The last slot closes the argument list with ); instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("StartGradient"))
			stepLine = stepLine.concat("*);");
		else if (StartGradient != null)
			stepLine = stepLine.concat(StartGradient.getStepParameter(IfcRatioMeasure.class.isInterface())+");");
		else
			stepLine = stepLine.concat("$);");
		return stepLine;
	}
	
	// Other lines refer to this entity as #n, so the embedded flag is not used.
	public String getStepParameter(boolean embedded) {
		return new String("#" + stepLineNumber);
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}
	
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	
	public com.welvorix.step.core.SET<IfcAlignment2DVertical> getToVertical_Inverse() {
		// Returns a new SET built from the field instead of the field itself, or null when no
		// back-references exist.
		return ToVertical_Inverse != null ? new com.welvorix.step.core.SET<IfcAlignment2DVertical>(ToVertical_Inverse) : null;
	}

	// see IFC specification
	public void setStartDistAlong(IfcLengthMeasure attribute) {
		StartDistAlong = attribute;
		// Listeners run after the assignment, so they see the new value; each setter below follows
		// the same order.
		fireChangeEvent();
	}

	// see IFC specification
	public IfcLengthMeasure getStartDistAlong() {
		return StartDistAlong;
	}

	// see IFC specification
	public void setHorizontalLength(IfcPositiveLengthMeasure attribute) {
		HorizontalLength = attribute;
		fireChangeEvent();
	}

	// see IFC specification
	public IfcPositiveLengthMeasure getHorizontalLength() {
		return HorizontalLength;
	}

	// see IFC specification
	public void setStartHeight(IfcLengthMeasure attribute) {
		StartHeight = attribute;
		fireChangeEvent();
	}

	// see IFC specification
	public IfcLengthMeasure getStartHeight() {
		return StartHeight;
	}

	// see IFC specification
	public void setStartGradient(IfcRatioMeasure attribute) {
		StartGradient = attribute;
		fireChangeEvent();
	}

	// see IFC specification
	public IfcRatioMeasure getStartGradient() {
		return StartGradient;
	}

	// Only the four attributes declared in this class are reported, each marked present when its
	// field is non-null.
	com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport checkDemandedAttributes() {
		com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport report = new com.welvorix.ifc4x1toolbox.ifc4x1.AttributeCheckReport();
		report.addDemandedAttribute("StartDistAlong", StartDistAlong != null);
		report.addDemandedAttribute("HorizontalLength", HorizontalLength != null);
		report.addDemandedAttribute("StartHeight", StartHeight != null);
		report.addDemandedAttribute("StartGradient", StartGradient != null);
		return report;
	}

	// Stores the list by reference without reading it; setAttributes is the step that actually
	// assigns fields.
	void setAttributeList(ArrayList<com.welvorix.step.core.CloneableObject> attributes) {
		this.attributes = attributes;
	}
	
	ArrayList<com.welvorix.step.core.CloneableObject> getAttributeList() {
		return attributes;
	}

	public void addObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		// A set with capacity 1 and load factor 1 keeps the usual single-listener case small, and
		// adding the same listener twice leaves one entry.
		if(listeners == null)
			listeners = new HashSet<com.welvorix.step.core.ObjectChangeListener>(1, 1f);
		listeners.add(listener);
	}
	
	public void removeObjectChangeListener(com.welvorix.step.core.ObjectChangeListener listener) {
		if(listeners == null)
			return;
		listeners.remove(listener);
		// Dropping the empty set restores the null state that fireChangeEvent checks to return
		// early.
		if(listeners.size() == 0)
			listeners = null;
	}
	
	public void removeAllObjectChangeListeners() {
		listeners = null;
	}
	
	protected void fireChangeEvent() {
		if(listeners == null)
			return;
		// Listeners are called in HashSet iteration order, not in the order they were added.
		for(com.welvorix.step.core.ObjectChangeListener listener : listeners)
			listener.ifcModelObjectChange(this);
	}

	// creates a deep copy of this object and links to all (linked) objects referenced in this object's attributes.
	// implemented by the concrete subclasses
	public abstract Object clone();
	
	// creates a new shallow copy of this object and links to all objects referenced in this object's attributes
	// implemented by the concrete subclasses
	public abstract Object shallowCopy();

	public String toString() {
		return (new StringBuilder()).append("#").append(getStepLineNumber()).append(" ").append(getClass().getSimpleName()).toString();
	}
	
	public String getClassName() {
		return "IfcAlignment2DVerticalSegment";
	}
	
}
