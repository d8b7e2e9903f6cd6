package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.STRING;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A descriptive text.
 * .
 */
public class IfcText extends STRING implements TypeInterface
{

   /**
    * A descriptive text.
    *
    * @param value Superclass STRING
    */
   public IfcText (String value)
   {
      super(value);
   }


   /**
    * A descriptive text.
    *
    * @param value Superclass IfcText
    */
   public IfcText (IfcText value)
   {
      super(value);
   }


   /**
    * A descriptive text.
    */
   public IfcText ()
   {
     super();
   }


   /**
    * Sets the IfcText.
    *
    * @param obj the IfcText as an object
    */
   public void setValue(Object obj)
   {
      super.setValue((STRING)obj);
   }


   /**
    * Clones the IfcText.
    *
    * @return the clone of IfcText
    */
   @Override
   public Object clone()
   {
      IfcText td = new IfcText();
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
      return "IfcText";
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
         return (new String("IFCTEXT("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
