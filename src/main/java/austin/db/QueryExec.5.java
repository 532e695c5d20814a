package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

/**
 * A helper class to run the queries and updates of <code>QueryXML</code>
 * easily.
 *
 */
public class QueryExec {
    /**
     * Executes GET_CHI_BELOW_CAT_ID right away and returns the rows. Use getChiBelowCatIdQ to get
     * the unexecuted IQuery instead.
     */
    public static String[][] getChiBelowCatId(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) throws AustinException {
        // The no-argument execute() result is cast to String[][], as in all the other read
        // wrappers. That cast only holds while the default processing of the query yields a
        // String[][]. Each wrapper just builds the query through its Q variant and runs it, so the
        // two must keep identical parameter lists.
        return (String[][])QueryExec.getChiBelowCatIdQ(context,versId,subVersionInd,schemaId,catId,leafCatId,subtreeSeqId,catSchemaId,leafCatSchemaId,subtreeSchemaSeqId).execute();
    }

    /**
     * query to find the child IDs of a denormalized category. Given a <code>cat_id</code>
     * (leaf_cat_id, or subtree_seq_id), find <code>chi_id</code> of all children (immediate or indirect)
     * @param catId cat_id of an inter-category
     * @param leafCatId leaf_cat_id of a leaf-category
     * @param subtreeSeqId cat_id of a leaf-category
     * @return a IQuery with primary key attributes <code>chi_id</code>
     */
    public static IQuery getChiBelowCatIdQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) {
        // The query binds its int parameters by array position, not by name. All nine values are
        // ints, so swapping two assignments still compiles and silently queries with the wrong
        // ids. The array length must match the number of assignments: an oversized int array keeps
        // 0 in its unassigned slots, and those zeros would be bound as real values.
        int[] keys = new int[9];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catId;
        keys[4] = leafCatId;
        keys[5] = subtreeSeqId;
        keys[6] = catSchemaId;
        keys[7] = leafCatSchemaId;
        keys[8] = subtreeSchemaSeqId;
        // null is passed for the string parameters because this query takes only int keys. Methods
        // with a String argument pass it through a separate strings array instead of the keys.
        return context.getDBContext().newQuery(QueryXML.GET_CHI_BELOW_CAT_ID,keys,null);
    }

    public static int[] getDescendentCatIds(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) throws AustinException {
        // This is the only wrapper that executes with an explicit processor, Int1DProcessor, and
        // casts the result to int[]. If the processor returned any other type, the cast would
        // throw a ClassCastException at run time rather than fail to compile.
        return (int[])QueryExec.getDescendentCatIdsQ(context,versId,subVersionInd,schemaId,catId,leafCatId,subtreeSeqId,catSchemaId,leafCatSchemaId,subtreeSchemaSeqId).execute(Int1DProcessor.inst());
    }

    /**
     * Uses exactly the same nine-key layout as getChiBelowCatIdQ, so both statements must agree on
     * these positions. Only the query id and the result processing in getDescendentCatIds differ.
     */
    public static IQuery getDescendentCatIdsQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catId, int leafCatId, int subtreeSeqId, int catSchemaId, int leafCatSchemaId, int subtreeSchemaSeqId) {
        int[] keys = new int[9];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catId;
        keys[4] = leafCatId;
        keys[5] = subtreeSeqId;
        keys[6] = catSchemaId;
        keys[7] = leafCatSchemaId;
        keys[8] = subtreeSchemaSeqId;
        return context.getDBContext().newQuery(QueryXML.GET_DESCENDENT_CAT_IDS,keys,null);
    }

    public static String[][] getDescendentItemIdsForCategory(AustinContext context, int versId, int subVersionInd, int schemaId, int catSchemaId, int schemaSpecId, int buId, int orgId, int userGroupId, int userGrpVerId, int catId, int leafCatId, int subtreeSeqId, int cisSchemaId) throws AustinException {
        return (String[][])QueryExec.getDescendentItemIdsForCategoryQ(context,versId,subVersionInd,schemaId,catSchemaId,schemaSpecId,buId,orgId,userGroupId,userGrpVerId,catId,leafCatId,subtreeSeqId,cisSchemaId).execute();
    }

    /**
     * Thirteen keys in signature order. catId, leafCatId and subtreeSeqId sit at 9..11 here, not
     * at 3..5 as in getChiBelowCatIdQ, so the two key layouts are not interchangeable.
     */
    public static IQuery getDescendentItemIdsForCategoryQ(AustinContext context, int versId, int subVersionInd, int schemaId, int catSchemaId, int schemaSpecId, int buId, int orgId, int userGroupId, int userGrpVerId, int catId, int leafCatId, int subtreeSeqId, int cisSchemaId) {
        int[] keys = new int[13];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = schemaId;
        keys[3] = catSchemaId;
        keys[4] = schemaSpecId;
        keys[5] = buId;
        keys[6] = orgId;
        keys[7] = userGroupId;
        keys[8] = userGrpVerId;
        keys[9] = catId;
        keys[10] = leafCatId;
        keys[11] = subtreeSeqId;
        keys[12] = cisSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_DESCENDENT_ITEM_IDS_FOR_CATEGORY,keys,null);
    }

    public static String[][] getFeedsUsingDataSrc(AustinContext context, int versId, int dataSrcId) throws AustinException {
        return (String[][])QueryExec.getFeedsUsingDataSrcQ(context,versId,dataSrcId).execute();
    }

    /**
     * Two keys, versId then dataSrcId, with no strings.
     */
    public static IQuery getFeedsUsingDataSrcQ(AustinContext context, int versId, int dataSrcId) {
        int[] keys = new int[2];
        keys[0] = versId;
        keys[1] = dataSrcId;
        return context.getDBContext().newQuery(QueryXML.GET_FEEDS_USING_DATA_SRC,keys,null);
    }

    /**
     * All three-key rollback methods share one layout: fromVersion at 0, toVersion at 1,
     * currVersion at 2. Each returns the int from executeUpdate unchanged, and any failure
     * surfaces as the declared AustinException. Callers decide the order in which the Del and Upd
     * statements run.
     */
    public static int rollbackVersionItaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITA_DEL,keys,null);
    }

    public static int rollbackVersionItaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITA_UPD,keys,null);
    }

    public static int rollbackVersionCtgIcmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTG_ICM_DEL,keys,null);
    }

    public static int rollbackVersionCtgIcmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTG_ICM_UPD,keys,null);
    }

    public static int rollbackVersionCtrIcmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_DEL,keys,null);
    }

    public static int rollbackVersionCtrIcmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTR_ICM_UPD,keys,null);
    }

    public static int rollbackVersionChiDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_DEL,keys,null);
    }

    public static int rollbackVersionChiUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CHI_UPD,keys,null);
    }

    public static int rollbackVersionCatDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_DEL,keys,null);
    }

    public static int rollbackVersionCatUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAT_UPD,keys,null);
    }

    public static int rollbackVersionCabDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_DEL,keys,null);
    }

    public static int rollbackVersionCabUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAB_UPD,keys,null);
    }

    public static int rollbackVersionCsaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_DEL,keys,null);
    }

    public static int rollbackVersionCsaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSA_UPD,keys,null);
    }

    public static int rollbackVersionCsmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_DEL,keys,null);
    }

    /**
     * Unlike every other rollbackVersion method, this one takes no currVersion and binds only two
     * keys, fromVersion then toVersion. The ROLLBACK_VERSION_CSM_UPD statement must expect exactly
     * these two positions. Adding a third key here without changing that statement would misalign
     * the binding.
     */
    public static int rollbackVersionCsmUpd(AustinContext context, int fromVersion, int toVersion) throws AustinException {
        int[] keys = new int[2];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CSM_UPD,keys,null);
    }

    public static int rollbackVersionCfpDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_DEL,keys,null);
    }

    public static int rollbackVersionCfpUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CFP_UPD,keys,null);
    }

    public static int rollbackVersionCaaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_DEL,keys,null);
    }

    public static int rollbackVersionCaaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CAA_UPD,keys,null);
    }

    public static int rollbackVersionCtaDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_DEL,keys,null);
    }

    public static int rollbackVersionCtaUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CTA_UPD,keys,null);
    }

    public static int rollbackVersionCcmSrcDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_SRC_DEL,keys,null);
    }

    public static int rollbackVersionCcmDstDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_CCM_DST_DEL,keys,null);
    }

    /**
     * Binds six keys in this order: fromVersion, toVersion, dist_id, grp_off_id, uver, greg_verid.
     * There is no currVersion, unlike the other item rollback methods, so this statement's
     * parameter list differs from ROLLBACK_VERSION_ITM_DEL.
     */
    public static int rollbackVersionItmDelLocks(AustinContext context, int fromVersion, int toVersion, int dist_id, int grp_off_id, int uver, int greg_verid) throws AustinException {
        int[] keys = new int[6];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = dist_id;
        keys[3] = grp_off_id;
        keys[4] = uver;
        keys[5] = greg_verid;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_DEL_LOCKS,keys,null);
    }

    public static int rollbackVersionItmDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_DEL,keys,null);
    }

    public static int rollbackVersionItmUpd(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_ITM_UPD,keys,null);
    }

    public static int rollbackVersionSitDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_SIT_DEL,keys,null);
    }

    public static int rollbackVersionSelDel(AustinContext context, int fromVersion, int toVersion, int currVersion) throws AustinException {
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_SEL_DEL,keys,null);
    }

    /**
     * The only rollback method that also passes a string. status is bound as the single entry of
     * the strings array, alongside the usual fromVersion, toVersion, currVersion keys.
     */
    public static int rollbackVersionVerDel(AustinContext context, int fromVersion, int toVersion, int currVersion, String status) throws AustinException {
        String[] strings = new String[1];
        strings[0] = status;
        int[] keys = new int[3];
        keys[0] = fromVersion;
        keys[1] = toVersion;
        keys[2] = currVersion;
        return context.getDBContext().executeUpdate(QueryXML.ROLLBACK_VERSION_VER_DEL,keys,strings);
    }

    /**
     * Binds schemaId then catEdgeId and returns the executeUpdate result directly. No version key
     * is involved, unlike the rollback methods.
     */
    public static int delCmCategoriesByCategmapId(AustinContext context, int schemaId, int catEdgeId) throws AustinException {
        int[] keys = new int[2];
        keys[0] = schemaId;
        keys[1] = catEdgeId;
        return context.getDBContext().executeUpdate(QueryXML.DEL_CM_CATEGORIES_BY_CATEGMAP_ID,keys,null);
    }

    public static String[][] getCategoryIdByDisplayName(AustinContext context, int versId, String catDispName, int schemaId, int dispSchemaId) throws AustinException {
        return (String[][])QueryExec.getCategoryIdByDisplayNameQ(context,versId,catDispName,schemaId,dispSchemaId).execute();
    }

    public static IQuery getCategoryIdByDisplayNameQ(AustinContext context, int versId, String catDispName, int schemaId, int dispSchemaId) {
        String[] strings = new String[1];
        strings[0] = catDispName;
        // The keys are not in parameter order. catDispName goes into the separate strings array,
        // so the int positions are versId, schemaId, dispSchemaId (0..2). The statement's int
        // parameters must follow this order, not the method signature.
        int[] keys = new int[3];
        keys[0] = versId;
        keys[1] = schemaId;
        keys[2] = dispSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_ID_BY_DISPLAY_NAME,keys,strings);
    }

    public static String[][] getLeafCategoryIdsByDisplayName(AustinContext context, int versId, String catDispName, int schemaId, int buId, int catSchemaId, int orgId, int userGrpId, int vendorId) throws AustinException {
        return (String[][])QueryExec.getLeafCategoryIdsByDisplayNameQ(context,versId,catDispName,schemaId,buId,catSchemaId,orgId,userGrpId,vendorId).execute();
    }

    /**
     * catDispName is bound as the only string. The seven int keys follow the signature minus that
     * string: versId, schemaId, buId, catSchemaId, orgId, userGrpId, vendorId.
     */
    public static IQuery getLeafCategoryIdsByDisplayNameQ(AustinContext context, int versId, String catDispName, int schemaId, int buId, int catSchemaId, int orgId, int userGrpId, int vendorId) {
        String[] strings = new String[1];
        strings[0] = catDispName;
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = schemaId;
        keys[2] = buId;
        keys[3] = catSchemaId;
        keys[4] = orgId;
        keys[5] = userGrpId;
        keys[6] = vendorId;
        return context.getDBContext().newQuery(QueryXML.GET_LEAF_CATEGORY_IDS_BY_DISPLAY_NAME,keys,strings);
    }

    public static String[][] getCategoryIdByCategoryCode(AustinContext context, int versId, int subversionInd, String catCode, int schemaId, int buId) throws AustinException {
        return (String[][])QueryExec.getCategoryIdByCategoryCodeQ(context,versId,subversionInd,catCode,schemaId,buId).execute();
    }

    /**
     * catCode goes into strings. The int keys are versId, subversionInd, schemaId, buId (0..3).
     */
    public static IQuery getCategoryIdByCategoryCodeQ(AustinContext context, int versId, int subversionInd, String catCode, int schemaId, int buId) {
        String[] strings = new String[1];
        strings[0] = catCode;
        int[] keys = new int[4];
        keys[0] = versId;
        keys[1] = subversionInd;
        keys[2] = schemaId;
        keys[3] = buId;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_ID_BY_CATEGORY_CODE,keys,strings);
    }

    public static String[][] getItemIdCategoryIdByStringPk(AustinContext context, String strItemPk, int versId, int catSchemaId, int vendorId) throws AustinException {
        return (String[][])QueryExec.getItemIdCategoryIdByStringPkQ(context,strItemPk,versId,catSchemaId,vendorId).execute();
    }

    /**
     * strItemPk is the only string and is bound separately. The int keys are versId, catSchemaId,
     * vendorId (0..2).
     */
    public static IQuery getItemIdCategoryIdByStringPkQ(AustinContext context, String strItemPk, int versId, int catSchemaId, int vendorId) {
        String[] strings = new String[1];
        strings[0] = strItemPk;
        int[] keys = new int[3];
        keys[0] = versId;
        keys[1] = catSchemaId;
        keys[2] = vendorId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_CATEGORY_ID_BY_STRING_PK,keys,strings);
    }

    public static String[][] getItemIdCategoryIdByNumberPk(AustinContext context, String numItemPk, int versId, int subVersionInd, int catSchemaId, int distId, int grpId, int userGrpId, int userGrpVerId) throws AustinException {
        return (String[][])QueryExec.getItemIdCategoryIdByNumberPkQ(context,numItemPk,versId,subVersionInd,catSchemaId,distId,grpId,userGrpId,userGrpVerId).execute();
    }

    /**
     * numItemPk is typed String and travels in the strings array, not among the int keys. The
     * seven int keys then start with versId at position 0.
     */
    public static IQuery getItemIdCategoryIdByNumberPkQ(AustinContext context, String numItemPk, int versId, int subVersionInd, int catSchemaId, int distId, int grpId, int userGrpId, int userGrpVerId) {
        String[] strings = new String[1];
        strings[0] = numItemPk;
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catSchemaId;
        keys[3] = distId;
        keys[4] = grpId;
        keys[5] = userGrpId;
        keys[6] = userGrpVerId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_CATEGORY_ID_BY_NUMBER_PK,keys,strings);
    }

    public static String[][] getItemIdByCategory(AustinContext context, int cisSchemaId, int subSchemaId, int versId) throws AustinException {
        return (String[][])QueryExec.getItemIdByCategoryQ(context,cisSchemaId,subSchemaId,versId).execute();
    }

    public static IQuery getItemIdByCategoryQ(AustinContext context, int cisSchemaId, int subSchemaId, int versId) {
        // versId is bound last here (position 2), after cisSchemaId and subSchemaId. Most other
        // queries in this class put versId at position 0, so do not copy a key layout from a
        // neighbouring method when editing this one.
        int[] keys = new int[3];
        keys[0] = cisSchemaId;
        keys[1] = subSchemaId;
        keys[2] = versId;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_ID_BY_CATEGORY,keys,null);
    }

    public static String[][] getSpecAttributeValueByCatalog(AustinContext context, int versId, String strCatalogCode, String strName) throws AustinException {
        return (String[][])QueryExec.getSpecAttributeValueByCatalogQ(context,versId,strCatalogCode,strName).execute();
    }

    public static IQuery getSpecAttributeValueByCatalogQ(AustinContext context, int versId, String strCatalogCode, String strName) {
        // Two strings are bound in the order strCatalogCode then strName, and versId is the only
        // int key. Swapping the two strings would not be caught by the compiler.
        String[] strings = new String[2];
        strings[0] = strCatalogCode;
        strings[1] = strName;
        int[] keys = new int[1];
        keys[0] = versId;
        return context.getDBContext().newQuery(QueryXML.GET_SPEC_ATTRIBUTE_VALUE_BY_CATALOG,keys,strings);
    }

    public static String[][] getAttributeNodeIdByItemId(AustinContext context, int sis_id, int itemId) throws AustinException {
        return (String[][])QueryExec.getAttributeNodeIdByItemIdQ(context,sis_id,itemId).execute();
    }

    /**
     * sis_id is bound first and itemId second. Both are ints, so their order is the only thing
     * tying each one to its statement parameter.
     */
    public static IQuery getAttributeNodeIdByItemIdQ(AustinContext context, int sis_id, int itemId) {
        int[] keys = new int[2];
        keys[0] = sis_id;
        keys[1] = itemId;
        return context.getDBContext().newQuery(QueryXML.GET_ATTRIBUTE_NODE_ID_BY_ITEM_ID,keys,null);
    }

    public static String[][] getCatalogItemIds(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogItemIdsQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId).execute();
    }

    /**
     * Four keys in signature order: versId, subVersionInd, catalogCatId, catalogCatSchemaId.
     */
    public static IQuery getCatalogItemIdsQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId) {
        int[] keys = new int[4];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_ITEM_IDS,keys,null);
    }

    public static String[][] getCatalogCategoryItemIds(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemIdsQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,itemCatSchemaId).execute();
    }

    /**
     * Same first four keys as getCatalogItemIdsQ, with itemCatSchemaId appended at position 4.
     */
    public static IQuery getCatalogCategoryItemIdsQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId) {
        int[] keys = new int[5];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = itemCatSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS,keys,null);
    }

    public static String[][] getCatalogCategoryItemPks(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId, int distId, int grpId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemPksQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,itemCatSchemaId,distId,grpId).execute();
    }

    /**
     * Extends the getCatalogCategoryItemIdsQ layout with distId at 5 and grpId at 6. The first
     * five positions are identical between the two queries.
     */
    public static IQuery getCatalogCategoryItemPksQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int itemCatSchemaId, int distId, int grpId) {
        int[] keys = new int[7];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = itemCatSchemaId;
        keys[5] = distId;
        keys[6] = grpId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS,keys,null);
    }

    public static String[][] getCatalogCategoryItemIdsWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemIdsWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    /**
     * strOrdering is passed as a string. The paging values beginRow and maxRowReturn sit at the
     * end of the keys (8 and 9), after the eight id keys. The same ten-key layout is used by the
     * ItemPks and Children WithOrdering queries.
     */
    public static IQuery getCatalogCategoryItemIdsWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_IDS_WITH_ORDERING,keys,strings);
    }

    public static String[][] getCatalogCategoryItemPksWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryItemPksWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    public static IQuery getCatalogCategoryItemPksWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_ITEM_PKS_WITH_ORDERING,keys,strings);
    }

    public static String[][] getCatalogCategoryChildrenWithOrdering(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryChildrenWithOrderingQ(context,versId,subVersionInd,catalogCatId,catalogCatSchemaId,internalCatalogCatSchemaId,itemCatSchemaId,distId,grpId,strOrdering,beginRow,maxRowReturn).execute();
    }

    public static IQuery getCatalogCategoryChildrenWithOrderingQ(AustinContext context, int versId, int subVersionInd, int catalogCatId, int catalogCatSchemaId, int internalCatalogCatSchemaId, int itemCatSchemaId, int distId, int grpId, String strOrdering, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = strOrdering;
        int[] keys = new int[10];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = catalogCatId;
        keys[3] = catalogCatSchemaId;
        keys[4] = internalCatalogCatSchemaId;
        keys[5] = itemCatSchemaId;
        keys[6] = distId;
        keys[7] = grpId;
        keys[8] = beginRow;
        keys[9] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_CHILDREN_WITH_ORDERING,keys,strings);
    }

    /**
     * Runs getCatalogCategoryFruitfulChildrenQ immediately and returns the rows as String[][].
     */
    public static String[][] getCatalogCategoryFruitfulChildren(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId,  int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryFruitfulChildrenQ(context,versId,subVersionInd,rootCatId,rootCatSchemaId,searchParent,searchChildren,itemCatSchemaId,usrGrpId,cutofflIndId,cutofflindSchemaId,parentCatId,parentIs2ndLevel,parentCatSchemaId,subSchemaId).execute();
    }

    /**
     * Binds fourteen int keys in exactly the signature order, with no strings. parentIs2ndLevel,
     * searchParent and searchChildren are passed as ints like the ids around them, so their
     * positions must match the statement as well.
     */
    public static IQuery getCatalogCategoryFruitfulChildrenQ(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId, int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId) {
        int[] keys = new int[14];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = rootCatId;
        keys[3] = rootCatSchemaId;
        keys[4] = searchParent;
        keys[5] = searchChildren;
        keys[6] = itemCatSchemaId;
        keys[7] = usrGrpId;
        keys[8] = cutofflIndId;
        keys[9] = cutofflindSchemaId;
        keys[10] = parentCatId;
        keys[11] = parentIs2ndLevel;
        keys[12] = parentCatSchemaId;
        keys[13] = subSchemaId;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN,keys,null);
    }

    /**
     * Runs the WithOrdering query immediately. beginRow and maxRowReturn only limit the rows
     * through their bound positions; no paging is applied in Java.
     */
    public static String[][] getCatalogCategoryFruitfulChildrenWithOrdering(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId,  int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId, int selectSame, int sort, int ascending, int xOrdering, String column_name, int beginRow, int maxRowReturn) throws AustinException {
        return (String[][])QueryExec.getCatalogCategoryFruitfulChildrenWithOrderingQ(context,versId,subVersionInd,rootCatId,rootCatSchemaId,searchParent,searchChildren,itemCatSchemaId,usrGrpId,cutofflIndId,cutofflindSchemaId,parentCatId,parentIs2ndLevel,parentCatSchemaId,subSchemaId,selectSame,sort,ascending,xOrdering,column_name,beginRow,maxRowReturn).execute();
    }

    /**
     * The first fourteen keys (0..13) repeat the layout of getCatalogCategoryFruitfulChildrenQ.
     * selectSame, sort, ascending and xOrdering follow at 14..17, then beginRow at 18 and
     * maxRowReturn at 19. column_name is the only string. That gives 20 int keys, even though the
     * method takes 20 ints plus one String after the context.
     */
    public static IQuery getCatalogCategoryFruitfulChildrenWithOrderingQ(AustinContext context, int versId, int subVersionInd, int rootCatId, int rootCatSchemaId, int searchParent, int searchChildren, int itemCatSchemaId, int usrGrpId, int cutofflIndId, int cutofflindSchemaId, int parentCatId, int parentIs2ndLevel, int parentCatSchemaId, int subSchemaId, int selectSame, int sort, int ascending, int xOrdering, String column_name, int beginRow, int maxRowReturn) {
        String[] strings = new String[1];
        strings[0] = column_name;
        int[] keys = new int[20];
        keys[0] = versId;
        keys[1] = subVersionInd;
        keys[2] = rootCatId;
        keys[3] = rootCatSchemaId;
        keys[4] = searchParent;
        keys[5] = searchChildren;
        keys[6] = itemCatSchemaId;
        keys[7] = usrGrpId;
        keys[8] = cutofflIndId;
        keys[9] = cutofflindSchemaId;
        keys[10] = parentCatId;
        keys[11] = parentIs2ndLevel;
        keys[12] = parentCatSchemaId;
        keys[13] = subSchemaId;
        keys[14] = selectSame;
        keys[15] = sort;
        keys[16] = ascending;
        keys[17] = xOrdering;
        keys[18] = beginRow;
        keys[19] = maxRowReturn;
        return context.getDBContext().newQuery(QueryXML.GET_CATALOG_CATEGORY_FRUITFUL_CHILDREN_WITH_ORDERING,keys,strings);
    }

}
