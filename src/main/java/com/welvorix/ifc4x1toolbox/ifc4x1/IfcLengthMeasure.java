package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A measure of length.
 * .
 */
public class IfcLengthMeasure extends DOUBLE implements IfcMeasureValue , TypeInterface
{

   /**
    * A measure of length.
    *
    * @param value Superclass DOUBLE
    */
   public IfcLengthMeasure (double value)
   {
      super(value);
   }


   /**
    * A measure of length.
    *
    * @param value Superclass DOUBLE
    */
   public IfcLengthMeasure (Number value)
   {
      super(value);
   }


   /**
    * A measure of length.
    *
    * @param value Superclass IfcLengthMeasure
    */
   public IfcLengthMeasure (IfcLengthMeasure value)
   {
      super(value);
   }


   /**
    * A measure of length.
    */
   public IfcLengthMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcLengthMeasure.
    *
    * @param obj the IfcLengthMeasure as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcLengthMeasure.
    *
    * @return the clone of IfcLengthMeasure
    */
   @Override
   public Object clone()
   {
      IfcLengthMeasure td = new IfcLengthMeasure();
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
      return "IfcLengthMeasure";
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
         return (new String("IFCLENGTHMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
