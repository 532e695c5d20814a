/*
 * Holds thirteen shared instances, each built from the same index of the parallel db-name, string
 * and int arrays, with ints 0 to 12 equal to the indexes. Each instance can be found from its db
 * name, its int or its string through hash maps that the static block fills after every other
 * field has been set. newDropDown lists all thirteen in array order in a selection control. Each
 * *_ENUM field reads a fixed index of getEnums(), so the array order and those indexes must change
 * together.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The facets of a spec node: the names under which a node keeps its type, occurrences, rules and sequence settings.
 */
public final class SchemaFacetEnum extends NonLocalizedEnum {

    /**
     * Db names and strings are the same text for every entry, so getEnumFromDbName and
     * getEnumFromStrValue accept the same input.
     */
    public static final String[] dbNames = new String[]{"TYPE", "MIN_OCCURRENCE", "MAX_OCCURRENCE", "LENGTH", "PRIMARY_KEY", "DEFAULT_VALUE", "VALUE_RULE", "NON_PERSISTED", "PATTERN", "STRING_ENUMERATION_RULE", "SEQUENCE_NAME", "SEQUENCE_START", "SEQUENCE_INCREMENT"};

    public static final String[] nonLocalizedStrValues = new String[]{"TYPE", "MIN_OCCURRENCE", "MAX_OCCURRENCE", "LENGTH", "PRIMARY_KEY", "DEFAULT_VALUE", "VALUE_RULE", "NON_PERSISTED", "PATTERN", "STRING_ENUMERATION_RULE", "SEQUENCE_NAME", "SEQUENCE_START", "SEQUENCE_INCREMENT"};

    /**
     * Each int equals its index, so the int constants below also equal the positions in
     * getEnums().
     */
    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

    /**
     * Instance i takes index i of all three arrays; adding a facet means adding one entry to each
     * array and one line here, keeping the order.
     */
    private static final SchemaFacetEnum[] enums = new SchemaFacetEnum[]{
            new SchemaFacetEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new SchemaFacetEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new SchemaFacetEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new SchemaFacetEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new SchemaFacetEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new SchemaFacetEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new SchemaFacetEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
            new SchemaFacetEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
            new SchemaFacetEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
            new SchemaFacetEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
            new SchemaFacetEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
            new SchemaFacetEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
            new SchemaFacetEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // Both arrays go to the control in declared order, thirteen options in all; setValue is
        // called only for a non-null value.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final SchemaFacetEnum[] getEnums() {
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

    public static final SchemaFacetEnum getEnumFromDbName(final String dbName) {
        // The key must match exactly, case included: "TYPE" gives TYPE_ENUM, while "type" or an
        // unknown name gives null.
        return (SchemaFacetEnum) dbNameToEnum.get(dbName);
    }

    public static final SchemaFacetEnum getEnumFromIntValue(final int intValue) {
        // The int becomes decimal text before lookup, e.g. 12 gives "12" and
        // SEQUENCE_INCREMENT_ENUM, while 13 gives null.
        return (SchemaFacetEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final SchemaFacetEnum getEnumFromStrValue(final String strValue) {
        return (SchemaFacetEnum) strValueToEnum.get(strValue);
    }

    public static final int TYPE = 0;

    /**
     * Index 0 of the array built above; these fields depend on that array being declared first.
     */
    public static final SchemaFacetEnum TYPE_ENUM = getEnums()[0];

    public static final int MIN_OCCURRENCE = 1;

    public static final SchemaFacetEnum MIN_OCCURRENCE_ENUM = getEnums()[1];

    public static final int MAX_OCCURRENCE = 2;

    public static final SchemaFacetEnum MAX_OCCURRENCE_ENUM = getEnums()[2];

    public static final int LENGTH = 3;

    public static final SchemaFacetEnum LENGTH_ENUM = getEnums()[3];

    public static final int PRIMARY_KEY = 4;

    public static final SchemaFacetEnum PRIMARY_KEY_ENUM = getEnums()[4];

    public static final int DEFAULT_VALUE = 5;

    public static final SchemaFacetEnum DEFAULT_VALUE_ENUM = getEnums()[5];

    public static final int VALUE_RULE = 6;

    public static final SchemaFacetEnum VALUE_RULE_ENUM = getEnums()[6];

    public static final int NON_PERSISTED = 7;

    public static final SchemaFacetEnum NON_PERSISTED_ENUM = getEnums()[7];

    public static final int PATTERN = 8;

    public static final SchemaFacetEnum PATTERN_ENUM = getEnums()[8];

    public static final int STRING_ENUMERATION_RULE = 9;

    public static final SchemaFacetEnum STRING_ENUMERATION_RULE_ENUM = getEnums()[9];

    public static final int SEQUENCE_NAME = 10;

    public static final SchemaFacetEnum SEQUENCE_NAME_ENUM = getEnums()[10];

    public static final int SEQUENCE_START = 11;

    public static final SchemaFacetEnum SEQUENCE_START_ENUM = getEnums()[11];

    public static final int SEQUENCE_INCREMENT = 12;

    /**
     * Index 12 is the last one, dbNames.length minus 1; a new facet would take index 13 in every
     * array.
     */
    public static final SchemaFacetEnum SEQUENCE_INCREMENT_ENUM = getEnums()[12];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The maps are filled only here, at the end of class initialization, so lookups are
        // answered only after that finishes.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private SchemaFacetEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
