package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A measure of plane angle.
 * .
 */
public class IfcPlaneAngleMeasure extends DOUBLE implements IfcMeasureValue , TypeInterface
{

   /**
    * A measure of plane angle.
    *
    * @param value Superclass DOUBLE
    */
   public IfcPlaneAngleMeasure (double value)
   {
      super(value);
   }


   /**
    * A measure of plane angle.
    *
    * @param value Superclass DOUBLE
    */
   public IfcPlaneAngleMeasure (Number value)
   {
      super(value);
   }


   /**
    * A measure of plane angle.
    *
    * @param value Superclass IfcPlaneAngleMeasure
    */
   public IfcPlaneAngleMeasure (IfcPlaneAngleMeasure value)
   {
      super(value);
   }


   /**
    * A measure of plane angle.
    */
   public IfcPlaneAngleMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcPlaneAngleMeasure.
    *
    * @param obj the IfcPlaneAngleMeasure as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcPlaneAngleMeasure.
    *
    * @return the clone of IfcPlaneAngleMeasure
    */
   @Override
   public Object clone()
   {
      IfcPlaneAngleMeasure td = new IfcPlaneAngleMeasure();
      td.setValue(super.clone());
      return td;
   }


   /**
	 * Gets the class name.
	 *
	 * @return the class name
	 */
   public String getClassName()
   {
      return "IfcPlaneAngleMeasure";
   }
   
   /**
	 * Gets the step parameter of this value, wrapped in its type name if requested.
	 * @param localscope true to wrap the value in its type name
	 *
	 * @return the step parameter for this object
	 */
	@Override
   public String getStepParameter(boolean localscope) 
   {
      if (localscope)
         return (new String("IFCPLANEANGLEMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
