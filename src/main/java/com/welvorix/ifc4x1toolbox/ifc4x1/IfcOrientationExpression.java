package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class that represents a IfcOrientationExpression from an IFC (STEP) model. 
 * IFC class definition: An orientation expression given by a lateral axis direction and a vertical axis direction.&#013;

<pre>ENTITY IfcOrientationExpression<br>   SUBTYPE OF (IfcGeometricRepresentationItem);    LateralAxisDirection : IfcDirection;   VerticalAxisDirection : IfcDirection;END_ENTITY;<br></pre>
 *
 * as Step model entity it holds a Step file line number, a (possible) change listener set and
 * a list of all its attributes as it is read in from a &quot;STEP physical file structure&quot; (an ISO 10303 p21 file).&#013;
 */
public class IfcOrientationExpression extends com.welvorix.ifc4x1toolbox.ifc4x1.IfcGeometricRepresentationItem implements ClassInterface
{
	/**
	 * This order must match getAttributeTypes(), setAttributes(ArrayList) and the STEP parameter order. getAttributeNames() returns this
	 * shared array itself, so a caller that changes it changes it for every instance.
	 */
	private static final String[] attributeTypes = new String[]{
		"IfcDirection",  //LateralAxisDirection : IfcDirection
		"IfcDirection",  //VerticalAxisDirection : IfcDirection
		};
	
	private ArrayList<CloneableObject> attributeList = null;
	private HashSet<ObjectChangeListener> listeners = null;
	
	
    /**
     * The Step line number of this entity (if existing).&#013;
     */
    protected int stepLineNumber;

	// attributes:
	/**
	 * LateralAxisDirection attribute of IfcOrientationExpression.
	 * IFC data type is IfcDirection
	 * Step parameter type is  (as defined in IFC standard): #
	 */
	protected IfcDirection LateralAxisDirection;

	/**
	 * VerticalAxisDirection attribute of IfcOrientationExpression.
	 * IFC data type is IfcDirection
	 * Step parameter type is  (as defined in IFC standard): #
	 */
	protected IfcDirection VerticalAxisDirection;
	
	
	/**
	 * Default constructor, allocating memory, initializing Step entity attributes to undefined.
	 */
	public IfcOrientationExpression()
	{
		super();
	}
	

