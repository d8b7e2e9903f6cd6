package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A measure of linear force.
 * .
 */
public class IfcLinearForceMeasure extends DOUBLE implements IfcDerivedMeasureValue , TypeInterface
{

   /**
    * A measure of linear force.
    *
    * @param doubleValue Superclass DOUBLE
    */
   public IfcLinearForceMeasure (double doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear force.
    *
    * @param doubleValue Superclass DOUBLE
    */
   public IfcLinearForceMeasure (Number doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear force.
    *
    * @param doubleValue Superclass IfcLinearForceMeasure
    */
   public IfcLinearForceMeasure (IfcLinearForceMeasure doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear force.
    */
   public IfcLinearForceMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcLinearForceMeasure.
    *
    * @param obj the IfcLinearForceMeasure as an object
    */
   public void setValue(Object obj)
   {
      // Any value that is not a DOUBLE throws ClassCastException.
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcLinearForceMeasure.
    *
    * @return the clone of IfcLinearForceMeasure
    */
   @Override
   public Object clone()
   {
      // This builds the subclass rather than a plain DOUBLE. The superclass copy goes through
      // setValue, so it must be a DOUBLE.
      IfcLinearForceMeasure td = new IfcLinearForceMeasure();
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
      return "IfcLinearForceMeasure";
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
      // When localscope is true the plain value is wrapped as IFCLINEARFORCEMEASURE(value), so its
      // type is written along with it.
      if (localscope)
         return (new String("IFCLINEARFORCEMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
