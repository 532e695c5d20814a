/*
 * Maps each statement id to its SQL text and to its constant's name, using two arrays of LAST
 * slots that are filled once when the class loads. The static block first uses reflection over the
 * class's public static int fields (all except LAST) and stores each field's name at the index
 * equal to its value. It then assigns SQL text to the slots that have some. Callers index
 * statements with a constant and bind the ? placeholders in the order they appear in that text.
 * Much of the SQL keeps versioned rows: a row is valid at version v when version_id <= v and
 * next_version_id >= v, and a row that is still current has next_version_id 999999999.
 */
package austin.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The catalogue of named SQL statements. Each constant is a statement id; statements[id] holds its
 * SQL with ? placeholders in the order QueryExec.paramsDescriptors[id] gives (INT and STRING
 * codes), and QueryName[id] the constant's name for logs and the performance log. A slot that no
 * statement uses stays null.
 */
public class QueryXML {

    /**
     * Each constant's value serves as the index into both statements and QueryName, so it must lie
     * between 0 and LAST - 1. A larger value makes the static block throw while it fills
     * QueryName, and the class then fails to load.
     */
    public static final int EVT_GET_NEW_USER_ALERTS = 0;
    public static final int EVT_GET_SINGLE_ROW = 1;
    public static final int COUNT_ALERTS_FOR_DESC_ID = 2;
    public static final int GET_NADA = 3;
    /**
     * The lock ids come in pairs. The GET_ form's SQL waits for the row lock with FOR UPDATE, and
     * the CHECK_ form's SQL adds NOWAIT. The static block shows this for the master lock and for
     * the master-and-slave lock.
     */
    public static final int GET_MASTER_LOCK = 4;
    public static final int GET_MASTER_AND_SLAVE_LOCK = 5;
    public static final int GET_SLAVE_LOCK = 6;
    public static final int GET_ALL_SLAVE_LOCKS = 7;
    public static final int CHECK_MASTER_LOCK = 8;
    public static final int CHECK_MASTER_AND_SLAVE_LOCK = 9;
    public static final int CHECK_SLAVE_LOCK = 10;
    public static final int CHECK_ALL_SLAVE_LOCKS = 11;
    public static final int DELETE_ALL_SLAVE_LOCKS = 12;
    public static final int GET_ALL_ITEMS_BY_SELECTION = 13;
    public static final int POR_GET_HIST = 14;
    public static final int LIST_FILES = 15;
    public static final int GET_LAST_FILE_OF_TYPE_TIMESTAMP = 16;
    public static final int GET_PO_FILE_NEXT_SEQ = 17;
    public static final int CHECK_USER_LOGIN = 18;
    public static final int GET_USER_DATA = 19;
    public static final int ROLES_FOR_USER_ID = 20;
    public static final int ROLES_FOR_USER_COMPANY = 21;
    public static final int GET_OBJECT_ACTIONS_FOR_COMPANY = 22;
    public static final int GET_OBJECT_ACTIONS = 23;
    public static final int GET_OBJECT_TYPES = 24;
    public static final int OBJECT_GROUPS_FOR_USER_ID = 25;
    public static final int OBJECT_ACCESS_FOR_USER_ID = 26;
    public static final int OBJECT_ACCESS_FOR_USER_ROLE = 27;
    public static final int OBJECT_ACCESS_FOR_COMPANY = 28;
    public static final int OBJECT_ACCESS_FOR_ROLE = 29;
    public static final int GET_LINKS = 30;
    public static final int UPD_PASSWD = 31;
    public static final int MKT_LIST = 32;
    public static final int FULL_MKT_LIST = 33;
    public static final int GET_ORDERED_MARKETPLACES = 34;
    public static final int SUP_LIST = 35;
    public static final int GET_COMPANY_ID = 36;
    public static final int GET_ORM_BY_OBG_ID = 37;
    public static final int GET_ORM_BY_ROLE_ID = 38;
    public static final int UPD_VIEWRESET = 39;
    public static final int GET_LOGGEDIN_USERS = 40;
    public static final int GET_LOGGEDIN_USERS_COMPANY = 41;
    public static final int GET_ALL_USER = 42;
    public static final int GET_ALL_USER_ORDERBY_LASTNAME = 43;
    public static final int GET_COMPANY_USER_ORDERBY_LASTNAME = 44;
    public static final int GET_ALL_USER_ORDERBY_COMPANY = 45;
    public static final int GET_COMPANY_USER_ORDERBY_COMPANY = 46;
    public static final int GET_LOG_ACTIVITY_SUMM = 47;
    public static final int GET_OBJECT_ROLE_PRV_FOR_CATALOG_SPEC_NODE = 48;
    public static final int GET_OBJECT_ROLE_PRV_FOR_CATEGORY_TREE_SPEC_NODE = 49;
    public static final int GET_OBJECT_ROLE_PRV_FOR_SECONDARY_SPEC_NODE = 50;
    public static final int GET_CTG_ACCESS_PRV = 51;
    public static final int GET_CTR_ACCESS_PRV = 52;
    public static final int GET_EVENT_FOR_MONTH = 53;
    public static final int GET_EVENT_FOR_DAY = 54;
    public static final int GET_EVENT_FOR_WEEK = 55;
    public static final int GET_FROM_USG_SCU = 56;
    public static final int GET_USAGE_COUNT_FOR_MONTH = 57;
    public static final int UPDATE_USAGE_COUNT_FOR_MONTH = 58;
    public static final int GET_PREV_VAL_MONTH = 59;
    public static final int GET_SKUE_FOR_DAY = 60;
    public static final int GET_BETWEEN_DATES = 61;
    /**
     * Values do not follow source order. From here the ids jump (63, 65, 72, 243, 663), and the
     * generated-DB constants further down fill many ids in between. Any id that no constant takes
     * keeps a null name in QueryName and a null text in statements.
     */
    public static final int GEN_SEC_CMP_COMPANY_GETALL = 63;
    public static final int GEN_UTL_LCK_LOCK_INSERTALL = 65;
    public static final int GEN_CTG_SEQ_SEQUENCE_INSERT = 72;
    public static final int GEN_UTL_LCK_LOCK_DELBYIDTYPECOUNTER = 243;
    public static final int GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE = 663;
    /**
     * From 1110 the ids run one by one up to 1420, which is the highest value in the class. That
     * is why LAST is 1421.
     */
    public static final int GET_ITEM_ENTITY_LOCK = 1110;
    public static final int GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK_NO_WAIT = 1111;
    public static final int GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK = 1112;
    public static final int GET_CATEGORY_PATH_ENTITY_LOCK = 1113;
    public static final int GET_PROCESS_IDS_WHO_HAVE_NEW_ITEM_RESERVATION_LOCKS = 1114;
    public static final int Q_CONSOLE_LIST = 1115;
    public static final int SET_QUEUE_STATE = 1116;
    public static final int SET_JOB_STATE = 1117;
    public static final int DTR_CONSOLE_LIST = 1118;
    public static final int QUEUE_MANAGER_TASKS = 1119;
    public static final int JOBS_IN_QUEUE = 1120;
    public static final int QID_FROM_DISTRIBUTIONID = 1121;
    public static final int GET_CTG_ITEMS_COUNT_FOR_CAT = 1122;
    public static final int DELETE_BOOKMARK_FOR_CATALOG = 1123;
    public static final int GET_SEQ_VAL_FOR_UPDATE = 1124;
    public static final int GET_AGGREGATION_QUEUE_ID = 1125;
    public static final int GET_MAX_VERSION = 1126;
    public static final int UPDATE_CAA_NEXT_VERSION = 1127;
    public static final int UPDATE_CTA_NEXT_VERSION = 1128;
    public static final int UPDATE_ITM_NEXT_VERSION = 1129;
    public static final int UPDATE_ITA_NEXT_VERSION = 1130;
    public static final int UPDATE_CAT_NEXT_VERSION = 1131;
    public static final int UPDATE_CAB_NEXT_VERSION = 1132;
    public static final int UPDATE_CSA_NEXT_VERSION = 1133;
    public static final int UPDATE_CFP_NEXT_VERSION = 1134;
    public static final int GET_CFP_VERSION_COUNT = 1135;
    public static final int DELETE_CFP_VERSION = 1136;
    public static final int UPDATE_CSM_NEXT_VERSION = 1137;
    public static final int UPDATE_CCM_NEXT_VERSION = 1138;
    public static final int UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY = 1139;
    public static final int UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY = 1140;
    public static final int UPDATE_CURRENT_OBM_NEXT_VERSION = 1141;
    public static final int UPDATE_CURRENT_OMD_NEXT_VERSION = 1142;
    public static final int UPDATE_CURRENT_OMS_NEXT_VERSION = 1143;
    public static final int UPDATE_OBM_NEXT_VERSION = 1144;
    public static final int UPDATE_OMD_NEXT_VERSION = 1145;
    public static final int UPDATE_OMS_NEXT_VERSION = 1146;
    public static final int GET_CATEGORY_IDS_FOR_ITEM_IN_TREE = 1147;
    public static final int UPDATE_ICM_ITEM_NEXT_VERSION = 1148;
    public static final int UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION = 1149;
    public static final int UPDATE_ICM_NEXT_VERSION = 1150;
    public static final int UPDATE_CHI_NEXT_VERSION = 1151;
    public static final int UPDATE_ITM_COLLAB_INFO = 1152;
    public static final int UPDATE_ODD_NEXT_VERSION_BY_PARENT_ORDERING_AND_TYPE = 1153;
    public static final int UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION = 1154;
    public static final int UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION = 1155;
    public static final int UPD_NEXT_VERSION_FOR_ATTRIBUTE = 1156;
    public static final int GET_ITEM_COUNT_IN_CTG_CTR_VER = 1157;
    public static final int GET_CATEGORY_COUNT_IN_CTG_CTR_VER = 1158;
    public static final int GET_ITEM_COUNT_IN_CTG_VER = 1159;
    public static final int CHI_CHECK_PARENT_CHILD = 1160;
    public static final int GET_SPEC_MAP_LIST = 1161;
    public static final int GET_SPEC_MAP_LIST_BY_TYPE = 1162;
    public static final int GET_CCM_BY_COMPANY = 1163;
    public static final int CCM_GET_RELATED_CTR_ID = 1164;
    public static final int CCM_RUN_GET_LOCK_CTG_IDS = 1165;
    public static final int CCM_RUN_GET_LOCK_CTR_IDS = 1166;
    public static final int CCM_RUN_GET_SRC_CATEGORIES = 1167;
    public static final int CCM_RUN_GET_DST_CATEGORIES_FOR_SRC = 1168;
    public static final int CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR = 1169;
    public static final int CCM_GET_ITEMS_FOR_MOD = 1170;
    public static final int CCM_GET_ASSOCIATED_CATEGORIES_TO = 1171;
    public static final int CCM_GET_ASSOCIATED_CATEGORIES_FROM = 1172;
    public static final int GET_CCM_BY_DST_CTR_ID = 1173;
    public static final int GET_CCM_BY_SRC_CTR_ID = 1174;
    public static final int GET_UNCHANGED_ITEMS_COUNT = 1175;
    public static final int GET_UNCHANGED_ITEM_IDS = 1176;
    public static final int GET_MODIFIED_ITEMS_COUNT = 1177;
    public static final int GET_MODIFIED_ITEM_IDS = 1178;
    public static final int GET_MODIFIED_ATTRS_ITEMS_COUNT = 1179;
    public static final int GET_MODIFIED_ATTRS_ITEM_IDS = 1180;
    public static final int GET_MODIFIED_ICMS_ITEMS_COUNT = 1181;
    public static final int GET_MODIFIED_ICMS_ITEM_IDS = 1182;
    public static final int GET_DELETED_ITEMS_COUNT = 1183;
    public static final int GET_DELETED_ITEM_IDS = 1184;
    public static final int GET_ADDED_ITEMS_COUNT = 1185;
    public static final int GET_ADDED_ITEM_IDS = 1186;
    public static final int GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN = 1187;
    public static final int GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN_ORDER_BY_NAME = 1188;
    public static final int GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER = 1189;
    public static final int GET_SELECTIONS_LIST = 1190;
    public static final int GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY = 1191;
    public static final int GET_CAT_CODE_FOR_CHI = 1192;
    public static final int GET_CAT_NAME_FOR_CHI = 1193;
    public static final int GET_CHI_BELOW_CAT_ID = 1194;
    public static final int GET_DESCENDENT_CAT_IDS = 1195;
    public static final int GET_DESCENDENT_ITEM_IDS_FOR_CATEGORY = 1196;
    public static final int GET_FEEDS_USING_DATA_SRC = 1197;
    public static final int ROLLBACK_VERSION_ITA_DEL = 1198;
    public static final int ROLLBACK_VERSION_ITA_UPD = 1199;
    public static final int ROLLBACK_VERSION_CTG_ICM_DEL = 1200;
    public static final int ROLLBACK_VERSION_CTG_ICM_UPD = 1201;
    public static final int ROLLBACK_VERSION_CTR_ICM_DEL = 1202;
    public static final int ROLLBACK_VERSION_CTR_ICM_UPD = 1203;
    public static final int ROLLBACK_VERSION_CHI_DEL = 1204;
    public static final int ROLLBACK_VERSION_CHI_UPD = 1205;
    public static final int ROLLBACK_VERSION_CAT_DEL = 1206;
    public static final int ROLLBACK_VERSION_CAT_UPD = 1207;
    public static final int ROLLBACK_VERSION_CAB_DEL = 1208;
    public static final int ROLLBACK_VERSION_CAB_UPD = 1209;
    public static final int ROLLBACK_VERSION_CSA_DEL = 1210;
    public static final int ROLLBACK_VERSION_CSA_UPD = 1211;
    public static final int ROLLBACK_VERSION_CSM_DEL = 1212;
    public static final int ROLLBACK_VERSION_CSM_UPD = 1213;
    public static final int ROLLBACK_VERSION_CFP_DEL = 1214;
    public static final int ROLLBACK_VERSION_CFP_UPD = 1215;
    public static final int ROLLBACK_VERSION_CAA_DEL = 1216;
    public static final int ROLLBACK_VERSION_CAA_UPD = 1217;
    public static final int ROLLBACK_VERSION_CTA_DEL = 1218;
    public static final int ROLLBACK_VERSION_CTA_UPD = 1219;
    public static final int ROLLBACK_VERSION_CCM_SRC_DEL = 1220;
    public static final int ROLLBACK_VERSION_CCM_DST_DEL = 1221;
    public static final int ROLLBACK_VERSION_ITM_DEL_LOCKS = 1222;
    public static final int ROLLBACK_VERSION_ITM_DEL = 1223;
    public static final int ROLLBACK_VERSION_ITM_UPD = 1224;
    public static final int ROLLBACK_VERSION_SIT_DEL = 1225;
    public static final int ROLLBACK_VERSION_SEL_DEL = 1226;
    public static final int ROLLBACK_VERSION_VER_DEL = 1227;
    public static final int DEL_CM_CATEGORIES_BY_CATEGMAP_ID = 1228;
    public static final int GET_CATEGORY_ID_BY_DISPLAY_NAME = 1229;
    public static final int GET_LEAF_CATEGORY_IDS_BY_DISPLAY_NAME = 1230;
    public static final int GET_CATEGORY_ID_BY_CATEGORY_CODE = 1231;
    public static final int GET_ITEM_ID_CATEGORY_ID_BY_STRING_PK = 1232;
    public static final int GET_ITEM_ID_CATEGORY_ID_BY_NUMBER_PK = 1233;
    public static final int GET_ITEM_ID_BY_CATEGORY = 1234;
    public static final int GET_SPEC_ATTRIBUTE_VALUE_BY_CATALOG = 1235;
    public static final int GET_ATTRIBUTE_NODE_ID_BY_ITEM_ID = 1236;
    public static final int GET_CATALOG_ITEM_IDS = 1237;
    public static final int GET_CATALOG_CATEGORY_ITEM_IDS = 1238;
    public static final int GET_CATALOG_CATEGORY_ITEM_PKS = 1239;
    public static final int GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING = 1240;
    public static final int GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING = 1241;
    public static final int GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING = 1242;
    public static final int GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN = 1243;
    public static final int GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING = 1244;
    public static final int GET_CATEGORY_TREE_CATEGORY_IDS = 1245;
    public static final int UPDATE_CGM_NEXT_VERSION = 1246;
    public static final int GET_CAT_CHILDREN_NAME = 1247;
    public static final int GET_CAT_TREE_ID_NAME_FOR_ITEM = 1248;
    public static final int GET_ITM_PRIM_KEY_AND_CTG_NAME = 1249;
    public static final int DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG = 1250;
    public static final int DOES_DUPLICATE_NAME_EXIST_FOR_LOOKUP_TABLE = 1251;
    public static final int DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE = 1252;
    public static final int DEL_CATALOG_FROM_CATEGORY_SPEC = 1253;
    public static final int GET_COLLABORATION_AREA_FOR_AGGREGATION = 1254;
    public static final int GET_RECATEGORIZING_COLLABORATION_AREAS = 1255;
    public static final int DEL_CATALOG_FROM_CATEGORY_SPEC_MAP = 1256;
    public static final int GET_SPEC_MAP_USE_COUNT_IN_FEE = 1257;
    public static final int GET_SPEC_MAP_USE_COUNT_IN_SYN = 1258;
    public static final int GET_SELECTION_USE_COUNT_IN_SYN = 1259;
    public static final int GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE = 1260;
    public static final int GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG = 1261;
    public static final int GET_ITEMS_LINKED_TO_THIS_ITEM_STRING = 1262;
    public static final int GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER = 1263;
    public static final int GET_ITEMS_LINKED_TO_THIS_ITEM_DATE = 1264;
    public static final int GET_CATEGORIES_BY_DISPLAY_NAME = 1265;
    public static final int GET_CATEGORIES_BY_SYS_ATTRIB = 1266;
    public static final int GET_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE = 1267;
    public static final int GET_LEAF_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE = 1268;
    public static final int GET_SPEC_ID_BY_NODE_ID = 1269;
    public static final int GET_CATEG_SPEC_ATTRIB_BY_ID = 1270;
    public static final int GET_CATEG_SPEC_ATTRIB_BY_PATH = 1271;
    public static final int COUNT_CCM = 1272;
    public static final int GET_ITEMS_BY_NODE_ATTR_VALUE_VARCHAR2 = 1273;
    public static final int GET_ITEMS_BY_NODE_ATTR_VALUE_NUMBER = 1274;
    public static final int GET_ITEMS_BY_NODE_ATTR_VALUE_DATE = 1275;
    public static final int CLONE_CATEGORY_SET_MAPPINGS = 1276;
    public static final int GET_LINKED_ITEMS = 1277;
    public static final int GET_OLDEST_ENTRY_PROCESSOR_RUN = 1278;
    public static final int GET_EPR_COUNT = 1279;
    public static final int GET_NODE_TYPE_BY_ID = 1280;
    public static final int GET_CATALOGS_BY_ATTR_VALUE = 1281;
    public static final int TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_STRING_PK = 1282;
    public static final int TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_NUMBER_PK = 1283;
    public static final int TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_WITH_ORDERING = 1284;
    public static final int TREE_EXPLORER_EXPAND_NODE = 1285;
    public static final int TREE_EXPLORER_FRUITFULLY_EXPAND_NODE = 1286;
    public static final int TREE_EXPLORER_EXPAND_NODE_WITH_ORDERING = 1287;
    public static final int TREE_EXPLORER_FRUITFULLY_EXPAND_NODE_WITH_ORDERING = 1288;
    public static final int GET_ALL_PARENT_ATTRIBUTES = 1289;
    public static final int GET_ORDERED_INHERITED_ATTRIBUTE_VALUES_BY_ITEM_ID = 1290;
    public static final int GET_ALL_AFFECTED_RULES = 1291;
    public static final int GET_MODIFIED_ITEM_IDS_INH = 1292;
    public static final int GET_MODIFIED_ITEMS_COUNT_INH = 1293;
    public static final int GET_SPEC_BY_SPEC_NAME_OR_ATTRIBUTE_NAME = 1294;
    public static final int LOCK_ITEM_BY_PRIMARY_KEY = 1295;
    public static final int GET_SELF_AND_PARENT_CATEGORY_IDS = 1296;
    public static final int GET_CATEGORIES_HAVING_STAND_ALONE_SPEC = 1297;
    public static final int GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC = 1298;
    public static final int GET_DISTINCT_PARENT_NODES_ACROSS_SPECS = 1299;
    public static final int GET_ITEM_COUNT_IN_CATEGORY = 1300;
    public static final int GET_FULL_PATHS_FOR_ITEM_CATEGORIES = 1301;
    public static final int DEL_NODES_THAT_ARE_NOT_IN_VIEW_FROM_TABS = 1302;
    public static final int GET_TABULAR_BY_VIEW = 1303;
    public static final int VIEW_NODE_SEARCH = 1304;
    public static final int GET_VIEW_TAB_TABULAR_FOR_NODE = 1305;
    public static final int UPDATE_TABULAR_DISPLAY_FOR_NODE = 1306;
    public static final int UPDATE_RUL_NEXT_VERSION = 1307;
    public static final int UPDATE_TAR_NEXT_VERSION = 1308;
    public static final int DELETE_FRT_ALL = 1309;
    public static final int INSERT_FRT_ALL = 1310;
    public static final int UPDATE_FLT_NEXT_VERSION = 1311;
    public static final int UPDATE_FLT_NEXT_VERSION_FOR_ALL = 1312;
    public static final int GET_NODE_IDS_WITH_INH_BY_OBJECT_ID = 1313;
    public static final int GET_NODE_IDS_WITH_ACCUM = 1314;
    public static final int UPDATE_FLT_NEXT_VERSION_FOR_NODE_ID = 1315;
    public static final int UPDATE_TAR_NEXT_VERSION_FOR_NODE_ID = 1316;
    public static final int UPDATE_RUL_NEXT_VERSION_FOR_NODE_ID = 1317;
    public static final int JOIN_RULES_AND_TARGETS_FOR_CMP = 1318;
    public static final int GET_RULE_IDS_WITH_DST_ID = 1319;
    public static final int EXISTS_INHERITANCE_RULE_BY_OBJECT_ID = 1320;
    public static final int COUNT_CTR_RULE_FOR_NODE_ID = 1321;
    public static final int GET_LOOKUPS_BY_COMPANY = 1322;
    public static final int GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY = 1323;
    public static final int GET_PAGE_DETAILS = 1324;
    public static final int GET_PAGE_MODULES = 1325;
    public static final int GET_PAGE_MODULES2 = 1326;
    public static final int GET_ALL_MODULES = 1327;
    public static final int GET_INSTANCE_CLASS_NAME = 1328;
    public static final int GET_INSTANCE_ID_BY_PAGE_ID = 1329;
    public static final int GET_LEFT_NAV_WINDOWS = 1330;
    public static final int LEFT_NAV_GET_LAST_WINDOW_FOR_UPDATE = 1331;
    public static final int LEFT_NAV_LOCK_USER_MODULES = 1332;
    public static final int LEFT_NAV_LOCK_CMP_MODULES = 1333;
    public static final int GET_ALL_REPORTS = 1334;
    public static final int GET_REPORTS_BY_TYPE = 1335;
    public static final int GET_DOC_STORE_SUBTREE = 1336;
    public static final int GET_DOC_STORE_SUBTREE_WITH_ATTRIB = 1337;
    public static final int GET_DOC_STORE_SELECTED_SUBTREE = 1338;
    public static final int GET_DOC_STORE_FILES_IN_DIR = 1339;
    public static final int GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV = 1340;
    public static final int GET_DOC_STORE_DIRS_IN_DIR = 1341;
    public static final int GET_DOC_STORE_REAL_FILES = 1342;
    public static final int GET_SPEC_ATTRIB_BY_SPEC_ID_VERSION = 1343;
    public static final int GET_NODE_ATTRIB_BY_SPEC_ID_VERSION = 1344;
    public static final int GET_NODES_BY_SPEC_ID_VERSION = 1345;
    public static final int GET_NODE_HIERARCHY_BY_SPEC_ID_VERSION = 1346;
    public static final int GET_SPECS_BY_COMPANY_AND_TYPE = 1347;
    public static final int GET_SPECS_BY_COMPANY_TYPE_AND_ALPHA = 1348;
    public static final int GET_SPECS_BY_COMPANY_TYPE_AND_OTHER = 1349;
    public static final int UPDATE_SPA_NEXT_VERSION = 1350;
    public static final int UPDATE_NOD_NEXT_VERSION = 1351;
    public static final int UPDATE_NOA_NEXT_VERSION = 1352;
    public static final int UPDATE_NOH_PARENT_NEXT_VERSION = 1353;
    public static final int UPDATE_NOH_CHILD_NEXT_VERSION = 1354;
    public static final int UPDATE_NOH_NEXT_VERSION = 1355;
    public static final int GET_SPEC_USE_COUNT_IN_CSA = 1356;
    public static final int GET_SPEC_USE_COUNT_IN_CSM = 1357;
    public static final int GET_SPEC_USE_COUNT_IN_CAA = 1358;
    public static final int GET_SPEC_USE_COUNT_IN_CTA = 1359;
    public static final int GET_SPEC_USE_COUNT_IN_OGT = 1360;
    public static final int GET_SPEC_USE_COUNT_IN_FEE = 1361;
    public static final int GET_SPEC_USE_COUNT_IN_SYN = 1362;
    public static final int GET_SPEC_USE_COUNT_IN_DOA = 1363;
    public static final int GET_SPEC_USE_COUNT_IN_OBM = 1364;
    public static final int GET_SUB_SPEC_USE_COUNT = 1365;
    public static final int GET_SUB_SPEC_PKEY_USE_COUNT = 1366;
    public static final int GET_MAX_NOH_VERSION_BY_SPEC_ID = 1367;
    public static final int GET_OWNING_SPEC_ID_FOR_NODE_ID = 1368;
    public static final int GET_ALL_CHILDREN_FOR_NODE_ID = 1369;
    public static final int ORDER_GATEWAY_GETPOS = 1370;
    public static final int GET_LINE_NUMBER_BY_PO_COMPANY = 1371;
    public static final int GET_LINE_NUMBER_BY_CART_COMPANY = 1372;
    public static final int GET_PO_EXPORTS_OBJECT_GROUP = 1373;
    public static final int GET_ORDER_IMPORTS_OBJECT_GROUP = 1374;
    public static final int GET_PO_COUNT_WITH_CUSTOMER_ATTRIB_VALUE = 1375;
    public static final int GET_PARENT_ORGS = 1376;
    public static final int GET_PERF_PROFILE_LIST = 1377;
    public static final int DEL_PERF_PROFILES = 1378;
    public static final int PURGE_PERF_PROFILES = 1379;
    public static final int GET_PERF_PROFILE = 1380;
    public static final int GET_PERF_PROFILE_BY_SCHEDULE_INDEX = 1381;
    public static final int GET_PERF_PROFILE_SUMMARY = 1382;
    public static final int GET_PERF_PAGE_LIST = 1383;
    public static final int GET_PERF_CMP_LIST = 1384;
    public static final int GET_SCH_DETAIL_BY_SCH_INDEX = 1385;
    public static final int GET_SCH_PROGRESS_AVG_BY_JOB_ID = 1386;
    public static final int GET_SCH_PROGRESS_AVG_BY_SCH_ID = 1387;
    public static final int GET_SCH_PROGRESS_BY_JOB_ID = 1388;
    public static final int GET_SCH_PROGRESS_BY_SCH_ID = 1389;
    public static final int GET_SCH_PROGRESS_BY_SCH_INDEX = 1390;
    public static final int GET_NEXT_RUNNABLE_SCHEDULE = 1391;
    public static final int GET_SCHEDULE_BY_ID_FOR_UPDATE = 1392;
    public static final int COUNT_SCHEDULE_STATUS = 1393;
    public static final int GET_RUNNING_SCHEDULE_INFO = 1394;
    public static final int UPD_SCHEDULE_WITH_PARAMS = 1395;
    public static final int GET_RUNNING_BY_USERCMP = 1396;
    public static final int GET_LAST_RUN_FOR_JOB = 1397;
    public static final int GET_LAST_RUN_FOR_SCHEDULE = 1398;
    public static final int GET_CURRENT_RUN_FOR_JOB = 1399;
    public static final int GET_CURRENT_DB_TIME = 1400;
    public static final int SCC_GET_BY_USER_CMP_ID = 1401;
    public static final int SCC_GET_BY_CMP_ID = 1402;
    public static final int SCC_GET_BY_USER_CMP_ID_NOSTATUS = 1403;
    public static final int SCC_GET_BY_CMP_ID_NOSTATUS = 1404;
    public static final int GET_JOB_IDS_BY_EXECUTABLE_AND_PARAM_VALUES = 1405;
    public static final int GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_BY_CAID = 1406;
    public static final int GET_COL_AREA_ENTRIES_COUNT_IN_STEPS = 1407;
    public static final int GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS = 1408;
    public static final int GET_CA_COMPLETED_STEP_JOBS = 1409;
    public static final int GET_CA_ITEMS_IN_STEPS = 1410;
    public static final int GET_CA_ITEMS_NOT_IN_STEPS = 1411;
    public static final int GET_CA_ENTRY_HISTORY = 1412;
    public static final int GET_CA_ENTRY_HISTORY_FOR_STEP = 1413;
    public static final int GET_STEP_PERFORMERS = 1414;
    public static final int GET_CA_ENTRY_COUNT = 1415;
    public static final int GET_CA_STEP_ENTRY_COUNT = 1416;
    public static final int GET_CA_HISTORY_BY_DATES = 1417;
    public static final int GET_WFL_FULL_STEP_PATHS = 1418;
    public static final int GET_WFL_RELATED_FEEDS = 1419;
    public static final int GET_RECATEGORIZATION_COUNT = 1420;

