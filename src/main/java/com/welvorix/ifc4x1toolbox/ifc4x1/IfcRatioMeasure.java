package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A ratio of two values of the same unit.
 * .
 */
public class IfcRatioMeasure extends DOUBLE implements IfcMeasureValue , TypeInterface
{

   /**
    * A ratio of two values of the same unit.
    *
    * @param value Superclass DOUBLE
    */
   public IfcRatioMeasure (double value)
   {
      super(value);
   }


   /**
    * A ratio of two values of the same unit.
    *
    * @param value Superclass DOUBLE
    */
   public IfcRatioMeasure (Number value)
   {
      super(value);
   }


   /**
    * A ratio of two values of the same unit.
    *
    * @param value Superclass IfcRatioMeasure
    */
   public IfcRatioMeasure (IfcRatioMeasure value)
   {
      super(value);
   }


   /**
    * A ratio of two values of the same unit.
    */
   public IfcRatioMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcRatioMeasure.
    *
    * @param obj the IfcRatioMeasure as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcRatioMeasure.
    *
    * @return the clone of IfcRatioMeasure
    */
   @Override
   public Object clone()
   {
      IfcRatioMeasure td = new IfcRatioMeasure();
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
      return "IfcRatioMeasure";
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
         return (new String("IFCRATIOMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
