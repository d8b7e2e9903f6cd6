package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Originated from the IfcDataTypeDef: IfcProfileTypeEnum
 * <p>
 * Defines whether a profile is a curve (open or closed) or an area bounded by a closed curve.
 * <pre>
 * TYPE IfcProfileTypeEnum = ENUMERATION OF
 *	(CURVE
 *	,AREA);
 * END_TYPE;
 * </pre>
 */
public class IfcProfileTypeEnum extends ENUM implements RootInterface, TypeInterface {
    /**
     * The value enumeration.
     *
     */
    public static enum IfcProfileTypeEnum_internal {CURVE,AREA};
    /**
     * The enumeration value.
     *
     */
    public IfcProfileTypeEnum_internal value;

    /**
     * Constructor of IfcProfileTypeEnum.
     *
     */
    public IfcProfileTypeEnum() {}

    /**
     * Constructor of IfcProfileTypeEnum with a given value.
     *
     * @param value the predefined value.
     */
    public IfcProfileTypeEnum(IfcProfileTypeEnum_internal value) {
        this.value = value;
    }

    /**
     * Constructor of IfcProfileTypeEnum with a given value as string.
     *
     * @param s the value as string.
     */
    public IfcProfileTypeEnum(String s) {
        // Delegates to setValue(String), so the text must exactly match a constant name such as
        // "AREA". Case matters. Unknown text throws IllegalArgumentException, and null throws
        // NullPointerException.
        setValue(s);
    }

    /**
     * Returns the enumeration value.
     *
     * @return the enumeration value.
     */
    public IfcProfileTypeEnum_internal getValue() {
        return value;
    }

    /**
     * Sets the enumeration value.
     *
     * @param value the enumeration value.
     */
    public void setValue(Object value) {
        // Any argument other than an IfcProfileTypeEnum_internal constant throws ClassCastException.
        // Null passes the cast and leaves the value unset.
        this.value = (IfcProfileTypeEnum_internal)value;
    }

    /**
     * Set for convenience.
     *
     * @param value the enumeration value as string.
     */
    public void setValue(String value) {
        this.value = IfcProfileTypeEnum_internal.valueOf(value);
    }

    /**
     * Implementation of the {@link CloneableObject} interface.
     */
    @Override
    public Object clone() {
        IfcProfileTypeEnum r = new IfcProfileTypeEnum();
        // The static type of value selects setValue(Object). Copying the reference is enough,
        // because each enum constant exists only once.
        r.setValue(value);
        return r;
    }

    /**
     * An enumeration has no step line of its own.
     *
     * @return always <code>null</code>.
     */
    public String getStepLine() {
        return null;
    }

    /**
     * Returns the string representation.
     *
     * @return a string.
     */
    public String toString() {
        // An unset value yields the text "null" here, but getStepParameter throws
        // NullPointerException in that case.
        return (value == null? "null" : value.toString());
    }

    /**
     * Returns the name of this class.
     *
     * @return the class name as a string.
     */
    public String getClassName() {
        return "IfcProfileTypeEnum";
    }

    /**
     * Implementation of the {@link RootInterface} interface.
     *
     * @param demand <code>true</code> or <code>false</code>.
     * @return the step parameter part of a step file line without line number.
     */
    public String getStepParameter(boolean demand) {

        if (demand) {
        	// For AREA, demand gives "IFCPROFILETYPEENUM(.AREA.)", otherwise ".AREA.".
        	return (new String("IFCPROFILETYPEENUM(." + value.toString() + ".)"));
        } else {
            return ("." + value.toString() + ".");
        }
    }
}
