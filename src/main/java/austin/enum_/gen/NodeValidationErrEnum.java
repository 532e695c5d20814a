/*
 * Holds three shared instances, one per index of the parallel dbNames, nonLocalizedStrValues and
 * intValues arrays, where each int equals its index. The static block at the end builds three hash
 * maps so an instance can be found from a stored db name, its int or its string, and newDropDown
 * turns the string and db-name arrays into a selection control. The *_ENUM fields read getEnums()
 * during class initialization, which only works because the enums array is declared above them.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Why an entry node failed the checks made before an entry is saved.
 */
public final class NodeValidationErrEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"REQUIRED", "NOT_UNIQUE", "INVALID_VALUE"};

    public static final String[] nonLocalizedStrValues = new String[]{"REQUIRED", "NOT_UNIQUE", "INVALID_VALUE"};

    public static final int[] intValues = new int[]{0, 1, 2};

    /**
     * The private constructor runs only here, so these three objects are the only instances and
     * can be compared with ==.
     */
    private static final NodeValidationErrEnum[] enums = new NodeValidationErrEnum[]{
            new NodeValidationErrEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new NodeValidationErrEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new NodeValidationErrEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // Both arrays are passed in their declared order, so option i matches instance i; a null
        // value skips setValue.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final NodeValidationErrEnum[] getEnums() {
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

    public static final NodeValidationErrEnum getEnumFromDbName(final String dbName) {
        return (NodeValidationErrEnum) dbNameToEnum.get(dbName);
    }

    public static final NodeValidationErrEnum getEnumFromIntValue(final int intValue) {
        // The int becomes its decimal text before the lookup: 2 gives "2" and INVALID_VALUE_ENUM,
        // while 3 or -1 give null because no such key was stored.
        return (NodeValidationErrEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final NodeValidationErrEnum getEnumFromStrValue(final String strValue) {
        return (NodeValidationErrEnum) strValueToEnum.get(strValue);
    }

    public static final int REQUIRED = 0;

    /**
     * The same object that the map lookups return, so instance comparisons may use ==.
     */
    public static final NodeValidationErrEnum REQUIRED_ENUM = getEnums()[0];

    public static final int NOT_UNIQUE = 1;

    public static final NodeValidationErrEnum NOT_UNIQUE_ENUM = getEnums()[1];

    public static final int INVALID_VALUE = 2;

    public static final NodeValidationErrEnum INVALID_VALUE_ENUM = getEnums()[2];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Puts each instance into all three maps; a duplicate key in any array would leave only
        // the later index reachable through that map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private NodeValidationErrEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
