/*
 * Holds twenty-seven shared instances, each built from the same index of three parallel arrays:
 * the db name, an equal string, and an int from 0 to 26 that equals the index. Each instance can
 * be found from its db name, its int or its string through hash maps that the static block fills
 * last. The Java constant names are upper-case forms that do not always follow the db name:
 * CURRENT_LOOKUP_TABLE stands for "lkpTable" and CURRENT_SEQUENCE for "sequence". newDropDown
 * lists all twenty-seven in array order. Each *_ENUM field reads a fixed index of getEnums().
 */
package austin.enum_.gen;

import austin.context.AustinContext;
import austin.enum_.NonLocalizedEnum;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * The variables that the program binds for a script: each constant's db name is the variable's
 * name in the script (ctx is the context, in the input reader, out the output writer, err, wrn
 * and errLines the error, warning and rejected-line writers, and so on).
 */
public final class ScriptContextEnum extends NonLocalizedEnum {

    /**
     * These are mixed-case names, and the lookups compare them exactly, so "ctx" matches but "CTX"
     * does not.
     */
    public static final String[] dbNames = new String[]{"ctx", "ctg", "doc", "in", "out", "err", "wrn", "errLines", "line", "fileRowNumber", "inRead", "inSize", "progress", "scriptStats", "summary", "catDelimiter", "specMap", "specMapScript", "specMapScriptDestAttrib", "outs", "specialOuts", "originalDocFolder", "xmlRoot", "lkpTable", "sequence", "entry", "entryNode"};

    public static final String[] nonLocalizedStrValues = new String[]{"ctx", "ctg", "doc", "in", "out", "err", "wrn", "errLines", "line", "fileRowNumber", "inRead", "inSize", "progress", "scriptStats", "summary", "catDelimiter", "specMap", "specMapScript", "specMapScriptDestAttrib", "outs", "specialOuts", "originalDocFolder", "xmlRoot", "lkpTable", "sequence", "entry", "entryNode"};

