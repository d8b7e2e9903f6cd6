/*
 * Holds one of five constants of the nested enum as an IFC enumeration value, built from a
 * constant, from its exact name, or left null by the empty constructor. getStepParameter writes it
 * as ".NAME." or, when the type flag is set, as "IFCDISCRETEACCESSORYTYPEENUM(.NAME.)".
 */
package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

public class IfcDiscreteAccessoryTypeEnum extends ENUM implements RootInterface, TypeInterface
{
	public static enum IfcDiscreteAccessoryTypeEnum_internal 
	{
		ANCHORPLATE,
		BRACKET,
		SHOE,
		USERDEFINED,
		NOTDEFINED
	}

	public IfcDiscreteAccessoryTypeEnum_internal value;


	public IfcDiscreteAccessoryTypeEnum()
	{
	}
	

	public IfcDiscreteAccessoryTypeEnum(IfcDiscreteAccessoryTypeEnum_internal f_Value)
	{
		value = f_Value;
	}
	

	public IfcDiscreteAccessoryTypeEnum(String f_Value)
	{
		setValue(f_Value);
	}
	

	@Override
	public IfcDiscreteAccessoryTypeEnum_internal getValue()
	{
		return value;
	}
	

	public void setValue(Object f_Value)
	{
		// Any non-null object that is not a constant of the nested enum throws ClassCastException;
		// null is accepted and leaves the value unset.
		value = (IfcDiscreteAccessoryTypeEnum_internal) f_Value;
	}


	public void setValue(String f_Value)
	{
		// valueOf needs the exact constant name, so "SHOE" works, "shoe" throws
		// IllegalArgumentException and null throws NullPointerException.
		value = (IfcDiscreteAccessoryTypeEnum_internal.valueOf(f_Value));
	}


	@Override
	public Object clone()
	{
		IfcDiscreteAccessoryTypeEnum clone = new IfcDiscreteAccessoryTypeEnum();
		// Enum constants are single instances, so the clone shares the constant, not a copy of it.
		clone.setValue(value);
		return clone;
	}


	public String getStepLine()
	{
		return null;
	}


	@Override
	public String toString()
	{
		
		if (value == null) {
			return "null";
		}
		
		return value.toString();
	}


	public String getClassName()
	{
		return "IfcDiscreteAccessoryTypeEnum";
	}


	@Override
	public String getStepParameter(boolean f_TypeIncluded)
	{
		
		if (f_TypeIncluded) {
			// When value is null, both branches throw NullPointerException, unlike toString, which
			// returns "null".
			return new String("IFCDISCRETEACCESSORYTYPEENUM" + "(." + value.toString() + ".)");
		}
		
		return new String("." + value.toString() + ".");
	}

}
