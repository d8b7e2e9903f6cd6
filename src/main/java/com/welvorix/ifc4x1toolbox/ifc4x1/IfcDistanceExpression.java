/*
 * Models a distance expression as five positional attributes: four length measures and a boolean.
 * Values arrive through the full constructor, setParameters, or setAttributes from a positional
 * list; unlike entities that have inverse links, no step follows the assignment. getStepLine
 * writes the attributes back in order as one STEP line, while getStepParameter gives only the "#n"
 * reference. Setters notify registered listeners, clone copies each attribute, and shallowCopy
 * shares them.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Five positional attributes, DistanceAlong to AlongHorizontal, kept in this order in
 * ATTRIBUTE_NAMES, getAttributeTypes, setAttributes and getStepLine.
 */
public class IfcDistanceExpression extends IfcGeometricRepresentationItem implements ClassInterface
{
	/**
	 * Type names per position, not attribute names; this array must stay parallel to
	 * getAttributeTypes.
	 */
	private final static String[] ATTRIBUTE_NAMES = { "IfcLengthMeasure", "IfcLengthMeasure", "IfcLengthMeasure", "IfcLengthMeasure", "IfcBoolean" };


	/**
	 * Stored and returned unchanged by setAttributeList and getAttributeList; nothing else in this
	 * class reads it.
	 */
	private ArrayList<CloneableObject> attributes = null;
	/**
	 * Null until the first listener is added, and null again once the last one is removed.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	/**
	 * The n in "#n" for both getStepLine and getStepParameter; it stays 0 until setStepLineNumber
	 * is called.
	 */
	protected int stepLineNumber;
	/**
	 * The only attribute that checkDemandedAttributes requires.
	 */
	protected IfcLengthMeasure DistanceAlong;
	protected IfcLengthMeasure OffsetLateral;
	protected IfcLengthMeasure OffsetVertical;
	protected IfcLengthMeasure OffsetLongitudinal;
	protected IfcBoolean AlongHorizontal;


	public IfcDistanceExpression()
	{
	}
	

	/**
	 * Assigns the five values directly; unlike the setters, it fires no change event.
	 */
	public IfcDistanceExpression(IfcLengthMeasure f_DistanceAlong, IfcLengthMeasure f_OffsetLateral, IfcLengthMeasure f_OffsetVertical, IfcLengthMeasure f_OffsetLongitudinal, 
		 IfcBoolean f_AlongHorizontal)
	{
		DistanceAlong = f_DistanceAlong;
		OffsetLateral = f_OffsetLateral;
		OffsetVertical = f_OffsetVertical;
		OffsetLongitudinal = f_OffsetLongitudinal;
		AlongHorizontal = f_AlongHorizontal;
	}
	

	/**
	 * Overwrites all five fields, including with nulls, and tells no listener.
	 */
	public void setParameters(IfcLengthMeasure f_DistanceAlong, IfcLengthMeasure f_OffsetLateral, IfcLengthMeasure f_OffsetVertical, IfcLengthMeasure f_OffsetLongitudinal, 
		 IfcBoolean f_AlongHorizontal)
	{
		DistanceAlong = f_DistanceAlong;
		OffsetLateral = f_OffsetLateral;
		OffsetVertical = f_OffsetVertical;
		OffsetLongitudinal = f_OffsetLongitudinal;
		AlongHorizontal = f_AlongHorizontal;
	}
	

	@Override
	final void setAttributes(ArrayList<CloneableObject> f_Attributes)
	{
		// Needs at least five entries in ATTRIBUTE_NAMES order; a shorter list throws
		// IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException.
		DistanceAlong = (IfcLengthMeasure) f_Attributes.get(0);
		OffsetLateral = (IfcLengthMeasure) f_Attributes.get(1);
		OffsetVertical = (IfcLengthMeasure) f_Attributes.get(2);
		OffsetLongitudinal = (IfcLengthMeasure) f_Attributes.get(3);
		AlongHorizontal = (IfcBoolean) f_Attributes.get(4);
	}
	

