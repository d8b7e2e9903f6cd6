package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A measure of length greater than zero.
 * .
 */
public class IfcPositiveLengthMeasure extends DOUBLE implements IfcMeasureValue , TypeInterface
{

   /**
    * A measure of length greater than zero.
    *
    * @param value Superclass DOUBLE
    */
   public IfcPositiveLengthMeasure (double value)
   {
      super(value);
   }


   /**
    * A measure of length greater than zero.
    *
    * @param value Superclass DOUBLE
    */
   public IfcPositiveLengthMeasure (Number value)
   {
      super(value);
   }


   /**
    * A measure of length greater than zero.
    *
    * @param value Superclass IfcPositiveLengthMeasure
    */
   public IfcPositiveLengthMeasure (IfcPositiveLengthMeasure value)
   {
      super(value);
   }


   /**
    * A measure of length greater than zero.
    */
   public IfcPositiveLengthMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcPositiveLengthMeasure.
    *
    * @param obj the IfcPositiveLengthMeasure as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcPositiveLengthMeasure.
    *
    * @return the clone of IfcPositiveLengthMeasure
    */
   @Override
   public Object clone()
   {
      IfcPositiveLengthMeasure td = new IfcPositiveLengthMeasure();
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
      return "IfcPositiveLengthMeasure";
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
         return (new String("IFCPOSITIVELENGTHMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
