/*
 * Provides two fixed instances, each carrying a database name, a string value and an int, with
 * lookups from any of the three keys and a select control listing the names. The arrays are
 * parallel by index, and the named constants pick instances by that same index. Initialization
 * order matters: arrays, then instances, then constants, then the block that fills the maps.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of spec, the value of a spec's TYPE attribute (SpecAttributeEnum): LKP_SPEC for lookup tables, DESTINATION_SPEC for the format of a marketplace.
 */
public final class SpecTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"LKP_SPEC", "DESTINATION_SPEC"};

    public static final String[] nonLocalizedStrValues = new String[]{"LKP_SPEC", "DESTINATION_SPEC"};

    public static final int[] intValues = new int[]{0, 1};

    /**
     * Built from element 0 and element 1 of each array; adding a value means extending all three
     * arrays and this list together, or the map loop reads past the end of this one.
     */
    private static final SpecTypeEnum[] enums = new SpecTypeEnum[]{
            new SpecTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new SpecTypeEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // A null value skips setValue, leaving the control as it was constructed.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final SpecTypeEnum[] getEnums() {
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

    public static final SpecTypeEnum getEnumFromDbName(final String dbName) {
        // Because database names and string values are identical here, this and
        // getEnumFromStrValue return the same instance for any argument.
        return (SpecTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final SpecTypeEnum getEnumFromIntValue(final int intValue) {
        return (SpecTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final SpecTypeEnum getEnumFromStrValue(final String strValue) {
        return (SpecTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int LKP_SPEC = 0;

    public static final SpecTypeEnum LKP_SPEC_ENUM = getEnums()[0];

    public static final int DESTINATION_SPEC = 1;

    public static final SpecTypeEnum DESTINATION_SPEC_ENUM = getEnums()[1];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Only two passes: "0" maps to LKP_SPEC_ENUM and "1" to DESTINATION_SPEC_ENUM in the int
        // map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private SpecTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
