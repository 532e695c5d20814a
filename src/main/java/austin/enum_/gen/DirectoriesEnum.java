/*
 * Names seven document-store folders, pairing each constant name with a folder path and a number
 * from 0 to 6 at the same index of three parallel arrays. The string is a path, not the name, so
 * the name map and the string map have different keys: "USERS_DIR" and "/users/" both lead to
 * USERS_DIR_ENUM. The static block builds all three maps after the instances and constants exist.
 * newDropDown offers the paths and the names to the control as two lists.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The folders of the document store: str is the folder's path, ending in "/"; the store's root is "/".
 */
public final class DirectoriesEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"CATALOG_DIR", "CTG_EXPORT_SCRIPTS_DIR", "INPUT_PARAMS_DIR", "LKP_UPLOADED_DIR", "PO_SELECTIONS_DIR", "SCHEDULE_LOGS_DIR", "USERS_DIR"};

    /**
     * Paths are matched exactly: getEnumFromStrValue("/users/") returns USERS_DIR_ENUM, while
     * "/users" without the trailing slash, or "users/", returns null.
     */
    public static final String[] nonLocalizedStrValues = new String[]{"/catalogs/", "/scripts/ctg_export/", "/params/", "/lookups/uploaded/", "/po_selections/", "/logs/schedules/", "/users/"};

    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6};

    private static final DirectoriesEnum[] enums = new DirectoriesEnum[]{
            new DirectoriesEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new DirectoriesEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new DirectoriesEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new DirectoriesEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new DirectoriesEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new DirectoriesEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new DirectoriesEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The control receives the seven paths and the seven names as separate lists in the same
        // order, so entry i of each list refers to the same folder.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final DirectoriesEnum[] getEnums() {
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

    public static final DirectoriesEnum getEnumFromDbName(final String dbName) {
        // Takes the constant-style name such as "LKP_UPLOADED_DIR", not the path; passing
        // "/lookups/uploaded/" here returns null, because paths are looked up by
        // getEnumFromStrValue.
        return (DirectoriesEnum) dbNameToEnum.get(dbName);
    }

    public static final DirectoriesEnum getEnumFromIntValue(final int intValue) {
        // Example: 5 becomes "5" and returns SCHEDULE_LOGS_DIR_ENUM; numbers outside 0 to 6 return
        // null.
        return (DirectoriesEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final DirectoriesEnum getEnumFromStrValue(final String strValue) {
        return (DirectoriesEnum) strValueToEnum.get(strValue);
    }

    public static final int CATALOG_DIR = 0;

    /**
     * Each *_ENUM constant reads getEnums() at the index equal to its int constant, which holds
     * here because intValues counts 0 to 6 in array order.
     */
    public static final DirectoriesEnum CATALOG_DIR_ENUM = getEnums()[0];

    public static final int CTG_EXPORT_SCRIPTS_DIR = 1;

    public static final DirectoriesEnum CTG_EXPORT_SCRIPTS_DIR_ENUM = getEnums()[1];

    public static final int INPUT_PARAMS_DIR = 2;

    public static final DirectoriesEnum INPUT_PARAMS_DIR_ENUM = getEnums()[2];

    public static final int LKP_UPLOADED_DIR = 3;

    public static final DirectoriesEnum LKP_UPLOADED_DIR_ENUM = getEnums()[3];

    public static final int PO_SELECTIONS_DIR = 4;

    public static final DirectoriesEnum PO_SELECTIONS_DIR_ENUM = getEnums()[4];

    public static final int SCHEDULE_LOGS_DIR = 5;

    public static final DirectoriesEnum SCHEDULE_LOGS_DIR_ENUM = getEnums()[5];

    public static final int USERS_DIR = 6;

    public static final DirectoriesEnum USERS_DIR_ENUM = getEnums()[6];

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
            // Keyed by path, so if two folders shared one path, only the later instance would be
            // reachable by string.
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private DirectoriesEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
