package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Originated from the IfcAlignment2DHorizontal entity = IfcGeometricRepresentationItem WITH
 * A horizontal alignment given by a start distance along and a list of horizontal segments.
 */
public class IfcAlignment2DHorizontal extends IfcGeometricRepresentationItem implements ClassInterface {

	/**
	 * The attribute type names inherited or re-defined and implemented
	 * by this class.
	 */
	private static final String[] attributeNames = {"IfcLengthMeasure", "LIST<IfcAlignment2DHorizontalSegment>"};

	/**
	 * The array list of attribute values required for the step line.
	 */
	private ArrayList<CloneableObject> attributeList = null;
	
	/**
	 * The attached object change listeners.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	/**
	 * The step line number.
	 */
	protected int stepLineNumber;

	
	/**
	 * The start distance along the alignment.
	 */
	protected IfcLengthMeasure StartDistAlong;
	
	/**
	 * A list of horizontal alignment segments that build the alignment.
	 */
	protected LIST<IfcAlignment2DHorizontalSegment> Segments;

	
	/**
	 * Inverse reference from IfcAlignmentCurve.
	 */
	protected SET<IfcAlignmentCurve> ToAlignmentCurve_Inverse;
	
	/**
	 * Constructor of IfcAlignment2DHorizontal.
	 */
	public IfcAlignment2DHorizontal() {
	}

	/**
	 * Constructor of IfcAlignment2DHorizontal with all attributes.
	 * @param StartDistAlong
	 * @param Segments
	 */
	public IfcAlignment2DHorizontal(IfcLengthMeasure StartDistAlong, LIST<IfcAlignment2DHorizontalSegment> Segments) {
		this.StartDistAlong = StartDistAlong;
		this.Segments = Segments;
		addInverseReferences();
	}
	
	/**
	 * Set all the attribute params.
	 *
	 * All parameters have the same definition and represented types as the corresponding attributes in
	 * this class. For objects and list concerning objects the parameter must not be deep copies but the
	 * same objects as the given attributes.
	 *
	 * @param StartDistAlong
	 * @param Segments
	 */
	public void setParameters(IfcLengthMeasure StartDistAlong, LIST<IfcAlignment2DHorizontalSegment> Segments) {
		this.StartDistAlong = StartDistAlong;
		this.Segments = Segments;
		addInverseReferences();
	}
	
	/**
	 * Sets the attribute values from a list.
	 *
	 * @param list The attribute values as an array list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
    final void setAttributes(ArrayList<CloneableObject> list) {

		StartDistAlong = (IfcLengthMeasure) list.get(0);
		// The raw cast does not check element types. A non-segment element throws
		// ClassCastException in the loop of addInverseReferences.
		Segments = (LIST) list.get(1);
		
		addInverseReferences();
	}

	/**
	 * Resets the state, including the listeners and the inverse references.
	 */
	final void resetState() {
		super.resetState();
		
		listeners               = null;
		
		// Only this object's own inverse set is cleared. The segments still list it in their
		// ToHorizontal_Inverse.
		ToAlignmentCurve_Inverse    = null;
	}
	
	/**
	 * Update the inverse references.
	 */
	private void addInverseReferences() {
		
		//Add the InverseReferences:
		
		if(Segments != null) {
			// Segments must not contain null here. Unlike addInverse, this loop dereferences each
			// element without a null check.
			for(IfcAlignment2DHorizontalSegment segment : Segments) {
				if(segment.ToHorizontal_Inverse == null) { segment.ToHorizontal_Inverse = new SET<IfcAlignment2DHorizontal>(); }
				segment.ToHorizontal_Inverse.add(this);
			}
		}
		
	}

	/**
	 * Overriding the base method by providing the attribute type names.
	 *
	 * @return an array of attribute type names.
	 */
	final String[] getAttributeNames() {
		return attributeNames;
	}

	/**
	 * Overriding the base method by providing the attribute types.
	 *
	 * @return an array of class instances.
	 */
	final Class<?>[] getAttributeTypes() {
		// LIST.class carries no element type, so the element type is given only in attributeNames.
		return (new Class<?>[]{IfcLengthMeasure.class, LIST.class});
	}

