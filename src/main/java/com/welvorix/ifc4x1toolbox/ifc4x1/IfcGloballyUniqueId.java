package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A globally unique id, 22 characters of the base64 encoded GUID.
 * .
 */
public class IfcGloballyUniqueId extends STRING implements TypeInterface
{

   /**
    * A globally unique id, 22 characters of the base64 encoded GUID.
    *
    * @param value Superclass STRING
    */
   public IfcGloballyUniqueId (String value)
   {
      super(value);
   }


   /**
    * A globally unique id, 22 characters of the base64 encoded GUID.
    *
    * @param value Superclass IfcGloballyUniqueId
    */
   public IfcGloballyUniqueId (IfcGloballyUniqueId value)
   {
      super(value);
   }


   /**
    * A globally unique id, 22 characters of the base64 encoded GUID.
    */
   public IfcGloballyUniqueId ()
   {
     super();
   }


   /**
    * Sets the IfcGloballyUniqueId.
    *
    * @param obj the IfcGloballyUniqueId as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((STRING)obj);
   }


   /**
    * Clones the IfcGloballyUniqueId.
    *
    * @return the clone of IfcGloballyUniqueId
    */
   @Override
   public Object clone()
   {
      IfcGloballyUniqueId td = new IfcGloballyUniqueId();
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
      return "IfcGloballyUniqueId";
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
         return (new String("IFCGLOBALLYUNIQUEID("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
