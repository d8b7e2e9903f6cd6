package com.welvorix.step.core;

/**
 * Marker of the defined types (measures, labels, enumerations), which are written inside the
 * lines of entities and never have a line of their own.
 */
public interface TypeInterface {
}