    // ---- generated-DB statements: locks, sequences and the company list ----
    public static final int GEN_SEC_CMP_COMPANY_GETBYCODE = 117;
    public static final int GEN_SEC_CMP_COMPANY_GETBYNAME = 151;
    /**
     * Within each generated-DB section the values are unordered. For example, 68 here sits between
     * 66 and 69, which belong to constants in other sections. Only the value matters for the
     * lookup, not where the constant is declared.
     */
    public static final int GEN_SEC_CMP_COMPANY_GETBYID = 68;
    public static final int GEN_UTL_LCK_LOCK_GETSEQUENCE = 73;
    public static final int GEN_CTG_CTG_CATALOG_GETBYID = 77;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYID = 66;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION = 257;
    public static final int GEN_CTG_ITM_ITEM_GETBYIDVERSION = 458;

    // ---- generated-DB statements: companies, users, roles and privileges ----
    public static final int GEN_SEC_SCU_USER_GETBYUSERCOMPANY = 103;
    public static final int GEN_SEC_SCU_USER_GETBYID = 193;
    public static final int GEN_SEC_ROL_ROLE_GETALL = 93;
    public static final int GEN_SEC_ROL_ROLE_GETBYCOMPANY = 253;
    public static final int GEN_SEC_ROL_ROLE_GETBYID = 283;
    public static final int GEN_SEC_OAC_OBJECT_ACTION_GETBYROLEGROUP = 293;
    public static final int GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERT = 483;
    public static final int GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELETE = 603;
    public static final int GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELBYROLEGROUP = 123;
    public static final int GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALL = 173;
    public static final int GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALLFORGROUP = 1053;
    public static final int GEN_SEC_UST_USER_SETTING_GETVALUE = 273;

