package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Originated from the IfcAlignment entity = IfcLinearPositioningElement WITH
 * An alignment defines a directional linear reference system by which the horizontal, vertical and, if given, the cant reference is built.
 */
public class IfcAlignment extends IfcLinearPositioningElement implements ClassInterface {

	/**
	 * The attribute type names inherited or re-defined and implemented
	 * by this class.
	 */
	private static final String[] attributeNames = {"IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcLabel", "IfcObjectPlacement", "IfcProductRepresentation", "IfcCurve", "IfcAlignmentTypeEnum"};
	
	/**
	 * The array list of attribute values required for the step line.
	 */
	private ArrayList<CloneableObject> attributeList = null;

	/**
	 * The attached object change listeners.
	 */
	private HashSet<ObjectChangeListener> listeners = null;
	
	/**
	 * The step line number.
	 */
	protected int stepLineNumber;
		
	/**
	 * The predefined type of the alignment.
	 */
	protected IfcAlignmentTypeEnum PredefinedType;

	/**
	 * Constructor of IfcAlignment.
	 */
	public IfcAlignment() {
	}

	/**
	 * Constructor of IfcAlignment with all attributes.
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Axis
	 * @param PredefinedType
	 */
	public IfcAlignment(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcCurve Axis, IfcAlignmentTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		this.PredefinedType = PredefinedType;
		// Registers this alignment in the inverse sets of its placement and representation, so
		// they can find it again.
		addInverseReferences();
	}
	
	/**
	 * Set all the attribute params.
	 *
	 * All parameters have the same definition and represented types as the corresponding attributes in
	 * this class. For objects and list concerning objects the parameter must not be deep copies but the
	 * same objects as the given attributes.
	 *
	 * @param GlobalId
	 * @param OwnerHistory
	 * @param Name
	 * @param Description
	 * @param ObjectType
	 * @param ObjectPlacement
	 * @param Representation
	 * @param Axis
	 * @param PredefinedType
	 */
	public void setParameters(IfcGloballyUniqueId GlobalId, IfcOwnerHistory OwnerHistory, IfcLabel Name, IfcText Description, IfcLabel ObjectType, IfcObjectPlacement ObjectPlacement, IfcProductRepresentation Representation, IfcCurve Axis, IfcAlignmentTypeEnum PredefinedType) {
		this.GlobalId = GlobalId;
		this.OwnerHistory = OwnerHistory;
		this.Name = Name;
		this.Description = Description;
		this.ObjectType = ObjectType;
		this.ObjectPlacement = ObjectPlacement;
		this.Representation = Representation;
		this.Axis = Axis;
		this.PredefinedType = PredefinedType;
		// Fires no change event, unlike the single-attribute setters.
		addInverseReferences();
	}

	/**
	 * Sets the attribute values from a list.
	 *
	 * @param list The attribute values as an array list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
    final void setAttributes(ArrayList<CloneableObject> list) {

		// The index order must match attributeNames and getAttributeTypes: 0 is GlobalId and 8 is
		// PredefinedType. A list shorter than nine entries throws IndexOutOfBoundsException, and
		// an entry of the wrong type throws ClassCastException. No change event is fired.
		GlobalId = (IfcGloballyUniqueId) list.get(0);
		OwnerHistory = (IfcOwnerHistory) list.get(1);
		Name = (IfcLabel) list.get(2);
		Description = (IfcText) list.get(3);
		ObjectType = (IfcLabel) list.get(4);
		ObjectPlacement = (IfcObjectPlacement) list.get(5);
		Representation = (IfcProductRepresentation) list.get(6);
		Axis = (IfcCurve) list.get(7);
		PredefinedType = (IfcAlignmentTypeEnum) list.get(8);
		addInverseReferences();
	}

	/**
	 * Resets the state, including the listeners.
	 */
	final void resetState() {
		// The parent state is reset first. After this, the listeners set is null, as on a new
		// object.
		super.resetState();
		listeners = null;
	}
	
