package com.welvorix.step.core;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * An aggregate without duplicates, kept in the order of adding and written as "(a,b)".
 *
 * @param <E> the element type.
 */
@SuppressWarnings("serial")
public class SET<E> extends LinkedHashSet<E> implements RootInterface, CloneableObject {

	/**
	 * Constructor of an empty SET.
	 */
	public SET() {
	}

	/**
	 * Constructor of a SET holding the same elements as the given collection.
	 *
	 * @param elements the elements.
	 */
	public SET(Collection<? extends E> elements) {
		super(elements);
	}

	/**
	 * Implementation of the {@link CloneableObject} interface: each element is cloned.
	 *
	 * @return the cloned set.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
		SET<E> set = new SET<E>();
		for (E element : this) {
			set.add((E) ((CloneableObject) element).clone());
		}
		return set;
	}

	/**
	 * Writes the elements in their plain form, as "(#3,#4)".
	 *
	 * @param demand not used; the elements are written untyped.
	 * @return the set as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		return LIST.getStepParameter(this);
	}
}
