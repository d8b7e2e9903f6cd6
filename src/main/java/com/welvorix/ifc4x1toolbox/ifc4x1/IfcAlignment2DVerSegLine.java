/*
 * Represents a straight-line vertical alignment segment as a STEP entity that carries only the
 * seven attributes it inherits, and moves them to and from the STEP exchange form. Parsing fills
 * the fields through setAttributes in the order given by getAttributeNames and getAttributeTypes.
 * getStepLine writes the fields back in that order under the number from setStepLineNumber. The
 * class declares no setters of its own and never calls fireChangeEvent itself, and its listener
 * set exists only while it is non-empty.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcAlignment2DVerSegLine extends IfcAlignment2DVerticalSegment implements ClassInterface
{
	/**
	 * The order must match getAttributeTypes, setAttributes and the parameter order written
	 * by getStepLine; all seven are inherited segment attributes.
	 */
	private static final String[] ATTRIBUTE_TYPE_NAMES = {"IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure"};
	
	/**
	 * Held for getAttributeList only; nothing in this class reads it, and copies start without it.
	 */
	private ArrayList<CloneableObject> attributeList=null;
	/**
	 * Null means no listeners; it is created on the first add and cleared again when the last one
	 * is removed.
	 */
	private HashSet<ObjectChangeListener> listeners=null;
	/**
	 * Stays 0 until setStepLineNumber runs, so both getStepLine and getStepParameter show "#0"
	 * before numbering.
	 */
	protected int stepLineNumber;
	public IfcAlignment2DVerSegLine(){}
	/**
	 * Plain field assignment, with no change event; a null argument later appears as "$" in the
	 * written line.
	 */
	public IfcAlignment2DVerSegLine(IfcBoolean TangentialContinuity_, IfcLabel StartTag_, IfcLabel EndTag_, IfcLengthMeasure StartDistAlong_, IfcPositiveLengthMeasure HorizontalLength_, IfcLengthMeasure StartHeight_, IfcRatioMeasure StartGradient_)
	{
		TangentialContinuity=TangentialContinuity_;
		StartTag=StartTag_;
		EndTag=EndTag_;
		StartDistAlong=StartDistAlong_;
		HorizontalLength=HorizontalLength_;
		StartHeight=StartHeight_;
		StartGradient=StartGradient_;
	}
	/**
	 * Reads positions 0 to 6 only. A shorter list throws IndexOutOfBoundsException, a wrong type
	 * throws ClassCastException, and a null entry leaves its field null.
	 */
	@SuppressWarnings("unchecked")final void setAttributes(ArrayList<CloneableObject> attributes)
	{
		TangentialContinuity=(IfcBoolean)attributes.get(0);
		StartTag=(IfcLabel)attributes.get(1);
		EndTag=(IfcLabel)attributes.get(2);
		StartDistAlong=(IfcLengthMeasure)attributes.get(3);
		HorizontalLength=(IfcPositiveLengthMeasure)attributes.get(4);
		StartHeight=(IfcLengthMeasure)attributes.get(5);
		StartGradient=(IfcRatioMeasure)attributes.get(6);
	}
	/**
	 * The parent's reset runs first, and then all listeners are discarded.
	 */
	final void resetState()
	{
		super.resetState();
		listeners=null;
	}
	final String[] getAttributeNames()
	{
		return ATTRIBUTE_TYPE_NAMES;
	}
	final Class<?>[] getAttributeTypes()
	{
		return new Class[]{IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcLengthMeasure.class, IfcRatioMeasure.class};
	}
	/**
	 * An empty set means no slot is ever written as "*" unless a subclass overrides this method.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		return new HashSet<String>();
	}
	/**
	 * Every slot becomes "*" when redefined as derived, "$" when null, or else the value's own
	 * getStepParameter text. A segment numbered 7 with only StartGradient missing ends in ",$);",
	 * for example "#7= IFCALIGNMENT2DVERSEGLINE(...,$);".
	 */
	public String getStepLine()
	{
		String stepBuffer=new String("#"+stepLineNumber+"= ");
		stepBuffer=stepBuffer.concat("IFCALIGNMENT2DVERSEGLINE(");
		if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity"))stepBuffer=stepBuffer.concat("*,");
		else
		if(TangentialContinuity==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("StartTag"))stepBuffer=stepBuffer.concat("*,");
		else
		if(StartTag==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("EndTag"))stepBuffer=stepBuffer.concat("*,");
		else
		if(EndTag==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("StartDistAlong"))stepBuffer=stepBuffer.concat("*,");
		else
		if(StartDistAlong==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("HorizontalLength"))stepBuffer=stepBuffer.concat("*,");
		else
		if(HorizontalLength==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)HorizontalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("StartHeight"))stepBuffer=stepBuffer.concat("*,");
		else
		if(StartHeight==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)StartHeight).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
		// Only this last slot ends in ");" so that the list closes without a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("StartGradient"))stepBuffer=stepBuffer.concat("*);");
		else
		if(StartGradient==null)stepBuffer=stepBuffer.concat("$);");
		else stepBuffer=stepBuffer.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+");");
		return stepBuffer;
	}
	/**
	 * Returns the reference form "#n" that other entities embed, and typedParameter is ignored.
	 */
	public String getStepParameter(boolean typedParameter)
	{
		return ("#"+stepLineNumber);
	}
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}
	final void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber=stepLineNumber;
	}
	/**
	 * Only StartDistAlong, HorizontalLength, StartHeight and StartGradient are checked, each
	 * counting as present when non-null; the other three attributes are optional here.
	 */
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport attributeCheckReport=new AttributeCheckReport();
		attributeCheckReport.addDemandedAttribute("StartDistAlong", StartDistAlong!=null);
		attributeCheckReport.addDemandedAttribute("HorizontalLength", HorizontalLength!=null);
		attributeCheckReport.addDemandedAttribute("StartHeight", StartHeight!=null);
		attributeCheckReport.addDemandedAttribute("StartGradient", StartGradient!=null);
		return attributeCheckReport;
	}
	final void setAttributeList(ArrayList<CloneableObject> attributeList)
	{
		this.attributeList=attributeList;
	}
	final ArrayList<CloneableObject> getAttributeList()
	{
		return attributeList;
	}
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners==null)listeners=new HashSet<ObjectChangeListener>(1, 1F);
		// Adding the same listener again leaves the set unchanged.
		listeners.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners==null)return;
		listeners.remove(listener);
		// Nulling the empty set keeps the invariant that listeners is either null or non-empty.
		if(listeners.size()==0)listeners=null;
	}
	public void removeAllObjectChangeListeners()
	{
		listeners=null;
	}
	/**
	 * Every listener receives this object, in the set's unspecified order. Changing the listener
	 * set from inside a callback can make the loop throw ConcurrentModificationException.
	 */
	protected void fireChangeEvent()
	{
		if(listeners==null)return;
		Iterator<ObjectChangeListener> i=listeners.iterator();
		while(i.hasNext())
		{
			ObjectChangeListener listener=i.next();
			listener.ifcModelObjectChange(this);
		}
	}
	/**
	 * Clones each non-null attribute into a fresh instance through the inherited setters. The
	 * result has stepLineNumber 0, no attribute list and no listeners.
	 */
	public Object clone()
	{
		IfcAlignment2DVerSegLine clonedObject=new IfcAlignment2DVerSegLine();
		if(TangentialContinuity!=null)clonedObject.setTangentialContinuity((IfcBoolean)TangentialContinuity.clone());
		if(StartTag!=null)clonedObject.setStartTag((IfcLabel)StartTag.clone());
		if(EndTag!=null)clonedObject.setEndTag((IfcLabel)EndTag.clone());
		if(StartDistAlong!=null)clonedObject.setStartDistAlong((IfcLengthMeasure)StartDistAlong.clone());
		if(HorizontalLength!=null)clonedObject.setHorizontalLength((IfcPositiveLengthMeasure)HorizontalLength.clone());
		if(StartHeight!=null)clonedObject.setStartHeight((IfcLengthMeasure)StartHeight.clone());
		if(StartGradient!=null)clonedObject.setStartGradient((IfcRatioMeasure)StartGradient.clone());
		return clonedObject;
	}
	/**
	 * Copies references rather than cloning, so the original and the copy share each attribute
	 * object.
	 */
	public Object shallowCopy()
	{
		IfcAlignment2DVerSegLine clonedObject=new IfcAlignment2DVerSegLine();
		if(TangentialContinuity!=null)clonedObject.setTangentialContinuity(TangentialContinuity);
		if(StartTag!=null)clonedObject.setStartTag(StartTag);
		if(EndTag!=null)clonedObject.setEndTag(EndTag);
		if(StartDistAlong!=null)clonedObject.setStartDistAlong(StartDistAlong);
		if(HorizontalLength!=null)clonedObject.setHorizontalLength(HorizontalLength);
		if(StartHeight!=null)clonedObject.setStartHeight(StartHeight);
		if(StartGradient!=null)clonedObject.setStartGradient(StartGradient);
		return clonedObject;
	}
	/**
	 * The runtime simple name is used, so a subclass shows its own name after "#n".
	 */
	public String toString()
	{
		return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}
	/**
	 * A constant, so it stays "IfcAlignment2DVerSegLine" in a subclass that does not override it.
	 */
	public String getClassName() {
		return "IfcAlignment2DVerSegLine";
	}
}
