package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/** Class representing the IFC class IfcCartesianPointList2D.
*/
public class IfcCartesianPointList2D extends IfcCartesianPointList implements ClassInterface{
	private static final String[] attributeTypes={"LIST<LIST<IfcLengthMeasure>>","LIST<IfcLabel>",};
	private ArrayList<CloneableObject> attributeList=null;
	private HashSet<ObjectChangeListener> listeners=null;
	protected int stepLineNumber;

	protected LIST<LIST<IfcLengthMeasure>> CoordList;
	protected LIST<IfcLabel> TagList;

	/** Default constructor. */
	public IfcCartesianPointList2D(){
	}
	public IfcCartesianPointList2D(LIST<LIST<IfcLengthMeasure>> CoordList, LIST<IfcLabel> TagList){
		this.CoordList=CoordList;
		this.TagList=TagList;
	}
	
	/** SET (OWN) ATTRIBUTES WITHOUT FIRING A CHANGE EVENT
  	*/
	public void setParameters(LIST<LIST<IfcLengthMeasure>> CoordList, LIST<IfcLabel> TagList){
		this.CoordList=CoordList;
		this.TagList=TagList;
	}
	
	/** ASSIGN THE ATTRIBUTES FROM THE PARSED ATTRIBUTE OBJECTS
  	*/
	final void setAttributes(ArrayList<CloneableObject> attributeObjects){
		// Index 0 must be CoordList and index 1 TagList, the same order as attributeTypes and
		// getAttributeTypes. A list with fewer than two entries throws
		// IndexOutOfBoundsException.
		CoordList=(LIST<LIST<IfcLengthMeasure>>) attributeObjects.get(0);
		TagList=(LIST<IfcLabel>) attributeObjects.get(1);
	}

	/** RESET THIS OBJECT INSTANCE; ALSO DROPS ALL CHANGE LISTENERS
 	*/
	final void resetState(){
		// Attribute fields are left as they are; only the listeners are dropped here.
		super.resetState();
		listeners=null;
	}
	
	/** GET ATTRIBUTE TYPES */
	final String[] getAttributeNames(){
		return attributeTypes;
	}
	
	/** GET CLASS OF EACH ATTRIBUTE */
	final Class<?>[] getAttributeTypes(){
		return new Class<?>[] {LIST.class, LIST.class };
	}
	
	/** GET THE REDEFINED ATTRIBUTES OF EACH CLASS */
	protected HashSet<String> getRedefinedDerivedAttributeTypes(){
		return new HashSet<String>();
	}

	/** GENERATE THE STEP LINE REPRESENTING THIS OBJECT INSTANCE */
	public String getStepLine(){
		String line=new String("#"+stepLineNumber+"= ");
		line=line.concat("IFCCARTESIANPOINTLIST2D(");
		// The set is always empty in this class, so the "*" branches only matter for a subclass
		// that overrides getRedefinedDerivedAttributeTypes.
		if (getRedefinedDerivedAttributeTypes().contains("CoordList")){
			line=line.concat("*,");
		}
		else{
			if (CoordList != null){
				line=line.concat(((RootInterface)CoordList).getStepParameter(LIST.class.isInterface())+",");
			}
			else{
				// "$" marks an unset attribute, and the comma keeps TagList in second place. With
				// stepLineNumber 12 and no TagList, the line ends
				// "IFCCARTESIANPOINTLIST2D(...,$);".
				line=line.concat("$,");
			}
		}
		if (getRedefinedDerivedAttributeTypes().contains("TagList")){
			line=line.concat("*);");
		}
		else{
			if (TagList != null){
				line=line.concat(((RootInterface)TagList).getStepParameter(IfcLabel.class.isInterface())+");");
			}
			else{
				line=line.concat("$);");
			}
		}
		return line;
	}

	/** GET THE REFERENCE TO THIS OBJECT INSTANCE USED AS STEP PARAMETER
 	*/
	public String getStepParameter(boolean isPartOfAggregate){
		// This relies on stepLineNumber being set first; otherwise every reference reads "#0".
		return new String("#"+stepLineNumber);
	}

	/** GET THE STEP LINE NUMBER OF THIS OBJECT INSTANCE
 	*/
	public int getStepLineNumber(){
		return stepLineNumber;
	}