    /**
     * Each int equals its position, so the int constants below also serve as indexes into
     * getEnums().
     */
    public static final int[] intValues = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26};

    /**
     * Instance i takes index i of all three arrays; the arrays must stay equal in length,
     * twenty-seven here, and in order.
     */
    private static final ScriptContextEnum[] enums = new ScriptContextEnum[]{
            new ScriptContextEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
            new ScriptContextEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
            new ScriptContextEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
            new ScriptContextEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
            new ScriptContextEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
            new ScriptContextEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
            new ScriptContextEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
            new ScriptContextEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
            new ScriptContextEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
            new ScriptContextEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
            new ScriptContextEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10]),
            new ScriptContextEnum(dbNames[11], nonLocalizedStrValues[11], intValues[11]),
            new ScriptContextEnum(dbNames[12], nonLocalizedStrValues[12], intValues[12]),
            new ScriptContextEnum(dbNames[13], nonLocalizedStrValues[13], intValues[13]),
            new ScriptContextEnum(dbNames[14], nonLocalizedStrValues[14], intValues[14]),
            new ScriptContextEnum(dbNames[15], nonLocalizedStrValues[15], intValues[15]),
            new ScriptContextEnum(dbNames[16], nonLocalizedStrValues[16], intValues[16]),
            new ScriptContextEnum(dbNames[17], nonLocalizedStrValues[17], intValues[17]),
            new ScriptContextEnum(dbNames[18], nonLocalizedStrValues[18], intValues[18]),
            new ScriptContextEnum(dbNames[19], nonLocalizedStrValues[19], intValues[19]),
            new ScriptContextEnum(dbNames[20], nonLocalizedStrValues[20], intValues[20]),
            new ScriptContextEnum(dbNames[21], nonLocalizedStrValues[21], intValues[21]),
            new ScriptContextEnum(dbNames[22], nonLocalizedStrValues[22], intValues[22]),
            new ScriptContextEnum(dbNames[23], nonLocalizedStrValues[23], intValues[23]),
            new ScriptContextEnum(dbNames[24], nonLocalizedStrValues[24], intValues[24]),
            new ScriptContextEnum(dbNames[25], nonLocalizedStrValues[25], intValues[25]),
            new ScriptContextEnum(dbNames[26], nonLocalizedStrValues[26], intValues[26])};

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name) {
        return newDropDown(context, name, null);
    }

    public static final SelectInputCtrl newDropDown(final AustinContext context, final String name, final String value) {
        // The string and db-name arrays hold the same text here and go in declared order, so
        // option i is instance i; a null value skips setValue.
        final SelectInputCtrl ctrl = new SelectInputCtrl(context, name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    public static final ScriptContextEnum[] getEnums() {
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

    public static final ScriptContextEnum getEnumFromDbName(final String dbName) {
        // Matching is exact and case-sensitive: "errLines" returns ERR_LINES_ENUM, while
        // "ERR_LINES" or "errlines" return null.
        return (ScriptContextEnum) dbNameToEnum.get(dbName);
    }

    public static final ScriptContextEnum getEnumFromIntValue(final int intValue) {
        // The int becomes decimal text before lookup, e.g. 23 gives "23" and
        // CURRENT_LOOKUP_TABLE_ENUM; anything outside 0 to 26 gives null.
        return (ScriptContextEnum) intValueToEnum.get(new StringBuffer().append(intValue).toString());
    }

    public static final ScriptContextEnum getEnumFromStrValue(final String strValue) {
        return (ScriptContextEnum) strValueToEnum.get(strValue);
    }

    public static final int CTX = 0;

    /**
     * Read from the array declared above during class initialization; the *_ENUM fields need that
     * array to come first.
     */
    public static final ScriptContextEnum CTX_ENUM = getEnums()[0];

    public static final int CTG = 1;

    public static final ScriptContextEnum CTG_ENUM = getEnums()[1];

    public static final int DOC = 2;

    public static final ScriptContextEnum DOC_ENUM = getEnums()[2];

    public static final int IN = 3;

    public static final ScriptContextEnum IN_ENUM = getEnums()[3];

    public static final int OUT = 4;

    public static final ScriptContextEnum OUT_ENUM = getEnums()[4];

    public static final int ERR = 5;

    public static final ScriptContextEnum ERR_ENUM = getEnums()[5];

    public static final int WRN = 6;

    public static final ScriptContextEnum WRN_ENUM = getEnums()[6];

    /**
     * The constant name separates words with an underscore, but the db name is "errLines", the
     * form the lookups expect.
     */
    public static final int ERR_LINES = 7;

    public static final ScriptContextEnum ERR_LINES_ENUM = getEnums()[7];

    public static final int LINE = 8;

    public static final ScriptContextEnum LINE_ENUM = getEnums()[8];

    public static final int FILE_ROW_NUMBER = 9;

    public static final ScriptContextEnum FILE_ROW_NUMBER_ENUM = getEnums()[9];

    public static final int IN_READ = 10;

    public static final ScriptContextEnum IN_READ_ENUM = getEnums()[10];

    public static final int IN_SIZE = 11;

    public static final ScriptContextEnum IN_SIZE_ENUM = getEnums()[11];

    public static final int PROGRESS = 12;

    public static final ScriptContextEnum PROGRESS_ENUM = getEnums()[12];

    public static final int SCRIPT_STATS = 13;

    public static final ScriptContextEnum SCRIPT_STATS_ENUM = getEnums()[13];

    public static final int SUMMARY = 14;

    public static final ScriptContextEnum SUMMARY_ENUM = getEnums()[14];

    public static final int CAT_DELIMITER = 15;

    public static final ScriptContextEnum CAT_DELIMITER_ENUM = getEnums()[15];

    /**
     * SPECMAP carries no underscore while its db name is "specMap"; the two SPECMAP_SCRIPT
     * constants below follow the same pattern.
     */
    public static final int SPECMAP = 16;

    public static final ScriptContextEnum SPECMAP_ENUM = getEnums()[16];

    public static final int SPECMAP_SCRIPT = 17;

    public static final ScriptContextEnum SPECMAP_SCRIPT_ENUM = getEnums()[17];

    public static final int SPECMAP_SCRIPT_DEST_ATTRIB = 18;

    public static final ScriptContextEnum SPECMAP_SCRIPT_DEST_ATTRIB_ENUM = getEnums()[18];

    public static final int OUTS = 19;

    public static final ScriptContextEnum OUTS_ENUM = getEnums()[19];

    public static final int SPECIAL_OUTS = 20;

    public static final ScriptContextEnum SPECIAL_OUTS_ENUM = getEnums()[20];

    public static final int ORIGINAL_DOC_FOLDER = 21;

    public static final ScriptContextEnum ORIGINAL_DOC_FOLDER_ENUM = getEnums()[21];

    public static final int XML_ROOT = 22;

    public static final ScriptContextEnum XML_ROOT_ENUM = getEnums()[22];

    /**
     * The name differs from the db name: index 23 is "lkpTable", so a lookup by
     * "CURRENT_LOOKUP_TABLE" returns null.
     */
    public static final int CURRENT_LOOKUP_TABLE = 23;

    public static final ScriptContextEnum CURRENT_LOOKUP_TABLE_ENUM = getEnums()[23];

    /**
     * Index 24, whose db name is the plain "sequence".
     */
    public static final int CURRENT_SEQUENCE = 24;

    public static final ScriptContextEnum CURRENT_SEQUENCE_ENUM = getEnums()[24];

    /** The entry whose value a rule (VALUE_RULE) computes. */
    public static final int ENTRY = 25;

    /**
     * Index 25, "entry" in both the db-name and string arrays.
     */
    public static final ScriptContextEnum ENTRY_ENUM = getEnums()[25];

    /** The entry node whose value a rule computes. */
    public static final int ENTRY_NODE = 26;

    /**
     * Index 26 is the last one, dbNames.length minus 1; a new variable would take 27 in every
     * array and in its constant.
     */
    public static final ScriptContextEnum ENTRY_NODE_ENUM = getEnums()[26];

    private static Map dbNameToEnum;

    private static Map intValueToEnum;

    private static Map strValueToEnum;

    static {
        dbNameToEnum = new HashMap();
        intValueToEnum = new HashMap();
        strValueToEnum = new HashMap();
        // The three maps are filled only here, so a lookup gives a result only after class
        // initialization completes; a repeated name in any array would leave the later index as
        // the one reachable through that map.
        for (int i = 0; i < dbNames.length; i++) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }
    }

    private ScriptContextEnum(final String dbName, final String strValue, final int intValue) {
        super(dbName, strValue, intValue);
    }
}
