package alsanor.common;

import austin.context.AustinContext;
import austin.db.IQuery;
import austin.db.Query;
import austin.error.AustinException;
import austin.logger.Logger;
import austin.util.DelimitedStringTools;

import java.util.ArrayList;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategoryTree;

import cyvalor.common.EntryDataSet;

/**
 * This class contains the processing logic for inheritance in our entry data set model.  It executes queries
 * for ICM, CHI and CAB on demand, depending on what other information has been marked as requiring inheritance.
 * 
 */
public class InheritanceEntryDataPopulator {
    /**
     * Slice size for id lists placed in IN clauses. Every loop below queries longer lists in
     * slices of this many ids. The SQL here uses Oracle CONNECT BY, and Oracle rejects IN lists
     * with more than 1000 entries.
     */
    private static int NUMBER_OF_ENTRIES_IN_IN_CLAUSE = 1000;
    private static Logger logger = Logger.getLogger(InheritanceEntryDataPopulator.class.getName());
    
    /**
	 *	Processes inheritance for the category set. If a category set was attached to the EDS,
	 * this method will be called.
	 * 
     * @param context
     * @param catTree
     * @param eds
     * @param categoryIds comma delimited category IDs
     * @param version
	 * @throws AustinException
     */
    public static void processInheritanceForCategorySet(AustinContext context, ICategoryTree catTree, EntryDataSet eds, String categoryIds, int version)
		throws AustinException {
		// "CATEGORYSET" becomes the prefix of the perf-log iteration names, e.g.
		// "CATEGORYSET::CHI_INHERITANCE_ANCESTRAL".
		processCategoryInheritance(context, catTree, eds, categoryIds, version, "CATEGORYSET");
    } 	
    
	/**
	 *	Processes inheritance for the given category. When a category is inherited
	 * this method is called.
	 * 
	 * @param context
	 * @param catTree
	 * @param eds
	 * @param categoryId
	 * @param version
	 * @throws AustinException
	 */
	public static void processInheritanceForCategory(AustinContext context, ICategoryTree catTree, EntryDataSet eds, int categoryId, int version)
		throws AustinException {
		// The single id becomes a one-entry list so it shares the list path. Perf-log names get
		// the "CATEGORY" prefix.
		processCategoryInheritance(context, catTree, eds, (new StringBuffer()).append(categoryId).toString(), version, "CATEGORY");
	}
	
