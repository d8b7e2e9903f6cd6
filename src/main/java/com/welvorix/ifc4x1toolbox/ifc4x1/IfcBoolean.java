package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.BOOLEAN;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A boolean value.
 * .
 */
public class IfcBoolean extends BOOLEAN implements TypeInterface
{

   /**
    * A boolean value.
    *
    * @param value Superclass BOOLEAN
    */
   public IfcBoolean (boolean value)
   {
      super(value);
   }


   /**
    * A boolean value.
    *
    * @param value Superclass IfcBoolean
    */
   public IfcBoolean (IfcBoolean value)
   {
      super(value);
   }


   /**
    * A boolean value.
    */
   public IfcBoolean ()
   {
     super();
   }


   /**
    * Sets the IfcBoolean.
    *
    * @param obj the IfcBoolean as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((BOOLEAN)obj);
   }


   /**
    * Clones the IfcBoolean.
    *
    * @return the clone of IfcBoolean
    */
   @Override
   public Object clone()
   {
      IfcBoolean td = new IfcBoolean();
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
      return "IfcBoolean";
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
         return (new String("IFCBOOLEAN("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