    // ---- generated-DB statements: specs, catalogs, items ----
    public static final int GEN_CTG_CTG_CATALOG_GETBYNAME = 124;
    public static final int GEN_CTG_CTG_CATALOG_GETBYTYPE = 136;
    public static final int GEN_CTG_CTG_CATALOG_INSERTALL = 448;
    public static final int GEN_CTG_CTG_CATALOG_UPDATE = 496;
    public static final int GEN_CTG_CTG_CATALOG_DELBYID = 100;
    public static final int GEN_CTG_CTG_CATALOG_GETSEQUENCE = 148;
    public static final int GEN_CTG_CTA_CATALOG_ATTRIBUTES_GETBYCATALOG = 112;
    public static final int GEN_CTG_CTA_CATALOG_ATTRIBUTES_INSERTALL = 268;
    public static final int GEN_CTG_CTA_CATALOG_ATTRIBUTES_DELBYCATALOG = 316;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETBYID = 76;
    public static final int GEN_CTG_SPC_SPECIFICATION_INSERTALL = 184;
    public static final int GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE = 160;
    public static final int GEN_CTG_NOD_NODE_GETBYSPEC = 172;
    public static final int GEN_CTG_NOD_NODE_INSERTALL = 207;
    public static final int GEN_CTG_NOD_NODE_GETSEQUENCE = 196;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPEC = 208;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_INSERTALL = 580;
    public static final int GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODE = 244;
    public static final int GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION = 460;
    public static final int GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION = 212;
    public static final int GEN_CTG_ITM_ITEM_INSERTALL = 741;
    public static final int GEN_CTG_ITM_ITEM_UPDNEXTVERSION = 532;
    public static final int GEN_CTG_ITM_ITEM_DELBYIDVERSION = 220;
    public static final int GEN_CTG_ITM_ITEM_GETSEQUENCE = 352;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERTALL = 517;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION = 1012;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYCATALOGVERSION = 1096;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_UPDNEXTVERSION = 476;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION = 256;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM = 412;
    public static final int GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE = 712;
    public static final int GEN_CTG_SEQ_SEQUENCE_GETBYNAME = 328;
    public static final int GEN_CTG_VER_VERSION_GETBYID = 340;

    // ---- generated-DB statements: category trees ----
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETALL = 345;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY = 75;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME = 105;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_INSERTALL = 185;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_UPDATE = 295;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_DELBYID = 235;
    public static final int GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE = 465;
    public static final int GEN_CTG_CAT_CATEGORY_GETBYTREEVERSION = 505;
    public static final int GEN_CTG_CAT_CATEGORY_INSERTALL = 230;
    public static final int GEN_CTG_CAT_CATEGORY_UPDNEXTVERSION = 515;
    public static final int GEN_CTG_CAT_CATEGORY_DELBYIDVERSION = 245;
    public static final int GEN_CTG_CAT_CATEGORY_GETSEQUENCE = 745;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYTREEVERSION = 525;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERTALL = 565;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_UPDNEXTVERSION = 545;
    public static final int GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDVERSION = 695;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_INSERTALL = 635;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_UPDNEXTVERSION = 595;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYVERSION = 705;
    public static final int GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYVERSION = 236;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERTALL = 949;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYVERSION = 805;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_UPDNEXTVERSION = 1095;
    public static final int GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATEGORYVERSION = 775;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION = 575;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION = 480;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL = 655;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT = 527;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION = 486;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGAFTERVERSION = 1075;
    public static final int GEN_CTG_ICM_ITEM_CATEGORY_MAP_REOPENBYCATALOGVERSION = 98;
    public static final int GEN_CTG_ITM_ITEM_DELBYCATALOGAFTERVERSION = 187;
    public static final int GEN_CTG_ITM_ITEM_REOPENBYCATALOGVERSION = 191;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGAFTERVERSION = 221;
    public static final int GEN_CTG_ITA_ITEM_ATTRIBUTES_REOPENBYCATALOGVERSION = 292;
    public static final int GEN_CTG_VER_VERSION_INSERTALL = 605;
    public static final int GEN_CTG_VER_VERSION_GETSEQUENCE = 765;
    public static final int GEN_UTL_EVQ_EVENT_QUEUE_INSERT = 1105;
    public static final int GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_GETBYTREE = 219;
    public static final int GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_INSERTALL = 239;
    public static final int GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_DELBYTREE = 229;

    // ---- generated-DB statements: document store ----
    public static final int GEN_DOC_DOC_DOCUMENT_GETBYPATH = 788;
    public static final int GEN_DOC_DOC_DOCUMENT_INSERT = 791;
    public static final int GEN_DOC_DOC_DOCUMENT_UPDATECONTENT = 896;
    public static final int GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYDOCID = 801;
    public static final int GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYSUBTREE = 795;
    public static final int GEN_DOC_DAT_DOC_ATTRIBUTE_DELBYDOCID = 822;
    public static final int GEN_DOC_DAT_DOC_ATTRIBUTE_MERGE = 897;

    // ---- generated-DB statements: scripts ----

    // ---- generated-DB statements: lookup tables ----

    // ---- generated-DB statements: spec maps, views and relationships ----
    public static final int GEN_CTG_SMP_SPEC_MAP_GETSEQUENCE = 109;
    public static final int GEN_CTG_SMP_SPEC_MAP_GETBYNAME = 69;
    public static final int GEN_CTG_SMP_SPEC_MAP_INSERTALL = 259;
    public static final int GEN_CTG_SME_SPEC_MAP_ENTRY_GETBYMAP = 79;
    public static final int GEN_CTG_SME_SPEC_MAP_ENTRY_INSERTALL = 479;
    public static final int GEN_CTG_SME_SPEC_MAP_ENTRY_DELBYMAP = 119;

    // ---- generated-DB statements: workflows and collaboration areas ----
    public static final int GEN_WFL_WFL_WORKFLOW_GETBYID = 300;
    public static final int GEN_WFL_WFL_WORKFLOW_GETBYNAME = 500;
    public static final int GEN_WFL_WFL_WORKFLOW_INSERT = 380;
    public static final int GEN_WFL_WFL_WORKFLOW_DELBYID = 310;
    public static final int GEN_WFL_WFL_WORKFLOW_GETSEQUENCE = 1000;
    public static final int GEN_WFL_STP_STEP_GETBYWORKFLOW = 140;
    public static final int GEN_WFL_STP_STEP_INSERT = 74;
    public static final int GEN_WFL_STP_STEP_DELBYWORKFLOW = 150;
    public static final int GEN_WFL_SXV_STEP_EXIT_VALUE_GETBYWORKFLOW = 250;
    public static final int GEN_WFL_SXV_STEP_EXIT_VALUE_INSERT = 107;
    public static final int GEN_WFL_SPF_STEP_PERFORMER_GETBYWORKFLOW = 240;
    public static final int GEN_WFL_SPF_STEP_PERFORMER_INSERT = 210;
    public static final int GEN_WFL_WSP_STEP_PATH_GETBYWORKFLOWPATH = 830;
    public static final int GEN_WFL_WSP_STEP_PATH_INSERT = 260;
    public static final int GEN_WFL_WSP_STEP_PATH_GETSEQUENCE = 113;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_GETBYID = 80;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_GETBYNAME = 400;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_GETBYCONTAINER = 90;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_GETBYSRCCONTAINER = 180;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_INSERT = 1083;
    public static final int GEN_WFL_CLA_COLLABORATION_AREA_GETSEQUENCE = 320;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE = 490;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID = 510;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT = 1085;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID = 530;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYOTHERSTEPS = 540;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRY = 390;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY = 120;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA = 870;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE = 450;
    public static final int GEN_WFL_CAE_COLL_AREA_ENTRY_GETSEQUENCE = 170;
    public static final int GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_INSERT = 680;
    public static final int GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCASRCITEM = 410;
    public static final int GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCAITEM = 520;
    public static final int GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_DELBYCAITEM = 650;
    public static final int GEN_WFL_CAH_COL_AREA_HISTORY_INSERT = 330;

