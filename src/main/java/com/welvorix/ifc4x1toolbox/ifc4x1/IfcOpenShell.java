package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;

public class IfcOpenShell		extends 	IfcConnectedFaceSet			
										implements IfcShell, ClassInterface {	

	/* attribute type names in STEP order */ 
	private static final String[] ATTRIBUTE_TYPES = new String[] { "SET<IfcFace>" };

	private ArrayList<CloneableObject> attributeList	= null;

	private HashSet<ObjectChangeListener> changeListeners	= null;
	

	protected int stepLineNumber;
	


	/* default constructor */
	public IfcOpenShell() {}


	/* full convenience constructor */ 
	public IfcOpenShell( SET<IfcFace> CfsFaces ) {
		this.CfsFaces = CfsFaces;
	}
	
	
			 	

	/* assigns the attributes from a list in STEP order */	
	@SuppressWarnings("unchecked")	
	final void setAttributes( ArrayList<CloneableObject> attributeList ) {
		// Index 0 must hold a SET. The cast is unchecked, so face element types are not verified
		// here.
		this.CfsFaces = (SET<IfcFace>) attributeList.get(0);  // attr 0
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
		return new Class<?>[] { SET.class };
	}
	
	@SuppressWarnings("all")
	protected HashSet<String> getRedefinedDerivedAttributeTypes() {
		return new HashSet<String>();
	}
	
	
	/* builds the STEP line; "*" marks redefined derived attributes, "$" unset ones */
	@SuppressWarnings("all")
	public String getStepLine(){
		// With stepLineNumber 7 and CfsFaces null, the result is "#7= IFCOPENSHELL($);".
		String line	= new String("#" + stepLineNumber + "= ");
		
		line			= line.concat("IFCOPENSHELL(");

		// CfsFaces is the only attribute, so every branch closes the line with ");".
		if(getRedefinedDerivedAttributeTypes().contains("CfsFaces"))
				line	= line.concat("*);");
				
		else {		if( CfsFaces != null ) {
								line	= line.concat( ((RootInterface)  CfsFaces).getStepParameter( IfcFace.class.isInterface() ) + ");" );

							} else {
								line = line.concat( "$);" );
						}
				}
				
				
		return line;
	}
	
	public String getStepParameter( boolean header ) {
		// Other lines refer to this shell only by number, so setStepLineNumber(int) must have run before they are
		// written.
		return "#" + stepLineNumber;
	}
	
	public int getStepLineNumber() {
		return stepLineNumber;
	}

	
	
	final void setStepLineNumber( int lineNumber ) {
		this.stepLineNumber		= lineNumber;
	}


	
	/* reports whether the demanded attributes are set */
	final AttributeCheckReport checkDemandedAttributes() {
		// Only null is checked; an empty CfsFaces set counts as set.
		AttributeCheckReport errorReport = new AttributeCheckReport();
		
		//checking is demanded and attribute is set
		errorReport.addDemandedAttribute("CfsFaces", CfsFaces != null );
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
		
		// Dropping the empty set lets fireChangeEvent return early.
		if( changeListeners.size() == 0 ) {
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
		
		// Listeners run in HashSet order. Changing the listener set from inside a callback makes
		// this loop throw ConcurrentModificationException.
		for( ObjectChangeListener ocl : changeListeners ) {
			ocl.ifcModelObjectChange( this );
		}
	}
	
	
	
	/** 
	 * Clone IfcOpenShell object with full depth. 
	 * Works with all the inherited attribute members as well. 
	 * @return new	 Object of same type with full depth
	 */
	public Object clone() {
		// Only CfsFaces is copied. stepLineNumber stays 0 and the clone has no listeners.
		IfcOpenShell clone = new IfcOpenShell();
		
		
		if(this.CfsFaces != null) {
			clone.setCfsFaces( (SET<IfcFace>)  this.CfsFaces.clone());
		}	
			
		
		return clone;
	}
	
	
	
	/** 
	 * Copies IfcOpenShell object on root level, sharing the attribute values.
	 * @return new	 Object of same type
	 */
	public Object shallowCopy() {
		IfcOpenShell clone = new IfcOpenShell();
		
		
		// The copy holds the same SET object, so changes to it show in both shells.
		if(this.CfsFaces != null) {
			clone.setCfsFaces( this.CfsFaces);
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
		return "IfcOpenShell";
	}
	
}
