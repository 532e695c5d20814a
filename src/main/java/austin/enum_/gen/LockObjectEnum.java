/*
 * Holds four shared instances, each built from the same index of three parallel arrays and
 * reachable by db name, int or string through hash maps that the static block fills last. The int
 * values are not the array positions: they run 0, 4, 5, 6, so an instance's int and its index in
 * getEnums() differ for all but the first. newDropDown lists the instances in array order in a
 * selection control. The *_ENUM fields read getEnums(), so the enums array must stay declared
 * above them.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of entity that take locks; the db name is the object type of the lock rows.
 */
public final class LockObjectEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"CATALOG", "ITEM", "CATEGORY", "PATHS_FOR_CATEGORY"};

    public static final String[] nonLocalizedStrValues = new String[]{"CATALOG", "ITEM", "CATEGORY", "PATHS_FOR_CATEGORY"};

    /**
     * The gaps are kept as they are; the int constants below must match these numbers at the same
     * index.
     */
    public static final int[] intValues = new int[]{0, 4, 5, 6};

    /**
     * The constructor is private and called only here, so these four objects are the only
     * instances.
     */
    private static final LockObjectEnum[] enums = new LockObjectEnum[]{
            new LockObjectEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new LockObjectEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new LockObjectEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new LockObjectEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3])};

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

    public static final LockObjectEnum[] getEnums() {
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

    public static final LockObjectEnum getEnumFromDbName(final String dbName) {
        return (LockObjectEnum) dbNameToEnum.get(dbName);
    }

    public static final LockObjectEnum getEnumFromIntValue(final int intValue) {
        // The int is converted to decimal text before lookup: getEnumFromIntValue(4) looks up "4"
        // and returns ITEM_ENUM, while getEnumFromIntValue(1) finds no key and returns null.
        return (LockObjectEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final LockObjectEnum getEnumFromStrValue(final String strValue) {
        return (LockObjectEnum) strValueToEnum.get(strValue);
    }

    public static final int CATALOG = 0;

    public static final LockObjectEnum CATALOG_ENUM = getEnums()[0];

    /**
     * Must equal intValues[1], the int of the instance at index 1.
     */
    public static final int ITEM = 4;

    /**
     * Taken from index 1, not 4, because the array holds the instances in order while ITEM's int
     * value is 4.
     */
    public static final LockObjectEnum ITEM_ENUM = getEnums()[1];

    public static final int CATEGORY = 5;

    public static final LockObjectEnum CATEGORY_ENUM = getEnums()[2];

    public static final int PATHS_FOR_CATEGORY = 6;

    public static final LockObjectEnum PATHS_FOR_CATEGORY_ENUM = getEnums()[3];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The maps are filled only here, so lookups give correct results only after class
        // initialization has finished.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private LockObjectEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
