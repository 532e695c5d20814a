/*
 * Represents the single container type, CATALOG, as one instance with database name "CATALOG", the
 * same string and the number 0. Maps filled at class load resolve any of those three back to it.
 * The drop-down factory and getters expose the same arrays the maps were filled from.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The types of container a workflow works on.
 */
public final class ContainerTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"CATALOG"};

    public static final String[] nonLocalizedStrValues = new String[]{"CATALOG"};

    public static final int[] intValues = new int[]{0};

    private static final ContainerTypeEnum[] enums = new ContainerTypeEnum[]{
            new ContainerTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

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

    public static final ContainerTypeEnum[] getEnums() {
        return enums;
    }

    /**
     * Returns the class's own array, the same one newDropDown and the lookup maps were built from,
     * rather than a copy.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    public static final ContainerTypeEnum getEnumFromDbName(final String dbName) {
        // Any name but "CATALOG", including null, is absent from the map and returns null, so
        // callers reading stored names need to check the result.
        return (ContainerTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final ContainerTypeEnum getEnumFromIntValue(final int intValue) {
        return (ContainerTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final ContainerTypeEnum getEnumFromStrValue(final String strValue) {
        return (ContainerTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int CATALOG = 0;

    /**
     * Index 0 is the only element, matching CATALOG = 0 above.
     */
    public static final ContainerTypeEnum CATALOG_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Runs once for the single entry, putting the same instance under "CATALOG" in the name
        // and string maps and under "0" in the number map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private ContainerTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
