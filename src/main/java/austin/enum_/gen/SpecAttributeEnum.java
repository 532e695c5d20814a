/*
 * Defines three fixed instances that each join a database name, a string value and an int, with
 * reverse lookups from each of those keys and a factory for a select control listing them. Every
 * array here is indexed alike, so position i names the same instance throughout. Static fields
 * initialize top to bottom, and the block that fills the three maps runs after all of them.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of a spec's own attributes (the facets of its root node): the file type and delimiter of a file spec, and the spec's type (SpecTypeEnum).
 */
public final class SpecAttributeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"FILE_TYPE", "DELIMITER", "TYPE"};

    public static final String[] nonLocalizedStrValues = new String[]{"FILE_TYPE", "DELIMITER", "TYPE"};

    public static final int[] intValues = new int[]{0, 1, 2};

    private static final SpecAttributeEnum[] enums = new SpecAttributeEnum[]{
            new SpecAttributeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new SpecAttributeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new SpecAttributeEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The same string serves as database name and string value for every entry here, so the
        // control receives two identical lists.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final SpecAttributeEnum[] getEnums() {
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

    public static final SpecAttributeEnum getEnumFromDbName(final String dbName) {
        // HashMap.get gives null for an unknown or null name, so callers must check the result.
        return (SpecAttributeEnum) dbNameToEnum.get(dbName);
    }

    public static final SpecAttributeEnum getEnumFromIntValue(final int intValue) {
        return (SpecAttributeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final SpecAttributeEnum getEnumFromStrValue(final String strValue) {
        return (SpecAttributeEnum) strValueToEnum.get(strValue);
    }

    public static final int FILE_TYPE = 0;

    /**
     * Reads the instance array, which is already filled because it is declared above; placing
     * these constants above that array would make getEnums() return null and class initialization
     * fail.
     */
    public static final SpecAttributeEnum FILE_TYPE_ENUM = getEnums()[0];

    public static final int DELIMITER = 1;

    public static final SpecAttributeEnum DELIMITER_ENUM = getEnums()[1];

    public static final int TYPE = 2;

    public static final SpecAttributeEnum TYPE_ENUM = getEnums()[2];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are decimal strings, so index 1 is stored under "1", matching the conversion in
            // getEnumFromIntValue; since each name appears once, no entry overwrites another.
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private SpecAttributeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