	/**
	 * All parameter constructor, allocating memory, initializing Step entity attributes by arguments.
	 */
	public IfcOrientationExpression(IfcDirection  lateralAxisDirection,  IfcDirection  verticalAxisDirection)
	{
		super();
		this.LateralAxisDirection = lateralAxisDirection;
		this.VerticalAxisDirection = verticalAxisDirection;
	}
	
	
	/**
	 * Method setting the attributes of this object in one method call.
	 */
	public void setParameters(IfcDirection  lateralAxisDirection,  IfcDirection  verticalAxisDirection)
	{	
		this.LateralAxisDirection = lateralAxisDirection;	
		this.VerticalAxisDirection = verticalAxisDirection;	
	}

	
	/**
	 * Method giving class type as String for feeding into attribute check method.
	 */
	final String[] getAttributeNames()
	{
		return attributeTypes;
	}
	
	
	/**
	 * Method giving class types as Class[] for feeding into attribute dispatching method.
	 */
	final Class<?>[] getAttributeTypes()
	{
		return new Class[]{
				IfcDirection.class,  //LateralAxisDirection
				IfcDirection.class  //VerticalAxisDirection
				};
	}

	
	/*
	 *Method dispatching every attribute of this class upon calling.
	 */
	final void setAttributes(ArrayList<CloneableObject> inputList)
	{
		// Indices follow the order of attributeTypes and getAttributeTypes(): 0 is LateralAxisDirection and 1 is
		// VerticalAxisDirection. A list shorter than two throws IndexOutOfBoundsException, and an
		// element of the wrong type throws ClassCastException. The fields are assigned directly,
		// so no change event fires.
		this.LateralAxisDirection =  (IfcDirection)inputList.get(0); 	
		this.VerticalAxisDirection =  (IfcDirection)inputList.get(1); 	
	}
	
	
	/*
	 *Method cleaning all local attributes at removal of this entity.
	 */
	final void resetState()
	{
		super.resetState();
		// With listeners null, later setter calls on this entity notify no one.
		this.listeners = null;
	}

	
	/**
	 * Method giving the redefined derived attribute types as a String set. 
	 * This method should be overridden in final IFCModelEntity class.
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is empty, so no attribute of this entity is written as "*". A new set is built
		// on every call, and getStepLine calls this once per attribute.
		return new HashSet<String>();
	}

	
	/* STEP line generation method returning a String that reflects the step line of this object.
	 */
	public String getStepLine()
	{
		// With line number 12 and both directions null, the result is "#12=
		// IFCORIENTATIONEXPRESSION($,$);".
		String resultStepLine = new String("#" + this.stepLineNumber + "= ");
		
		resultStepLine = resultStepLine.concat("IFCORIENTATIONEXPRESSION(");
	
		// now give the parameter data of Step entity instance		
		// LateralAxisDirection attribute:
		if (getRedefinedDerivedAttributeTypes().contains("LateralAxisDirection"))
		{
			resultStepLine = resultStepLine.concat("*,");
		}
		else
		{
			if (this.LateralAxisDirection != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)LateralAxisDirection).getStepParameter(IfcDirection.class.isInterface()) + ",");
			}
			else
			{
				resultStepLine = resultStepLine.concat("$,");
			}
		}
		// VerticalAxisDirection attribute:
		if (getRedefinedDerivedAttributeTypes().contains("VerticalAxisDirection"))
		{
			resultStepLine = resultStepLine.concat("*);");
		}
		else
		{
			if (this.VerticalAxisDirection != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)VerticalAxisDirection).getStepParameter(IfcDirection.class.isInterface()) + ");");
			}
			else
			{
				resultStepLine = resultStepLine.concat("$);");
			}
		}

		return resultStepLine;
	}
	
	
    /* Method to generate a substring of this large object. This is is a string that serves as an
     * identifier for this object, to other objects, that make a referral to it. Therefor this only makes
     * sense for large and thus normally referenced objects. For parameter objects (such as real number, integer)
     * this result will also be included in the stepLine! Therefore for parameter values this returns the same as getStepLine.
	 */
	public String getStepParameter(boolean isReferredByObjects)
	{
		// The argument is ignored, and the entity is always referred to by its line, e.g. "#12".
		return "#" + this.stepLineNumber;
	}
	
	
	// set and get methods for step line:
	
	public int getStepLineNumber()
	{
		return this.stepLineNumber;
	}
	
	/**
	 * Method to set the Step Line Number of the object.
	 */
	final void setStepLineNumber(int stepLineNr)
	{
		this.stepLineNumber = stepLineNr;
	}
	
	/* Set and get methods for attributes
	 */
	
	// LateralAxisDirection attributes:
	public void setLateralAxisDirection(IfcDirection ifcDirection)
	{
		this.LateralAxisDirection = ifcDirection;
		
		// Only the single-attribute setters notify listeners. The constructors, setParameters and
		// setAttributes(ArrayList) assign without any event.
		this.fireChangeEvent();
	}
	
	public IfcDirection getLateralAxisDirection()
	{
		return LateralAxisDirection;
	}
	
	// VerticalAxisDirection attributes:
	public void setVerticalAxisDirection(IfcDirection ifcDirection)
	{
		this.VerticalAxisDirection = ifcDirection;
		
		this.fireChangeEvent();
	}
	
	public IfcDirection getVerticalAxisDirection()
	{
		return VerticalAxisDirection;
	}

	/*
	 *Method for delivering an attribute check report dependent on the current state of all parameters of this entities.
	 */
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport returnReport = new AttributeCheckReport();
		
		// A null direction is reported as a missing demanded attribute.
		returnReport.addDemandedAttribute("LateralAxisDirection", LateralAxisDirection != null);
		returnReport.addDemandedAttribute("VerticalAxisDirection", VerticalAxisDirection != null);
		
		return returnReport;
	}
	
	
	/*
	 * Method to set the attribute list of this entity as it was read in.
	 */
	final void setAttributeList(ArrayList<CloneableObject> attributeList)
	{
		this.attributeList = attributeList;
	}
	
	/*
	 * Method to give the attribute list of this entity as it was read in.
	 */
	final ArrayList<CloneableObject> getAttributeList()
	{
		return this.attributeList;
	}
	
	/**
	 * Method to add a change listener to this object.
	 */
	@Override
	public void addObjectChangeListener(ObjectChangeListener checkChangeListener)
	{
		if (listeners == null)
		{
			// Capacity 1 with load factor 1 keeps the set small for the usual case of a single
			// listener.
			this.listeners = new HashSet<ObjectChangeListener>(1, 1);
		}
		this.listeners.add(checkChangeListener);
	}
	
	/**
	 * Method to remove a specific change listener to this object. At last removal of a listener, the set will be removed alltogether, for memory effectiveness.
	 */
	@Override
	public void removeObjectChangeListener(ObjectChangeListener checkChangeListener)
	{
		if (listeners == null)
		{
			return;
		}
		this.listeners.remove(checkChangeListener);
		// The set is dropped once it is empty, so a null field always means no listeners, which is
		// what fireChangeEvent checks.
		if (listeners.size() == 0)
		{
			this.listeners = null;
		}
	}

	/**
	 * Method to remove all change listeners of this object.
	 */
	@Override
	public void removeAllObjectChangeListeners()
	{
		this.listeners = null;
	}
	
	/**
	 * Method to activates the change event handler of every listener registered to this object.
	 */
	protected void fireChangeEvent()
	{
		if (listeners == null)
		{
			return;
		}
		// Listeners are called in HashSet order, which is unspecified. A listener that adds or
		// removes a listener on this object during the callback changes the set while it is being
		// iterated, and the loop throws ConcurrentModificationException.
		for(ObjectChangeListener listener: listeners)
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		// The copy gets clones of both non-null directions, but its step line number stays 0 and
		// it has no listeners and no read-in attribute list. Its setters fire on an object with no
		// listeners, so nothing is notified.
		IfcOrientationExpression cloneObject = new IfcOrientationExpression();
		
		// LateralAxisDirection attribute:
		if (this.LateralAxisDirection != null)
		{
			cloneObject.setLateralAxisDirection((IfcDirection)this.LateralAxisDirection.clone());
		}
		// VerticalAxisDirection attribute:
		if (this.VerticalAxisDirection != null)
		{
			cloneObject.setVerticalAxisDirection((IfcDirection)this.VerticalAxisDirection.clone());
		}

		return cloneObject;
	}
	
	public Object shallowCopy()
	{
		// The copy shares the same IfcDirection instances, so a change made through either object
		// shows in both.
		IfcOrientationExpression cloneObject = new IfcOrientationExpression();
		
		// LateralAxisDirection attribute:
		if (this.LateralAxisDirection != null)
		{
			cloneObject.setLateralAxisDirection(this.LateralAxisDirection);
		}
		// VerticalAxisDirection attribute:
		if (this.VerticalAxisDirection != null)
		{
			cloneObject.setVerticalAxisDirection(this.VerticalAxisDirection);
		}

		return cloneObject;
	}
	
	
	public String toString()
	{
		// getSimpleName gives the runtime class, e.g. "#12 IfcOrientationExpression", whereas
		// getClassName returns a fixed name.
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcOrientationExpression";
	}

	
} // end of class IfcOrientationExpression
