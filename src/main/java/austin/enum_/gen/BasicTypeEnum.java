/*
 * Defines the ten fixed spec attribute types as NonLocalizedEnum instances built from three
 * parallel arrays, where index i of dbNames, nonLocalizedStrValues and intValues together describe
 * one value. Class initialization creates the instances and then binds the named int and _ENUM
 * constants by position. Last, the static block fills the three lookup maps, so the getEnumFrom
 * methods find instances only after that block has run, and they return null for a key with no
 * entry. newDropDown turns the same arrays into a select control.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of spec attributes. AttrValue.getDbTypeFor maps each num to the column type it is stored as.
 */
public final class BasicTypeEnum extends NonLocalizedEnum {

    /**
     * The db names and string values are the same strings here, so getEnumFromDbName and
     * getEnumFromStrValue return the same instance for a given name.
     */
    public static final String[] dbNames = new String[]{"CURRENCY", "DATE", "FLAG", "INTEGER", "LOOKUP_TABLE", "NUMBER", "NUMBER_ENUMERATION", "SEQUENCE", "STRING", "STRING_ENUMERATION"};

    public static final String[] nonLocalizedStrValues = new String[]{"CURRENCY", "DATE", "FLAG", "INTEGER", "LOOKUP_TABLE", "NUMBER", "NUMBER_ENUMERATION", "SEQUENCE", "STRING", "STRING_ENUMERATION"};

    /**
     * The values are not contiguous: gaps such as 5 to 7 have no type, so getEnumFromIntValue(5)
     * returns null.
     */
    public static final int[] intValues = new int[]{2, 3, 4, 8, 9, 10, 11, 15, 16, 17};

    /**
     * Each instance takes index i of all three arrays, so reordering any one array alone breaks
     * that pairing.
     */
    private static final BasicTypeEnum[] enums = new BasicTypeEnum[]{
            new BasicTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new BasicTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new BasicTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new BasicTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new BasicTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new BasicTypeEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new BasicTypeEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
            new BasicTypeEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
            new BasicTypeEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
            new BasicTypeEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    /**
     * The control gets the string values and the db names in array order. setValue is called only
     * for a non-null value, so the two-argument form never calls it.
     */
    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final BasicTypeEnum[] getEnums() {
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

    public static final BasicTypeEnum getEnumFromDbName(final String dbName) {
        return (BasicTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final BasicTypeEnum getEnumFromIntValue(final int intValue) {
        // The map is keyed by the decimal text of the int, so 8 becomes "8" and finds
        // INTEGER_ENUM.
        return (BasicTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final BasicTypeEnum getEnumFromStrValue(final String strValue) {
        return (BasicTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int CURRENCY = 2;

    /**
     * Each _ENUM constant picks its instance by array position, and that position must agree with
     * the int constant above it: index 0 holds int value 2, which matches CURRENCY.
     */
    public static final BasicTypeEnum CURRENCY_ENUM = getEnums()[0];

    public static final int DATE = 3;

    public static final BasicTypeEnum DATE_ENUM = getEnums()[1];

    public static final int FLAG = 4;

    public static final BasicTypeEnum FLAG_ENUM = getEnums()[2];

    public static final int INTEGER = 8;

    public static final BasicTypeEnum INTEGER_ENUM = getEnums()[3];

    public static final int LOOKUP_TABLE = 9;

    public static final BasicTypeEnum LOOKUP_TABLE_ENUM = getEnums()[4];

    public static final int NUMBER = 10;

    public static final BasicTypeEnum NUMBER_ENUM = getEnums()[5];

    public static final int NUMBER_ENUMERATION = 11;

    public static final BasicTypeEnum NUMBER_ENUMERATION_ENUM = getEnums()[6];

    public static final int SEQUENCE = 15;

    public static final BasicTypeEnum SEQUENCE_ENUM = getEnums()[7];

    public static final int STRING = 16;

    public static final BasicTypeEnum STRING_ENUM = getEnums()[8];

    public static final int STRING_ENUMERATION = 17;

    public static final BasicTypeEnum STRING_ENUMERATION_ENUM = getEnums()[9];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are the int written as a string, the same form getEnumFromIntValue builds; for
            // example, 17 is stored under "17".
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private BasicTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