	/**
	 * Overriding the abstract base class with the names, which are re-implemented
	 * to derived. Those names must not be added to the step line.
	 *
	 * @return the hash set of names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return (new HashSet<String>());
	}

	/**
	 * Returns the complete step line.
	 *
	 * Note: For derived attributes only an asterisk is written into the step file string.
	 * For optional parameters which are not set only a dollar sign is written.
	 *
	 * @return the complete step line.
	 */
	public String getStepLine() {

		// With both attributes null and stepLineNumber 3, the result is "#3=
		// IFCALIGNMENT2DHORIZONTAL($,$);".
		String s = new String("#" + stepLineNumber + "= ");

		s += "IFCALIGNMENT2DHORIZONTAL(";

		// Check the attributes from this class.
		if (getRedefinedDerivedAttributeTypes().contains("StartDistAlong")) {
			s += "*,";
		} else {
			if (StartDistAlong != null) {
				s += (((RootInterface) StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Segments")) {
			s += "*);";
		} else {
			if (Segments != null) {
				// The LIST writes its own parameter text. The flag passed reflects whether the
				// element type is an interface.
				s += (((RootInterface) Segments).getStepParameter(IfcAlignment2DHorizontalSegment.class.isInterface()) + ");");
			} else {
				s += "$);";
			}
		}

		return s;
	}

    /**
     * Provide the step line parameter part without number; returns "#" plus the step line number.
     *
     * @param demand <code>true</code> or <code>false</code>.
     * @return the step parameter part of a step file line without line number.
     */
    public String getStepParameter(@SuppressWarnings("unused") boolean demand) {
        return ("#" + stepLineNumber);
    }

    /**
     * Returns the step line number of this object.
     *
     * @return the step line number.
     */
    public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Set the step line number of this object.
	 *
	 * @param stepLineNumber the step line number.
	 */
    final void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
	
	public SET<IfcAlignmentCurve> getToAlignmentCurve_Inverse() {
    	if(ToAlignmentCurve_Inverse != null) {
			// Returns a new SET instance, never the field itself. The result is null when no curve
			// refers to this object.
			return new SET<IfcAlignmentCurve>(ToAlignmentCurve_Inverse);
    	}
		return null;
	}
	
	/**
	 * Setter for attribute StartDistAlong.
	 *
	 * @param startDistAlong attribute value.
	 */
	public void setStartDistAlong(IfcLengthMeasure startDistAlong) {
		this.StartDistAlong = startDistAlong;
		fireChangeEvent();
	}
	
	public IfcLengthMeasure getStartDistAlong() {
		return StartDistAlong;
	}
	
	/**
	 * Setter of attribute Segments.
	 *
	 * @param segments attribute value.
	 */
	public void setSegments(LIST<IfcAlignment2DHorizontalSegment> segments) {
		// The old segments are unlinked before the field is replaced, otherwise they would keep
		// pointing at this object. Then the new ones are linked, and only after that are listeners
		// notified.
		removeInverse(Segments);
		this.Segments = segments;
		addInverse(Segments);
		fireChangeEvent();
	}
	
	public LIST<IfcAlignment2DHorizontalSegment> getSegments() {
		if(Segments != null) {
			// Returns a new LIST instance. Adding to or removing from it neither updates the
			// inverse links nor fires events, so use addSegments and removeSegments instead.
			return new LIST<IfcAlignment2DHorizontalSegment>(this.Segments);
		}
		return null;
	}
	public void addSegments(IfcAlignment2DHorizontalSegment segment) {
		// The list is created on the first add, so a null Segments turns into a one-element list.
		if(Segments == null) { Segments = new LIST<IfcAlignment2DHorizontalSegment>(); }
		Segments.add(segment);
		addInverse(segment);
		fireChangeEvent();
	}
	
	public void addAllSegments(Collection<IfcAlignment2DHorizontalSegment> segments) {
		if(Segments == null) { Segments = new LIST<IfcAlignment2DHorizontalSegment>(); }
		Segments.addAll(segments);
		addInverse(segments);
		fireChangeEvent();
	}

	public void clearSegments() {
		if(Segments != null) { 
			// Unlinking must happen before clear, because after clear there are no segments left
			// to iterate.
			removeInverse(Segments);
			Segments.clear();
			fireChangeEvent(); 
		}
	}
	
	public void removeSegments(IfcAlignment2DHorizontalSegment segment) {
		if(Segments != null) {
			Segments.remove(segment);
			// The inverse link is dropped and an event is fired even when the segment was not in
			// the list.
			removeInverse(segment);
			fireChangeEvent();
		}		
	}
	
	public void removeAllSegments(Collection<IfcAlignment2DHorizontalSegment> segments) {
		if(Segments != null) {
			// As with removeSegments, every given segment is unlinked and an event is fired
			// whether or not it was listed.
			Segments.removeAll(segments);
			removeInverse(segments);
			fireChangeEvent();
		}		
	}
	
	//Add / Remove inverse methods for Segment attribute:
	
	private void addInverse(IfcAlignment2DHorizontalSegment s) {
		// A null segment is skipped silently.
		if (s != null) {
			if (s.ToHorizontal_Inverse == null) {
				s.ToHorizontal_Inverse = new SET<IfcAlignment2DHorizontal>();
			}
		s.ToHorizontal_Inverse.add(this);
		}
	}
	private void addInverse(Collection<IfcAlignment2DHorizontalSegment> s) {
		if(s != null) {
			for(IfcAlignment2DHorizontalSegment segment : s) {
				addInverse(segment);
			}
		}
	}
	
	private void removeInverse(IfcAlignment2DHorizontalSegment s) {
		if (s != null) {
			if (s.ToHorizontal_Inverse != null) {
				s.ToHorizontal_Inverse.remove(this);
			}
		}
	}
	private void removeInverse(Collection<IfcAlignment2DHorizontalSegment> s) {
		if(s != null) {
			for(IfcAlignment2DHorizontalSegment segment : s) {
				removeInverse(segment);
			}
		}
	}
	
	
	/**
	 * Check the demanded attributes.
	 */
	@SuppressWarnings("rawtypes")
	final AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport acr = new AttributeCheckReport();

		// Only Segments is reported as demanded. A null StartDistAlong is written as "$".
		acr.addDemandedAttribute("Segments", Segments != null);
		return acr;
	}

	/**
	 * Sets the attributeList.
	 *
	 * @param attributeList
	 */
	final void setAttributeList(ArrayList<CloneableObject> attributeList) {
		this.attributeList = attributeList;
	}

	/**
	 * return the attributeList.
	 *
	 * @return attributeList
	 */
	final ArrayList<CloneableObject> getAttributeList() {
		return attributeList;
	}

	/**
	 * Add an object change listener to this object.
	 *
	 * If a listeners list has not created it will created now.
	 *
	 * @param ocl The object change listener.
	 */
	public void addObjectChangeListener(ObjectChangeListener ocl) {
		if(listeners == null) {listeners = new HashSet<ObjectChangeListener>(1,1);}
		listeners.add(ocl);
    }

	/**
	 * Remove an object change listener to this object.
	 *
	 * A listeners list with size 0 will be released immediately.
	 *
	 * @param ocl The object change listener.
	 */
	public void removeObjectChangeListener(ObjectChangeListener ocl) {
		
		if(listeners == null) {return;}
		
		listeners.remove(ocl);
		if(listeners.size() == 0) {listeners = null;}
    }
	
	/**
	 * Remove all listeners.
	 */
	public void removeAllObjectChangeListeners() {
		listeners = null;
	}

	/**
	 * This object notifies all its listeners.
	 */
	protected void fireChangeEvent() {
		
		if(listeners == null) {return;}
		
		for (ObjectChangeListener ocl : listeners) {
			ocl.ifcModelObjectChange(this);
		}
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * Set attributes are cloned and passed to the setters of the new object.
	 *
	 * @return the cloned object.
	 */
	public Object clone() {

		IfcAlignment2DHorizontal object = new IfcAlignment2DHorizontal();

		if (StartDistAlong != null) {object.setStartDistAlong((IfcLengthMeasure)StartDistAlong.clone());}
		// setSegments registers the new object in the inverse set of every segment in the cloned
		// list.
		if (Segments != null) {object.setSegments((LIST<IfcAlignment2DHorizontalSegment>) Segments.clone());	}

		return object;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface,
	 * This is a shallow copy.
	 *
	 * Set attributes are passed unchanged to the setters of the new object.
	 *
	 * @return the cloned object.
	 */
	public Object shallowCopy() {

		IfcAlignment2DHorizontal object = new IfcAlignment2DHorizontal();

		if (StartDistAlong != null) {object.setStartDistAlong(StartDistAlong);}
		// Both objects now hold the same LIST instance, so adding through one changes the other.
		// Each segment's inverse set also gains the copy.
		if (Segments != null) {object.setSegments(Segments);	}
		return object;
	}

	/**
	 * Implementation of the method toString().
	 *
	 * @return a string.
	 */
	public String toString() {
		// Line 3 gives "#3 IfcAlignment2DHorizontal".
		return new StringBuilder("#").append(getStepLineNumber()).append(" ").append(getClass().getSimpleName()).toString();
	}

	/**
	 * Returns the name of this class.
	 *
	 * @return the class name as a string.
	 */
	public String getClassName() {
		return "IfcAlignment2DHorizontal";
	}

	
}
