package com.welvorix.step.core;

/**
 * A value that can be copied deeply; all parsed attribute values are of this type.
 */
public interface CloneableObject {

	/**
	 * Returns a deep copy of this object.
	 *
	 * @return the cloned object.
	 */
	public Object clone();
}
