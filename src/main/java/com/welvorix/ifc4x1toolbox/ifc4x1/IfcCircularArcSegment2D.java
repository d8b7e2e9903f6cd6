package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * StartPoint, StartDirection and SegmentLength are inherited, and Radius and IsCCW are added here.
 * This order is shared by attributeTypeNames, getAttributeTypes, setAttributes and getStepLine,
 * and the written line depends on it.
 */
public class IfcCircularArcSegment2D extends IfcCurveSegment2D implements ClassInterface
{
	private static final String[] attributeTypeNames = { "IfcCartesianPoint","IfcPlaneAngleMeasure","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure","IfcBoolean" };
	private ArrayList<CloneableObject> attributeList = null;
	/**
	 * This set is private to this class, so resetState clears it after super.resetState() has cleared the
	 * superclass's own set.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	/**
	 * A new instance keeps 0 here until setStepLineNumber is called, and getStepLine and
	 * getStepParameter then write "#0".
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;
	protected IfcBoolean IsCCW;

	public IfcCircularArcSegment2D()
	{
		super();
	}

	/**
	 * Constructs and initializes an IfcCircularArcSegment2D from the specified parameters.
	 * @param startPoint The IfcCartesianPoint from which this IfcCircularArcSegment2D is to be created.
	 * @param startDirection The IfcPlaneAngleMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param segmentLength The IfcPositiveLengthMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param isCCW The IfcBoolean from which this IfcCircularArcSegment2D is to be created.
	 */	
	public IfcCircularArcSegment2D(IfcCartesianPoint startPoint,IfcPlaneAngleMeasure startDirection,IfcPositiveLengthMeasure segmentLength,IfcPositiveLengthMeasure radius,IfcBoolean isCCW)
	{
		super();
		StartPoint = startPoint;
		StartDirection = startDirection;
		SegmentLength = segmentLength;
		Radius = radius;
		IsCCW = isCCW;
	}

	/**
	 * Sets the parameters from this IfcCircularArcSegment2D from the specified parameters.
	 * @param startPoint The IfcCartesianPoint from which this IfcCircularArcSegment2D is to be created.
	 * @param startDirection The IfcPlaneAngleMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param segmentLength The IfcPositiveLengthMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircularArcSegment2D is to be created.
	 * @param isCCW The IfcBoolean from which this IfcCircularArcSegment2D is to be created.
	 */	
	public void setParameters(IfcCartesianPoint startPoint,IfcPlaneAngleMeasure startDirection,IfcPositiveLengthMeasure segmentLength,IfcPositiveLengthMeasure radius,IfcBoolean isCCW)
	{
		// Fields are assigned directly, so no change event fires, unlike setRadius and setIsCCW.
		StartPoint = startPoint;
		StartDirection = startDirection;
		SegmentLength = segmentLength;
		Radius = radius;
		IsCCW = isCCW;
	}

	@SuppressWarnings("unchecked")
	final void setAttributes(ArrayList<CloneableObject> attrList)
	{		
		// Five entries are required, in attribute order. Fewer throw IndexOutOfBoundsException,
		// and an entry of the wrong type throws ClassCastException. No listener is told.
		StartPoint = (IfcCartesianPoint)attrList.get(0);
		StartDirection = (IfcPlaneAngleMeasure)attrList.get(1);
		SegmentLength = (IfcPositiveLengthMeasure)attrList.get(2);
		Radius = (IfcPositiveLengthMeasure)attrList.get(3);
		IsCCW = (IfcBoolean)attrList.get(4);
	}

	final void resetState()
	{
		super.resetState();
		listeners = null;
	}

	final String[] getAttributeNames()
	{
		// The shared static array itself is returned, so writing into it changes it for every
		// instance.
		return attributeTypeNames;
	}


	final Class<?>[] getAttributeTypes()
	{
		// A new array is built on each call, so callers may change it freely.
		return new Class<?>[] { IfcCartesianPoint.class,IfcPlaneAngleMeasure.class,IfcPositiveLengthMeasure.class,IfcPositiveLengthMeasure.class,IfcBoolean.class };
	}

	/** Builds a set of the names of all attributes of the class IfcCircularArcSegment2D, that are redefined in a subclass. 
	 * @return A set with the names of all attributes that are redefined in a subclass.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){		
		// The set is empty, so no attribute is written as "*" here.
		return new HashSet<String>();		
	}

	/**
	 * Each null attribute becomes "$", and IsCCW, as the last, closes with ");". With
	 * stepLineNumber 9 and nothing set, the result is "#9= IFCCIRCULARARCSEGMENT2D($,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String out = new String("#"+stepLineNumber+"= ");
		out = out.concat("IFCCIRCULARARCSEGMENT2D(");
		if(getRedefinedDerivedAttributeTypes().contains("StartPoint")) out = out.concat("*"+",");
		else if(StartPoint != null) out = out.concat(((RootInterface)StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("StartDirection")) out = out.concat("*"+",");
		else if(StartDirection != null) out = out.concat(((RootInterface)StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("SegmentLength")) out = out.concat("*"+",");
		else if(SegmentLength != null) out = out.concat(((RootInterface)SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Radius")) out = out.concat("*"+",");
		else if(Radius != null) out = out.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("IsCCW")) out = out.concat("*"+");");
		else if(IsCCW != null) out = out.concat(((RootInterface)IsCCW).getStepParameter(IfcBoolean.class.isInterface())+");");
		else out = out.concat("$);");
		return out;
	}

	public String getStepParameter(boolean createHeader)
	{
		// createHeader is ignored, so line 9 always gives "#9".
		return new String("#"+stepLineNumber);
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	final void setStepLineNumber(int value)
	{
		stepLineNumber = value;
	}

	/**
	 * Sets the IfcPositiveLengthMeasure for this IfcCircularArcSegment2D from the specified attribute value.
	 * @param value The IfcPositiveLengthMeasure value to be used to set the IfcPositiveLengthMeasure attribute of this IfcCircularArcSegment2D.
	 */
	public void setRadius(IfcPositiveLengthMeasure value)
	{
		Radius = value;
		// The event fires after the assignment, so listeners read the new value.
		fireChangeEvent();
	}

