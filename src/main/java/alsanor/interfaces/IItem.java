package alsanor.interfaces;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import cyvalor.common.AttrValue;
import cyvalor.interfaces.IEntry;

/**
 * Most collections in this interface are raw types, and the element type appears only in the
 * inline comments. Callers must cast each element themselves.
 */
public interface IItem extends IEntry {
    /**
     * Return the id of the catalog object linked to the entry
     */
    public int getCatalogId();

    /**
     * Return the object of the catalog linked to the entry
     */
    public ICatalog getCatalog();

    /**
     * This will return a unique primary key based of primary key attributes, delimited
     *
     * @param version currently not used..
     */
    public String getPrimaryKey(boolean version) throws AustinException;

    /**
     * Return True if Item has categories for Any Category Tree.
     * getCategoryTreeList can be used to handle this case
     */
    public boolean hasCategories() throws AustinException;

    /**
     * Return True if Item has categories for the categoryTreeId.
     */
    public boolean hasCategoriesForCategoryTreeId(int categoryTreeId)
            throws AustinException;

    /**
     * Return all the categooy object linked to this entry
     */
    public ArrayList /*<Category>*/ getCategories() throws AustinException;

    /**
     * Return all the category object linked to this entry specifics to the
     * category tree
     *
     * @param categoryTreeId
     */
    public ArrayList /*<Category>*/ getCategoriesForCategoryTreeId(int categoryTreeId)
            throws AustinException;

    /**
     * Return all the category object linked to this entry specifics to the
     * category tree
     * use category cache if provided
     *
     * @param categoryTreeId
     * @param catCache       in some situation we need to use resident category cache.
     */
    public ArrayList /*<ICategory>*/ getCategoriesForCategoryTreeId(int categoryTreeId, ICategoryCache catCache)
            throws AustinException;

    /**
     * Return True if Entry belongs to the category
     *
     * @param categoryId
     */
    public boolean containsCategory(int categoryId);

    /**
     * Return all the category ids belongs to this entry
     *
     * @throws AustinException
     */
    public MultiTypeList getCategoryIds() throws AustinException;

    /**
     * Return all the category ids belonging to this entry and
     * specifics to the category tree
     *
     * @param categoryTreeId
     */
    public ArrayList getCategoryIdsForCategoryTreeId(int categoryTreeId) throws AustinException;

    /**
     * This will return the series of paths belonging to an item. If the category link was added via script, there
     * is no simple way to get it's path other than using this function.
     *
     * @param delim  used to separate the elements
     * @param upper  case the output
     * @param noRoot does not append root to the item output path.
     * @return
     * @throws AustinException
     */
    public ArrayList /*<String>*/ getCategoryPaths(String delim, boolean upper, boolean noRoot) throws AustinException;

    /**
     * This will return the series of paths belonging to an item under the specified category tree ctr.
     * Otherwise it has the same behaviour of getCategoryPaths.
     *
     * @param ctrId
     * @param delim
     * @param upper
     * @param noRoot
     * @return
     * @throws AustinException
     */
    public ArrayList /*<String>*/ getCategoryPathsForCategoryTreeId(int ctrId, String delim, boolean upper, boolean noRoot) throws AustinException;

    /**
     * Return the attribute object for the specified attribute id
     */
    public AttrValue getAttributeValue(int Attribute) throws AustinException;

    /**
     * Return all the attribute values after flattenning trees hierarchy belonging
     * to attributeId.
     */
    public ArrayList getAttributeValues(int Attribute) throws AustinException;

    /**
     * get the attribute by path amd interaction id
     */
    public AttrValue getAttributeValueForMappedSpecAttributePath(ISpecMap specMapId,
                                                                 String delimStr) throws AustinException;

    /**
     * Return all the attribute values after flattenning trees hierarchy belonging
     * to attributeId.
     */
    public ArrayList getAttributeValuesForMappedSpecAttributePath(ISpecMap specMapId,
                                                                  String delimStr) throws AustinException;

