package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

/**
 * Thin static wrappers around named queries. Each one packs its int arguments and its String
 * arguments into two separate arrays, keeping signature order within each, and hands both to the
 * DB context under a QueryXML key. Repeated names such as catId2 or nodeId3 are separate slots.
 * Nothing here copies one argument into another or drops duplicates, so a caller that needs the
 * same id in several slots must pass it each time.
 */
public class QueryExec {

    // Query Name: treeExplorerGetItemsInCategoryForNumberPk
    public static String[][] treeExplorerGetItemsInCategoryForNumberPk(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, int catId9, int catId10, int catId11, int catId12) throws AustinException {
        // The cast assumes the default execute() yields a String[][]. Any other result type throws
        // ClassCastException here, and AustinException from execute() passes straight to the
        // caller.
        return (String[][]) treeExplorerGetItemsInCategoryForNumberPkQ(context, catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, catId9, catId10, catId11, catId12).execute();
    }
    /**
     * The Q variant only builds the query and does not run it. A caller can therefore pick its own
     * result processor, as the count query further down does with Int1DProcessor.
     */
    public static IQuery treeExplorerGetItemsInCategoryForNumberPkQ(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, int catId9, int catId10, int catId11, int catId12) {
        // The trailing comma inside the initializer is legal Java and adds no element, so this
        // array has exactly twelve slots, indexes 0 to 11.
        int[] intpars = new int[] { catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, catId9, catId10, catId11, catId12, };
        // Queries without String parameters pass null here rather than an empty array.
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_NUMBER_PK, intpars, stringpars);
    }

    // Query Name: treeExplorerGetItemsInCategoryWithOrdering
    public static String[][] treeExplorerGetItemsInCategoryWithOrdering(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerGetItemsInCategoryWithOrderingQ(context, catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerGetItemsInCategoryWithOrderingQ(AustinContext context, int catId, int catId2, int catId3, int catId4, int catId5, int catId6, int catId7, int catId8, String sortOn, int sortOrder, int sortOrder2) {
        // The two sort-order ints follow the eight category ids, at indexes 8 and 9. sortOn
        // travels alone in the String array, so its place between the ids and the sort orders in
        // the signature is not kept.
        int[] intpars = new int[] { catId, catId2, catId3, catId4, catId5, catId6, catId7, catId8, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: treeExplorerExpandNode
    public static String[][] treeExplorerExpandNode(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12) throws AustinException {
        return (String[][]) treeExplorerExpandNodeQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12).execute();
    }
    public static IQuery treeExplorerExpandNodeQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12) {
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE, intpars, stringpars);
    }

    // Query Name: treeExplorerFruitfullyExpandNode
    public static String[][] treeExplorerFruitfullyExpandNode(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22) throws AustinException {
        return (String[][]) treeExplorerFruitfullyExpandNodeQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22).execute();
    }
    public static IQuery treeExplorerFruitfullyExpandNodeQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22) {
        // Twenty-two node ids, indexes 0 to 21, in signature order. Adding or removing a parameter
        // shifts every later slot.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE, intpars, stringpars);
    }

    // Query Name: treeExplorerExpandNodeWithOrdering
    public static String[][] treeExplorerExpandNodeWithOrdering(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerExpandNodeWithOrderingQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerExpandNodeWithOrderingQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, String sortOn, int sortOrder, int sortOrder2) {
        // Thirteen node ids fill indexes 0 to 12, then sortOrder and sortOrder2 take 13 and 14.
        // sortOn is dropped from the int sequence.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_EXPAND_NODE_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: treeExplorerFruitfullyExpandNodeWithOrdering
    public static String[][] treeExplorerFruitfullyExpandNodeWithOrdering(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22, int nodeId23, String sortOn, int sortOrder, int sortOrder2) throws AustinException {
        return (String[][]) treeExplorerFruitfullyExpandNodeWithOrderingQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, nodeId23, sortOn, sortOrder, sortOrder2).execute();
    }
    public static IQuery treeExplorerFruitfullyExpandNodeWithOrderingQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10, int nodeId11, int nodeId12, int nodeId13, int nodeId14, int nodeId15, int nodeId16, int nodeId17, int nodeId18, int nodeId19, int nodeId20, int nodeId21, int nodeId22, int nodeId23, String sortOn, int sortOrder, int sortOrder2) {
        // Twenty-three node ids fill indexes 0 to 22, then sortOrder and sortOrder2 take 23 and
        // 24.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, nodeId11, nodeId12, nodeId13, nodeId14, nodeId15, nodeId16, nodeId17, nodeId18, nodeId19, nodeId20, nodeId21, nodeId22, nodeId23, sortOrder, sortOrder2, };
        String[] stringpars = new String[] { sortOn, };
        return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_FRUITFULLY_EXPAND_NODE_WITH_ORDERING, intpars, stringpars);
    }

    // Query Name: getAllParentAttributes
    public static String[][] getAllParentAttributes(AustinContext context, int attrId, int nodeId, String fieldName, int attrId2, int nodeId2) throws AustinException {
        return (String[][]) getAllParentAttributesQ(context, attrId, nodeId, fieldName, attrId2, nodeId2).execute();
    }
    public static IQuery getAllParentAttributesQ(AustinContext context, int attrId, int nodeId, String fieldName, int attrId2, int nodeId2) {
        // fieldName sits between nodeId and attrId2 in the signature but is not counted among the
        // ints. attrId2 therefore lands at index 2 and nodeId2 at index 3, not at 3 and 4.
        int[] intpars = new int[] { attrId, nodeId, attrId2, nodeId2, };
        String[] stringpars = new String[] { fieldName, };
        return context.getDBContext().newQuery(QueryXML.GET_ALL_PARENT_ATTRIBUTES, intpars, stringpars);
    }

    // Query Name: getOrderedInheritedAttributeValuesByItemId
    public static String[][] getOrderedInheritedAttributeValuesByItemId(AustinContext context, int nodeId, int nodeId2, int attrId, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10) throws AustinException {
        return (String[][]) getOrderedInheritedAttributeValuesByItemIdQ(context, nodeId, nodeId2, attrId, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10).execute();
    }
    public static IQuery getOrderedInheritedAttributeValuesByItemIdQ(AustinContext context, int nodeId, int nodeId2, int attrId, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8, int nodeId9, int nodeId10) {
        // attrId is kept at index 2, between nodeId2 and nodeId3. The ints are not grouped by
        // kind, so the array order is exactly the signature order.
        int[] intpars = new int[] { nodeId, nodeId2, attrId, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, nodeId9, nodeId10, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ORDERED_INHERITED_ATTRIBUTE_VALUES_BY_ITEM_ID, intpars, stringpars);
    }

    // Query Name: getAllAffectedRules
    public static String[][] getAllAffectedRules(AustinContext context, int transactId, int transactId2) throws AustinException {
        return (String[][]) getAllAffectedRulesQ(context, transactId, transactId2).execute();
    }
    public static IQuery getAllAffectedRulesQ(AustinContext context, int transactId, int transactId2) {
        int[] intpars = new int[] { transactId, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ALL_AFFECTED_RULES, intpars, stringpars);
    }

    // Query Name: getModifiedItemIdsInh
    public static String[][] getModifiedItemIdsInh(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) throws AustinException {
        return (String[][]) getModifiedItemIdsInhQ(context, transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet).execute();
    }
    public static IQuery getModifiedItemIdsInhQ(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) {
        // count and offSet come last, at indexes 6 and 7, after the three transaction ids and
        // three node ids.
        int[] intpars = new int[] { transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEM_IDS_INH, intpars, stringpars);
    }

    // Query Name: getModifiedItemsCountInh
    public static int getModifiedItemsCountInh(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) throws AustinException {
        // The count comes from a processor other than the default String[][] one, and only element
        // 0 of the returned int[] is used. If that array is empty, indexing throws
        // ArrayIndexOutOfBoundsException. A non-int[] result fails the cast.
        return ((int[]) getModifiedItemsCountInhQ(context, transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet).execute(Int1DProcessor.inst(true)))[0];
    }
    public static IQuery getModifiedItemsCountInhQ(AustinContext context, int transactId, int transactId2, int nodeId, int nodeId2, int transactId3, int nodeId3, int count, int offSet) {
        // These are the same eight ints in the same order as the modified-item-ids query. One set
        // of arguments can drive both the page of ids and its count.
        int[] intpars = new int[] { transactId, transactId2, nodeId, nodeId2, transactId3, nodeId3, count, offSet, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEMS_COUNT_INH, intpars, stringpars);
    }

    // Query Name: getSpecBySpecNameOrAttributeName
    public static String[][] getSpecBySpecNameOrAttributeName(AustinContext context, String specName, String attrName, int specId) throws AustinException {
        return (String[][]) getSpecBySpecNameOrAttributeNameQ(context, specName, attrName, specId).execute();
    }
    public static IQuery getSpecBySpecNameOrAttributeNameQ(AustinContext context, String specName, String attrName, int specId) {
        // specId is last in the signature but is the only int, so it takes index 0. specName and
        // attrName keep their relative order in the String array.
        int[] intpars = new int[] { specId, };
        String[] stringpars = new String[] { specName, attrName, };
        return context.getDBContext().newQuery(QueryXML.GET_SPEC_BY_SPEC_NAME_OR_ATTRIBUTE_NAME, intpars, stringpars);
    }

    // Query Name: lockItemByPrimaryKey
    public static String[][] lockItemByPrimaryKey(AustinContext context, String tableName, String idName, int lItemId) throws AustinException {
        return (String[][]) lockItemByPrimaryKeyQ(context, tableName, idName, lItemId).execute();
    }
    public static IQuery lockItemByPrimaryKeyQ(AustinContext context, String tableName, String idName, int lItemId) {
        // lItemId is the only int, at index 0.
        int[] intpars = new int[] { lItemId, };
        // tableName must come before idName. Swapping them swaps what each String slot receives.
        String[] stringpars = new String[] { tableName, idName, };
        return context.getDBContext().newQuery(QueryXML.LOCK_ITEM_BY_PRIMARY_KEY, intpars, stringpars);
    }

    // Query Name: getSelfAndParentCategoryIds
    public static String[][] getSelfAndParentCategoryIds(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8) throws AustinException {
        return (String[][]) getSelfAndParentCategoryIdsQ(context, nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8).execute();
    }
    public static IQuery getSelfAndParentCategoryIdsQ(AustinContext context, int nodeId, int nodeId2, int nodeId3, int nodeId4, int nodeId5, int nodeId6, int nodeId7, int nodeId8) {
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, nodeId5, nodeId6, nodeId7, nodeId8, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_SELF_AND_PARENT_CATEGORY_IDS, intpars, stringpars);
    }

    // Query Name: getCategoriesHavingStandAloneSpec
    public static String[][] getCategoriesHavingStandAloneSpec(AustinContext context, int specId, String fetYndStandAlone, String fetYndActive, int nodeId, int nodeId2) throws AustinException {
        return (String[][]) getCategoriesHavingStandAloneSpecQ(context, specId, fetYndStandAlone, fetYndActive, nodeId, nodeId2).execute();
    }
    public static IQuery getCategoriesHavingStandAloneSpecQ(AustinContext context, int specId, String fetYndStandAlone, String fetYndActive, int nodeId, int nodeId2) {
        // The two flag strings are taken out of the int sequence. nodeId moves to index 1 and
        // nodeId2 to index 2, right after specId.
        int[] intpars = new int[] { specId, nodeId, nodeId2, };
        String[] stringpars = new String[] { fetYndStandAlone, fetYndActive, };
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_STAND_ALONE_SPEC, intpars, stringpars);
    }

    // Query Name: getCategoriesHavingItemSecondarySpec
    public static String[][] getCategoriesHavingItemSecondarySpec(AustinContext context, int itemId, int nodeId, int nodeId2, int nodeId3, int nodeId4) throws AustinException {
        return (String[][]) getCategoriesHavingItemSecondarySpecQ(context, itemId, nodeId, nodeId2, nodeId3, nodeId4).execute();
    }
    public static IQuery getCategoriesHavingItemSecondarySpecQ(AustinContext context, int itemId, int nodeId, int nodeId2, int nodeId3, int nodeId4) {
        // itemId leads at index 0, followed by four node ids at indexes 1 to 4.
        int[] intpars = new int[] { itemId, nodeId, nodeId2, nodeId3, nodeId4, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_HAVING_ITEM_SECONDARY_SPEC, intpars, stringpars);
    }

    // Query Name: getDistinctParentNodesAcrossSpecs
    public static String[][] getDistinctParentNodesAcrossSpecs(AustinContext context, int nodeId, int nodeId2, int specId) throws AustinException {
        return (String[][]) getDistinctParentNodesAcrossSpecsQ(context, nodeId, nodeId2, specId).execute();
    }
    public static IQuery getDistinctParentNodesAcrossSpecsQ(AustinContext context, int nodeId, int nodeId2, int specId) {
        int[] intpars = new int[] { nodeId, nodeId2, specId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_DISTINCT_PARENT_NODES_ACROSS_SPECS, intpars, stringpars);
    }

    // Query Name: getItemCountInCategory
    public static String[][] getItemCountInCategory(AustinContext context, int specId, int nodeId, int catId, int nodeId2, int specId2) throws AustinException {
        return (String[][]) getItemCountInCategoryQ(context, specId, nodeId, catId, nodeId2, specId2).execute();
    }
    public static IQuery getItemCountInCategoryQ(AustinContext context, int specId, int nodeId, int catId, int nodeId2, int specId2) {
        // catId sits at index 2, between nodeId and nodeId2. specId appears twice, at indexes 0
        // and 4, and each slot is filled from its own argument.
        int[] intpars = new int[] { specId, nodeId, catId, nodeId2, specId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CATEGORY, intpars, stringpars);
    }

    // Query Name: getFullPathsForItemCategories
    public static String[][] getFullPathsForItemCategories(AustinContext context, int nodeId, int nodeId2, String nodePath, int nodeId3, int nodeId4, int specId, int nodeId5) throws AustinException {
        return (String[][]) getFullPathsForItemCategoriesQ(context, nodeId, nodeId2, nodePath, nodeId3, nodeId4, specId, nodeId5).execute();
    }
    public static IQuery getFullPathsForItemCategoriesQ(AustinContext context, int nodeId, int nodeId2, String nodePath, int nodeId3, int nodeId4, int specId, int nodeId5) {
        // nodePath is removed from the int sequence. nodeId3 lands at index 2 and specId at index
        // 4.
        int[] intpars = new int[] { nodeId, nodeId2, nodeId3, nodeId4, specId, nodeId5, };
        String[] stringpars = new String[] { nodePath, };
        return context.getDBContext().newQuery(QueryXML.GET_FULL_PATHS_FOR_ITEM_CATEGORIES, intpars, stringpars);
    }

    // Query Name: delNodesThatAreNotInViewFromTabs
    public static int delNodesThatAreNotInViewFromTabs(AustinContext context, int tabId, int viewId, int nodeId) throws AustinException {
        // This method has no Q variant and runs at once. It returns whatever executeUpdate reports
        // for this statement.
        int[] intpars = new int[] { tabId, viewId, nodeId, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.DEL_NODES_THAT_ARE_NOT_IN_VIEW_FROM_TABS, intpars, stringpars);
    }

    // Query Name: getTabularByView
    public static String[][] getTabularByView(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) getTabularByViewQ(context, nodeId).execute();
    }
    public static IQuery getTabularByViewQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_TABULAR_BY_VIEW, intpars, stringpars);
    }

    // Query Name: viewNodeSearch
    public static String[][] viewNodeSearch(AustinContext context, int nodeId, String tabLabelI18nId) throws AustinException {
        return (String[][]) viewNodeSearchQ(context, nodeId, tabLabelI18nId).execute();
    }
    public static IQuery viewNodeSearchQ(AustinContext context, int nodeId, String tabLabelI18nId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = new String[] { tabLabelI18nId, };
        return context.getDBContext().newQuery(QueryXML.VIEW_NODE_SEARCH, intpars, stringpars);
    }

    // Query Name: getViewTabTabularForNode
    public static String[][] getViewTabTabularForNode(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) getViewTabTabularForNodeQ(context, nodeId).execute();
    }
    public static IQuery getViewTabTabularForNodeQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_VIEW_TAB_TABULAR_FOR_NODE, intpars, stringpars);
    }

    // Query Name: updateTabularDisplayForNode
    public static int updateTabularDisplayForNode(AustinContext context, String tabularYn, int nodeId, int nodeId2) throws AustinException {
        // Two node ids fill the int slots.
        int[] intpars = new int[] { nodeId, nodeId2, };
        // tabularYn is first in the signature but goes in the String array. It does not shift the
        // node ids, which keep indexes 0 and 1.
        String[] stringpars = new String[] { tabularYn, };
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TABULAR_DISPLAY_FOR_NODE, intpars, stringpars);
    }

    // Query Name: updateRulNextVersion
    public static int updateRulNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // The ints alternate node id and transaction id: nodeId, transactId, nodeId2, transactId2.
        // The same layout is used by the other four-argument next-version updates in this class.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_RUL_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: updateTarNextVersion
    public static int updateTarNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Same node/transaction alternation as the rule next-version update.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TAR_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: deleteFrtAll
    public static int deleteFrtAll(AustinContext context) throws AustinException {
        // This statement takes no parameters of either kind, so both arrays are null.
        int[] intpars = null;
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.DELETE_FRT_ALL, intpars, stringpars);
    }

    // Query Name: insertFrtAll
    public static int insertFrtAll(AustinContext context) throws AustinException {
        // Also parameterless, with both arrays null. Nothing here ties its execution to the delete
        // above, so any ordering between the two is left to the caller.
        int[] intpars = null;
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.INSERT_FRT_ALL, intpars, stringpars);
    }

    // Query Name: updateFltNextVersion
    public static int updateFltNextVersion(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Four ints in node/transaction alternation, indexes 0 to 3.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION, intpars, stringpars);
    }

    // Query Name: updateFltNextVersionForAll
    public static int updateFltNextVersionForAll(AustinContext context, int nodeId, int transactId, int transactId2) throws AustinException {
        // Only one node id, followed by two transaction ids, so this layout differs from the
        // four-argument next-version updates.
        int[] intpars = new int[] { nodeId, transactId, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION_FOR_ALL, intpars, stringpars);
    }

    // Query Name: getNodeIdsWithInhByObjectId
    public static String[][] getNodeIdsWithInhByObjectId(AustinContext context, int nodeId, int specId, int nodeId2, int specId2, int nodeId3, int specId3) throws AustinException {
        return (String[][]) getNodeIdsWithInhByObjectIdQ(context, nodeId, specId, nodeId2, specId2, nodeId3, specId3).execute();
    }
    public static IQuery getNodeIdsWithInhByObjectIdQ(AustinContext context, int nodeId, int specId, int nodeId2, int specId2, int nodeId3, int specId3) {
        // Three node/spec pairs: node ids at indexes 0, 2 and 4, spec ids at 1, 3 and 5.
        int[] intpars = new int[] { nodeId, specId, nodeId2, specId2, nodeId3, specId3, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_NODE_IDS_WITH_INH_BY_OBJECT_ID, intpars, stringpars);
    }

    // Query Name: getNodeIdsWithAccum
    public static String[][] getNodeIdsWithAccum(AustinContext context, int nodeId, int specId) throws AustinException {
        return (String[][]) getNodeIdsWithAccumQ(context, nodeId, specId).execute();
    }
    public static IQuery getNodeIdsWithAccumQ(AustinContext context, int nodeId, int specId) {
        // nodeId at index 0 and specId at index 1.
        int[] intpars = new int[] { nodeId, specId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_NODE_IDS_WITH_ACCUM, intpars, stringpars);
    }

    // Query Name: updateFltNextVersionForNodeId
    public static int updateFltNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_FLT_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: updateTarNextVersionForNodeId
    public static int updateTarNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2, int nodeId3, int transactId3) throws AustinException {
        // Three node/transaction pairs, with node ids at even indexes and transaction ids at odd
        // ones.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, nodeId3, transactId3, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_TAR_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: updateRulNextVersionForNodeId
    public static int updateRulNextVersionForNodeId(AustinContext context, int nodeId, int transactId, int nodeId2, int transactId2) throws AustinException {
        // Same four-int layout as the other rule next-version update.
        int[] intpars = new int[] { nodeId, transactId, nodeId2, transactId2, };
        String[] stringpars = null;
        return context.getDBContext().executeUpdate(QueryXML.UPDATE_RUL_NEXT_VERSION_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: joinRulesAndTargetsForCmp
    public static String[][] joinRulesAndTargetsForCmp(AustinContext context, int nodeId) throws AustinException {
        return (String[][]) joinRulesAndTargetsForCmpQ(context, nodeId).execute();
    }
    public static IQuery joinRulesAndTargetsForCmpQ(AustinContext context, int nodeId) {
        int[] intpars = new int[] { nodeId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.JOIN_RULES_AND_TARGETS_FOR_CMP, intpars, stringpars);
    }

    // Query Name: getRuleIdsWithDstId
    public static String[][] getRuleIdsWithDstId(AustinContext context, int nodeId, int targetId) throws AustinException {
        return (String[][]) getRuleIdsWithDstIdQ(context, nodeId, targetId).execute();
    }
    public static IQuery getRuleIdsWithDstIdQ(AustinContext context, int nodeId, int targetId) {
        // nodeId at index 0 and targetId at index 1.
        int[] intpars = new int[] { nodeId, targetId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_RULE_IDS_WITH_DST_ID, intpars, stringpars);
    }

    // Query Name: existsInheritanceRuleByObjectId
    public static String[][] existsInheritanceRuleByObjectId(AustinContext context, int srcTargetId, int dstTargetId, int dstTargetId2, int srcTargetId2) throws AustinException {
        return (String[][]) existsInheritanceRuleByObjectIdQ(context, srcTargetId, dstTargetId, dstTargetId2, srcTargetId2).execute();
    }
    public static IQuery existsInheritanceRuleByObjectIdQ(AustinContext context, int srcTargetId, int dstTargetId, int dstTargetId2, int srcTargetId2) {
        // The order here is source, destination, destination, source, and the array keeps it.
        // Passing the ids pairwise in the same order as the first two changes what the last two
        // slots receive.
        int[] intpars = new int[] { srcTargetId, dstTargetId, dstTargetId2, srcTargetId2, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.EXISTS_INHERITANCE_RULE_BY_OBJECT_ID, intpars, stringpars);
    }

    // Query Name: countCtrRuleForNodeId
    public static String[][] countCtrRuleForNodeId(AustinContext context, int srcTargetId, int id, int id2, int srcTargetId2, int dstTargetId) throws AustinException {
        return (String[][]) countCtrRuleForNodeIdQ(context, srcTargetId, id, id2, srcTargetId2, dstTargetId).execute();
    }
    public static IQuery countCtrRuleForNodeIdQ(AustinContext context, int srcTargetId, int id, int id2, int srcTargetId2, int dstTargetId) {
        // id and id2 sit between the two source-target ids, at indexes 1 and 2. dstTargetId comes
        // last at index 4.
        int[] intpars = new int[] { srcTargetId, id, id2, srcTargetId2, dstTargetId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.COUNT_CTR_RULE_FOR_NODE_ID, intpars, stringpars);
    }

    // Query Name: getLookupsByCompany
    public static String[][] getLookupsByCompany(AustinContext context, int compId) throws AustinException {
        return (String[][]) getLookupsByCompanyQ(context, compId).execute();
    }
    public static IQuery getLookupsByCompanyQ(AustinContext context, int compId) {
        // compId is the single int parameter.
        int[] intpars = new int[] { compId, };
        String[] stringpars = null;
        return context.getDBContext().newQuery(QueryXML.GET_LOOKUPS_BY_COMPANY, intpars, stringpars);
    }

    // Query Name: getSingleStringKeyLookupsByCompany
    public static String[][] getSingleStringKeyLookupsByCompany(AustinContext context, int compId) throws AustinException {
        // Same pattern as the other wrappers: the default execute() result is cast to String[][],
        // and AustinException propagates unchanged.
        return (String[][]) getSingleStringKeyLookupsByCompanyQ(context, compId).execute();
    }

}
