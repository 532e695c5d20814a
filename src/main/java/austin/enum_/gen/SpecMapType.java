/*
 * Lists three fixed instances, each binding a database name, a string value and an int, and
 * resolves each key back to its instance through maps built once at class load. Parallel arrays
 * carry the keys, and a private constructor keeps the instance array the only source of instances.
 * The named int constants equal array positions, so they can index getEnums() directly.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of spec map: file spec to catalog, catalog to destination (market) spec, catalog to catalog.
 */
public final class SpecMapType extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"FILE_SPEC_CATALOG_MAP", "CATALOG_MARKET_SPEC_MAP", "CATALOG_CATALOG_MAP"};

    public static final String[] nonLocalizedStrValues = new String[]{"FILE_SPEC_CATALOG_MAP", "CATALOG_MARKET_SPEC_MAP", "CATALOG_CATALOG_MAP"};

    public static final int[] intValues = new int[]{0, 1, 2};

    private static final SpecMapType[] enums = new SpecMapType[]{
            new SpecMapType(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new SpecMapType(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new SpecMapType(dbNames[2], nonLocalizedStrValues[2], intValues[2])};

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

    /**
     * Returns the shared array itself, not a copy, so a caller writing into it would change what
     * every later caller sees.
     */
    public static final SpecMapType[] getEnums() {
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

    public static final SpecMapType getEnumFromDbName(final String dbName) {
        return (SpecMapType) dbNameToEnum.get(dbName);
    }

    public static final SpecMapType getEnumFromIntValue(final int intValue) {
        // Example: 1 is rendered as "1" and resolves to CATALOG_MARKET_SPEC_MAP_ENUM; -1 or 3 find
        // no key and give null.
        return (SpecMapType) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final SpecMapType getEnumFromStrValue(final String strValue) {
        return (SpecMapType) strValueToEnum.get(strValue);
    }

    public static final int FILE_SPEC_CATALOG_MAP = 0;

    public static final SpecMapType FILE_SPEC_CATALOG_MAP_ENUM = getEnums()[0];

    public static final int CATALOG_MARKET_SPEC_MAP = 1;

    public static final SpecMapType CATALOG_MARKET_SPEC_MAP_ENUM = getEnums()[1];

    public static final int CATALOG_CATALOG_MAP = 2;

    /**
     * Index 2 here must stay in step with the constant CATALOG_CATALOG_MAP above and with position
     * 2 in each array.
     */
    public static final SpecMapType CATALOG_CATALOG_MAP_ENUM = getEnums()[2];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        // The maps are declared with no initializer, so these assignments are their only writes;
        // before the block runs they are null and every lookup would throw.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private SpecMapType(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
