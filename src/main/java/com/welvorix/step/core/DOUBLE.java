package com.welvorix.step.core;

/**
 * Base of the real types, which are written as STEP reals such as "100." or "0.01".
 */
public class DOUBLE implements RootInterface, CloneableObject {

	/**
	 * The real value.
	 */
	public double value;

	/**
	 * Constructor of DOUBLE with the value 0.
	 */
	public DOUBLE() {
	}

	/**
	 * Constructor of DOUBLE with a given value.
	 *
	 * @param value the real value.
	 */
	public DOUBLE(double value) {
		this.value = value;
	}

	/**
	 * Constructor of DOUBLE with a given number.
	 *
	 * @param value the number, taken as a double.
	 */
	public DOUBLE(Number value) {
		this.value = value.doubleValue();
	}

	/**
	 * Constructor of DOUBLE that copies the value of another DOUBLE.
	 *
	 * @param value the DOUBLE to copy.
	 */
	public DOUBLE(DOUBLE value) {
		this.value = value.value;
	}

	/**
	 * Sets the value from another DOUBLE.
	 *
	 * @param value the DOUBLE whose value is copied.
	 */
	public void setValue(DOUBLE value) {
		this.value = value.value;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * @return a new DOUBLE with the same value.
	 */
	public Object clone() {
		return new DOUBLE(this);
	}

	/**
	 * Writes the real; a whole number keeps its decimal point, as in "100.".
	 *
	 * @param demand not used here; typed forms are written by the subclasses.
	 * @return the real as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		String s = Double.toString(value);
		return s.endsWith(".0") ? s.substring(0, s.length() - 1) : s;
	}
}
