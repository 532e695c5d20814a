/*
 * Defines the five catalog attribute names as NonLocalizedEnum instances, built from three arrays
 * aligned by index so that index i of dbNames, nonLocalizedStrValues and intValues form one value.
 * The named int and _ENUM constants are bound by position during class initialization. The static
 * block then fills the lookup maps used by the getEnumFrom methods, which return null for an
 * unmatched key. newDropDown builds a select control from the same arrays.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes a catalog may carry (name to values) and the values of its lookup key type.
 */
public final class CatalogAttributeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"LOOKUP_KEY_TYPE", "LOOKUP_SINGLE_STRING", "LOOKUP_STRING_RANGE", "LOOKUP_NUMBER_RANGE", "SEQUENCE_START"};

    public static final String[] nonLocalizedStrValues = new String[]{"LOOKUP_KEY_TYPE", "LOOKUP_SINGLE_STRING", "LOOKUP_STRING_RANGE", "LOOKUP_NUMBER_RANGE", "SEQUENCE_START"};

    /**
     * Here each int value equals its array index, so getEnums()[n] is the instance whose num is n,
     * for n from 0 to 4.
     */
    public static final int[] intValues = new int[]{0, 1, 2, 3, 4};

    private static final CatalogAttributeEnum[] enums = new CatalogAttributeEnum[]{
            new CatalogAttributeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new CatalogAttributeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new CatalogAttributeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new CatalogAttributeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new CatalogAttributeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // String values and db names go to the control in array order; a null value skips
        // setValue.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final CatalogAttributeEnum[] getEnums() {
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

    public static final CatalogAttributeEnum getEnumFromDbName(final String dbName) {
        return (CatalogAttributeEnum) dbNameToEnum.get(dbName);
    }

    public static final CatalogAttributeEnum getEnumFromIntValue(final int intValue) {
        // Looks up by the decimal text of the int: 3 becomes "3" and returns
        // LOOKUP_NUMBER_RANGE_ENUM, while 5 finds no key and returns null.
        return (CatalogAttributeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final CatalogAttributeEnum getEnumFromStrValue(final String strValue) {
        return (CatalogAttributeEnum) strValueToEnum.get(strValue);
    }

    public static final int LOOKUP_KEY_TYPE = 0;

    /**
     * Bound by position in enums, so LOOKUP_KEY_TYPE_ENUM is the instance built from index 0 of
     * each array.
     */
    public static final CatalogAttributeEnum LOOKUP_KEY_TYPE_ENUM = getEnums()[0];

    public static final int LOOKUP_SINGLE_STRING = 1;

    public static final CatalogAttributeEnum LOOKUP_SINGLE_STRING_ENUM = getEnums()[1];

    public static final int LOOKUP_STRING_RANGE = 2;

    public static final CatalogAttributeEnum LOOKUP_STRING_RANGE_ENUM = getEnums()[2];

    public static final int LOOKUP_NUMBER_RANGE = 3;

    public static final CatalogAttributeEnum LOOKUP_NUMBER_RANGE_ENUM = getEnums()[3];

    public static final int SEQUENCE_START = 4;

    public static final CatalogAttributeEnum SEQUENCE_START_ENUM = getEnums()[4];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The loop runs over dbNames.length, which matches the length of the other two arrays, 5.
        // Each instance is stored under its db name, its int text and its string value.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private CatalogAttributeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
