/*
 * Represents a circular-arc vertical alignment segment as a STEP entity and converts it to and
 * from the STEP exchange form. It holds the seven segment attributes it inherits, plus Radius and
 * IsConvex. Reading fills the fields from a positional attribute list through setAttributes, in
 * the order given by getAttributeNames and getAttributeTypes. Writing goes through getStepLine,
 * which serialises the fields in that same order under the number set by setStepLineNumber. Change
 * listeners live in a lazily created set and are notified by the Radius and IsConvex setters,
 * while clone and shallowCopy build fresh instances with no listeners and no line number.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcAlignment2DVerSegCircularArc extends IfcAlignment2DVerticalSegment implements ClassInterface
{
	/**
	 * Position i here, in getAttributeTypes and in setAttributes must name the same
	 * attribute, and getStepLine writes them in this order too. Reordering only one of them
	 * misreads or miswrites files.
	 */
	private static final String[] ATTRIBUTE_TYPE_NAMES = {"IfcBoolean", "IfcLabel", "IfcLabel", "IfcLengthMeasure", "IfcPositiveLengthMeasure", "IfcLengthMeasure", "IfcRatioMeasure", "IfcPositiveLengthMeasure", "IfcBoolean"};
	
	/**
	 * Stored by setAttributeList and returned unchanged by getAttributeList; this class never
	 * reads it itself, and neither clone nor shallowCopy carries it over.
	 */
	private ArrayList<CloneableObject> attributeList=null;
	/**
	 * Stays null until the first listener is added and goes back to null whenever it empties, so
	 * null always means there are no listeners.
	 */
	private HashSet<ObjectChangeListener> listeners=null;
	/**
	 * STEP instance number written as "#n"; it stays 0 until setStepLineNumber is called, so an
	 * unnumbered object serialises as "#0".
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;
	protected IfcBoolean IsConvex;
	public IfcAlignment2DVerSegCircularArc(){}
	/**
	 * Assigns the fields directly, so no change event fires; any argument may be null and is then
	 * written as "$" by getStepLine.
	 */
	public IfcAlignment2DVerSegCircularArc(IfcBoolean TangentialContinuity_, IfcLabel StartTag_, IfcLabel EndTag_, IfcLengthMeasure StartDistAlong_, IfcPositiveLengthMeasure HorizontalLength_, IfcLengthMeasure StartHeight_, IfcRatioMeasure StartGradient_, IfcPositiveLengthMeasure Radius_, IfcBoolean IsConvex_)
	{
		TangentialContinuity=TangentialContinuity_;
		StartTag=StartTag_;
		EndTag=EndTag_;
		StartDistAlong=StartDistAlong_;
		HorizontalLength=HorizontalLength_;
		StartHeight=StartHeight_;
		StartGradient=StartGradient_;
		Radius=Radius_;
		IsConvex=IsConvex_;
	}
	/**
	 * Makes the same assignments as the constructor and also bypasses the setters, so registered
	 * listeners are not told about these changes.
	 */
	public void setParameters(IfcBoolean TangentialContinuity_, IfcLabel StartTag_, IfcLabel EndTag_, IfcLengthMeasure StartDistAlong_, IfcPositiveLengthMeasure HorizontalLength_, IfcLengthMeasure StartHeight_, IfcRatioMeasure StartGradient_, IfcPositiveLengthMeasure Radius_, IfcBoolean IsConvex_)
	{
		TangentialContinuity=TangentialContinuity_;
		StartTag=StartTag_;
		EndTag=EndTag_;
		StartDistAlong=StartDistAlong_;
		HorizontalLength=HorizontalLength_;
		StartHeight=StartHeight_;
		StartGradient=StartGradient_;
		Radius=Radius_;
		IsConvex=IsConvex_;
	}
	/**
	 * Entry i must hold the value for position i of getAttributeTypes. A list shorter than nine
	 * entries throws IndexOutOfBoundsException, and a mistyped entry throws ClassCastException.
	 * Null entries just leave the field null, and no change event fires.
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
		Radius=(IfcPositiveLengthMeasure)attributes.get(7);
		IsConvex=(IfcBoolean)attributes.get(8);
	}
	/**
	 * After the parent's reset, it drops every listener as well.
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
		return new Class[]{IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcLengthMeasure.class, IfcPositiveLengthMeasure.class, IfcLengthMeasure.class, IfcRatioMeasure.class, IfcPositiveLengthMeasure.class, IfcBoolean.class};
	}
	/**
	 * Always empty here, so getStepLine never writes the "*" marker for this class. A subclass
	 * that overrides this method and names an attribute gets "*" in that slot instead of the
	 * value.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		return new HashSet<String>();
	}
	/**
	 * Each attribute in turn yields "*" if it is redefined as derived, "$" if it is null, or
	 * otherwise its own getStepParameter text, and the attributes are joined by commas. With
	 * stepLineNumber 12 and all fields null, the result is "#12=
	 * IFCALIGNMENT2DVERSEGCIRCULARARC($,$,$,$,$,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String stepBuffer=new String("#"+stepLineNumber+"= ");
		stepBuffer=stepBuffer.concat("IFCALIGNMENT2DVERSEGCIRCULARARC(");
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
		if(getRedefinedDerivedAttributeTypes().contains("StartGradient"))stepBuffer=stepBuffer.concat("*,");
		else
		if(StartGradient==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+",");
		if(getRedefinedDerivedAttributeTypes().contains("Radius"))stepBuffer=stepBuffer.concat("*,");
		else
		if(Radius==null)stepBuffer=stepBuffer.concat("$,");
		else stepBuffer=stepBuffer.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		// The final attribute closes the list with ");" instead of a trailing comma.
		if(getRedefinedDerivedAttributeTypes().contains("IsConvex"))stepBuffer=stepBuffer.concat("*);");
		else
		if(IsConvex==null)stepBuffer=stepBuffer.concat("$);");
		else stepBuffer=stepBuffer.concat(((RootInterface)IsConvex).getStepParameter(IfcBoolean.class.isInterface())+");");
		return stepBuffer;
	}
	/**
	 * Another entity that refers to this one writes only the reference "#n", whatever
	 * typedParameter is.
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
	 * Unlike the constructor and setParameters, this setter notifies the listeners once the field
	 * has changed.
	 */
	public void setRadius(IfcPositiveLengthMeasure Radius)
	{
		this.Radius=Radius;
		fireChangeEvent();
	}
	public IfcPositiveLengthMeasure getRadius()
	{
		return Radius;
	}
	public void setIsConvex(IfcBoolean IsConvex)
	{
		this.IsConvex=IsConvex;
		fireChangeEvent();
	}
	public IfcBoolean getIsConvex()
	{
		return IsConvex;
	}
	/**
	 * Reports six attributes as demanded, each flagged present when non-null;
	 * TangentialContinuity, StartTag and EndTag may stay null without appearing in the report.
	 */
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport attributeCheckReport=new AttributeCheckReport();
		attributeCheckReport.addDemandedAttribute("StartDistAlong", StartDistAlong!=null);
		attributeCheckReport.addDemandedAttribute("HorizontalLength", HorizontalLength!=null);
		attributeCheckReport.addDemandedAttribute("StartHeight", StartHeight!=null);
		attributeCheckReport.addDemandedAttribute("StartGradient", StartGradient!=null);
		attributeCheckReport.addDemandedAttribute("Radius", Radius!=null);
		attributeCheckReport.addDemandedAttribute("IsConvex", IsConvex!=null);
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
		// A listener that is already registered is not added twice, because the set ignores
		// duplicates.
		listeners.add(listener);
	}
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners==null)return;
		listeners.remove(listener);
		// Resetting to null here means fireChangeEvent's null check alone covers the no-listener
		// case.
		if(listeners.size()==0)listeners=null;
	}
	public void removeAllObjectChangeListeners()
	{
		listeners=null;
	}
	/**
	 * Calls every registered listener with this object, in the set's unspecified order. A listener
	 * that adds or removes listeners from inside its callback can make the iteration throw
	 * ConcurrentModificationException.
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
	 * Each non-null attribute is cloned and passed through a setter, and null attributes stay
	 * null. The copy starts with stepLineNumber 0, no attribute list and no listeners, so its
	 * Radius and IsConvex setter calls notify nobody.
	 */
	public Object clone()
	{
		IfcAlignment2DVerSegCircularArc clonedObject=new IfcAlignment2DVerSegCircularArc();
		if(TangentialContinuity!=null)clonedObject.setTangentialContinuity((IfcBoolean)TangentialContinuity.clone());
		if(StartTag!=null)clonedObject.setStartTag((IfcLabel)StartTag.clone());
		if(EndTag!=null)clonedObject.setEndTag((IfcLabel)EndTag.clone());
		if(StartDistAlong!=null)clonedObject.setStartDistAlong((IfcLengthMeasure)StartDistAlong.clone());
		if(HorizontalLength!=null)clonedObject.setHorizontalLength((IfcPositiveLengthMeasure)HorizontalLength.clone());
		if(StartHeight!=null)clonedObject.setStartHeight((IfcLengthMeasure)StartHeight.clone());
		if(StartGradient!=null)clonedObject.setStartGradient((IfcRatioMeasure)StartGradient.clone());
		if(Radius!=null)clonedObject.setRadius((IfcPositiveLengthMeasure)Radius.clone());
		if(IsConvex!=null)clonedObject.setIsConvex((IfcBoolean)IsConvex.clone());
		return clonedObject;
	}
	/**
	 * Works like clone, except that the new object shares the attribute objects themselves, so a
	 * change made to one of them in place is visible through both.
	 */
	public Object shallowCopy()
	{
		IfcAlignment2DVerSegCircularArc clonedObject=new IfcAlignment2DVerSegCircularArc();
		if(TangentialContinuity!=null)clonedObject.setTangentialContinuity(TangentialContinuity);
		if(StartTag!=null)clonedObject.setStartTag(StartTag);
		if(EndTag!=null)clonedObject.setEndTag(EndTag);
		if(StartDistAlong!=null)clonedObject.setStartDistAlong(StartDistAlong);
		if(HorizontalLength!=null)clonedObject.setHorizontalLength(HorizontalLength);
		if(StartHeight!=null)clonedObject.setStartHeight(StartHeight);
		if(StartGradient!=null)clonedObject.setStartGradient(StartGradient);
		if(Radius!=null)clonedObject.setRadius(Radius);
		if(IsConvex!=null)clonedObject.setIsConvex(IsConvex);
		return clonedObject;
	}
	/**
	 * Uses the runtime class name, so a subclass prints its own name; here it gives, for example,
	 * "#12 IfcAlignment2DVerSegCircularArc".
	 */
	public String toString()
	{
		return ("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}
	/**
	 * Returns a fixed string, unlike toString, so a subclass reports this name unless it overrides
	 * the method.
	 */
	public String getClassName() {
		return "IfcAlignment2DVerSegCircularArc";
	}
}
