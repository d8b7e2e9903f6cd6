package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * A line segment defined from a start point, a start direction and a segment length.
 * All exposed attributes and inverse relations
 * AttributTypes:
 * - IfcCartesianPoint
 * - IfcPlaneAngleMeasure
 * - IfcPositiveLengthMeasure
 * .
 */
public class IfcLineSegment2D extends IfcCurveSegment2D implements ClassInterface
{

   /**
    * Each entry is a type name. The order must match getAttributeTypes() and the indexes read in setAttributes(ArrayList):
    * StartPoint, StartDirection, SegmentLength.
    */
   final private static String[] attributeNames = new String[] { "IfcCartesianPoint", "IfcPlaneAngleMeasure",
         "IfcPositiveLengthMeasure" };

   private ArrayList<CloneableObject> attributes = null;
   private HashSet<ObjectChangeListener> listeners = null;

   protected int stepLineNumber;

   /**
    * Instantiates a new IfcLineSegment2D without attributes.
    */
   public IfcLineSegment2D ()
   {}


   /**
    * Instantiates a new ifc line segment 2D.
    *
    * @param startPoint IfcCartesianPoint
    * @param startDirection IfcPlaneAngleMeasure
    * @param segmentLength IfcPositiveLengthMeasure
    */
   public IfcLineSegment2D (IfcCartesianPoint startPoint, IfcPlaneAngleMeasure startDirection, IfcPositiveLengthMeasure segmentLength)
   {
      // The fields are assigned directly, so no change event is fired here.
      StartPoint = startPoint;
      StartDirection = startDirection;
      SegmentLength = segmentLength;
   }



   /**
    * Sets the Attribute.
    *
    * @param attributeList the arguments from generic object
    */
   @Override
   final void setAttributes(ArrayList<CloneableObject> attributeList)
   {
      // The list position decides the attribute. A shorter list throws IndexOutOfBoundsException,
      // and an element of another type throws ClassCastException. No change event is fired.
      StartPoint = (IfcCartesianPoint) attributeList.get(0);
      StartDirection = (IfcPlaneAngleMeasure) attributeList.get(1);
      SegmentLength = (IfcPositiveLengthMeasure) attributeList.get(2);
   }


   /**
    * Resets the state at removal of this entity and removes all listeners; the attributes stay as they are.
    */
   @Override
   final void resetState()
   {
      super.resetState();
      // Listeners are dropped after super.resetState(), so a cleared object notifies no one.
      listeners = null;
   }


   /**
    * Gets the Attribute Names
    *
    * @return String array containing the Attribute Names
    */
   @Override
   final String[] getAttributeNames()
   {
      return IfcLineSegment2D.attributeNames;
   }


   /**
    * Gets the Attribute Types
    *
    * @return Class array containing the Attribute Types
    */
   @Override
   final Class<?>[] getAttributeTypes()
   {
      // A new array is returned on each call, so a caller may change it freely. Its order must
      // match attributeNames.
      return new Class[] { IfcCartesianPoint.class, IfcPlaneAngleMeasure.class, IfcPositiveLengthMeasure.class };
   }


   /**
    * Redefined derived attributes are marked with a '<code>*</code>' in the step line.
    *
    * @return the redefined derived attribute types
    */
   @Override
   protected java.util.HashSet<String> getRedefinedDerivedAttributeTypes()
   {
      // The set is empty, so getStepLine never writes '*' for this class. A new set is built on
      // each of its three calls.
      return new java.util.HashSet<String>();
   }


   /**
    * Creates a step line with the attributes of this object.
    *
    * @return the step line for this object
    */
   @Override
   public String getStepLine()
   {
      // stepLineNumber stays 0 until setStepLineNumber(int) runs, so the line would start with "#0= ". With
      // nothing set the result is "#12= IFCLINESEGMENT2D($,$,$);".
      String strReturn = new String("#" + this.stepLineNumber + "= ");

      // A declaration:
      strReturn = strReturn.concat("IFCLINESEGMENT2D(");

      // The attributes:
      if (this.getRedefinedDerivedAttributeTypes().contains("StartPoint") == true)
      {
         strReturn = strReturn.concat("*,");
      }
      else if (StartPoint != null)
      {
         // isInterface() is true only for an interface type. The measure types here wrap their
         // value in their type name when passed true, so this flag decides whether a value is
         // written bare or typed.
         strReturn = strReturn.concat(new StringBuilder(String
               .valueOf(((RootInterface) StartPoint).getStepParameter(IfcCartesianPoint.class.isInterface())))
               .append(",").toString());
      }
      else
      {
         strReturn = strReturn.concat("$,");
      }
      if (this.getRedefinedDerivedAttributeTypes().contains("StartDirection") == true)
      {
         strReturn = strReturn.concat("*,");
      }
      else if (StartDirection != null)
      {
         strReturn = strReturn.concat(new StringBuilder(String
               .valueOf(((RootInterface) StartDirection).getStepParameter(IfcPlaneAngleMeasure.class.isInterface())))
               .append(",").toString());
      }
      else
      {
         strReturn = strReturn.concat("$,");
      }
      if (this.getRedefinedDerivedAttributeTypes().contains("SegmentLength") == true)
      {
         // The last attribute closes the entity with ");" instead of a separating comma.
         strReturn = strReturn.concat("*);");
      }
      else if (SegmentLength != null)
      {
         strReturn = strReturn.concat(new StringBuilder(String
               .valueOf(((RootInterface) SegmentLength).getStepParameter(IfcPositiveLengthMeasure.class.isInterface())))
               .append(");").toString());
      }
      else
      {
         strReturn = strReturn.concat("$);");
      }
      return strReturn;
   }


