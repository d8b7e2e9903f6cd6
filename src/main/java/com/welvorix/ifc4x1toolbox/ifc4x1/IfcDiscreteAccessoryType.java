/*
 * Models a discrete accessory type entity with ten positional attributes; nine of them live in
 * fields it does not declare, and PredefinedType is its own. Values arrive through the full
 * constructor, setParameters, or setAttributes from a positional list, and each of these ends by
 * calling linkInverses, which adds this object to the DefinesType_Inverse set of every property
 * set in HasPropertySets. getStepLine writes the attributes back in the same order as one STEP
 * line, while getStepParameter gives only the "#n" reference that other entities embed. Setters
 * notify registered listeners, clone copies each attribute, and shallowCopy shares them.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Attributes are positional, GlobalId through PredefinedType. ATTRIBUTE_NAMES,
 * getAttributeTypes, setAttributes and getStepLine must all keep this same order.
 */
public class IfcDiscreteAccessoryType extends IfcElementComponentType implements ClassInterface
{
	/**
	 * Entries are type names, not attribute names, so IfcLabel appears three times. Index i must
	 * match the class at index i of getAttributeTypes.
	 */
	private final static String[] ATTRIBUTE_NAMES = { "IfcGloballyUniqueId", "IfcOwnerHistory", "IfcLabel", "IfcText", "IfcIdentifier", 
		"SET<IfcPropertySetDefinition>", "LIST<IfcRepresentationMap>", "IfcLabel", "IfcLabel", 
		"IfcDiscreteAccessoryTypeEnum" };


	/**
	 * Raw attribute list stored by setAttributeList and returned by getAttributeList;
	 * setAttributes reads its own argument, not this field.
	 */
	private ArrayList<CloneableObject> attributes = null;
	/**
	 * Created lazily by addObjectChangeListener, and set back to null once the last listener is
	 * removed, so null means no listeners and fireChangeEvent can return at once.
	 */
	private HashSet<ObjectChangeListener> listeners = null;

	/**
	 * The n in "#n", used by getStepLine and getStepParameter alike; it must be set through
	 * setStepLineNumber before writing, or every reference comes out as "#0".
	 */
	protected int stepLineNumber;
	/**
	 * The only attribute field declared here; checkDemandedAttributes counts it as required
	 * alongside GlobalId.
	 */
	protected IfcDiscreteAccessoryTypeEnum PredefinedType;


	/**
	 * Leaves every attribute null and stepLineNumber 0, to be filled later by setAttributes or
	 * setParameters.
	 */
	public IfcDiscreteAccessoryType()
	{
	}
	

	/**
	 * Links inverses right after assigning; a null HasPropertySets makes linkInverses return
	 * without touching any property set.
	 */
	public IfcDiscreteAccessoryType(IfcGloballyUniqueId f_GlobalId, IfcOwnerHistory f_OwnerHistory, IfcLabel f_Name, IfcText f_Description, IfcIdentifier f_ApplicableOccurrence, 
		 SET<IfcPropertySetDefinition> f_HasPropertySets, LIST<IfcRepresentationMap> f_RepresentationMaps, IfcLabel f_Tag, IfcLabel f_ElementType, 
		 IfcDiscreteAccessoryTypeEnum f_PredefinedType)
	{
		GlobalId = f_GlobalId;
		OwnerHistory = f_OwnerHistory;
		Name = f_Name;
		Description = f_Description;
		ApplicableOccurrence = f_ApplicableOccurrence;
		HasPropertySets = f_HasPropertySets;
		RepresentationMaps = f_RepresentationMaps;
		Tag = f_Tag;
		ElementType = f_ElementType;
		PredefinedType = f_PredefinedType;
		linkInverses();
	}
	

	/**
	 * Assigns the same ten values as the constructor on an existing object, but does not call
	 * fireChangeEvent, so listeners hear nothing; linkInverses runs again on every call.
	 */
	public void setParameters(IfcGloballyUniqueId f_GlobalId, IfcOwnerHistory f_OwnerHistory, IfcLabel f_Name, IfcText f_Description, IfcIdentifier f_ApplicableOccurrence, 
		 SET<IfcPropertySetDefinition> f_HasPropertySets, LIST<IfcRepresentationMap> f_RepresentationMaps, IfcLabel f_Tag, IfcLabel f_ElementType, 
		 IfcDiscreteAccessoryTypeEnum f_PredefinedType)
	{
		GlobalId = f_GlobalId;
		OwnerHistory = f_OwnerHistory;
		Name = f_Name;
		Description = f_Description;
		ApplicableOccurrence = f_ApplicableOccurrence;
		HasPropertySets = f_HasPropertySets;
		RepresentationMaps = f_RepresentationMaps;
		Tag = f_Tag;
		ElementType = f_ElementType;
		PredefinedType = f_PredefinedType;
		linkInverses();
	}
	

