package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.Date;

/** QD: Query Execution class */
public class QueryExec {
    /**
     * Each query comes as a pair. The Q method only builds the IQuery from a QueryXML key and the
     * argument arrays. The plain method builds it and runs it at once. The cast to String[][]
     * relies on execute() with no processor returning that shape; any other result type fails here
     * with ClassCastException.
     */
    public static String[][] getCategoryTreeCategoryIds(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			return (String[][]) getCategoryTreeCategoryIdsQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    public static IQuery getCategoryTreeCategoryIdsQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4){
			// The array length must equal the number of slots filled. Slot order is the binding
			// order handed to newQuery.
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORY_TREE_CATEGORY_IDS, i_args ,  null); 
    }
    /**
     * Updates run immediately through executeUpdate and have no Q builder. The int it reports is
     * returned unchanged.
     */
    public static int updateCgmNextVersion(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().executeUpdate(QueryXML.UPDATE_CGM_NEXT_VERSION, i_args ,  null); 
	} 
    public static String[][] getCatChildrenName(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4) throws AustinException{
			return (String[][]) getCatChildrenNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    public static IQuery getCatChildrenNameQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4){
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_CAT_CHILDREN_NAME, i_args ,  null); 
    }
    public static String[][] getCatTreeIdNameForItem(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getCatTreeIdNameForItemQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getCatTreeIdNameForItemQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_CAT_TREE_ID_NAME_FOR_ITEM, i_args ,  null); 
    }
    public static String[][] getItmPrimKeyAndCtgName(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getItmPrimKeyAndCtgNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItmPrimKeyAndCtgNameQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5){
			int[] i_args = new int[5];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_ITM_PRIM_KEY_AND_CTG_NAME, i_args ,  null); 
    }
    public static int doesDuplicateNameExistForCatalog(AustinContext context, int arg_p1, String arg_p2, String arg_p3) throws AustinException{
			// Only the first element of the int result is returned, and any further values are
			// dropped. An empty array would throw ArrayIndexOutOfBoundsException here rather than
			// give 0.
			int[] rs = (int[]) doesDuplicateNameExistForCatalogQ(context, arg_p1, arg_p2, arg_p3).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    /**
     * arg_p1 is the single int. arg_p2 and arg_p3 keep their order in s_args.
     */
    public static IQuery doesDuplicateNameExistForCatalogQ(AustinContext context, int arg_p1, String arg_p2, String arg_p3){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p3;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATALOG, i_args , s_args); 
    }
    public static String[][] doesDuplicateNameExistForLookupTable(AustinContext context, int arg_p1, String arg_p2) throws AustinException{
			return (String[][]) doesDuplicateNameExistForLookupTableQ(context, arg_p1, arg_p2).execute(); 
	} 
    /**
     * One int and one String, each in its own array at index 0.
     */
    public static IQuery doesDuplicateNameExistForLookupTableQ(AustinContext context, int arg_p1, String arg_p2){
			String[] s_args = new String[1];
			s_args[0] = arg_p2;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_LOOKUP_TABLE, i_args , s_args); 
    }
    public static int doesDuplicateNameExistForCategoryTree(AustinContext context, int arg_p1, String arg_p2, String arg_p3) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) doesDuplicateNameExistForCategoryTreeQ(context, arg_p1, arg_p2, arg_p3).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    public static IQuery doesDuplicateNameExistForCategoryTreeQ(AustinContext context, int arg_p1, String arg_p2, String arg_p3){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p3;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.DOES_DUPLICATE_NAME_EXIST_FOR_CATEGORY_TREE, i_args , s_args); 
    }
    /**
     * Three ints bound in parameter order. No String arguments, so null is passed for them.
     */
    public static int delCatalogFromCategorySpec(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().executeUpdate(QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC, i_args ,  null); 
	} 
    public static String[][] getCollaborationAreaForAggregation(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getCollaborationAreaForAggregationQ(context, arg_p1).execute(); 
	} 
    public static IQuery getCollaborationAreaForAggregationQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_COLLABORATION_AREA_FOR_AGGREGATION, i_args ,  null); 
    }
    public static String[][] getRecategorizingCollaborationAreas(AustinContext context, int arg_p1, int arg_p2) throws AustinException{
			return (String[][]) getRecategorizingCollaborationAreasQ(context, arg_p1, arg_p2).execute(); 
	} 
    public static IQuery getRecategorizingCollaborationAreasQ(AustinContext context, int arg_p1, int arg_p2){
			int[] i_args = new int[2];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			return context.getDBContext().newQuery(QueryXML.GET_RECATEGORIZING_COLLABORATION_AREAS, i_args ,  null); 
    }
    public static int delCatalogFromCategorySpecMap(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().executeUpdate(QueryXML.DEL_CATALOG_FROM_CATEGORY_SPEC_MAP, i_args ,  null); 
	} 
    public static String[][] getSpecMapUseCountInFee(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSpecMapUseCountInFeeQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSpecMapUseCountInFeeQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_USE_COUNT_IN_FEE, i_args ,  null); 
    }
    public static String[][] getSpecMapUseCountInSyn(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSpecMapUseCountInSynQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSpecMapUseCountInSynQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_USE_COUNT_IN_SYN, i_args ,  null); 
    }
    public static String[][] getSelectionUseCountInSyn(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getSelectionUseCountInSynQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSelectionUseCountInSynQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_SELECTION_USE_COUNT_IN_SYN, i_args ,  null); 
    }
    public static String[][] getSelectionUseCountInAggregateUpdate(AustinContext context, String arg_p1) throws AustinException{
			return (String[][]) getSelectionUseCountInAggregateUpdateQ(context, arg_p1).execute(); 
	} 
    public static IQuery getSelectionUseCountInAggregateUpdateQ(AustinContext context, String arg_p1){
			String[] s_args = new String[1];
			s_args[0] = arg_p1;
			// The only argument is a String, so null is passed in place of the int array.
			return context.getDBContext().newQuery(QueryXML.GET_SELECTION_USE_COUNT_IN_AGGREGATE_UPDATE,  null , s_args); 
    }
    public static String[][] getAllCatalogsLinkedToThisCatalog(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getAllCatalogsLinkedToThisCatalogQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getAllCatalogsLinkedToThisCatalogQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_ALL_CATALOGS_LINKED_TO_THIS_CATALOG, i_args ,  null); 
    }
    public static String[][] getItemsLinkedToThisItemString(AustinContext context, String arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemStringQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * The leading String goes to s_args[0], so the ten ints shift down by one: arg_p2 lands in
     * i_args[0] and arg_p11 in i_args[9].
     */
    public static IQuery getItemsLinkedToThisItemStringQ(AustinContext context, String arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			s_args[0] = arg_p1;
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_STRING, i_args , s_args); 
    }
    public static String[][] getItemsLinkedToThisItemNumber(AustinContext context, double arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemNumberQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * Same int layout as the String variant. Only the first value differs, and it is converted to
     * text before binding.
     */
    public static IQuery getItemsLinkedToThisItemNumberQ(AustinContext context, double arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			// Double.MIN_VALUE serves as the "no value" marker and is sent as null. It is the
			// smallest positive double, not the most negative one, so 0.0 and negative numbers
			// still go out as text. Every other value passes through Double.toString, so 12.5
			// becomes "12.5", 100 becomes "100.0" and 12345678.0 becomes "1.2345678E7". The query
			// must accept those forms.
			s_args[0] = (arg_p1 == Double.MIN_VALUE) ? null : Double.toString(arg_p1);
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_NUMBER, i_args , s_args); 
    }
    public static String[][] getItemsLinkedToThisItemDate(AustinContext context, Date arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11) throws AustinException{
			return (String[][]) getItemsLinkedToThisItemDateQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11).execute(); 
	} 
    /**
     * Same int layout as the String and number variants. The date is turned into text first.
     */
    public static IQuery getItemsLinkedToThisItemDateQ(AustinContext context, Date arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11){
			String[] s_args = new String[1];
			// The date is bound as a string from the date context's format with seconds, not as a
			// date value. The text the query compares against must use that same format.
			s_args[0] = context.getDateContext().formatDateTimeWithSeconds(arg_p1);
			int[] i_args = new int[10];
			i_args[0] = arg_p2;
			i_args[1] = arg_p3;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			i_args[4] = arg_p6;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_LINKED_TO_THIS_ITEM_DATE, i_args , s_args); 
    }
    public static String[][] getCategoriesByDisplayName(AustinContext context, int arg_p1, int arg_p2, String arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getCategoriesByDisplayNameQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    /**
     * arg_p3 is a String, so arg_p4 and arg_p5 move up to i_args[2] and i_args[3].
     */
    public static IQuery getCategoriesByDisplayNameQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, int arg_p4, int arg_p5){
			String[] s_args = new String[1];
			s_args[0] = arg_p3;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p4;
			i_args[3] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_DISPLAY_NAME, i_args , s_args); 
    }
    public static String[][] getCategoriesBySysAttrib(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6) throws AustinException{
			return (String[][]) getCategoriesBySysAttribQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6).execute(); 
	} 
    /**
     * arg_p3 and arg_p4 are the Strings. arg_p5 and arg_p6 follow arg_p1 and arg_p2 as i_args[2]
     * and i_args[3].
     */
    public static IQuery getCategoriesBySysAttribQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB, i_args , s_args); 
    }
    public static String[][] getCategoriesBySysAttribIgnoreCase(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6) throws AustinException{
			return (String[][]) getCategoriesBySysAttribIgnoreCaseQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6).execute(); 
	} 
    /**
     * Same argument layout as getCategoriesBySysAttribQ. Only the QueryXML key differs.
     */
    public static IQuery getCategoriesBySysAttribIgnoreCaseQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			return context.getDBContext().newQuery(QueryXML.GET_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, i_args , s_args); 
    }
    public static String[][] getLeafCategoriesBySysAttribIgnoreCase(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10) throws AustinException{
			return (String[][]) getLeafCategoriesBySysAttribIgnoreCaseQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10).execute(); 
	} 
    /**
     * The two Strings sit in s_args. The eight ints run arg_p1, arg_p2, then arg_p5 to arg_p10 in
     * i_args[0..7].
     */
    public static IQuery getLeafCategoriesBySysAttribIgnoreCaseQ(AustinContext context, int arg_p1, int arg_p2, String arg_p3, String arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10){
			String[] s_args = new String[2];
			s_args[0] = arg_p3;
			s_args[1] = arg_p4;
			int[] i_args = new int[8];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p5;
			i_args[3] = arg_p6;
			i_args[4] = arg_p7;
			i_args[5] = arg_p8;
			i_args[6] = arg_p9;
			i_args[7] = arg_p10;
			return context.getDBContext().newQuery(QueryXML.GET_LEAF_CATEGORIES_BY_SYS_ATTRIB_IGNORE_CASE, i_args , s_args); 
    }
    public static String[][] getSpecIdByNodeId(AustinContext context, int arg_p1, int arg_p2, int arg_p3) throws AustinException{
			return (String[][]) getSpecIdByNodeIdQ(context, arg_p1, arg_p2, arg_p3).execute(); 
	} 
    public static IQuery getSpecIdByNodeIdQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3){
			int[] i_args = new int[3];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_SPEC_ID_BY_NODE_ID, i_args ,  null); 
    }
    public static String[][] getCategSpecAttribById(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, int arg_p15, int arg_p16, int arg_p17, int arg_p18) throws AustinException{
			return (String[][]) getCategSpecAttribByIdQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12, arg_p13, arg_p14, arg_p15, arg_p16, arg_p17, arg_p18).execute(); 
	} 
    /**
     * Ints and Strings are split into two arrays, and each array keeps the parameter order within
     * its own type. Here arg_p1, arg_p3 and arg_p15 to arg_p18 fill i_args[0..5], and arg_p2 and
     * arg_p4 to arg_p14 fill s_args[0..11]. Swapping two String parameters compiles cleanly but
     * swaps their bindings.
     */
    public static IQuery getCategSpecAttribByIdQ(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, int arg_p15, int arg_p16, int arg_p17, int arg_p18){
			String[] s_args = new String[12];
			s_args[0] = arg_p2;
			s_args[1] = arg_p4;
			s_args[2] = arg_p5;
			s_args[3] = arg_p6;
			s_args[4] = arg_p7;
			s_args[5] = arg_p8;
			s_args[6] = arg_p9;
			s_args[7] = arg_p10;
			s_args[8] = arg_p11;
			s_args[9] = arg_p12;
			s_args[10] = arg_p13;
			s_args[11] = arg_p14;
			int[] i_args = new int[6];
			i_args[0] = arg_p1;
			i_args[1] = arg_p3;
			i_args[2] = arg_p15;
			i_args[3] = arg_p16;
			i_args[4] = arg_p17;
			i_args[5] = arg_p18;
			return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_ID, i_args , s_args); 
    }
    public static String[][] getCategSpecAttribByPath(AustinContext context, String arg_p1, int arg_p2, String arg_p3, int arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, String arg_p15, String arg_p16, String arg_p17, int arg_p18, int arg_p19, int arg_p20, int arg_p21, int arg_p22, int arg_p23) throws AustinException{
			return (String[][]) getCategSpecAttribByPathQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12, arg_p13, arg_p14, arg_p15, arg_p16, arg_p17, arg_p18, arg_p19, arg_p20, arg_p21, arg_p22, arg_p23).execute(); 
	} 
    /**
     * 15 Strings and 8 ints, split by type. arg_p1, arg_p3 and arg_p5 to arg_p17 fill
     * s_args[0..14]. arg_p2, arg_p4 and arg_p18 to arg_p23 fill i_args[0..7]. Array sizes must
     * change together with any added parameter, or the extra assignment throws
     * ArrayIndexOutOfBoundsException.
     */
    public static IQuery getCategSpecAttribByPathQ(AustinContext context, String arg_p1, int arg_p2, String arg_p3, int arg_p4, String arg_p5, String arg_p6, String arg_p7, String arg_p8, String arg_p9, String arg_p10, String arg_p11, String arg_p12, String arg_p13, String arg_p14, String arg_p15, String arg_p16, String arg_p17, int arg_p18, int arg_p19, int arg_p20, int arg_p21, int arg_p22, int arg_p23){
			String[] s_args = new String[15];
			s_args[0] = arg_p1;
			s_args[1] = arg_p3;
			s_args[2] = arg_p5;
			s_args[3] = arg_p6;
			s_args[4] = arg_p7;
			s_args[5] = arg_p8;
			s_args[6] = arg_p9;
			s_args[7] = arg_p10;
			s_args[8] = arg_p11;
			s_args[9] = arg_p12;
			s_args[10] = arg_p13;
			s_args[11] = arg_p14;
			s_args[12] = arg_p15;
			s_args[13] = arg_p16;
			s_args[14] = arg_p17;
			int[] i_args = new int[8];
			i_args[0] = arg_p2;
			i_args[1] = arg_p4;
			i_args[2] = arg_p18;
			i_args[3] = arg_p19;
			i_args[4] = arg_p20;
			i_args[5] = arg_p21;
			i_args[6] = arg_p22;
			i_args[7] = arg_p23;
			return context.getDBContext().newQuery(QueryXML.GET_CATEG_SPEC_ATTRIB_BY_PATH, i_args , s_args); 
    }
    public static int countCcm(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) countCcmQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    public static IQuery countCcmQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5){
			int[] i_args = new int[5];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.COUNT_CCM, i_args ,  null); 
    }
    /**
     * The value is passed as the String itself, with no conversion, unlike the number and date
     * variants.
     */
    public static String[][] getItemsByNodeAttrValueVarchar2(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, String arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueVarchar2Q(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueVarchar2Q(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, String arg_p5){
			String[] s_args = new String[1];
			s_args[0] = arg_p5;
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_VARCHAR2, i_args , s_args); 
    }
    public static String[][] getItemsByNodeAttrValueNumber(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, double arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueNumberQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueNumberQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, double arg_p5){
			String[] s_args = new String[1];
			// Same marker rule as the linked-item number query: Double.MIN_VALUE is sent as null,
			// and any other value is sent as Double.toString text, for example 7 is sent as "7.0".
			s_args[0] = (arg_p5 == Double.MIN_VALUE) ? null : Double.toString(arg_p5);
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_NUMBER, i_args , s_args); 
    }
    public static String[][] getItemsByNodeAttrValueDate(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, Date arg_p5) throws AustinException{
			return (String[][]) getItemsByNodeAttrValueDateQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    public static IQuery getItemsByNodeAttrValueDateQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, Date arg_p5){
			String[] s_args = new String[1];
			// The date goes out as formatted text, so the format produced by
			// formatDateTimeWithSeconds has to match what the query expects.
			s_args[0] = context.getDateContext().formatDateTimeWithSeconds(arg_p5);
			int[] i_args = new int[4];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			return context.getDBContext().newQuery(QueryXML.GET_ITEMS_BY_NODE_ATTR_VALUE_DATE, i_args , s_args); 
    }
    /**
     * Six ints bound in parameter order and executed at once.
     */
    public static int cloneCategorySetMappings(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6) throws AustinException{
			int[] i_args = new int[6];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p6;
			return context.getDBContext().executeUpdate(QueryXML.CLONE_CATEGORY_SET_MAPPINGS, i_args ,  null); 
	} 
    public static String[][] getLinkedItems(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, String arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12) throws AustinException{
			return (String[][]) getLinkedItemsQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12).execute(); 
	} 
    /**
     * arg_p6 is the only String. From i_args[5] on, each int slot holds the parameter one number
     * higher: i_args[5] is arg_p7 and i_args[10] is arg_p12.
     */
    public static IQuery getLinkedItemsQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, String arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12){
			String[] s_args = new String[1];
			s_args[0] = arg_p6;
			int[] i_args = new int[11];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p7;
			i_args[6] = arg_p8;
			i_args[7] = arg_p9;
			i_args[8] = arg_p10;
			i_args[9] = arg_p11;
			i_args[10] = arg_p12;
			return context.getDBContext().newQuery(QueryXML.GET_LINKED_ITEMS, i_args , s_args); 
    }
    public static String[][] getOldestEntryProcessorRun(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4) throws AustinException{
			return (String[][]) getOldestEntryProcessorRunQ(context, arg_p1, arg_p2, arg_p3, arg_p4).execute(); 
	} 
    /**
     * Ints and Strings alternate in the signature. arg_p1 and arg_p3 become i_args[0] and
     * i_args[1]. arg_p2 and arg_p4 become s_args[0] and s_args[1].
     */
    public static IQuery getOldestEntryProcessorRunQ(AustinContext context, int arg_p1, String arg_p2, int arg_p3, String arg_p4){
			String[] s_args = new String[2];
			s_args[0] = arg_p2;
			s_args[1] = arg_p4;
			int[] i_args = new int[2];
			i_args[0] = arg_p1;
			i_args[1] = arg_p3;
			return context.getDBContext().newQuery(QueryXML.GET_OLDEST_ENTRY_PROCESSOR_RUN, i_args , s_args); 
    }
    public static int getEprCount(AustinContext context, int arg_p1, String arg_p2) throws AustinException{
			// Returns only rs[0]. An empty result array throws instead of reading as zero.
			int[] rs = (int[]) getEprCountQ(context, arg_p1, arg_p2).execute(Int1DProcessor.inst(true));
			return rs[0]; 
	} 
    /**
     * arg_p1 binds as the single int and arg_p2 as the single String.
     */
    public static IQuery getEprCountQ(AustinContext context, int arg_p1, String arg_p2){
			String[] s_args = new String[1];
			s_args[0] = arg_p2;
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_EPR_COUNT, i_args , s_args); 
    }
    public static String[][] getNodeTypeById(AustinContext context, int arg_p1) throws AustinException{
			return (String[][]) getNodeTypeByIdQ(context, arg_p1).execute(); 
	} 
    public static IQuery getNodeTypeByIdQ(AustinContext context, int arg_p1){
			int[] i_args = new int[1];
			i_args[0] = arg_p1;
			return context.getDBContext().newQuery(QueryXML.GET_NODE_TYPE_BY_ID, i_args ,  null); 
    }
    public static String[][] getCatalogsByAttrValue(AustinContext context, String arg_p1, String arg_p2, int arg_p3, int arg_p4, int arg_p5) throws AustinException{
			return (String[][]) getCatalogsByAttrValueQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5).execute(); 
	} 
    /**
     * The Strings come first in the signature. The ints arg_p3 to arg_p5 still start at i_args[0].
     */
    public static IQuery getCatalogsByAttrValueQ(AustinContext context, String arg_p1, String arg_p2, int arg_p3, int arg_p4, int arg_p5){
			String[] s_args = new String[2];
			s_args[0] = arg_p1;
			s_args[1] = arg_p2;
			int[] i_args = new int[3];
			i_args[0] = arg_p3;
			i_args[1] = arg_p4;
			i_args[2] = arg_p5;
			return context.getDBContext().newQuery(QueryXML.GET_CATALOGS_BY_ATTR_VALUE, i_args , s_args); 
    }
    public static String[][] treeExplorerGetItemsInCategoryForStringPk(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12) throws AustinException{
			return (String[][]) treeExplorerGetItemsInCategoryForStringPkQ(context, arg_p1, arg_p2, arg_p3, arg_p4, arg_p5, arg_p6, arg_p7, arg_p8, arg_p9, arg_p10, arg_p11, arg_p12).execute(); 
	} 
    /**
     * All twelve arguments are ints, bound in order to i_args[0..11]. No String array is passed.
     */
    public static IQuery treeExplorerGetItemsInCategoryForStringPkQ(AustinContext context, int arg_p1, int arg_p2, int arg_p3, int arg_p4, int arg_p5, int arg_p6, int arg_p7, int arg_p8, int arg_p9, int arg_p10, int arg_p11, int arg_p12){
			int[] i_args = new int[12];
			i_args[0] = arg_p1;
			i_args[1] = arg_p2;
			i_args[2] = arg_p3;
			i_args[3] = arg_p4;
			i_args[4] = arg_p5;
			i_args[5] = arg_p6;
			i_args[6] = arg_p7;
			i_args[7] = arg_p8;
			i_args[8] = arg_p9;
			i_args[9] = arg_p10;
			i_args[10] = arg_p11;
			i_args[11] = arg_p12;
			return context.getDBContext().newQuery(QueryXML.TREE_EXPLORER_GET_ITEMS_IN_CATEGORY_FOR_STRING_PK, i_args ,  null); 
    }
}
