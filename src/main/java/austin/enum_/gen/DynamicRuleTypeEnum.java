/*
 * Defines a fixed set of shared instances, here a single one, each built from the same index of
 * three parallel arrays: db name, non-localized string and int. The static block at the end
 * indexes every instance in three hash maps, one per representation, so a stored value can be
 * turned back into the shared object. newDropDown builds a selection control from the string and
 * db-name arrays. Declaration order matters: the enums array must exist before SELECTION_RULE_ENUM
 * reads it through getEnums().
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of dynamic rule: SELECTION_RULE selects entries by their attribute values.
 */
public final class DynamicRuleTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"SELECTION_RULE"};

    public static final String[] nonLocalizedStrValues = new String[]{"SELECTION_RULE"};

    public static final int[] intValues = new int[]{0};

    /**
     * Instance i takes index i of each array, so the three arrays must keep the same length and
     * order.
     */
    private static final DynamicRuleTypeEnum[] enums = new DynamicRuleTypeEnum[]{
            new DynamicRuleTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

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

    public static final DynamicRuleTypeEnum[] getEnums() {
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

    public static final DynamicRuleTypeEnum getEnumFromDbName(final String dbName) {
        return (DynamicRuleTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final DynamicRuleTypeEnum getEnumFromIntValue(final int intValue) {
        // The int is turned into its decimal string (0 becomes "0") because the static block
        // stored the keys the same way; a value with no entry, such as 1, gives null.
        return (DynamicRuleTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final DynamicRuleTypeEnum getEnumFromStrValue(final String strValue) {
        return (DynamicRuleTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int SELECTION_RULE = 0;

    /**
     * Holds the same object that every map lookup returns, so instances can be compared with ==.
     */
    public static final DynamicRuleTypeEnum SELECTION_RULE_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The maps are filled only here, after every field above has its value, so the lookups
        // work only once class initialization has finished.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private DynamicRuleTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
