package com.welvorix.step.core;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An ordered aggregate, written as "(a,b)".
 *
 * @param <E> the element type.
 */
@SuppressWarnings("serial")
public class LIST<E> extends ArrayList<E> implements RootInterface, CloneableObject {

	/**
	 * Constructor of an empty LIST.
	 */
	public LIST() {
	}

	/**
	 * Constructor of a LIST holding the same elements as the given collection.
	 *
	 * @param elements the elements, in their order.
	 */
	public LIST(Collection<? extends E> elements) {
		super(elements);
	}

	/**
	 * Implementation of the {@link CloneableObject} interface: each element is cloned.
	 *
	 * @return the cloned list.
	 */
	@SuppressWarnings("unchecked")
	public Object clone() {
		LIST<E> list = new LIST<E>();
		for (E element : this) {
			list.add((E) ((CloneableObject) element).clone());
		}
		return list;
	}

	/**
	 * Writes the elements in their plain form, as "(0.,1.)" or "(#3,#4)".
	 *
	 * @param demand not used; the elements are written untyped.
	 * @return the list as STEP parameter.
	 */
	public String getStepParameter(boolean demand) {
		return getStepParameter(this);
	}

	/**
	 * Writes the elements of a LIST or SET in their plain form.
	 *
	 * @param elements the elements.
	 * @return the elements in parentheses, separated by commas.
	 */
	static String getStepParameter(Iterable<?> elements) {
		StringBuilder s = new StringBuilder("(");
		for (Object element : elements) {
			if (s.length() > 1) {s.append(",");}
			s.append(((RootInterface) element).getStepParameter(false));
		}
		return s.append(")").toString();
	}
}
