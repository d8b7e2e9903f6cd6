package com.welvorix.ifc4x1toolbox.ifc4x1;

import com.welvorix.step.core.ENUM;
import com.welvorix.step.core.RootInterface;
import com.welvorix.step.core.TypeInterface;

/**
 * Originated from the IfcDataTypeDef: IfcAlarmTypeEnum
 * <p>
 * A list of specific types of alarms, for annunciation when an event occurs. The interpretation can be given through the value of the related property[s] where this type [per instance] is used.
 * <pre>
 * TYPE IfcAlarmTypeEnum = ENUMERATION OF
 *	(BELL
 *	,BREAKGLASSBUTTON
 *	,LIGHT
 *	,MANUALPULLBOX
 *	,SIREN
 *	,WHISTLE
 *	,USERDEFINED
 *	,NOTDEFINED);
 * END_TYPE;
 * </pre>
 */
public class IfcAlarmTypeEnum extends ENUM implements RootInterface, TypeInterface {
    /**
     * The value enumeration.
     *
     */
    public static enum IfcAlarmTypeEnum_internal {BELL,BREAKGLASSBUTTON,LIGHT,MANUALPULLBOX,SIREN,WHISTLE,USERDEFINED,NOTDEFINED};
    /**
     * The enumeration value.
     *
     */
    public IfcAlarmTypeEnum_internal value;

    /**
     * Constructor of IfcAlarmTypeEnum.
     *
     */
    public IfcAlarmTypeEnum() {}

    /**
     * Constructor of IfcAlarmTypeEnum with a given value.
     *
     * @param value the predefined value.
     */
    public IfcAlarmTypeEnum(IfcAlarmTypeEnum_internal value) {
        this.value = value;
    }

    /**
     * Constructor of IfcAlarmTypeEnum with a given value as string.
     *
     * @param s the value as string.
     */
    public IfcAlarmTypeEnum(String s) {
        // Delegates to setValue(String), so the text must exactly match a constant name such as
        // "BELL". Case matters. Unknown text throws IllegalArgumentException, and null throws
        // NullPointerException.
        setValue(s);
    }

    /**
     * Returns the enumeration value.
     *
     * @return the enumeration value.
     */
    public IfcAlarmTypeEnum_internal getValue() {
        return value;
    }

    /**
     * Sets the enumeration value.
     *
     * @param value the enumeration value.
     */
    public void setValue(Object value) {
        // Any argument other than an IfcAlarmTypeEnum_internal constant throws ClassCastException.
        // Null passes the cast and leaves the value unset.
        this.value = (IfcAlarmTypeEnum_internal)value;
    }

    /**
     * Set for convenience.
     *
     * @param value the enumeration value as string.
     */
    public void setValue(String value) {
        this.value = IfcAlarmTypeEnum_internal.valueOf(value);
    }

    /**
     * Implementation of the {@link CloneableObject} interface.
     */
    @Override
    public Object clone() {
        IfcAlarmTypeEnum r = new IfcAlarmTypeEnum();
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
        return "IfcAlarmTypeEnum";
    }

    /**
     * Implementation of the {@link RootInterface} interface.
     *
     * @param demand <code>true</code> or <code>false</code>.
     * @return the step parameter part of a step file line without line number.
     */
    public String getStepParameter(boolean demand) {

        if (demand) {
        	// For BELL, demand gives "IFCALARMTYPEENUM(.BELL.)", otherwise ".BELL.".
        	return (new String("IFCALARMTYPEENUM(." + value.toString() + ".)"));
        } else {
            return ("." + value.toString() + ".");
        }
    }
}
