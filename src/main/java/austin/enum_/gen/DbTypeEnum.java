/*
 * Describes five column types, each an instance built from the same index of three parallel
 * arrays. Database names, strings and numbers resolve back to those instances through maps filled
 * at class load. The numbers are not array positions: NUMBER, INTEGER, VARCHAR2 and DATE carry 1
 * to 4, and INVALID_TYPE, which sits last, carries 0, so position and number differ for every
 * entry.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The column types attribute values are stored as: numbers (double), integers (long), text and dates.
 */
public final class DbTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"NUMBER", "INTEGER", "VARCHAR2", "DATE", "INVALID_TYPE"};

    public static final String[] nonLocalizedStrValues = new String[]{"NUMBER", "INTEGER", "VARCHAR2", "DATE", "INVALID_TYPE"};

    /**
     * Worked pairing: index 0 holds NUMBER with 1 and index 4 holds INVALID_TYPE with 0, so
     * getEnumFromIntValue(0) returns INVALID_TYPE_ENUM while getEnums()[0] is NUMBER_ENUM.
     */
    public static final int[] intValues = new int[]{1, 2, 3, 4, 0};

    private static final DbTypeEnum[] enums = new DbTypeEnum[]{
            new DbTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new DbTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new DbTypeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new DbTypeEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new DbTypeEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4])};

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

    public static final DbTypeEnum[] getEnums() {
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

    public static final DbTypeEnum getEnumFromDbName(final String dbName) {
        return (DbTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final DbTypeEnum getEnumFromIntValue(final int intValue) {
        // The key is the number's decimal text, so 3 finds "3" and returns VARCHAR2_ENUM; 5 or a
        // negative number finds nothing and returns null.
        return (DbTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final DbTypeEnum getEnumFromStrValue(final String strValue) {
        return (DbTypeEnum) strValueToEnum.get(strValue);
    }

    /**
     * The int constants hold the number from intValues, not the array index; the *_ENUM constant
     * beside each one is read by index, here 0.
     */
    public static final int NUMBER = 1;

    public static final DbTypeEnum NUMBER_ENUM = getEnums()[0];

    public static final int INTEGER = 2;

    public static final DbTypeEnum INTEGER_ENUM = getEnums()[1];

    public static final int VARCHAR2 = 3;

    public static final DbTypeEnum VARCHAR2_ENUM = getEnums()[2];

    public static final int DATE = 4;

    public static final DbTypeEnum DATE_ENUM = getEnums()[3];

    /**
     * Listed last yet numbered 0; its instance is getEnums()[4].
     */
    public static final int INVALID_TYPE = 0;

    public static final DbTypeEnum INVALID_TYPE_ENUM = getEnums()[4];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Keys come from intValues, not from i, so the number map gets the keys "1", "2", "3", "4"
        // and "0" in that order.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private DbTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
