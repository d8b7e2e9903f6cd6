package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ClassInterface;
import com.welvorix.step.core.CloneableObject;
import com.welvorix.step.core.ObjectChangeListener;
import com.welvorix.step.core.RootInterface;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 
 * Linear placement positions an object by distance along a curve and an optional offset coordinate system.
 * All exposed attributes and inverse relations
 * AttributTypes:
 * - IfcCurve
 * - IfcDistanceExpression
 * - IfcOrientationExpression
 * - IfcAxis2Placement3D
 * .
 */
public class IfcLinearPlacement extends IfcObjectPlacement implements ClassInterface
{

   /**
    * Each entry is a type name. The order must match getAttributeTypes(), setAttributes(ArrayList) and getStepLine:
    * PlacementRelTo, Distance, Orientation, CartesianPosition.
    */
   final private static String[] attributeNames = new String[] { "IfcCurve", "IfcDistanceExpression",
         "IfcOrientationExpression", "IfcAxis2Placement3D" };

   private ArrayList<CloneableObject> attributes = null;
   private HashSet<ObjectChangeListener> listeners = null;

   protected int stepLineNumber;
	/**
	 * Curve the placement refers to.
	 */
	protected IfcCurve PlacementRelTo  ;
	
	/**
	 * Distance expression along the curve.
	 */
	protected IfcDistanceExpression Distance  ;
	
	/**
	 * Optional orientation of this placement.
	 */
	protected IfcOrientationExpression Orientation  ;
   
	/**
	 * Optional Cartesian position of this placement.
	 */
	protected IfcAxis2Placement3D CartesianPosition  ;


   /**
    * Instantiates a new IfcLinearPlacement without attributes.
	 */
	public IfcLinearPlacement()
	{
	}

	/**
	 * Instantiates a new IfcLinearPlacement using the parametric constructor.
	 *
	 * @param placementRelTo curve the placement refers to
	 * @param distance distance expression along the curve
	 * @param orientation optional orientation of this placement
	 * @param cartesianPosition optional Cartesian position of this placement
	 */	
	public IfcLinearPlacement(IfcCurve placementRelTo, IfcDistanceExpression distance, IfcOrientationExpression orientation, IfcAxis2Placement3D cartesianPosition)
	{
		// The fields are assigned directly, so no change event is fired. Orientation and
		// CartesianPosition may be null and are then written as "$".
		this.PlacementRelTo = placementRelTo;
		this.Distance = distance;
		this.Orientation = orientation;
		this.CartesianPosition = cartesianPosition;
	}

	/**
	 * Sets this IfcLinearPlacement's attributs.
	 *
	 * @param placementRelTo curve the placement refers to
	 * @param distance distance expression along the curve
	 * @param orientation optional orientation of this placement
	 * @param cartesianPosition optional Cartesian position of this placement
	 */			
	public void setParameters(IfcCurve placementRelTo, IfcDistanceExpression distance, IfcOrientationExpression orientation, IfcAxis2Placement3D cartesianPosition)
	{
		// All four fields are replaced at once without a change event, unlike the single setters,
		// which each fire one.
		this.PlacementRelTo = placementRelTo;
		this.Distance = distance;
		this.Orientation = orientation;
		this.CartesianPosition = cartesianPosition;
	}
	
	
	/**
	 * Sets the Attribute.
	 *
	 * @param attributeList the arguments from generic object
	 */
	@Override
	final void setAttributes(ArrayList<CloneableObject> attributeList) 
	{
		// The list position decides the attribute. A list shorter than four throws
		// IndexOutOfBoundsException, and an element of another type throws ClassCastException.
		this.PlacementRelTo = (IfcCurve) attributeList.get(0);
		this.Distance = (IfcDistanceExpression) attributeList.get(1);
		this.Orientation = (IfcOrientationExpression) attributeList.get(2);
		this.CartesianPosition = (IfcAxis2Placement3D) attributeList.get(3);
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
		return IfcLinearPlacement.attributeNames;
	}

