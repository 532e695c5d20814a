/*
 * Holds the one export-type value as a single instance built from three parallel arrays: a
 * database name, a display string and an integer. It indexes that instance three ways, so a stored
 * name, string or number can be turned back into it. Static initialisation runs top to bottom: the
 * instance array is built first, CONTENT_ALL_ENUM reads it, and the static block then fills the
 * three lookup maps. A drop-down factory offers the same values to web forms.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * What a catalog to catalog export carries: CONTENT_ALL, all the content of the catalog.
 */
public final class CatalogCatalogExportTypeEnum extends NonLocalizedEnum {

    /**
     * Entry i of dbNames, nonLocalizedStrValues and intValues describes the same instance,
     * enums[i]; adding a value means extending all three arrays at the same index.
     */
    public static final String[] dbNames = new String[]{"CONTENT_ALL"};

    public static final String[] nonLocalizedStrValues = new String[]{"CONTENT_ALL"};

    public static final int[] intValues = new int[]{0};

    private static final CatalogCatalogExportTypeEnum[] enums = new CatalogCatalogExportTypeEnum[]{
            new CatalogCatalogExportTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The control gets the string values and the database names as two lists of equal length;
        // which list it shows and which it submits is decided by SelectInputCtrl.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final CatalogCatalogExportTypeEnum[] getEnums() {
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

    public static final CatalogCatalogExportTypeEnum getEnumFromDbName(final String dbName) {
        return (CatalogCatalogExportTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final CatalogCatalogExportTypeEnum getEnumFromIntValue(final int intValue) {
        // The int becomes its decimal text because the map stores text keys; only 0 finds an
        // entry.
        return (CatalogCatalogExportTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final CatalogCatalogExportTypeEnum getEnumFromStrValue(final String strValue) {
        return (CatalogCatalogExportTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int CONTENT_ALL = 0;

    public static final CatalogCatalogExportTypeEnum CONTENT_ALL_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private CatalogCatalogExportTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
