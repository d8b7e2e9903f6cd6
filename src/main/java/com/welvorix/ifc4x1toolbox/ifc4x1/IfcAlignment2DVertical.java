/*
 * Keeps the ordered list of vertical segments for a 2D vertical alignment and mirrors it into each
 * segment's ToVertical_Inverse set, so a segment can reach the alignments that use it. The
 * constructor, setParameters and setAttributes only add these links and fire no event. The public
 * list mutators both update the links and fire change events. ToAlignmentCurve_Inverse is only
 * read and cleared here, and getStepLine writes Segments as the single STEP argument.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.LIST;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * IfcAlignment2DVertical
 * The IfcAlignment2DVertical describes the vertical alignment on top of the 
 * horizontal layout.
 * Attributes : 
 *   Segments : LIST <IfcAlignment2DVerticalSegment>
 * Inverse attributes : 
 *   ToAlignmentCurve_Inverse : SET <IfcAlignmentCurve>
**/
public class IfcAlignment2DVertical extends IfcGeometricRepresentationItem
  implements ClassInterface {

  private static final String[] attributeTypes = {
    "LIST<IfcAlignment2DVerticalSegment>"
  };

  /**
   * Raw positional values from setAttributeList, returned as is by getAttributeList and kept
   * across resetState.
   */
  private ArrayList<CloneableObject> attributeValues = null;
  private HashSet<ObjectChangeListener> changeListeners = null;

  protected int stepLineNumber;
  protected LIST<IfcAlignment2DVerticalSegment> Segments;
  /**
   * Returned by getToAlignmentCurve_Inverse as a new SET built from it; resetState sets it to
   * null.
   */
  protected SET<IfcAlignmentCurve> ToAlignmentCurve_Inverse;

  public IfcAlignment2DVertical() {
  }


 /**
  * Registers this object in each given segment's inverse set straight away, so the links exist
  * before any setter runs.
  */
 public IfcAlignment2DVertical(
    LIST<IfcAlignment2DVerticalSegment> Segments) {
      this.Segments = Segments;
      addInverseReferences();}
 
  /**
   * Unlike setSegments, this only adds inverse links for the new list and fires no change event.
   */
  public void setParameters(
    LIST<IfcAlignment2DVerticalSegment> Segments) {
      this.Segments = Segments;
      addInverseReferences();}

  final void setAttributes(ArrayList<CloneableObject> attributeValues) {
    // The cast checks only that index 0 is a LIST. Elements of another type fail with
    // ClassCastException when addInverseReferences iterates them.
    Segments = (LIST<IfcAlignment2DVerticalSegment>)attributeValues.get(0);
    addInverseReferences();}

  final void resetState() {
    super.resetState();

    changeListeners = null;

    // Clears the reverse link along with the listeners. Segments, and the links it placed on its
    // segments, stay as they are.
    ToAlignmentCurve_Inverse = null;
  }

  /**
   * Dereferences each element, so Segments must not contain null here. addInverse, by contrast,
   * skips null.
   */
  private void addInverseReferences() {
    if(Segments != null) {
      for(IfcAlignment2DVerticalSegment element : Segments) {
        if(element.ToVertical_Inverse == null) element.ToVertical_Inverse = new SET<IfcAlignment2DVertical>();
        element.ToVertical_Inverse.add(this);
      }
    }
  }

  final String[] getAttributeNames() {
    return attributeTypes;
  }

  final Class<?>[] getAttributeTypes() {
    return new Class[] {
      LIST.class //Segments
    };
  }

  /**
   * Returns the redefined derived attributes as a HashSet of String objects.
  **/
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    return new HashSet<String>();
  }

  public String getStepLine() {
    String stepLine = new String("#"+stepLineNumber+"= ");

    //IFCALIGNMENT2DVERTICAL
    stepLine = stepLine.concat("IFCALIGNMENT2DVERTICAL(");
    if(getRedefinedDerivedAttributeTypes().contains("Segments")) {
      stepLine = stepLine.concat("*);");
    }
    else {
      if(Segments != null) stepLine = stepLine.concat(((RootInterface)Segments).getStepParameter(IfcAlignment2DVerticalSegment.class.isInterface())+");");
      else stepLine = stepLine.concat("$);");
    }

    return stepLine;
  }

  public String getStepParameter(boolean List) {
    return new String("#"+stepLineNumber);
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  final void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  public SET<IfcAlignmentCurve> getToAlignmentCurve_Inverse() {
    if(ToAlignmentCurve_Inverse != null) return new SET<IfcAlignmentCurve>(ToAlignmentCurve_Inverse);
    else return null;
  }

  public void setSegments(LIST<IfcAlignment2DVerticalSegment> Segments) {
    // Old links are dropped before the field is replaced. The given list is kept by reference, so
    // later direct edits to it bypass link upkeep and events.
    removeInverses(this.Segments);
    this.Segments = Segments;
    addInverses(this.Segments);
    fireChangeEvent();
  }

  public LIST<IfcAlignment2DVerticalSegment> getSegments() {
    // Returns a new LIST built from Segments rather than the field, so edits should go through the
    // add and remove methods, which keep links and events in step.
    if(Segments != null) return new LIST<IfcAlignment2DVerticalSegment>(Segments);
    else return null;
  }

  public void addSegments(IfcAlignment2DVerticalSegment element) {
    if(Segments == null) Segments = new LIST<IfcAlignment2DVerticalSegment>();
    Segments.add(element);
    // A null element is still appended to the list, but addInverse skips it.
    addInverse(element);
    fireChangeEvent();
  }

  public void addAllSegments(Collection<IfcAlignment2DVerticalSegment> elementCollection) {
    if(Segments == null) Segments = new LIST<IfcAlignment2DVerticalSegment>();
    Segments.addAll(elementCollection);
    addInverses(elementCollection);
    fireChangeEvent();
  }

  public void clearSegments() {
    if(Segments != null) {
      // Must run before clear, because it walks Segments to unlink each element; after clear there
      // would be nothing left to walk.
      removeInverses(Segments);
      Segments.clear();
      fireChangeEvent();
    }
  }

  public void removeSegments(IfcAlignment2DVerticalSegment element) {
    if(Segments != null) {
      Segments.remove(element);
      removeInverse(element);
      fireChangeEvent();
    }
  }

  /**
   * Unlinks every element of the given collection, including ones that were not in Segments. When
   * Segments is null, nothing happens and no event fires.
   */
  public void removeAllSegments(Collection<IfcAlignment2DVerticalSegment> elementCollection) {
    if(Segments != null) {
      Segments.removeAll(elementCollection);
      removeInverses(elementCollection);
      fireChangeEvent();
    }
  }

  private void addInverse(IfcAlignment2DVerticalSegment element) {
    if(element == null) return;
    if(element.ToVertical_Inverse == null) element.ToVertical_Inverse = new SET<IfcAlignment2DVertical>();
    element.ToVertical_Inverse.add(this);
  }

  private void addInverses(Collection<IfcAlignment2DVerticalSegment> elementCollection) {
    if(elementCollection == null) return;
    Iterator<IfcAlignment2DVerticalSegment> i = elementCollection.iterator();
    while(i.hasNext()) addInverse(i.next());
  }

  private void removeInverse(IfcAlignment2DVerticalSegment element) {
    // Does nothing for null or for a segment that was never linked.
    if(element == null || element.ToVertical_Inverse == null) return;
    element.ToVertical_Inverse.remove(this);
  }

  private void removeInverses(Collection<IfcAlignment2DVerticalSegment> elementCollection) {
    if(elementCollection == null) return;
    Iterator<IfcAlignment2DVerticalSegment> i = elementCollection.iterator();
    while(i.hasNext()) removeInverse(i.next());
  }

  final AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport checkReport = new AttributeCheckReport();
    // Only null fails this check; an empty list passes.
    checkReport.addDemandedAttribute("Segments",Segments != null);
    return checkReport;
  }

  final void setAttributeList(ArrayList<CloneableObject> attributeValues) {
    this.attributeValues = attributeValues;
  }

  final ArrayList<CloneableObject> getAttributeList() {
    return attributeValues;
  }

  public void addObjectChangeListener(ObjectChangeListener objChangeListener) {
    if(changeListeners == null) changeListeners = new HashSet<ObjectChangeListener>(1,1.0f);
    changeListeners.add(objChangeListener);
  }

  public void removeObjectChangeListener(ObjectChangeListener objChangeListener) {
    if(changeListeners == null) return;
    changeListeners.remove(objChangeListener);
    if(changeListeners.size() == 0) changeListeners = null;
  }

  public void removeAllObjectChangeListeners() {
    changeListeners = null;
  }

  protected void fireChangeEvent() {
    if(changeListeners == null) return;
    // Listeners must not change this object's listener set during their callback, or the HashSet
    // iterator throws ConcurrentModificationException.
    Iterator<ObjectChangeListener> i = changeListeners.iterator();
    while(i.hasNext()) {
      ObjectChangeListener objChangeListener = i.next();
      objChangeListener.ifcModelObjectChange(this);
    }
  }

  public Object clone() {
    IfcAlignment2DVertical clonedIfcAlignment2DVertical = new IfcAlignment2DVertical();
    // setSegments on the copy links the copy into whichever segments the cloned list holds.
    if(Segments != null) clonedIfcAlignment2DVertical.setSegments((LIST<IfcAlignment2DVerticalSegment>)Segments.clone());
    return clonedIfcAlignment2DVertical;
  }

  public Object shallowCopy() {
    IfcAlignment2DVertical copiedIfcAlignment2DVertical = new IfcAlignment2DVertical();
    // Both objects then hold the same list instance, so adding a segment through one changes the
    // other's Segments too. The copy is also linked into each segment.
    if(Segments != null) copiedIfcAlignment2DVertical.setSegments(Segments);
    return copiedIfcAlignment2DVertical;
  }

  /**
   * Returns the identifier (#Id) and the class name of this instance.
  **/
  public String toString() {
    return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
  }

  /**
   * Returns the name of the class without package qualifier and each enclosing class qualify
  **/
  public String getClassName() {
    return "IfcAlignment2DVertical";
  }
}
