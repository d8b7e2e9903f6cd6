package com.welvorix.step.core;

/**
 * Listener that an entity notifies each time one of its setters changes an attribute.
 */
public interface ObjectChangeListener {

	/**
	 * Called after an attribute of the given entity has changed.
	 *
	 * @param object the changed entity.
	 */
	public void ifcModelObjectChange(ClassInterface object);
}
