/*
 * Defines a closed set of 44 document attribute entries, each pairing a database name, a string
 * value and an integer code, and resolves any of the three back to its single shared instance.
 * Three parallel arrays hold the data by position, the enums array builds one instance per index,
 * and named int and _ENUM constants pick entries by that same index. Static fields initialize in
 * source order, so the arrays and enums exist before the _ENUM constants read them, and the static
 * block fills the three lookup maps last. newDropDown hands the two string arrays to a
 * SelectInputCtrl.
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The private constructor means the only instances are the 44 built in enums, so a lookup result
 * can be compared with == against the _ENUM constants; for example getEnumFromDbName("CHARSET") ==
 * CHARSET_ENUM holds.
 */
public final class DocAttrsEnum extends NonLocalizedEnum {

    /**
     * Position is identity here: index i in this array, in nonLocalizedStrValues and in intValues
     * describes the same instance enums[i]. A new entry has to be appended at the same index in
     * all three arrays, in enums, and as a new pair of constants.
     */
    public static final String[] dbNames = new String[]{"ATTR_AUTO_GEN_SPEC",
            "ATTR_COL_COUNT", "ATTR_INPUT_TYPE", "ATTR_JSPLIKE", "ATTR_LOOKUP_ID",
            "ATTR_MARKETPLACE_ID", "ATTR_MARKETPLACE_NAME", "ATTR_PO_STATUS",
            "ATTR_PO_STATUS_POST_URL", "ATTR_SCRIPT", "ATTR_SCRIPT_INPUT_SPEC_ID",
            "ATTR_SCRIPT_INPUT_SPEC_NAME",
            "ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID",
            "ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME",
            "ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS",
            "ATTR_SEARCHPARAMETERS_SEARCH_TYPE", "ATTR_SPEC_ID",
            "ATTR_SPEC_NAME", "ATTR_TYPE", "CATALOG_ID", "CATEGORY_TREE_ID",
            "CHARSET", "COMPRESSED", "CONTENT_TYPE", "DATA_SOURCE_ID",
            "DATE_UPLOADED", "DELETE_AFTER_DISTRIBUTION", "DELIMITER",
            "DOCUMENT_PERMISSION", "FEED_ID", "FIELD_SEPARATOR",
            "FILESYSTEM_TIMESTAMP", "FILE_NAME", "FILE_PATH", "FILE_SEMANTICS",
            "GENERATED", "IGNORE_HEADER", "LAST_MODIFIED_TIMESTAMP",
            "SOURCE_TIMESTAMP_FOR_FEED", "SPEC_ID",
            "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID",
            "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID", "CONTAINER_ID",
            "CONTAINER_TYPE"};

    /**
     * Holds exactly the same strings as dbNames in the same order, so getEnumFromStrValue and
     * getEnumFromDbName resolve a given string to the same instance.
     */
    public static final String[] nonLocalizedStrValues = new String[]{
            "ATTR_AUTO_GEN_SPEC", "ATTR_COL_COUNT", "ATTR_INPUT_TYPE",
            "ATTR_JSPLIKE", "ATTR_LOOKUP_ID", "ATTR_MARKETPLACE_ID",
            "ATTR_MARKETPLACE_NAME", "ATTR_PO_STATUS", "ATTR_PO_STATUS_POST_URL",
            "ATTR_SCRIPT", "ATTR_SCRIPT_INPUT_SPEC_ID",
            "ATTR_SCRIPT_INPUT_SPEC_NAME", "ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID",
            "ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME",
            "ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS",
            "ATTR_SEARCHPARAMETERS_SEARCH_TYPE", "ATTR_SPEC_ID",
            "ATTR_SPEC_NAME", "ATTR_TYPE", "CATALOG_ID", "CATEGORY_TREE_ID",
            "CHARSET", "COMPRESSED", "CONTENT_TYPE", "DATA_SOURCE_ID",
            "DATE_UPLOADED", "DELETE_AFTER_DISTRIBUTION", "DELIMITER",
            "DOCUMENT_PERMISSION", "FEED_ID", "FIELD_SEPARATOR",
            "FILESYSTEM_TIMESTAMP", "FILE_NAME", "FILE_PATH", "FILE_SEMANTICS",
            "GENERATED", "IGNORE_HEADER", "LAST_MODIFIED_TIMESTAMP",
            "SOURCE_TIMESTAMP_FOR_FEED", "SPEC_ID",
            "CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID",
            "CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID", "CONTAINER_ID",
            "CONTAINER_TYPE"};

