/*
 * Models a named curve style font made of an ordered list of curve style font patterns, and writes
 * it as one STEP instance line. The pattern list can be replaced whole or edited in place. The add
 * methods create the list when it is unset, while clear and remove do nothing on an unset list.
 * Setters and list edits notify change listeners. Only the pattern list is demanded by the
 * attribute check, and a null name is written as '$'. clone and shallowCopy both build a fresh
 * instance through the setters; clone replaces attribute values with their clones, while
 * shallowCopy shares them.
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

public class IfcCurveStyleFont extends IfcPresentationItem implements IfcCurveStyleFontSelect, ClassInterface {

	/**
	 * Type names in the same order as getAttributeTypes and the indices read by setAttributes; the
	 * list entry carries its element type.
	 */
	private static final String[] ATTRIBUTE_NAMES = {"IfcLabel", "LIST<IfcCurveStyleFontPattern>"};
	private ArrayList<CloneableObject> attributeList = null;
	private HashSet<ObjectChangeListener> listeners = null;
	protected int stepLineNumber;
	protected IfcLabel Name;
	protected LIST<IfcCurveStyleFontPattern> PatternList;
	
	public IfcCurveStyleFont() {
	}

	
	@SuppressWarnings("unchecked")
	public IfcCurveStyleFont(final IfcLabel name,  final LIST<IfcCurveStyleFontPattern> patternList) {
		this.Name = name;
		this.PatternList = patternList;
	}
	
	/**
	 * Set all parameters with a single method call.
	 */
	
	@SuppressWarnings("unchecked")
	public void setParameters(final IfcLabel name,  final LIST<IfcCurveStyleFontPattern> patternList) {
		this.Name = name;
		this.PatternList = patternList;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	final void setAttributes(final ArrayList<CloneableObject> attributes) {
		
		this.Name = (IfcLabel)attributes.get(0);
		// Unchecked cast: only the raw LIST type is checked at runtime, so the element types are
		// not verified here.
		this.PatternList = (LIST<IfcCurveStyleFontPattern>)attributes.get(1);
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	final void resetState() {
		super.resetState();
		
		// Runs after the superclass reset; attribute values and the pattern list are kept, and
		// only the listeners are dropped.
		this.listeners = null;
	}
	
	
	@Override
	final String[] getAttributeNames() {
		return ATTRIBUTE_NAMES;
	}

	
	@Override
	final Class<?>[] getAttributeTypes() {
		// Generic types are erased, so LIST.class alone describes the list slot.
		return new Class<?>[] {IfcLabel.class,  LIST.class};
	}
	
	
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return new HashSet<String>();
	}
	
	
	public String getStepLine() {
		// Example: stepLineNumber 7 with both attributes null gives '#7= IFCCURVESTYLEFONT($,$);'.
		String stepLine = new String("#" + this.stepLineNumber + "= ");
		stepLine += "IFCCURVESTYLEFONT(";
		
		// Write Name attribute
		
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepLine += "*,";
		} else if (this.Name != null) {
			stepLine += ((RootInterface)this.Name).getStepParameter(IfcLabel.class.isInterface()) + ",";
		} else {
			stepLine += "$,";
		} 
		
		// Write PatternList attribute
		

		if (getRedefinedDerivedAttributeTypes().contains("PatternList")) {
			stepLine += "*";
		} else if (this.PatternList != null) {
			// The flag passed describes the element type IfcCurveStyleFontPattern, not LIST
			// itself.
			stepLine += ((RootInterface)this.PatternList).getStepParameter(IfcCurveStyleFontPattern.class.isInterface());
		} else {
			stepLine += "$";
		} 
		stepLine += ");";
		
		return stepLine;
	}
	
	
	public String getStepParameter(boolean isInterface) {
		return new StringBuilder().append("#").append(this.stepLineNumber).toString();
	}
	
	
	public int getStepLineNumber() {
		return this.stepLineNumber;
	}
	
	
	final void setStepLineNumber(final int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}
	
	
	/**
	 *  Set the value of the Name attribute.

	 */
	
	public void setName(final IfcLabel Name) {
		
		this.Name = Name;
		
		fireChangeEvent();
	}
	
	/**
	 * Get the value of the Name attribute.
	 *
	 */
	
	public IfcLabel getName() {
		return this.Name;
	}
	
	
	public void setPatternList(final LIST<IfcCurveStyleFontPattern> PatternList) {
		
		this.PatternList = PatternList;
		
		fireChangeEvent();
	}
	
	
	public LIST<IfcCurveStyleFontPattern> getPatternList() {
		if (this.PatternList != null) {
			// Returns a new LIST object built from the stored one rather than the stored
			// reference; an unset list comes back as null.
			return new LIST<IfcCurveStyleFontPattern>(this.PatternList);
		}
		
		return null;
	}
	
	
	public void addPatternList(final IfcCurveStyleFontPattern pattern) {
		
		if (this.PatternList == null) {
			// Adding to an unset list starts a new one instead of failing; addAllPatternList does
			// the same.
			this.PatternList = new LIST<IfcCurveStyleFontPattern>();
		}
		
		this.PatternList.add(pattern);
		
		fireChangeEvent();
	}
	
	
	public void addAllPatternList(final Collection<IfcCurveStyleFontPattern> patterns) {
		
		if (this.PatternList == null) {
			this.PatternList = new LIST<IfcCurveStyleFontPattern>();
		}
		
		this.PatternList.addAll(patterns);
		
		fireChangeEvent();
	}
	
	
	public void clearPatternList() {
		if (this.PatternList != null) {
			// Nothing happens, and no event fires, when the list was never set. A cleared list
			// stays non-null, so checkDemandedAttributes still counts it as present.
			this.PatternList.clear();
			fireChangeEvent();
		}
	}
	
	
	public void removePatternList(final IfcCurveStyleFontPattern pattern) {
		if (this.PatternList != null) {
			// The event fires even when the pattern was not in the list, because the result of
			// remove is not checked.
			this.PatternList.remove(pattern);
			fireChangeEvent();
		}
	}
	
	
	public void removeAllPatternList(final Collection<IfcCurveStyleFontPattern> patterns) {
		if (this.PatternList != null) {
			this.PatternList.removeAll(patterns);
			fireChangeEvent();
		}
	}
	
	
	@Override
	final AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport checkReport = new AttributeCheckReport();
		// Name is optional; only a null pattern list fails the check.
		checkReport.addDemandedAttribute("PatternList", this.PatternList != null);
		return checkReport;
	}
	
	
	@Override
	final void setAttributeList(final ArrayList<CloneableObject> attributeList) {
		this.attributeList = attributeList;
	}
	
	
	@Override
	final ArrayList<CloneableObject> getAttributeList() {
		return this.attributeList;
	}
	
	
	public void addObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listeners == null) {
			// Initial capacity 1 and load factor 1 size the set for one listener; HashSet ignores
			// a second add of the same listener.
			this.listeners = new HashSet<ObjectChangeListener>(1, 1);
		}
		
		this.listeners.add(listener);
	}
	
	
	public void removeObjectChangeListener(final ObjectChangeListener listener) {
		if (this.listeners == null)
			return;
		
		this.listeners.remove(listener);
		
		if (this.listeners.size() == 0)
			this.listeners = null;
	}
	
	
	public void removeAllObjectChangeListeners() {
		 this.listeners = null;
	}
	
	
	protected void fireChangeEvent() {
		if (this.listeners == null)
			return;
		
		for (ObjectChangeListener listener:this.listeners) {
			// Listeners are called in HashSet order, each receiving this instance.
			listener.ifcModelObjectChange(this);
		}
	}
	
	
	public Object clone() {
		// The new instance has no listeners, so its setter calls fire nothing, and its
		// stepLineNumber keeps the default 0.
		IfcCurveStyleFont clone = new IfcCurveStyleFont();
		
		if (this.Name != null) {
			clone.setName((IfcLabel)this.Name.clone());
		}
		
		if (this.PatternList != null) {
			// Each non-null attribute is replaced by its own clone; null attributes stay null.
			clone.setPatternList((LIST<IfcCurveStyleFontPattern>)this.PatternList.clone());
		}
		
		return clone;
	}
	
	
	public Object shallowCopy() {
		// Same steps as clone, but the copy shares the Name and PatternList objects, so in-place
		// edits to the list through either instance are seen by both.
		IfcCurveStyleFont clone = new IfcCurveStyleFont();
		
		if (this.Name != null) {
			clone.setName(this.Name);
		}
		
		if (this.PatternList != null) {
			clone.setPatternList(this.PatternList);
		}
		
		return clone;
	}
	
	
	public String toString() {
		// Example: '#7 IfcCurveStyleFont' for stepLineNumber 7.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}
	
	
	public String getClassName() {
		return "IfcCurveStyleFont";
	}
}
