package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * The attribute order ProfileType, ProfileName, Position, Radius is shared by attributeTypeNames,
 * getAttributeTypes, setAttributes and getStepLine. IfcCircleHollowProfileDef appends
 * WallThickness after it.
 */
public class IfcCircleProfileDef extends IfcParameterizedProfileDef implements ClassInterface
{
	private static final String[] attributeTypeNames = { "IfcProfileTypeEnum","IfcLabel","IfcAxis2Placement2D","IfcPositiveLengthMeasure" };
	private ArrayList<CloneableObject> attributeList = null;
	/**
	 * This set is private to this class. A subclass that overrides fireChangeEvent notifies its
	 * own set instead, even from setRadius here.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure Radius;

	public IfcCircleProfileDef()
	{
		super();
	}

	/**
	 * Constructs and initializes an IfcCircleProfileDef from the specified parameters.
	 * @param profileType The IfcProfileTypeEnum from which this IfcCircleProfileDef is to be created.
	 * @param profileName The IfcLabel from which this IfcCircleProfileDef is to be created.
	 * @param position The IfcAxis2Placement2D from which this IfcCircleProfileDef is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircleProfileDef is to be created.
	 */	
	public IfcCircleProfileDef(IfcProfileTypeEnum profileType,IfcLabel profileName,IfcAxis2Placement2D position,IfcPositiveLengthMeasure radius)
	{
		super();
		ProfileType = profileType;
		ProfileName = profileName;
		Position = position;
		Radius = radius;
	}

	/**
	 * Sets the parameters from this IfcCircleProfileDef from the specified parameters.
	 * @param profileType The IfcProfileTypeEnum from which this IfcCircleProfileDef is to be created.
	 * @param profileName The IfcLabel from which this IfcCircleProfileDef is to be created.
	 * @param position The IfcAxis2Placement2D from which this IfcCircleProfileDef is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircleProfileDef is to be created.
	 */	
	public void setParameters(IfcProfileTypeEnum profileType,IfcLabel profileName,IfcAxis2Placement2D position,IfcPositiveLengthMeasure radius)
	{
		// Fields are assigned directly, so no change event fires, unlike setRadius.
		ProfileType = profileType;
		ProfileName = profileName;
		Position = position;
		Radius = radius;
	}

	@SuppressWarnings("unchecked")
	void setAttributes(ArrayList<CloneableObject> attrList)
	{		
		// At least four entries are needed, in this order. A shorter list throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. No
		// change event fires.
		ProfileType = (IfcProfileTypeEnum)attrList.get(0);
		ProfileName = (IfcLabel)attrList.get(1);
		Position = (IfcAxis2Placement2D)attrList.get(2);
		Radius = (IfcPositiveLengthMeasure)attrList.get(3);
	}

	void resetState()
	{
		super.resetState();
		listeners = null;
	}

	String[] getAttributeNames()
	{
		return attributeTypeNames;
	}


	Class<?>[] getAttributeTypes()
	{
		// A new array is built on each call, while getAttributeNames returns the shared static
		// array.
		return new Class<?>[] { IfcProfileTypeEnum.class,IfcLabel.class,IfcAxis2Placement2D.class,IfcPositiveLengthMeasure.class };
	}

