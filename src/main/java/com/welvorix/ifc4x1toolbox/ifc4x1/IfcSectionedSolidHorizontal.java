/*
 * Models one solid entity of a STEP-based model with four attributes, the first two of which are
 * fields inherited from IfcSectionedSolid. Values come in through the constructor or setParameters
 * (plain assignment), through setAttributes from a positional parsed list, or through mutators
 * that notify registered ObjectChangeListeners. getStepLine writes the entity as a full "#n=
 * IFCSECTIONEDSOLIDHORIZONTAL(...);" record, while other entities refer to it only by "#n" via
 * getStepParameter. The listener set is created on first registration, dropped when it becomes
 * empty, and discarded by resetState.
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
import java.util.Iterator;

public class IfcSectionedSolidHorizontal extends IfcSectionedSolid implements ClassInterface
{
	/**
	 * Order must match setAttributes indices, getAttributeTypes and the field order written by
	 * getStepLine; reordering one breaks the others.
	 */
	private static final String[] ATTRIBUTE_TYPE_NAMES = {
		"IfcCurve",
		"LIST<IfcProfileDef>",
		"LIST<IfcDistanceExpression>",
		"IfcBoolean"
	};
	/**
	 * Holds the raw attribute list handed to setAttributeList exactly as given; getAttributeList
	 * returns that same reference.
	 */
	private ArrayList<CloneableObject> attributes = null;
	/**
	 * Stays null while no listener is registered, which lets fireChangeEvent return immediately.
	 */
	private HashSet<ObjectChangeListener> listeners = null;
	/**
	 * Supplies the n in "#n" for getStepLine, getStepParameter and toString; it stays 0 until
	 * setStepLineNumber is called.
	 */
	protected int stepLineNumber;
	protected LIST<IfcDistanceExpression> CrossSectionPositions;
	protected IfcBoolean FixedAxisVertical;

	public IfcSectionedSolidHorizontal()
	{
	}
	
	/**
	 * Assigns all four fields directly, so no change event fires, unlike setCrossSectionPositions
	 * or setFixedAxisVertical.
	 */
	public IfcSectionedSolidHorizontal(
		IfcCurve directrix,
		LIST<IfcProfileDef> crossSections,
		LIST<IfcDistanceExpression> crossSectionPositions,
		IfcBoolean fixedAxisVertical
	)
	{
		Directrix = directrix;
		CrossSections = crossSections;
		CrossSectionPositions = crossSectionPositions;
		FixedAxisVertical = fixedAxisVertical;
	}
	
	public void setParameters(
		IfcCurve directrix,
		LIST<IfcProfileDef> crossSections,
		LIST<IfcDistanceExpression> crossSectionPositions,
		IfcBoolean fixedAxisVertical
	)
	{
		Directrix = directrix;
		CrossSections = crossSections;
		CrossSectionPositions = crossSectionPositions;
		FixedAxisVertical = fixedAxisVertical;
	}

	/**
	 * Reads by position 0 to 3, so a list with fewer than four entries throws
	 * IndexOutOfBoundsException. The LIST casts are unchecked: only the raw LIST type is verified
	 * here, not its element type.
	 */
	@Override
	final void setAttributes(ArrayList<CloneableObject> attributeList)
	{
		Directrix = (IfcCurve) attributeList.get(0);
		CrossSections = (LIST<IfcProfileDef>) attributeList.get(1);
		CrossSectionPositions = (LIST<IfcDistanceExpression>) attributeList.get(2);
		FixedAxisVertical = (IfcBoolean) attributeList.get(3);
	}
	
	/**
	 * Clearing listeners means every registration made before a reset is lost.
	 */
	@Override
	final void resetState()
	{
		super.resetState();
		listeners = null;
	}

	@Override
	final String[] getAttributeNames()
	{
		return ATTRIBUTE_TYPE_NAMES;
	}
	
	/**
	 * Both list attributes report LIST.class because generic element types are erased at runtime;
	 * the element types appear only in the name strings.
	 */
	@Override
	final Class<?>[] getAttributeTypes() 
	{
		return new Class[]{	
			IfcCurve.class,
			LIST.class,
			LIST.class,
			IfcBoolean.class
		};
	}
	
	/**
	 * Returns an empty set here, so getStepLine never writes "*" for this class; an overriding
	 * subclass can name attributes to be written as "*".
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() 
	{
	    return new HashSet<String>();
	}
	
	@Override
	public String getStepLine() 
	{
    	String parameterLine = new String("#" + stepLineNumber + "= ");
		parameterLine = parameterLine.concat("IFCSECTIONEDSOLIDHORIZONTAL(");
		if (getRedefinedDerivedAttributeTypes().contains("Directrix"))
		{
			parameterLine = parameterLine.concat("*,");
		}
		else if (Directrix != null)
		{
			// The header flag passed is whether the declared attribute type is an interface,
			// computed by reflection on the class literal.
			parameterLine = parameterLine.concat(((RootInterface) Directrix).getStepParameter(
				IfcCurve.class.isInterface()) + "," );	
		}
		else
		{
			parameterLine = parameterLine.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("CrossSections"))
		{
			parameterLine = parameterLine.concat("*,");
		}
		else if (CrossSections != null)
		{
			parameterLine = parameterLine.concat(((RootInterface) CrossSections).getStepParameter(
				IfcProfileDef.class.isInterface()) + "," );	
		}
		else
		{
			parameterLine = parameterLine.concat("$,");
		}
		if (getRedefinedDerivedAttributeTypes().contains("CrossSectionPositions"))
		{
			parameterLine = parameterLine.concat("*,");
		}
		else if (CrossSectionPositions != null)
		{
			parameterLine = parameterLine.concat(((RootInterface) CrossSectionPositions).getStepParameter(
				IfcDistanceExpression.class.isInterface()) + "," );	
		}
		else
		{
			parameterLine = parameterLine.concat("$,");
		}
		// The last attribute closes the record with ");" instead of a trailing comma.
		if (getRedefinedDerivedAttributeTypes().contains("FixedAxisVertical"))
		{
			parameterLine = parameterLine.concat("*);");
		}
		else if (FixedAxisVertical != null)
		{
			parameterLine = parameterLine.concat(((RootInterface) FixedAxisVertical).getStepParameter(
				IfcBoolean.class.isInterface()) + ");" );	
		}
		else
		{
			parameterLine = parameterLine.concat("$);");
		}
		
		return parameterLine;
	}

	/**
	 * The header flag is ignored; references always take the form "#n".
	 */
	@Override
	public String getStepParameter(boolean header)
	{
		return new String("#" + stepLineNumber);
	}

	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}

	@Override
	final void setStepLineNumber(int stepLineNumber) 
	{
		this.stepLineNumber = stepLineNumber;
	}

	public void setCrossSectionPositions(LIST<IfcDistanceExpression> value)
	{
		CrossSectionPositions = value;
		fireChangeEvent();
	}

	public LIST<IfcDistanceExpression> getCrossSectionPositions()
	{
		// Hands back a new LIST built from the field rather than the field itself, and null when
		// the attribute is unset.
		return CrossSectionPositions != null ? new LIST<IfcDistanceExpression>(CrossSectionPositions) : null;
	}

	public void addCrossSectionPositions(IfcDistanceExpression value)
	{
		// Creates the list on first add, so adding to an unset attribute works; an event fires on
		// every call.
		if (CrossSectionPositions == null) CrossSectionPositions = new LIST<IfcDistanceExpression>();
		CrossSectionPositions.add(value);
		fireChangeEvent();
	}

	public void addAllCrossSectionPositions(Collection<IfcDistanceExpression> values)
	{
		if (CrossSectionPositions == null) CrossSectionPositions = new LIST<IfcDistanceExpression>();
		CrossSectionPositions.addAll(values);
		fireChangeEvent();
	}

	public void clearCrossSectionPositions()
	{
		// On a null list nothing happens and no event fires. Clearing leaves an empty list rather
		// than null, so checkDemandedAttributes still counts it as present.
		if (CrossSectionPositions != null)
		{
			CrossSectionPositions.clear();
			fireChangeEvent();
		}
	}
	
	public void removeCrossSectionPositions(IfcDistanceExpression value)
	{
		if (CrossSectionPositions != null)
		{
			CrossSectionPositions.remove(value);
			fireChangeEvent();
		}
	}
	
	public void removeAllCrossSectionPositions(Collection<IfcDistanceExpression> values)
	{
		if (CrossSectionPositions != null)
		{
			CrossSectionPositions.removeAll(values);
			fireChangeEvent();
		}
	}

	public void setFixedAxisVertical(IfcBoolean value)
	{
		FixedAxisVertical = value;
		fireChangeEvent();
	}

	public IfcBoolean getFixedAxisVertical()
	{
		return FixedAxisVertical;
	}

	@Override
	final AttributeCheckReport checkDemandedAttributes()
	{
		// Only null is tested, so an empty list passes as present.
		AttributeCheckReport report = new AttributeCheckReport();
		report.addDemandedAttribute("Directrix", Directrix != null);
		report.addDemandedAttribute("CrossSections", CrossSections != null);
		report.addDemandedAttribute("CrossSectionPositions", CrossSectionPositions != null);
		report.addDemandedAttribute("FixedAxisVertical", FixedAxisVertical != null);
		return report;
	}
	
	@Override
	final void setAttributeList(ArrayList<CloneableObject> lineAttributes) 
	{
		this.attributes = lineAttributes;
	}
	
	@Override
	final ArrayList<CloneableObject> getAttributeList() 
	{
		return attributes;
	}
	
	public void addObjectChangeListener(ObjectChangeListener listener) 
	{
		// Capacity 1 with load factor 1.0 keeps the set small for the usual case of a single
		// listener.
		if (listeners == null) listeners = new HashSet<ObjectChangeListener>(1, 1.0f);
		listeners.add(listener);
	}
	
	public void removeObjectChangeListener(ObjectChangeListener listener) 
	{
		if (listeners == null) return;
		listeners.remove(listener);
		// Drops the emptied set so fireChangeEvent can short-circuit on null.
		if (listeners.size() == 0) listeners = null;
	}
	
	public void removeAllObjectChangeListeners() 
	{
		listeners = null;
	}
	
	protected void fireChangeEvent() 
	{
		if (listeners == null) return;
	    // HashSet iteration order is unspecified, so listeners must not rely on being notified in
	    // a fixed order.
	    Iterator<ObjectChangeListener> iter = listeners.iterator();
	    while(iter.hasNext()) 
	    {
	        iter.next().ifcModelObjectChange(this);
	    }
	}
	
	@Override
	public Object clone() 
	{
	    // Deep copy: each set attribute is cloned. The new object has stepLineNumber 0 and no
	    // listeners, so the setter events fired on it reach no one.
	    IfcSectionedSolidHorizontal clone = new IfcSectionedSolidHorizontal();
		if (Directrix != null)
		{
			clone.setDirectrix((IfcCurve) Directrix.clone());
		}
		if (CrossSections != null)
		{
			clone.setCrossSections((LIST<IfcProfileDef>) CrossSections.clone());
		}
		if (CrossSectionPositions != null)
		{
			clone.setCrossSectionPositions((LIST<IfcDistanceExpression>) CrossSectionPositions.clone());
		}
		if (FixedAxisVertical != null)
		{
			clone.setFixedAxisVertical((IfcBoolean) FixedAxisVertical.clone());
		}
	    return clone;
	}

	@Override
	public Object shallowCopy() 
	{
	    // The copy shares the same attribute objects, so changing a shared list through one
	    // object's add or remove methods also changes the other's.
	    IfcSectionedSolidHorizontal clone = new IfcSectionedSolidHorizontal();
		if (Directrix != null)
		{
			clone.setDirectrix(Directrix);
		}
		if (CrossSections != null)
		{
			clone.setCrossSections(CrossSections);
		}
		if (CrossSectionPositions != null)
		{
			clone.setCrossSectionPositions(CrossSectionPositions);
		}
		if (FixedAxisVertical != null)
		{
			clone.setFixedAxisVertical(FixedAxisVertical);
		}
	    return clone;
	}

	@Override
	public String toString() 
	{
		// getSimpleName uses the runtime class, so a subclass shows its own name here, for example
		// "#12 IfcSectionedSolidHorizontal".
		return new String("#" + getStepLineNumber() + " " + getClass().getSimpleName());
	}

	@Override
	public String getClassName()
	{
		// Returns a fixed literal, so unlike toString it does not change for subclasses.
		return "IfcSectionedSolidHorizontal";
	}
}
