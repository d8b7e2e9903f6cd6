package com.welvorix.step.core;

/**
 * Base of the integer types, which are written as plain integers.
 */
public class INTEGER implements RootInterface, CloneableObject {

	/**
	 * The integer value.
	 */
	public int value;

	/**
	 * Constructor of INTEGER with the value 0.
	 */
	public INTEGER() {
	}

	/**
	 * Constructor of INTEGER with a given value.
	 *
	 * @param value the integer value.
	 */
	public INTEGER(int value) {
		this.value = value;
	}

	/**
	 * Constructor of INTEGER that copies the value of another INTEGER.
	 *
	 * @param value the INTEGER to copy.
	 */
	public INTEGER(INTEGER value) {
		this.value = value.value;
	}

	/**
	 * Sets the value from another INTEGER.
	 *
	 * @param value the INTEGER whose value is copied.
	 */
	public void setValue(INTEGER value) {
		this.value = value.value;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * @return a new INTEGER with the same value.
	 */
	public Object clone() {
		return new INTEGER(this);
	}

	/**
	 * Writes the integer.
	 *
	 * @param demand not used here; typed forms are written by the subclasses.
	 * @return the integer as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		return Integer.toString(value);
	}
}