	/**
	 * Gets the Attribute Types
	 *
	 * @return Class array containing the Attribute Types
	 */
	@Override
	final Class<?>[] getAttributeTypes()
	{
		// A new array is returned on each call. Its order must match attributeNames.
		return new Class<?>[] { IfcCurve.class, IfcDistanceExpression.class, IfcOrientationExpression.class, IfcAxis2Placement3D.class };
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
      // each of its four calls.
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
      // stepLineNumber stays 0 until setStepLineNumber(int) runs. With nothing set the result is "#7=
      // IFCLINEARPLACEMENT($,$,$,$);".
      String strReturn = new String("#" + this.stepLineNumber + "= ");

      // A declaration:
      strReturn = strReturn.concat("IFCLINEARPLACEMENT(");

      // The attributes:
      if (this.getRedefinedDerivedAttributeTypes().contains("PlacementRelTo") == true)
      {
         strReturn = strReturn.concat("*,");
      }
      else if (PlacementRelTo != null)
      {
         // The flag is true only when the declared type is an interface, and it decides whether
         // the value is written bare or wrapped in its type name.
         strReturn = strReturn
               .concat(new StringBuilder(String
                     .valueOf(((RootInterface) PlacementRelTo).getStepParameter(IfcCurve.class.isInterface())))
               .append(",").toString());
      }
      else
      {
         strReturn = strReturn.concat("$,");
      }
      if (this.getRedefinedDerivedAttributeTypes().contains("Distance") == true)
      {
         strReturn = strReturn.concat("*,");
      }
      else if (Distance != null)
      {
         strReturn = strReturn.concat(new StringBuilder(String.valueOf(
               ((RootInterface) Distance).getStepParameter(IfcDistanceExpression.class.isInterface())))
               .append(",").toString());
      }
      else
      {
         strReturn = strReturn.concat("$,");
      }
      if (this.getRedefinedDerivedAttributeTypes().contains("Orientation") == true)
      {
         strReturn = strReturn.concat("*,");
      }
      else if (Orientation != null)
      {
         strReturn = strReturn.concat(new StringBuilder(String
               .valueOf(((RootInterface) Orientation).getStepParameter(IfcOrientationExpression.class.isInterface())))
               .append(",").toString());
      }
      else
      {
         strReturn = strReturn.concat("$,");
      }
      if (this.getRedefinedDerivedAttributeTypes().contains("CartesianPosition") == true)
      {
         // The last attribute closes the entity with ");" instead of a separating comma.
         strReturn = strReturn.concat("*);");
      }
      else if (CartesianPosition != null)
      {
         strReturn = strReturn.concat(new StringBuilder(String
               .valueOf(((RootInterface) CartesianPosition).getStepParameter(IfcAxis2Placement3D.class.isInterface())))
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
	 * Sets the curve the placement refers to.
	 *
	 * @param value curve the placement refers to
	 */
	public void setPlacementRelTo(IfcCurve value)
	{
		this.PlacementRelTo = value;
      // The event fires after the assignment, so listeners see the new value. Passing null unsets
      // the attribute and still fires.
      fireChangeEvent();
   }


	/**
	 * Gets the curve the placement refers to.
	 *
	 * @return curve the placement refers to
	 */
	public IfcCurve getPlacementRelTo()
	{
		return this.PlacementRelTo;
	}

	/**
	 * Sets the distance expression along the curve.
	 *
	 * @param value distance expression along the curve
	 */
	public void setDistance(IfcDistanceExpression value)
	{
		this.Distance = value;
      fireChangeEvent();
   }


	/**
	 * Gets the distance expression along the curve.
	 *
	 * @return distance expression along the curve
	 */
	public IfcDistanceExpression getDistance()
	{
		return this.Distance;
	}

	/**
	 * Sets the optional orientation of this placement.
	 *
	 * @param value orientation of this placement
	 */
	public void setOrientation(IfcOrientationExpression value)
	{
		this.Orientation = value;
      fireChangeEvent();
   }


	/**
	 * Gets the optional orientation of this placement.
	 *
	 * @return orientation of this placement
	 */
	public IfcOrientationExpression getOrientation()
	{
		return this.Orientation;
	}

	/**
	 * Sets the optional Cartesian position of this placement.
	 *
	 * @param value Cartesian position of this placement
	 */
	public void setCartesianPosition(IfcAxis2Placement3D value)
	{
		this.CartesianPosition = value;
      fireChangeEvent();
   }


	/**
	 * Gets the optional Cartesian position of this placement.
	 *
	 * @return Cartesian position of this placement
	 */
	public IfcAxis2Placement3D getCartesianPosition()
	{
		return this.CartesianPosition;
	}


   /**
    * Checks whether the mandatory attributes PlacementRelTo and Distance are set;
    * Orientation and CartesianPosition are optional.
    *
    * @return AttributeCheckReport
    */
   @Override
   final AttributeCheckReport checkDemandedAttributes()
   {
      AttributeCheckReport acr = new AttributeCheckReport();

      // Only these two are demanded. Orientation and CartesianPosition may be null without
      // appearing in the report.
      acr.addDemandedAttribute("PlacementRelTo", (PlacementRelTo != null));
      acr.addDemandedAttribute("Distance", (Distance != null));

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
      // The setters fire on the new copy, which has no listeners yet, so no one is notified. The
      // copy keeps stepLineNumber 0, and each set attribute is copied through its own clone().
      IfcLinearPlacement clone = new IfcLinearPlacement();

      if (this.PlacementRelTo != null)
         clone.setPlacementRelTo((IfcCurve)this.PlacementRelTo.clone());
      if (this.Distance != null)
         clone.setDistance((IfcDistanceExpression)this.Distance.clone());
      if (this.Orientation != null)
         clone.setOrientation((IfcOrientationExpression)this.Orientation.clone());
      if (this.CartesianPosition != null)
         clone.setCartesianPosition((IfcAxis2Placement3D)this.CartesianPosition.clone());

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
      // The copy shares the same curve, expressions and position objects, so a change to any of
      // them shows through both.
      IfcLinearPlacement clone = new IfcLinearPlacement();

      if (this.PlacementRelTo != null)
         clone.setPlacementRelTo(this.PlacementRelTo);
      if (this.Distance != null)
         clone.setDistance(this.Distance);
      if (this.Orientation != null)
         clone.setOrientation(this.Orientation);
      if (this.CartesianPosition != null)
         clone.setCartesianPosition(this.CartesianPosition);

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
      // The runtime class name is used, so a subclass prints its own name, for example "#7
      // IfcLinearPlacement". getClassName returns a fixed literal instead.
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
		return "IfcLinearPlacement";
	}
}