	/** SET THE STEP LINE NUMBER OF THIS OBJECT INSTANCE
 	*/
	final void setStepLineNumber(int line){
		stepLineNumber=line;
	}

	/** SET OWN ATTRIBUTE 'CoordList' AND FIRE A CHANGE EVENT
	*/
	public void setCoordList(LIST<LIST<IfcLengthMeasure>> CoordList){
		this.CoordList=CoordList;
		fireChangeEvent();
	}

	/** GET A COPY OF OWN ATTRIBUTE 'CoordList'
	*/
	public LIST<LIST<IfcLengthMeasure>> getCoordList(){
		if (this.CoordList != null){
			// Edits to the returned list bypass the add and remove methods, so they fire no change
			// event.
			return new LIST<LIST<IfcLengthMeasure>>(CoordList);
		}
		else{
			return null;
		}
	}

	/** ADD OBJECT TO OWN COLLECTION ATTRIBUTE 'CoordList'
	*/
	public void addCoordList(LIST<IfcLengthMeasure> CoordList_element){
		if (this.CoordList == null){
			// The list is created lazily, so adding works after the default constructor or
			// setParameters with null.
			this.CoordList=new LIST<LIST<IfcLengthMeasure>>();
		}
		this.CoordList.add(CoordList_element);
		fireChangeEvent();
	}

	/** ADD OBJECTS TO OWN COLLECTION ATTRIBUTE 'CoordList'
	*/
	public void addAllCoordList(Collection<LIST<IfcLengthMeasure>> CoordList_elements){
		if (this.CoordList == null){
			this.CoordList=new LIST<LIST<IfcLengthMeasure>>();
		}
		this.CoordList.addAll(CoordList_elements);
		fireChangeEvent();
	}

	/** CLEAR THE COLLECTION ATTRIBUTE 'CoordList'
	*/
	public void clearCoordList(){
		// An unset list stays null, and no event fires.
		if (this.CoordList != null){
			this.CoordList.clear();
			fireChangeEvent();
		}
	}

	/** REMOVE THE OBJECT FROM OWN COLLECTION ATTRIBUTE 'CoordList'
	*/
	public void removeCoordList(LIST<IfcLengthMeasure> CoordList_element){
		if (this.CoordList != null){
			this.CoordList.remove(CoordList_element);
			// The event fires even when the element was not in the list.
			fireChangeEvent();
		}
	}

	/** REMOVE THE OBJECTS FROM OWN COLLECTION ATTRIBUTE 'CoordList'
	*/
	public void removeAllCoordList(Collection<LIST<IfcLengthMeasure>> CoordList_elements){
		if (this.CoordList != null){
			this.CoordList.removeAll(CoordList_elements);
			fireChangeEvent();
		}
	}

	/** SET OWN ATTRIBUTE 'TagList' AND FIRE A CHANGE EVENT
	*/
	public void setTagList(LIST<IfcLabel> TagList){
		this.TagList=TagList;
		fireChangeEvent();
	}

	/** GET A COPY OF OWN ATTRIBUTE 'TagList'
	*/
	public LIST<IfcLabel> getTagList(){
		if (this.TagList != null){
			return new LIST<IfcLabel>(TagList);
		}
		else{
			return null;
		}
	}

	/** ADD OBJECT TO OWN OPTIONAL COLLECTION ATTRIBUTE 'TagList'
	*/
	public void addTagList(IfcLabel TagList_element){
		if (this.TagList == null){
			this.TagList=new LIST<IfcLabel>();
		}
		this.TagList.add(TagList_element);
		fireChangeEvent();
	}

	/** ADD OBJECTS TO OWN OPTIONAL COLLECTION ATTRIBUTE 'TagList'
	*/
	public void addAllTagList(Collection<IfcLabel> TagList_elements){
		if (this.TagList == null){
			this.TagList=new LIST<IfcLabel>();
		}
		this.TagList.addAll(TagList_elements);
		fireChangeEvent();
	}

	/** CLEAR THE OPTIONAL COLLECTION ATTRIBUTE 'TagList'
	*/
	public void clearTagList(){
		if (this.TagList != null){
			this.TagList.clear();
			fireChangeEvent();
		}
	}

	/** REMOVE THE OBJECT FROM OWN OPTIONAL COLLECTION ATTRIBUTE 'TagList'
	*/
	public void removeTagList(IfcLabel TagList_element){
		if (this.TagList != null){
			this.TagList.remove(TagList_element);
			fireChangeEvent();
		}
	}