    // ---- generated-DB statements: orders and organizations ----
    public static final int GEN_ORD_POR_PURCHASE_ORDER_GETBYNUMBER = 793;
    public static final int GEN_ORD_POR_PURCHASE_ORDER_GETBYCMPNUMBER = 303;
    public static final int GEN_ORD_POR_PURCHASE_ORDER_GETBYATTR = 237;
    public static final int GEN_ORD_POA_PO_ATTRIBUTES_GETBYPOID = 186;
    public static final int GEN_ORD_PLI_PO_LINE_ITEM_GETBYPOIDLINEID = 305;
    public static final int GEN_ORD_PLI_PO_LINE_ITEM_INSERT = 324;
    public static final int GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_GETBYPOIDLINEID = 312;
    public static final int GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_DELBYPOIDLINEID = 432;
    public static final int GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_INSERT = 197;
    public static final int GEN_ORD_PAT_PO_ATTACHMENT_GETBYPOID = 189;
    public static final int GEN_ORG_ORT_ORG_TYPE_GETBYCOMPANY = 190;
    public static final int GEN_ORG_ORG_ORGANIZATION_GETBYTYPENAME = 335;
    public static final int GEN_ORG_ORG_ORGANIZATION_GETBYID = 291;

    // ---- generated-DB statements: web pages ----
    public static final int GEN_CTG_CTG_CATALOG_GETBYCOMPANY = 78;

    // ---- generated-DB statements: performance profiles ----
    public static final int GEN_PFM_PPR_PROFILE_INSERT = 484;
    public static final int GEN_PFM_PHD_PROFILE_HEADER_INSERT = 817;
    public static final int GEN_PFM_PHD_PROFILE_HEADER_GETSEQUENCE = 493;
    public static final int GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT = 761;
    public static final int GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETSEQUENCE = 501;
    public static final int GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT = 609;
    public static final int GEN_PFM_PSD_SCHEDULE_DETAIL_GETBYSCHEDULE = 302;

    /** Number of statement slots; ids run from 0 to LAST - 1. */
    public static final int LAST = 1421;

    /**
     * QueryName[id] holds the name of the constant whose value is id, filled by reflection in the
     * static block. It stays null for any id that no constant has, so a log line for such an id
     * prints null.
     */
    public static final String[] QueryName = new String[LAST];

    /**
     * statements[id] holds the SQL text for that id, with ? placeholders. An id that gets no text
     * below stays null, so a caller reading that slot gets null rather than an exception from this
     * class.
     */
    public static final String[] statements = new String[LAST];

