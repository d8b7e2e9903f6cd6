package com.welvorix.ifc4x1toolbox.ifc4x1;

/**
 * The representations of a product.
 */
public abstract class IfcProductRepresentation extends ModelEntity {
}
