/*
 * Holds six shared instances, each built from the same index of the parallel db-name, string and
 * int arrays, with ints 0 to 5 matching the indexes. The first three db names and strings refer to
 * document attributes, and the last three to selections that cover everything. For entries 4 and 5
 * the string differs from the db name, so lookup by string and lookup by db name take different
 * inputs for them. The static block fills the three lookup maps last, and the *_ENUM fields depend
 * on the enums array being declared above them.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The attributes of a saved PO selection document and the choices that select all.
 */
public final class POSelectionEnum extends NonLocalizedEnum {

    public static final String[] dbNames = new String[]{"ATTR_CUSTOMER_ORG_ID", "ATTR_CUSTOMER_NAME", "ATTR_SELECTION_TYPE", "ALL_POS", "ALL_CUSTOMERS", "ALL_MARKETPLACES"};

    /**
     * Entries 4 and 5 use readable text ("All customers", "All marketplaces") instead of the db
     * name, so the string map and the db-name map have different keys for those two.
     */
    public static final String[] nonLocalizedStrValues = new String[]{"ATTR_CUSTOMER_ORG_ID", "ATTR_CUSTOMER_NAME", "ATTR_SELECTION_TYPE", "ALL_POS", "All customers", "All marketplaces"};

    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5};

    /**
     * Entry i takes index i of each array, so all three arrays must keep six entries in the same
     * order.
     */
    private static final POSelectionEnum[] enums = new POSelectionEnum[]{
            new POSelectionEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new POSelectionEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new POSelectionEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new POSelectionEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new POSelectionEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new POSelectionEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The string array passed here holds the readable text for entries 4 and 5, paired by
        // index with their db names.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final POSelectionEnum[] getEnums() {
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

    public static final POSelectionEnum getEnumFromDbName(final String dbName) {
        // Takes the stored form: "ALL_CUSTOMERS" returns ALL_CUSTOMERS_ENUM here, while "All
        // customers" returns null.
        return (POSelectionEnum) dbNameToEnum.get(dbName);
    }

    public static final POSelectionEnum getEnumFromIntValue(final int intValue) {
        return (POSelectionEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final POSelectionEnum getEnumFromStrValue(final String strValue) {
        // Takes the string form: "All customers" returns ALL_CUSTOMERS_ENUM, but "ALL_CUSTOMERS"
        // returns null because that string is stored only as a db name; for entries 0 to 3 both
        // forms are the same text.
        return (POSelectionEnum) strValueToEnum.get(strValue);
    }

    public static final int ATTR_CUSTOMER_ORG_ID = 0;

    public static final POSelectionEnum ATTR_CUSTOMER_ORG_ID_ENUM = getEnums()[0];

    public static final int ATTR_CUSTOMER_NAME = 1;

    public static final POSelectionEnum ATTR_CUSTOMER_NAME_ENUM = getEnums()[1];

    public static final int ATTR_SELECTION_TYPE = 2;

    public static final POSelectionEnum ATTR_SELECTION_TYPE_ENUM = getEnums()[2];

    public static final int ALL_POS = 3;

    public static final POSelectionEnum ALL_POS_ENUM = getEnums()[3];

    public static final int ALL_CUSTOMERS = 4;

    public static final POSelectionEnum ALL_CUSTOMERS_ENUM = getEnums()[4];

    public static final int ALL_MARKETPLACES = 5;

    public static final POSelectionEnum ALL_MARKETPLACES_ENUM = getEnums()[5];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // Each instance goes into all three maps under its own key for each; this is the only
        // place the maps are filled, so lookups work only after class initialization has finished.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private POSelectionEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
