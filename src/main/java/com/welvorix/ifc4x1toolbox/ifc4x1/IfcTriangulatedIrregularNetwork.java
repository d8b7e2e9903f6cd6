/*
 * Extends the triangulated face set with a required Flags list of integers. It keeps the parent's
 * scheme for filling attributes, listening and writing STEP, but with six positional attributes
 * instead of five. It redeclares listeners, attributeList and stepLineNumber, which hide the
 * parent's fields of the same names. It overrides every method that uses them, so inherited
 * setters such as setNormals reach this class's fireChangeEvent and listener set. The
 * package-private methods are final here, so no further subclass can change how attributes are
 * assigned, checked or numbered.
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

public class IfcTriangulatedIrregularNetwork extends IfcTriangulatedFaceSet implements ClassInterface
{
	/**
	 * Appends the Flags type name as a sixth entry; the first five keep the parent's order.
	 */
	private static final String[] ATTRIBUTE_NAMES = {
	    "IfcCartesianPointList3D",
		"LIST<LIST<IfcParameterValue>>",
		"IfcBoolean",
		"LIST<LIST<IfcPositiveInteger>>",
		"LIST<IfcPositiveInteger>",
		"LIST<IfcInteger>"};

	private java.util.ArrayList<CloneableObject> attributeList = null;
	/**
	 * Hides the parent's listeners field; listeners added to this object live only here.
	 */
	private java.util.HashSet<ObjectChangeListener> listeners = null;
	/**
	 * Not marked optional, and checkDemandedAttributes reports it as demanded.
	 */
	protected LIST<IfcInteger> Flags;

	/**
	 * Hides the parent's field; this class's getStepLine, getStepParameter, getStepLineNumber and
	 * toString all read this copy, which setStepLineNumber sets.
	 */
	protected int stepLineNumber;

	public IfcTriangulatedIrregularNetwork()
	{
	}

	public IfcTriangulatedIrregularNetwork(IfcCartesianPointList3D Coordinates, LIST<LIST<IfcParameterValue>> Normals, IfcBoolean Closed, LIST<LIST<IfcPositiveInteger>> CoordIndex, LIST<IfcPositiveInteger> PnIndex, LIST<IfcInteger> Flags)
	{
		this.Coordinates = Coordinates;
		this.Normals = Normals;
		this.Closed = Closed;
		this.CoordIndex = CoordIndex;
		this.PnIndex = PnIndex;
		this.Flags = Flags;
	}

	/**
	 * Assigns without firing a change event, as the parent's version does; the inherited
	 * five-argument overload is still callable and leaves Flags unchanged.
	 */
	public void setParameters(IfcCartesianPointList3D Coordinates, LIST<LIST<IfcParameterValue>> Normals, IfcBoolean Closed, LIST<LIST<IfcPositiveInteger>> CoordIndex, LIST<IfcPositiveInteger> PnIndex, LIST<IfcInteger> Flags)
	{
		this.Coordinates = Coordinates;
		this.Normals = Normals;
		this.Closed = Closed;
		this.CoordIndex = CoordIndex;
		this.PnIndex = PnIndex;
		this.Flags = Flags;
	}

	/**
	 * Needs six entries with Flags at index 5; a five-entry list in the parent's layout throws
	 * IndexOutOfBoundsException.
	 */
	final void setAttributes(ArrayList<CloneableObject> attributes)
	{
		Coordinates = (IfcCartesianPointList3D)attributes.get(0);
		Normals = (LIST)attributes.get(1);
		Closed = (IfcBoolean)attributes.get(2);
		CoordIndex = (LIST)attributes.get(3);
		PnIndex = (LIST)attributes.get(4);
		Flags = (LIST)attributes.get(5);
	}

	/**
	 * The parent's resetState clears the parent's hidden listeners field, and this line clears the
	 * one this class actually uses.
	 */
	final void resetState()
	{
		super.resetState();
		listeners = null;
	}

	final String[] getAttributeNames()
	{
		return ATTRIBUTE_NAMES;
	}

	final Class<?>[] getAttributeTypes()
	{
		return new Class<?>[] {
		    IfcCartesianPointList3D.class,
		    LIST.class,
		    IfcBoolean.class,
		    LIST.class,
		    LIST.class,
		    LIST.class};
	}
	
	
	
	
    protected HashSet<String> getRedefinedDerivedAttributeTypes()
    {
		return new HashSet<String>();
    }

    
    
	/**
	 * Follows the same rules as the parent, except that PnIndex now ends with a comma and Flags
	 * closes the record. With stepLineNumber 9 and nothing set the result is '#9=
	 * IFCTRIANGULATEDIRREGULARNETWORK($,$,$,$,$,$);'.
	 */
	public String getStepLine()
	{
		String strStepLine = new String("#" + stepLineNumber + "= " );
		strStepLine = strStepLine.concat("IFCTRIANGULATEDIRREGULARNETWORK(");

		if (getRedefinedDerivedAttributeTypes().contains("Coordinates"))
		{
			strStepLine = strStepLine.concat("*,");
		}
		else if (Coordinates != null)
		{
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
			strStepLine = strStepLine.concat("*,");
		}
		else if (PnIndex != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)PnIndex).getStepParameter(IfcPositiveInteger.class.isInterface()) + ",");
		}
		else
		{
			strStepLine = strStepLine.concat("$,");
		}


		if (getRedefinedDerivedAttributeTypes().contains("Flags"))
		{
			strStepLine = strStepLine.concat("*);");
		}
		else if (Flags != null)
		{
			strStepLine = strStepLine.concat(((RootInterface)Flags).getStepParameter(IfcInteger.class.isInterface()) + ");");
		}
		else
		{
			strStepLine = strStepLine.concat("$);");
		}


		return strStepLine;
	}

	public String getStepParameter(boolean isList)
	{
		return new String("#" + stepLineNumber);
	}

	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	final void setStepLineNumber(int stepLineNumber)
	{
		this.stepLineNumber = stepLineNumber;
	}


	/**
	 * Fires through this class's fireChangeEvent, reaching the listeners added to this object.
	 */
	public void setFlags(LIST<IfcInteger> Flags)
	{
		this.Flags = Flags;
		fireChangeEvent();
	}

	public LIST<IfcInteger> getFlags()
	{
		if (Flags != null) return new LIST<IfcInteger>(Flags);
		return null;
	}

	/**
	 * Creates the list on first add; an unset Flags fails checkDemandedAttributes.
	 */
	public void addFlags(IfcInteger element)
	{
		if (this.Flags == null) this.Flags = new LIST<IfcInteger>();
		this.Flags.add(element);
		fireChangeEvent();
	}

	public void addAllFlags(Collection<IfcInteger> elements)
	{
		if (this.Flags == null) this.Flags = new LIST<IfcInteger>();
		this.Flags.addAll(elements);
		fireChangeEvent();
	}

	/**
	 * Does nothing and fires no event when Flags is null; clearing leaves an empty, non-null list
	 * that still passes the demanded check.
	 */
	public void clearFlags()
	{
		if (Flags != null)
		{
			Flags.clear();
			fireChangeEvent();
		}
	}

	public void removeFlags(IfcInteger element)
	{
		if (this.Flags != null)
		{
			this.Flags.remove(element);
			fireChangeEvent();
		}
	}

	public void removeAllFlags(Collection<IfcInteger> elements)
	{
		if (this.Flags != null)
		{
			this.Flags.removeAll(elements);
			fireChangeEvent();
		}
	}

	/**
	 * Also demands Flags, unlike the parent, so three attributes must be non-null.
	 */
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport report = new AttributeCheckReport();

		report.addDemandedAttribute("Coordinates", (Coordinates != null));
		report.addDemandedAttribute("CoordIndex", (CoordIndex != null));
		report.addDemandedAttribute("Flags", (Flags != null));
		return report;
	}

	final void setAttributeList(ArrayList<CloneableObject> attributes)
	{
		this.attributeList = attributes;
	}

	final ArrayList<CloneableObject> getAttributeList()
	{
		return attributeList;
	}

	/**
	 * Overrides the parent's method and fills this class's own set, so the parent's hidden
	 * listener set stays empty.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener)
	{
		if (this.listeners == null) this.listeners = new HashSet<ObjectChangeListener>(1, 1);
		this.listeners.add(listener);
	}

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
	 * Same rules as the parent: HashSet order, and no listener changes during the call.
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
	 * Repeats the parent's cloning for all six attributes instead of delegating to it, so the copy
	 * has this subclass's type.
	 */
	public Object clone()
	{
		IfcTriangulatedIrregularNetwork copy = new IfcTriangulatedIrregularNetwork();
		if (this.Coordinates != null) copy.setCoordinates((IfcCartesianPointList3D)this.Coordinates.clone());
		if (this.Normals != null) copy.setNormals((LIST<LIST<IfcParameterValue>>)this.Normals.clone());
		if (this.Closed != null) copy.setClosed((IfcBoolean)this.Closed.clone());
		if (this.CoordIndex != null) copy.setCoordIndex((LIST<LIST<IfcPositiveInteger>>)this.CoordIndex.clone());
		if (this.PnIndex != null) copy.setPnIndex((LIST<IfcPositiveInteger>)this.PnIndex.clone());
		if (this.Flags != null) copy.setFlags((LIST<IfcInteger>)this.Flags.clone());
		return copy;
	}

	/**
	 * Shares Flags and every other attribute object with the original, as the parent's shallowCopy
	 * does.
	 */
	public Object shallowCopy()
	{
		IfcTriangulatedIrregularNetwork copy = new IfcTriangulatedIrregularNetwork();
		if (this.Coordinates != null) copy.setCoordinates(this.Coordinates);
		if (this.Normals != null) copy.setNormals(this.Normals);
		if (this.Closed != null) copy.setClosed(this.Closed);
		if (this.CoordIndex != null) copy.setCoordIndex(this.CoordIndex);
		if (this.PnIndex != null) copy.setPnIndex(this.PnIndex);
		if (this.Flags != null) copy.setFlags(this.Flags);
		return copy;
	}

	public String toString()
	{
		return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
	}
	
	public String getClassName()
	{
		return "IfcTriangulatedIrregularNetwork";
	}
}