    /**
     * Each code equals its own index, 0 through 43, which is why the int constants below work both
     * as codes and as indexes into getEnums().
     */
    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8,
            9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
            26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42,
            43};

    /**
     * Built from the three arrays at matching indexes, so it must stay after them and before the
     * _ENUM constants; declared later, either the arrays would still be null here or getEnums()
     * would return null and the constants would throw during class initialization.
     */
    private static final DocAttrsEnum[] enums = new DocAttrsEnum[]{
            new DocAttrsEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new DocAttrsEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new DocAttrsEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new DocAttrsEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new DocAttrsEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new DocAttrsEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new DocAttrsEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
            new DocAttrsEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
            new DocAttrsEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
            new DocAttrsEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
            new DocAttrsEnum(dbNames[10], nonLocalizedStrValues[10],
                    intValues[10]),
            new DocAttrsEnum(dbNames[11], nonLocalizedStrValues[11],
                    intValues[11]),
            new DocAttrsEnum(dbNames[12], nonLocalizedStrValues[12],
                    intValues[12]),
            new DocAttrsEnum(dbNames[13], nonLocalizedStrValues[13],
                    intValues[13]),
            new DocAttrsEnum(dbNames[14], nonLocalizedStrValues[14],
                    intValues[14]),
            new DocAttrsEnum(dbNames[15], nonLocalizedStrValues[15],
                    intValues[15]),
            new DocAttrsEnum(dbNames[16], nonLocalizedStrValues[16],
                    intValues[16]),
            new DocAttrsEnum(dbNames[17], nonLocalizedStrValues[17],
                    intValues[17]),
            new DocAttrsEnum(dbNames[18], nonLocalizedStrValues[18],
                    intValues[18]),
            new DocAttrsEnum(dbNames[19], nonLocalizedStrValues[19],
                    intValues[19]),
            new DocAttrsEnum(dbNames[20], nonLocalizedStrValues[20],
                    intValues[20]),
            new DocAttrsEnum(dbNames[21], nonLocalizedStrValues[21],
                    intValues[21]),
            new DocAttrsEnum(dbNames[22], nonLocalizedStrValues[22],
                    intValues[22]),
            new DocAttrsEnum(dbNames[23], nonLocalizedStrValues[23],
                    intValues[23]),
            new DocAttrsEnum(dbNames[24], nonLocalizedStrValues[24],
                    intValues[24]),
            new DocAttrsEnum(dbNames[25], nonLocalizedStrValues[25],
                    intValues[25]),
            new DocAttrsEnum(dbNames[26], nonLocalizedStrValues[26],
                    intValues[26]),
            new DocAttrsEnum(dbNames[27], nonLocalizedStrValues[27],
                    intValues[27]),
            new DocAttrsEnum(dbNames[28], nonLocalizedStrValues[28],
                    intValues[28]),
            new DocAttrsEnum(dbNames[29], nonLocalizedStrValues[29],
                    intValues[29]),
            new DocAttrsEnum(dbNames[30], nonLocalizedStrValues[30],
                    intValues[30]),
            new DocAttrsEnum(dbNames[31], nonLocalizedStrValues[31],
                    intValues[31]),
            new DocAttrsEnum(dbNames[32], nonLocalizedStrValues[32],
                    intValues[32]),
            new DocAttrsEnum(dbNames[33], nonLocalizedStrValues[33],
                    intValues[33]),
            new DocAttrsEnum(dbNames[34], nonLocalizedStrValues[34],
                    intValues[34]),
            new DocAttrsEnum(dbNames[35], nonLocalizedStrValues[35],
                    intValues[35]),
            new DocAttrsEnum(dbNames[36], nonLocalizedStrValues[36],
                    intValues[36]),
            new DocAttrsEnum(dbNames[37], nonLocalizedStrValues[37],
                    intValues[37]),
            new DocAttrsEnum(dbNames[38], nonLocalizedStrValues[38],
                    intValues[38]),
            new DocAttrsEnum(dbNames[39], nonLocalizedStrValues[39],
                    intValues[39]),
            new DocAttrsEnum(dbNames[40], nonLocalizedStrValues[40],
                    intValues[40]),
            new DocAttrsEnum(dbNames[41], nonLocalizedStrValues[41],
                    intValues[41]),
            new DocAttrsEnum(dbNames[42], nonLocalizedStrValues[42],
                    intValues[42]),
            new DocAttrsEnum(dbNames[43], nonLocalizedStrValues[43],
                    intValues[43])};

    /**
     * Passes a null value, so the control keeps whatever selection SelectInputCtrl sets on its
     * own.
     */
    public static final SelectInputCtrl newDropDown(
            final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(
            final AustinContext context, final String name, final String value) {
        // The string values and db names go in as two parallel arrays; because they are identical
        // here, both lists the control receives carry the same 44 strings in the same order.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name,
                getStrValues(), getDbNames());
        // A null value skips setValue entirely instead of passing null through.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the shared array, not a copy; an element replaced by a caller would be seen by later
     * getEnums() callers but not by the lookup maps or the _ENUM constants, which were filled
     * during class initialization.
     */
    public static final DocAttrsEnum[] getEnums() {
        return enums;
    }

    public static final String[] getDbNames() {
        return dbNames;
    }

    public static final int[] getIntValues() {
        return intValues;
    }

    /**
     * Exact, case-sensitive match against the keys filled in the static block; an unknown name or
     * null gives null, so "charset" finds nothing while "CHARSET" gives CHARSET_ENUM.
     */
    public static final DocAttrsEnum getEnumFromDbName(final String dbName) {
        return (DocAttrsEnum) dbNameToEnum.get(dbName);
    }

    /**
     * The map is keyed by the decimal text of each code, so the int is turned into a string the
     * same way the static block did: 5 becomes "5" and yields ATTR_MARKETPLACE_ID_ENUM, while a
     * code outside 0 to 43, such as 44 or -1, returns null.
     */
    public static final DocAttrsEnum getEnumFromIntValue(final int intValue) {
        return (DocAttrsEnum) intValueToEnum
                .get(new StringBuffer().append(intValue).toString());
    }

    /**
     * Returns nonLocalizedStrValues itself; the getter and field names differ but refer to one
     * array.
     */
    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }

    /**
     * Since the string values equal the db names, this returns the same instance getEnumFromDbName
     * would for the same argument, and null for anything outside the list.
     */
    public static final DocAttrsEnum getEnumFromStrValue(
            final String strValue) {
        return (DocAttrsEnum) strValueToEnum.get(strValue);
    }

    /**
     * Each int constant equals its entry's index and code, so it can go to getEnumFromIntValue or
     * index getEnums() with the same result; the _ENUM constant that follows is that entry.
     */
    public static final int ATTR_AUTO_GEN_SPEC = 0;

    /**
     * Reads enums, which is already set because it is declared earlier in the class.
     */
    public static final DocAttrsEnum ATTR_AUTO_GEN_SPEC_ENUM = getEnums()[0];

    public static final int ATTR_COL_COUNT = 1;

    public static final DocAttrsEnum ATTR_COL_COUNT_ENUM = getEnums()[1];

    public static final int ATTR_INPUT_TYPE = 2;

    public static final DocAttrsEnum ATTR_INPUT_TYPE_ENUM = getEnums()[2];

    public static final int ATTR_JSPLIKE = 3;

    public static final DocAttrsEnum ATTR_JSPLIKE_ENUM = getEnums()[3];

    public static final int ATTR_LOOKUP_ID = 4;

    public static final DocAttrsEnum ATTR_LOOKUP_ID_ENUM = getEnums()[4];

    public static final int ATTR_MARKETPLACE_ID = 5;

    public static final DocAttrsEnum ATTR_MARKETPLACE_ID_ENUM = getEnums()[5];

    public static final int ATTR_MARKETPLACE_NAME = 6;

    public static final DocAttrsEnum ATTR_MARKETPLACE_NAME_ENUM = getEnums()[6];

    public static final int ATTR_PO_STATUS = 7;

    public static final DocAttrsEnum ATTR_PO_STATUS_ENUM = getEnums()[7];

    public static final int ATTR_PO_STATUS_POST_URL = 8;

    public static final DocAttrsEnum ATTR_PO_STATUS_POST_URL_ENUM = getEnums()[8];

    public static final int ATTR_SCRIPT = 9;

    public static final DocAttrsEnum ATTR_SCRIPT_ENUM = getEnums()[9];

    public static final int ATTR_SCRIPT_INPUT_SPEC_ID = 10;

    public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_ID_ENUM = getEnums()[10];

    public static final int ATTR_SCRIPT_INPUT_SPEC_NAME = 11;

    public static final DocAttrsEnum ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM = getEnums()[11];

    public static final int ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID = 12;

    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM = getEnums()[12];

    public static final int ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME = 13;

    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM = getEnums()[13];

    public static final int ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS = 14;

    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM = getEnums()[14];

    public static final int ATTR_SEARCHPARAMETERS_SEARCH_TYPE = 15;

    public static final DocAttrsEnum ATTR_SEARCHPARAMETERS_SEARCH_TYPE_ENUM = getEnums()[15];

    public static final int ATTR_SPEC_ID = 16;

    public static final DocAttrsEnum ATTR_SPEC_ID_ENUM = getEnums()[16];

    public static final int ATTR_SPEC_NAME = 17;

    public static final DocAttrsEnum ATTR_SPEC_NAME_ENUM = getEnums()[17];

    /**
     * Index 18: enums[18] was built from dbNames[18], "ATTR_TYPE", and intValues[18], 18, so name,
     * string value and code all agree.
     */
    public static final int ATTR_TYPE = 18;

    public static final DocAttrsEnum ATTR_TYPE_ENUM = getEnums()[18];

    public static final int CATALOG_ID = 19;

    public static final DocAttrsEnum CATALOG_ID_ENUM = getEnums()[19];

    public static final int CATEGORY_TREE_ID = 20;

    public static final DocAttrsEnum CATEGORY_TREE_ID_ENUM = getEnums()[20];

    public static final int CHARSET = 21;

    public static final DocAttrsEnum CHARSET_ENUM = getEnums()[21];

    public static final int COMPRESSED = 22;

    public static final DocAttrsEnum COMPRESSED_ENUM = getEnums()[22];

    public static final int CONTENT_TYPE = 23;

    public static final DocAttrsEnum CONTENT_TYPE_ENUM = getEnums()[23];

    public static final int DATA_SOURCE_ID = 24;

    public static final DocAttrsEnum DATA_SOURCE_ID_ENUM = getEnums()[24];

    public static final int DATE_UPLOADED = 25;

    public static final DocAttrsEnum DATE_UPLOADED_ENUM = getEnums()[25];

    public static final int DELETE_AFTER_DISTRIBUTION = 26;

    public static final DocAttrsEnum DELETE_AFTER_DISTRIBUTION_ENUM = getEnums()[26];

    public static final int DELIMITER = 27;

    public static final DocAttrsEnum DELIMITER_ENUM = getEnums()[27];

    public static final int DOCUMENT_PERMISSION = 28;

    public static final DocAttrsEnum DOCUMENT_PERMISSION_ENUM = getEnums()[28];

    public static final int FEED_ID = 29;

    public static final DocAttrsEnum FEED_ID_ENUM = getEnums()[29];

    public static final int FIELD_SEPARATOR = 30;

    public static final DocAttrsEnum FIELD_SEPARATOR_ENUM = getEnums()[30];

    public static final int FILESYSTEM_TIMESTAMP = 31;

    public static final DocAttrsEnum FILESYSTEM_TIMESTAMP_ENUM = getEnums()[31];

    public static final int FILE_NAME = 32;

    public static final DocAttrsEnum FILE_NAME_ENUM = getEnums()[32];

    public static final int FILE_PATH = 33;

    public static final DocAttrsEnum FILE_PATH_ENUM = getEnums()[33];

    public static final int FILE_SEMANTICS = 34;

    public static final DocAttrsEnum FILE_SEMANTICS_ENUM = getEnums()[34];

    public static final int GENERATED = 35;

    public static final DocAttrsEnum GENERATED_ENUM = getEnums()[35];

    public static final int IGNORE_HEADER = 36;

    public static final DocAttrsEnum IGNORE_HEADER_ENUM = getEnums()[36];

    public static final int LAST_MODIFIED_TIMESTAMP = 37;

    public static final DocAttrsEnum LAST_MODIFIED_TIMESTAMP_ENUM = getEnums()[37];

    public static final int SOURCE_TIMESTAMP_FOR_FEED = 38;

    public static final DocAttrsEnum SOURCE_TIMESTAMP_FOR_FEED_ENUM = getEnums()[38];

    public static final int SPEC_ID = 39;

    public static final DocAttrsEnum SPEC_ID_ENUM = getEnums()[39];

    public static final int CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID = 40;

    public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_SOURCE_CATALOG_ID_ENUM = getEnums()[40];

    public static final int CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID = 41;

    public static final DocAttrsEnum CATALOG_CATALOG_EXPORT_DEST_CATALOG_ID_ENUM = getEnums()[41];

    public static final int CONTAINER_ID = 42;

    public static final DocAttrsEnum CONTAINER_ID_ENUM = getEnums()[42];

    /**
     * Last entry, index 43; the static block loops to dbNames.length, so an entry appended at 44
     * in every array and in enums is picked up by all three maps without further changes there.
     */
    public static final int CONTAINER_TYPE = 43;

    public static final DocAttrsEnum CONTAINER_TYPE_ENUM = getEnums()[43];

    /**
     * Filled only in the static block below, which runs after every _ENUM constant; any lookup
     * method called during earlier static initialization would find these null. Raw Map types mean
     * each lookup casts its result back to DocAttrsEnum.
     */
    private static Map dbNameToEnum;

    /**
     * Keys are the codes as strings rather than Integer objects, matching the conversion in
     * getEnumFromIntValue.
     */
    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        // All 44 db names are distinct, so no put replaces an earlier entry and each map ends with
        // one key per instance.
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        // Indexes every array up to dbNames.length; a shorter nonLocalizedStrValues, intValues or
        // enums would throw ArrayIndexOutOfBoundsException here and fail class initialization.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // StringBuffer.append(int) produces the plain decimal form, the same text
            // getEnumFromIntValue builds for lookup, so 43 is stored under "43".
            intValueToEnum.put(new StringBuffer().append(intValues[i])
                    .toString(), enums[i]);
        }
        strValueToEnum = new HashMap();
        // The two loops cover the same range and neither reads the other's map, so their order
        // does not matter.
        for (int i = 0; i < dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    /**
     * Private, so no instances exist beyond the enums array; the three values go to
     * NonLocalizedEnum unchanged.
     */
    private DocAttrsEnum(final String dbName, final String strValue,
                         final int intValue) {
        super(dbName, strValue, intValue);
    }
}
