package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Class that represents a IfcOrientedEdge from an IFC (STEP) model. 
 * IFC class definition: An edge which has a direction.&#013;

<pre>ENTITY IfcOrientedEdge<br>   SUBTYPE OF (IfcEdge);   EdgeElement : IfcEdge;   Orientation : BOOLEAN; DERIVE    SELF\IfcEdge.EdgeStart :         IfcVertex := IF Orientation THEN           EdgeElement.EdgeStart ELSE EdgeElement.EdgeEnd ;    SELF\IfcEdge.EdgeEnd :         IfcVertex := IF Orientation THEN EdgeElement.EdgeEnd           ELSE EdgeElement.EdgeStart ;END_ENTITY;<br></pre>
 *
 * as Step model entity it holds a Step file line number, a (possible) change listener set and
 * a list of all its attributes as it is read in from a &quot;STEP physical file structure&quot; (an ISO 10303 p21 file).&#013;
 */
public class IfcOrientedEdge extends com.welvorix.ifc4x1toolbox.ifc4x1.IfcEdge implements ClassInterface
{
	/**
	 * The inherited EdgeStart and EdgeEnd come first, then EdgeElement and Orientation. This order
	 * must match getAttributeTypes(), setAttributes(ArrayList) and the STEP parameter order. getAttributeNames() returns this shared array
	 * itself.
	 */
	private static final String[] attributeTypes = new String[]{
		"IfcVertex",  //EdgeStart
		"IfcVertex",  //EdgeEnd
		"IfcEdge",  //EdgeElement
		"IfcBoolean"  //Orientation
		};
	
	private ArrayList<CloneableObject> attributeList = null;
	private HashSet<ObjectChangeListener> listeners = null;
	
	
    /**
     * The Step line number of this entity (if existing).&#013;
     */
    protected int stepLineNumber;

	// attributes:
	/**
	 * EdgeElement attribute of IfcOrientedEdge.
	 * IFC data type is IfcEdge
	 * Step parameter type is  (as defined in IFC standard): #
	 */
	protected IfcEdge EdgeElement;

	/**
	 * Orientation attribute of IfcOrientedEdge.
	 * IFC data type is BOOLEAN
	 */
	protected IfcBoolean Orientation;
	
	/**
	 * Default constructor, allocating memory, initializing Step entity attributes to undefined.
	 */
	public IfcOrientedEdge()
	{
		super();
	}
	

