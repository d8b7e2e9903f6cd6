/*
 * Holds the product attributes of a linear positioning element and its Axis curve; each setter
 * stores its value and calls fireChangeEvent. setObjectPlacement moves this element from the old
 * placement's PlacesObject_Inverse to the new one's. setRepresentation does the same with
 * ShapeOfProduct_Inverse, but only when the old or new representation is an
 * IfcProductDefinitionShape.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.SET;

/**
 * A product that defines a linear reference system along its axis curve.
 */
public abstract class IfcLinearPositioningElement extends ModelEntity {

	protected IfcGloballyUniqueId GlobalId;
	protected IfcOwnerHistory OwnerHistory;
	protected IfcLabel Name;
	protected IfcText Description;
	protected IfcLabel ObjectType;
	protected IfcObjectPlacement ObjectPlacement;
	protected IfcProductRepresentation Representation;
	protected IfcCurve Axis;

	public void setGlobalId(IfcGloballyUniqueId globalId) {
		this.GlobalId = globalId;
		fireChangeEvent();
	}

	public void setOwnerHistory(IfcOwnerHistory ownerHistory) {
		this.OwnerHistory = ownerHistory;
		fireChangeEvent();
	}

	public void setName(IfcLabel name) {
		this.Name = name;
		fireChangeEvent();
	}

	public void setDescription(IfcText description) {
		this.Description = description;
		fireChangeEvent();
	}

	public void setObjectType(IfcLabel objectType) {
		this.ObjectType = objectType;
		fireChangeEvent();
	}

	public void setObjectPlacement(IfcObjectPlacement objectPlacement) {
		// This product leaves the inverse set of the old placement before it joins the new one.
		if(ObjectPlacement != null && ObjectPlacement.PlacesObject_Inverse != null) {
			ObjectPlacement.PlacesObject_Inverse.remove(this);
		}
		// With a null placement this element only leaves the old inverse set and joins none.
		this.ObjectPlacement = objectPlacement;
		if(ObjectPlacement != null) {
			// A placement's inverse set stays null until some element first links to it.
			if(ObjectPlacement.PlacesObject_Inverse == null) {ObjectPlacement.PlacesObject_Inverse = new SET<IfcLinearPositioningElement>();}
			ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		fireChangeEvent();
	}

	public void setRepresentation(IfcProductRepresentation representation) {
		// Only IfcProductDefinitionShape keeps the inverse ShapeOfProduct.
		if(Representation instanceof IfcProductDefinitionShape && ((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse != null) {
			((IfcProductDefinitionShape)Representation).ShapeOfProduct_Inverse.remove(this);
		}
		this.Representation = representation;
		// A representation of any other type is stored but not linked back to this element.
		if(Representation instanceof IfcProductDefinitionShape) {
			IfcProductDefinitionShape shape = (IfcProductDefinitionShape)Representation;
			if(shape.ShapeOfProduct_Inverse == null) {shape.ShapeOfProduct_Inverse = new SET<IfcLinearPositioningElement>();}
			shape.ShapeOfProduct_Inverse.add(this);
		}
		fireChangeEvent();
	}

	public void setAxis(IfcCurve axis) {
		this.Axis = axis;
		fireChangeEvent();
	}
}
