/*
 * Holds four fixed instances, each pairing a database name, a string value and an int, and maps
 * any of those three keys back to its instance or feeds the names to a select control. The public
 * arrays and the private instance array are parallel: index i in each describes one instance.
 * Class initialization runs in textual order, so the instances exist before the named constants
 * read them, and the lookup maps are built last.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of object a session works on: catalogs, category trees, categories and sequences.
 */
public final class SessionBeanEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"CTG", "CATTREE", "CAT", "SEQUENCE"};

    public static final String[] nonLocalizedStrValues = new String[]{"CTG", "CATTREE", "CAT", "SEQUENCE"};

    public static final int[] intValues = new int[]{0, 1, 2, 3};

    /**
     * The constructor is private, so no other class can create instances; these four are the only
     * objects the lookups ever return.
     */
    private static final SessionBeanEnum[] enums = new SessionBeanEnum[]{
            new SessionBeanEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new SessionBeanEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new SessionBeanEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new SessionBeanEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // Passes the string values and database names as two parallel lists; a null value skips
        // setValue, leaving the control as constructed.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final SessionBeanEnum[] getEnums() {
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

    public static final SessionBeanEnum getEnumFromDbName(final String dbName) {
        return (SessionBeanEnum) dbNameToEnum.get(dbName);
    }

    public static final SessionBeanEnum getEnumFromIntValue(final int intValue) {
        // The int map holds decimal strings, so the int is converted the same way: 2 becomes "2"
        // and finds CAT_ENUM, while anything outside 0 to 3 yields null.
        return (SessionBeanEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final SessionBeanEnum getEnumFromStrValue(final String strValue) {
        return (SessionBeanEnum) strValueToEnum.get(strValue);
    }

    public static final int CTG = 0;

    public static final SessionBeanEnum CTG_ENUM = getEnums()[0];

    public static final int CATTREE = 1;

    public static final SessionBeanEnum CATTREE_ENUM = getEnums()[1];

    public static final int CAT = 2;

    public static final SessionBeanEnum CAT_ENUM = getEnums()[2];

    public static final int SEQUENCE = 3;

    public static final SessionBeanEnum SEQUENCE_ENUM = getEnums()[3];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // A lookup run before this block, during earlier static initialization, would meet a null
        // map. The loop is bounded by dbNames, so the other arrays must be no shorter.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private SessionBeanEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
