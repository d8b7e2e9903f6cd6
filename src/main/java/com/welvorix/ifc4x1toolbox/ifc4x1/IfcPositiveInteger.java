package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A positive integer value.
 * .
 */
public class IfcPositiveInteger extends INTEGER implements TypeInterface
{

   /**
    * A positive integer value.
    *
    * @param value Superclass INTEGER
    */
   public IfcPositiveInteger (int value)
   {
      super(value);
   }


   /**
    * A positive integer value.
    *
    * @param value Superclass IfcPositiveInteger
    */
   public IfcPositiveInteger (IfcPositiveInteger value)
   {
      super(value);
   }


   /**
    * A positive integer value.
    */
   public IfcPositiveInteger ()
   {
     super();
   }


   /**
    * Sets the IfcPositiveInteger.
    *
    * @param obj the IfcPositiveInteger as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((INTEGER)obj);
   }


   /**
    * Clones the IfcPositiveInteger.
    *
    * @return the clone of IfcPositiveInteger
    */
   @Override
   public Object clone()
   {
      IfcPositiveInteger td = new IfcPositiveInteger();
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
      return "IfcPositiveInteger";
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
         return (new String("IFCPOSITIVEINTEGER("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