	@Override
	final void setAttributes(ArrayList<CloneableObject> f_Attributes)
	{
		// Expects at least ten entries at indexes 0 to 9 in ATTRIBUTE_NAMES order; a shorter list
		// throws IndexOutOfBoundsException and a wrongly typed entry throws ClassCastException,
		// except at indexes 5 and 6, where the generic casts are unchecked.
		GlobalId = (IfcGloballyUniqueId) f_Attributes.get(0);
		OwnerHistory = (IfcOwnerHistory) f_Attributes.get(1);
		Name = (IfcLabel) f_Attributes.get(2);
		Description = (IfcText) f_Attributes.get(3);
		ApplicableOccurrence = (IfcIdentifier) f_Attributes.get(4);
		HasPropertySets = (SET<IfcPropertySetDefinition>) f_Attributes.get(5);
		RepresentationMaps = (LIST<IfcRepresentationMap>) f_Attributes.get(6);
		Tag = (IfcLabel) f_Attributes.get(7);
		ElementType = (IfcLabel) f_Attributes.get(8);
		PredefinedType = (IfcDiscreteAccessoryTypeEnum) f_Attributes.get(9);
		// Runs only after every field is assigned, because it reads HasPropertySets.
		linkInverses();
	}
	

	@Override
	final void resetState()
	{
		// Lets the parent reset its state first, then drops all listeners held by this class.
		super.resetState();
		listeners = null;
	}


	// registers this type in the DefinesType inverse of each property set
	private void linkInverses()
	{
		if (HasPropertySets == null) {
			return;
		}
		
		for (IfcPropertySetDefinition definition : HasPropertySets) {
			// A property set's inverse set is created on first use, so a definition that has never
			// been linked starts with an empty SET before this object is added.
			if (definition.DefinesType_Inverse == null) {
				definition.DefinesType_Inverse = new SET<>();
			}
			
			definition.DefinesType_Inverse.add(this);
		}
	}


	@Override
	final String[] getAttributeNames()
	{
		// Hands out the same static array every time, so a caller that writes into it changes the
		// names for every instance.
		return ATTRIBUTE_NAMES;
	}


	@Override
	final Class<?>[] getAttributeTypes()
	{
		// Builds a new array on each call; the SET and LIST entries carry no element type, which
		// appears only in ATTRIBUTE_NAMES.
		return new Class[] { IfcGloballyUniqueId.class, IfcOwnerHistory.class, IfcLabel.class, IfcText.class, 
			IfcIdentifier.class, SET.class, LIST.class, IfcLabel.class, IfcLabel.class, 
			IfcDiscreteAccessoryTypeEnum.class };
	}


	@Override
	protected HashSet<String> getRedefinedDerivedAttributeTypes()
	{
		// The set is always empty here, so none of the "*" branches in getStepLine are taken; it
		// is rebuilt for each of the ten checks.
		return new HashSet<String>();
	}