	/**
	 * Gets an IQuery Object for CHI to retrieve ancestors, and processes the 
	 * ancestral category inheritance and records performance information. 
	 * 
	 * @param context
	 * @param catTree
	 * @param eds
	 * @param categoryIds -
	 * @param version -
	 * @param contextType 'CATEGORYSET' or 'CATEGORY'
	 * @throws AustinException
	 */
	private static final void processCategoryInheritance(AustinContext context, ICategoryTree catTree, EntryDataSet eds, String categoryIds, int version, String contextType)
		throws AustinException {
		// The ids are pasted into the SQL text below, so every token must parse as a long before
		// any query is built. A bad token throws IllegalArgumentException, not AustinException. A
		// null list is not checked.
		checkIdList(categoryIds);
		final String funcName = contextType + "::CHI_INHERITANCE_ANCESTRAL";		
		
		//	Processing Category-to-CHI.
		context.getPerfLog().beginIteration(funcName);
		
		// Walks upward: each step moves to the row whose child is the current row's parent, giving
		// the start categories plus all their ancestors. The window version_id <= version <=
		// next_version_id is repeated in START WITH and CONNECT BY, so both the start rows and
		// every hop must be valid at this version. ORDER BY level lists nearer ancestors first.
		String chiQuery = "\n" +
						  "SELECT chi_parent_id, chi_child_id, level\n" + 
						  "    FROM tctg_chi_category_hierarchy \n" +
						  "    CONNECT BY PRIOR chi_parent_id = chi_child_id \n" +
						  "                 AND chi_version_id <= "+ version + "\n" +
						  "                 AND chi_next_version_id >= " + version + "\n" +
						  "               START WITH " + DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in", categoryIds, false) +
						  "\n                 AND chi_version_id <= "+ version + "\n" +
						  "                 AND chi_next_version_id >= " + version + "\n" +
						  "                 ORDER BY level";
		
		
		logger.debug((new StringBuffer()).append("CHI QUERY:\n ").append(chiQuery).toString());
		IQuery qCh = new Query(context, chiQuery, null);
		qCh.setErrMsg("Failed to execute Inheritance CHI Ancestral query");
		
		// The processor's result is the category id list used for the CAB slices below. If it is
		// empty, the loop makes one pass with an empty slice, skips it, and runs no CAB query.
		ArrayList catIds = (ArrayList) qCh.execute(eds.getInheritedCHIProcessor());
		
		context.getPerfLog().endIteration(funcName);
		//	End Category-to-CHI processing.
		
		//	Category-to-CAB processing.
		context.getPerfLog().beginIteration(contextType + "::CAB_INHERITANCE_ANCESTRAL");
		
		// A null result means no cab_node_id filter, so every attribute node of the tree is
		// returned.
		String nodeIds = catTree.getAttributesToRetrieveAsString();
		
		//Run the query as many times as it is needed to cover all of the category ids that go into the in clause
		int numIterations = Math.round((catIds.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);
		
		// Integer division makes Math.round a no-op. 2500 ids give 2 + 1 = 3 passes. Exactly 2000
		// ids also give 3 passes, and the last slice is empty. 0 ids give one empty pass.
		for(int idx = 0; idx < numIterations; ++idx) {
			
			// Each pass asks for the ids from 1000*idx to 1000*idx + 999. For example, pass 2 asks
			// for 2000 to 2999.
			String catIdsIn = DelimitedStringTools.arrayListToDelim(catIds, ",", (NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx), ((NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1)));
			
			// A slice past the end of the list comes back empty. It is skipped so no query is
			// built with an empty IN list.
			if("".equals(catIdsIn)) {
				continue;
			}
			
			// "0, 0" and rul_accum fill the places where the item-path CAB query selects
			// flt_order, flt_parent_order and flt_accum. Both queries therefore give the same
			// column layout to getCategoryInheritedProcessor. The rul_* conditions keep only
			// attribute nodes that have an inheritance rule on this tree at this version.
			String cabQuery = "\n" + 
							  "  SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_value_date, cab_version_id, cab_next_version_id, cab_order, cab_parent_order, cab_row_order, 0, 0, rul_accum \n" + 
							  "    FROM tctg_cab_category_attributes, tctg_rul_inheritance_rule\n" + 
							  "    WHERE " + DelimitedStringTools.fixInStatementMaxExpression("cab_category_id in", catIdsIn, false) + "\n" +
							  "      AND cab_cat_tree_id = " + catTree.getId() + "\n" +
							  "      AND cab_version_id <= " + version + "\n" +
							  "      AND cab_next_version_id >= " + version + "\n" +
							  "      AND rul_src_ctr_id = " + catTree.getId() + "\n" +
							  "      AND rul_version_id <= " + version + "\n" +
							  "      AND rul_next_version_id >= " + version + "\n" +
							  "      AND rul_node_id = cab_node_id " +
							  ((nodeIds == null) ? "" : (new StringBuffer()).append("\n    AND ").append(DelimitedStringTools.fixInStatementMaxExpression("cab_node_id in", nodeIds, false)).toString());	
		
			logger.debug((new StringBuffer()).append("CAB QUERY:\n ").append(cabQuery).toString());
			IQuery qCga = new Query(context, cabQuery, null);
		
			qCga.setErrMsg("Failed to execute CAB INHERITED");
			qCga.execute(eds.getCategoryInheritedProcessor());
		}
		// This must build the same name that was passed to beginIteration above, or the iteration
		// is not closed.
		context.getPerfLog().endIteration((new StringBuffer()).append(contextType).append("::CAB_INHERITANCE_ANCESTRAL").toString());
		//	End Category-to-CAB processing
	}    
    
	/**
	 *	Processes inheritance for the item set. When an item set is attached to the
	 * EDS, we must first process item-to-item, then item-to-icm, icm-to-chi, and then
	 * chi-to-cab inheritance.
	 * 
	 * @param context
	 * @param catalog
	 * @param eds
	 * @param itemListString
	 * @param version
	 * @throws AustinException
	 */
	public static void processInheritanceForItemSet(AustinContext context, ICatalog catalog, EntryDataSet eds, String itemListString, int version)
		throws AustinException {
        // "ITEMSET" becomes the prefix of every perf-log iteration name this run records.
        processItemInheritance(context, catalog, eds, itemListString, version, "ITEMSET");
	}

	/**
	 *	Processes inheritance for the given item. When an item is inherited 
	 * this method is called.
	 * 
	 * @param context
	 * @param catalog
	 * @param eds
	 * @param itemId -
	 * @param version
	 * @throws AustinException
	 */
	public static void processInheritanceForItem(AustinContext context, ICatalog catalog, EntryDataSet eds, int itemId, int version)
		throws AustinException {
		 // The single id becomes a one-entry list so it shares the list path under the "ITEM"
		 // prefix.
		 processItemInheritance(context, catalog, eds, (new StringBuffer()).append(itemId).toString(), version, "ITEM");
	}	
	
	/**
	 * Queries ITM for the related items of the given items and processes them.
	 * Then, ITA is queried for the inherited item attributes, leaving out the
	 * removed items. The related items and the given items are then used to
	 * query ICM for mapped categories, CHI for their ancestors and CAB for the
	 * category attributes.
	 * 
	 * @param catalog 			- The catalog
	 * @param itemListString	- The list of items
	 */
	private static final void processItemInheritance(AustinContext context, ICatalog catalog, EntryDataSet eds, String itemListString, int version, String contextType)
		throws AustinException {
		
		// itemListString is pasted into the ITM, ITA, ICM and CAB SQL below, so it is checked
		// before any query is built.
		checkIdList(itemListString);
		catalog.getInheritanceKeyNodeId();
		int ctgId = catalog.getId();
		
		//Perform the query for this catalog to get the 1st tier of relative items
		//from the item query list using the rules defined on the catalog to determine 1:1 item mapping
		String itmQuery = "\n" +
						  "SELECT A.itm_id, A.itm_catalog_id, B.itm_id, frt_order, frt_parent_order\n"+
						  "      FROM tctg_itm_item A, tctg_itm_item B, tctg_frt_flat_rule_targets \n" +
						  "         WHERE frt_src_ctg_id = "+ ctgId + "\n" +
						  "         AND B.itm_catalog_id = "+ ctgId + "\n" +
						  "         AND " + DelimitedStringTools.fixInStatementMaxExpression("B.itm_id in", itemListString, false) +
						  "\n         AND A.itm_catalog_id = frt_dst_ctg_id \n" +
						  "         AND A.itm_primary_key = B.itm_primary_key \n" +
						  "         AND B.itm_next_version_id >= " + version + "\n" +
						  "         AND B.itm_version_id <= " + version + "\n" +
						  "         AND A.itm_next_version_id >= " + version + "\n" +
						  "         AND A.itm_version_id <= " + version + "\n" +
						  "         AND frt_next_version_id >= " + version + "\n" +
						  "         AND frt_version_id <= " + version;
		
		logger.debug((new StringBuffer()).append("RELATED ITEM QUERY:\n ").append(itmQuery).toString());
		
		// Maps each requested item B of this catalog to every item A with the same primary key in
		// a destination catalog of this catalog's flat rule targets. All rows must be valid at
		// this version.
		IQuery qr = new Query(context, itmQuery, null);
		qr.setErrMsg("Failed to execute ITA RELATED in ITEMSET");
		context.getPerfLog().beginIteration((new StringBuffer()).append(contextType).append("::ITM_RELATED_INHERITANCE").toString());

		//Add the array list of items to get ICM information for
		qr.execute(eds.getRelatedItemProcessor());	
		
		context.getPerfLog().endIteration((new StringBuffer()).append(contextType).append("::ITM_RELATED_INHERITANCE").toString());
		
		
		//Create ITA query
		String atnLimitClause = "";
		// Read after the ITM query has run. These ids are excluded from the ITA query below.
		ArrayList removedItems = eds.getRemovedItems();
		
		//Run the query as many times as it is needed to cover all of the category ids that go into the in clause
		int numIterations = Math.round((removedItems.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);
		
		// Each 1000-id slice adds its own NOT IN clause, and ANDing them excludes every removed
		// item. With no removed items, atnLimitClause stays empty and ITA is not filtered by item.
		for(int idx = 0; idx < numIterations; ++idx) {
			
			String arrayAsString = DelimitedStringTools.arrayListToDelim(removedItems, ",", (NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx), ((NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1)));
		
			if("".equals(arrayAsString)) {
				continue;
			}
			atnLimitClause += "\n         AND A.itm_id NOT IN (" + arrayAsString + ") ";
		}
		
		 // A null value means no node filter. The same value is passed to every CAB query below.
		 String attributes = catalog.getAttributesToRetrieveAsString();
		
		// Same primary-key match as the ITM query, but through tctg_flt_inh_flat_targets. Only
		// attribute rows whose node is a target node (ita_node_id = flt_node_id) of A's item and
		// catalog are returned.
		String alpQuery = "\n" +
		  	  			  "SELECT tctg_ita_item_attributes.*, flt_order, flt_parent_order, flt_accum, b.itm_id\n"+
		  	  			  "  FROM tctg_ita_item_attributes, \n" +
		  	  			  "       tctg_itm_item A,\n" +
		  	  			  "       tctg_itm_item B,\n" +
		  	  			  "       tctg_flt_inh_flat_targets\n" +
		  	  			  "  WHERE  flt_src_ctg_id = "+ ctgId + "\n" +
		  	  			  "         AND B.itm_catalog_id = "+ ctgId + "\n" +
		  	  			  "         AND " + DelimitedStringTools.fixInStatementMaxExpression("B.itm_id in", itemListString, false) +
		  	  			  atnLimitClause +
		  	  			  "\n         AND A.itm_catalog_id = flt_dst_ctg_id \n" +
		  	  			  "         AND A.itm_primary_key = B.itm_primary_key \n" +
		  	  			  "         AND B.itm_next_version_id >= " + version + "\n" +
		  	  			  "         AND B.itm_version_id <= " + version + "\n" +
		  	  			  "         AND A.itm_next_version_id >= " + version + "\n" +
		  	  			  "         AND A.itm_version_id <= " + version + "\n" +
		  	  			  "         AND flt_next_version_id >= " + version + "\n" +
		  	  			  "         AND flt_version_id <= " + version + "\n" +
		  	  			  "         AND ita_node_id = flt_node_id \n" +
		  	  			  "         AND ita_item_id = A.itm_id \n" +
		  	  			  "         AND ita_catalog_id  = A.itm_catalog_id \n" +
		  	  			  "         AND ita_version_id  <= " + version + "\n" +
		  	  			  "         AND ita_next_version_id >= " + version + 
						  ((attributes == null ? "" : "\n    AND " + DelimitedStringTools.fixInStatementMaxExpression("ita_node_id in", attributes, false)));
	
		logger.debug((new StringBuffer()).append("ITEM ITA QUERY:\n ").append(alpQuery).toString());
		IQuery qalp = new Query(context, alpQuery, null);
		qalp.setErrMsg("Failed to execute ITA query for ITEMSET.");		
		context.getPerfLog().beginIteration((new StringBuffer()).append(contextType).append("::ITA_INHERITANCE").toString());			
		
		//Process items - they'll be added to the existing item list as they're inherited
		qalp.execute(eds.getInheritedProcessor());
		context.getPerfLog().endIteration((new StringBuffer()).append(contextType).append("::ITA_INHERITANCE").toString());		
		
		String funcName;
		
		//Get/Process the ICM information for the items selected from item-to-item inheritance
		ArrayList relItems = eds.getRelatedItems();
		//Add the items queried directly
		relItems.addAll(DelimitedStringTools.delimStringToStringArrayList(itemListString, ","));
		
		//Run the query as many times as it is needed to cover all of the category ids that go into the in clause
		numIterations = Math.round((relItems.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);
		// relItems now holds the related items followed by the requested ones. Ids are not
		// de-duplicated, so one id may appear twice in a slice.
		int idx = 0;
		// Nested batching: each 1000-item slice gives ICM categories, each category slice gives
		// CHI ancestors, and each ancestor slice gives a CAB query. Every level is sliced at 1000.
		for(idx = 0; idx < numIterations; ++idx) {
			
			String itemIds = DelimitedStringTools.arrayListToDelim(relItems, ",", (NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx), ((NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1)));
			
			if("".equals(itemIds)) {
				continue;
			}
			
			IQuery icmQuery = _getIcmQuery(context, ctgId, itemIds, version);
    		
			//Process ICM
			context.getPerfLog().beginIteration((new StringBuffer()).append(contextType).append("::ICM_INHERITANCE").toString());
			// If an item slice maps to no categories, the one CHI slice is empty and skipped. No
			// CAB query runs for that slice, including its item-based part.
			ArrayList catIds = (ArrayList) icmQuery.execute(eds.getInheritedICMProcessor());
			context.getPerfLog().endIteration((new StringBuffer()).append(contextType).append("::ICM_INHERITANCE").toString());		
			
			//Now, use the list of returned cat ids to get chi information
			int chiNumIterations = Math.round((catIds.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);
			
			for(int idx2 = 0; idx2 < chiNumIterations; ++idx2) {
				
				String categoryIds = DelimitedStringTools.arrayListToDelim(catIds, ",", (NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx2), ((NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx2) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1)));
				
				if("".equals(categoryIds)) {
					continue;
				}
				
	    		// The category ids are ICM results, not caller input, and go unchecked into the
	    		// CHI SQL.
	    		IQuery chiQuery = _getChiQuery(context, categoryIds, version);
	    		
				//Process CHI
				funcName = (new StringBuffer()).append(contextType).append("::CAB_INHERITANCE_ANCESTRAL").toString();
				context.getPerfLog().beginIteration(funcName);
				ArrayList chiIds = (ArrayList) chiQuery.execute(eds.getInheritedCHIProcessor());
				context.getPerfLog().endIteration(funcName);				
				
				//Now, process the attributes as long as there is data to process
				int cabNumIterations = Math.round((chiIds.size() / NUMBER_OF_ENTRIES_IN_IN_CLAUSE) + 1);
				
				for(int idx3 = 0; idx3 < cabNumIterations; ++idx3) {
					String chiCategoryIds = DelimitedStringTools.arrayListToDelim(chiIds, ",", (NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx3), ((NUMBER_OF_ENTRIES_IN_IN_CLAUSE * idx3) + (NUMBER_OF_ENTRIES_IN_IN_CLAUSE - 1)));
					
					// On the first pass of the first category slice (idx2 == 0, idx3 == 0), a CAB
					// query runs even when the ancestor slice is empty, because it carries the
					// item-based part. That part is added on that pass only. Later passes run only
					// when they have ancestor ids.
					if((idx2 == 0 && idx3 == 0) || !("".equals(chiCategoryIds))) { //Don't run the query if our category id list is empty and we aren't on our first iteration
						boolean includeCategories = false;
						if(idx2 == 0 && idx3 == 0) {
							includeCategories = true;
						}
			    		// includeCategories is passed as isFirstCatIds. Passing false with an
			    		// empty chiCategoryIds would leave _getCabQuery with no SQL. The condition
			    		// above never makes that call.
			    		IQuery cabQuery = _getCabQuery(context, ctgId, itemIds, chiCategoryIds, version, includeCategories, attributes);
			    		
						//Process CAB
						funcName = (new StringBuffer()).append(contextType).append("::CAB_INHERITANCE").toString();						
						context.getPerfLog().beginIteration(funcName);	
						cabQuery.execute(eds.getCategoryInheritedProcessor());
						context.getPerfLog().endIteration(funcName);				
					}				
				}
			}
		}		
	}
	
	/**
	 * Utility method to build the ICM query for the given items of the catalog.
	 * 
	 * @param context
	 * @param catId
	 * @param itemIdsAsString
	 * @param version
	 * @return IQuery
	 */
	private static final IQuery _getIcmQuery(AustinContext context, int catId, String itemIdsAsString, int version) {
    	// Category mappings of the given items, limited to the trees and catalogs that catalog
    	// catId's flat rule targets point at. All rows must be valid at this version.
    	String icmQuery = "\n" +
						  " SELECT icm_category_id, icm_item_id, icm_catalog_id\n" +
						  " FROM tctg_icm_item_category_map, tctg_frt_flat_rule_targets\n" +
						  "   WHERE  icm_catalog_id = frt_dst_ctr_ctg_id \n"+
				  	  	  "      AND icm_cat_tree_id = frt_dst_ctr_id \n" +
						  "      AND icm_version_id <= " + version + "\n" +
						  "      AND icm_next_version_id >= " + version + "\n" +
						  "      AND frt_src_ctg_id =  "+catId+"\n" +
						  "      AND frt_next_version_id >= " + version + "\n" +
					      "      AND frt_version_id <= " + version + "\n" +		  	  			  
						  "      AND " + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIdsAsString, false) + 
						  "\n      AND icm_category_id != -3";
		
    	logger.debug((new StringBuffer()).append("ITEM ICM QUERY: \n").append(icmQuery).toString());
		IQuery qIcm = new Query(context, icmQuery, null);
		qIcm.setErrMsg("Failed to execute Inheritance ICM query");
		
		return qIcm;				
    } 
		
	/**
	 * Gets the CHI query object retrieving the ancestors of the given
	 * categories.
	 * 
	 * @param context
	 * @param catIds
	 * @param version
	 * @return IQuery
	 */
    private static final IQuery _getChiQuery(AustinContext context, String catIds, int version) {
    	// Same ancestor walk as in processCategoryInheritance: the version window is applied to
    	// the start rows and to every hop, and nearer levels come first.
    	String chiQuery =
		 	   "\n" +
		 	   "SELECT chi_parent_id, chi_child_id, level\n" + 
			   "    FROM tctg_chi_category_hierarchy \n" +
			   "    CONNECT BY PRIOR chi_parent_id = chi_child_id \n" +
			   "                 AND chi_version_id <= "+ version + "\n" +
			   "                 AND chi_next_version_id >= " + version + "\n" +
			   "               START WITH " + DelimitedStringTools.fixInStatementMaxExpression("chi_child_id in", catIds, false) +
			   "\n                 AND chi_version_id <= "+ version + "\n" +
			   "                 AND chi_next_version_id >= " + version + "\n" +						   
		 	   "                 ORDER BY level";
    	
    	logger.debug((new StringBuffer()).append("ITEM CHI QUERY: \n").append(chiQuery).toString());
			
		IQuery qCh = new Query(context, chiQuery, null);
		qCh.setErrMsg("Failed to execute Inheritance CHI Ancestral query");
		
		return qCh;
    }
    
    /**
     * Gets the CAB query object for the given items and categories.
     * 
     * On the first iteration through the cat id processing pool, the item
     * query is included, as a union with the category query if category ids
     * are given. Otherwise only the category query is returned.
     * 
     * @param context
     * @param ctgId
     * @param itemIds
     * @param categoryIds
     * @param version
     * @param isFirstCatIds
     * @param attributes
     * @return IQuery
     */
    private static final IQuery _getCabQuery(AustinContext context, int ctgId, String itemIds, String categoryIds, int version, boolean isFirstCatIds, String attributes) {	
				  
		// The prefix wraps the item query so it can be joined by UNION ALL with the category
		// query. All three select lists are identical column for column, which UNION ALL requires.
		String cabItemPrefix = "\n" +
							   "SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_value_date, cab_version_id, cab_next_version_id, cab_order, cab_parent_order, cab_row_order, flt_order, flt_parent_order, flt_accum \n" +
							   "FROM  ";		
		
		// Item part: attributes of the categories the given items are mapped to through ICM,
		// restricted to the nodes and trees of catalog ctgId's flat targets.
		String cabItemQuery = "\n" +
							  "   SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_value_date, cab_version_id, cab_next_version_id, cab_order, cab_parent_order, cab_row_order, flt_order, flt_parent_order, flt_accum \n" +   
							  "    FROM tctg_cab_category_attributes, tctg_flt_inh_flat_targets, tctg_icm_item_category_map \n" +   
							  "    WHERE flt_src_ctg_id =  "+ ctgId +"\n" +   
							  "       AND icm_catalog_id = flt_dst_ctr_ctg_id \n" +   
							  "       AND icm_cat_tree_id = flt_dst_ctr_id \n" +   
							  "       AND cab_cat_tree_id = icm_cat_tree_id \n" +   
							  "       AND cab_node_id = flt_node_id \n" +   
							  "       AND " + DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in", itemIds, false) +
							  "\n       AND cab_category_id = icm_category_id\n" +   
							  "       AND cab_version_id <= " + version + "\n" +
							  "       AND cab_next_version_id >= " + version + "\n" +
							  "       AND flt_version_id <= " + version + "\n" +
							  "       AND flt_next_version_id >= " + version + "\n" +
							  "       AND icm_version_id <= " + version + "\n" +
							  "       AND icm_next_version_id >= " + version +						  	
							  (attributes == null ? "" : "\n    AND " + DelimitedStringTools.fixInStatementMaxExpression("cab_node_id in", attributes, false));
		
		String cabCatQuery = null;
		
		// With a null or empty categoryIds, cabCatQuery stays null.
		if(categoryIds != null && !("".equals(categoryIds))) {
			// Category part: attributes of the given category ids themselves, restricted to the
			// flat target nodes of this catalog.
			cabCatQuery = "\n" +
						  "    SELECT cab_company_id, cab_cat_tree_id, cab_category_id, cab_node_id, cab_value_numeric, cab_value_string, cab_value_date, cab_version_id, cab_next_version_id, cab_order, cab_parent_order, cab_row_order, flt_order, flt_parent_order, flt_accum \n" +
						  "      FROM tctg_cab_category_attributes, tctg_flt_inh_flat_targets\n" +
						  "      WHERE flt_src_ctg_id =  "+ ctgId +"\n" +
						  "        AND cab_cat_tree_id = flt_dst_ctr_id \n" +
						  "        AND cab_node_id = flt_node_id \n" +
						  "        AND flt_dst_ctr_ctg_id = -3\n" +
						  "        AND " + DelimitedStringTools.fixInStatementMaxExpression("cab_category_id in", categoryIds, false) +
						  "\n        AND cab_version_id <= " + version + "\n" +
						  "        AND cab_next_version_id >= " + version + "\n" +
						  "        AND flt_version_id <= " + version + "\n" +
						  "        AND flt_next_version_id >= " + version+ 
						  (attributes == null ? "" : "\n    AND " + DelimitedStringTools.fixInStatementMaxExpression("cab_node_id in", attributes, false));
		}
		
		String cabQuery = "";
		
		// If isFirstCatIds is false, the result is the category part only. With no category ids
		// that is null, so the caller must pass ids in that case.
		if(isFirstCatIds) { // The item query must be in the query if it's the first position of the cache

    		if(cabCatQuery != null) { //The cab query must inclued the look up by category if the category id list was not empty
    			
    	    	// UNION ALL keeps duplicates. A row found both through an item mapping and through
    	    	// the ancestor list is returned twice.
    	    	cabQuery = cabItemPrefix + "( " + cabItemQuery + " ) UNION ALL ( " + cabCatQuery + " )";    			
    		} else {
    			
    	    	cabQuery = cabItemQuery;    			
    		}
    		
		} else {
			
			//Just set up the query to the existing map of categories
			cabQuery = cabCatQuery;
		}
				
    	logger.debug((new StringBuffer()).append("ITEM CAB QUERY: \n").append(cabQuery).toString());
		IQuery qCga = new Query(context, cabQuery, null);
		qCga.setErrMsg("Failed to execute Inheritance CAB query");
		
		return qCga;				
    }    
    
	/**
	 * Verifies that every entry of the given comma delimited list is a number.
	 * 
	 * @param ids comma delimited ids
	 */
	private static void checkIdList(String ids) {
		// A null list is accepted unchecked. Callers rely on this only for lists that are never
		// pasted into SQL.
		if(ids == null) {
			return;
		}
		// The list is split on commas and each token is trimmed, so "1, 2" passes. Empty tokens,
		// as in "1,,2", are skipped. Long.parseLong accepts a sign, so "-7" passes while "7a"
		// throws.
		String[] tokens = ids.split(",");
		for(int i = 0; i < tokens.length; ++i) {
			String token = tokens[i].trim();
			if(token.length() == 0) {
				continue;
			}
			try {
				Long.parseLong(token);
			} catch(NumberFormatException e) {
				throw new IllegalArgumentException("Invalid id in list: " + token);
			}
		}
	}
    
	/**
	 * Only static methods; no instances.
	 */
	private InheritanceEntryDataPopulator() {	}
}
