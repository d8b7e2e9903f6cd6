/*
 * Abstract base for a 2D alignment segment holding TangentialContinuity, StartTag and EndTag, with
 * the STEP instance-line output, change-listener handling and attribute-list storage that
 * subclasses such as IfcAlignment2DHorizontalSegment extend. Values can be set together through
 * the constructor, setParameters or the positional setAttributes, none of which notifies
 * listeners, or one at a time through setters that each call fireChangeEvent. getStepLine and
 * getStepParameter embed the step line number, which is 0 until setStepLineNumber runs. Copying is
 * abstract, so each concrete subclass builds its own type.
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public abstract class IfcAlignment2DSegment extends IfcGeometricRepresentationItem implements ClassInterface {
   /**
    * Static array handed out as is by getAttributeNames, so every instance and caller shares it.
    */
   private static final String[] attributeNames = new String[]{"IfcBoolean", "IfcLabel", "IfcLabel"};
   private ArrayList<CloneableObject> attributeList = null;
   /**
    * A subclass that redeclares a field of this name hides this one; calls then reach whichever
    * set the overriding methods use.
    */
   private HashSet<ObjectChangeListener> listeners = null;
   protected int stepLineNumber;
   protected IfcBoolean TangentialContinuity;
   protected IfcLabel StartTag;
   protected IfcLabel EndTag;

   public IfcAlignment2DSegment() {
   }

   public IfcAlignment2DSegment(IfcBoolean tangentialContinuity, IfcLabel startTag, IfcLabel endTag) {
      this.TangentialContinuity = tangentialContinuity;
      this.StartTag = startTag;
      this.EndTag = endTag;
   }

   /**
    * Sets all three values without calling fireChangeEvent, so registered listeners are not
    * notified.
    */
   public void setParameters(IfcBoolean tangentialContinuity, IfcLabel startTag, IfcLabel endTag) {
      this.TangentialContinuity = tangentialContinuity;
      this.StartTag = startTag;
      this.EndTag = endTag;
   }

   // Values arrive in attribute order: TangentialContinuity, StartTag, EndTag.
   void setAttributes(ArrayList<CloneableObject> values) {
      // Fewer than three entries throws IndexOutOfBoundsException and a mistyped entry throws
      // ClassCastException; left non-final so a subclass can read further positions.
      this.TangentialContinuity = (IfcBoolean)values.get(0);
      this.StartTag = (IfcLabel)values.get(1);
      this.EndTag = (IfcLabel)values.get(2);
   }

   /**
    * Clears listeners but keeps attribute values and the step line number.
    */
   void resetState() {
      super.resetState();
      this.listeners = null;
   }

   String[] getAttributeNames() {
      return attributeNames;
   }

   Class<?>[] getAttributeTypes() {
      return new Class[]{IfcBoolean.class, IfcLabel.class, IfcLabel.class};
   }

   /**
    * An empty set means no attribute is written as '*'; subclasses override this to mark
    * attributes they redefine as derived.
    */
   protected HashSet<String> getRedefinedDerivedAttributeTypes() {
      return new HashSet<String>();
   }

   /**
    * Example: with stepLineNumber 5 and all three attributes null, the line is #5=
    * IFCALIGNMENT2DSEGMENT($,$,$); a subclass overrides this to write its own keyword and extra
    * slots.
    */
   public String getStepLine() {
      String prefix = new String("#" + this.stepLineNumber + "= ");
      String line = prefix.concat("IFCALIGNMENT2DSEGMENT(");
      if (this.getRedefinedDerivedAttributeTypes().contains("TangentialContinuity")) {
         line = line.concat("*,");
      } else if (this.TangentialContinuity != null) {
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
         line = line.concat("*);");
      } else if (this.EndTag != null) {
         line = line.concat(((RootInterface)this.EndTag).getStepParameter(IfcLabel.class.isInterface()) + ");");
      } else {
         line = line.concat("$);");
      }

      return line;
   }

   /**
    * References to this entity use only its instance number, so the flag is ignored.
    */
   public String getStepParameter(boolean isSelectType) {
      return "#" + this.stepLineNumber;
   }

   public int getStepLineNumber() {
      return this.stepLineNumber;
   }

   void setStepLineNumber(int stepLineNumber) {
      this.stepLineNumber = stepLineNumber;
   }

   /**
    * Each single-attribute setter calls fireChangeEvent, which dispatches to a subclass override
    * when one exists.
    */
   public void setTangentialContinuity(IfcBoolean tangentialContinuity) {
      this.TangentialContinuity = tangentialContinuity;
      this.fireChangeEvent();
   }

   public IfcBoolean getTangentialContinuity() {
      return this.TangentialContinuity;
   }

   public void setStartTag(IfcLabel startTag) {
      this.StartTag = startTag;
      this.fireChangeEvent();
   }

   public IfcLabel getStartTag() {
      return this.StartTag;
   }

   public void setEndTag(IfcLabel endTag) {
      this.EndTag = endTag;
      this.fireChangeEvent();
   }

   public IfcLabel getEndTag() {
      return this.EndTag;
   }

   /**
    * Nothing is demanded at this level; subclasses return reports naming their required
    * attributes.
    */
   AttributeCheckReport checkDemandedAttributes() {
      return new AttributeCheckReport();
   }

   void setAttributeList(ArrayList<CloneableObject> attributeList) {
      this.attributeList = attributeList;
   }

   ArrayList<CloneableObject> getAttributeList() {
      return this.attributeList;
   }

   public void addObjectChangeListener(ObjectChangeListener listener) {
      if (this.listeners == null) {
         this.listeners = new HashSet<>(1, 1.0F);
      }

      this.listeners.add(listener);
   }

   /**
    * Calling this with no listeners, or with one not registered, leaves the state unchanged.
    */
   public void removeObjectChangeListener(ObjectChangeListener listener) {
      if (this.listeners == null) {
         return;
      } else {
         this.listeners.remove(listener);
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
         // Listeners are called in HashSet iteration order, which carries no guaranteed sequence.
         Iterator<ObjectChangeListener> iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ObjectChangeListener listener = iterator.next();
            listener.ifcModelObjectChange(this);
         }

      }
   }

   /**
    * Abstract because only a concrete subclass knows which type to instantiate for the copy.
    */
   public abstract Object clone();

   public abstract Object shallowCopy();

   /**
    * getSimpleName reflects the runtime class, so a horizontal segment prints its own class name
    * here.
    */
   public String toString() {
      return "#" + this.getStepLineNumber() + " " + this.getClass().getSimpleName();
   }

   /**
    * Fixed name, not overridden by a lookup of the runtime class, unlike toString.
    */
   public String getClassName() {
      return "IfcAlignment2DSegment";
   }
}
