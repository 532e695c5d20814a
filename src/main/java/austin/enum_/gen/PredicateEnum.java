/*
 * Holds four shared instances, each built from the same index of three parallel arrays, with ints
 * 0 to 3 equal to the indexes and strings equal to the db names. Code turns a stored db name, int
 * or string back into the shared instance through hash maps that the static block fills after
 * everything else. newDropDown offers the four in array order as a selection control.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * How a search compares an attribute's value with the search text.
 */
public final class PredicateEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"EQUALS", "CONTAINS", "LESS_THAN", "GREATER_THAN"};

    public static final String[] nonLocalizedStrValues = new String[]{"EQUALS", "CONTAINS", "LESS_THAN", "GREATER_THAN"};

    public static final int[] intValues = new int[]{0, 1, 2, 3};

    /**
     * Only this array calls the private constructor, so these four objects are the only instances;
     * the order here fixes each one's index in getEnums().
     */
    private static final PredicateEnum[] enums = new PredicateEnum[]{
            new PredicateEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new PredicateEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new PredicateEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new PredicateEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The string and db-name arrays are the same text here, passed in declared order; a null
        // value leaves the control's selection untouched.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final PredicateEnum[] getEnums() {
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

    public static final PredicateEnum getEnumFromDbName(final String dbName) {
        return (PredicateEnum) dbNameToEnum.get(dbName);
    }

    public static final PredicateEnum getEnumFromIntValue(final int intValue) {
        // Lookup goes through the decimal text of the int: 3 gives "3" and GREATER_THAN_ENUM,
        // while 4 gives null.
        return (PredicateEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final PredicateEnum getEnumFromStrValue(final String strValue) {
        return (PredicateEnum) strValueToEnum.get(strValue);
    }

    public static final int EQUALS = 0;

    /**
     * Read from the array built above during class initialization; if that array were declared
     * below this field, getEnums() would still return null here.
     */
    public static final PredicateEnum EQUALS_ENUM = getEnums()[0];

    public static final int CONTAINS = 1;

    public static final PredicateEnum CONTAINS_ENUM = getEnums()[1];

    public static final int LESS_THAN = 2;

    public static final PredicateEnum LESS_THAN_ENUM = getEnums()[2];

    public static final int GREATER_THAN = 3;

    public static final PredicateEnum GREATER_THAN_ENUM = getEnums()[3];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The maps are filled only here, so lookup by db name, int or string gives a result only
        // after class initialization completes.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private PredicateEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
