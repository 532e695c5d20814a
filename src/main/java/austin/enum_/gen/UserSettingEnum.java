/*
 * Defines three fixed instances, each uniting a database name, a string value and an int, and
 * translates any of those keys back to the instance or into a select control. Index i in every
 * array refers to the same instance, and each int constant equals that index. All lookups depend
 * on the static block at the end having run, since it alone creates the maps.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of the settings a user keeps (tsec_ust_user_setting), each for an instance such as a table.
 */
public final class UserSettingEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"REMEMBER_LOOKUP_TABLE_SORTS", "TABLE_ROWS_PER_PAGE", "SPEC_ATTRIBUTE_DISPLAY"};

    public static final String[] nonLocalizedStrValues = new String[]{"REMEMBER_LOOKUP_TABLE_SORTS", "TABLE_ROWS_PER_PAGE", "SPEC_ATTRIBUTE_DISPLAY"};

    public static final int[] intValues = new int[]{0, 1, 2};

    /**
     * Element order fixes each instance's int: REMEMBER_LOOKUP_TABLE_SORTS is 0,
     * TABLE_ROWS_PER_PAGE 1, SPEC_ATTRIBUTE_DISPLAY 2.
     */
    private static final UserSettingEnum[] enums = new UserSettingEnum[]{
            new UserSettingEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new UserSettingEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new UserSettingEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // Both arrays handed to the control are the class's own arrays, not copies.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final UserSettingEnum[] getEnums() {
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

    public static final UserSettingEnum getEnumFromDbName(final String dbName) {
        // A string that is not exactly one of the three names, differing even in case, gives null.
        return (UserSettingEnum) dbNameToEnum.get(dbName);
    }

    public static final UserSettingEnum getEnumFromIntValue(final int intValue) {
        // The int map stores the decimal form, so 1 becomes "1" and returns
        // TABLE_ROWS_PER_PAGE_ENUM.
        return (UserSettingEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final UserSettingEnum getEnumFromStrValue(final String strValue) {
        return (UserSettingEnum) strValueToEnum.get(strValue);
    }

    public static final int REMEMBER_LOOKUP_TABLE_SORTS = 0;

    public static final UserSettingEnum REMEMBER_LOOKUP_TABLE_SORTS_ENUM = getEnums()[0];

    public static final int TABLE_ROWS_PER_PAGE = 1;

    /**
     * Valid only because enums is filled above; getEnums()[TABLE_ROWS_PER_PAGE] yields this same
     * object.
     */
    public static final UserSettingEnum TABLE_ROWS_PER_PAGE_ENUM = getEnums()[1];

    public static final int SPEC_ATTRIBUTE_DISPLAY = 2;

    public static final UserSettingEnum SPEC_ATTRIBUTE_DISPLAY_ENUM = getEnums()[2];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // A name listed twice would keep only its later instance in the maps, since put replaces
        // the earlier value.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private UserSettingEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
