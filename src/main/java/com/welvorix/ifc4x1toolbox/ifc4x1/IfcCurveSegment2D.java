/*
 * Holds the start point, start direction and length used by two-dimensional curve segments, and
 * writes them as one STEP instance line. Values arrive through the constructor, through
 * setParameters, or through setAttributes, which reads a parsed attribute list by position. Only
 * the per-attribute setters notify registered listeners. getStepLine writes each attribute as its
 * own step parameter, as '$' when it is null, or as '*' when its name is in
 * getRedefinedDerivedAttributeTypes. Other instances refer to this one as '#' plus stepLineNumber,
 * and concrete subclasses supply cloning.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class IfcCurveSegment2D extends IfcBoundedCurve implements ClassInterface {

	/**
	 * Entries are type names, not attribute names, kept in the same order as getAttributeTypes and
	 * the indices read by setAttributes.
	 */
	private static final String[] ATTRIBUTE_NAMES = {"IfcCartesianPoint", "IfcPlaneAngleMeasure", "IfcPositiveLengthMeasure" };
	/**
	 * Holds the raw attribute list exactly as given; this class only stores it and hands it back.
	 */
	private ArrayList<CloneableObject> attributeList = null;
	/**
	 * Created by the first addObjectChangeListener and set back to null when the last listener is
	 * removed, so null means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listeners = null;
	/**
	 * Written as '#n' by getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected IfcCartesianPoint StartPoint;
	protected IfcPlaneAngleMeasure StartDirection;
	protected IfcPositiveLengthMeasure SegmentLength;
	
	public IfcCurveSegment2D() {
	}

	
	@SuppressWarnings("unchecked")
	public IfcCurveSegment2D(final IfcCartesianPoint startPoint,  final IfcPlaneAngleMeasure startDirection,  final IfcPositiveLengthMeasure segmentLength) {
		this.StartPoint = startPoint;
		this.StartDirection = startDirection;
		this.SegmentLength = segmentLength;
	}
	
	/**
	 * Set all parameters with a single method call.
	 */
	
	@SuppressWarnings("unchecked")
	public void setParameters(final IfcCartesianPoint startPoint,  final IfcPlaneAngleMeasure startDirection,  final IfcPositiveLengthMeasure segmentLength) {
		this.StartPoint = startPoint;
		this.StartDirection = startDirection;
		this.SegmentLength = segmentLength;
	}
	
	
	@SuppressWarnings("unchecked")
	void setAttributes(final ArrayList<CloneableObject> attributes) {
		
		// Positions 0, 1 and 2 must follow the order of getAttributeTypes. A shorter list throws
		// IndexOutOfBoundsException, and an entry of another type throws ClassCastException. No
		// change event fires.
		this.StartPoint = (IfcCartesianPoint)attributes.get(0);
		this.StartDirection = (IfcPlaneAngleMeasure)attributes.get(1);
		this.SegmentLength = (IfcPositiveLengthMeasure)attributes.get(2);
	}
	
	
	@SuppressWarnings("unchecked")
	void resetState() {
		// The superclass resets its own state first; here only the listener set is dropped and the
		// attribute values stay.
		super.resetState();
		
		this.listeners = null;
	}
	
	
	String[] getAttributeNames() {
		return ATTRIBUTE_NAMES;
	}

	
	Class<?>[] getAttributeTypes() {
		return new Class<?>[] {IfcCartesianPoint.class,  IfcPlaneAngleMeasure.class,  IfcPositiveLengthMeasure.class };
	}
	
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// A new empty set each call, so none of the '*' branches in getStepLine are taken unless a
		// subclass overrides this.
		return new HashSet<String>();
	}
	
	
	public String getStepLine() {
		// Example: with stepLineNumber 5 and all three attributes null, the result is '#5=
		// IFCCURVESEGMENT2D($,$,$);'. Every attribute except the last gets a trailing comma.
		String stepLine = new String("#" + this.stepLineNumber + "= ");
		stepLine += "IFCCURVESEGMENT2D(";
		
		// Write StartPoint attribute
		
		if (getRedefinedDerivedAttributeTypes().contains("StartPoint")) {
			stepLine += "*,";
		} else if (this.StartPoint != null) {
			// The flag passed tells the attribute whether its declared type is an interface.
			stepLine += ((RootInterface)this.StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface()) + ",";
		} else {
			stepLine += "$,";
		} 
		
		// Write StartDirection attribute
		

		if (getRedefinedDerivedAttributeTypes().contains("StartDirection")) {
			stepLine += "*,";
		} else if (this.StartDirection != null) {
			stepLine += ((RootInterface)this.StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface()) + ",";
		} else {
			stepLine += "$,";
		} 
		
		// Write SegmentLength attribute
		

		if (getRedefinedDerivedAttributeTypes().contains("SegmentLength")) {
			stepLine += "*";
		} else if (this.SegmentLength != null) {
			stepLine += ((RootInterface)this.SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface());
		} else {
			stepLine += "$";
		} 
		stepLine += ");";
		
		return stepLine;
	}
	
	
	public String getStepParameter(boolean isInterface) {
		// Ignores isInterface and gives only the reference form, for example '#12' for
		// stepLineNumber 12, which other instances embed in their own lines.
		return new StringBuilder().append("#").append(this.stepLineNumber).toString();
	}
	
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	
	void setStepLineNumber(final int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
	
	
	/**
	 *  Set the value of the StartPoint attribute.

	 */
	
	public void setStartPoint(final IfcCartesianPoint StartPoint) {
		
		this.StartPoint = StartPoint;
		
		// Setters notify listeners, but the constructor, setParameters and setAttributes assign
		// silently.
		fireChangeEvent();
	}
	
	/**
	 * Get the value of the StartPoint attribute.
	 *
	 */
	
	public IfcCartesianPoint getStartPoint() {
		return this.StartPoint;
	}
	
	
	/**
	 *  Set the value of the StartDirection attribute.

	 */
	
	public void setStartDirection(final IfcPlaneAngleMeasure StartDirection) {
		
		this.StartDirection = StartDirection;
		
		fireChangeEvent();
	}
	
	/**
	 * Get the value of the StartDirection attribute.
	 *
	 */
	
	public IfcPlaneAngleMeasure getStartDirection() {
		return this.StartDirection;
	}
	
	
	/**
	 *  Set the value of the SegmentLength attribute.

	 */
	
	public void setSegmentLength(final IfcPositiveLengthMeasure SegmentLength) {
		
		this.SegmentLength = SegmentLength;
		
		fireChangeEvent();
	}
	
	/**
	 * Get the value of the SegmentLength attribute.
	 *
	 */
	
	public IfcPositiveLengthMeasure getSegmentLength() {
		return this.SegmentLength;
	}
	
	
	AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport checkReport = new AttributeCheckReport();
		// All three attributes are demanded; each entry records whether that field is non-null.
		checkReport.addDemandedAttribute("StartPoint", this.StartPoint != null);
		checkReport.addDemandedAttribute("StartDirection", this.StartDirection != null);
		checkReport.addDemandedAttribute("SegmentLength", this.SegmentLength != null);
		return checkReport;
	}
	
	
	void setAttributeList(final ArrayList<CloneableObject> attributeList) {
		this.attributeList = attributeList;
	}
	
	
	ArrayList<CloneableObject> getAttributeList() {
		return this.attributeList;
	}
	
	
	public void addObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listeners == null) {
			// Initial capacity 1 with load factor 1 sizes the set for a single listener; adding
			// the same listener twice keeps one entry.
			this.listeners = new HashSet<ObjectChangeListener>(1, 1);
		}
		
		this.listeners.add(listener);
	}
	
	
	public void removeObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listeners == null)
			return;
		
		this.listeners.remove(listener);
		
		// Dropping the empty set returns the field to null, which is the state that
		// fireChangeEvent and addObjectChangeListener test for.
		if (this.listeners.size() == 0)
			this.listeners = null;
	}
	
	
	public void removeAllObjectChangeListeners() {
		 this.listeners = null;
	}
	
	
	protected void fireChangeEvent() {
		if (this.listeners == null)
			return;
		
		for (ObjectChangeListener listener:this.listeners) {
			// Each listener receives this object as the changed object, in HashSet iteration
			// order, which is not defined.
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	public abstract Object clone();
	
	
	public abstract Object shallowCopy();
	
	
	public String toString() {
		// Uses the runtime class, so a subclass instance prints '#5 ' plus its own simple name,
		// while getClassName here returns the fixed name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	public String getClassName() {
		return "IfcCurveSegment2D";
	}
}