	/**
	 * Gets the IfcPositiveLengthMeasure for this IfcCircularArcSegment2D from the specified attribute value.
	 * @return IfcPositiveLengthMeasure The IfcPositiveLengthMeasure attribute of this IfcCircularArcSegment2D. May be null, if the attribute is not set.
	 */
	public IfcPositiveLengthMeasure getRadius()
	{
		return Radius;
	}

	/**
	 * Sets the IfcBoolean for this IfcCircularArcSegment2D from the specified attribute value.
	 * @param value The IfcBoolean value to be used to set the IfcBoolean attribute of this IfcCircularArcSegment2D.
	 */
	public void setIsCCW(IfcBoolean value)
	{
		IsCCW = value;
		fireChangeEvent();
	}

	/**
	 * Gets the IfcBoolean for this IfcCircularArcSegment2D from the specified attribute value.
	 * @return IfcBoolean The IfcBoolean attribute of this IfcCircularArcSegment2D. May be null, if the attribute is not set.
	 */
	public IfcBoolean getIsCCW()
	{
		return IsCCW;
	}

	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport Report = new AttributeCheckReport();
		// All five attributes are demanded, so any null one is reported.
		Report.addDemandedAttribute("StartPoint",StartPoint != null);
		Report.addDemandedAttribute("StartDirection",StartDirection != null);
		Report.addDemandedAttribute("SegmentLength",SegmentLength != null);
		Report.addDemandedAttribute("Radius",Radius != null);
		Report.addDemandedAttribute("IsCCW",IsCCW != null);
		return Report;
	}

	final void setAttributeList(ArrayList<CloneableObject> val)
	{
		attributeList = val;
	}

	final ArrayList<CloneableObject> getAttributeList()
	{
		return attributeList;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The set is created lazily with room for one listener. Registering the same listener
		// again changes nothing.
		if(listeners == null) listeners = new HashSet<ObjectChangeListener>(1,1.0f);
		listeners.add(listener);
	}


	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners == null) return;
		listeners.remove(listener);
		// Setting the emptied set to null keeps the early return in fireChangeEvent valid.
		if(listeners.size() == 0) listeners = null;
	}


	public void removeAllObjectChangeListeners()
	{
		listeners = null;
	}


	protected void fireChangeEvent()
	{
		if(listeners == null) return;
		// Iteration order is not defined, and changing the listener set from inside a callback
		// throws ConcurrentModificationException.
		Iterator<ObjectChangeListener> iter = listeners.iterator();
		while(iter.hasNext())
		{
			ObjectChangeListener current = iter.next();
			current.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a deep copy of the IfcCircularArcSegment2D.
	 * @return The deep copy of this IfcCircularArcSegment2D.
	 */
	public Object clone()
	{
		// setRadius and setIsCCW fire on the new object, which has no listeners yet.
		// stepLineNumber and the attribute list stay at 0 and null.
		IfcCircularArcSegment2D clonedObject = new IfcCircularArcSegment2D();

		if(StartPoint != null)	clonedObject.setStartPoint((IfcCartesianPoint)StartPoint.clone());
		if(StartDirection != null)	clonedObject.setStartDirection((IfcPlaneAngleMeasure)StartDirection.clone());
		if(SegmentLength != null)	clonedObject.setSegmentLength((IfcPositiveLengthMeasure)SegmentLength.clone());
		if(Radius != null)	clonedObject.setRadius((IfcPositiveLengthMeasure)Radius.clone());
		if(IsCCW != null)	clonedObject.setIsCCW((IfcBoolean)IsCCW.clone());

		return clonedObject;
	}

	/**
	 * Creates a shallow copy of the IfcCircularArcSegment2D. All shared attributes will also be referenced by the cloned object.
	 * @return The shallow copy of this IfcCircularArcSegment2D.
	 */
	public Object shallowCopy()
	{
		// Attributes are shared, not copied, so an in-place change to one shows up in both
		// objects.
		IfcCircularArcSegment2D clonedObject = new IfcCircularArcSegment2D();

		if(StartPoint != null)	clonedObject.setStartPoint(StartPoint);
		if(StartDirection != null)	clonedObject.setStartDirection(StartDirection);
		if(SegmentLength != null)	clonedObject.setSegmentLength(SegmentLength);
		if(Radius != null)	clonedObject.setRadius(Radius);
		if(IsCCW != null)	clonedObject.setIsCCW(IsCCW);

		return clonedObject;
	}

	public String toString()
	{	
		// Line 9 gives "#9 IfcCircularArcSegment2D", or the subclass name when called on a
		// subclass.
		return new String("#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName());
	}

	public String getClassName()
	{
		return "IfcCircularArcSegment2D";
	}

}
