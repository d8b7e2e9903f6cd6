package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A name or short text.
 * .
 */
public class IfcLabel extends STRING implements TypeInterface
{

   /**
    * A name or short text.
    *
    * @param value Superclass STRING
    */
   public IfcLabel (String value)
   {
      super(value);
   }


   /**
    * A name or short text.
    *
    * @param value Superclass IfcLabel
    */
   public IfcLabel (IfcLabel value)
   {
      super(value);
   }


   /**
    * A name or short text.
    */
   public IfcLabel ()
   {
     super();
   }


   /**
    * Sets the IfcLabel.
    *
    * @param obj the IfcLabel as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((STRING)obj);
   }


   /**
    * Clones the IfcLabel.
    *
    * @return the clone of IfcLabel
    */
   @Override
   public Object clone()
   {
      IfcLabel td = new IfcLabel();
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
      return "IfcLabel";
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
         return (new String("IFCLABEL("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
