package com.welvorix.step.core;

/**
 * Base of the string types, which are written in single quotes with each quote doubled.
 */
public class STRING implements RootInterface, CloneableObject {

	/**
	 * The text.
	 */
	public String value;

	/**
	 * Constructor of STRING without text.
	 */
	public STRING() {
	}

	/**
	 * Constructor of STRING with a given text.
	 *
	 * @param value the text.
	 */
	public STRING(String value) {
		this.value = value;
	}

	/**
	 * Constructor of STRING that copies the text of another STRING.
	 *
	 * @param value the STRING to copy.
	 */
	public STRING(STRING value) {
		this.value = value.value;
	}

	/**
	 * Sets the text from another STRING.
	 *
	 * @param value the STRING whose text is copied.
	 */
	public void setValue(STRING value) {
		this.value = value.value;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * @return a new STRING with the same text.
	 */
	public Object clone() {
		return new STRING(this);
	}

	/**
	 * Writes the text in quotes: "it's" gives "'it''s'".
	 *
	 * @param demand not used here; typed forms are written by the subclasses.
	 * @return the text as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		return "'" + value.replace("'", "''") + "'";
	}
}
