/*
 * Holds the fixed set of feed-type instances, here only one, each built from index-matched entries
 * of the dbNames, nonLocalizedStrValues and intValues arrays. Three hash maps, filled by the
 * static block at the end, let code find the shared instance from a db name, an int or a string.
 * The same arrays feed newDropDown, so a selection control lists exactly these instances in array
 * order.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of data feed: ITEM_FEED feeds items into a catalog.
 */
public final class FeedTypeEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"ITEM_FEED"};

    public static final String[] nonLocalizedStrValues = new String[]{"ITEM_FEED"};

    public static final int[] intValues = new int[]{0};

    /**
     * The constructor is private and only this array calls it, so these are the only instances
     * that exist.
     */
    private static final FeedTypeEnum[] enums = new FeedTypeEnum[]{
            new FeedTypeEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The string values and db names are passed as two arrays that line up by index; the value
        // is set only when non-null, so a null leaves the control as it was built.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final FeedTypeEnum[] getEnums() {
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

    public static final FeedTypeEnum getEnumFromDbName(final String dbName) {
        return (FeedTypeEnum) dbNameToEnum.get(dbName);
    }

    public static final FeedTypeEnum getEnumFromIntValue(final int intValue) {
        // The lookup key is the int's decimal text, e.g. 0 gives "0", matching how the static
        // block stored it; an unknown int gives null.
        return (FeedTypeEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final FeedTypeEnum getEnumFromStrValue(final String strValue) {
        return (FeedTypeEnum) strValueToEnum.get(strValue);
    }

    public static final int ITEM_FEED = 0;

    public static final FeedTypeEnum ITEM_FEED_ENUM = getEnums()[0];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Stores each instance under all three of its representations; if two entries ever shared
        // a key, the later index would replace the earlier in that map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private FeedTypeEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
