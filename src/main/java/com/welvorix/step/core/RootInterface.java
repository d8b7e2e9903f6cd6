package com.welvorix.step.core;

/**
 * Root of every value that can stand as a parameter in a STEP (ISO 10303-21) line.
 */
public interface RootInterface {

	/**
	 * Returns the parameter text of this value.
	 *
	 * @param demand <code>true</code> to write the value typed, as in "IFCLABEL('x')", where the
	 *            type supports it; entities always write their reference "#n".
	 * @return the step parameter part of a step file line without line number.
	 */
	public String getStepParameter(boolean demand);
}
