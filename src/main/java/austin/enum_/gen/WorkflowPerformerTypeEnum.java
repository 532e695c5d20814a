/*
 * Keeps two fixed instances, each with a database name, a string value and an int, and maps any of
 * those keys back to its instance or turns them into a select control. The arrays share indexes,
 * and the constants USER and ROLE are those indexes. The maps are built by the closing static
 * block, after every other static field.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of performer of a workflow step: a user or a role.
 */
public final class WorkflowPerformerTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"USER", "ROLE"};

    public static final String[] nonLocalizedStrValues = new String[]{"USER", "ROLE"};

    public static final int[] intValues = new int[]{0, 1};

    /**
     * The constructor is private and the class final, so no outside code can add instances; these
     * two are all that getEnums() offers.
     */
    private static final WorkflowPerformerTypeEnum[] enums = new WorkflowPerformerTypeEnum[]{
            new WorkflowPerformerTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new WorkflowPerformerTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        // Delegates with a null value, so no value is set on the new control.
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final WorkflowPerformerTypeEnum[] getEnums() {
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

    public static final WorkflowPerformerTypeEnum getEnumFromDbName(final String dbName) {
        return (WorkflowPerformerTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final WorkflowPerformerTypeEnum getEnumFromIntValue(final int intValue) {
        // 0 maps through "0" to USER_ENUM and 1 through "1" to ROLE_ENUM; other ints return null.
        return (WorkflowPerformerTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final WorkflowPerformerTypeEnum getEnumFromStrValue(final String strValue) {
        // Matching is exact, via HashMap.get; a null or unlisted string gives null.
        return (WorkflowPerformerTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int USER = 0;

    public static final WorkflowPerformerTypeEnum USER_ENUM = getEnums()[0];

    public static final int ROLE = 1;

    public static final WorkflowPerformerTypeEnum ROLE_ENUM = getEnums()[1];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Two passes fill all three maps; a value added to one array but not the others would
        // break this index-based pairing.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private WorkflowPerformerTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
