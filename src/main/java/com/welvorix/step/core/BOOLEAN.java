package com.welvorix.step.core;

/**
 * Base of the boolean types, which are written as ".T." or ".F.".
 */
public class BOOLEAN implements RootInterface, CloneableObject {

	/**
	 * The boolean value.
	 */
	public boolean value;

	/**
	 * Constructor of BOOLEAN with the value false.
	 */
	public BOOLEAN() {
	}

	/**
	 * Constructor of BOOLEAN with a given value.
	 *
	 * @param value the boolean value.
	 */
	public BOOLEAN(boolean value) {
		this.value = value;
	}

	/**
	 * Constructor of BOOLEAN that copies the value of another BOOLEAN.
	 *
	 * @param value the BOOLEAN to copy.
	 */
	public BOOLEAN(BOOLEAN value) {
		this.value = value.value;
	}

	/**
	 * Sets the value from another BOOLEAN.
	 *
	 * @param value the BOOLEAN whose value is copied.
	 */
	public void setValue(BOOLEAN value) {
		this.value = value.value;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * @return a new BOOLEAN with the same value.
	 */
	public Object clone() {
		return new BOOLEAN(this);
	}

	/**
	 * Writes ".T." or ".F.".
	 *
	 * @param demand not used here; typed forms are written by the subclasses.
	 * @return the boolean as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		return value ? ".T." : ".F.";
	}
}
