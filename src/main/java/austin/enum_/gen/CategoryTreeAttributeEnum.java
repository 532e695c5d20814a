/*
 * Defines four category-tree attributes, each an instance built from the same index of three
 * parallel arrays, where the database name equals the string and the number equals the index (0 to
 * 3). The static block indexes all four by name, by string and by the number's decimal text. The
 * public int constants and *_ENUM constants repeat the same pairing for use in code; as
 * compile-time constants, the ints can serve as switch labels.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes a category tree may carry.
 */
public final class CategoryTreeAttributeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"SEQUENCE_START", "ITEMS_ONLY_ON_LEAVES", "USE_CODE_FOR_AGG_SYN", "INHERITANCE"};

    public static final String[] nonLocalizedStrValues = new String[]{"SEQUENCE_START", "ITEMS_ONLY_ON_LEAVES", "USE_CODE_FOR_AGG_SYN", "INHERITANCE"};

    /**
     * Each number equals its index here, so getEnums()[n] and getEnumFromIntValue(n) give the same
     * instance for n from 0 to 3; that holds only while this array stays in order.
     */
    public static final int[] intValues = new int[]{0, 1, 2, 3};

    private static final CategoryTreeAttributeEnum[] enums = new CategoryTreeAttributeEnum[]{
            new CategoryTreeAttributeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new CategoryTreeAttributeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new CategoryTreeAttributeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new CategoryTreeAttributeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final CategoryTreeAttributeEnum[] getEnums() {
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

    /**
     * Matching is exact and case-sensitive, as with any HashMap keyed by String: "inheritance"
     * returns null while "INHERITANCE" returns INHERITANCE_ENUM; null also returns null since no
     * null key is stored.
     */
    public static final CategoryTreeAttributeEnum getEnumFromDbName(final String dbName) {
        return (CategoryTreeAttributeEnum) dbNameToEnum.get(dbName);
    }

    public static final CategoryTreeAttributeEnum getEnumFromIntValue(final int intValue) {
        return (CategoryTreeAttributeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final CategoryTreeAttributeEnum getEnumFromStrValue(final String strValue) {
        return (CategoryTreeAttributeEnum) strValueToEnum.get(strValue);
    }

    public static final int SEQUENCE_START = 0;

    public static final CategoryTreeAttributeEnum SEQUENCE_START_ENUM = getEnums()[0];

    public static final int ITEMS_ONLY_ON_LEAVES = 1;

    public static final CategoryTreeAttributeEnum ITEMS_ONLY_ON_LEAVES_ENUM = getEnums()[1];

    public static final int USE_CODE_FOR_AGG_SYN = 2;

    public static final CategoryTreeAttributeEnum USE_CODE_FOR_AGG_SYN_ENUM = getEnums()[2];

    public static final int INHERITANCE = 3;

    public static final CategoryTreeAttributeEnum INHERITANCE_ENUM = getEnums()[3];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Looping over dbNames.length needs the other two arrays and enums to be at least as long;
        // a shorter one would throw ArrayIndexOutOfBoundsException while the class loads.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    /**
     * Private, so the four instances in enums are the only ones the class makes, and code can
     * compare them by reference.
     */
    private CategoryTreeAttributeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