	/**
	 * All parameter constructor, allocating memory, initializing Step entity attributes by arguments.
	 */
	public IfcOrientedEdge(IfcVertex  edgeStart, IfcVertex  edgeEnd, IfcEdge  edgeElement, IfcBoolean  orientation)
	{
		super();
		// The vertices are stored even though they are derived, but they never reach the step
		// line.
		this.EdgeStart = edgeStart;
		this.EdgeEnd = edgeEnd;
		this.EdgeElement = edgeElement;
		this.Orientation = orientation;
	}
	
	
	/**
	 * Method setting the attributes of this object in one method call.
	 */
	public void setParameters(IfcVertex  edgeStart, IfcVertex  edgeEnd, IfcEdge  edgeElement, IfcBoolean  orientation)
	{	
		this.EdgeStart = edgeStart;	
		this.EdgeEnd = edgeEnd;	
		this.EdgeElement = edgeElement;	
		this.Orientation = orientation;	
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
				IfcVertex.class,  //EdgeStart
				IfcVertex.class,  //EdgeEnd
				IfcEdge.class,  //EdgeElement
				IfcBoolean.class  //Orientation
				};
	}

	
	/*
	 *Method dispatching every attribute of this class upon calling.
	 */
	final void setAttributes(ArrayList<CloneableObject> inputList)
	{
		// Indices 0 and 1 fill the inherited IfcEdge fields, and 2 and 3 fill this class's own
		// fields. A list shorter than four throws IndexOutOfBoundsException, and an element of the
		// wrong type throws ClassCastException. No change event fires.
		this.EdgeStart =  (IfcVertex)inputList.get(0); 	
		this.EdgeEnd =  (IfcVertex)inputList.get(1); 	
		this.EdgeElement =  (IfcEdge)inputList.get(2); 	
		this.Orientation =  (IfcBoolean)inputList.get(3); 	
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
		// In the entity definition, EdgeStart and EdgeEnd are derived from EdgeElement and
		// Orientation. Because of that, getStepLine always writes them as "*", whatever vertices
		// are stored.
		HashSet<String> redefinedDerivedAttributeTypes = new HashSet<String>();
		
		// IfcEdge:
		// EdgeStart
		redefinedDerivedAttributeTypes.add("EdgeStart");
		// EdgeEnd
		redefinedDerivedAttributeTypes.add("EdgeEnd");

		return redefinedDerivedAttributeTypes;
	}

	
	/* STEP line generation method returning a String that reflects the step line of this object.
	 */
	public String getStepLine()
	{
		// With line number 7 and both EdgeElement and Orientation null, the result is "#7=
		// IFCORIENTEDEDGE(*,*,$,$);".
		String resultStepLine = new String("#" + this.stepLineNumber + "= ");
		
		resultStepLine = resultStepLine.concat("IFCORIENTEDEDGE(");
	
		// now give the parameter data of Step entity instance		
		// EdgeStart attribute:
		if (getRedefinedDerivedAttributeTypes().contains("EdgeStart"))
		{
			// EdgeStart is always in the derived set, so this "*" is always written.
			resultStepLine = resultStepLine.concat("*,");
		}
		else
		{
			if (this.EdgeStart != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)EdgeStart).getStepParameter(IfcVertex.class.isInterface()) + ",");
			}
			else
			{
				resultStepLine = resultStepLine.concat("$,");
			}
		}
		// EdgeEnd attribute:
		if (getRedefinedDerivedAttributeTypes().contains("EdgeEnd"))
		{
			resultStepLine = resultStepLine.concat("*,");
		}
		else
		{
			if (this.EdgeEnd != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)EdgeEnd).getStepParameter(IfcVertex.class.isInterface()) + ",");
			}
			else
			{
				resultStepLine = resultStepLine.concat("$,");
			}
		}
		// EdgeElement attribute:
		if (getRedefinedDerivedAttributeTypes().contains("EdgeElement"))
		{
			resultStepLine = resultStepLine.concat("*,");
		}
		else
		{
			if (this.EdgeElement != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)EdgeElement).getStepParameter(IfcEdge.class.isInterface()) + ",");
			}
			else
			{
				resultStepLine = resultStepLine.concat("$,");
			}
		}
		// Orientation attribute:
		if (getRedefinedDerivedAttributeTypes().contains("Orientation"))
		{
			resultStepLine = resultStepLine.concat("*);");
		}
		else
		{
			if (this.Orientation != null)
			{
				resultStepLine = resultStepLine.concat(((RootInterface)Orientation).getStepParameter(IfcBoolean.class.isInterface()) + ");");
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
		// The argument is ignored, and the entity is always referred to by its line, e.g. "#7".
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
	
	// EdgeElement attributes:
	public void setEdgeElement(IfcEdge ifcEdge)
	{
		// Only the single-attribute setters notify listeners. The constructors, setParameters and
		// setAttributes(ArrayList) assign without any event.
		this.EdgeElement = ifcEdge;
		
		this.fireChangeEvent();
	}
	
	public IfcEdge getEdgeElement()
	{
		return EdgeElement;
	}
	
	// Orientation attributes:
	public void setOrientation(IfcBoolean ifcBoolean)
	{
		this.Orientation = ifcBoolean;
		
		this.fireChangeEvent();
	}
	
	public IfcBoolean getOrientation()
	{
		return Orientation;
	}
	
	/*
	 *Method for delivering an attribute check report dependent on the current state of all parameters of this entities.
	 */
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport returnReport = new AttributeCheckReport();
		
		// Only EdgeElement and Orientation are demanded. The derived vertices are not checked
		// here.
		returnReport.addDemandedAttribute("EdgeElement", EdgeElement != null);
		returnReport.addDemandedAttribute("Orientation", Orientation != null);
		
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
			// Capacity 1 with load factor 1 keeps the set small for a single listener.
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
		// The set is dropped once it is empty, so a null field means there are no listeners.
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
		// Listeners are called in unspecified HashSet order. Adding or removing a listener on this
		// object during the callback makes the loop throw ConcurrentModificationException.
		for(ObjectChangeListener listener: listeners)
		{
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	@Override
	public Object clone()
	{
		IfcOrientedEdge cloneObject = new IfcOrientedEdge();
		
		// EdgeStart attribute:
		if (this.EdgeStart != null)
		{
			// Every non-null attribute is cloned, the derived vertices included. The copy's step
			// line number stays 0, and it has no listeners and no read-in attribute list.
			cloneObject.setEdgeStart((IfcVertex)this.EdgeStart.clone());
		}
		// EdgeEnd attribute:
		if (this.EdgeEnd != null)
		{
			cloneObject.setEdgeEnd((IfcVertex)this.EdgeEnd.clone());
		}
		// EdgeElement attribute:
		if (this.EdgeElement != null)
		{
			cloneObject.setEdgeElement((IfcEdge)this.EdgeElement.clone());
		}
		// Orientation attribute:
		if (this.Orientation != null)
		{
			cloneObject.setOrientation((IfcBoolean)this.Orientation.clone());
		}

		return cloneObject;
	}
	
	public Object shallowCopy()
	{
		IfcOrientedEdge cloneObject = new IfcOrientedEdge();
		
		// EdgeStart attribute:
		if (this.EdgeStart != null)
		{
			// The copy shares the same vertex, edge and boolean instances with this object.
			cloneObject.setEdgeStart(this.EdgeStart);
		}
		// EdgeEnd attribute:
		if (this.EdgeEnd != null)
		{
			cloneObject.setEdgeEnd(this.EdgeEnd);
		}
		// EdgeElement attribute:
		if (this.EdgeElement != null)
		{
			cloneObject.setEdgeElement(this.EdgeElement);
		}
		// Orientation attribute:
		if (this.Orientation != null)
		{
			cloneObject.setOrientation(this.Orientation);
		}

		return cloneObject;
	}
	
	
	public String toString()
	{
		// This prints the runtime class, e.g. "#7 IfcOrientedEdge".
		return "#" + getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcOrientedEdge";
	}

	
} // end of class IfcOrientedEdge