    /**
     * returns (and builds the first time) a hashtable containing the list of node
     * that needs to updated and ICMed when a toDb is called.
     */
    public HashSet getChangedEntryNodes() throws AustinException;

    /**
     * Overload of getChangedEntryNodes that lets the caller pass the throwException flag.
     */
    public HashSet getChangedEntryNodes(boolean throwException) throws AustinException;


    /**
     * Returns a list of all Category Specific Attributes, i.e the attributes
     * that are defined per category in an item.
     *
     * @return ArrayList IAttribute
     */
    public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException;

    /**
     * Returns a list of all Category Specific Attributes Nodes, i.e the nodes
     * of the attributes that are defined per category in an item.
     *
     * @return ArrayList IEntryNode
     */
    public ArrayList getOrderedCategorySpecificAttributeNodeList()
            throws AustinException;

    /**
     * Returns a list of all Category Specific Attribute Paths, i.e the path
     * of the attributes that are defined per category in an item.
     *
     * @return ArrayList String
     */
    public ArrayList getOrderedCategorySpecificAttributePathList()
            throws AustinException;

    /**
     * Set the id of the entry
     */
    public void setId(int id);

    /**
     * Set the primary key
     */
    public void setPrimaryKey(String key) throws AustinException;

    /**
     * Remove the category catItem.getId() from entry categories
     *
     * @param categories
     * @throws AustinException
     */
    public void removeFromCategoryMap(ArrayList categories)
            throws AustinException;

    /**
     * Remove the category catItem.getId() from entry categories
     *
     * @param category
     * @throws AustinException
     */
    public void removeFromCategoryMap(ICategory category)
            throws AustinException;

    /**
     * Add the category catItem.getId() to entry categories and map
     *
     * @param categories
     * @throws AustinException
     */
    public void addToCategoryMapAndCCMCategories(ArrayList categories)
            throws AustinException;

    /**
     * Add the category catItem.getId() to entry categories and map
     *
     * @param category
     * @throws AustinException
     */
    public void addToCategoryMapAndCCMCategories(ICategory category)
            throws AustinException;

    /**
     * Add the category categories to entry categories map.
     *
     * @param updateCcm if true it will also ccm a null catitem node to represent
     *                  new categories added.
     * @throws AustinException
     */
    public void addToCategoryMapAndCCMCategories(ArrayList category,
                                                 boolean updateCcm)
            throws AustinException;


    /**
     * Add the category catItem.getId() to entry categories, and if needed ccm a
     * null pointer node to represent new category added if the boolean is set to
     * true.
     *
     * @param category
     * @throws AustinException
     */
    public void addToCategoryMapAndCCMCategories(ICategory category,
                                                 boolean updateCcm)
            throws AustinException;

    /**
     * Adds entry to category and to its categoryTree map.
     *
     * @param category
     * @throws AustinException
     */
    public void addToCategoryMap(ICategory category)
            throws AustinException;

    /**
     * Move the item to a new list of category
     *
     * @param newCategories the categories the item is moved to
     */
    public void moveToCategories(ArrayList newCategories)
            throws AustinException;


    /**
     * Reorganize item categories Category trees using categories in input. If
     * categories is in the same category tree of the original item category
     * then it will be moved without being removed to the item ctr map.
     *
     * @param destCtrToModify
     * @param newCategories
     * @throws AustinException
     */
    public void recategorizeToCategoriesWithinCtr(ICategoryTree destCtrToModify,
                                                  ArrayList newCategories)
            throws AustinException;

    /**
     * The three toDB overloads all return an int and take a SaveEventTypeEnum. They differ in
     * whether a user id, an event list and the two save flags are supplied.
     */
    public int toDB(int userId, List events, SaveEventTypeEnum saveEvent)
            throws AustinException;

