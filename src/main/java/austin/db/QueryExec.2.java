package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

/**
 * Static wrappers that hand their arguments to the context's DB context under a QueryXML id.
 * Nothing is held between calls; each call goes through context.getDBContext() again.
 */
public class QueryExec {

    // Builds the string form of the query parameters in the order given by the query's descriptor:
    // 0 takes the next int, 1 takes the next string.
    public static String[] getParamsAsStringArray(int qid, int ints[], String strings[]) {
        // qid indexes paramsDescriptors directly, so it must lie within the array's bounds or an
        // ArrayIndexOutOfBoundsException is thrown.
        int descriptors[] = paramsDescriptors[qid];
        // A null descriptor row gives an empty array, never null, so callers can loop over the
        // result without a check.
        String out[] = new String[descriptors == null ? 0 : descriptors.length];
        // Each list has its own cursor, so ints and strings each hold only their own type in call
        // order, and the descriptor alone restores the interleaving. For descriptors {0, 1, 0},
        // ints {7, 9} and strings {"a"}, the result is {"7", "a", "9"}.
        int iIndex = 0, sIndex = 0;
        if(descriptors != null)
            for(int i = 0; i < descriptors.length; i++)
                switch(descriptors[i]) {
                case 0:
                    // Appending an int gives its decimal text, so -5 becomes "-5". ints may be
                    // null only when the row has no 0 codes, and it must hold at least as many
                    // values as there are 0 codes, or the index runs past its end.
                    out[i] = (new StringBuffer()).append(ints[iIndex++]).toString();
                    break;

                case 1:
                    // The string reference is stored as it is, so a null entry stays null in the
                    // output. strings has the same rule: it may be null only with no 1 codes, and
                    // it must have one value per 1 code.
                    out[i] = strings[sIndex++];
                    break;

                // Any other code leaves this slot null and advances neither cursor, so later codes
                // still read the next int or string.
                default:
                    break;
                }
            
        return out;
    }
    /**
     * Each query comes as a pair. The Q method only builds the IQuery, and the plain method
     * executes it at once and casts the result to String[][]. A result of another type makes the
     * cast throw a ClassCastException.
     */
    public static String[][] evtGetNewUserAlerts(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])evtGetNewUserAlertsQ(context, p0,p1).execute();    }
    /**
     * Int arguments go into ints in declaration order. A query with no string arguments passes
     * null for strings, and one with no arguments passes null for both.
     */
    public static IQuery evtGetNewUserAlertsQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.EVT_GET_NEW_USER_ALERTS, ints, null);    }
    public static String[][] evtGetSingleRow(AustinContext context) throws AustinException {        return (String[][])evtGetSingleRowQ(context).execute();    }
    public static IQuery evtGetSingleRowQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.EVT_GET_SINGLE_ROW, null, null);    }
    public static String[][] countAlertsForDescId(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])countAlertsForDescIdQ(context, p0,p1,p2).execute();    }
    public static IQuery countAlertsForDescIdQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.COUNT_ALERTS_FOR_DESC_ID, ints, null);    }
    public static String[][] getNada(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getNadaQ(context, p0,p1).execute();    }
    /**
     * Mixed signatures are split by type: p0 goes into ints and p1 into strings, so the lists no
     * longer record which of the two came first.
     */
    public static IQuery getNadaQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_NADA, ints, strings);    }
    public static String[][] getMasterLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getMasterLockQ(context, p0,p1).execute();    }
    public static IQuery getMasterLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_MASTER_LOCK, ints, strings);    }
    public static String[][] getMasterAndSlaveLock(AustinContext context, int p0,String p1,String p2) throws AustinException {        return (String[][])getMasterAndSlaveLockQ(context, p0,p1,p2).execute();    }
    public static IQuery getMasterAndSlaveLockQ(AustinContext context, int p0,String p1,String p2) {         int ints[] = { p0 };                String strings[] = { p1,p2 };        return context.getDBContext().newQuery(QueryXML.GET_MASTER_AND_SLAVE_LOCK, ints, strings);    }
    public static String[][] getSlaveLock(AustinContext context, int p0,String p1,int p2) throws AustinException {        return (String[][])getSlaveLockQ(context, p0,p1,p2).execute();    }
    /**
     * The ints are p0 and p2, passing over the string p1, so the order within each list follows
     * the declaration order. Reordering the parameters changes which value lands at each list
     * position.
     */
    public static IQuery getSlaveLockQ(AustinContext context, int p0,String p1,int p2) {         int ints[] = { p0,p2 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_SLAVE_LOCK, ints, strings);    }
    public static String[][] getAllSlaveLocks(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])getAllSlaveLocksQ(context, p0,p1).execute();    }
    public static IQuery getAllSlaveLocksQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.GET_ALL_SLAVE_LOCKS, ints, strings);    }
    public static String[][] checkMasterLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkMasterLockQ(context, p0,p1).execute();    }
    public static IQuery checkMasterLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_MASTER_LOCK, ints, strings);    }
    public static String[][] checkMasterAndSlaveLock(AustinContext context, int p0,String p1,String p2) throws AustinException {        return (String[][])checkMasterAndSlaveLockQ(context, p0,p1,p2).execute();    }
    public static IQuery checkMasterAndSlaveLockQ(AustinContext context, int p0,String p1,String p2) {         int ints[] = { p0 };                String strings[] = { p1,p2 };        return context.getDBContext().newQuery(QueryXML.CHECK_MASTER_AND_SLAVE_LOCK, ints, strings);    }
    public static String[][] checkSlaveLock(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkSlaveLockQ(context, p0,p1).execute();    }
    public static IQuery checkSlaveLockQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_SLAVE_LOCK, ints, strings);    }
    public static String[][] checkAllSlaveLocks(AustinContext context, int p0,String p1) throws AustinException {        return (String[][])checkAllSlaveLocksQ(context, p0,p1).execute();    }
    public static IQuery checkAllSlaveLocksQ(AustinContext context, int p0,String p1) {         int ints[] = { p0 };                String strings[] = { p1 };        return context.getDBContext().newQuery(QueryXML.CHECK_ALL_SLAVE_LOCKS, ints, strings);    }
    /**
     * Updates have no Q form. The statement runs immediately, and the int from executeUpdate is
     * returned as it is.
     */
    public static int deleteAllSlaveLocks(AustinContext context, int p0, String p1) throws AustinException {     int ints[] = { p0 };            String strings[] = { p1 };    return context.getDBContext().executeUpdate(QueryXML.DELETE_ALL_SLAVE_LOCKS, ints, strings);    }
    public static String[][] getAllItemsBySelection(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])getAllItemsBySelectionQ(context, p0,p1,p2).execute();    }
    public static IQuery getAllItemsBySelectionQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.GET_ALL_ITEMS_BY_SELECTION, ints, null);    }
    public static String[][] porGetHist(AustinContext context, int p0) throws AustinException {        return (String[][])porGetHistQ(context, p0).execute();    }
    public static IQuery porGetHistQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.POR_GET_HIST, ints, null);    }
    public static String[][] listFiles(AustinContext context, int p0,String p1,String p2,String p3,String p4,String p5,int p6) throws AustinException {        return (String[][])listFilesQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * ints is {p0, p6}, so the first and last arguments sit next to each other, and the five
     * strings between them fill strings in order.
     */
    public static IQuery listFilesQ(AustinContext context, int p0,String p1,String p2,String p3,String p4,String p5,int p6) {         int ints[] = { p0,p6 };                String strings[] = { p1,p2,p3,p4,p5 };        return context.getDBContext().newQuery(QueryXML.LIST_FILES, ints, strings);    }
    public static String[][] getLastFileOfTypeTimestamp(AustinContext context, int p0,int p1,String p2,String p3,String p4) throws AustinException {        return (String[][])getLastFileOfTypeTimestampQ(context, p0,p1,p2,p3,p4).execute();    }
    public static IQuery getLastFileOfTypeTimestampQ(AustinContext context, int p0,int p1,String p2,String p3,String p4) {         int ints[] = { p0,p1 };                String strings[] = { p2,p3,p4 };        return context.getDBContext().newQuery(QueryXML.GET_LAST_FILE_OF_TYPE_TIMESTAMP, ints, strings);    }
    public static String[][] getPoFileNextSeq(AustinContext context) throws AustinException {        return (String[][])getPoFileNextSeqQ(context).execute();    }
    public static IQuery getPoFileNextSeqQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_PO_FILE_NEXT_SEQ, null, null);    }
    public static String[][] checkUserLogin(AustinContext context, String p0,String p1,String p2,String p3) throws AustinException {        return (String[][])checkUserLoginQ(context, p0,p1,p2,p3).execute();    }
    public static IQuery checkUserLoginQ(AustinContext context, String p0,String p1,String p2,String p3) {         String strings[] = { p0,p1,p2,p3 };        return context.getDBContext().newQuery(QueryXML.CHECK_USER_LOGIN, null, strings);    }
    public static String[][] getUserData(AustinContext context, int p0) throws AustinException {        return (String[][])getUserDataQ(context, p0).execute();    }
    public static IQuery getUserDataQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_USER_DATA, ints, null);    }
    public static String[][] rolesForUserId(AustinContext context, int p0) throws AustinException {        return (String[][])rolesForUserIdQ(context, p0).execute();    }
    public static IQuery rolesForUserIdQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_ID, ints, null);    }
    public static String[][] rolesForUserCompany(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])rolesForUserCompanyQ(context, p0,p1).execute();    }
    public static IQuery rolesForUserCompanyQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.ROLES_FOR_USER_COMPANY, ints, null);    }
    public static String[][] getObjectActionsForCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getObjectActionsForCompanyQ(context, p0).execute();    }
    public static IQuery getObjectActionsForCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ACTIONS_FOR_COMPANY, ints, null);    }
    public static String[][] getObjectActions(AustinContext context) throws AustinException {        return (String[][])getObjectActionsQ(context).execute();    }
    public static IQuery getObjectActionsQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ACTIONS, null, null);    }
    public static String[][] getObjectTypes(AustinContext context) throws AustinException {        return (String[][])getObjectTypesQ(context).execute();    }
    public static IQuery getObjectTypesQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_OBJECT_TYPES, null, null);    }
    public static String[][] objectGroupsForUserId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectGroupsForUserIdQ(context, p0,p1).execute();    }
    public static IQuery objectGroupsForUserIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_GROUPS_FOR_USER_ID, ints, null);    }
    public static String[][] objectAccessForUserId(AustinContext context, int p0,int p1,int p2) throws AustinException {        return (String[][])objectAccessForUserIdQ(context, p0,p1,p2).execute();    }
    public static IQuery objectAccessForUserIdQ(AustinContext context, int p0,int p1,int p2) {         int ints[] = { p0,p1,p2 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_USER_ID, ints, null);    }
    public static String[][] objectAccessForUserRole(AustinContext context, int p0,int p1,int p2,int p3) throws AustinException {        return (String[][])objectAccessForUserRoleQ(context, p0,p1,p2,p3).execute();    }
    public static IQuery objectAccessForUserRoleQ(AustinContext context, int p0,int p1,int p2,int p3) {         int ints[] = { p0,p1,p2,p3 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_USER_ROLE, ints, null);    }
    public static String[][] objectAccessForCompany(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectAccessForCompanyQ(context, p0,p1).execute();    }
    public static IQuery objectAccessForCompanyQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_COMPANY, ints, null);    }
    public static String[][] objectAccessForRole(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])objectAccessForRoleQ(context, p0,p1).execute();    }
    public static IQuery objectAccessForRoleQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.OBJECT_ACCESS_FOR_ROLE, ints, null);    }
    public static String[][] getLinks(AustinContext context, int p0) throws AustinException {        return (String[][])getLinksQ(context, p0).execute();    }
    public static IQuery getLinksQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LINKS, ints, null);    }
    /**
     * Here the two strings come first in the signature and the int comes last, yet they are still
     * passed as separate lists with ints {p2} and strings {p0, p1}.
     */
    public static int updPasswd(AustinContext context, String p0,String p1,int p2) throws AustinException {   int ints[] = { p2 };     String strings[] = { p0,p1 };    return context.getDBContext().executeUpdate(QueryXML.UPD_PASSWD, ints, strings);    }
    public static String[][] mktList(AustinContext context) throws AustinException {        return (String[][])mktListQ(context).execute();    }
    public static IQuery mktListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.MKT_LIST, null, null);    }
    public static String[][] fullMktList(AustinContext context) throws AustinException {        return (String[][])fullMktListQ(context).execute();    }
    public static IQuery fullMktListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.FULL_MKT_LIST, null, null);    }
    public static String[][] getOrderedMarketplaces(AustinContext context) throws AustinException {        return (String[][])getOrderedMarketplacesQ(context).execute();    }
    public static IQuery getOrderedMarketplacesQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ORDERED_MARKETPLACES, null, null);    }
    public static String[][] supList(AustinContext context) throws AustinException {        return (String[][])supListQ(context).execute();    }
    public static IQuery supListQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.SUP_LIST, null, null);    }
    public static String[][] getCompanyId(AustinContext context, String p0) throws AustinException {        return (String[][])getCompanyIdQ(context, p0).execute();    }
    public static IQuery getCompanyIdQ(AustinContext context, String p0) {         String strings[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_ID, null, strings);    }
    public static String[][] getOrmByObgId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])getOrmByObgIdQ(context, p0,p1).execute();    }
    public static IQuery getOrmByObgIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.GET_ORM_BY_OBG_ID, ints, null);    }
    public static String[][] getOrmByRoleId(AustinContext context, int p0,int p1) throws AustinException {        return (String[][])getOrmByRoleIdQ(context, p0,p1).execute();    }
    public static IQuery getOrmByRoleIdQ(AustinContext context, int p0,int p1) {         int ints[] = { p0,p1 };        return context.getDBContext().newQuery(QueryXML.GET_ORM_BY_ROLE_ID, ints, null);    }
    /**
     * The four leading ints fill ints in order, and the trailing string is the only entry in
     * strings.
     */
    public static int updViewreset(AustinContext context, int p0,int p1,int p2,int p3,String p4) throws AustinException {     int ints[] = { p0,p1,p2,p3 };            String strings[] = { p4 };    return context.getDBContext().executeUpdate(QueryXML.UPD_VIEWRESET, ints, strings);    }
    public static String[][] getLoggedinUsers(AustinContext context) throws AustinException {        return (String[][])getLoggedinUsersQ(context).execute();    }
    public static IQuery getLoggedinUsersQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_LOGGEDIN_USERS, null, null);    }
    public static String[][] getLoggedinUsersCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getLoggedinUsersCompanyQ(context, p0).execute();    }
    public static IQuery getLoggedinUsersCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LOGGEDIN_USERS_COMPANY, ints, null);    }
    public static String[][] getAllUser(AustinContext context) throws AustinException {        return (String[][])getAllUserQ(context).execute();    }
    public static IQuery getAllUserQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER, null, null);    }
    public static String[][] getAllUserOrderbyLastname(AustinContext context) throws AustinException {        return (String[][])getAllUserOrderbyLastnameQ(context).execute();    }
    public static IQuery getAllUserOrderbyLastnameQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER_ORDERBY_LASTNAME, null, null);    }
    public static String[][] getCompanyUserOrderbyLastname(AustinContext context, int p0) throws AustinException {        return (String[][])getCompanyUserOrderbyLastnameQ(context, p0).execute();    }
    public static IQuery getCompanyUserOrderbyLastnameQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_USER_ORDERBY_LASTNAME, ints, null);    }
    public static String[][] getAllUserOrderbyCompany(AustinContext context) throws AustinException {        return (String[][])getAllUserOrderbyCompanyQ(context).execute();    }
    public static IQuery getAllUserOrderbyCompanyQ(AustinContext context) {         return context.getDBContext().newQuery(QueryXML.GET_ALL_USER_ORDERBY_COMPANY, null, null);    }
    public static String[][] getCompanyUserOrderbyCompany(AustinContext context, int p0) throws AustinException {        return (String[][])getCompanyUserOrderbyCompanyQ(context, p0).execute();    }
    public static IQuery getCompanyUserOrderbyCompanyQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_COMPANY_USER_ORDERBY_COMPANY, ints, null);    }
    public static String[][] getLogActivitySumm(AustinContext context, int p0) throws AustinException {        return (String[][])getLogActivitySummQ(context, p0).execute();    }
    public static IQuery getLogActivitySummQ(AustinContext context, int p0) {         int ints[] = { p0 };        return context.getDBContext().newQuery(QueryXML.GET_LOG_ACTIVITY_SUMM, ints, null);    }
    public static String[][] getObjectRolePrvForCatalogSpecNode(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) throws AustinException {        return (String[][])getObjectRolePrvForCatalogSpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * The ints are p0, p3, p5 and p6, and the strings are p1, p2 and p4, each list in declaration
     * order.
     */
    public static IQuery getObjectRolePrvForCatalogSpecNodeQ(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) {         int ints[] = { p0,p3,p5,p6 };                String strings[] = { p1,p2,p4 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_CATALOG_SPEC_NODE, ints, strings);    }
    public static String[][] getObjectRolePrvForCategoryTreeSpecNode(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) throws AustinException {        return (String[][])getObjectRolePrvForCategoryTreeSpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6).execute();    }
    /**
     * This has the same signature and split as the catalog spec node variant; only the QueryXML id
     * differs.
     */
    public static IQuery getObjectRolePrvForCategoryTreeSpecNodeQ(AustinContext context, int p0,String p1,String p2,int p3,String p4,int p5,int p6) {         int ints[] = { p0,p3,p5,p6 };                String strings[] = { p1,p2,p4 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_CATEGORY_TREE_SPEC_NODE, ints, strings);    }
    public static String[][] getObjectRolePrvForSecondarySpecNode(AustinContext context, int p0,String p1,int p2,int p3,String p4,int p5,int p6,int p7,String p8,String p9,int p10,int p11) throws AustinException {        return (String[][])getObjectRolePrvForSecondarySpecNodeQ(context, p0,p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11).execute();    }
    /**
     * Twelve arguments are split into eight ints and four strings. The strings p1, p4, p8 and p9
     * are interleaved with the ints in the signature, so list position, not argument number,
     * decides where each value goes.
     */
    public static IQuery getObjectRolePrvForSecondarySpecNodeQ(AustinContext context, int p0,String p1,int p2,int p3,String p4,int p5,int p6,int p7,String p8,String p9,int p10,int p11) {         int ints[] = { p0,p2,p3,p5,p6,p7,p10,p11 };                String strings[] = { p1,p4,p8,p9 };        return context.getDBContext().newQuery(QueryXML.GET_OBJECT_ROLE_PRV_FOR_SECONDARY_SPEC_NODE, ints, strings);    }
    public static String[][] getCtgAccessPrv(AustinContext context, String p0,int p1,String p2,int p3) throws AustinException {        return (String[][])getCtgAccessPrvQ(context, p0,p1,p2,p3).execute();    }
    /**
     * This signature starts with a string, so strings is {p0, p2} and ints is {p1, p3}.
     */
    public static IQuery getCtgAccessPrvQ(AustinContext context, String p0,int p1,String p2,int p3) {         int ints[] = { p1,p3 };                String strings[] = { p0,p2 };        return context.getDBContext().newQuery(QueryXML.GET_CTG_ACCESS_PRV, ints, strings);    }
    /**
     * Rows are indexed by the same qid given to getParamsAsStringArray, with one code per
     * parameter: 0 for an int and 1 for a string. A null row stands for a query with no
     * parameters. The field stays null until assigned, and getParamsAsStringArray then throws a
     * NullPointerException.
     */
    public static int paramsDescriptors[][];
}
