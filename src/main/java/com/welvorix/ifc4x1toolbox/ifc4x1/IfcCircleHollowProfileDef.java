package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * WallThickness is the fifth attribute, after the four of IfcCircleProfileDef. The order
 * ProfileType, ProfileName, Position, Radius, WallThickness is shared by attributeTypeNames,
 * getAttributeTypes, setAttributes and getStepLine, and must stay aligned in all four.
 */
public class IfcCircleHollowProfileDef extends IfcCircleProfileDef implements ClassInterface
{
	private static final String[] attributeTypeNames = { "IfcProfileTypeEnum","IfcLabel","IfcAxis2Placement2D","IfcPositiveLengthMeasure","IfcPositiveLengthMeasure" };
	private ArrayList<CloneableObject> attributeList = null;
	/**
	 * Each class in the chain keeps its own private listener set. This class overrides
	 * fireChangeEvent, so inherited setters such as setRadius notify the listeners registered
	 * here.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	/**
	 * This field hides the stepLineNumber of IfcCircleProfileDef, and every method in this class
	 * reads and writes only this one.
	 */
	protected int stepLineNumber;
	protected IfcPositiveLengthMeasure WallThickness;

	public IfcCircleHollowProfileDef()
	{
		super();
	}

	/**
	 * Constructs and initializes an IfcCircleHollowProfileDef from the specified parameters.
	 * @param profileType The IfcProfileTypeEnum from which this IfcCircleHollowProfileDef is to be created.
	 * @param profileName The IfcLabel from which this IfcCircleHollowProfileDef is to be created.
	 * @param position The IfcAxis2Placement2D from which this IfcCircleHollowProfileDef is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircleHollowProfileDef is to be created.
	 * @param wallThickness The IfcPositiveLengthMeasure from which this IfcCircleHollowProfileDef is to be created.
	 */	
	public IfcCircleHollowProfileDef(IfcProfileTypeEnum profileType,IfcLabel profileName,IfcAxis2Placement2D position,IfcPositiveLengthMeasure radius,IfcPositiveLengthMeasure wallThickness)
	{
		super();
		ProfileType = profileType;
		ProfileName = profileName;
		Position = position;
		Radius = radius;
		WallThickness = wallThickness;
	}

	/**
	 * Sets the parameters from this IfcCircleHollowProfileDef from the specified parameters.
	 * @param profileType The IfcProfileTypeEnum from which this IfcCircleHollowProfileDef is to be created.
	 * @param profileName The IfcLabel from which this IfcCircleHollowProfileDef is to be created.
	 * @param position The IfcAxis2Placement2D from which this IfcCircleHollowProfileDef is to be created.
	 * @param radius The IfcPositiveLengthMeasure from which this IfcCircleHollowProfileDef is to be created.
	 * @param wallThickness The IfcPositiveLengthMeasure from which this IfcCircleHollowProfileDef is to be created.
	 */	
	public void setParameters(IfcProfileTypeEnum profileType,IfcLabel profileName,IfcAxis2Placement2D position,IfcPositiveLengthMeasure radius,IfcPositiveLengthMeasure wallThickness)
	{
		// Fields are assigned directly, so no change event fires, unlike setRadius and
		// setWallThickness.
		ProfileType = profileType;
		ProfileName = profileName;
		Position = position;
		Radius = radius;
		WallThickness = wallThickness;
	}

	@SuppressWarnings("unchecked")
	final void setAttributes(ArrayList<CloneableObject> attrList)
	{		
		// The indices follow the attribute order. A list with fewer than five entries throws
		// IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException.
		ProfileType = (IfcProfileTypeEnum)attrList.get(0);
		ProfileName = (IfcLabel)attrList.get(1);
		Position = (IfcAxis2Placement2D)attrList.get(2);
		Radius = (IfcPositiveLengthMeasure)attrList.get(3);
		WallThickness = (IfcPositiveLengthMeasure)attrList.get(4);
	}

	final void resetState()
	{
		// The superclass clears only its own listener set, so this class's set is cleared here.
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
		return new Class<?>[] { IfcProfileTypeEnum.class,IfcLabel.class,IfcAxis2Placement2D.class,IfcPositiveLengthMeasure.class,IfcPositiveLengthMeasure.class };
	}

