/*
 * Enumerates seven fixed instances, each linking a database name, a string value and an int, and
 * resolves each of those keys back to its instance or lists them in a select control. The four
 * arrays are parallel, and the int values run 0 to 6 in array order, matching the named constants.
 * Initialization proceeds top to bottom, so instances exist before constants read them, and the
 * three maps appear only once the final static block runs.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The states of an entry in a work list.
 */
public final class WorkEntryStateEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"DB_SYNC", "NEW", "DIRTY", "PROCESSING", "VALIDATION_FAILED", "SAVE_FAILED", "ENTRY_LOCKED"};

    public static final String[] nonLocalizedStrValues = new String[]{"DB_SYNC", "NEW", "DIRTY", "PROCESSING", "VALIDATION_FAILED", "SAVE_FAILED", "ENTRY_LOCKED"};

    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6};

    /**
     * Seven entries, one per position in dbNames; the loop below indexes this array up to dbNames'
     * length, so the two must grow together.
     */
    private static final WorkEntryStateEnum[] enums = new WorkEntryStateEnum[]{
            new WorkEntryStateEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new WorkEntryStateEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new WorkEntryStateEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new WorkEntryStateEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new WorkEntryStateEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new WorkEntryStateEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new WorkEntryStateEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The control gets the string values and the database names in that order; when value is
        // null the call to setValue is skipped.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final WorkEntryStateEnum[] getEnums() {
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

    public static final WorkEntryStateEnum getEnumFromDbName(final String dbName) {
        return (WorkEntryStateEnum) dbNameToEnum.get(dbName);
    }

    public static final WorkEntryStateEnum getEnumFromIntValue(final int intValue) {
        // Converts the int to the decimal text used as key: 4 becomes "4" and returns
        // VALIDATION_FAILED_ENUM, while 7 or above finds no entry and returns null.
        return (WorkEntryStateEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final WorkEntryStateEnum getEnumFromStrValue(final String strValue) {
        return (WorkEntryStateEnum) strValueToEnum.get(strValue);
    }

    public static final int DB_SYNC = 0;

    public static final WorkEntryStateEnum DB_SYNC_ENUM = getEnums()[0];

    public static final int NEW = 1;

    public static final WorkEntryStateEnum NEW_ENUM = getEnums()[1];

    public static final int DIRTY = 2;

    public static final WorkEntryStateEnum DIRTY_ENUM = getEnums()[2];

    public static final int PROCESSING = 3;

    public static final WorkEntryStateEnum PROCESSING_ENUM = getEnums()[3];

    public static final int VALIDATION_FAILED = 4;

    public static final WorkEntryStateEnum VALIDATION_FAILED_ENUM = getEnums()[4];

    public static final int SAVE_FAILED = 5;

    public static final WorkEntryStateEnum SAVE_FAILED_ENUM = getEnums()[5];

    public static final int ENTRY_LOCKED = 6;

    /**
     * The last index, 6; getEnums()[ENTRY_LOCKED] is this same object.
     */
    public static final WorkEntryStateEnum ENTRY_LOCKED_ENUM = getEnums()[6];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        // These maps have no initializer, so they are null until this block assigns them; a lookup
        // reached earlier in class initialization would throw NullPointerException.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            // String values equal database names here, so this map holds the same pairs as
            // dbNameToEnum.
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private WorkEntryStateEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
