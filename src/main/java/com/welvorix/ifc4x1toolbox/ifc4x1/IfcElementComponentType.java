/*
 * Holds the attributes of an element component type; each setter stores its value and then calls
 * fireChangeEvent. setHasPropertySets also keeps each property set definition's
 * DefinesType_Inverse in step with this type. It takes this type out of the sets of the old
 * definitions and adds it to the sets of the new ones.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.LIST;
import com.welvorix.step.core.SET;

/**
 * The type of a small element component, such as a fastener or an accessory.
 */
public abstract class IfcElementComponentType extends ModelEntity {

	protected IfcGloballyUniqueId GlobalId;
	protected IfcOwnerHistory OwnerHistory;
	protected IfcLabel Name;
	protected IfcText Description;
	protected IfcIdentifier ApplicableOccurrence;
	protected SET<IfcPropertySetDefinition> HasPropertySets;
	protected LIST<IfcRepresentationMap> RepresentationMaps;
	protected IfcLabel Tag;
	protected IfcLabel ElementType;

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

	public void setApplicableOccurrence(IfcIdentifier applicableOccurrence) {
		this.ApplicableOccurrence = applicableOccurrence;
		fireChangeEvent();
	}

	public void setHasPropertySets(SET<IfcPropertySetDefinition> hasPropertySets) {
		// The old property sets are unlinked before the new ones are linked.
		if(HasPropertySets != null) {
			for(IfcPropertySetDefinition definition : HasPropertySets) {
				if(definition.DefinesType_Inverse != null) {definition.DefinesType_Inverse.remove(this);}
			}
		}
		// Passing null unlinks every old definition and links none. Passing the same set again
		// removes this type from each definition and then adds it back, which leaves the links as
		// they were.
		this.HasPropertySets = hasPropertySets;
		if(HasPropertySets != null) {
			for(IfcPropertySetDefinition definition : HasPropertySets) {
				// A definition's inverse set stays null until some type first links to it.
				if(definition.DefinesType_Inverse == null) {definition.DefinesType_Inverse = new SET<IfcElementComponentType>();}
				definition.DefinesType_Inverse.add(this);
			}
		}
		fireChangeEvent();
	}

	public void setRepresentationMaps(LIST<IfcRepresentationMap> representationMaps) {
		this.RepresentationMaps = representationMaps;
		fireChangeEvent();
	}

	public void setTag(IfcLabel tag) {
		this.Tag = tag;
		fireChangeEvent();
	}

	public void setElementType(IfcLabel elementType) {
		this.ElementType = elementType;
		fireChangeEvent();
	}
}
