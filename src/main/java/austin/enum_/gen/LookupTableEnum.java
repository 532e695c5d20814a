/*
 * Declares an empty set of shared instances: the three parallel arrays, and the enums array built
 * from them, hold no entries. The class keeps the usual lookup and dropdown methods, but with
 * nothing to index the static block's loop never runs, so the three maps stay empty. Every lookup
 * therefore returns null, and newDropDown builds a control from two empty arrays.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of lookup table key that a LookupTableKeyValidator is made for.
 */
public final class LookupTableEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{};

    public static final String[] nonLocalizedStrValues = new String[]{};

    public static final int[] intValues = new int[]{};

    /**
     * Empty, and the constructor is private, so no instance of this class exists anywhere.
     */
    private static final LookupTableEnum[] enums = new LookupTableEnum[]{
};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // With empty string and db-name arrays the control is built with no options.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final LookupTableEnum[] getEnums() {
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

    public static final LookupTableEnum getEnumFromDbName(final String dbName) {
        // The map is empty, so this returns null for any db name, null included; the other two
        // lookups behave the same way.
        return (LookupTableEnum) dbNameToEnum.get(dbName);
    }

    public static final LookupTableEnum getEnumFromIntValue(final int intValue) {
        return (LookupTableEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final LookupTableEnum getEnumFromStrValue(final String strValue) {
        return (LookupTableEnum) strValueToEnum.get(strValue);
    }

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // dbNames.length is 0, so the loop body never runs and the maps stay empty; adding entries
        // requires growing all three arrays and the enums array together.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private LookupTableEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
