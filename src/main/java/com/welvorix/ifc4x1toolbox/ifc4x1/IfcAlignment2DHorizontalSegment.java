/*
 * Models a horizontal 2D alignment segment: the three inherited attributes plus a required
 * CurveGeometry, written out as one STEP instance line in a fixed four-slot order. Values come in
 * through the constructor, setParameters or the positional setAttributes, none of which notifies
 * listeners, or through single setters that call fireChangeEvent. The class redeclares listeners,
 * stepLineNumber and attributeList and overrides the methods that use them, so calls on an
 * instance, the inherited setters included, work against the fields declared here. clone and
 * shallowCopy produce a fresh instance with cloned or shared attribute values.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.SET;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class IfcAlignment2DHorizontalSegment extends IfcAlignment2DSegment implements ClassInterface {
   /**
    * Positional entries for the four attributes; the array is static and getAttributeNames hands
    * out this same array, so a write to it is seen by every instance.
    */
   private static final String[] attributeNames = new String[]{"IfcBoolean", "IfcLabel", "IfcLabel", "IfcCurveSegment2D"};
   /**
    * Stored and returned unchanged by setAttributeList and getAttributeList; no other method in
    * this class reads it.
    */
   private ArrayList<CloneableObject> attributeList = null;
   /**
    * Created on the first addObjectChangeListener and set back to null once emptied, so null means
    * no listeners are registered.
    */
   private HashSet<ObjectChangeListener> listeners = null;
   /**
    * Embedded as #n by getStepLine, getStepParameter and toString; it stays 0 until
    * setStepLineNumber runs, and clones start at 0 as well.
    */
   protected int stepLineNumber;
   protected IfcCurveSegment2D CurveGeometry;
   /**
    * Read only through getToHorizontal_Inverse and cleared by resetState; no method in this class
    * adds to it.
    */
   protected SET<IfcAlignment2DHorizontal> ToHorizontal_Inverse;

   public IfcAlignment2DHorizontalSegment() {
   }

   public IfcAlignment2DHorizontalSegment(IfcBoolean tangentialContinuity, IfcLabel startTag, IfcLabel endTag, IfcCurveSegment2D curveGeometry) {
      this.TangentialContinuity = tangentialContinuity;
      this.StartTag = startTag;
      this.EndTag = endTag;
      this.CurveGeometry = curveGeometry;
   }

   /**
    * Replaces all four attributes at once without calling fireChangeEvent, unlike the single
    * setters, so listeners are not told of the change.
    */
   public void setParameters(IfcBoolean tangentialContinuity, IfcLabel startTag, IfcLabel endTag, IfcCurveSegment2D curveGeometry) {
      this.TangentialContinuity = tangentialContinuity;
      this.StartTag = startTag;
      this.EndTag = endTag;
      this.CurveGeometry = curveGeometry;
   }

   // Values arrive in attribute order: TangentialContinuity, StartTag, EndTag, CurveGeometry.
   final void setAttributes(ArrayList<CloneableObject> values) {
      // A list with fewer than four entries throws IndexOutOfBoundsException and an entry of the
      // wrong type throws ClassCastException; no change event is fired.
      this.TangentialContinuity = (IfcBoolean)values.get(0);
      this.StartTag = (IfcLabel)values.get(1);
      this.EndTag = (IfcLabel)values.get(2);
      this.CurveGeometry = (IfcCurveSegment2D)values.get(3);
   }

   /**
    * super.resetState nulls the parent's own listener set, so listeners are cleared at both
    * levels; the inverse set is dropped while attribute values and the step line number are kept.
    */
   final void resetState() {
      super.resetState();
      this.listeners = null;
      this.ToHorizontal_Inverse = null;
   }

   final String[] getAttributeNames() {
      return attributeNames;
   }

   final Class<?>[] getAttributeTypes() {
      // Builds a new array on each call, aligned index by index with attributeNames and with the
      // positions read by setAttributes.
      return new Class[]{IfcBoolean.class, IfcLabel.class, IfcLabel.class, IfcCurveSegment2D.class};
   }

   /**
    * An empty set means getStepLine never writes the '*' placeholder; an override returning a name
    * such as CurveGeometry makes that slot print '*' instead of its value.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      return new HashSet<String>();
   }

   /**
    * Example: with stepLineNumber 12, the three inherited attributes null and a CurveGeometry
    * whose step parameter is #40, the result is #12= IFCALIGNMENT2DHORIZONTALSEGMENT($,$,$,#40);
    * each slot writes '*' when redefined as derived, else the value's parameter, else '$' for
    * null, and only the last slot closes with ');'.
    */
   public String getStepLine() {
      String prefix = new String("#" + this.stepLineNumber + "= ");
      String line = prefix.concat("IFCALIGNMENT2DHORIZONTALSEGMENT(");
      if (this.getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) {
         line = line.concat("*,");
      } else if (this.TangentialContinuity != null) {
         // Passes whether the declared attribute type is an interface, so the value can format
         // itself for the case where it fills a select type.
         line = line.concat(((RootInterface)this.TangentialContinuity).getStepParameter(IfcBoolean.class.isInterface()) + ",");
      } else {
         line = line.concat("$,");
      }

      if (this.getRedefinedDerivedAttributeTypes().contains("StartTag")) {
         line = line.concat("*,");
      } else if (this.StartTag != null) {
         line = line.concat(((RootInterface)this.StartTag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
         line = line.concat("$,");
      }

      if (this.getRedefinedDerivedAttributeTypes().contains("EndTag")) {
         line = line.concat("*,");
      } else if (this.EndTag != null) {
         line = line.concat(((RootInterface)this.EndTag).getStepParameter(IfcLabel.class.isInterface()) + ",");
      } else {
         line = line.concat("$,");
      }

      if (this.getRedefinedDerivedAttributeTypes().contains("CurveGeometry")) {
         line = line.concat("*);");
      } else if (this.CurveGeometry != null) {
         line = line.concat(((RootInterface)this.CurveGeometry).getStepParameter(IfcCurveSegment2D.class.isInterface()) + ");");
      } else {
         line = line.concat("$);");
      }

      return line;
   }

   /**
    * Other entities refer to this one only by its instance number, so the flag has no effect here.
    */
   public String getStepParameter(boolean isSelectType) {
      return "#" + this.stepLineNumber;
   }

   public int getStepLineNumber() {
      return this.stepLineNumber;
   }

   final void setStepLineNumber(int stepLineNumber) {
      this.stepLineNumber = stepLineNumber;
   }

   public SET<IfcAlignment2DHorizontal> getToHorizontal_Inverse() {
      // Returns a new SET built from the field, or null when no inverse set exists.
      return this.ToHorizontal_Inverse != null ? new SET<>(this.ToHorizontal_Inverse) : null;
   }

   /**
    * Uses the fireChangeEvent overridden in this class; the inherited setters reach the same
    * override through dynamic dispatch, so all four setters notify the listeners registered here.
    */
   public void setCurveGeometry(IfcCurveSegment2D curveGeometry) {
      this.CurveGeometry = curveGeometry;
      this.fireChangeEvent();
   }

   public IfcCurveSegment2D getCurveGeometry() {
      return this.CurveGeometry;
   }

   /**
    * Only CurveGeometry is demanded; the three inherited attributes may be null without showing up
    * in this report.
    */
   final AttributeCheckReport checkDemandedAttributes() {
      AttributeCheckReport report = new AttributeCheckReport();
      report.addDemandedAttribute("CurveGeometry", this.CurveGeometry != null);
      return report;
   }

   final void setAttributeList(ArrayList<CloneableObject> attributeList) {
      this.attributeList = attributeList;
   }

   final ArrayList<CloneableObject> getAttributeList() {
      return this.attributeList;
   }

   public void addObjectChangeListener(ObjectChangeListener listener) {
      if (this.listeners == null) {
         // Capacity 1 with load factor 1.0 keeps the set small for a single listener; because it
         // is a set, adding the same listener twice keeps one entry.
         this.listeners = new HashSet<>(1, 1.0F);
      }

      this.listeners.add(listener);
   }

   public void removeObjectChangeListener(ObjectChangeListener listener) {
      if (this.listeners == null) {
         return;
      } else {
         this.listeners.remove(listener);
         // Dropping the empty set restores the null state that fireChangeEvent and
         // addObjectChangeListener test for.
         if (this.listeners.size() == 0) {
            this.listeners = null;
         }

      }
   }

   public void removeAllObjectChangeListeners() {
      this.listeners = null;
   }

   protected void fireChangeEvent() {
      if (this.listeners == null) {
         return;
      } else {
         // The set is iterated directly, so a listener that adds or removes listeners on this
         // object during its callback can trigger ConcurrentModificationException.
         Iterator<ObjectChangeListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ObjectChangeListener listener = iterator.next();
            listener.ifcModelObjectChange(this);
         }

      }
   }

   public Object clone() {
      // Deep copy: each non-null attribute is cloned and passed through the setters, which notify
      // nobody because the new object has no listeners; its step line number, attribute list and
      // inverse set keep their defaults.
      IfcAlignment2DHorizontalSegment copy = new IfcAlignment2DHorizontalSegment();
      if (this.TangentialContinuity != null) {
         copy.setTangentialContinuity((IfcBoolean)this.TangentialContinuity.clone());
      }

      if (this.StartTag != null) {
         copy.setStartTag((IfcLabel)this.StartTag.clone());
      }

      if (this.EndTag != null) {
         copy.setEndTag((IfcLabel)this.EndTag.clone());
      }

      if (this.CurveGeometry != null) {
         copy.setCurveGeometry((IfcCurveSegment2D)this.CurveGeometry.clone());
      }

      return copy;
   }

   public Object shallowCopy() {
      // Like clone, but the copy holds the same attribute objects, so a change made inside one of
      // them is visible from both segments.
      IfcAlignment2DHorizontalSegment copy = new IfcAlignment2DHorizontalSegment();
      if (this.TangentialContinuity != null) {
         copy.setTangentialContinuity(this.TangentialContinuity);
      }

      if (this.StartTag != null) {
         copy.setStartTag(this.StartTag);
      }

      if (this.EndTag != null) {
         copy.setEndTag(this.EndTag);
      }

      if (this.CurveGeometry != null) {
         copy.setCurveGeometry(this.CurveGeometry);
      }

      return copy;
   }

   public String toString() {
      // Uses the runtime class, e.g. #12 IfcAlignment2DHorizontalSegment, whereas getClassName
      // returns a fixed string.
      return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

   public String getClassName() {
      return "IfcAlignment2DHorizontalSegment";
   }
}
