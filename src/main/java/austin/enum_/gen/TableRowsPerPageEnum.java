/*
 * Holds a single fixed instance whose database name, string value and int are kept in one-element
 * parallel arrays, with maps from each key back to it and a select control offering it. Static
 * fields are set in textual order before the map-building block runs.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables whose rows per page a user may set: the instances of the setting TABLE_ROWS_PER_PAGE.
 */
public final class TableRowsPerPageEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"LOOKUP_TABLE"};

    public static final String[] nonLocalizedStrValues = new String[]{"LOOKUP_TABLE"};

    public static final int[] intValues = new int[]{0};

    /**
     * The only instance that can exist, since the constructor is private; its position 0 matches
     * the constant LOOKUP_TABLE.
     */
    private static final TableRowsPerPageEnum[] enums = new TableRowsPerPageEnum[]{
            new TableRowsPerPageEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The control is given the one-entry string and name lists; the optional value is applied
        // only when not null.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the shared array, not a copy, so callers must not write into it.
     */
    public static final TableRowsPerPageEnum[] getEnums() {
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

    public static final TableRowsPerPageEnum getEnumFromDbName(final String dbName) {
        return (TableRowsPerPageEnum) dbNameToEnum.get(dbName);
    }

    public static final TableRowsPerPageEnum getEnumFromIntValue(final int intValue) {
        // Only 0 resolves, via the key "0"; every other int, including negatives, gives null.
        return (TableRowsPerPageEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final TableRowsPerPageEnum getEnumFromStrValue(final String strValue) {
        return (TableRowsPerPageEnum) strValueToEnum.get(strValue);
    }

    public static final int LOOKUP_TABLE = 0;

    public static final TableRowsPerPageEnum LOOKUP_TABLE_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The loop body runs once, filling each map with a single entry; a lookup made before this
        // block would find the maps still null.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private TableRowsPerPageEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