	@Override
	final void resetState()
	{
		super.resetState();
		listeners = null;
	}


	@Override
	final String[] getAttributeNames()
	{
		return ATTRIBUTE_NAMES;
	}


	@Override
	final Class<?>[] getAttributeTypes()
	{
		// Returns a new array on each call, parallel to ATTRIBUTE_NAMES.
		return new Class[] { IfcLengthMeasure.class, IfcLengthMeasure.class, IfcLengthMeasure.class, IfcLengthMeasure.class, 
			IfcBoolean.class };
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// Always empty, so getStepLine never writes "*" for this entity.
		return new HashSet<String>();
	}


	@Override
	public String getStepLine()
	{
		
		// With stepLineNumber 7 and every field null, the whole result is "#7=
		// IFCDISTANCEEXPRESSION($,$,$,$,$);".
		String stepLine = new String("#" + stepLineNumber + "= ");
		stepLine = stepLine.concat("IFCDISTANCEEXPRESSION(");
		
		
		if (getRedefinedDerivedAttributeTypes().contains("DistanceAlong")) {
			stepLine = stepLine.concat("*,");
		}
		else if (DistanceAlong != null) {
			// A set attribute is written as its own step parameter, and the flag passed is whether
			// the declared class is an interface.
			stepLine = stepLine.concat(((RootInterface) DistanceAlong).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OffsetLateral")) {
			stepLine = stepLine.concat("*,");
		}
		else if (OffsetLateral != null) {
			stepLine = stepLine.concat(((RootInterface) OffsetLateral).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OffsetVertical")) {
			stepLine = stepLine.concat("*,");
		}
		else if (OffsetVertical != null) {
			stepLine = stepLine.concat(((RootInterface) OffsetVertical).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OffsetLongitudinal")) {
			stepLine = stepLine.concat("*,");
		}
		else if (OffsetLongitudinal != null) {
			stepLine = stepLine.concat(((RootInterface) OffsetLongitudinal).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("AlongHorizontal")) {
			// AlongHorizontal is last, so every branch here ends the line with ");".
			stepLine = stepLine.concat("*);");
		}
		else if (AlongHorizontal != null) {
			stepLine = stepLine.concat(((RootInterface) AlongHorizontal).getStepParameter(IfcBoolean.class.isInterface()) + ");");
		}
		else {
			stepLine = stepLine.concat("$);");
		}
		
		return stepLine;
	}


	@Override
	public String getStepParameter(boolean f_TypeIncluded)
	{
		// Every entity that refers to this expression uses this form; the argument is ignored.
		return new String("#" + stepLineNumber);
	}


	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}


	@Override
	final void setStepLineNumber(int f_LineNumber)
	{
		stepLineNumber = f_LineNumber;
	}


	public void setDistanceAlong(IfcLengthMeasure f_DistanceAlong)
	{
		DistanceAlong = f_DistanceAlong;
		// The field is assigned before the event fires, so listeners read the new value; the same
		// pattern holds for the other four setters.
		fireChangeEvent();
	}


	public IfcLengthMeasure getDistanceAlong()
	{
		return DistanceAlong;
	}


	public void setOffsetLateral(IfcLengthMeasure f_OffsetLateral)
	{
		OffsetLateral = f_OffsetLateral;
		fireChangeEvent();
	}


	public IfcLengthMeasure getOffsetLateral()
	{
		return OffsetLateral;
	}


	public void setOffsetVertical(IfcLengthMeasure f_OffsetVertical)
	{
		OffsetVertical = f_OffsetVertical;
		fireChangeEvent();
	}


	public IfcLengthMeasure getOffsetVertical()
	{
		return OffsetVertical;
	}


	public void setOffsetLongitudinal(IfcLengthMeasure f_OffsetLongitudinal)
	{
		OffsetLongitudinal = f_OffsetLongitudinal;
		fireChangeEvent();
	}


	public IfcLengthMeasure getOffsetLongitudinal()
	{
		return OffsetLongitudinal;
	}


	public void setAlongHorizontal(IfcBoolean f_AlongHorizontal)
	{
		AlongHorizontal = f_AlongHorizontal;
		fireChangeEvent();
	}


	public IfcBoolean getAlongHorizontal()
	{
		return AlongHorizontal;
	}


	@Override
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport attributeReport = new AttributeCheckReport();
		// Only DistanceAlong is demanded, so an expression with just that value set passes the
		// check and the other four are written as "$".
		attributeReport.addDemandedAttribute("DistanceAlong", (DistanceAlong != null));
		
		return attributeReport;
	}


	@Override
	final void setAttributeList(ArrayList<CloneableObject> f_Attributes)
	{
		attributes = f_Attributes;
	}


	@Override
	final ArrayList<CloneableObject> getAttributeList()
	{
		return attributes;
	}


	@Override
	public void addObjectChangeListener(ObjectChangeListener f_Listener)
	{
		if (listeners == null) {
			// Capacity 1 and load factor 1 fit the usual single listener.
			listeners = new HashSet<ObjectChangeListener>(1, 1);
		}
		
		listeners.add(f_Listener);
	}


	@Override
	public void removeObjectChangeListener(ObjectChangeListener f_Listener)
	{
		if (listeners == null) {
			return;
		}
		
		listeners.remove(f_Listener);
		// Going back to null lets fireChangeEvent skip the loop.
		if (listeners.size() == 0) {
			listeners = null;
		}
	}


	@Override
	public void removeAllObjectChangeListeners()
	{
		listeners = null;
	}


	@Override
	protected void fireChangeEvent()
	{
		if (listeners == null) {
			return;
		}
		
		// Each listener gets this object itself, and adding or removing listeners during the loop
		// would throw ConcurrentModificationException.
		for (ObjectChangeListener listener : listeners) {
			listener.ifcModelObjectChange(this);
		}
	}


	@Override
	public Object clone()
	{
		// The clone starts from the empty constructor, so its stepLineNumber is 0 and it has no
		// listeners.
		IfcDistanceExpression clone = new IfcDistanceExpression();
		
		if (DistanceAlong != null) {
			clone.setDistanceAlong((IfcLengthMeasure) DistanceAlong.clone());
		}
		if (OffsetLateral != null) {
			clone.setOffsetLateral((IfcLengthMeasure) OffsetLateral.clone());
		}
		if (OffsetVertical != null) {
			clone.setOffsetVertical((IfcLengthMeasure) OffsetVertical.clone());
		}
		if (OffsetLongitudinal != null) {
			clone.setOffsetLongitudinal((IfcLengthMeasure) OffsetLongitudinal.clone());
		}
		if (AlongHorizontal != null) {
			clone.setAlongHorizontal((IfcBoolean) AlongHorizontal.clone());
		}
		
		return clone;
	}


	@Override
	public Object shallowCopy()
	{
		// The copy holds the same attribute objects, so a change made inside one of them shows
		// through both objects.
		IfcDistanceExpression shallowCopy = new IfcDistanceExpression();
		
		if (DistanceAlong != null) {
			shallowCopy.setDistanceAlong(DistanceAlong);
		}
		if (OffsetLateral != null) {
			shallowCopy.setOffsetLateral(OffsetLateral);
		}
		if (OffsetVertical != null) {
			shallowCopy.setOffsetVertical(OffsetVertical);
		}
		if (OffsetLongitudinal != null) {
			shallowCopy.setOffsetLongitudinal(OffsetLongitudinal);
		}
		if (AlongHorizontal != null) {
			shallowCopy.setAlongHorizontal(AlongHorizontal);
		}
		
		return shallowCopy;
	}


	@Override
	public String toString()
	{
		// For example "#7 IfcDistanceExpression", built from getStepLineNumber and the runtime
		// class name.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	@Override
	public String getClassName()
	{
		return "IfcDistanceExpression";
	}


}
