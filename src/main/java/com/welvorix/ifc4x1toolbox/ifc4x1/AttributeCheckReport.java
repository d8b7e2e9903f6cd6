package com.welvorix.ifc4x1toolbox.ifc4x1;

import java.util.ArrayList;

/**
 * Report of an entity's demanded attributes, filled by its checkDemandedAttributes().
 */
public class AttributeCheckReport {

	/**
	 * The names of the demanded attributes that are not set, in the order reported.
	 */
	private ArrayList<String> missingAttributes = new ArrayList<String>();

	/**
	 * Reports a demanded attribute.
	 *
	 * @param name the attribute name.
	 * @param present <code>true</code> if the attribute is set.
	 */
	public void addDemandedAttribute(String name, boolean present) {
		if (!present) {missingAttributes.add(name);}
	}

	/**
	 * Returns the demanded attributes that are not set.
	 *
	 * @return the attribute names; empty when all are set.
	 */
	public ArrayList<String> getMissingAttributes() {
		return missingAttributes;
	}
}