   /**
    * Gets the StepParameter of this object, which is
    * "#'stepLineNumber'".
    *
    * @param localscope ignored
    * @return StepParameter of this class
    */
   @Override
   public String getStepParameter(boolean localscope)
   {
      // The result is always the reference "#n", whatever localscope is.
      return new StringBuilder("#").append(this.stepLineNumber).toString();
   }


   /**
    * Gets the step line number ("#"-values).
    *
    * @return step line number
    */
   @Override
   public int getStepLineNumber()
   {
      return this.stepLineNumber;
   }


   /**
    * Sets the step line number.
    *
    * @param lineNumber the new step line number
    */
   @Override
   final void setStepLineNumber(int lineNumber)
   {
      this.stepLineNumber = lineNumber;
   }


   /**
    * Checks whether the mandatory attributes StartPoint, StartDirection
    * and SegmentLength are set.
    *
    * @return AttributeCheckReport
    */
   @Override
   final AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport acr = new AttributeCheckReport();

      // Each of the three is demanded, and a null field marks it missing.
      acr.addDemandedAttribute("StartPoint", (StartPoint != null));
      acr.addDemandedAttribute("StartDirection", (StartDirection != null));
      acr.addDemandedAttribute("SegmentLength", (SegmentLength != null));

      return acr;
   }


   /**
    * This routine is used to save the ArrayList that contains all attributes
    * of this class while parsing the STEP file. This saves allocating a new
    * ArrayList every time this routine is called.
    *
    * @param attributeList list of attributes of this class
    */
   @Override
   final void setAttributeList(ArrayList<CloneableObject> attributeList)
   {
      // The list is kept by reference, not copied.
      attributes = attributeList;
   }


   /**
    * This routine is used to recall the ArrayList that contains all attributes
    * of this class while parsing the step file. This saves allocating a new
    * ArrayList every time this routine is called.
    *
    * @return ArrayList containing all attributes of this class
    */
   @Override
   final ArrayList<CloneableObject> getAttributeList()
   {
      return attributes;
   }


   /**
    * Adds an ObjectChangeListener if not yet registered.
    *
    * @param listener ObjectChangeListener
    */
   @Override
   public void addObjectChangeListener(ObjectChangeListener listener)
   {
      if (listeners == null)
         listeners = new HashSet<>(1, 1);
      listeners.add(listener);
   }


   /**
    * Deletes an ObjectChangeListener.
    *
    * @param listener ObjectChangeListener
    */
   @Override
   public void removeObjectChangeListener(ObjectChangeListener listener)
   {
      if (listeners == null)
         return;
      listeners.remove(listener);
      // An empty set is replaced by null, so null alone means there are no listeners.
      if (listeners.size() == 0)
         listeners = null;
      return;
   }


   /**
    * Deletes all ObjectChangeListeners.
    */
   @Override
   public void removeAllObjectChangeListeners()
   {
      listeners = null;
   }


   /**
    * Runs the ifcModelObjectChange method of all registered ObjectChangeListeners.
    */
   @Override
   protected void fireChangeEvent()
   {
      if (listeners == null)
         return;
      // A listener must not add or remove listeners on this object from inside the callback, or
      // the HashSet iterator throws ConcurrentModificationException.
      for (ObjectChangeListener l : listeners)
         l.ifcModelObjectChange(this);
   }


   /**
    * Returns a deep copy of the object by cloning each set attribute.
    *
    * @return copy of the object
    */
   @Override
   public Object clone()
   {
      // The copy has stepLineNumber 0 and no listeners. Each set attribute is copied through its
      // own clone(), and unset ones stay null.
      IfcLineSegment2D clone = new IfcLineSegment2D();
      if (StartPoint != null)
         clone.setStartPoint((IfcCartesianPoint) StartPoint.clone());
      if (StartDirection != null)
         clone.setStartDirection((IfcPlaneAngleMeasure) StartDirection.clone());
      if (SegmentLength != null)
         clone.setSegmentLength((IfcPositiveLengthMeasure) SegmentLength.clone());

      return clone;

   }


   /**
    * Makes a shallow copy of the object by copying the referenced objects only, without executing a deep copy.
    *
    * @return copy of the object with references to the related objects of the original object
    */
   @Override
   public Object shallowCopy()
   {
      // The copy shares the same attribute objects, so a change to one of them shows through both.
      IfcLineSegment2D clone = new IfcLineSegment2D();
      if (StartPoint != null)
         clone.setStartPoint(StartPoint);
      if (StartDirection != null)
         clone.setStartDirection(StartDirection);
      if (SegmentLength != null)
         clone.setSegmentLength(SegmentLength);

      return clone;

   }


   /**
    * To string.
    *
    * @return the string
    */
   @Override
   public String toString()
   {
      // The runtime class name is used, so a subclass prints its own name, for example "#12
      // IfcLineSegment2D". getClassName returns a fixed literal instead.
      return new StringBuilder("#").append(this.getStepLineNumber()).append(" ")
            .append(this.getClass().getSimpleName()).toString();
   }


   /**
	 * Gets the class name.
	 *
	 * @return the class name
	 */
	@Override
   public String getClassName()
   {
      return "IfcLineSegment2D";
   }
}
