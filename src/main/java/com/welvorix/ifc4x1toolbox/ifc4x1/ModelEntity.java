package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Base of all entity classes. It declares the package-private protocol through which
 * {@link IfcModel} numbers, checks, fills and resets any entity; each entity class overrides it
 * with its own attributes. A class that holds no attribute of its own keeps this behaviour: no
 * attributes, and the step line "#n= IFCNAME();".
 */
public abstract class ModelEntity implements ClassInterface {

	/**
	 * The array list of attribute values as read from a step file.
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
	 * Sets the attribute values from the parsed parameters in file order.
	 *
	 * @param list The attribute values as an array list.
	 */
	void setAttributes(ArrayList<CloneableObject> list) {
	}

	/**
	 * Resets the state at removal of this entity from a model, including the listeners.
	 */
	void resetState() {
		listeners = null;
	}

	/**
	 * Returns the attribute type names, such as "LIST&lt;IfcLengthMeasure&gt;", in file order.
	 *
	 * @return an array of attribute type names.
	 */
	String[] getAttributeNames() {
		return new String[0];
	}

	/**
	 * Returns the attribute classes in file order.
	 *
	 * @return an array of class instances.
	 */
	Class<?>[] getAttributeTypes() {
		return new Class<?>[0];
	}

	/**
	 * Returns the names of the attributes that are redefined as derived and written as "*".
	 *
	 * @return the hash set of names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return new HashSet<String>();
	}

	/**
	 * Returns the complete step line.
	 *
	 * @return the complete step line.
	 */
	public String getStepLine() {
		return "#" + stepLineNumber + "= " + getClassName().toUpperCase() + "();";
	}

	/**
	 * Other step lines refer to this entity as "#" plus its number.
	 *
	 * @param demand not used.
	 * @return the reference to this entity.
	 */
	public String getStepParameter(boolean demand) {
		return "#" + stepLineNumber;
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
	void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	 * Check the demanded attributes.
	 *
	 * @return the report of the demanded attributes.
	 */
	AttributeCheckReport checkDemandedAttributes() {
		return new AttributeCheckReport();
	}

	/**
	 * Sets the attributeList.
	 *
	 * @param attributeList the parsed parameters in file order.
	 */
	void setAttributeList(ArrayList<CloneableObject> attributeList) {
		this.attributeList = attributeList;
	}

	/**
	 * return the attributeList.
	 *
	 * @return attributeList
	 */
	ArrayList<CloneableObject> getAttributeList() {
		return attributeList;
	}

	/**
	 * Add an object change listener to this object.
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
	 * Implementation of the {@link CloneableObject} interface; with no attributes of its own
	 * a new object of the same class is the copy.
	 *
	 * @return the cloned object.
	 */
	public Object clone() {
		try {
			return getClass().getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * A shallow copy; with no attributes of its own it equals {@link #clone()}.
	 *
	 * @return the copied object.
	 */
	public Object shallowCopy() {
		return clone();
	}

	/**
	 * Implementation of the method toString().
	 *
	 * @return a string such as "#12 IfcDirection".
	 */
	public String toString() {
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}

	/**
	 * Returns the name of this class.
	 *
	 * @return the class name as a string.
	 */
	public String getClassName() {
		return getClass().getSimpleName();
	}
}