	/**
	 * Update the inverse references.
	 */
	private void addInverseReferences() {
		    
		if(this.ObjectPlacement != null) {
			// The inverse set is created on first use. A placement that nothing refers to keeps it
			// null.
			if(this.ObjectPlacement.PlacesObject_Inverse == null) {this.ObjectPlacement.PlacesObject_Inverse = new SET<>();}
			this.ObjectPlacement.PlacesObject_Inverse.add(this);
		}
		if(this.Representation != null) {
			// Only IfcProductDefinitionShape has ShapeOfProduct_Inverse. Any other representation
			// type gets no back reference.
			if(this.Representation instanceof IfcProductDefinitionShape) {
				if (((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse == null) {((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse = new SET<>();}
				((IfcProductDefinitionShape)this.Representation).ShapeOfProduct_Inverse.add(this);
			}
		}
	}

	/**
	 * Overriding the base method by providing the attribute type names.
	 *
	 * @return an array of attribute type names.
	 */
	final String[] getAttributeNames() {
		// Returns the one static array shared by all instances, so callers must not modify it.
		return attributeNames;
	}

	/**
	 * Overriding the base method by providing the attribute types.
	 *
	 * @return an array of class instances.
	 */
	final Class<?>[] getAttributeTypes() {
		// The order must match attributeNames and the indices read in setAttributes.
		return (new Class<?>[]{IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, IfcLabel.class, IfcObjectPlacement.class, IfcProductRepresentation.class, IfcCurve.class, IfcAlignmentTypeEnum.class});
	}

	/**
	 * Overriding the abstract base class with the names, which are re-implemented
	 * to derived. Those names must not be added to the step line.
	 *
	 * @return the hash set of names
	 */
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// The set is empty, so every contains check in getStepLine is false and no attribute is
		// ever written as "*".
		return (new HashSet<String>());
	}

	/**
	 * Returns the complete step line.
	 *
	 * Note: For derived attributes only an asterisk is written into the step file string.
	 * For optional parameters which are not set only a dollar sign is written.
	 *
	 * @return the complete step line.
	 */
	public String getStepLine() {

		// The line has nine comma-separated parameters, with "$" for each unset one. With all
		// attributes null and stepLineNumber 7, the result is "#7=
		// IFCALIGNMENT($,$,$,$,$,$,$,$,$);".
		String s = new String("#" + stepLineNumber + "= ");

		s += "IFCALIGNMENT(";

		// Check the attributes from this class.
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			s += "*,";
		} else {
			if (GlobalId != null) {
				// The demand flag is true only when the declared attribute type is an interface.
				// Only then does a value write its type-name wrapper, as in
				// "IFCALARMTYPEENUM(.BELL.)".
				s += (((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			s += "*,";
		} else {
			if (OwnerHistory != null) {
				s += (((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			s += "*,";
		} else {
			if (Name != null) {
				s += (((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			s += "*,";
		} else {
			if (Description != null) {
				s += (((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectType")) {
			s += "*,";
		} else {
			if (ObjectType != null) {
				s += (((RootInterface) ObjectType).getStepParameter(IfcLabel.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("ObjectPlacement")) {
			s += "*,";
		} else {
			if (ObjectPlacement != null) {
				s += (((RootInterface) ObjectPlacement).getStepParameter(IfcObjectPlacement.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Representation")) {
			s += "*,";
		} else {
			if (Representation != null) {
				s += (((RootInterface) Representation).getStepParameter(IfcProductRepresentation.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("Axis")) {
			s += "*,";
		} else {
			if (Axis != null) {
				s += (((RootInterface) Axis).getStepParameter(IfcCurve.class.isInterface()) + ",");
			} else {
				s += "$,";
			}
		}

		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last parameter closes the line with ");" instead of a comma.
			s += "*);";
		} else {
			if (PredefinedType != null) {
				s += (((RootInterface) PredefinedType).getStepParameter(IfcAlignmentTypeEnum.class.isInterface()) + ");");
			} else {
				s += "$);";
			}
		}

		return s;
	}

    /**
     * Provide the step line parameter part without number; returns "#" plus the step line number.
     *
     * @param demand <code>true</code> or <code>false</code>.
     * @return the step parameter part of a step file line without line number.
     */
    public String getStepParameter(@SuppressWarnings("unused") boolean demand) {
        // Other step lines refer to this entity as "#" plus its number, for example "#12". The
        // demand flag is ignored.
        return ("#" + stepLineNumber);
    }

    /**
     * Returns the step line number of this object.
     *
     * @return the step line number.
     */
    public int getStepLineNumber() {
		return stepLineNumber;
	}

	/**
	 * Set the step line number of this object.
	 *
	 * @param stepLineNumber the step line number.
	 */
    final void setStepLineNumber(int stepLineNumber) {
		this.stepLineNumber = stepLineNumber;
	}

	/**
	* Setter for attribute PredefinedType.
	*
	* @param predefinedType attribute value.
	*/
	public void setPredefinedType(IfcAlignmentTypeEnum predefinedType) {
		this.PredefinedType = predefinedType;
		// Only the setters notify listeners. The constructor, setParameters and setAttributes do
		// not.
		fireChangeEvent();
	}
	
	public IfcAlignmentTypeEnum getPredefinedType() {
		return PredefinedType;
	}
	
	/**
	 * Check the demanded attributes.
	 */
	@SuppressWarnings("rawtypes")
	final AttributeCheckReport checkDemandedAttributes() {

		AttributeCheckReport acr = new AttributeCheckReport();

		acr.addDemandedAttribute("GlobalId", GlobalId != null);
		// Only GlobalId and Axis are reported as demanded. Other null attributes are written as
		// "$" without complaint.
		acr.addDemandedAttribute("Axis", Axis != null);

		return acr;
	}

	/**
	 * Sets the attributeList.
	 *
	 * @param attributeList
	 */
	final void setAttributeList(ArrayList<CloneableObject> attributeList) {
		this.attributeList = attributeList;
	}

	/**
	 * return the attributeList.
	 *
	 * @return attributeList
	 */
	final ArrayList<CloneableObject> getAttributeList() {
		return attributeList;
	}

	/**
	 * Add an object change listener to this object.
	 *
	 * If a listeners list has not created it will created now.
	 *
	 * @param ocl The object change listener.
	 */
	public void addObjectChangeListener(ObjectChangeListener ocl) {
		// Capacity 1 with load factor 1 keeps the set small for the usual single listener. Adding
		// the same listener twice has no effect.
		if(listeners == null) {listeners = new HashSet<ObjectChangeListener>(1,1);}
		listeners.add(ocl);
    }

	/**
	 * Remove an object change listener to this object.
	 *
	 * A listeners list with size 0 will be released immediately.
	 *
	 * @param ocl The object change listener.
	 */
	public void removeObjectChangeListener(ObjectChangeListener ocl) {
		
		if(listeners == null) {return;}
		
		listeners.remove(ocl);
		// An empty set is dropped, so that null keeps meaning "no listeners" and fireChangeEvent
		// can return early.
		if(listeners.size() == 0) {listeners = null;}
    }
	
	/**
	 * Remove all listeners.
	 */
	public void removeAllObjectChangeListeners() {
		listeners = null;
	}

	/**
	 * This object notifies all its listeners.
	 */
	protected void fireChangeEvent() {
		
		if(listeners == null) {return;}
		
		// A listener must not add or remove listeners during this callback. The HashSet iterator
		// would throw ConcurrentModificationException.
		for (ObjectChangeListener ocl : listeners) {
			ocl.ifcModelObjectChange(this);
		}
	}

	/**
	 * Implementation of the {@link CloneableObject} interface.
	 *
	 * Set attributes are cloned and passed to the setters of the new object.
	 *
	 * @return the cloned object.
	 */
	public Object clone() {

		IfcAlignment object = new IfcAlignment();

		// Each set attribute is cloned before it is handed to the copy. The copy starts with no
		// listeners and stepLineNumber 0.
		if (GlobalId != null) {object.setGlobalId((IfcGloballyUniqueId)GlobalId.clone());}
		if (OwnerHistory != null) {object.setOwnerHistory((IfcOwnerHistory)OwnerHistory.clone());}
		if (Name != null) {object.setName((IfcLabel)Name.clone());}
		if (Description != null) {object.setDescription((IfcText)Description.clone());}
		if (ObjectType != null) {object.setObjectType((IfcLabel)ObjectType.clone());}
		if (ObjectPlacement != null) {object.setObjectPlacement((IfcObjectPlacement)ObjectPlacement.clone());}
		if (Representation != null) {object.setRepresentation((IfcProductRepresentation)Representation.clone());}
		if (Axis != null) {object.setAxis((IfcCurve)Axis.clone());}
		if (PredefinedType != null) {object.setPredefinedType((IfcAlignmentTypeEnum)PredefinedType.clone());}

		return object;
	}

	/**
	 * Implementation of the {@link CloneableObject} interface,
	 * This is a shallow copy.
	 *
	 * Set attributes are passed unchanged to the setters of the new object.
	 *
	 * @return the cloned object.
	 */
	public Object shallowCopy() {

		IfcAlignment object = new IfcAlignment();

		// The copy shares every attribute object with this instance. A change to a shared
		// attribute object shows in both.
		if (GlobalId != null) {object.setGlobalId(GlobalId);}
		if (OwnerHistory != null) {object.setOwnerHistory(OwnerHistory);}
		if (Name != null) {object.setName(Name);}
		if (Description != null) {object.setDescription(Description);}
		if (ObjectType != null) {object.setObjectType(ObjectType);}
		if (ObjectPlacement != null) {object.setObjectPlacement(ObjectPlacement);}
		if (Representation != null) {object.setRepresentation(Representation);}
		if (Axis != null) {object.setAxis(Axis);}
		if (PredefinedType != null) {object.setPredefinedType(PredefinedType);}

		return object;
	}

	/**
	 * Implementation of the method toString().
	 *
	 * @return a string.
	 */
	public String toString() {
		// Line 12 gives "#12 IfcAlignment". getSimpleName reports a subclass by its own name,
		// unlike the fixed text from getClassName.
		return new StringBuilder("#").append(getStepLineNumber()).append(" ").append(getClass().getSimpleName()).toString();
	}

	/**
	 * Returns the name of this class.
	 *
	 * @return the class name as a string.
	 */
	public String getClassName() {
		return "IfcAlignment";
	}

	
}
