/*
 * Holds only int message ids, each inside the range its section header names, so code passes an id
 * and not a text. The values are all distinct but not consecutive, so a new id can take a free
 * number in its area's range. Another id with the same number would bring up the same text.
 */
package austin.locale;

/**
 * Ids of the program's messages. The text of each id is kept in messages.properties under the
 * constant's name; AustinContext.getMessage formats it.
 */
public final class ResourceList {

    /**
     * The private constructor means the class is never instantiated; callers only read the static
     * constants.
     */
    private ResourceList() {
    }

    // ---- common, 1 - 999 ----
    public static final int ENUM_ERROR_NO_STRING_FOUND = 1;
    public static final int UTIL_ERROR_INVALID_DATA_FORMAT = 2;

    /**
     * The save event type texts take 100 to 109 in one unbroken run, leaving 3 to 99 free.
     */
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY = 100;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_IMPORT = 101;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE = 102;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY = 103;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM = 104;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR = 105;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW = 106;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE = 107;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_OTHER = 108;
    public static final int SAVEEVENTTYPEENUM_ENUM_STR_DELETE = 109;

    /**
     * The shared button and window labels start at 300, apart from the save event run.
     */
    public static final int COMMON_MAP_CLOSE_WINDOW = 300;
    public static final int COMMON_MAP_SUBMIT_CHANGES = 301;
    public static final int COMMON_IMAGE_ADD_BUTTON = 302;
    public static final int COMMON_IMAGE_DELETE_BUTTON = 303;
    public static final int COMMON_IMAGE_NEW_BUTTON = 304;
    public static final int COMMON_IMAGE_EDIT_BUTTON = 305;

    // ---- catalogs, 1000 - 1999 ----
    public static final int CATALOG_ERROR_DATE_FORMAT = 1000;
    public static final int CATALOG_ERROR_UNEXPECTED_ORACLE_TYPE = 1001;
    public static final int CATALOG_ERROR_DUPLICATE_CATALOG_NAME = 1002;
    /**
     * Duplicate-name and rollback ids jump to 1050, so 1003 to 1049 stay free for more catalog
     * errors.
     */
    public static final int CATALOG_ERROR_DUPLICATE_CATEGORY_TREE_NAME = 1050;
    public static final int CATALOG_INFO_CATALOG_ROLLBACK_SUCCESSFUL = 1051;
    public static final int CATALOG_ERROR_CATALOG_IN_USE = 1052;
    public static final int CATALOG_ERROR_CATALOG_ROLLBACK_ERROR = 1053;

    /**
     * Field validation texts start their own block at 1100.
     */
    public static final int CATALOG_ERROR_FIELD_REQUIRED = 1100;
    public static final int CATALOG_ERROR_INVALID_FIELD_DATA = 1101;
    public static final int CATALOG_ERROR_PATTERN_MATCH_FAILURE = 1102;
    public static final int CATALOG_INFO_ADD_SELECTED_ATTRIBUTE = 1103;

    // ---- scripts, 2000 - 2999 ----
    public static final int INTERPRETER_ERROR_SYNTAX = 2000;
    public static final int INTERPRETER_ERROR_UNKNOWN_FUNCTION = 2001;
    public static final int INTERPRETER_ERROR_RUNTIME = 2002;
    public static final int INTERPRETER_INFO_ROW_NUMBER = 2003;
    /**
     * Sits at 2004 in the scripts range despite its FILE prefix; the number's range, not the name,
     * places an id.
     */
    public static final int FILE_ERROR_EXCEL_ERROR = 2004;
    public static final int INTERPRETER_ERROR_NO_FUNCTION = 2005;

    // ---- web pages, 3000 - 3999 ----
    // A page id's text is the page's address.
    public static final int PAGE_OBJ_LKP_TABLE_POPUP = 3000;
    /**
     * Tools.getURL passes these ids to getMessage with null arguments, so the stored text comes
     * back unchanged as the address.
     */
    public static final int PAGE_OBJ_LKP_TABLE = 3001;

    // ---- security, 4000 - 4999 ----
    public static final int SECURITY_ERROR_UNKNOWN_COMPANY = 4000;
    public static final int SECURITY_ERROR_UNKNOWN_USER = 4001;

    // ---- documents, 5000 - 5999 ----
    public static final int DOC_ERROR_NOT_FOUND = 5000;
    public static final int DOC_ERROR_EXISTS = 5001;
    public static final int DOC_ERROR_DOWNLOAD = 5002;

    // ---- workflows, 6000 - 6999 ----
    public static final int WORKFLOW_ERROR_DUPLICATE_WORKFLOW_NAME = 6000;
    public static final int WORKFLOW_ERROR_DUPLICATE_COLLABORATION_AREA_NAME = 6001;
    public static final int WORKFLOW_ERROR_NO_STEP = 6002;
    public static final int WORKFLOW_ERROR_NO_COLLABORATION_AREA = 6003;
    /**
     * A mail subject line, not an error, kept in the workflow range with the workflow errors.
     */
    public static final int WORKFLOW_MAIL_SUBJECT = 6004;

    // ---- orders and organizations, 7000 - 7999 ----
}