	/** Builds a set of the names of all attributes of the class IfcCircleHollowProfileDef, that are redefined in a subclass. 
	 * @return A set with the names of all attributes that are redefined in a subclass.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){		
		// The set is empty here, so getStepLine writes "*" for no attribute unless a subclass
		// overrides this.
		return new HashSet<String>();		
	}

	/**
	 * A null attribute becomes "$", and only the last one closes the line with ");". With
	 * stepLineNumber 7 and nothing set, the result is "#7= IFCCIRCLEHOLLOWPROFILEDEF($,$,$,$,$);".
	 */
	public String getStepLine()
	{
		String out = new String("#"+stepLineNumber+"= ");
		out = out.concat("IFCCIRCLEHOLLOWPROFILEDEF(");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileType")) out = out.concat("*"+",");
		else if(ProfileType != null) out = out.concat(((RootInterface)ProfileType).getStepParameter(IfcProfileTypeEnum.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("ProfileName")) out = out.concat("*"+",");
		else if(ProfileName != null) out = out.concat(((RootInterface)ProfileName).getStepParameter(IfcLabel.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Position")) out = out.concat("*"+",");
		else if(Position != null) out = out.concat(((RootInterface)Position).getStepParameter(IfcAxis2Placement2D.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("Radius")) out = out.concat("*"+",");
		else if(Radius != null) out = out.concat(((RootInterface)Radius).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
		else out = out.concat("$,");
		if(getRedefinedDerivedAttributeTypes().contains("WallThickness")) out = out.concat("*"+");");
		else if(WallThickness != null) out = out.concat(((RootInterface)WallThickness).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+");");
		else out = out.concat("$);");
		return out;
	}

	public String getStepParameter(boolean createHeader)
	{
		// Other lines refer to this entity by number, so 42 gives "#42". createHeader is ignored.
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
	 * Sets the IfcPositiveLengthMeasure for this IfcCircleHollowProfileDef from the specified attribute value.
	 * @param value The IfcPositiveLengthMeasure value to be used to set the IfcPositiveLengthMeasure attribute of this IfcCircleHollowProfileDef.
	 */
	public void setWallThickness(IfcPositiveLengthMeasure value)
	{
		WallThickness = value;
		fireChangeEvent();
	}

	/**
	 * Gets the IfcPositiveLengthMeasure for this IfcCircleHollowProfileDef from the specified attribute value.
	 * @return IfcPositiveLengthMeasure The IfcPositiveLengthMeasure attribute of this IfcCircleHollowProfileDef. May be null, if the attribute is not set.
	 */
	public IfcPositiveLengthMeasure getWallThickness()
	{
		return WallThickness;
	}

	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport Report = new AttributeCheckReport();
		Report.addDemandedAttribute("ProfileType",ProfileType != null);
		Report.addDemandedAttribute("Radius",Radius != null);
		// ProfileName and Position are not checked, so null there passes.
		Report.addDemandedAttribute("WallThickness",WallThickness != null);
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
		// The set is created on first registration with room for one listener. Adding the same
		// listener twice has no effect.
		if(listeners == null) listeners = new HashSet<ObjectChangeListener>(1,1.0f);
		listeners.add(listener);
	}


	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if(listeners == null) return;
		listeners.remove(listener);
		// Dropping the emptied set lets fireChangeEvent return at once.
		if(listeners.size() == 0) listeners = null;
	}


	public void removeAllObjectChangeListeners()
	{
		listeners = null;
	}


	protected void fireChangeEvent()
	{
		if(listeners == null) return;
		// A listener that adds or removes listeners on this object during the callback makes the
		// iterator throw ConcurrentModificationException. Notification order is not defined.
		Iterator<ObjectChangeListener> iter = listeners.iterator();
		while(iter.hasNext())
		{
			ObjectChangeListener current = iter.next();
			current.ifcModelObjectChange(this);
		}
	}

	/**
	 * Creates a deep copy of the IfcCircleHollowProfileDef.
	 * @return The deep copy of this IfcCircleHollowProfileDef.
	 */
	public Object clone()
	{
		// setRadius and setWallThickness fire on the new object, which has no listeners yet.
		// stepLineNumber and the attribute list are not copied, so the copy starts at 0 and null.
		IfcCircleHollowProfileDef clonedObject = new IfcCircleHollowProfileDef();

		if(ProfileType != null)	clonedObject.setProfileType((IfcProfileTypeEnum)ProfileType.clone());
		if(ProfileName != null)	clonedObject.setProfileName((IfcLabel)ProfileName.clone());
		if(Position != null)	clonedObject.setPosition((IfcAxis2Placement2D)Position.clone());
		if(Radius != null)	clonedObject.setRadius((IfcPositiveLengthMeasure)Radius.clone());
		if(WallThickness != null)	clonedObject.setWallThickness((IfcPositiveLengthMeasure)WallThickness.clone());

		return clonedObject;
	}

	/**
	 * Creates a shallow copy of the IfcCircleHollowProfileDef. All shared attributes will also be referenced by the cloned object.
	 * @return The shallow copy of this IfcCircleHollowProfileDef.
	 */
	public Object shallowCopy()
	{
		// The copy shares the same attribute objects, so an in-place change to one is seen by
		// both.
		IfcCircleHollowProfileDef clonedObject = new IfcCircleHollowProfileDef();

		if(ProfileType != null)	clonedObject.setProfileType(ProfileType);
		if(ProfileName != null)	clonedObject.setProfileName(ProfileName);
		if(Position != null)	clonedObject.setPosition(Position);
		if(Radius != null)	clonedObject.setRadius(Radius);
		if(WallThickness != null)	clonedObject.setWallThickness(WallThickness);

		return clonedObject;
	}

	public String toString()
	{	
		// getSimpleName uses the runtime class, so line 12 gives "#12 IfcCircleHollowProfileDef".
		return new String("#"+this.getStepLineNumber()+" "+this.getClass().getSimpleName());
	}

	public String getClassName()
	{
		return "IfcCircleHollowProfileDef";
	}

}