	@Override
	public String getStepLine()
	{
		
		// With stepLineNumber 12, the line starts "#12= IFCDISCRETEACCESSORYTYPE(".
		String stepLine = new String("#" + stepLineNumber + "= ");
		stepLine = stepLine.concat("IFCDISCRETEACCESSORYTYPE(");
		
		
		// Each attribute is written in one of three ways: "*" if it is named as redefined and
		// derived, its own step parameter if it is non-null, otherwise "$".
		if (getRedefinedDerivedAttributeTypes().contains("GlobalId")) {
			stepLine = stepLine.concat("*,");
		}
		else if (GlobalId != null) {
			// The flag passed is whether the declared class is an interface;
			// IfcDiscreteAccessoryTypeEnum shows what it controls, since true makes it wrap the
			// value in its type name.
			stepLine = stepLine.concat(((RootInterface) GlobalId).getStepParameter(IfcGloballyUniqueId.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("OwnerHistory")) {
			stepLine = stepLine.concat("*,");
		}
		else if (OwnerHistory != null) {
			stepLine = stepLine.concat(((RootInterface) OwnerHistory).getStepParameter(IfcOwnerHistory.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Name")) {
			stepLine = stepLine.concat("*,");
		}
		else if (Name != null) {
			stepLine = stepLine.concat(((RootInterface) Name).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Description")) {
			stepLine = stepLine.concat("*,");
		}
		else if (Description != null) {
			stepLine = stepLine.concat(((RootInterface) Description).getStepParameter(IfcText.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ApplicableOccurrence")) {
			stepLine = stepLine.concat("*,");
		}
		else if (ApplicableOccurrence != null) {
			stepLine = stepLine.concat(((RootInterface) ApplicableOccurrence).getStepParameter(IfcIdentifier.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("HasPropertySets")) {
			stepLine = stepLine.concat("*,");
		}
		else if (HasPropertySets != null) {
			// For a collection, the flag comes from the element class rather than from SET.
			stepLine = stepLine.concat(((RootInterface) HasPropertySets).getStepParameter(IfcPropertySetDefinition.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("RepresentationMaps")) {
			stepLine = stepLine.concat("*,");
		}
		else if (RepresentationMaps != null) {
			stepLine = stepLine.concat(((RootInterface) RepresentationMaps).getStepParameter(IfcRepresentationMap.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("Tag")) {
			stepLine = stepLine.concat("*,");
		}
		else if (Tag != null) {
			stepLine = stepLine.concat(((RootInterface) Tag).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("ElementType")) {
			stepLine = stepLine.concat("*,");
		}
		else if (ElementType != null) {
			stepLine = stepLine.concat(((RootInterface) ElementType).getStepParameter(IfcLabel.class.isInterface()) + ",");
		}
		else {
			stepLine = stepLine.concat("$,");
		}
		
		if (getRedefinedDerivedAttributeTypes().contains("PredefinedType")) {
			// The last attribute closes the line with ");" in place of the trailing comma.
			stepLine = stepLine.concat("*);");
		}
		else if (PredefinedType != null) {
			// IfcDiscreteAccessoryTypeEnum is a class, so the flag is false and SHOE is written
			// ".SHOE."; with all other fields null and line number 12, the result is "#12=
			// IFCDISCRETEACCESSORYTYPE($,$,$,$,$,$,$,$,$,.SHOE.);".
			stepLine = stepLine.concat(((RootInterface) PredefinedType).getStepParameter(IfcDiscreteAccessoryTypeEnum.class.isInterface()) + ");");
		}
		else {
			stepLine = stepLine.concat("$);");
		}
		
		return stepLine;
	}


	@Override
	public String getStepParameter(boolean f_TypeIncluded)
	{
		// The reference form other lines use to point at this entity; the argument is ignored.
		return new String("#" + stepLineNumber);
	}


	@Override
	public int getStepLineNumber()
	{
		return stepLineNumber;
	}


	@Override
	final void setStepLineNumber(int f_LineNumber)
	{
		stepLineNumber = f_LineNumber;
	}


	public void setPredefinedType(IfcDiscreteAccessoryTypeEnum f_PredefinedType)
	{
		PredefinedType = f_PredefinedType;
		// The event fires after the assignment, so listeners already see the new value.
		fireChangeEvent();
	}


	public IfcDiscreteAccessoryTypeEnum getPredefinedType()
	{
		return PredefinedType;
	}


	@Override
	final AttributeCheckReport checkDemandedAttributes()
	{
		AttributeCheckReport attributeReport = new AttributeCheckReport();
		// Only GlobalId and PredefinedType are reported as demanded; the other eight may stay
		// null.
		attributeReport.addDemandedAttribute("GlobalId", (GlobalId != null));
		attributeReport.addDemandedAttribute("PredefinedType", (PredefinedType != null));
		
		return attributeReport;
	}


	@Override
	final void setAttributeList(ArrayList<CloneableObject> f_Attributes)
	{
		attributes = f_Attributes;
	}


	@Override
	final ArrayList<CloneableObject> getAttributeList()
	{
		return attributes;
	}


	@Override
	public void addObjectChangeListener(ObjectChangeListener f_Listener)
	{
		if (listeners == null) {
			// Initial capacity 1 and load factor 1 keep the common single-listener case small.
			listeners = new HashSet<ObjectChangeListener>(1, 1);
		}
		
		listeners.add(f_Listener);
	}


	@Override
	public void removeObjectChangeListener(ObjectChangeListener f_Listener)
	{
		if (listeners == null) {
			return;
		}
		
		listeners.remove(f_Listener);
		// Turns an emptied set back into null, which keeps the null check in fireChangeEvent
		// meaningful.
		if (listeners.size() == 0) {
			listeners = null;
		}
	}


	@Override
	public void removeAllObjectChangeListeners()
	{
		listeners = null;
	}


	@Override
	protected void fireChangeEvent()
	{
		if (listeners == null) {
			return;
		}
		
		// The HashSet is iterated directly, so a listener must not add or remove listeners on this
		// object during the callback, or iteration throws ConcurrentModificationException.
		for (ObjectChangeListener listener : listeners) {
			listener.ifcModelObjectChange(this);
		}
	}


	@Override
	public Object clone()
	{
		// Starts from the empty constructor, so the clone keeps stepLineNumber 0 and has no
		// listeners, whatever the source had.
		IfcDiscreteAccessoryType clone = new IfcDiscreteAccessoryType();
		
		if (GlobalId != null) {
			clone.setGlobalId((IfcGloballyUniqueId) GlobalId.clone());
		}
		if (OwnerHistory != null) {
			clone.setOwnerHistory((IfcOwnerHistory) OwnerHistory.clone());
		}
		if (Name != null) {
			clone.setName((IfcLabel) Name.clone());
		}
		if (Description != null) {
			clone.setDescription((IfcText) Description.clone());
		}
		if (ApplicableOccurrence != null) {
			clone.setApplicableOccurrence((IfcIdentifier) ApplicableOccurrence.clone());
		}
		if (HasPropertySets != null) {
			clone.setHasPropertySets((SET<IfcPropertySetDefinition>) HasPropertySets.clone());
		}
		if (RepresentationMaps != null) {
			clone.setRepresentationMaps((LIST<IfcRepresentationMap>) RepresentationMaps.clone());
		}
		if (Tag != null) {
			clone.setTag((IfcLabel) Tag.clone());
		}
		if (ElementType != null) {
			clone.setElementType((IfcLabel) ElementType.clone());
		}
		if (PredefinedType != null) {
			// setPredefinedType fires a change event here, but the new clone has no listeners yet,
			// so nothing is notified.
			clone.setPredefinedType((IfcDiscreteAccessoryTypeEnum) PredefinedType.clone());
		}
		
		return clone;
	}


	@Override
	public Object shallowCopy()
	{
		// Shares the same attribute objects as the source, so a change made inside one of them is
		// seen through both objects.
		IfcDiscreteAccessoryType shallowCopy = new IfcDiscreteAccessoryType();
		
		if (GlobalId != null) {
			shallowCopy.setGlobalId(GlobalId);
		}
		if (OwnerHistory != null) {
			shallowCopy.setOwnerHistory(OwnerHistory);
		}
		if (Name != null) {
			shallowCopy.setName(Name);
		}
		if (Description != null) {
			shallowCopy.setDescription(Description);
		}
		if (ApplicableOccurrence != null) {
			shallowCopy.setApplicableOccurrence(ApplicableOccurrence);
		}
		if (HasPropertySets != null) {
			shallowCopy.setHasPropertySets(HasPropertySets);
		}
		if (RepresentationMaps != null) {
			shallowCopy.setRepresentationMaps(RepresentationMaps);
		}
		if (Tag != null) {
			shallowCopy.setTag(Tag);
		}
		if (ElementType != null) {
			shallowCopy.setElementType(ElementType);
		}
		if (PredefinedType != null) {
			shallowCopy.setPredefinedType(PredefinedType);
		}
		
		return shallowCopy;
	}


	@Override
	public String toString()
	{
		// Gives, for example, "#12 IfcDiscreteAccessoryType"; getClass reports a subclass's own
		// name, unlike getClassName.
		return "#" + getStepLineNumber() + " " + getClass().getSimpleName();
	}


	@Override
	public String getClassName()
	{
		// A fixed string that stays the same in subclasses that do not override it.
		return "IfcDiscreteAccessoryType";
	}


}
