package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.DOUBLE;
import com.welvorix.step.core.TypeInterface;

/**
 * 
 * A measure of linear moment.
 * .
 */
public class IfcLinearMomentMeasure extends DOUBLE implements IfcDerivedMeasureValue , TypeInterface
{

   /**
    * A measure of linear moment.
    *
    * @param doubleValue Superclass DOUBLE
    */
   public IfcLinearMomentMeasure (double doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear moment.
    *
    * @param doubleValue Superclass DOUBLE
    */
   public IfcLinearMomentMeasure (Number doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear moment.
    *
    * @param doubleValue Superclass IfcLinearMomentMeasure
    */
   public IfcLinearMomentMeasure (IfcLinearMomentMeasure doubleValue)
   {
      super(doubleValue);
   }


   /**
    * A measure of linear moment.
    */
   public IfcLinearMomentMeasure ()
   {
     super();
   }


   /**
    * Sets the IfcLinearMomentMeasure.
    *
    * @param obj the IfcLinearMomentMeasure as an object
    */
   public void setValue(Object obj)
   {
      // Any value that is not a DOUBLE throws ClassCastException.
      super.setValue((DOUBLE)obj);
   }


   /**
    * Clones the IfcLinearMomentMeasure.
    *
    * @return the clone of IfcLinearMomentMeasure
    */
   @Override
   public Object clone()
   {
      // This builds the subclass rather than a plain DOUBLE. The superclass copy goes through
      // setValue, so it must be a DOUBLE.
      IfcLinearMomentMeasure td = new IfcLinearMomentMeasure();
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
      return "IfcLinearMomentMeasure";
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
      // When localscope is true the plain value is wrapped as IFCLINEARMOMENTMEASURE(value), so
      // its type is written along with it.
      if (localscope)
         return (new String("IFCLINEARMOMENTMEASURE("+super.getStepParameter(false)+")"));
      else
         return super.getStepParameter(false);
   }
}
