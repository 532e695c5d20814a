/*
 * Defines the one workflow step exit value, DONE, as three parallel arrays: database name, display
 * string and int value. Each index of those arrays gets one enum object. A static block builds
 * three lookup maps from the arrays, so a database name, an int or a display string can be turned
 * back into its enum object. newDropDown builds a select control from the same arrays.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The exit values the program gives entries leaving a workflow step.
 */
public final class WorkflowStepExitValueEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"DONE"};

    public static final String[] nonLocalizedStrValues = new String[]{"DONE"};

    public static final int[] intValues = new int[]{0};

    /**
     * Index i of enums is built from index i of each parallel array. The arrays must keep equal
     * length, because the static block loops over dbNames.length and indexes the others with the
     * same i.
     */
    private static final WorkflowStepExitValueEnum[] enums = new WorkflowStepExitValueEnum[]{
            new WorkflowStepExitValueEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    /**
     * The value is set only when one is given, so the two-argument form leaves the control as
     * constructed.
     */
    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final WorkflowStepExitValueEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    public static final WorkflowStepExitValueEnum getEnumFromDbName(final String dbName) {
        return (WorkflowStepExitValueEnum) dbNameToEnum.get(dbName);
    }

    public static final WorkflowStepExitValueEnum getEnumFromIntValue(final int intValue) {
        // Keys are the decimal text of the int, built the same way the static block stores them.
        // For example, 0 becomes "0" and finds DONE_ENUM, while any other int gives null.
        return (WorkflowStepExitValueEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final WorkflowStepExitValueEnum getEnumFromStrValue(final String strValue) {
        return (WorkflowStepExitValueEnum) strValueToEnum.get(strValue);
    }

    public static final int DONE = 0;

    /**
     * Must stay below the declaration of enums, because static fields initialise in source order.
     * Placed earlier, getEnums() would still return null and class loading would fail.
     */
    public static final WorkflowStepExitValueEnum DONE_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private WorkflowStepExitValueEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
