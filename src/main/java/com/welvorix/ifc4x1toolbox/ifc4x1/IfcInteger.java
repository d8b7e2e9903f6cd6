package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.INTEGER;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * An integer value.
 * .
 */
public class IfcInteger extends INTEGER implements TypeInterface
{

   /**
    * An integer value.
    *
    * @param value Superclass INTEGER
    */
   public IfcInteger (int value)
   {
      super(value);
   }


   /**
    * An integer value.
    *
    * @param value Superclass IfcInteger
    */
   public IfcInteger (IfcInteger value)
   {
      super(value);
   }


   /**
    * An integer value.
    */
   public IfcInteger ()
   {
     super();
   }


   /**
    * Sets the IfcInteger.
    *
    * @param obj the IfcInteger as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((INTEGER)obj);
   }


   /**
    * Clones the IfcInteger.
    *
    * @return the clone of IfcInteger
    */
   @Override
   public Object clone()
   {
      IfcInteger td = new IfcInteger();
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
      return "IfcInteger";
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
         return (new String("IFCINTEGER("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
