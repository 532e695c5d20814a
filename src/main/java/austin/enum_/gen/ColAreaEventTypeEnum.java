/*
 * Lists six collaboration-area event types as instances, each tied to a database name, an
 * identical string and a number from 0 to 5 taken from the same index of three parallel arrays.
 * Every conversion between these forms goes through three HashMaps that the static block fills
 * once, after the instance array and the int and *_ENUM constants exist. Unknown input to any
 * lookup yields null rather than an exception. newDropDown builds a web select control over the
 * same six values.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of event that move entries in a collaboration area, as its history records them.
 */
public final class ColAreaEventTypeEnum extends NonLocalizedEnum {

    /**
     * Position i here pairs with intValues[i], so ENTERSTEPS goes with 0 and
     * MOVETOOTHERCOLLABORATIONAREA with 5; reordering one array without the others would pair
     * names with the wrong numbers.
     */
    public static final String[] dbNames = new String[]{"ENTERSTEPS", "ENDNESTEDWORKFLOW", "LEAVESTEP", "BEGINNESTEDWORKFLOW", "CHECKOUT", "MOVETOOTHERCOLLABORATIONAREA"};

    public static final String[] nonLocalizedStrValues = new String[]{"ENTERSTEPS", "ENDNESTEDWORKFLOW", "LEAVESTEP", "BEGINNESTEDWORKFLOW", "CHECKOUT", "MOVETOOTHERCOLLABORATIONAREA"};

    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5};

    private static final ColAreaEventTypeEnum[] enums = new ColAreaEventTypeEnum[]{
            new ColAreaEventTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new ColAreaEventTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new ColAreaEventTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new ColAreaEventTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new ColAreaEventTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new ColAreaEventTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        // Only a null value is skipped; an empty string still reaches setValue, and what happens
        // with a value matching none of the entries is up to SelectInputCtrl.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final ColAreaEventTypeEnum[] getEnums() {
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

    public static final ColAreaEventTypeEnum getEnumFromDbName(final String dbName) {
        return (ColAreaEventTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final ColAreaEventTypeEnum getEnumFromIntValue(final int intValue) {
        // Example: getEnumFromIntValue(4) looks up the key "4" and returns CHECKOUT_ENUM; -1 or 6
        // find no key and return null.
        return (ColAreaEventTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final ColAreaEventTypeEnum getEnumFromStrValue(final String strValue) {
        return (ColAreaEventTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int ENTERSTEPS = 0;

    /**
     * Read from getEnums() at class load; this works because the enums field is declared, and so
     * initialised, above this line.
     */
    public static final ColAreaEventTypeEnum ENTERSTEPS_ENUM = getEnums()[0];

    public static final int ENDNESTEDWORKFLOW = 1;

    public static final ColAreaEventTypeEnum ENDNESTEDWORKFLOW_ENUM = getEnums()[1];

    public static final int LEAVESTEP = 2;

    public static final ColAreaEventTypeEnum LEAVESTEP_ENUM = getEnums()[2];

    public static final int BEGINNESTEDWORKFLOW = 3;

    public static final ColAreaEventTypeEnum BEGINNESTEDWORKFLOW_ENUM = getEnums()[3];

    public static final int CHECKOUT = 4;

    public static final ColAreaEventTypeEnum CHECKOUT_ENUM = getEnums()[4];

    public static final int MOVETOOTHERCOLLABORATIONAREA = 5;

    public static final ColAreaEventTypeEnum MOVETOOTHERCOLLABORATIONAREA_ENUM = getEnums()[5];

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

    /**
     * Only called from the enums initialiser, which creates each event type once.
     */
    private ColAreaEventTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