	/** REMOVE THE OBJECTS FROM OWN OPTIONAL COLLECTION ATTRIBUTE 'TagList'
	*/
	public void removeAllTagList(Collection<IfcLabel> TagList_elements){
		if (this.TagList != null){
			this.TagList.removeAll(TagList_elements);
			fireChangeEvent();
		}
	}

	/** CHECK ATTRIBUTES COMPLETENESS */
	final AttributeCheckReport checkDemandedAttributes(){
		AttributeCheckReport res=new AttributeCheckReport();
		// Only CoordList is demanded; a null TagList passes the check.
		res.addDemandedAttribute("CoordList",CoordList!=null);
		return res;
	}
	
	/** SET THE PARSED ATTRIBUTE LIST
	*/
	final void setAttributeList(ArrayList<CloneableObject> attributeList){
		this.attributeList=attributeList;
	}
	
	/** GET THE PARSED ATTRIBUTE LIST
	*/
	final ArrayList<CloneableObject> getAttributeList(){
		return attributeList;
	}

	/** ADD A LISTENER THAT IS NOTIFIED WHEN THIS OBJECT INSTANCE IS CHANGED */
	public void addObjectChangeListener(ObjectChangeListener listener){
		if (listeners==null){
			// Sized for a single listener. Adding the same listener twice still gives one
			// notification.
			listeners=new HashSet<ObjectChangeListener>(1,1);
		}
		listeners.add(listener);
	}

	/** REMOVE A LISTENER; IT IS NO LONGER NOTIFIED WHEN THIS OBJECT INSTANCE IS CHANGED */
	public void removeObjectChangeListener(ObjectChangeListener listener){
		if (listeners==null){
			return;
		}
		listeners.remove(listener);
		if (listeners.size()==0){
			// Going back to null lets fireChangeEvent return at once.
			listeners=null;
		}
	}

	/** CLEAR THE COMPLETE LIST OF LISTENERS THAT OBSERVE THIS OBJECT INSTANCE */
	public void removeAllObjectChangeListeners(){
		listeners=null;
	}

	/** TELL THE OBSERVERS THAT THIS OBJECT INSTANCE IS CHANGED */
	protected void fireChangeEvent(){
		if (listeners==null){
			return;	
		}
		// Listeners must not add or remove listeners on this object from inside
		// ifcModelObjectChange; the HashSet iterator would then throw
		// ConcurrentModificationException. The order in which listeners are called is not defined.
		for (Iterator<ObjectChangeListener>iter=listeners.iterator();iter.hasNext();){
			iter.next().ifcModelObjectChange(this);
		}		
	}

	/** CLONE THIS OBJECT INSTANCE. NOTE THAT ATTRIBUTES ARE CLONED TOO. */
	public Object clone(){
		// The setters fire events on the new clone, but it has no listeners yet, so none are
		// delivered. Listeners and stepLineNumber are not carried over, so the clone reports line
		// 0 until it is renumbered.
		IfcCartesianPointList2D clone=new IfcCartesianPointList2D();
		if (CoordList != null){
			clone.setCoordList((LIST<LIST<IfcLengthMeasure>>)CoordList.clone());
		}
		if (TagList != null){
			clone.setTagList((LIST<IfcLabel>)TagList.clone());
		}
		return clone;
	}

	/** WHEN SHALLOW COPYING THIS OBJECT INSTANCE ONLY THIS OBJECT INSTANCE IS CLONED (NOT THE ATTRIBUTES). */
	public Object shallowCopy(){
		IfcCartesianPointList2D clone=new IfcCartesianPointList2D();
		if (CoordList != null){
			// The copy shares the very same LIST instances, so an add or remove through either
			// object changes both. Only the object whose method was called fires an event.
			clone.setCoordList(CoordList);
		}
		if (TagList != null){
			clone.setTagList(TagList);
		}
		return clone;
	}

	/** PRINT NAME AND LINE NUMBER */
	public String toString(){
		// getClass is used so that a subclass prints its own simple name.
		return (new String("#"+getStepLineNumber()+" "+getClass().getSimpleName()));
	}
	
	/** RETURN THE TYPE OF THIS CLASS */
	public String getClassName(){
		return "IfcCartesianPointList2D";
	}
}