    /**
     * Same as the three-argument form, with the two save flags for ccc and ctr supplied
     * explicitly.
     */
    public int toDB(int userId, List events, boolean saveCccForCcc,
                    boolean saveCccForCtr, SaveEventTypeEnum saveEvent)
            throws AustinException;

    /**
     * This form takes a company id and passes no event list.
     */
    public int toDB(int compId, SaveEventTypeEnum saveEvent)
            throws AustinException;

    /**
     * This will return an ArrayList of unique ICategorySpecs for an item.
     * Those specs will be used for private attributes.
     *
     * @return
     */
    public ArrayList /*<ICategorySpec>*/ getCategorySpecs()
            throws AustinException;

    /**
     * Returns an MultiTypeList containing Integer corresponding
     * to spec.getId().
     *
     * @return
     * @throws AustinException
     */
    public MultiTypeList getCategorySpecIdsList() throws AustinException;

    /**
     * Return a hashMap where referencing catalogs
     * are keys, and referenced item, values
     */
    public HashMap getLinkedItems() throws AustinException;

    /**
     * This will Return a hash map on which {key} will be the name
     * of the {value} (which is an item).
     */
    public HashMap getCtgNameToLinkedItemHashMap() throws AustinException;

    /**
     * Return the one linked item belonging to a Catalog given its name
     *
     * @throws AustinException - Returned if more than one item link to the same catalog name
     */
    public IItem getLinkedItemByCatalogName(String ctgName) throws AustinException;

    /**
     * Lets the item take values for all its attributes, also for those whose values their rules
     * compute.
     */
    public void setEnabledForAllAttributes(boolean enabled);

    /**
     * Sets the value for a specific attribute.
     * The attribute is found using the
     * slash-delimited path
     */
    public void setAttributeValueUsingPath(String delimStr, String value)
            throws AustinException;

    /**
     * This will assign a value to the input attributeId. the attribute will only be updated if the value is different
     * than the previous value assigned, otherwise, it is discarded.
     *
     * @param attributeId
     * @param value
     * @throws AustinException
     */
    public void setAttributeValue(int attributeId, AttrValue value) throws AustinException;

    /**
     * set the attribute value by path amd interaction id
     */
    public void setAttributeForMappedSpecAttributePath(ISpecMap specMapId,
                                                       String delimStr,
                                                       String value)
            throws AustinException;

    /**
     * This will Return a list of the catalog Items linked to the current Item.
     */
    public ArrayList /*<IItem>*/ getItemsLinkedToThisItem() throws AustinException;

    /**
     * Get the item linked value given the node id the current item store the link to.
     * This will return the first unique item linked.
     */
    public IItem getLinkedItemForNode(int noedId) throws AustinException;

    /**
     * This will return the linked Item for a node, using the specified node catalog if needed.
     *
     * @param nodePath
     * @return
     * @throws AustinException
     */
    public IItem getLinkedItemForNode(String nodePath)
            throws AustinException;

    /**
     * Get the item linked value given the node id the current item store the link to.
     * using fetch by ref table index.
     */
    public IItem getLinkedItemForNode(int itm_mlt_ref_table_index, int nodeId) throws AustinException;

    /**
     * Set the Flas for item.toDB called from toDb merge call
     */
    public void setMergeDbIcmFlag(boolean fromMergeDB);

    /**
     * get the MergeDbIcmFlag 
     */
    public boolean getMergeDbIcmFlag();


    /**
     * This indicates if the implementor should ignore category specific attributes
     *
     * @param b
     */
    public void setIgnoreCategorySpecificAttributes(boolean b);

    /**
     * Get the actual status of the item, might be used by client code to load more field only if needed.
     */
    public int getItemStatus();

    /**
     * Set the load state of the item, used to determine whether the full
     * item has to be loaded.
     */
    public void setItemStatus(int status);

    /**
     * This has no public modifier, but interface members are public anyway.
     */
    boolean canRecategorize();
}