	/** Builds a set of the names of all attributes of the class IfcCircleProfileDef, that are redefined in a subclass. 
	 * @return A set with the names of all attributes that are redefined in a subclass.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){		
		// The set is empty, so no attribute is written as "*" unless a subclass overrides this.
		return new HashSet<String>();		
	}

	/**
	 * Null attributes become "$", and Radius, as the fourth, closes with ");". With stepLineNumber
	 * 3 and nothing set, the result is "#3= IFCCIRCLEPROFILEDEF($,$,$,$);".
	 */
	public String getStepLine()
	{
		String out = new String("#"+stepLineNumber+"= ");
		out = out.concat("IFCCIRCLEPROFILEDEF(");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileType")) out = out.concat("*"+",");
		else if(ProfileType != null) out = out.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileName")) out = out.concat("*"+",");
		else if(ProfileName != null) out = out.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Position")) out = out.concat("*"+",");
		else if(Position != null) out = out.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Radius")) out = out.concat("*"+");");
		else if(Radius != null) out = out.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
		else out = out.concat("$);");
		return out;
	}

	public String getStepParameter(boolean createHeader)
	{
		// createHeader is ignored, and the reference is "#" plus the line number, for example
		// "#3".
		return new String("#"+stepLineNumber);
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	void setStepLineNumber(int value)
	{
		stepLineNumber = value;
	}

	/**
	 * Sets the IfcPositiveLengthMeasure for this IfcCircleProfileDef from the specified attribute value.
	 * @param value The IfcPositiveLengthMeasure value to be used to set the IfcPositiveLengthMeasure attribute of this IfcCircleProfileDef.
	 */
	public void setRadius(IfcPositiveLengthMeasure value)
	{
		Radius = value;
		// The event fires after the assignment, so listeners see the new Radius.
		fireChangeEvent();
	}

	/**
	 * Gets the IfcPositiveLengthMeasure for this IfcCircleProfileDef from the specified attribute value.
	 * @return IfcPositiveLengthMeasure The IfcPositiveLengthMeasure attribute of this IfcCircleProfileDef. May be null, if the attribute is not set.
	 */
	public IfcPositiveLengthMeasure getRadius()
	{
		return Radius;
	}

	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport Report = new AttributeCheckReport();
		// Only ProfileType and Radius are demanded, so ProfileName and Position may stay null.
		Report.addDemandedAttribute("ProfileType",ProfileType != null);
		Report.addDemandedAttribute("Radius",Radius != null);
		return Report;
	}

	void setAttributeList(ArrayList<CloneableObject> val)
	{
		attributeList = val;
	}

	ArrayList<CloneableObject> getAttributeList()
	{
		return attributeList;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// The one-slot set is created only on the first registration. Duplicates are ignored.
		if(listeners == null) listeners = new HashSet<ObjectChangeListener>(1,1.0f);
		listeners.add(listener);
	}


	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners == null) return;
		listeners.remove(listener);
		// The emptied set is dropped, so fireChangeEvent exits early.
		if(listeners.size() == 0) listeners = null;
	}


	public void removeAllObjectChangeListeners()
	{
		listeners = null;
	}


	protected void fireChangeEvent()
	{
		if(listeners == null) return;
		// Listeners must not change this object's listener set during the callback, or the
		// iterator throws ConcurrentModificationException.
		Iterator<ObjectChangeListener> iter = listeners.iterator();
		while(iter.hasNext())
		{
			ObjectChangeListener current = iter.next();
			current.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a deep copy of the IfcCircleProfileDef.
	 * @return The deep copy of this IfcCircleProfileDef.
	 */
	public Object clone()
	{
		// This always builds an IfcCircleProfileDef, even when called on a subclass that does not
		// override clone. setRadius on the fresh object notifies no one, and the step line number
		// is not carried over.
		IfcCircleProfileDef clonedObject = new IfcCircleProfileDef();

		if(ProfileType != null)	clonedObject.setProfileType((IfcProfileTypeEnum)ProfileType.clone());
		if(ProfileName != null)	clonedObject.setProfileName((IfcLabel)ProfileName.clone());
		if(Position != null)	clonedObject.setPosition((IfcAxis2Placement2D)Position.clone());
		if(Radius != null)	clonedObject.setRadius((IfcPositiveLengthMeasure)Radius.clone());

		return clonedObject;
	}

	/**
	 * Creates a shallow copy of the IfcCircleProfileDef. All shared attributes will also be referenced by the cloned object.
	 * @return The shallow copy of this IfcCircleProfileDef.
	 */
	public Object shallowCopy()
	{
		// The original and the copy share the same attribute objects.
		IfcCircleProfileDef clonedObject = new IfcCircleProfileDef();

		if(ProfileType != null)	clonedObject.setProfileType(ProfileType);
		if(ProfileName != null)	clonedObject.setProfileName(ProfileName);
		if(Position != null)	clonedObject.setPosition(Position);
		if(Radius != null)	clonedObject.setRadius(Radius);

		return clonedObject;
	}

	public String toString()
	{	
		return new String("#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName());
	}

	public String getClassName()
	{
		// The name is a fixed literal, unlike toString, which uses the runtime class.
		return "IfcCircleProfileDef";
	}

}