    static {
        // Each constant's name goes into QueryName at its id.
        Field[] fields = QueryXML.class.getFields();
        // getFields returns only public fields, and here those are QueryXML's own, since Object
        // declares none. The order is not specified, so nothing may depend on the order in which
        // names are stored.
        for (int i = 0; i < fields.length; i++) {
            Field f = fields[i];
            // The type test skips the two String arrays. LAST is skipped because its value, 1421,
            // is one past the last index, and writing QueryName[1421] would throw
            // ArrayIndexOutOfBoundsException. If two constants shared a value, only one name would
            // survive in that slot, and which one would depend on the order from getFields.
            if (f.getType() == int.class && Modifier.isStatic(f.getModifiers()) && !f.getName().equals("LAST")) {
                try {
                    // getInt(null) reads a static value. The null receiver is allowed only because
                    // the field is static, which the test above has checked.
                    QueryName[f.getInt(null)] = f.getName();
                } catch (IllegalAccessException e) {
                    // Wrapping the exception makes the class fail to load as a whole, instead of
                    // carrying on with QueryName half filled.
                    throw new ExceptionInInitializerError(e);
                }
            }
        }

        // ---- locks, sequences and the company list ----
        statements[GEN_SEC_CMP_COMPANY_GETALL] = "SELECT cmp_id, cmp_code, cmp_name FROM tsec_cmp_company ORDER BY cmp_id";
        // Finds a company by its code. The four company statements return the same columns in the
        // same order (id, code, name), so one row reader fits all of them.
        statements[GEN_SEC_CMP_COMPANY_GETBYCODE] = "SELECT cmp_id, cmp_code, cmp_name FROM tsec_cmp_company WHERE cmp_code = ?";
        statements[GEN_SEC_CMP_COMPANY_GETBYNAME] = "SELECT cmp_id, cmp_code, cmp_name FROM tsec_cmp_company WHERE cmp_name = ?";
        statements[GEN_SEC_CMP_COMPANY_GETBYID] = "SELECT cmp_id, cmp_code, cmp_name FROM tsec_cmp_company WHERE cmp_id = ?";
        // Binding order: object id, object type, lock type, read counter. The master row has lock
        // type 'M'. The read counter tells one object's other rows apart, and GET_SLAVE_LOCK and
        // the delete below select rows by it.
        statements[GEN_UTL_LCK_LOCK_INSERTALL] = "INSERT INTO tutl_lck_lock (lck_object_id, lck_object_type, lck_type, lck_read_counter) VALUES (?, ?, ?, ?)";
        // Removes one lock row only when all four values match it. A tuple that matches nothing
        // deletes nothing and raises no error, so the caller can see this only from the update
        // count.
        statements[GEN_UTL_LCK_LOCK_DELBYIDTYPECOUNTER] = "DELETE FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type = ? AND lck_read_counter = ?";
        // Each execution draws the next value of sutl_lck_read_counter and returns it as a single
        // row selected from dual.
        statements[GEN_UTL_LCK_LOCK_GETSEQUENCE] = "SELECT sutl_lck_read_counter.NEXTVAL FROM dual";
        // Locks the object's master row until the transaction ends. Through LiteDBManager, the
        // statement's query timeout also bounds the wait for the row, and a timeout of 0 waits
        // without limit. If no master row exists, the result is empty and nothing is locked.
        statements[GET_MASTER_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type = 'M' FOR UPDATE";
        // Reads the same row as GET_MASTER_LOCK, but NOWAIT makes the statement fail at once with
        // an SQLException when another transaction holds the row. The caller can therefore test
        // the lock without blocking.
        statements[CHECK_MASTER_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type = 'M' FOR UPDATE NOWAIT";
        // The write lock takes the master row and the slave rows of the kinds it must wait for:
        // 'S' rows always, 's' rows only when the third parameter is 's'. The type is compared as
        // an expression so that the rows are locked in the order of the lock index.
        statements[GET_MASTER_AND_SLAVE_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type || '' IN ('M', 'S', ?) FOR UPDATE";
        // Binding order: object id, object type, then the extra lock type. Passing 's' adds the
        // 's' rows. Passing 'M' or 'S' adds nothing beyond the master and 'S' rows. With NOWAIT, a
        // single locked row among them makes the whole statement fail instead of waiting.
        statements[CHECK_MASTER_AND_SLAVE_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type || '' IN ('M', 'S', ?) FOR UPDATE NOWAIT";
        // Locks the single row picked by its read counter. The lock type is not tested, so the
        // counter, together with object id and type, alone decides which row is taken.
        statements[GET_SLAVE_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_read_counter = ? FOR UPDATE";
        // Deletes every row of the object whose type is not 'M', so both 'S' and 's' rows go while
        // the master row stays. Binding order: object id, object type.
        statements[DELETE_ALL_SLAVE_LOCKS] = "DELETE FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = ? AND lck_type <> 'M'";
        // The object type 'CATEGORY' is written into the text, so only the object id is bound.
        // Otherwise this is the same master-row lock as GET_MASTER_LOCK.
        statements[GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = 'CATEGORY' AND lck_type = 'M' FOR UPDATE";
        // NOWAIT form of the category master lock above. It fails at once instead of waiting when
        // another transaction holds the row.
        statements[GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK_NO_WAIT] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = 'CATEGORY' AND lck_type = 'M' FOR UPDATE NOWAIT";
        // Has no lock-type filter, so it locks every lock row recorded for the object under
        // 'PATHS_FOR_CATEGORY', the master and all others alike.
        statements[GET_CATEGORY_PATH_ENTITY_LOCK] = "SELECT lck_type FROM tutl_lck_lock WHERE lck_object_id = ? AND lck_object_type = 'PATHS_FOR_CATEGORY' FOR UPDATE";
        // Binding order: company, catalog id. A catalog id that belongs to another company gives
        // no row. The object group id is returned here, although the catalog insert below does not
        // set that column.
        statements[GEN_CTG_CTG_CATALOG_GETBYID] = "SELECT ctg_company_id, ctg_id, ctg_name, ctg_spec_id, ctg_type, ctg_object_group_id FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_id = ?";
        // Unlike the catalog lookup, a category tree is found by its id alone, with no company
        // condition.
        statements[GEN_CTG_CTR_CATEGORY_TREE_GETBYID] = "SELECT ctr_company_id, ctr_id, ctr_name, ctr_spec_id FROM tctg_ctr_category_tree WHERE ctr_id = ?";
        // Binding order: company, category id, version, version. It returns the row valid at that
        // version. Example: with rows (version 2, next 4) and (version 5, next 999999999), version
        // 4 gives the first row and version 6 gives the second.
        statements[GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION] = "SELECT cat_company_id, cat_id, cat_tree_id, cat_display_name, cat_version_id, cat_next_version_id FROM tctg_cat_category WHERE cat_company_id = ? AND cat_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ?";
        // Applies the same version window to one item. Binding order: company, item id, version,
        // version.
        statements[GEN_CTG_ITM_ITEM_GETBYIDVERSION] = "SELECT itm_company_id, itm_id, itm_catalog_id, itm_primary_key, itm_version_id, itm_next_version_id FROM tctg_itm_item WHERE itm_company_id = ? AND itm_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ?";

        // ---- companies, users, roles and privileges ----
        statements[GEN_SEC_SCU_USER_GETBYUSERCOMPANY] = "SELECT scu_id, scu_company_id, scu_username, scu_password FROM tsec_scu_user WHERE scu_company_id = ? AND scu_username = ?";
        // Finds a user by id alone, with no company condition, and returns the same four columns
        // as the lookup by login name.
        statements[GEN_SEC_SCU_USER_GETBYID] = "SELECT scu_id, scu_company_id, scu_username, scu_password FROM tsec_scu_user WHERE scu_id = ?";
        statements[GEN_SEC_ROL_ROLE_GETALL] = "SELECT rol_id, rol_company_id, rol_name, rol_admin FROM tsec_rol_role ORDER BY rol_id";
        // Returns the roles of one company ordered by id. The all-roles and by-id forms return the
        // same four columns.
        statements[GEN_SEC_ROL_ROLE_GETBYCOMPANY] = "SELECT rol_id, rol_company_id, rol_name, rol_admin FROM tsec_rol_role WHERE rol_company_id = ? ORDER BY rol_id";
        statements[GEN_SEC_ROL_ROLE_GETBYID] = "SELECT rol_id, rol_company_id, rol_name, rol_admin FROM tsec_rol_role WHERE rol_id = ?";
        // Binding order: user id, company id. The join through the user-role map keeps only the
        // roles the user holds that also belong to that company.
        statements[ROLES_FOR_USER_COMPANY] = "SELECT rol_id, rol_company_id, rol_name, rol_admin FROM tsec_rol_role, tsec_urm_user_role_map WHERE urm_user_id = ? AND rol_company_id = ? AND rol_id = urm_role_id ORDER BY rol_id";
        // Returns the object groups mapped to one role, in group id order. Binding order: company,
        // role.
        statements[GET_ORM_BY_ROLE_ID] = "SELECT orm_company_id, orm_role_id, orm_object_group_id FROM tsec_orm_object_group_role_map WHERE orm_company_id = ? AND orm_role_id = ? ORDER BY orm_object_group_id";
        // Role privileges: object group 0 is the role level, which holds an action on every group.
        statements[OBJECT_ACCESS_FOR_USER_ID] = "SELECT COUNT(*) FROM tsec_urm_user_role_map, tsec_orp_object_role_privilege WHERE urm_user_id = ? AND orp_action_id = ? AND orp_object_group_id IN (?, 0) AND orp_role_id = urm_role_id";
        // Returns the actions granted to a role on one object group. The join to
        // tsec_obg_object_group keeps only actions whose object type equals the group's object
        // type. Binding order: role, group.
        statements[GEN_SEC_OAC_OBJECT_ACTION_GETBYROLEGROUP] = "SELECT oac_id, oac_object_type_id, oac_name FROM tsec_oac_object_action, tsec_orp_object_role_privilege, tsec_obg_object_group WHERE orp_role_id = ? AND orp_object_group_id = ? AND oac_id = orp_action_id AND obg_id = orp_object_group_id AND oac_object_type_id = obg_object_type_id ORDER BY oac_id";
        // MERGE with KEY makes the grant an upsert on role, group and action, so granting a
        // privilege already held rewrites its row instead of adding a second one. Binding order:
        // company, role, action, object group.
        statements[GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERT] = "MERGE INTO tsec_orp_object_role_privilege (orp_company_id, orp_role_id, orp_action_id, orp_object_group_id) KEY (orp_role_id, orp_object_group_id, orp_action_id) VALUES (?, ?, ?, ?)";
        // Revokes one privilege. All four values must match, including the company.
        statements[GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELETE] = "DELETE FROM tsec_orp_object_role_privilege WHERE orp_company_id = ? AND orp_role_id = ? AND orp_action_id = ? AND orp_object_group_id = ?";
        // Clears every action of a role on one group. There is no company condition, so only role
        // and group are bound.
        statements[GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELBYROLEGROUP] = "DELETE FROM tsec_orp_object_role_privilege WHERE orp_role_id = ? AND orp_object_group_id = ?";
        // Grants the role every action in tsec_oac_object_action at role level (group 0). The CAST
        // gives the two bound values a definite type inside the SELECT list. Binding order:
        // company, role. Running it again adds nothing, because each existing key is merged.
        statements[GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALL] = "MERGE INTO tsec_orp_object_role_privilege (orp_company_id, orp_role_id, orp_action_id, orp_object_group_id) KEY (orp_role_id, orp_object_group_id, orp_action_id) SELECT CAST(? AS INT), CAST(? AS INT), oac_id, 0 FROM tsec_oac_object_action";
        // Works like the role-level grant but for one object group. Binding order: company, role,
        // group id. Only actions whose object type equals the group's object type are granted, and
        // an unknown group id joins to nothing and grants nothing.
        statements[GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALLFORGROUP] = "MERGE INTO tsec_orp_object_role_privilege (orp_company_id, orp_role_id, orp_action_id, orp_object_group_id) KEY (orp_role_id, orp_object_group_id, orp_action_id) SELECT CAST(? AS INT), CAST(? AS INT), oac_id, obg_id FROM tsec_obg_object_group, tsec_oac_object_action WHERE obg_id = ? AND oac_object_type_id = obg_object_type_id";
        // Returns one user setting by user, name and instance. No row means the setting is not
        // stored.
        statements[GEN_SEC_UST_USER_SETTING_GETVALUE] = "SELECT ust_value FROM tsec_ust_user_setting WHERE ust_user_id = ? AND ust_name = ? AND ust_instance = ?";

        // ---- specs, catalogs, items ----
        // A catalog: its row (its spec and catalog type), and its attributes, each a name with
        // one or more values.
        statements[GEN_CTG_CTG_CATALOG_GETBYNAME] = "SELECT ctg_company_id, ctg_id, ctg_name, ctg_spec_id, ctg_type, ctg_object_group_id FROM tctg_ctg_catalog WHERE ctg_name = ? AND ctg_company_id = ?";
        // Returns the catalogs of one company and type, sorted by name. Binding order: company,
        // type.
        statements[GEN_CTG_CTG_CATALOG_GETBYTYPE] = "SELECT ctg_company_id, ctg_id, ctg_name, ctg_spec_id, ctg_type, ctg_object_group_id FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_type = ? ORDER BY ctg_name";
        // Binding order: company, id, name, type, spec. The id is bound by the caller, not drawn
        // inside the statement. GEN_CTG_CTG_CATALOG_GETSEQUENCE yields values from sctg_ctg_id.
        statements[GEN_CTG_CTG_CATALOG_INSERTALL] = "INSERT INTO tctg_ctg_catalog (ctg_company_id, ctg_id, ctg_name, ctg_type, ctg_spec_id) VALUES (?, ?, ?, ?, ?)";
        // The new values are bound first (name, type, spec) and the key last (company, id).
        statements[GEN_CTG_CTG_CATALOG_UPDATE] = "UPDATE tctg_ctg_catalog SET ctg_name = ?, ctg_type = ?, ctg_spec_id = ? WHERE ctg_company_id = ? AND ctg_id = ?";
        // This text deletes only from tctg_ctg_catalog. The catalog's attributes have their own
        // delete by catalog below.
        statements[GEN_CTG_CTG_CATALOG_DELBYID] = "DELETE FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_id = ?";
        statements[GEN_CTG_CTG_CATALOG_GETSEQUENCE] = "SELECT sctg_ctg_id.NEXTVAL FROM dual";
        // Ordered by name, so the several values of one attribute name come back next to each
        // other.
        statements[GEN_CTG_CTA_CATALOG_ATTRIBUTES_GETBYCATALOG] = "SELECT cta_company_id, cta_catalog_id, cta_name, cta_value FROM tctg_cta_catalog_attributes WHERE cta_company_id = ? AND cta_catalog_id = ? ORDER BY cta_name";
        // The binding order differs from the select's column order: company, name, value, catalog
        // id.
        statements[GEN_CTG_CTA_CATALOG_ATTRIBUTES_INSERTALL] = "INSERT INTO tctg_cta_catalog_attributes (cta_company_id, cta_name, cta_value, cta_catalog_id) VALUES (?, ?, ?, ?)";
        // Removes every attribute row of one catalog in one statement. Binding order: company,
        // catalog.
        statements[GEN_CTG_CTA_CATALOG_ATTRIBUTES_DELBYCATALOG] = "DELETE FROM tctg_cta_catalog_attributes WHERE cta_company_id = ? AND cta_catalog_id = ?";
        // A spec: its row, its nodes (the root node has parent 0) and the facets of its nodes.
        statements[GEN_CTG_SPC_SPECIFICATION_GETBYID] = "SELECT spc_company_id, spc_id, spc_name FROM tctg_spc_specification WHERE spc_id = ?";
        statements[GEN_CTG_SPC_SPECIFICATION_INSERTALL] = "INSERT INTO tctg_spc_specification (spc_company_id, spc_id, spc_name) VALUES (?, ?, ?)";
        statements[GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE] = "SELECT sctg_spc_id.NEXTVAL FROM dual";
        // Ordered by parent, then nod_order, then id. Rows with parent 0, the root, sort before
        // any row with a positive parent id, and the children of each parent arrive together in
        // nod_order.
        statements[GEN_CTG_NOD_NODE_GETBYSPEC] = "SELECT nod_company_id, nod_id, nod_spec_id, nod_parent_id, nod_name, nod_order FROM tctg_nod_node WHERE nod_spec_id = ? ORDER BY nod_parent_id, nod_order, nod_id";
        statements[GEN_CTG_NOD_NODE_INSERTALL] = "INSERT INTO tctg_nod_node (nod_company_id, nod_id, nod_spec_id, nod_parent_id, nod_name, nod_order) VALUES (?, ?, ?, ?, ?, ?)";
        statements[GEN_CTG_NOD_NODE_GETSEQUENCE] = "SELECT sctg_nod_id.NEXTVAL FROM dual";
        // Returns the facets of every node of a spec, found through the subquery on tctg_nod_node
        // and grouped by node id. Only the spec id is bound.
        statements[GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPEC] = "SELECT noa_company_id, noa_node_id, noa_name, noa_value FROM tctg_noa_node_attributes WHERE noa_node_id IN (SELECT nod_id FROM tctg_nod_node WHERE nod_spec_id = ?) ORDER BY noa_node_id";
        statements[GEN_CTG_NOA_NODE_ATTRIBUTES_INSERTALL] = "INSERT INTO tctg_noa_node_attributes (noa_company_id, noa_node_id, noa_name, noa_value) VALUES (?, ?, ?, ?)";
        // Removes all facets of one node, bound by node id alone.
        statements[GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODE] = "DELETE FROM tctg_noa_node_attributes WHERE noa_node_id = ?";
        // Items and their attribute values, kept as versions: a save ends the rows made before the
        // current version (next version = current - 1) and drops those made in it, then inserts.
        statements[GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION] = "SELECT itm_company_id, itm_id, itm_catalog_id, itm_primary_key, itm_version_id, itm_next_version_id FROM tctg_itm_item WHERE itm_company_id = ? AND itm_catalog_id = ? AND itm_version_id <= ? AND itm_next_version_id >= ? ORDER BY itm_id";
        // Binding order: company, catalog, version, primary key, version. The version is bound
        // twice, in the third and fifth places, with the key between them.
        statements[GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION] = "SELECT itm_company_id, itm_id, itm_catalog_id, itm_primary_key, itm_version_id, itm_next_version_id FROM tctg_itm_item WHERE itm_company_id = ? AND itm_catalog_id = ? AND itm_version_id <= ? AND itm_primary_key = ? AND itm_next_version_id >= ?";
        // The caller binds both version columns here. Unlike the category insert, the next version
        // is a bound value rather than being fixed in the text. The primary key is bound last.
        statements[GEN_CTG_ITM_ITEM_INSERTALL] = "INSERT INTO tctg_itm_item (itm_company_id, itm_id, itm_catalog_id, itm_version_id, itm_next_version_id, itm_primary_key) VALUES (?, ?, ?, ?, ?, ?)";
        // Binding order: new next version, company, item id, version. Example: a save at version 7
        // binds 6 and 7, so a current row made at version 3 becomes (3, 6) and stays visible up to
        // version 6. A row made at version 7 does not match here and is left for the delete below.
        statements[GEN_CTG_ITM_ITEM_UPDNEXTVERSION] = "UPDATE tctg_itm_item SET itm_next_version_id = ? WHERE itm_company_id = ? AND itm_id = ? AND itm_version_id < ? AND itm_next_version_id = 999999999";
        // Binding order: company, item, version. Together with the update above, it leaves the
        // item with no current row, so the following insert is the only current one.
        statements[GEN_CTG_ITM_ITEM_DELBYIDVERSION] = "DELETE FROM tctg_itm_item WHERE itm_company_id = ? AND itm_id = ? AND itm_version_id = ? AND itm_next_version_id = 999999999";
        // Each execution draws the next item id from sctg_itm_id as a one-row result.
        statements[GEN_CTG_ITM_ITEM_GETSEQUENCE] = "SELECT sctg_itm_id.NEXTVAL FROM dual";
        // Twelve placeholders bound in column order, with the two version columns in the eighth
        // and ninth places.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERTALL] = "INSERT INTO tctg_ita_item_attributes (ita_company_id, ita_catalog_id, ita_item_id, ita_node_id, ita_value_numeric, ita_value_string, ita_value_date, ita_version_id, ita_next_version_id, ita_order, ita_parent_order, ita_row_order) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Sorted by node, parent order, order and row order, so all values of one attribute arrive
        // together in a fixed order. Binding order: company, item, version, version.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION] = "SELECT ita_company_id, ita_catalog_id, ita_item_id, ita_node_id, ita_value_numeric, ita_value_string, ita_value_date, ita_version_id, ita_next_version_id, ita_order, ita_parent_order, ita_row_order FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_item_id = ? AND ita_version_id <= ? AND ita_next_version_id >= ? ORDER BY ita_node_id, ita_parent_order, ita_order, ita_row_order";
        // Applies the same window over a whole catalog, sorted by item first, so the rows form one
        // run per item. Binding order: company, catalog, version, version.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYCATALOGVERSION] = "SELECT ita_company_id, ita_catalog_id, ita_item_id, ita_node_id, ita_value_numeric, ita_value_string, ita_value_date, ita_version_id, ita_next_version_id, ita_order, ita_parent_order, ita_row_order FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_catalog_id = ? AND ita_version_id <= ? AND ita_next_version_id >= ? ORDER BY ita_item_id, ita_node_id, ita_parent_order, ita_order, ita_row_order";
        // Ends the current value rows made before the version, like the item update. Binding
        // order: new next version, company, item, version.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_UPDNEXTVERSION] = "UPDATE tctg_ita_item_attributes SET ita_next_version_id = ? WHERE ita_company_id = ? AND ita_item_id = ? AND ita_version_id < ? AND ita_next_version_id = 999999999";
        // Drops the value rows the item got in this same version that are still current. Binding
        // order: company, item, version.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION] = "DELETE FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_item_id = ? AND ita_version_id = ? AND ita_next_version_id = 999999999";
        // Removes every value row of the item and ignores the version columns, so the rows of
        // earlier versions go too.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM] = "DELETE FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_item_id = ?";
        // Sequences of sequence-typed attributes: a row made at the start value, read and raised
        // by its increment under a row lock.
        statements[GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE] = "SELECT seq_company_id, seq_object_id, seq_object_type, seq_name, seq_increment, seq_value FROM tctg_seq_sequence WHERE seq_company_id = ? AND seq_name = ? AND seq_object_id = ? AND seq_object_type = ?";
        // Returns every sequence with one name across all the company's objects, sorted by object
        // id.
        statements[GEN_CTG_SEQ_SEQUENCE_GETBYNAME] = "SELECT seq_company_id, seq_object_id, seq_object_type, seq_name, seq_increment, seq_value FROM tctg_seq_sequence WHERE seq_company_id = ? AND seq_name = ? ORDER BY seq_object_id";
        // Six values in column order. seq_value is the start value from which the sequence is
        // raised.
        statements[GEN_CTG_SEQ_SEQUENCE_INSERT] = "INSERT INTO tctg_seq_sequence (seq_company_id, seq_object_id, seq_object_type, seq_name, seq_increment, seq_value) VALUES (?, ?, ?, ?, ?, ?)";
        // Binding order: new value, company, object type, object id, name, unlike the two selects.
        // Example: value 10 read with increment 5 is written back as 15.
        statements[GEN_CTG_SEQ_SEQUENCE_UPDVALUEBYNAMEIDTYPE] = "UPDATE tctg_seq_sequence SET seq_value = ? WHERE seq_company_id = ? AND seq_object_type = ? AND seq_object_id = ? AND seq_name = ?";
        // FOR UPDATE holds the row until commit or rollback, so a second caller's read waits and
        // then sees the raised value. With value 10 and increment 5, the first caller reads 10 and
        // writes 15, and the second then reads 15. Under auto-commit the lock ends with the
        // statement, so the read and the update need one transaction.
        statements[GET_SEQ_VAL_FOR_UPDATE] = "SELECT seq_value FROM tctg_seq_sequence WHERE seq_company_id = ? AND seq_name = ? AND seq_object_id = ? AND seq_object_type = ? FOR UPDATE";
        // Versions: the current one is the newest recorded, 1 before any is recorded.
        statements[GET_MAX_VERSION] = "SELECT COALESCE(MAX(ver_id), 1) FROM tctg_ver_version";
        // Finds a version row by id alone. The columns link it to a container and give its name
        // and type.
        statements[GEN_CTG_VER_VERSION_GETBYID] = "SELECT ver_company_id, ver_id, ver_container_id, ver_name, ver_type FROM tctg_ver_version WHERE ver_id = ?";

        // ---- category trees ----
        // Versioned rows are ended in two steps, as the items' are: rows made before the version
        // get next version = version - 1, and rows made in it are dropped.
        statements[GEN_CTG_CTR_CATEGORY_TREE_GETALL] = "SELECT ctr_company_id, ctr_id, ctr_name, ctr_spec_id FROM tctg_ctr_category_tree ORDER BY ctr_company_id, ctr_id";
        statements[GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY] = "SELECT ctr_company_id, ctr_id, ctr_name, ctr_spec_id FROM tctg_ctr_category_tree WHERE ctr_company_id = ? ORDER BY ctr_id";
        // Finds a tree by company and name. Binding order: company, name.
        statements[GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME] = "SELECT ctr_company_id, ctr_id, ctr_name, ctr_spec_id FROM tctg_ctr_category_tree WHERE ctr_company_id = ? AND ctr_name = ?";
        // Binding order: company, id, spec, name. The name comes last, unlike in the select's
        // columns.
        statements[GEN_CTG_CTR_CATEGORY_TREE_INSERTALL] = "INSERT INTO tctg_ctr_category_tree (ctr_company_id, ctr_id, ctr_spec_id, ctr_name) VALUES (?, ?, ?, ?)";
        // The new values are bound first (name, spec) and the key last (company, id).
        statements[GEN_CTG_CTR_CATEGORY_TREE_UPDATE] = "UPDATE tctg_ctr_category_tree SET ctr_name = ?, ctr_spec_id = ? WHERE ctr_company_id = ? AND ctr_id = ?";
        statements[GEN_CTG_CTR_CATEGORY_TREE_DELBYID] = "DELETE FROM tctg_ctr_category_tree WHERE ctr_company_id = ? AND ctr_id = ?";
        statements[GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE] = "SELECT sctg_ctr_id.NEXTVAL FROM dual";
        // Returns the categories of a tree that are valid at a version, sorted by id. Binding
        // order: company, tree, version, version.
        statements[GEN_CTG_CAT_CATEGORY_GETBYTREEVERSION] = "SELECT cat_company_id, cat_id, cat_tree_id, cat_display_name, cat_version_id, cat_next_version_id FROM tctg_cat_category WHERE cat_company_id = ? AND cat_tree_id = ? AND cat_version_id <= ? AND cat_next_version_id >= ? ORDER BY cat_id";
        // The next version is written into the text as 999999999, so a new category is current
        // from its version onward. Five values are bound.
        statements[GEN_CTG_CAT_CATEGORY_INSERTALL] = "INSERT INTO tctg_cat_category (cat_company_id, cat_id, cat_tree_id, cat_display_name, cat_version_id, cat_next_version_id) VALUES (?, ?, ?, ?, ?, 999999999)";
        // Binding order: new next version, company, category, version. Only the current rows made
        // before the version are ended.
        statements[GEN_CTG_CAT_CATEGORY_UPDNEXTVERSION] = "UPDATE tctg_cat_category SET cat_next_version_id = ? WHERE cat_company_id = ? AND cat_id = ? AND cat_version_id < ? AND cat_next_version_id = 999999999";
        // Drops the category's current row made in this version. Binding order: company, category,
        // version.
        statements[GEN_CTG_CAT_CATEGORY_DELBYIDVERSION] = "DELETE FROM tctg_cat_category WHERE cat_company_id = ? AND cat_id = ? AND cat_version_id = ? AND cat_next_version_id = 999999999";
        statements[GEN_CTG_CAT_CATEGORY_GETSEQUENCE] = "SELECT sctg_cat_id.NEXTVAL FROM dual";
        // Returns the parent links valid at a version, sorted by child and then parent, so a
        // category with several parents has its links together.
        statements[GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYTREEVERSION] = "SELECT chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id FROM tctg_chi_category_hierarchy WHERE chi_company_id = ? AND chi_cat_tree_id = ? AND chi_version_id <= ? AND chi_next_version_id >= ? ORDER BY chi_child_id, chi_parent_id";
        // Like the category insert, the next version is fixed at 999999999 and five values are
        // bound.
        statements[GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERTALL] = "INSERT INTO tctg_chi_category_hierarchy (chi_company_id, chi_cat_tree_id, chi_parent_id, chi_child_id, chi_version_id, chi_next_version_id) VALUES (?, ?, ?, ?, ?, 999999999)";
        // Ends links by child id, so one call ends all current links of a category made before the
        // version, however many parents it has.
        statements[GEN_CTG_CHI_CATEGORY_HIERARCHY_UPDNEXTVERSION] = "UPDATE tctg_chi_category_hierarchy SET chi_next_version_id = ? WHERE chi_company_id = ? AND chi_child_id = ? AND chi_version_id < ? AND chi_next_version_id = 999999999";
        statements[GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDVERSION] = "DELETE FROM tctg_chi_category_hierarchy WHERE chi_company_id = ? AND chi_child_id = ? AND chi_version_id = ? AND chi_next_version_id = 999999999";
        // Seven columns, of which six are bound: company, path type, tree, category, path,
        // version. The next version is fixed in the text.
        statements[GEN_CTG_CFP_CAT_FULL_PATHS_INSERTALL] = "INSERT INTO tctg_cfp_cat_full_paths (cfp_company_id, cfp_full_path_type, cfp_cat_tree_id, cfp_category_id, cfp_full_path, cfp_version_id, cfp_next_version_id) VALUES (?, ?, ?, ?, ?, ?, 999999999)";
        statements[GEN_CTG_CFP_CAT_FULL_PATHS_UPDNEXTVERSION] = "UPDATE tctg_cfp_cat_full_paths SET cfp_next_version_id = ? WHERE cfp_company_id = ? AND cfp_category_id = ? AND cfp_version_id < ? AND cfp_next_version_id = 999999999";
        statements[GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYVERSION] = "DELETE FROM tctg_cfp_cat_full_paths WHERE cfp_company_id = ? AND cfp_category_id = ? AND cfp_version_id = ? AND cfp_next_version_id = 999999999";
        // Binding order: company, category, version, path type, version. The path type sits
        // between the two version values.
        statements[GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYVERSION] = "SELECT cfp_company_id, cfp_cat_tree_id, cfp_category_id, cfp_full_path_type, cfp_full_path, cfp_version_id, cfp_next_version_id FROM tctg_cfp_cat_full_paths WHERE cfp_company_id = ? AND cfp_category_id = ? AND cfp_version_id <= ? AND cfp_full_path_type = ? AND cfp_next_version_id >= ? ORDER BY cfp_full_path";
        // Eleven bound values in this column order, with category and date placed between the
        // string value and the node: company, tree, numeric, string, category, date, node,
        // version, order, parent order, row order.
        statements[GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERTALL] = "INSERT INTO tctg_cab_category_attributes (cab_company_id, cab_cat_tree_id, cab_value_numeric, cab_value_string, cab_category_id, cab_value_date, cab_node_id, cab_version_id, cab_order, cab_parent_order, cab_row_order, cab_next_version_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 999999999)";
        // The select lists columns in a different order from the insert's binding order, so
        // readers and writers must each follow their own text. Binding order: company, category,
        // version, version.
        statements[GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYVERSION] = "SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_value_date, cab_version_id, cab_next_version_id, cab_order, cab_parent_order, cab_row_order FROM tctg_cab_category_attributes WHERE cab_company_id = ? AND cab_category_id = ? AND cab_version_id <= ? AND cab_next_version_id >= ? ORDER BY cab_node_id, cab_parent_order, cab_order, cab_row_order";
        // Ends the category's current attribute rows made before the version. Binding order: new
        // next version, company, category, version.
        statements[GEN_CTG_CAB_CATEGORY_ATTRIBUTES_UPDNEXTVERSION] = "UPDATE tctg_cab_category_attributes SET cab_next_version_id = ? WHERE cab_company_id = ? AND cab_category_id = ? AND cab_version_id < ? AND cab_next_version_id = 999999999";
        // Drops the current attribute rows made in this version. Binding order: company, category,
        // version.
        statements[GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATEGORYVERSION] = "DELETE FROM tctg_cab_category_attributes WHERE cab_company_id = ? AND cab_category_id = ? AND cab_version_id = ? AND cab_next_version_id = 999999999";
        // Unlike the other versioned deletes, both version columns are bound here, so the caller
        // picks the exact version window of rows to drop.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION] = "DELETE FROM tctg_icm_item_category_map WHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_catalog_id = ? AND icm_version_id = ? AND icm_next_version_id = ?";
        // Drops an item's mappings with exactly the bound version and next version. Binding order:
        // company, item, version, next version.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION] = "DELETE FROM tctg_icm_item_category_map WHERE icm_company_id = ? AND icm_item_id = ? AND icm_version_id = ? AND icm_next_version_id = ?";
        // Returns one item's mapping to a single category, valid at the version. Binding order:
        // company, item, category, version, version.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL] = "SELECT icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id FROM tctg_icm_item_category_map WHERE icm_company_id = ? AND icm_item_id = ? AND icm_category_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ?";
        // Both version columns are bound, for seven values in all.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT] = "INSERT INTO tctg_icm_item_category_map (icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id) VALUES (?, ?, ?, ?, ?, ?, ?)";
        // Ordered by tree and then category, so each tree's mappings for the item come together.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION] = "SELECT icm_company_id, icm_catalog_id, icm_item_id, icm_cat_tree_id, icm_category_id, icm_version_id, icm_next_version_id FROM tctg_icm_item_category_map WHERE icm_company_id = ? AND icm_item_id = ? AND icm_version_id <= ? AND icm_next_version_id >= ? ORDER BY icm_cat_tree_id, icm_category_id";
        // Binding order: new next version, company, item, old next version. Only rows whose next
        // version equals the old value change, so binding 6 first and 999999999 last ends the
        // item's current mappings at 6.
        statements[UPDATE_ICM_ITEM_NEXT_VERSION] = "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_item_id = ? AND icm_next_version_id = ?";
        // Applies the same rule to every item of one catalog in one tree. Binding order: new next,
        // company, tree, catalog, old next.
        statements[UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION] = "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_catalog_id = ? AND icm_next_version_id = ?";
        // Ends a single mapping row, identified by company, tree, category, catalog and item,
        // whose next version equals the last bound value.
        statements[UPDATE_ICM_NEXT_VERSION] = "UPDATE tctg_icm_item_category_map SET icm_next_version_id = ? WHERE icm_company_id = ? AND icm_cat_tree_id = ? AND icm_category_id = ? AND icm_catalog_id = ? AND icm_item_id = ? AND icm_next_version_id = ?";
        // A catalog rolled back to a version: its rows made after the version are dropped, and
        // its rows valid at the version that were ended later become current again.
        statements[GEN_CTG_ITM_ITEM_DELBYCATALOGAFTERVERSION] = "DELETE FROM tctg_itm_item WHERE itm_company_id = ? AND itm_catalog_id = ? AND itm_version_id > ?";
        // Rows ended at v or later, but not current, become current again. With v = 4, a row (2,
        // 4) or (2, 6) is reopened and a row (2, 3) stays ended. A row made after v that would
        // also match is removed by the delete, so running the two in either order gives the same
        // result.
        statements[GEN_CTG_ITM_ITEM_REOPENBYCATALOGVERSION] = "UPDATE tctg_itm_item SET itm_next_version_id = 999999999 WHERE itm_company_id = ? AND itm_catalog_id = ? AND itm_next_version_id >= ? AND itm_next_version_id < 999999999";
        // Applies the same after-version delete to the item values of the catalog. Binding order:
        // company, catalog, version.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGAFTERVERSION] = "DELETE FROM tctg_ita_item_attributes WHERE ita_company_id = ? AND ita_catalog_id = ? AND ita_version_id > ?";
        // Applies the same reopening rule to the item values of the catalog.
        statements[GEN_CTG_ITA_ITEM_ATTRIBUTES_REOPENBYCATALOGVERSION] = "UPDATE tctg_ita_item_attributes SET ita_next_version_id = 999999999 WHERE ita_company_id = ? AND ita_catalog_id = ? AND ita_next_version_id >= ? AND ita_next_version_id < 999999999";
        // Applies the same after-version delete to the catalog's item-to-category mappings.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGAFTERVERSION] = "DELETE FROM tctg_icm_item_category_map WHERE icm_company_id = ? AND icm_catalog_id = ? AND icm_version_id > ?";
        // Applies the same reopening rule to the catalog's mappings.
        statements[GEN_CTG_ICM_ITEM_CATEGORY_MAP_REOPENBYCATALOGVERSION] = "UPDATE tctg_icm_item_category_map SET icm_next_version_id = 999999999 WHERE icm_company_id = ? AND icm_catalog_id = ? AND icm_next_version_id >= ? AND icm_next_version_id < 999999999";
        // Binding order: company, name, type, id, container. The id is bound by the caller.
        statements[GEN_CTG_VER_VERSION_INSERTALL] = "INSERT INTO tctg_ver_version (ver_company_id, ver_name, ver_type, ver_id, ver_container_id) VALUES (?, ?, ?, ?, ?)";
        // Each execution draws the next version id from sctg_ver_id.
        statements[GEN_CTG_VER_VERSION_GETSEQUENCE] = "SELECT sctg_ver_id.NEXTVAL FROM dual";
        // Binding order: company, type, name, message. The insert names no id column.
        statements[GEN_UTL_EVQ_EVENT_QUEUE_INSERT] = "INSERT INTO tutl_evq_event_queue (evq_company_id, evq_type, evq_name, evq_message) VALUES (?, ?, ?, ?)";
        // Returns the attributes of one tree sorted by name, so repeated names come together.
        statements[GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_GETBYTREE] = "SELECT cra_company_id, cra_tree_id, cra_name, cra_value FROM tctg_cra_category_tree_attributes WHERE cra_company_id = ? AND cra_tree_id = ? ORDER BY cra_name";
        // Four values in column order: company, tree, name, value.
        statements[GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_INSERTALL] = "INSERT INTO tctg_cra_category_tree_attributes (cra_company_id, cra_tree_id, cra_name, cra_value) VALUES (?, ?, ?, ?)";
        // Removes every attribute of a tree at once. Binding order: company, tree.
        statements[GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_DELBYTREE] = "DELETE FROM tctg_cra_category_tree_attributes WHERE cra_company_id = ? AND cra_tree_id = ?";

        // ---- document store ----
        // A folder's subtree is every document whose path starts with the folder's path.
        statements[GET_DOC_STORE_SUBTREE] = "SELECT doc_path, doc_id FROM tdoc_doc_document WHERE doc_company_id = ? AND INSTR(doc_path, ?) = 1 ORDER BY doc_path";
        // Returns the content together with the path and id. Binding order: company, path.
        statements[GEN_DOC_DOC_DOCUMENT_GETBYPATH] = "SELECT doc_company_id, doc_id, doc_path, doc_content FROM tdoc_doc_document WHERE doc_company_id = ? AND doc_path = ?";
        // The id comes from sdoc_doc_id.NEXTVAL inside the statement, so only company and path are
        // bound. A caller that needs the new id reads it back by path.
        statements[GEN_DOC_DOC_DOCUMENT_INSERT] = "INSERT INTO tdoc_doc_document (doc_company_id, doc_id, doc_path) VALUES (?, sdoc_doc_id.NEXTVAL, ?)";
        // Replaces the content of one document, chosen by id alone. Binding order: content, id.
        statements[GEN_DOC_DOC_DOCUMENT_UPDATECONTENT] = "UPDATE tdoc_doc_document SET doc_content = ? WHERE doc_id = ?";
        // Returns the attributes of one document sorted by name.
        statements[GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYDOCID] = "SELECT dat_doc_id, dat_name, dat_value FROM tdoc_dat_doc_attribute WHERE dat_doc_id = ? ORDER BY dat_name";
        // Returns the attributes of every document in a subtree, using the same INSTR prefix rule
        // as GET_DOC_STORE_SUBTREE. Binding order: company, path prefix.
        statements[GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYSUBTREE] = "SELECT dat_doc_id, dat_name, dat_value FROM tdoc_dat_doc_attribute JOIN tdoc_doc_document ON doc_id = dat_doc_id WHERE doc_company_id = ? AND INSTR(doc_path, ?) = 1";
        // Removes every attribute of one document.
        statements[GEN_DOC_DAT_DOC_ATTRIBUTE_DELBYDOCID] = "DELETE FROM tdoc_dat_doc_attribute WHERE dat_doc_id = ?";
        // An upsert on document and name: setting an existing attribute replaces its value, and a
        // new name adds a row.
        statements[GEN_DOC_DAT_DOC_ATTRIBUTE_MERGE] = "MERGE INTO tdoc_dat_doc_attribute (dat_doc_id, dat_name, dat_value) KEY (dat_doc_id, dat_name) VALUES (?, ?, ?)";

        // ---- scripts ----

        // ---- lookup tables ----
        // A lookup table's name is taken when any catalog of the company has it.
        statements[DOES_DUPLICATE_NAME_EXIST_FOR_LOOKUP_TABLE] = "SELECT COUNT(*) FROM tctg_ctg_catalog WHERE ctg_company_id = ? AND ctg_name = ?";

        // ---- spec maps, views and relationships ----
        statements[GEN_CTG_SMP_SPEC_MAP_GETSEQUENCE] = "SELECT sctg_smp_id.NEXTVAL FROM dual";
        // Finds a spec map by company and name, returning its source and destination specs.
        statements[GEN_CTG_SMP_SPEC_MAP_GETBYNAME] = "SELECT smp_company_id, smp_id, smp_name, smp_src_spec_id, smp_dst_spec_id FROM tctg_smp_spec_map WHERE smp_company_id = ? AND smp_name = ?";
        // Binding order starts with the name: name, company, id, source spec, destination spec.
        statements[GEN_CTG_SMP_SPEC_MAP_INSERTALL] = "INSERT INTO tctg_smp_spec_map (smp_name, smp_company_id, smp_id, smp_src_spec_id, smp_dst_spec_id) VALUES (?, ?, ?, ?, ?)";
        // Returns the entries of one map sorted by destination node, each pairing a destination
        // node with its source node.
        statements[GEN_CTG_SME_SPEC_MAP_ENTRY_GETBYMAP] = "SELECT sme_map_id, sme_dst_node_id, sme_src_node_id FROM tctg_sme_spec_map_entry WHERE sme_map_id = ? ORDER BY sme_dst_node_id";
        // Three values: map, destination node, source node.
        statements[GEN_CTG_SME_SPEC_MAP_ENTRY_INSERTALL] = "INSERT INTO tctg_sme_spec_map_entry (sme_map_id, sme_dst_node_id, sme_src_node_id) VALUES (?, ?, ?)";
        // Removes every entry of a map at once.
        statements[GEN_CTG_SME_SPEC_MAP_ENTRY_DELBYMAP] = "DELETE FROM tctg_sme_spec_map_entry WHERE sme_map_id = ?";

        // ---- workflows and collaboration areas ----
        statements[GEN_WFL_WFL_WORKFLOW_GETBYID] = "SELECT wfl_company_id, wfl_id, wfl_name, wfl_container_type FROM twfl_wfl_workflow WHERE wfl_company_id = ? AND wfl_id = ?";
        // Binding order: company, name.
        statements[GEN_WFL_WFL_WORKFLOW_GETBYNAME] = "SELECT wfl_company_id, wfl_id, wfl_name, wfl_container_type FROM twfl_wfl_workflow WHERE wfl_company_id = ? AND wfl_name = ?";
        // Four values in column order, with the id bound by the caller.
        statements[GEN_WFL_WFL_WORKFLOW_INSERT] = "INSERT INTO twfl_wfl_workflow (wfl_company_id, wfl_id, wfl_name, wfl_container_type) VALUES (?, ?, ?, ?)";
        // Deletes only the workflow row. Steps, exits and performers have their own statements.
        statements[GEN_WFL_WFL_WORKFLOW_DELBYID] = "DELETE FROM twfl_wfl_workflow WHERE wfl_company_id = ? AND wfl_id = ?";
        // Each execution draws the next workflow id from swfl_wfl_id.
        statements[GEN_WFL_WFL_WORKFLOW_GETSEQUENCE] = "SELECT swfl_wfl_id.NEXTVAL FROM dual";
        // Returns the steps of a workflow by workflow id alone. There is no ORDER BY, so the row
        // order is whatever the database gives.
        statements[GEN_WFL_STP_STEP_GETBYWORKFLOW] = "SELECT stp_wfl_id, stp_name, stp_kind, stp_script_path, stp_nested_wfl_id, stp_timeout, stp_notify FROM twfl_stp_step WHERE stp_wfl_id = ?";
        // The binding order differs from the select: workflow, nested workflow, timeout, name,
        // kind, script path, notify.
        statements[GEN_WFL_STP_STEP_INSERT] = "INSERT INTO twfl_stp_step (stp_wfl_id, stp_nested_wfl_id, stp_timeout, stp_name, stp_kind, stp_script_path, stp_notify) VALUES (?, ?, ?, ?, ?, ?, ?)";
        statements[GEN_WFL_STP_STEP_DELBYWORKFLOW] = "DELETE FROM twfl_stp_step WHERE stp_wfl_id = ?";
        // Returns each step's exit values for a workflow, each naming the step that follows.
        statements[GEN_WFL_SXV_STEP_EXIT_VALUE_GETBYWORKFLOW] = "SELECT sxv_wfl_id, sxv_step_name, sxv_exit_value, sxv_next_step_name FROM twfl_sxv_step_exit_value WHERE sxv_wfl_id = ?";
        statements[GEN_WFL_SXV_STEP_EXIT_VALUE_INSERT] = "INSERT INTO twfl_sxv_step_exit_value (sxv_wfl_id, sxv_step_name, sxv_exit_value, sxv_next_step_name) VALUES (?, ?, ?, ?)";
        // Returns the step performers of a workflow, each with a type and a performer id.
        statements[GEN_WFL_SPF_STEP_PERFORMER_GETBYWORKFLOW] = "SELECT spf_wfl_id, spf_step_name, spf_type, spf_performer_id FROM twfl_spf_step_performer WHERE spf_wfl_id = ?";
        statements[GEN_WFL_SPF_STEP_PERFORMER_INSERT] = "INSERT INTO twfl_spf_step_performer (spf_wfl_id, spf_type, spf_performer_id, spf_step_name) VALUES (?, ?, ?, ?)";
        // Finds a step path row by workflow and path text. Binding order: workflow, path.
        statements[GEN_WFL_WSP_STEP_PATH_GETBYWORKFLOWPATH] = "SELECT wsp_id, wsp_wfl_id, wsp_path FROM twfl_wsp_step_path WHERE wsp_wfl_id = ? AND wsp_path = ?";
        // The id is bound first and comes from the swfl_wsp_id sequence below.
        statements[GEN_WFL_WSP_STEP_PATH_INSERT] = "INSERT INTO twfl_wsp_step_path (wsp_id, wsp_wfl_id, wsp_path) VALUES (?, ?, ?)";
        statements[GEN_WFL_WSP_STEP_PATH_GETSEQUENCE] = "SELECT swfl_wsp_id.NEXTVAL FROM dual";
        // Binding order: company, area id.
        statements[GEN_WFL_CLA_COLLABORATION_AREA_GETBYID] = "SELECT cla_company_id, cla_id, cla_name, cla_wfl_id, cla_container_id, cla_src_container_id FROM twfl_cla_collaboration_area WHERE cla_company_id = ? AND cla_id = ?";
        statements[GEN_WFL_CLA_COLLABORATION_AREA_GETBYNAME] = "SELECT cla_company_id, cla_id, cla_name, cla_wfl_id, cla_container_id, cla_src_container_id FROM twfl_cla_collaboration_area WHERE cla_company_id = ? AND cla_name = ?";
        statements[GEN_WFL_CLA_COLLABORATION_AREA_GETBYCONTAINER] = "SELECT cla_company_id, cla_id, cla_name, cla_wfl_id, cla_container_id, cla_src_container_id FROM twfl_cla_collaboration_area WHERE cla_company_id = ? AND cla_container_id = ?";
        // Returns every area fed from one source container, sorted by id. Binding order: company,
        // source container.
        statements[GEN_WFL_CLA_COLLABORATION_AREA_GETBYSRCCONTAINER] = "SELECT cla_company_id, cla_id, cla_name, cla_wfl_id, cla_container_id, cla_src_container_id FROM twfl_cla_collaboration_area WHERE cla_company_id = ? AND cla_src_container_id = ? ORDER BY cla_id";
        // The name is bound first, then company, id, workflow, container, source container.
        statements[GEN_WFL_CLA_COLLABORATION_AREA_INSERT] = "INSERT INTO twfl_cla_collaboration_area (cla_name, cla_company_id, cla_id, cla_wfl_id, cla_container_id, cla_src_container_id) VALUES (?, ?, ?, ?, ?, ?)";
        statements[GEN_WFL_CLA_COLLABORATION_AREA_GETSEQUENCE] = "SELECT swfl_cla_id.NEXTVAL FROM dual";
        // FOR UPDATE locks the entry row until the transaction ends, so a second caller reading it
        // the same way waits. Binding order: company, area, step path, entry.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE] = "SELECT cae_company_id, cae_ca_id, cae_entry_id, cae_step_path_id, cae_deadline_step_path_id, cae_deadline, cae_data, cae_available, cae_id FROM twfl_cae_coll_area_entry WHERE cae_company_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cae_entry_id = ? FOR UPDATE";
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID] = "SELECT cae_company_id, cae_ca_id, cae_entry_id, cae_step_path_id, cae_deadline_step_path_id, cae_deadline, cae_data, cae_available, cae_id FROM twfl_cae_coll_area_entry WHERE cae_company_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cae_entry_id = ?";
        // Nine values in column order, with cae_id last.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT] = "INSERT INTO twfl_cae_coll_area_entry (cae_company_id, cae_ca_id, cae_entry_id, cae_step_path_id, cae_deadline_step_path_id, cae_deadline, cae_data, cae_available, cae_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID] = "DELETE FROM twfl_cae_coll_area_entry WHERE cae_company_id = ? AND cae_ca_id = ? AND cae_step_path_id = ? AND cae_entry_id = ?";
        // Removes the entry from every step path except the bound one. Binding order: company,
        // area, entry, path to keep.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYOTHERSTEPS] = "DELETE FROM twfl_cae_coll_area_entry WHERE cae_company_id = ? AND cae_ca_id = ? AND cae_entry_id = ? AND cae_step_path_id <> ?";
        // Removes the entry from all step paths of the area.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRY] = "DELETE FROM twfl_cae_coll_area_entry WHERE cae_company_id = ? AND cae_ca_id = ? AND cae_entry_id = ?";
        // Changes one row by cae_id alone. Binding order: value, id.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY] = "UPDATE twfl_cae_coll_area_entry SET cae_available = ? WHERE cae_id = ?";
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA] = "UPDATE twfl_cae_coll_area_entry SET cae_data = ? WHERE cae_id = ?";
        // Binding order: deadline, deadline step path, cae_id.
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE] = "UPDATE twfl_cae_coll_area_entry SET cae_deadline = ?, cae_deadline_step_path_id = ? WHERE cae_id = ?";
        statements[GEN_WFL_CAE_COLL_AREA_ENTRY_GETSEQUENCE] = "SELECT swfl_cae_id.NEXTVAL FROM dual";
        // Five values: company, area, item, source catalog, source item.
        statements[GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_INSERT] = "INSERT INTO twfl_cem_checked_out_entry_map (cem_company_id, cem_ca_id, cem_item_id, cem_src_catalog_id, cem_src_item_id) VALUES (?, ?, ?, ?, ?)";
        // Looks up by the source item.
        statements[GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCASRCITEM] = "SELECT cem_company_id, cem_ca_id, cem_item_id, cem_src_catalog_id, cem_src_item_id FROM twfl_cem_checked_out_entry_map WHERE cem_company_id = ? AND cem_ca_id = ? AND cem_src_item_id = ?";
        // Looks up by the area's own item.
        statements[GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCAITEM] = "SELECT cem_company_id, cem_ca_id, cem_item_id, cem_src_catalog_id, cem_src_item_id FROM twfl_cem_checked_out_entry_map WHERE cem_company_id = ? AND cem_ca_id = ? AND cem_item_id = ?";
        statements[GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_DELBYCAITEM] = "DELETE FROM twfl_cem_checked_out_entry_map WHERE cem_company_id = ? AND cem_ca_id = ? AND cem_item_id = ?";
        // Eight values in column order, with step path id and entry id last.
        statements[GEN_WFL_CAH_COL_AREA_HISTORY_INSERT] = "INSERT INTO twfl_cah_col_area_history (cah_company_id, cah_ca_id, cah_event_type, cah_step_path, cah_user, cah_attributes, cah_step_path_id, cah_entry_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";

        // ---- orders and organizations ----
        statements[GEN_ORD_POR_PURCHASE_ORDER_GETBYNUMBER] = "SELECT por_company_id, por_id, por_number, por_marketplace_id, por_status FROM tord_por_purchase_order WHERE por_company_id = ? AND por_marketplace_id = ? AND por_number = ?";
        // Without the marketplace condition several rows can come back, and they are sorted by id.
        // Binding order: company, number.
        statements[GEN_ORD_POR_PURCHASE_ORDER_GETBYCMPNUMBER] = "SELECT por_company_id, por_id, por_number, por_marketplace_id, por_status FROM tord_por_purchase_order WHERE por_company_id = ? AND por_number = ? ORDER BY por_id";
        // The join has no DISTINCT, so an order carrying the same name and value twice appears
        // twice. Binding order: company, name, value.
        statements[GEN_ORD_POR_PURCHASE_ORDER_GETBYATTR] = "SELECT por_company_id, por_id, por_number, por_marketplace_id, por_status FROM tord_por_purchase_order JOIN tord_poa_po_attributes ON poa_po_id = por_id WHERE por_company_id = ? AND poa_name = ? AND poa_value = ? ORDER BY por_id";
        statements[GEN_ORD_POA_PO_ATTRIBUTES_GETBYPOID] = "SELECT poa_po_id, poa_name, poa_value FROM tord_poa_po_attributes WHERE poa_po_id = ?";
        statements[GEN_ORD_PLI_PO_LINE_ITEM_GETBYPOIDLINEID] = "SELECT pli_po_id, pli_line_id FROM tord_pli_po_line_item WHERE pli_po_id = ? AND pli_line_id = ?";
        // MERGE on order and line, so adding an existing line adds no second row.
        statements[GEN_ORD_PLI_PO_LINE_ITEM_INSERT] = "MERGE INTO tord_pli_po_line_item (pli_po_id, pli_line_id) KEY (pli_po_id, pli_line_id) VALUES (?, ?)";
        statements[GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_GETBYPOIDLINEID] = "SELECT pia_po_id, pia_line_id, pia_name, pia_value FROM tord_pia_po_item_attributes WHERE pia_po_id = ? AND pia_line_id = ?";
        // Removes every attribute of one order line. Binding order: order, line.
        statements[GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_DELBYPOIDLINEID] = "DELETE FROM tord_pia_po_item_attributes WHERE pia_po_id = ? AND pia_line_id = ?";
        // Four values: order, line, name, value.
        statements[GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_INSERT] = "INSERT INTO tord_pia_po_item_attributes (pia_po_id, pia_line_id, pia_name, pia_value) VALUES (?, ?, ?, ?)";
        // Returns an order's attachment paths sorted by path.
        statements[GEN_ORD_PAT_PO_ATTACHMENT_GETBYPOID] = "SELECT pat_po_id, pat_path FROM tord_pat_po_attachment WHERE pat_po_id = ? ORDER BY pat_path";
        statements[GEN_ORG_ORT_ORG_TYPE_GETBYCOMPANY] = "SELECT ort_company_id, ort_id, ort_name FROM torg_ort_org_type WHERE ort_company_id = ? ORDER BY ort_name";
        // Binding order: company, type name. The join matches the type by name, so the
        // organizations are sorted by name.
        statements[GEN_ORG_ORG_ORGANIZATION_GETBYTYPENAME] = "SELECT org_company_id, org_id, org_type_id, org_name FROM torg_org_organization JOIN torg_ort_org_type ON ort_id = org_type_id WHERE org_company_id = ? AND ort_name = ? ORDER BY org_name";
        // Binding order: company, organization id.
        statements[GEN_ORG_ORG_ORGANIZATION_GETBYID] = "SELECT org_company_id, org_id, org_type_id, org_name FROM torg_org_organization WHERE org_company_id = ? AND org_id = ?";

        // ---- web pages ----
        // marketplaces: rows [id, name]
        statements[MKT_LIST] = "SELECT cmp_id, cmp_name FROM tsec_cmp_company JOIN tsec_mkt_marketplace ON mkt_company_id = cmp_id ORDER BY cmp_name";
        // rows [id, name] of the specs of a company whose spec attribute (a facet of the root node) has
        // the value; the user id does not narrow the list, as specs have no owner
        statements[GET_SPECS_BY_COMPANY_AND_TYPE] = "SELECT spc_id, spc_name FROM tctg_spc_specification"
                + " JOIN tctg_nod_node ON nod_spec_id = spc_id AND nod_parent_id = 0 JOIN tctg_noa_node_attributes ON noa_node_id = nod_id"
                + " WHERE spc_company_id = ? AND CAST(? AS INT) IS NOT NULL AND noa_name = ? AND noa_value = ? ORDER BY spc_name";
        // Returns every catalog of one company sorted by name, with the same columns as the other
        // catalog lookups.
        statements[GEN_CTG_CTG_CATALOG_GETBYCOMPANY] = "SELECT ctg_company_id, ctg_id, ctg_name, ctg_spec_id, ctg_type, ctg_object_group_id FROM tctg_ctg_catalog WHERE ctg_company_id = ? ORDER BY ctg_name";

        // ---- performance profiles ----
        // A profile: its header row and its entries, written in tree order. The viewer reads an
        // entry row as id, index, start (ms), depth, name, elapsed, iterations, avg, min, max.
        statements[GEN_PFM_PHD_PROFILE_HEADER_INSERT] = "INSERT INTO tpfm_phd_profile_header (phd_company_id, phd_id, phd_username, phd_name) VALUES (?, ?, ?, ?)";
        // Each execution draws the next header id from spfm_phd_id.
        statements[GEN_PFM_PHD_PROFILE_HEADER_GETSEQUENCE] = "SELECT spfm_phd_id.NEXTVAL FROM dual";
        // Twelve bound values. ppr_start_ms comes before ppr_name and ppr_start_time after it,
        // which differs from the order of the select's columns.
        statements[GEN_PFM_PPR_PROFILE_INSERT] = "INSERT INTO tpfm_ppr_profile (ppr_company_id, ppr_profile_id, ppr_index, ppr_depth, ppr_start_ms, ppr_name, ppr_start_time, ppr_elapsed, ppr_iterations, ppr_avg, ppr_min, ppr_max) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // Rows are sorted by ppr_row_id, a column this insert does not bind. Only the profile id
        // is bound, with no company condition.
        statements[GET_PERF_PROFILE] = "SELECT ppr_profile_id, ppr_index, ppr_start_ms, ppr_depth, ppr_name, ppr_elapsed, ppr_iterations, ppr_avg, ppr_min, ppr_max FROM tpfm_ppr_profile WHERE ppr_profile_id = ? ORDER BY ppr_row_id";
        // A run of a scheduled job: the schedule info row names the run's profile.
        statements[GET_PERF_PROFILE_BY_SCHEDULE_INDEX] = "SELECT ppr_profile_id, ppr_index, ppr_start_ms, ppr_depth, ppr_name, ppr_elapsed, ppr_iterations, ppr_avg, ppr_min, ppr_max FROM tpfm_psi_profile_schedule_info JOIN tpfm_ppr_profile ON ppr_company_id = psi_company_id AND ppr_profile_id = psi_profile_code WHERE psi_schedule_id = ? ORDER BY ppr_row_id";
        // Binding order: company, profile code, schedule id, document path.
        statements[GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT] = "INSERT INTO tpfm_psi_profile_schedule_info (psi_company_id, psi_profile_code, psi_schedule_id, psi_doc_path) VALUES (?, ?, ?, ?)";
        // Schedule ids come from spfm_psi_schedule_id, a sequence separate from the one for header
        // ids.
        statements[GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETSEQUENCE] = "SELECT spfm_psi_schedule_id.NEXTVAL FROM dual";
        // Four values: company, schedule, percent, elapsed milliseconds.
        statements[GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT] = "INSERT INTO tpfm_psd_schedule_detail (psd_company_id, psd_schedule_id, psd_percent, psd_elapsed_ms) VALUES (?, ?, ?, ?)";
        // Returns a run's progress points sorted by percent, such as 25, 50 and 100, each with its
        // elapsed milliseconds. Binding order: company, schedule.
        statements[GEN_PFM_PSD_SCHEDULE_DETAIL_GETBYSCHEDULE] = "SELECT psd_company_id, psd_schedule_id, psd_percent, psd_elapsed_ms FROM tpfm_psd_schedule_detail WHERE psd_company_id = ? AND psd_schedule_id = ? ORDER BY psd_percent";
    }
}
