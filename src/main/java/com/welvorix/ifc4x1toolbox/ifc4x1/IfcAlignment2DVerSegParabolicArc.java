/*
 * Holds the nine attribute values of a parabolic vertical alignment segment and turns them into
 * one STEP entity line. Seven of the values are inherited fields, set here through the
 * constructor, setParameters or the positional setAttributes. getStepLine writes each attribute in
 * declared order: "*" when getRedefinedDerivedAttributeTypes names it, "$" when it is null, and
 * otherwise the value's own step parameter. getStepParameter gives the "#N" reference that other
 * entities embed. Of the methods here, only setParabolaConstant and setIsConvex notify listeners;
 * the bulk setters stay silent.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * IfcAlignment2DVerSegParabolicArc
 * A segment of alignment along a parabolic curve with a constant rate of change 
 * of gradient.
 * Attributes : 
 *   ParabolaConstant - IfcPositiveLengthMeasure 
 *   IsConvex - IfcBoolean
**/
public class IfcAlignment2DVerSegParabolicArc extends
  IfcAlignment2DVerticalSegment implements ClassInterface {

  /**
   * Positional type names of the nine STEP attributes, inherited ones first; the order must match
   * setAttributes, getAttributeTypes and getStepLine.
   */
  private static final String[] attributeTypes = {
    "IfcBoolean",
    "IfcLabel",
    "IfcLabel",
    "IfcLengthMeasure",
    "IfcPositiveLengthMeasure",
    "IfcLengthMeasure",
    "IfcRatioMeasure",
    "IfcPositiveLengthMeasure",
    "IfcBoolean"
  };

  /**
   * Raw positional values handed over by setAttributeList and returned unchanged by
   * getAttributeList. No other method here reads it, and resetState leaves it in place.
   */
  private ArrayList<CloneableObject> attributeValues = null;
  /**
   * Null while no listener is registered, so fireChangeEvent can return at once. It is created on
   * the first addObjectChangeListener call.
   */
  private HashSet<ObjectChangeListener> changeListeners = null;

  /**
   * STEP instance id, 0 until setStepLineNumber runs. getStepLine, getStepParameter and toString
   * all print it after a "#".
   */
  protected int stepLineNumber;
  protected IfcPositiveLengthMeasure ParabolaConstant;
  protected IfcBoolean IsConvex;

  /**
   * Leaves every attribute null. setAttributes or setParameters fill it later, and clone and
   * shallowCopy start from this.
   */
  public IfcAlignment2DVerSegParabolicArc() {
  }

  /**
   * Stores the nine references in attributeTypes order without validating or copying them. No
   * change event fires, since no listener can be registered yet.
   */
  public IfcAlignment2DVerSegParabolicArc(
    IfcBoolean TangentialContinuity,
    IfcLabel StartTag,
    IfcLabel EndTag,
    IfcLengthMeasure StartDistAlong,
    IfcPositiveLengthMeasure HorizontalLength,
    IfcLengthMeasure StartHeight,
    IfcRatioMeasure StartGradient,
    IfcPositiveLengthMeasure ParabolaConstant,
    IfcBoolean IsConvex) {
    this.TangentialContinuity = TangentialContinuity;
    this.StartTag = StartTag;
    this.EndTag = EndTag;
    this.StartDistAlong = StartDistAlong;
    this.HorizontalLength = HorizontalLength;
    this.StartHeight = StartHeight;
    this.StartGradient = StartGradient;
    this.ParabolaConstant = ParabolaConstant;
    this.IsConvex = IsConvex;
  }
 
  /**
   * Overwrites all nine values at once, nulls included, without calling fireChangeEvent, so
   * registered listeners are not told of this change.
   */
  public void setParameters(
    IfcBoolean TangentialContinuity,
    IfcLabel StartTag,
    IfcLabel EndTag,
    IfcLengthMeasure StartDistAlong,
    IfcPositiveLengthMeasure HorizontalLength,
    IfcLengthMeasure StartHeight,
    IfcRatioMeasure StartGradient,
    IfcPositiveLengthMeasure ParabolaConstant,
    IfcBoolean IsConvex) {
    this.TangentialContinuity = TangentialContinuity;
    this.StartTag = StartTag;
    this.EndTag = EndTag;
    this.StartDistAlong = StartDistAlong;
    this.HorizontalLength = HorizontalLength;
    this.StartHeight = StartHeight;
    this.StartGradient = StartGradient;
    this.ParabolaConstant = ParabolaConstant;
    this.IsConvex = IsConvex;
  }

  /**
   * Reads indexes 0 to 8 in attributeTypes order. The list needs at least nine entries or get
   * throws IndexOutOfBoundsException, and an entry of the wrong type throws ClassCastException. No
   * change event fires.
   */
  final void setAttributes(ArrayList<CloneableObject> attributeValues) {
    TangentialContinuity = (IfcBoolean)attributeValues.get(0);
    StartTag = (IfcLabel)attributeValues.get(1);
    EndTag = (IfcLabel)attributeValues.get(2);
    StartDistAlong = (IfcLengthMeasure)attributeValues.get(3);
    HorizontalLength = (IfcPositiveLengthMeasure)attributeValues.get(4);
    StartHeight = (IfcLengthMeasure)attributeValues.get(5);
    StartGradient = (IfcRatioMeasure)attributeValues.get(6);
    ParabolaConstant = (IfcPositiveLengthMeasure)attributeValues.get(7);
    IsConvex = (IfcBoolean)attributeValues.get(8);
  }

  /**
   * super.resetState runs first, then this instance drops all its listeners.
   */
  final void resetState() {
    super.resetState();

    changeListeners = null;
  }

  /**
   * Returns the shared static array itself, which holds the type names, so a caller that writes
   * into it changes it for every instance.
   */
  final String[] getAttributeNames() {
    return attributeTypes;
  }

  /**
   * Builds a new array on each call, aligned index for index with attributeTypes and
   * setAttributes.
   */
  final Class<?>[] getAttributeTypes() {
    return new Class[] {
      IfcBoolean.class, //TangentialContinuity
      IfcLabel.class, //StartTag
      IfcLabel.class, //EndTag
      IfcLengthMeasure.class, //StartDistAlong
      IfcPositiveLengthMeasure.class, //HorizontalLength
      IfcLengthMeasure.class, //StartHeight
      IfcRatioMeasure.class, //StartGradient
      IfcPositiveLengthMeasure.class, //ParabolaConstant
      IfcBoolean.class //IsConvex
    };
  }

  /**
   * Returns the redefined derived attributes as a HashSet of String objects.
  **/
  protected HashSet<String> getRedefinedDerivedAttributeTypes() {
    // Returns a fresh empty set on every call, so no attribute is written as "*" here. A subclass
    // can override this protected method to mark attributes as redefined.
    return new HashSet<String>();
  }

  public String getStepLine() {
    // Example: with stepLineNumber 12 and all nine values null, the finished line is #12=
    // IFCALIGNMENT2DVERSEGPARABOLICARC($,$,$,$,$,$,$,$,$);
    String stepLine = new String("#"+stepLineNumber+"= ");

    //IFCALIGNMENT2DVERSEGPARABOLICARC
    stepLine = stepLine.concat("IFCALIGNMENT2DVERSEGPARABOLICARC(");
    if(getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      // The boolean passed to getStepParameter is whether the declared attribute type is an
      // interface. The same pattern repeats for every attribute below, each one ending in a comma.
      if(TangentialContinuity != null) stepLine = stepLine.concat(((RootInterface)TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("StartTag")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(StartTag != null) stepLine = stepLine.concat(((RootInterface)StartTag).getStepParameter(IfcLabel.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("EndTag")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(EndTag != null) stepLine = stepLine.concat(((RootInterface)EndTag).getStepParameter(IfcLabel.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("StartDistAlong")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(StartDistAlong != null) stepLine = stepLine.concat(((RootInterface)StartDistAlong).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("HorizontalLength")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(HorizontalLength != null) stepLine = stepLine.concat(((RootInterface)HorizontalLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("StartHeight")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(StartHeight != null) stepLine = stepLine.concat(((RootInterface)StartHeight).getStepParameter(IfcLengthMeasure.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("StartGradient")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(StartGradient != null) stepLine = stepLine.concat(((RootInterface)StartGradient).getStepParameter(IfcRatioMeasure.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    if(getRedefinedDerivedAttributeTypes().contains("ParabolaConstant")) {
      stepLine = stepLine.concat("*,");
    }
    else {
      if(ParabolaConstant != null) stepLine = stepLine.concat(((RootInterface)ParabolaConstant).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())+",");
      else stepLine = stepLine.concat("$,");
    }
    // The last attribute closes the argument list with ");" instead of a trailing comma.
    if(getRedefinedDerivedAttributeTypes().contains("IsConvex")) {
      stepLine = stepLine.concat("*);");
    }
    else {
      if(IsConvex != null) stepLine = stepLine.concat(((RootInterface)IsConvex).getStepParameter(IfcBoolean.class.isInterface())+");");
      else stepLine = stepLine.concat("$);");
    }

    return stepLine;
  }

  public String getStepParameter(boolean List) {
    // Returns only the "#N" reference and ignores the flag, because an entity appears inside
    // another entity's line by reference rather than inline.
    return new String("#"+stepLineNumber);
  }

  public int getStepLineNumber() {
    return stepLineNumber;
  }

  final void setStepLineNumber(int stepLineNumber) {
    this.stepLineNumber = stepLineNumber;
  }

  public void setParabolaConstant(IfcPositiveLengthMeasure ParabolaConstant) {
    this.ParabolaConstant = ParabolaConstant;
    // Listeners are notified after the field is set, so they see the new value.
    fireChangeEvent();
  }

  public IfcPositiveLengthMeasure getParabolaConstant() {
    return ParabolaConstant;
  }

  public void setIsConvex(IfcBoolean IsConvex) {
    this.IsConvex = IsConvex;
    fireChangeEvent();
  }

  public IfcBoolean getIsConvex() {
    return IsConvex;
  }

  /**
   * Only the six attributes from StartDistAlong onward are demanded. TangentialContinuity,
   * StartTag and EndTag may stay null without failing the report.
   */
  final AttributeCheckReport checkDemandedAttributes() {
    AttributeCheckReport checkReport = new AttributeCheckReport();
    checkReport.addDemandedAttribute("StartDistAlong",StartDistAlong != null);
    checkReport.addDemandedAttribute("HorizontalLength",HorizontalLength != null);
    checkReport.addDemandedAttribute("StartHeight",StartHeight != null);
    checkReport.addDemandedAttribute("StartGradient",StartGradient != null);
    checkReport.addDemandedAttribute("ParabolaConstant",ParabolaConstant != null);
    checkReport.addDemandedAttribute("IsConvex",IsConvex != null);
    return checkReport;
  }

  final void setAttributeList(ArrayList<CloneableObject> attributeValues) {
    this.attributeValues = attributeValues;
  }

  final ArrayList<CloneableObject> getAttributeList() {
    return attributeValues;
  }

  public void addObjectChangeListener(ObjectChangeListener objChangeListener) {
    // Capacity 1 with load factor 1.0 keeps the set small for a single listener. Adding the same
    // listener twice keeps only one entry.
    if(changeListeners == null) changeListeners = new HashSet<ObjectChangeListener>(1,1.0f);
    changeListeners.add(objChangeListener);
  }

  public void removeObjectChangeListener(ObjectChangeListener objChangeListener) {
    if(changeListeners == null) return;
    changeListeners.remove(objChangeListener);
    // Resetting to null when the set is empty keeps fireChangeEvent on its early return.
    if(changeListeners.size() == 0) changeListeners = null;
  }

  public void removeAllObjectChangeListeners() {
    changeListeners = null;
  }

  protected void fireChangeEvent() {
    if(changeListeners == null) return;
    // The HashSet's iteration order is unspecified. A listener that adds or removes listeners on
    // this object during its callback makes the iterator throw ConcurrentModificationException.
    Iterator<ObjectChangeListener> i = changeListeners.iterator();
    while(i.hasNext()) {
      ObjectChangeListener objChangeListener = i.next();
      objChangeListener.ifcModelObjectChange(this);
    }
  }

  public Object clone() {
    // The copy gets no listeners, a null attribute list and stepLineNumber 0, so getStepLine on it
    // prints #0 until setStepLineNumber is called.
    IfcAlignment2DVerSegParabolicArc clonedIfcAlignment2DVerSegParabolicArc = new IfcAlignment2DVerSegParabolicArc();
    // Null values are skipped so that clone is never called on null; the copy keeps null in those
    // places.
    if(TangentialContinuity != null) clonedIfcAlignment2DVerSegParabolicArc.setTangentialContinuity((IfcBoolean)TangentialContinuity.clone());
    if(StartTag != null) clonedIfcAlignment2DVerSegParabolicArc.setStartTag((IfcLabel)StartTag.clone());
    if(EndTag != null) clonedIfcAlignment2DVerSegParabolicArc.setEndTag((IfcLabel)EndTag.clone());
    if(StartDistAlong != null) clonedIfcAlignment2DVerSegParabolicArc.setStartDistAlong((IfcLengthMeasure)StartDistAlong.clone());
    if(HorizontalLength != null) clonedIfcAlignment2DVerSegParabolicArc.setHorizontalLength((IfcPositiveLengthMeasure)HorizontalLength.clone());
    if(StartHeight != null) clonedIfcAlignment2DVerSegParabolicArc.setStartHeight((IfcLengthMeasure)StartHeight.clone());
    if(StartGradient != null) clonedIfcAlignment2DVerSegParabolicArc.setStartGradient((IfcRatioMeasure)StartGradient.clone());
    if(ParabolaConstant != null) clonedIfcAlignment2DVerSegParabolicArc.setParabolaConstant((IfcPositiveLengthMeasure)ParabolaConstant.clone());
    if(IsConvex != null) clonedIfcAlignment2DVerSegParabolicArc.setIsConvex((IfcBoolean)IsConvex.clone());
    return clonedIfcAlignment2DVerSegParabolicArc;
  }

  public Object shallowCopy() {
    // The copy points at the very same value objects, so a change made inside one of them shows
    // through both entities.
    IfcAlignment2DVerSegParabolicArc copiedIfcAlignment2DVerSegParabolicArc = new IfcAlignment2DVerSegParabolicArc();
    if(TangentialContinuity != null) copiedIfcAlignment2DVerSegParabolicArc.setTangentialContinuity(TangentialContinuity);
    if(StartTag != null) copiedIfcAlignment2DVerSegParabolicArc.setStartTag(StartTag);
    if(EndTag != null) copiedIfcAlignment2DVerSegParabolicArc.setEndTag(EndTag);
    if(StartDistAlong != null) copiedIfcAlignment2DVerSegParabolicArc.setStartDistAlong(StartDistAlong);
    if(HorizontalLength != null) copiedIfcAlignment2DVerSegParabolicArc.setHorizontalLength(HorizontalLength);
    if(StartHeight != null) copiedIfcAlignment2DVerSegParabolicArc.setStartHeight(StartHeight);
    if(StartGradient != null) copiedIfcAlignment2DVerSegParabolicArc.setStartGradient(StartGradient);
    if(ParabolaConstant != null) copiedIfcAlignment2DVerSegParabolicArc.setParabolaConstant(ParabolaConstant);
    if(IsConvex != null) copiedIfcAlignment2DVerSegParabolicArc.setIsConvex(IsConvex);
    return copiedIfcAlignment2DVerSegParabolicArc;
  }

  /**
   * Returns the identifier (#Id) and the class name of this instance.
  **/
  public String toString() {
    // Uses the runtime class's simple name, so a subclass prints its own name. For this class with
    // id 12 it gives "#12 IfcAlignment2DVerSegParabolicArc". getClassName, by contrast, always
    // returns its fixed literal.
    return "#"+getStepLineNumber()+" "+this.getClass().getSimpleName();
  }

  /**
   * Returns the name of the class without package qualifier and each enclosing class qualify
  **/
  public String getClassName() {
    return "IfcAlignment2DVerSegParabolicArc";
  }
}
