package com.welvorix.step.core;

/**
 * The public interface of an entity: a STEP instance with a line of its own.
 */
public interface ClassInterface extends RootInterface, CloneableObject {

	/**
	 * Returns the complete step line, as "#12= IFCNAME(...);".
	 *
	 * @return the complete step line.
	 */
	public String getStepLine();

	/**
	 * Returns the step line number of this object.
	 *
	 * @return the step line number.
	 */
	public int getStepLineNumber();

	/**
	 * Returns the name of this class.
	 *
	 * @return the class name as a string.
	 */
	public String getClassName();

	/**
	 * Returns a copy of this object that shares the attribute objects.
	 *
	 * @return the copied object.
	 */
	public Object shallowCopy();

	/**
	 * Adds an object change listener to this object.
	 *
	 * @param listener the object change listener.
	 */
	public void addObjectChangeListener(ObjectChangeListener listener);

	/**
	 * Removes an object change listener from this object.
	 *
	 * @param listener the object change listener.
	 */
	public void removeObjectChangeListener(ObjectChangeListener listener);

	/**
	 * Removes all object change listeners from this object.
	 */
	public void removeAllObjectChangeListeners();
}
