/*
 * Models a triangulated face set as attribute fields that can be filled positionally or one at a
 * time, and writes them out as one STEP data line. Coordinates lives in the superclass, and the
 * other four attributes are declared here. The order Coordinates, Normals, Closed, CoordIndex,
 * PnIndex is shared by ATTRIBUTE_NAMES, getAttributeTypes, setAttributes, the constructor and
 * getStepLine. Every public setter and list helper declared here ends by calling fireChangeEvent,
 * which notifies the listeners registered on this object, but positional assignment does not.
 * References to this entity use stepLineNumber, which stays 0 until setStepLineNumber is called.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcTriangulatedFaceSet extends IfcTessellatedFaceSet implements ClassInterface
{
	/**
	 * Holds the type names, not the attribute names, of the five attributes, in the same order as
	 * the indices setAttributes reads.
	 */
	private static final String[] ATTRIBUTE_NAMES = {
	    "IfcCartesianPointList3D",
		"LIST<LIST<IfcParameterValue>>",
		"IfcBoolean",
		"LIST<LIST<IfcPositiveInteger>>",
		"LIST<IfcPositiveInteger>"};

	/**
	 * Kept only through setAttributeList and getAttributeList; nothing in this class reads it when
	 * filling fields or building output.
	 */
	private java.util.ArrayList<CloneableObject> attributeList = null;
	/**
	 * Created on the first addObjectChangeListener and set back to null when the last listener is
	 * removed, so null means nobody is listening.
	 */
	private java.util.HashSet<ObjectChangeListener> listeners = null;
	protected LIST<LIST<IfcParameterValue>> Normals; // optional
	protected IfcBoolean Closed; // optional
	protected LIST<LIST<IfcPositiveInteger>> CoordIndex;
	protected LIST<IfcPositiveInteger> PnIndex; // optional

	protected int stepLineNumber;

	public IfcTriangulatedFaceSet()
	{
	}

	/**
	 * Assigns the fields directly and fires no change event, since no listener can be registered
	 * yet.
	 */
	public IfcTriangulatedFaceSet(IfcCartesianPointList3D Coordinates, LIST<LIST<IfcParameterValue>> Normals, IfcBoolean Closed, LIST<LIST<IfcPositiveInteger>> CoordIndex, LIST<IfcPositiveInteger> PnIndex)
	{
		this.Coordinates = Coordinates;
		this.Normals = Normals;
		this.Closed = Closed;
		this.CoordIndex = CoordIndex;
		this.PnIndex = PnIndex;
	}

	/**
	 * Replaces all five attributes at once without calling fireChangeEvent, so registered
	 * listeners are not told; use the single setters when they must be.
	 */
	public void setParameters(IfcCartesianPointList3D Coordinates, LIST<LIST<IfcParameterValue>> Normals, IfcBoolean Closed, LIST<LIST<IfcPositiveInteger>> CoordIndex, LIST<IfcPositiveInteger> PnIndex)
	{
		this.Coordinates = Coordinates;
		this.Normals = Normals;
		this.Closed = Closed;
		this.CoordIndex = CoordIndex;
		this.PnIndex = PnIndex;
	}

	/**
	 * Expects at least five entries ordered as in ATTRIBUTE_NAMES; the unchecked casts throw
	 * ClassCastException on an entry of another type, and a shorter list throws
	 * IndexOutOfBoundsException.
	 */
	void setAttributes(ArrayList<CloneableObject> attributes)
	{
		Coordinates = (IfcCartesianPointList3D)attributes.get(0);
		Normals = (LIST)attributes.get(1);
		Closed = (IfcBoolean)attributes.get(2);
		CoordIndex = (LIST)attributes.get(3);
		PnIndex = (LIST)attributes.get(4);
	}

	/**
	 * Clears this class's listener set after the superclass has reset its own state.
	 */
	void resetState()
	{
		super.resetState();
		listeners = null;
	}

	String[] getAttributeNames()
	{
		return ATTRIBUTE_NAMES;
	}

	Class<?>[] getAttributeTypes()
	{
		return new Class<?>[] {
		    IfcCartesianPointList3D.class,
		    LIST.class,
		    IfcBoolean.class,
		    LIST.class,
		    LIST.class};
	}
	
	
    /**
     * Returns a fresh empty set on every call, so every contains test in getStepLine fails and no
     * attribute is written as '*'.
     */
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
		return new HashSet<String>();
    }

    
	/**
	 * Each attribute, in positional order, becomes '*' if redefined as derived, its
	 * getStepParameter text if set, or '$' if null; all but the last are followed by a comma, and
	 * the last closes the record with ');'. With stepLineNumber 7 and all fields null the result
	 * is '#7= IFCTRIANGULATEDFACESET($,$,$,$,$);'.
	 */
	public String getStepLine()
	{
		String strStepLine = new String("#" + stepLineNumber + "= " );
		strStepLine = strStepLine.concat("IFCTRIANGULATEDFACESET(");

		if (getRedefinedDerivedAttributeTypes().contains("Coordinates"))
		{
			strStepLine = strStepLine.concat("*,");
		}
		else if (Coordinates != null)
		{
			// The argument tells the value whether its declared type is an interface.
			strStepLine = strStepLine.concat(((RootInterface)Coordinates).getStepParameter(IfcCartesianPointList3D.class.isInterface()) + ",");
		}
		else
		{
			strStepLine = strStepLine.concat("$,");
		}


		if (getRedefinedDerivedAttributeTypes().contains("Normals"))
		{
			strStepLine = strStepLine.concat("*,");
		}
		else if (Normals != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)Normals).getStepParameter(LIST.class.isInterface()) + ",");
		}
		else
		{
			strStepLine = strStepLine.concat("$,");
		}


		if (getRedefinedDerivedAttributeTypes().contains("Closed"))
		{
			strStepLine = strStepLine.concat("*,");
		}
		else if (Closed != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)Closed).getStepParameter(IfcBoolean.class.isInterface()) + ",");
		}
		else
		{
			strStepLine = strStepLine.concat("$,");
		}


		if (getRedefinedDerivedAttributeTypes().contains("CoordIndex"))
		{
			strStepLine = strStepLine.concat("*,");
		}
		else if (CoordIndex != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)CoordIndex).getStepParameter(LIST.class.isInterface()) + ",");
		}
		else
		{
			strStepLine = strStepLine.concat("$,");
		}


		if (getRedefinedDerivedAttributeTypes().contains("PnIndex"))
		{
			strStepLine = strStepLine.concat("*);");
		}
		else if (PnIndex != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)PnIndex).getStepParameter(IfcPositiveInteger.class.isInterface()) + ");");
		}
		else
		{
			strStepLine = strStepLine.concat("$);");
		}


		return strStepLine;
	}

	/**
	 * Gives the reference form other records use to point here, e.g. '#7'; isList is ignored.
	 */
	public String getStepParameter(boolean isList)
	{
		return new String("#" + stepLineNumber);
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	/**
	 * Must be called before getStepLine, getStepParameter or toString, which otherwise all show 0.
	 */
	void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber = stepLineNumber;
	}


	public void setNormals(LIST<LIST<IfcParameterValue>> Normals)
	{
		this.Normals = Normals;
		fireChangeEvent();
	}

	/**
	 * Returns a new LIST instance built from the field rather than the field object, so change the
	 * attribute through the add, remove and clear methods, which notify listeners.
	 */
	public LIST<LIST<IfcParameterValue>> getNormals()
	{
		if (Normals != null) return new LIST<LIST<IfcParameterValue>>(Normals);
		return null;
	}

	/**
	 * Creates the list on first use, so adding to an unset Normals turns its '$' in the STEP
	 * output into a list.
	 */
	public void addNormals(LIST<IfcParameterValue> element)
	{
		if (this.Normals == null) this.Normals = new LIST<LIST<IfcParameterValue>>();
		this.Normals.add(element);
		fireChangeEvent();
	}

	public void addAllNormals(Collection<LIST<IfcParameterValue>> elements)
	{
		if (this.Normals == null) this.Normals = new LIST<LIST<IfcParameterValue>>();
		this.Normals.addAll(elements);
		fireChangeEvent();
	}

	/**
	 * Does nothing and fires no event when Normals is null; a cleared list stays non-null and is
	 * no longer written as '$'.
	 */
	public void clearNormals()
	{
		if (Normals != null)
		{
			Normals.clear();
			fireChangeEvent();
		}
	}

	/**
	 * Fires an event even if the element was absent, because the result of remove is not checked.
	 */
	public void removeNormals(LIST<IfcParameterValue> element)
	{
		if (this.Normals != null)
		{
			this.Normals.remove(element);
			fireChangeEvent();
		}
	}

	public void removeAllNormals(Collection<LIST<IfcParameterValue>> elements)
	{
		if (this.Normals != null)
		{
			this.Normals.removeAll(elements);
			fireChangeEvent();
		}
	}

	public void setClosed(IfcBoolean Closed)
	{
		this.Closed = Closed;
		fireChangeEvent();
	}

	public IfcBoolean getClosed()
	{
		return this.Closed;
	}

	public void setCoordIndex(LIST<LIST<IfcPositiveInteger>> CoordIndex)
	{
		this.CoordIndex = CoordIndex;
		fireChangeEvent();
	}

	public LIST<LIST<IfcPositiveInteger>> getCoordIndex()
	{
		if (CoordIndex != null) return new LIST<LIST<IfcPositiveInteger>>(CoordIndex);
		return null;
	}

	public void addCoordIndex(LIST<IfcPositiveInteger> element)
	{
		if (this.CoordIndex == null) this.CoordIndex = new LIST<LIST<IfcPositiveInteger>>();
		this.CoordIndex.add(element);
		fireChangeEvent();
	}

	public void addAllCoordIndex(Collection<LIST<IfcPositiveInteger>> elements)
	{
		if (this.CoordIndex == null) this.CoordIndex = new LIST<LIST<IfcPositiveInteger>>();
		this.CoordIndex.addAll(elements);
		fireChangeEvent();
	}

	public void clearCoordIndex()
	{
		if (CoordIndex != null)
		{
			CoordIndex.clear();
			fireChangeEvent();
		}
	}

	public void removeCoordIndex(LIST<IfcPositiveInteger> element)
	{
		if (this.CoordIndex != null)
		{
			this.CoordIndex.remove(element);
			fireChangeEvent();
		}
	}

	public void removeAllCoordIndex(Collection<LIST<IfcPositiveInteger>> elements)
	{
		if (this.CoordIndex != null)
		{
			this.CoordIndex.removeAll(elements);
			fireChangeEvent();
		}
	}

	public void setPnIndex(LIST<IfcPositiveInteger> PnIndex)
	{
		this.PnIndex = PnIndex;
		fireChangeEvent();
	}

	public LIST<IfcPositiveInteger> getPnIndex()
	{
		if (PnIndex != null) return new LIST<IfcPositiveInteger>(PnIndex);
		return null;
	}

	public void addPnIndex(IfcPositiveInteger element)
	{
		if (this.PnIndex == null) this.PnIndex = new LIST<IfcPositiveInteger>();
		this.PnIndex.add(element);
		fireChangeEvent();
	}

	public void addAllPnIndex(Collection<IfcPositiveInteger> elements)
	{
		if (this.PnIndex == null) this.PnIndex = new LIST<IfcPositiveInteger>();
		this.PnIndex.addAll(elements);
		fireChangeEvent();
	}

	public void clearPnIndex()
	{
		if (PnIndex != null)
		{
			PnIndex.clear();
			fireChangeEvent();
		}
	}

	public void removePnIndex(IfcPositiveInteger element)
	{
		if (this.PnIndex != null)
		{
			this.PnIndex.remove(element);
			fireChangeEvent();
		}
	}

	public void removeAllPnIndex(Collection<IfcPositiveInteger> elements)
	{
		if (this.PnIndex != null)
		{
			this.PnIndex.removeAll(elements);
			fireChangeEvent();
		}
	}

	/**
	 * Only Coordinates and CoordIndex are demanded; Normals, Closed and PnIndex may stay null.
	 */
	AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("Coordinates", (Coordinates != null));
		report.addDemandedAttribute("CoordIndex", (CoordIndex != null));
		return report;
	}

	void setAttributeList(ArrayList<CloneableObject> attributes)
	{
		this.attributeList = attributes;
	}

	ArrayList<CloneableObject> getAttributeList()
	{
		return attributeList;
	}

	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		// Capacity 1 and load factor 1 keep the set small for a single listener; adding the same
		// listener twice stores it once.
		if (this.listeners == null) this.listeners = new HashSet<ObjectChangeListener>(1, 1);
		this.listeners.add(listener);
	}

	/**
	 * Drops the set once it is empty, so fireChangeEvent returns at its null check.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listeners == null) return;
		this.listeners.remove(listener);
		if (this.listeners.size() == 0) this.listeners = null;
	}

	public void removeAllObjectChangeListeners()
	{
		this.listeners = null;
	}

	/**
	 * Calls each listener with this object in HashSet order, which is unspecified; a listener must
	 * not add or remove listeners during the call, because that changes the set being iterated.
	 */
	protected void fireChangeEvent()
	{
		if (this.listeners == null) return;
		for (ObjectChangeListener listener : this.listeners)
		{
			listener.ifcModelObjectChange(this);
		}
	}

	/**
	 * Fills each non-null attribute of a new object with that value's own clone(); the copy has
	 * stepLineNumber 0, no listeners and no attribute list, so the setters' events reach nobody.
	 */
	public Object clone()
	{
		IfcTriangulatedFaceSet copy = new IfcTriangulatedFaceSet();
		if (this.Coordinates != null) copy.setCoordinates((IfcCartesianPointList3D)this.Coordinates.clone());
		if (this.Normals != null) copy.setNormals((LIST<LIST<IfcParameterValue>>)this.Normals.clone());
		if (this.Closed != null) copy.setClosed((IfcBoolean)this.Closed.clone());
		if (this.CoordIndex != null) copy.setCoordIndex((LIST<LIST<IfcPositiveInteger>>)this.CoordIndex.clone());
		if (this.PnIndex != null) copy.setPnIndex((LIST<IfcPositiveInteger>)this.PnIndex.clone());
		return copy;
	}

	/**
	 * The copy shares the same attribute objects, so list helpers called on the copy change lists
	 * the original also holds, without notifying the original's listeners.
	 */
	public Object shallowCopy()
	{
		IfcTriangulatedFaceSet copy = new IfcTriangulatedFaceSet();
		if (this.Coordinates != null) copy.setCoordinates(this.Coordinates);
		if (this.Normals != null) copy.setNormals(this.Normals);
		if (this.Closed != null) copy.setClosed(this.Closed);
		if (this.CoordIndex != null) copy.setCoordIndex(this.CoordIndex);
		if (this.PnIndex != null) copy.setPnIndex(this.PnIndex);
		return copy;
	}
	
	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	/**
	 * Returns a fixed name, unlike toString, which uses the runtime class.
	 */
	public String getClassName()
	{
		return "IfcTriangulatedFaceSet";
	}
}
