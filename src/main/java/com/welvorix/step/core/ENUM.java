package com.welvorix.step.core;

/**
 * Base of the enumeration types, which are written as ".VALUE.".
 */
public abstract class ENUM implements CloneableObject {

	/**
	 * Constructor of ENUM.
	 */
	public ENUM() {
	}

	/**
	 * Returns the enumeration value; each enumeration returns its own constant type.
	 *
	 * @return the enumeration value.
	 */
	public abstract Object getValue();

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * @return the cloned object.
	 */
	public abstract Object clone();
}
