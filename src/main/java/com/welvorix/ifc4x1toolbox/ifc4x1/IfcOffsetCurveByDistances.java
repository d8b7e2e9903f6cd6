package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class IfcOffsetCurveByDistances		extends 	IfcOffsetCurve			
										implements ClassInterface {	

	/* attribute type names in STEP order */ 
	private static final String[] ATTRIBUTE_TYPES = new String[] { "IfcCurve", "LIST<IfcDistanceExpression>", "IfcLabel" };

	private ArrayList<CloneableObject> attributeList	= null;

	private HashSet<ObjectChangeListener> changeListeners	= null;
	

	protected int stepLineNumber;
	
	protected LIST<IfcDistanceExpression> OffsetValues;
	
	
	protected IfcLabel Tag;
	

	/* default constructor */
	public IfcOffsetCurveByDistances() {}


	/* full convenience constructor */ 
	public IfcOffsetCurveByDistances( IfcCurve BasisCurve,LIST<IfcDistanceExpression> OffsetValues,IfcLabel Tag ) {
		this.BasisCurve = BasisCurve;
		this.OffsetValues = OffsetValues;
		this.Tag = Tag;
	}
	
	
			 	
    /**
     * Sets all attributes at once.
     */ 
	public void setParameters( IfcCurve BasisCurve,LIST<IfcDistanceExpression> OffsetValues,IfcLabel Tag ) {
		// Unlike the single setters, this assigns without firing a change event.
		this.BasisCurve = BasisCurve;
		this.OffsetValues = OffsetValues;
		this.Tag = Tag;
	}

	/* assigns the attributes from a list in STEP order */
	@SuppressWarnings("unchecked")	
	final void setAttributes( ArrayList<CloneableObject> attributeList ) {
		// Indices 0 to 2 must follow ATTRIBUTE_TYPES and getAttributeTypes(). A shorter list throws
		// IndexOutOfBoundsException and a value of another type throws ClassCastException. The
		// LIST cast is unchecked, so element types are not verified here.
		this.BasisCurve = (IfcCurve) attributeList.get(0);  // attr 0
		this.OffsetValues = (LIST<IfcDistanceExpression>) attributeList.get(1);  // attr 1
		this.Tag = (IfcLabel) attributeList.get(2);  // attr 2
	} 
	
	/* resets the parent state and drops all listeners */
	final void resetState() {
		super.resetState();
		
		this.changeListeners = null;
	}
	
	final String[] getAttributeNames() {
		return ATTRIBUTE_TYPES;
	}
	
	/* attribute classes in STEP order */
	final Class<?>[] getAttributeTypes() {
		return new Class<?>[] { IfcCurve.class, LIST.class, IfcLabel.class };
	}
	
	@SuppressWarnings("all")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		// An empty set means no attribute is written as "*". A new set is built on each call, so
		// changing the returned set has no effect.
		return new HashSet<String>();
	}
	
	
	/* builds the STEP line; "*" marks redefined derived attributes, "$" unset ones */
	@SuppressWarnings("all")
	public String getStepLine(){
		// With stepLineNumber 12, all three attributes null and no redefined attributes, the
		// result is "#12= IFCOFFSETCURVEBYDISTANCES($,$,$);".
		String line	= new String("#" + stepLineNumber + "= ");
		
		line			= line.concat("IFCOFFSETCURVEBYDISTANCES(");

		// Every attribute but the last ends with ","; the last closes with ");". Branches must
		// stay in STEP order.
		if(getRedefinedDerivedAttributeTypes().contains("BasisCurve"))
				line	= line.concat("*,");
				
		else {		if( BasisCurve != null ) {
								line	= line.concat( ((RootInterface)  BasisCurve).getStepParameter( IfcCurve.class.isInterface() ) + "," );

							} else {
								line = line.concat( "$," );
						}
				}
				
				if(getRedefinedDerivedAttributeTypes().contains("OffsetValues"))
				line	= line.concat("*,");
				
		else {		if( OffsetValues != null ) {
								line	= line.concat( ((RootInterface)  OffsetValues).getStepParameter( IfcDistanceExpression.class.isInterface() ) + "," );

							} else {
								line = line.concat( "$," );
						}
				}
				
				if(getRedefinedDerivedAttributeTypes().contains("Tag"))
				line	= line.concat("*);");
				
		else {		if( Tag != null ) {
								line	= line.concat( ((RootInterface)  Tag).getStepParameter( IfcLabel.class.isInterface() ) + ");" );

							} else {
								line = line.concat( "$);" );
						}
				}
				
				
		return line;
	}
	
	public String getStepParameter( boolean header ) {
		// Other lines refer to this entity only by number, so setStepLineNumber(int) must have set stepLineNumber
		// before they are written. Until then it is 0.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	
	final void setStepLineNumber( int lineNumber ) {
		this.stepLineNumber		= lineNumber;
	}

	/**
	 * Set OffsetValues value.
	 * @param OffsetValues to set
	 */
	public void setOffsetValues( LIST<IfcDistanceExpression> OffsetValues ) {
		this.OffsetValues = OffsetValues;
		
		fireChangeEvent();
	}
	/** 
	 * Get OffsetValues value.
	 * @return a copy of OffsetValues, or null if not set
	 */
	public LIST<IfcDistanceExpression> getOffsetValues() {
		if( OffsetValues != null ) {
			// The caller gets a new list, so editing it leaves OffsetValues unchanged and fires no
			// event. Use the add and remove methods to notify listeners.
			return new LIST<IfcDistanceExpression>( OffsetValues );	
			
		} else {
			return null;
		}
	}

	/** 
	 * Add a IfcDistanceExpression to the OffsetValues. In case OffsetValues is null it is created and added.
	 * @param item
	 */
	public void addOffsetValues( IfcDistanceExpression item ) {
		if( OffsetValues == null ) {
			OffsetValues = new LIST<IfcDistanceExpression>();
		}
					
		OffsetValues.add( item ); // add value
		
		fireChangeEvent();
	}

	
	/** 
	 * Add all values to the OffsetValues. In case the OffsetValues is null it is created and items added.
	 * @param items
	 */
	public void addAllOffsetValues( Collection<IfcDistanceExpression> items ) {
		if( OffsetValues == null ) {
			OffsetValues = new LIST<IfcDistanceExpression>();
		}
					
		OffsetValues.addAll(items); // add values
		fireChangeEvent();
	}
			

	/** 
	 * Clear all values of the OffsetValues.
	 */
	public void clearOffsetValues() {
	
		// On a null list nothing changes and no event fires.
		if( OffsetValues != null ) {	
			OffsetValues.clear(); // clear 
			
			fireChangeEvent();
		}
	}


	/** 
	 * Remove the IfcDistanceExpression from the OffsetValues. In case it exists it is removed.
	 * @param item
	 */
	public void removeOffsetValues( IfcDistanceExpression item ) {
	
		if( OffsetValues != null ) {
			OffsetValues.remove( item ); // remove item from list
			
			// The event fires whether or not the item was in the list.
			fireChangeEvent();
		}
	}

	
	/** 
	 * Remove the Collection<IfcDistanceExpression> from the OffsetValues. In case they exist they are removed.
	 * @param items to remove from the OffsetValues
	 */
	public void removeAllOffsetValues( Collection<IfcDistanceExpression> items ) {
	
		if( OffsetValues != null ) {
			OffsetValues.removeAll( items ); // remove item from list
			
			fireChangeEvent();
		}
	}
		

	/**
	 * Set Tag value.
	 * @param Tag to set
	 */
	public void setTag( IfcLabel Tag ) {
		this.Tag = Tag;	
		
		fireChangeEvent();
	}
	/**
	 * Get Tag value.
	 * @return Tag
	 */
	public IfcLabel getTag() {
		return Tag;
	}


	/* reports whether the demanded attributes are set */
	final AttributeCheckReport checkDemandedAttributes() {
		AttributeCheckReport errorReport = new AttributeCheckReport();
		
		//checking is demanded and attribute is set
		errorReport.addDemandedAttribute("BasisCurve", BasisCurve != null );
		// Tag is not checked, so a null Tag passes. An empty OffsetValues list also counts as set.
		errorReport.addDemandedAttribute("OffsetValues", OffsetValues != null );
		return errorReport;
	}
	
	
	final void setAttributeList( ArrayList<CloneableObject> attributeList ) {
			this.attributeList = attributeList;
	}

	final ArrayList<CloneableObject> getAttributeList() {
			return attributeList;
	}
    
	
    /**
     * Add a ObjectChangeListener to the object's listener list.
     * @param l the new listener
     */
	public void addObjectChangeListener( ObjectChangeListener l ) {
		if( changeListeners == null ) {
			// Sized for a single listener; the set grows when more are added.
			changeListeners = new HashSet<ObjectChangeListener>(1,(float) 1.0	);
		}
			
		changeListeners.add( l );
	}


	/**
	 * Remove a ObjectChangeListener from the object's listener list.
	 * @param l the listener to remove
	 */
	public void removeObjectChangeListener( ObjectChangeListener l ) {
		if( changeListeners == null ) {
			return;
		}
		
		changeListeners.remove( l );
		
		if( changeListeners.size() == 0 ) {
			// Dropping the empty set lets fireChangeEvent return early. A later add creates a new
			// set.
			changeListeners = null;
		}
	}

	
	/**
	 * Remove all ObjectChangeListener from the object's listener list
	 */
	public void removeAllObjectChangeListeners() {
		changeListeners = null;
	}
	
	/**
	 * Inform all listener of change events.
	 */
	protected void fireChangeEvent() {
		if( changeListeners == null ) {
			return;
		}
		
		// Listeners run in HashSet order, which is not fixed. Adding or removing listeners from
		// inside a callback makes this loop throw ConcurrentModificationException.
		for( ObjectChangeListener ocl : changeListeners ) {
			ocl.ifcModelObjectChange( this );
		}
	}
	
	
	
	/** 
	 * Clone IfcOffsetCurveByDistances object with full depth. 
	 * Works with all the inherited attribute members as well. 
	 * @return new	 Object of same type with full depth
	 */
	public Object clone() {
		// stepLineNumber and listeners are not copied, so the clone starts at line 0.
		// setOffsetValues and setTag fire events on the clone, which has no listeners yet.
		IfcOffsetCurveByDistances clone = new IfcOffsetCurveByDistances();
		
		
		if(this.BasisCurve != null) {
			clone.setBasisCurve( (IfcCurve)  this.BasisCurve.clone());
		}	
			
		
		if(this.OffsetValues != null) {
			clone.setOffsetValues( (LIST<IfcDistanceExpression>)  this.OffsetValues.clone());
		}	
			
		
		if(this.Tag != null) {
			clone.setTag( (IfcLabel)  this.Tag.clone());
		}	
			
		
		return clone;
	}
	
	
	
	/** 
	 * Copies IfcOffsetCurveByDistances object on root level, sharing the attribute values.
	 * @return new	 Object of same type
	 */
	public Object shallowCopy() {
		IfcOffsetCurveByDistances clone = new IfcOffsetCurveByDistances();
		
		
		if(this.BasisCurve != null) {
			clone.setBasisCurve( this.BasisCurve);
		}	
			
		
		// The copy holds the same list object, so add or remove calls on either object change
		// both.
		if(this.OffsetValues != null) {
			clone.setOffsetValues( this.OffsetValues);
		}	
			
		
		if(this.Tag != null) {
			clone.setTag( this.Tag);
		}	
			
		
		return clone;
	}
	
	
	
	@Override
    /** overrides toString() of Object class. */
    public String toString(){
        return "#" + this.getStepLineNumber() + " "+this.getClass().getSimpleName();
    }
	 
	
	/**
	 * Return class name
	 */
	public String getClassName() {
		return "IfcOffsetCurveByDistances";
	}
	
}
