package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

/**
 * Static query helpers, in pairs. A method ending in Q builds an IQuery from the context's DB
 * context and returns it without running it. The method of the same name without Q builds that
 * query and executes it. Integer and string arguments travel in separate arrays. Each value's
 * position counts only within its own array, not in the method signature. Null is passed as the
 * string array where a query takes no string arguments.
 */
public class QueryExec{
	
	/**
	 * Returns the category count in a category version.
	 */
	public static String[][] getCategoryCountInCtgCtrVer(AustinContext context,int ctgVerId, int ctgTypeId, int selectionTypeId, int selectionId, int userId) throws AustinException{
		return (String[][])getCategoryCountInCtgCtrVerQ(context, ctgVerId, ctgTypeId, selectionTypeId, selectionId, userId).execute();
	}
	public static IQuery getCategoryCountInCtgCtrVerQ(AustinContext context,int ctgVerId, int ctgTypeId, int selectionTypeId, int selectionId, int userId){
		// This array's order is the order the query receives its integer arguments. Every entry is
		// an int, so swapping two still compiles and silently binds values to the wrong
		// parameters.
		int[] intAttrs = new int[] {ctgVerId, ctgTypeId, selectionTypeId, selectionId, userId};

		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CATEGORY_COUNT_IN_CTG_CTR_VER, intAttrs, null);
		return q;
	}

	public static String[][] getItemCountInCtgVer(AustinContext context,int ctrId, int ctgVerId, int lvlNr, int lvlOffset) throws AustinException{
		return (String[][])getItemCountInCtgVerQ(context, ctrId, ctgVerId, lvlNr, lvlOffset).execute();
	}

	public static IQuery getItemCountInCtgVerQ(AustinContext context,int ctrId, int ctgVerId, int lvlNr, int lvlOffset){
		// ctrId, ctgVerId, lvlNr, lvlOffset in signature order.
		int[] intAttrs = new int[] {ctrId, ctgVerId, lvlNr, lvlOffset};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CTG_VER, intAttrs, null);
		return q;
	}

	public static String[][] chiCheckParentChild(AustinContext context,int childCtgNodeId, int childReltypeId, int childLvlNr, int parentCtgNodeId, int parentReltypeId, int parentLvlNr) throws AustinException{
		return (String[][])chiCheckParentChildQ(context, childCtgNodeId, childReltypeId, childLvlNr, parentCtgNodeId, parentReltypeId, parentLvlNr).execute();
	}

	public static IQuery chiCheckParentChildQ(AustinContext context,int childCtgNodeId, int childReltypeId, int childLvlNr, int parentCtgNodeId, int parentReltypeId, int parentLvlNr){
		// The three child values come first and the three parent values after, each as node id,
		// reltype id, level. Mixing the two groups compiles but binds parent values to child
		// slots.
		int[] intAttrs = new int[] {childCtgNodeId, childReltypeId, childLvlNr, parentCtgNodeId, parentReltypeId, parentLvlNr};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.CHI_CHECK_PARENT_CHILD, intAttrs, null);
		return q;
	}

	public static String[][] getSpecMapList(AustinContext context,int SelectionId, int ctrId, int user_id) throws AustinException{
		return (String[][])getSpecMapListQ(context, SelectionId, ctrId, user_id).execute();
	}

	public static IQuery getSpecMapListQ(AustinContext context,int SelectionId, int ctrId, int user_id){
		// SelectionId, ctrId, user_id in signature order.
		int[] intAttrs = new int[] {SelectionId, ctrId, user_id};
		
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_LIST, intAttrs, null);
		return q;
	}

	public static String[][] getSpecMapListByType(AustinContext context,int selectionId, String specName, int ctrId, int user_id) throws AustinException{
		return (String[][])getSpecMapListByTypeQ(context, selectionId, specName, ctrId, user_id).execute();
	}

	public static IQuery getSpecMapListByTypeQ(AustinContext context,int selectionId, String specName, int ctrId, int user_id){
		// specName is the second parameter but is not in this array, because it goes in the string
		// array. The integers are selectionId, ctrId, user_id, in that order.
		int[] intAttrs = new int[] {selectionId, ctrId, user_id};
		// specName is the only string argument, so it sits at index 0 of its own array.
		String[] strAttrs = new String[] {specName};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SPEC_MAP_LIST_BY_TYPE, intAttrs, strAttrs);
		return q;
	}

	public static String[][] getCcmByCompany(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id) throws AustinException{
		return (String[][])getCcmByCompanyQ(context, src_ctr_id, dst_ctr_id, cmp_id).execute();
	}

	public static IQuery getCcmByCompanyQ(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id) {
		// Three ints in signature order: source, destination, then cmp_id.
		int[] int_args = new int[]		{	src_ctr_id,
											dst_ctr_id,
											cmp_id,
										};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_COMPANY, int_args, null);
		return q;
	}
	
	public static String[][] ccmGetRelatedCtrId(AustinContext context,int ctrId1, int cmpId1, int sip1, 
			int ctrId2, int cmpId2, int sip2, int isSel, int SelectionId) throws AustinException{
		IQuery q = ccmGetRelatedCtrIdQ(context, ctrId1, cmpId1, sip1, 
												ctrId2, cmpId2, sip2, 
												isSel, SelectionId);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetRelatedCtrIdQ(AustinContext context,int ctrId1, int cmpId1, int sip1, 
			int ctrId2, int cmpId2, int sip2, int isSel, int SelectionId) {
		// Two triples in the same shape, ctrId, cmpId, sip for side 1 and then for side 2,
		// followed by isSel and SelectionId. Keep the triples aligned, or the two sides bind to
		// each other's slots.
		int[] int_args = new int[]	{	ctrId1,
										cmpId1,
										sip1,
										ctrId2,
										cmpId2,
										sip2,
										isSel,
										SelectionId,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_RELATED_CTR_ID, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetLockCtgIds(AustinContext context,int ctrId, int ctgVerId, int ctgLvl) throws AustinException{
		return (String[][])ccmRunGetLockCtgIdsQ(context, ctrId, ctgVerId, ctgLvl).execute();
	}

	public static IQuery ccmRunGetLockCtgIdsQ(AustinContext context,int ctrId, int ctgVerId, int ctgLvl) {
		// ctrId, ctgVerId, ctgLvl in signature order.
		int[] int_args = new int[] 	{	ctrId,
										ctgVerId,
										ctgLvl,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_LOCK_CTG_IDS, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetLockCtrIds(AustinContext context,int src_ctr_id, int dst_ctr_id) throws AustinException{
		return (String[][])ccmRunGetLockCtrIdsQ(context, src_ctr_id, dst_ctr_id).execute();
	}
	
	public static IQuery ccmRunGetLockCtrIdsQ(AustinContext context,int src_ctr_id, int dst_ctr_id) {
		// Source before destination. Both are ints, so reversing them compiles but swaps the
		// roles.
		int[] int_args = new int[] 	{	src_ctr_id,
										dst_ctr_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_LOCK_CTR_IDS, int_args, null);
		return q;
	}

	public static String[][] ccmRunGetSrcCategories(AustinContext context,int src_ctr_id, int dst_ctr_id) throws AustinException{
		IQuery q = ccmRunGetSrcCategoriesQ(context, src_ctr_id, dst_ctr_id);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmRunGetSrcCategoriesQ(AustinContext context,int src_ctr_id, int dst_ctr_id) {
		// Same source-then-destination order as the lock lookup above.
		int[] int_args = new int[] 	{	src_ctr_id,
										dst_ctr_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_SRC_CATEGORIES, int_args, null);
		return q;
	}


	public static String[][] ccmRunGetDstCategoriesForSrc(AustinContext context,int ccmId, int src_ctg_id, int mapType) throws AustinException{
		IQuery q = ccmRunGetDstCategoriesForSrcQ(context, ccmId, src_ctg_id, mapType);
		return (String[][])q.execute();
	}

	
	public static IQuery ccmRunGetDstCategoriesForSrcQ(AustinContext context,int ccmId, int src_ctg_id, int mapType) {
		// ccmId, src_ctg_id, mapType in signature order.
		int[] int_args = new int[] 	{	ccmId,
										src_ctg_id, 
										mapType,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_DST_CATEGORIES_FOR_SRC, int_args, null);
		return q;
	}

	
	public static String[][] ccmRunGetItemsInSrcWithSecondCtr(AustinContext context,int ccmId, int src_ctg_id, int max_use, int mapType, String secondCtrsStr) throws AustinException{
		IQuery q = ccmRunGetItemsInSrcWithSecondCtrQ(context, ccmId, src_ctg_id, max_use, mapType, secondCtrsStr);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmRunGetItemsInSrcWithSecondCtrQ(AustinContext context,int ccmId, int src_ctg_id, int max_use, int mapType, String secondCtrsStr) {
		// Four ints in signature order. secondCtrsStr is not among them.
		int[] int_args = new int[] 	{	ccmId,
										src_ctg_id, 
										max_use, 
										mapType,
									};
		// secondCtrsStr is passed as one string, not split here.
		String[] str_args = new String[] 	{	secondCtrsStr, 
											};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_RUN_GET_ITEMS_IN_SRC_WITH_SECOND_CTR, int_args, str_args);
		return q;
	}


	public static String[][] ccmGetItemsForMod(AustinContext context,int ccmId, int modLevel, int ctrsType, int mapType, int secondMapType) throws AustinException{
		IQuery q = ccmGetItemsForModQ(context, ccmId, modLevel, ctrsType, mapType, secondMapType);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetItemsForModQ(AustinContext context,int ccmId, int modLevel, int ctrsType, int mapType, int secondMapType) {
		// Five ints in signature order, with mapType before secondMapType.
		int[] int_args = new int[] 	{	ccmId,
										modLevel, 
										ctrsType, 
										mapType,
										secondMapType,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ITEMS_FOR_MOD, int_args, null);
		return q;
	}
	
	
	public static String[][] ccmGetAssociatedCategoriesTo(AustinContext context,int item_id, int ctr_id, int ctg_ver_id) throws AustinException{
		IQuery q = ccmGetAssociatedCategoriesToQ(context, item_id, ctr_id, ctg_ver_id);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetAssociatedCategoriesToQ(AustinContext context,int item_id, int ctr_id, int ctg_ver_id) {
		// item_id, ctr_id, ctg_ver_id in signature order.
		int[] int_args = new int[] 	{	item_id,
										ctr_id,
										ctg_ver_id,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_TO, int_args, null);
		return q;
	}
	

	public static String[][] ccmGetAssociatedCategoriesFrom(AustinContext context,int ccm_id, int item_id, int src_ctr_id, 
			int dst_ctr_id, int src_ctg_ver_id, int dst_ctg_ver_id, int mod_level) throws AustinException{
		IQuery q = ccmGetAssociatedCategoriesFromQ(context, ccm_id, item_id, src_ctr_id, 
				dst_ctr_id, src_ctg_ver_id, dst_ctg_ver_id, mod_level);
		return (String[][])q.execute();
	}
	
	public static IQuery ccmGetAssociatedCategoriesFromQ(AustinContext context,int ccm_id, int item_id, int src_ctr_id, 
			int dst_ctr_id, int src_ctg_ver_id, int dst_ctg_ver_id, int mod_level) {
		// Seven ints in signature order. The src and dst contract ids come before the src and dst
		// version ids, and mod_level is last.
		int[] int_args = new int[]				{	ccm_id,
													item_id,
													src_ctr_id,
													dst_ctr_id,
													src_ctg_ver_id,
													dst_ctg_ver_id,
													mod_level,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.CCM_GET_ASSOCIATED_CATEGORIES_FROM, int_args, null);
		return q;

	}

	public static String[][] getCcmByDstCtrId(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id, int ver1, int ver2, int ct, int use) throws AustinException{
		IQuery q = getCcmByDstCtrIdQ(context, src_ctr_id, dst_ctr_id, cmp_id, ver1, ver2, ct, use);
		return (String[][])q.execute();
	}
	
	public static IQuery getCcmByDstCtrIdQ(AustinContext context,int src_ctr_id, int dst_ctr_id, int cmp_id, 
			int ver1, int ver2, int ct, int use) {
		// Seven ints in signature order, starting with the src and dst contract ids.
		int[] int_args = new int[]				{	src_ctr_id,
													dst_ctr_id,
													cmp_id,
													ver1,
													ver2,
													ct,
													use,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_DST_CTR_ID, int_args, null);
		return q;
	}
	

	public static String[][] getCcmBySrcCtrId(AustinContext context,int src_ctr_id, int cmp_id, int ver1, int ver2) throws AustinException{
		IQuery q = getCcmBySrcCtrIdQ(context, src_ctr_id, cmp_id, ver1, ver2);
		return (String[][])q.execute();
	}
	
	public static IQuery getCcmBySrcCtrIdQ(AustinContext context,int src_ctr_id, int cmp_id, int ver1, int ver2) {
		// Four ints. There is no dst_ctr_id here, unlike getCcmByDstCtrIdQ, so cmp_id sits at
		// index 1, not 2.
		int[] int_args = new int[]				{	src_ctr_id,
													cmp_id,
													ver1,
													ver2,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CCM_BY_SRC_CTR_ID, int_args, null);
		return q;
	}
	

	/**
	 * Count methods read only the first element of the int[] the processor returns. Any further
	 * elements are ignored. A zero-length array would throw ArrayIndexOutOfBoundsException here
	 * instead of yielding 0.
	 */
	public static int getUnchangedItemsCount(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getUnchangedItemsCountQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		// Unlike the String[][] methods, this runs the query through Int1DProcessor to get an
		// int[] rather than using the no-argument execute.
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}


	public static IQuery getUnchangedItemsCountQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Fourteen values: user_id, the six src values, the six ref values, then catinv_lock_mode.
		// getUnchangedItemIdsQ, getModifiedItemsCountQ and getModifiedItemIdsQ build the same
		// layout. Keep all four in step so a count and its id list are run with the same
		// arguments.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_UNCHANGED_ITEMS_COUNT, int_args, null);
		return q;
	}

						 
	public static String[][] getUnchangedItemIds(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getUnchangedItemIdsQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return (String[][])q.execute();
	}


	public static IQuery getUnchangedItemIdsQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same fourteen-value layout as getUnchangedItemsCountQ, so the id list matches its count.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_UNCHANGED_ITEM_IDS, int_args, null);
		return q;
	}


	public static int getModifiedItemsCount(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedItemsCountQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}


	public static IQuery getModifiedItemsCountQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same fourteen-value layout as the unchanged-items queries, only the query constant
		// differs.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEMS_COUNT, int_args, null);
		return q;
	}

						 
	public static String[][] getModifiedItemIds(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedItemIdsQ(context, user_id, srcContractId, srcCtgVerId, srcCategId, srcLevelNr, srcTreeType, srcMinReltypeId, 
														 refContractId, refCtgVerId, refCategId, refLevelNr, refTreeType, refMinReltypeId, catinv_lock_mode);
		return (String[][])q.execute();
	}


	public static IQuery getModifiedItemIdsQ(AustinContext context,int user_id,
			int srcContractId, 
			int srcCtgVerId, 
			int srcCategId,  
			int srcLevelNr,
			int srcTreeType,
			int srcMinReltypeId,
			int refContractId, 
			int refCtgVerId, 
			int refCategId,
			int refLevelNr,
			int refTreeType,  
			int refMinReltypeId,				
			int catinv_lock_mode) {
		
		// Same layout as getModifiedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{  	user_id, 
													srcContractId, 
													srcCtgVerId, 
													srcCategId,  
													srcLevelNr,
													srcTreeType,
													srcMinReltypeId,
													refContractId, 
													refCtgVerId, 
													refCategId,
													refLevelNr,
													refTreeType,  
													refMinReltypeId,				
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ITEM_IDS, int_args, null);
		return q;
	}



	public static int getModifiedAttrsItemsCount(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q =  getModifiedAttrsItemsCountQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getModifiedAttrsItemsCountQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) {
		// Here ref_contract comes right after src_contract, ahead of the src category values. That
		// differs from the src-then-ref grouping of the fourteen-value queries, so the two layouts
		// can't be copied into each other.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,
													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ATTRS_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getModifiedAttrsItemIds(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedAttrsItemIdsQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getModifiedAttrsItemIdsQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) {
		// Same ten-value layout as getModifiedAttrsItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ATTRS_ITEM_IDS, int_args, null);
		return q;
	}

	
	
	public static int getModifiedIcmsItemsCount(AustinContext context,int user_id, 
													   int src_contract, 
													   int ref_contract, 
													   int src_ctg_id,
													   int src_level, 
													   int src_maptype, 
													   int ref_ctg_id,
													   int ref_level, 
													   int ref_maptype, 
													   int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedIcmsItemsCountQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getModifiedIcmsItemsCountQ(AustinContext context,int user_id, 
													   int src_contract, 
													   int ref_contract, 
													   int src_ctg_id,
													   int src_level, 
													   int src_maptype, 
													   int ref_ctg_id,
													   int ref_level, 
													   int ref_maptype, 
													   int catinv_lock_mode) {
		// Same ten-value layout as the attrs queries, with only the query constant changed.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getModifiedIcmsItemIds(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level, 
			int src_maptype, 
			int ref_ctg_id,
			int ref_level, 
			int ref_maptype, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getModifiedIcmsItemIdsQ(context, user_id, src_contract, ref_contract, src_ctg_id, src_level, src_maptype, ref_ctg_id, ref_level, ref_maptype, catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getModifiedIcmsItemIdsQ(AustinContext context,int user_id, 
			int src_contract, 
			int ref_contract, 
			int src_ctg_id,
			int src_level,   
			int src_maptype, 
			int ref_ctg_id,
			int ref_level,  
			int ref_maptype, 
			int catinv_lock_mode) {
		// Same ten-value layout as getModifiedIcmsItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]				{ 
													user_id,
													src_contract,
													ref_contract,
													src_ctg_id,
													src_level,
													src_maptype,

													ref_ctg_id,
													ref_level,
													ref_maptype,
													catinv_lock_mode,
												};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_MODIFIED_ICMS_ITEM_IDS, int_args, null);
		return q;
	}


	public static int getDeletedItemsCount(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getDeletedItemsCountQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getDeletedItemsCountQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Seven values with a single map_type, unlike the attrs and icms queries that pass
		// separate src and ref map types. The added-items queries share this exact layout.
		int[] int_args = new int[]					{ 
														user_id,
														src_contract,
														ref_contract,
														src_level,
														ref_level,
														map_type,
														catinv_lock_mode,
													};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getDeletedItemIds(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getDeletedItemIdsQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type,catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getDeletedItemIdsQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same seven-value layout as getDeletedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]	{ 
										user_id,
										src_contract,
										ref_contract,
										src_level,
										ref_level,
										map_type,
										catinv_lock_mode,
									};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_DELETED_ITEM_IDS, int_args, null);
		return q;
	}



	public static int getAddedItemsCount(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getAddedItemsCountQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type, catinv_lock_mode);
		return ((int[])q.execute(Int1DProcessor.inst(true)))[0];
	}

	public static IQuery getAddedItemsCountQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same seven-value layout as the deleted-items queries.
		int[] int_args = new int[]					{ 
														user_id,
														src_contract,
														ref_contract,
														src_level,
														ref_level,
														map_type,
														catinv_lock_mode,
													};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEMS_COUNT, int_args, null);
		return q;
	}

	public static String[][] getAddedItemIds(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) throws AustinException{
		IQuery q = getAddedItemIdsQ(context, user_id, src_contract, ref_contract, src_level, ref_level, map_type,catinv_lock_mode);
		return (String[][])q.execute();
	}

	public static IQuery getAddedItemIdsQ(AustinContext context,int user_id,
			int src_contract, 
			int ref_contract, 
			int src_level, 
			int ref_level, 
			int map_type, 
			int catinv_lock_mode) {
		// Same layout as getAddedItemsCountQ, so the id list matches that count.
		int[] int_args = new int[]		{ 
											user_id,
											src_contract,
											ref_contract,
											src_level,
											ref_level,
											map_type,
											catinv_lock_mode,
										};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_ADDED_ITEM_IDS, int_args, null);
		return q;
	}
	
	public static String[][] getSelectionsFullInfoByCompanyHidden(AustinContext context,int cmpId, String userRoles) throws AustinException{
		IQuery q = getSelectionsFullInfoByCompanyHiddenQ(context, cmpId, userRoles);
		return (String[][])q.execute();
	
	}
	

	public static IQuery getSelectionsFullInfoByCompanyHiddenQ(AustinContext context,int cmpId, String userRoles) {
		// cmpId is the only integer argument.
		int[] int_args = new int[] { cmpId };
		// userRoles is passed as one string, not split here.
		String[] str_args = new String[] { userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN, 
																								int_args, str_args);
		return q;
	}


	public static String[][] getSelectionsFullInfoByCompanyHiddenOrderByName(AustinContext context,int cmpId, String userRoles) throws AustinException{
		IQuery q = getSelectionsFullInfoByCompanyHiddenOrderByNameQ(context, cmpId, userRoles);
		return (String[][])q.execute();
	}
	

	public static IQuery getSelectionsFullInfoByCompanyHiddenOrderByNameQ(AustinContext context,int cmpId, String userRoles) {
		// Same arguments as getSelectionsFullInfoByCompanyHiddenQ. Only the query constant
		// differs.
		int[] int_args = new int[] { cmpId };
		String[] str_args = new String[] { userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_FULL_INFO_BY_COMPANY_HIDDEN_ORDER_BY_NAME, 
																								int_args, str_args);
		return q;
	}


	public static String[][] getValidSelectionsForHiddenCmpCtgVer(AustinContext context,int cmpId, String searchWord, int ctgVerId, String ctgFileName, String userRoles, int user_id) throws AustinException{
		IQuery q = getValidSelectionsForHiddenCmpCtgVerQ(context, cmpId, searchWord, ctgVerId, ctgFileName, userRoles, user_id);
		return (String[][])q.execute();
	
	}
	
	public static IQuery getValidSelectionsForHiddenCmpCtgVerQ(AustinContext context,int cmpId, String searchWord, int ctgVerId, String ctgFileName, String userRoles, int user_id) {
		// The ints are cmpId, ctgVerId, user_id. The interleaved strings are taken out of the
		// signature order.
		int[] int_args = new int[] { cmpId, ctgVerId, user_id };
		// The strings are searchWord, ctgFileName, userRoles, in the order they appear in the
		// signature.
		String[] str_args = new String[] { searchWord, ctgFileName, userRoles };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_VALID_SELECTIONS_FOR_HIDDEN_CMP_CTG_VER, 
																													int_args, str_args);
		return q;
	}


	public static String[][] getSelectionsList(AustinContext context,int selectionId, int userId) throws AustinException{
		IQuery q = getSelectionsListQ(context, selectionId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getSelectionsListQ(AustinContext context,int selectionId, int userId) {
		// selectionId, then userId.
		int[] int_args = new int[] { selectionId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_SELECTIONS_LIST, int_args, null);
		return q;
	}
	

	public static String[][] getStaticSelectionManuallySelectedItemCategoriesForDisplay(AustinContext context,int selectionId, int ctgId, int ver1, int ver2, int ct, int use, int rel_ver1, int rel_ver2, int rel_ct) throws AustinException
	{
		IQuery q = getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(context, selectionId, ctgId, ver1, ver2, ct, use, rel_ver1, rel_ver2, rel_ct);
		return (String[][])q.execute();
	}
	
	public static IQuery getStaticSelectionManuallySelectedItemCategoriesForDisplayQ(AustinContext context,int selectionId, int ctgId, int ver1, int ver2, int ct, int use, int rel_ver1, int rel_ver2, int rel_ct)
	{
		// Nine ints in signature order: selectionId, ctgId, ver1, ver2, ct, use, then rel_ver1,
		// rel_ver2, rel_ct. The rel_ triple mirrors ver1, ver2, ct, but it has no use counterpart.
		int[] int_args = new int[] 
		{	selectionId,
			ctgId, 
			ver1, 
			ver2,
			ct, 
			use, 
			rel_ver1, 
			rel_ver2,
			rel_ct
		};
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_STATIC_SELECTION_MANUALLY_SELECTED_ITEM_CATEGORIES_FOR_DISPLAY, int_args, null);
		return q;
	}

	public static String[][] getCatCodeForChi(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) throws AustinException{
		IQuery q = getCatCodeForChiQ(context, chiId, chiVerId, ctrId, ctgVerId, ctgId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getCatCodeForChiQ(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) {
		// Same six ints in the same order as getCatNameForChiQ, so code and name lookups for one
		// item take identical arguments.
		int[] int_args = new int[] { chiId, chiVerId, ctrId, ctgVerId, ctgId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CAT_CODE_FOR_CHI, int_args, null);
		return q;
	}



	public static String[][] getCatNameForChi(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) throws AustinException{
		IQuery q = getCatNameForChiQ(context, chiId, chiVerId, ctrId, ctgVerId, ctgId, userId);
		return (String[][])q.execute();
	}
	
	public static IQuery getCatNameForChiQ(AustinContext context,int chiId, int chiVerId, int ctrId, int ctgVerId, int ctgId, int userId) {
		// Same argument layout as getCatCodeForChiQ. Only the query constant differs.
		int[] int_args = new int[] { chiId, chiVerId, ctrId, ctgVerId, ctgId, userId };
		IQuery q = context.getDBContext().newQuery(QueryXML.GET_CAT_NAME_FOR_CHI, int_args, null);
		return q;
	}
	
}
