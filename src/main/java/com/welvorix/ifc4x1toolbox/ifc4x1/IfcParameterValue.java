package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A parameter value of a curve or surface.
 * .
 */
public class IfcParameterValue extends DOUBLE implements IfcMeasureValue , TypeInterface
{

   /**
    * A parameter value of a curve or surface.
    *
    * @param value Superclass DOUBLE
    */
   public IfcParameterValue (double value)
   {
      super(value);
   }


   /**
    * A parameter value of a curve or surface.
    *
    * @param value Superclass DOUBLE
    */
   public IfcParameterValue (Number value)
   {
      super(value);
   }


   /**
    * A parameter value of a curve or surface.
    *
    * @param value Superclass IfcParameterValue
    */
   public IfcParameterValue (IfcParameterValue value)
   {
      super(value);
   }


   /**
    * A parameter value of a curve or surface.
    */
   public IfcParameterValue ()
   {
     super();
   }


   /**
    * Sets the IfcParameterValue.
    *
    * @param obj the IfcParameterValue as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcParameterValue.
    *
    * @return the clone of IfcParameterValue
    */
   @Override
   public Object clone()
   {
      IfcParameterValue td = new IfcParameterValue();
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
      return "IfcParameterValue";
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
         return (new String("IFCPARAMETERVALUE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
