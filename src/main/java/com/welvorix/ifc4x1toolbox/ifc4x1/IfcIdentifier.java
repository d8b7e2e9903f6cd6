package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * An identifier, such as a tag or a code.
 * .
 */
public class IfcIdentifier extends STRING implements TypeInterface
{

   /**
    * An identifier, such as a tag or a code.
    *
    * @param value Superclass STRING
    */
   public IfcIdentifier (String value)
   {
      super(value);
   }


   /**
    * An identifier, such as a tag or a code.
    *
    * @param value Superclass IfcIdentifier
    */
   public IfcIdentifier (IfcIdentifier value)
   {
      super(value);
   }


   /**
    * An identifier, such as a tag or a code.
    */
   public IfcIdentifier ()
   {
     super();
   }


   /**
    * Sets the IfcIdentifier.
    *
    * @param obj the IfcIdentifier as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((STRING)obj);
   }


   /**
    * Clones the IfcIdentifier.
    *
    * @return the clone of IfcIdentifier
    */
   @Override
   public Object clone()
   {
      IfcIdentifier td = new IfcIdentifier();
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
      return "IfcIdentifier";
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
         return (new String("IFCIDENTIFIER("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
