package alsanor.common;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.error.AustinException;
import austin.gendb.GenCtgIcmItemCategoryMap;
import austin.gendb.GenCtgIcmItemCategoryMapTable;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;

import alsanor.interfaces.ICategory;

/**
 * This class contains methods for managing the ICM-relevant rows in the
 * db during deletion or insertion.  In particular, if we delete something,
 * the item<->category mapping must be deleted as well.  If something is
 * deleted, we must remove it from the mapping table.
 * 
 */
public class ItemCategoryMapDb {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/ItemCategoryMapDb.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * 	Remove the mapping between a given catalog (item) and a category tree.
	 * 
	 * @param context
	 * @param catalogId
	 * @param categoryTreeId
	 * @param version
	 * @throws AustinException
	 */
	protected static int deleteByCategoryTreeIdCatalogId(AustinContext context, int catalogId, int categoryTreeId, int version)
		throws AustinException {
		// Deletes the item's mappings at this version, then sets next version to version - 1 on
		// the open ones. A read at version (version_id <= version <= next_version_id) then no
		// longer sees them. The return value is deleted rows plus updated rows. The 999999999
		// passed matches the next version that checkAndInsertIcm writes.
		return GenCtgIcmItemCategoryMapTable.delByCategoryTreeCatalogVersion(
				context, 
				context.getCompanyId(), 
				categoryTreeId, 
				catalogId, 
				version, 
				999999999) +
			   QueryExec.updateIcmCatalogCategoryTreeNextVersion(
				    context, 
					version - 1, 
					context.getCompanyId(), 
					categoryTreeId,
					catalogId, 
					999999999);
	}
	
	/**
	 * Removes the mapping between an item and a category.
	 * 
	 * @param context
	 * @param itemId
	 * @param version
	 * @throws AustinException
	 */
	protected static int deleteByItemId(AustinContext context, int itemId, int version)
		throws AustinException {
		// Same delete-then-close pattern as above, for one item id across all its categories.
		return GenCtgIcmItemCategoryMapTable.delByItemVersion(
						context, 
						context.getCompanyId(),
						itemId,
						version, 999999999) +
			   QueryExec.updateIcmItemNextVersion(
					   context, 
					   version - 1, 
					   context.getCompanyId(), 
					   itemId, 
					   999999999);
	}
	
	/**
	 * Removes the mapping between a category and the item with the given
	 * primary key in the catalog.
	 * 
	 * @param context
	 * @param catalogId
	 * @param primaryKey
	 * @param version
	 * @throws AustinException
	 */
	protected static int deleteByCatalogIdItemPrimaryKey(AustinContext context, int catalogId, String primaryKey, int version) 
		throws AustinException {
		
		 // 999999999 is passed for both version arguments to find the item row written with that
		 // next version.
		 GenCtgItmItem item = GenCtgItmItemTable.getByPrimaryKeyVersion(
				 																context, 
				 																context.getCompanyId(),
				 																catalogId, 
				 																primaryKey, 
				 																999999999, 
				 																999999999);
		 
		 // An unknown primary key changes nothing and returns 0.
		 if(item == null) {
			 return 0;
		 } else {
		
			return GenCtgIcmItemCategoryMapTable.delByItemVersion(
							context, 
							context.getCompanyId(),
							item.getId(),
							version, 999999999) +
				   QueryExec.updateIcmItemNextVersion(
						   context, 
						   version - 1,
						   context.getCompanyId(), 
						   item.getId(), 
							999999999);
		 }
	}
	


	/**
	 * Inserts the relationship between an item and a category if it does not
	 * already exist.
	 * 
	 * @param context
	 * @param companyId
	 * @param category
	 * @param catalogId
	 * @param primaryKey
	 * @param version
	 * @throws AustinException
	 */
	public static int checkAndInsertIcm(AustinContext context, int companyId, ICategory category, int catalogId, String primaryKey, int version) 
		throws AustinException {
		
		//get item given it's catalog and primary key
		GenCtgItmItem item = GenCtgItmItemTable.getByPrimaryKeyVersion(
				context, 
				context.getCompanyId(),
				catalogId, 
				primaryKey, 
				999999999, 
				999999999);
		
		// An unknown primary key inserts nothing and returns 0. The item's own catalog id and the
		// context company are used for the insert.
		if(item == null) {
			return 0;
		} else {
			return checkAndInsertIcm(context, context.getCompanyId(), category.getCategoryTreeId(), category.getId(), item.getCatalogId(), item.getId(), version);
		}
	}
	
	public static int checkAndInsertIcm(AustinContext context, int companyId, int categoryTreeId, int categoryId, int catalogId, int itemId, int version) 
		throws AustinException {
		
		// If this item-category mapping already exists, nothing is written and 0 is returned, so
		// repeated calls add no duplicate. Otherwise the item's open mapping in this tree is first
		// ended at version - 1, so only the new row is seen from this version on.
		if(GenCtgIcmItemCategoryMapTable.getByAll(
				context, 
				companyId,
				itemId, 
				categoryId, 
				999999999, 
				999999999) == null) { //ensure that the record does
													 //not exist before we insert
			
			//Update existing mapping versions, if there is an existing mapping
			QueryExec.updateIcmNextVersion(
						context, 
						version - 1, 
						companyId, 
						categoryTreeId,
						-3, 
						catalogId,
						itemId,
						999999999);
			
			//create and insert the the new object
			GenCtgIcmItemCategoryMap ge = new GenCtgIcmItemCategoryMap(
					companyId, 
					catalogId, 
					itemId, 
					categoryTreeId, 
					categoryId, 
					version, 
					999999999);
			
			// Returns the insert count.
			return GenCtgIcmItemCategoryMapTable.insert(context, ge);
		} 
		
		return 0;		
	}
}
