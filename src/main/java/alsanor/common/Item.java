/*
 * Reads and writes one item of a catalog. The catalog builds an item either new or from its stored
 * row; its values are loaded lazily through readEntryData, or in bulk for several items through
 * readWith, and are changed through the setters, which all end in setValue. toDB checks the item
 * and writes its item row, its value rows and, when changed, its category mapping as a new
 * version. The categories are read into m_categories on first use, changed only in memory by the
 * add, remove and move methods, and written when the item is next saved.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.NodeValidationErrEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgIcmItemCategoryMap;
import austin.gendb.GenCtgIcmItemCategoryMapTable;
import austin.gendb.GenCtgItaItemAttributes;
import austin.gendb.GenCtgItaItemAttributesTable;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.util.MultiTypeList;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryCache;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;
import alsanor.interfaces.ISpecMap;

import cyvalor.common.AbstractEntry;
import cyvalor.common.AttrValue;
import cyvalor.common.EntryDataSet;
import cyvalor.common.EntryNode;
import cyvalor.common.Sequence;
import cyvalor.common.ValidationError;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISequence;
import cyvalor.interfaces.ISpec;

/**
 * An item of a catalog, read at the catalog's version: its row in tctg_itm_item and its values in
 * tctg_ita_item_attributes, to which the values it inherits (InheritanceEntryDataPopulator) are
 * added, and the categories it is mapped to in tctg_icm_item_category_map. Saving writes the item
 * and its changed mapping as a new version of their rows (see toDB). Relationship attributes are
 * not among the attribute types, so an item links to no other items.
 */
public class Item extends AbstractEntry implements IItem {

    /**
     * Supplies the spec, company id and name used throughout; an item never changes catalog.
     */
    private final Catalog m_catalog;
    /**
     * The version the item's values and mapping are read at, fixed when the item is made; saving
     * writes at the catalog manager's current version instead.
     */
    private final int m_versionId;
    /**
     * The key of the stored row; getPrimaryKey falls back to it until values exist, and toDB
     * refreshes it after a write.
     */
    private String m_primaryKey;
    /**
     * Only held for callers; nothing in this class acts on the status.
     */
    private int m_itemStatus;
    /**
     * Only held for callers; the saving code here does not read it.
     */
    private boolean m_bMergeDbIcm;
    /**
     * When true, getCategorySpecs returns no specs, so every category-specific attribute list of
     * the item is empty.
     */
    private boolean m_bIgnoreCategorySpecificAttributes;
    /**
     * Null until categories() first reads the mapping; afterwards the in-memory list that
     * writeCategories stores.
     */
    private ArrayList m_categories;
    /**
     * Set by each real change of m_categories; toDB writes the mapping only when it is set, and
     * writeCategories clears it.
     */
    private boolean m_bCategoriesChanged;
    private boolean m_bEnabledForAllAttributes;

    /** A new item of the catalog. */
    Item(AustinContext ctx, Catalog catalog) {
        super(ctx);
        m_catalog = catalog;
        // The item keeps the version the catalog has when the item is made.
        m_versionId = catalog.getVersionId();
    }

    /** The stored item of the row; its values are read when first used. */
    Item(AustinContext ctx, Catalog catalog, GenCtgItmItem row) {
        this(ctx, catalog);
        // The id must be set before readWith or any lazy read, since both look up data by m_id.
        m_id = row.getId();
        m_primaryKey = row.getPrimaryKey();
    }

    /** Gives the item its values read with those of other items of the catalog. */
    void readWith(EntryDataSet eds) {
        // The data set holds the values of several items keyed by item id, so one query can serve
        // many items.
        setEntryData(eds.getEntryData(m_id));
    }

    /**
     * An item has at most one spec, its catalog's; with none the array is empty, and
     * numberSequences finds no attributes to number.
     */
    protected ISpec[] getSpecs() throws AustinException {
        ISpec spec = m_catalog.getSpec();
        return spec == null ? new ISpec[0] : new ISpec[] {spec};
    }

    protected void readEntryData(EntryDataSet eds) throws AustinException {
        // The item's own value rows at its version are fed into the data set first, then the
        // inherited values are added to the same set.
        GenCtgItaItemAttributesTable.getByItemVersionQ(m_ctx, m_catalog.getCompanyId(), m_id, m_versionId)
                .execute(eds.getProcessor());
        InheritanceEntryDataPopulator.processInheritanceForItem(m_ctx, m_catalog, eds, m_id, m_versionId);
    }

    public int getVersionId() {
        return m_versionId;
    }

    public IContainer getContainer() {
        return m_catalog;
    }

    public ICatalog getCatalog() {
        return m_catalog;
    }

    public int getCatalogId() {
        return m_catalog.getId();
    }

    public void setId(int id) {
        m_id = id;
    }

    /**
     * Returns -1 when the catalog has no spec or the spec lookup fails; callers treat a negative
     * id as a missing primary key.
     */
    private int getPrimaryKeyNodeId() {
        try {
            ISpec spec = m_catalog.getSpec();
            return spec == null ? -1 : spec.getPrimaryKeyAttribute();
        } catch (AustinException e) {
            return -1;
        }
    }

    /** The value of the primary key node (null when empty), or the stored key before the values are read. */
    public String getPrimaryKey() {
        int pk = getPrimaryKeyNodeId();
        // Before the values are read or created the stored key is returned; afterwards the live
        // value wins, so an emptied key gives null even when a key is stored. A node id of 0 also
        // falls back to the stored key.
        if (hasMasterNode() && pk > 0) {
            try {
                AttrValue v = getAttributeValue(pk);
                return v == null || v.isNull() ? null : v.toString();
            } catch (AustinException e) {
                return m_primaryKey;
            }
        }
        return m_primaryKey;
    }

    public String getPrimaryKey(boolean version) {
        // The flag is ignored.
        return getPrimaryKey();
    }

    public void setPrimaryKey(String key) throws AustinException {
        int pk = getPrimaryKeyNodeId();
        if (pk < 0) {
            throw new AustinException("The spec of catalog " + m_catalog.getName() + " has no primary key attribute");
        }
        // The key is typed as the key node's attribute type and goes through setAttributeValue, so
        // the rule for non-persisted nodes applies; m_primaryKey changes only when that succeeds.
        setAttributeValue(pk, new AttrValue(m_ctx, key, getNode(pk).getAttrType()));
        m_primaryKey = key;
    }

    // ---- values ----

    /** The value of the first instance of the node, or null when the item has none. */
    public AttrValue getAttributeValue(int nodeId) throws AustinException {
        // Only instance 0 is read; getAttributeValues gives every instance.
        EntryNode en = getEntryNode(nodeId, 0);
        return en == null ? null : en.getValue();
    }

    public ArrayList getAttributeValues(int nodeId) throws AustinException {
        ArrayList values = new ArrayList();
        // One value per instance of the node, in the order getEntryNodes gives them; an empty list
        // when there is none.
        for (Iterator it = getEntryNodes(nodeId).iterator(); it.hasNext();) {
            values.add(((EntryNode) it.next()).getValue());
        }
        return values;
    }

    public void setAttributeValue(int nodeId, AttrValue value) throws AustinException {
        EntryNode en = getEntryNode(nodeId, 0);
        // With no instance yet the value is set by the node's path, which creates it; an id that
        // the item has no node for fails.
        if (en == null) {
            INode node = getNode(nodeId);
            if (node == null) {
                throw new AustinException("Catalog " + m_catalog.getName() + " has no attribute " + nodeId);
            }
            setAttributeValueUsingPath(node.getPath(), value, false);
            return;
        }
        AttrValue current = en.getValue();
        // An equal value is not written again, except when the current value's type conversion
        // failed, so a corrected text still replaces it; a null value on either side is always
        // written.
        if (value == null || current == null || !current.equals(value) || current.didTypeConversionFail()) {
            setValue(en, value);
        }
    }

    public void setAttributeValueUsingPath(String path, String value) throws AustinException {
        setAttributeValueUsingPath(path, value, false);
    }

    /**
     * Whether the item takes values for all its attributes, also for the non-persisted ones, whose
     * values their rules compute (and which are never saved); otherwise setting one of these fails.
     */
    public void setEnabledForAllAttributes(boolean b) {
        m_bEnabledForAllAttributes = b;
    }

    protected void setValue(EntryNode en, AttrValue value) throws AustinException {
        // Non-persisted values come from their rules, so setting one fails unless
        // setEnabledForAllAttributes(true) was called.
        if (en.getNode().isNonPersisted() && !m_bEnabledForAllAttributes) {
            throw new AustinException("The value of " + en.getPath() + " is computed by its rule and cannot be set");
        }
        super.setValue(en, value);
    }

    /** The node of the item that the map maps the source attribute (see SpecMap.isNamed) to, or -1. */
    private int getMappedNodeId(ISpecMap specMap, String srcAttribute) throws AustinException {
        // Each map entry pairs one of this item's nodes (the key) with a source attribute (the
        // value); the first entry whose source is named srcAttribute wins, and entries whose
        // source node cannot be resolved are skipped.
        for (Iterator it = specMap.getAttributeMap().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            String src = (String) e.getValue();
            INode srcNode = SpecMap.nodeOf(m_ctx, src);
            if (srcNode != null && SpecMap.isNamed(SpecMap.specOf(m_ctx, src), srcNode, srcAttribute)) {
                return SpecMap.nodeIdOf((String) e.getKey());
            }
        }
        return -1;
    }

    public AttrValue getAttributeValueForMappedSpecAttributePath(ISpecMap specMap, String path) throws AustinException {
        int id = getMappedNodeId(specMap, path);
        // An unmapped path gives null, as an empty node does.
        return id < 0 ? null : getAttributeValue(id);
    }

    public ArrayList getAttributeValuesForMappedSpecAttributePath(ISpecMap specMap, String path) throws AustinException {
        int id = getMappedNodeId(specMap, path);
        // An unmapped path gives an empty list.
        return id < 0 ? new ArrayList() : getAttributeValues(id);
    }

    public void setAttributeForMappedSpecAttributePath(ISpecMap specMap, String path, String value) throws AustinException {
        int id = getMappedNodeId(specMap, path);
        INode node = id < 0 ? null : getNode(id);
        // Unlike the getters, setting through an unmapped path fails.
        if (node == null) {
            throw new AustinException("The spec map " + specMap.getName() + " maps [" + path + "] to no attribute of the item");
        }
        setAttributeValueUsingPath(node.getPath(), value, false);
    }

    public HashSet getChangedEntryNodes() {
        return getChangedNodes();
    }

    public HashSet getChangedEntryNodes(boolean throwException) {
        // The flag is ignored.
        return getChangedNodes();
    }

    // ---- saving ----

    public int toDB(int mode, List events, SaveEventTypeEnum saveEvent) throws AustinException {
        // Both category flags are passed as true; the main toDB does not read them.
        return toDB(mode, events, true, true, saveEvent);
    }

    public int toDB(int mode, SaveEventTypeEnum saveEvent) throws AustinException {
        return toDB(mode, null, true, true, saveEvent);
    }

    /**
     * Saves the item: 1 ends its current rows; 0 and 2 give empty sequence attributes their next
     * value, check the item (the problems, ValidationErrors, go to the list, or without a list
     * fail the save with an AustinException, and an item with
     * problems is not saved) and write it as the current version: rows made before that version
     * end there, rows made in it are replaced. Returns the item's id.
     */
    public int toDB(int mode, List events, boolean saveCccForCcc, boolean saveCccForCtr, SaveEventTypeEnum saveEvent)
            throws AustinException {
        // The version written is the manager's current one, not m_versionId the item was read at.
        int version = m_ctx.getCatalogMgr().getCurrentVersion();
        // Mode 1 skips sequences and checks; an unsaved item only has its listeners told, and
        // nothing is written.
        if (mode == 1) {
            if (isSaved()) {
                endRows(version);
                ItemCategoryMapDb.deleteByItemId(m_ctx, m_id, version);
            }
            notifySaved(true);
            return m_id;
        }
        // Sequences are numbered before checking, so a required sequence attribute that is empty
        // gets its value and passes the required check.
        numberSequences();
        List errors = validate();
        if (!errors.isEmpty()) {
            // With a list the problems are handed back and nothing is written; the returned id is
            // then the id the item already had.
            if (events == null) {
                throw new AustinException("Item " + m_id + " of catalog " + m_catalog.getName() + " was not saved: " + errors);
            }
            events.addAll(errors);
            return m_id;
        }
        // The nodes to write are gathered before the old rows are ended.
        List nodes = getNodesToSave();
        if (isSaved()) {
            endRows(version);
        } else {
            // A new item takes its id from the item table's sequence only now, after it passed the
            // checks.
            m_id = GenCtgItmItemTable.getSequence(m_ctx);
        }
        // Read after numbering, so a primary key that is a sequence attribute is written with its
        // new value.
        String pk = getPrimaryKey();
        int cmp = m_catalog.getCompanyId();
        // The new item row is in effect from the written version up to CURRENT_VERSION.
        GenCtgItmItemTable.insertAll(m_ctx, new GenCtgItmItem(cmp, m_id, getCatalogId(), pk, version, CatalogMgr.CURRENT_VERSION));
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            EntryNode en = (EntryNode) it.next();
            // Each instance gets a row with its order and parent order and a row order of -1,
            // which insertValue overwrites for long texts; a row is written also for an instance
            // without a value.
            GenCtgItaItemAttributes ita = new GenCtgItaItemAttributes(cmp, getCatalogId(), m_id, en.getId(),
                    GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE, null, null, version, CatalogMgr.CURRENT_VERSION,
                    en.getOrder(), en.getParentOrder(), -1);
            if (en.hasLocalizedValue()) {
                // Only an instance with a value has the value columns filled from it; others keep
                // the defaults.
                en.getValue().populateIta(ita);
            }
            insertValue(ita);
        }
        if (m_bCategoriesChanged) {
            // An unchanged mapping is left as stored.
            writeCategories(version);
        }
        // The stored key is updated only after every row is written.
        m_primaryKey = pk;
        saved();
        notifySaved(true);
        return m_id;
    }

    private void endRows(int version) throws AustinException {
        int cmp = m_catalog.getCompanyId();
        // The item row, then the value rows, are each ended at the version and their rows made in
        // that same version deleted; mapping rows are ended by ItemCategoryMapDb instead.
        GenCtgItmItemTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgItmItemTable.delByIdVersion(m_ctx, cmp, m_id, version);
        GenCtgItaItemAttributesTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgItaItemAttributesTable.delByItemVersion(m_ctx, cmp, m_id, version);
    }

    /**
     * A text longer than a row's 4000 characters goes into several rows, numbered from 0; each row
     * after the first repeats the last 256 characters of the one before (AttrValue joins them so).
     */
    private void insertValue(GenCtgItaItemAttributes ita) throws AustinException {
        String s = ita.getValueString();
        // A text of exactly 4000 characters still fits one row.
        if (s == null || s.length() <= 4000) {
            GenCtgItaItemAttributesTable.insertAll(m_ctx, ita);
            return;
        }
        int end = 0;
        // For 9000 characters: row 0 holds 0 to 4000, row 1 starts 256 back at 3744 and ends at
        // 7744, row 2 starts at 7488 and ends at 9000, where the loop stops; three rows.
        for (int row = 0; end < s.length(); row++) {
            int from = row == 0 ? 0 : end - 256;
            end = Math.min(s.length(), from + 4000);
            // The same row object is changed and inserted again for each piece.
            ita.setRowOrder(row);
            ita.setValueString(s.substring(from, end));
            GenCtgItaItemAttributesTable.insertAll(m_ctx, ita);
        }
    }

    /** Gives each empty sequence-typed attribute the next value of its sequence (started at need). */
    private void numberSequences() throws AustinException {
        // Only the catalog spec's attributes are numbered, as id texts in order; category-specific
        // attributes are not.
        List ids = getSpecs().length == 0 ? new ArrayList() : getSpecs()[0].getOrderedAttributeList();
        for (Iterator it = ids.iterator(); it.hasNext();) {
            int id = StringUtils.checkInt((String) it.next(), -1);
            INode node = getNode(id);
            if (node.getAttrType() != BasicTypeEnum.SEQUENCE_ENUM) {
                continue;
            }
            for (Iterator i = getEntryNodes(id).iterator(); i.hasNext();) {
                EntryNode en = (EntryNode) i.next();
                // Only empty instances are numbered, so a value already given is kept.
                if (!en.hasLocalizedValue()) {
                    ISequence seq = Sequence.getSequence(m_ctx, node, m_catalog);
                    // When the node has no sequence yet, startSequence both creates it and gives
                    // the first value.
                    long next = seq == null ? Sequence.startSequence(m_ctx, node, m_catalog) : seq.getNextValue();
                    // The number is stored as decimal text, typed as a sequence value.
                    setValue(en, new AttrValue(m_ctx, Long.toString(next), BasicTypeEnum.SEQUENCE_ENUM));
                }
            }
        }
    }

    /** The problems that keep the item from being saved: required values missing, values of the wrong type, a primary key not unique in the catalog. */
    private List validate() throws AustinException {
        ArrayList errors = new ArrayList();
        int pkNode = getPrimaryKeyNodeId();
        // Without a primary key attribute this single problem is reported and nothing else is
        // checked.
        if (pkNode < 0) {
            errors.add(new ValidationError(m_ctx, "The spec of catalog " + m_catalog.getName() + " has no primary key attribute"));
            return errors;
        }
        // Walks the whole value tree from the master node down.
        validate(getMasterNode(), errors);
        String pk = getPrimaryKey();
        // An empty key is not checked for uniqueness; a current row with the same key counts only
        // when it belongs to another item, so re-saving the item itself passes.
        if (pk != null) {
            GenCtgItmItem other = GenCtgItmItemTable.getByPrimaryKeyVersion(m_ctx, m_catalog.getCompanyId(), getCatalogId(),
                    pk, CatalogMgr.CURRENT_VERSION, CatalogMgr.CURRENT_VERSION);
            if (other != null && other.getId() != m_id) {
                // The problem is attached to the key's first instance.
                errors.add(new ValidationError(m_ctx, NodeValidationErrEnum.NOT_UNIQUE_ENUM, getEntryNode(pkNode, 0)));
            }
        }
        return errors;
    }

    private void validate(EntryNode parent, List errors) {
        for (Iterator it = parent.getChildren().iterator(); it.hasNext();) {
            EntryNode en = (EntryNode) it.next();
            INode node = en.getNode();
            // Only nodes with an attribute type are checked, and each gives at most one problem: a
            // failed conversion is reported in place of a missing required value.
            if (node.getAttrType() != null) {
                if (en.hasLocalizedValue() && en.getValue().didTypeConversionFail()) {
                    errors.add(new ValidationError(m_ctx, NodeValidationErrEnum.INVALID_VALUE_ENUM, en));
                } else if (node.isRequired() && !en.hasValue()) {
                    errors.add(new ValidationError(m_ctx, NodeValidationErrEnum.REQUIRED_ENUM, en));
                }
            }
            // Children are checked for every node, attribute or group alike.
            validate(en, errors);
        }
    }

    /**
     * Writes the item's mapping to its categories (saved ones) anew: its current mapping rows end,
     * and a row a category is made in the version.
     */
    private void writeCategories(int version) throws AustinException {
        // The current mapping rows end first, so categories the item left are gone after the save;
        // then one row is made for each category in the list.
        ItemCategoryMapDb.deleteByItemId(m_ctx, m_id, version);
        for (Iterator it = m_categories.iterator(); it.hasNext();) {
            ICategory cat = (ICategory) it.next();
            // A category with a negative id fails the save at that point.
            if (cat.getId() < 0) {
                throw new AustinException("The category " + cat.getFullPaths("/", false, true) + " is not saved");
            }
            ItemCategoryMapDb.checkAndInsertIcm(m_ctx, m_catalog.getCompanyId(), cat.getCategoryTreeId(), cat.getId(),
                    getCatalogId(), m_id, version);
        }
        // Cleared only after every category was written.
        m_bCategoriesChanged = false;
    }

    // ---- categories ----

    /** The item's categories, read from its mapping at the item's version on first use. */
    private ArrayList categories() throws AustinException {
        // An unsaved item starts with an empty list; a saved one reads its mapping once, and later
        // calls return the same list.
        if (m_categories == null) {
            m_categories = new ArrayList();
            if (isSaved()) {
                // Mapping rows in effect at the item's version, which is passed as both bounds.
                GenCtgIcmItemCategoryMap[] icms = GenCtgIcmItemCategoryMapTable.getByItemVersion(m_ctx, m_catalog.getCompanyId(),
                        m_id, m_versionId, m_versionId);
                HashMap trees = new HashMap();
                for (int i = 0; i < icms.length; i++) {
                    Integer treeId = Integer.valueOf(icms[i].getCatTreeId());
                    // Each category tree is loaded once at the item's version and reused for the
                    // rest of its rows; a row whose category id is -3 never loads a tree itself.
                    if (icms[i].getCategoryId() != -3 && !trees.containsKey(treeId)) {
                        trees.put(treeId, m_ctx.getCatalogMgr().getCategoryTreeByIdVersion(treeId.intValue(), m_versionId));
                    }
                    ICategoryTree tree = (ICategoryTree) trees.get(treeId);
                    // A row whose tree or category cannot be found is dropped without a problem.
                    ICategory cat = tree == null ? null : tree.getCategory(icms[i].getCategoryId());
                    if (cat != null) {
                        m_categories.add(cat);
                    }
                }
            }
        }
        return m_categories;
    }

    public boolean hasCategories() throws AustinException {
        return !categories().isEmpty();
    }

    public boolean hasCategoriesForCategoryTreeId(int categoryTreeId) throws AustinException {
        return !getCategoriesForCategoryTreeId(categoryTreeId).isEmpty();
    }

    public ArrayList getCategories() throws AustinException {
        // A copy, so callers cannot change the list the save writes.
        return new ArrayList(categories());
    }

    public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId) throws AustinException {
        ArrayList result = new ArrayList();
        for (Iterator it = categories().iterator(); it.hasNext();) {
            ICategory cat = (ICategory) it.next();
            if (cat.getCategoryTreeId() == categoryTreeId) {
                result.add(cat);
            }
        }
        return result;
    }

    public ArrayList getCategoriesForCategoryTreeId(int categoryTreeId, ICategoryCache catCache) throws AustinException {
        // The cache is ignored.
        return getCategoriesForCategoryTreeId(categoryTreeId);
    }

    /** False too when the item's mapping cannot be read. */
    public boolean containsCategory(int categoryId) {
        try {
            // MultiTypeList holds the ids as Integer, hence the boxing.
            return getCategoryIds().contains(Integer.valueOf(categoryId));
        } catch (AustinException e) {
            return false;
        }
    }

    public MultiTypeList getCategoryIds() throws AustinException {
        MultiTypeList ids = new MultiTypeList();
        for (Iterator it = categories().iterator(); it.hasNext();) {
            ids.addInt(((ICategory) it.next()).getId());
        }
        return ids;
    }

    public ArrayList getCategoryIdsForCategoryTreeId(int categoryTreeId) throws AustinException {
        ArrayList ids = new ArrayList();
        for (Iterator it = getCategoriesForCategoryTreeId(categoryTreeId).iterator(); it.hasNext();) {
            ids.add(Integer.valueOf(((ICategory) it.next()).getId()));
        }
        return ids;
    }

    public ArrayList getCategoryPaths(String delim, boolean upper, boolean noRoot) throws AustinException {
        return getPaths(categories(), delim, upper, noRoot);
    }

    public ArrayList getCategoryPathsForCategoryTreeId(int ctrId, String delim, boolean upper, boolean noRoot)
            throws AustinException {
        return getPaths(getCategoriesForCategoryTreeId(ctrId), delim, upper, noRoot);
    }

    private static ArrayList getPaths(List categories, String delim, boolean upper, boolean noRoot) throws AustinException {
        ArrayList paths = new ArrayList();
        for (Iterator it = categories.iterator(); it.hasNext();) {
            // A category can have several full paths; each one is added, upper-cased when asked,
            // with the root left out when noRoot is true.
            for (Iterator p = ((ICategory) it.next()).getFullPaths(delim, false, !noRoot).iterator(); p.hasNext();) {
                String path = (String) p.next();
                paths.add(upper ? path.toUpperCase() : path);
            }
        }
        return paths;
    }

    public void removeFromCategoryMap(ArrayList categories) throws AustinException {
        for (Iterator it = categories.iterator(); it.hasNext();) {
            removeFromCategoryMap((ICategory) it.next());
        }
    }

    /** The item leaves the category when it is next saved. */
    public void removeFromCategoryMap(ICategory category) throws AustinException {
        // Every entry with the category's id is removed; the flag is set only when at least one
        // was found.
        for (Iterator it = categories().iterator(); it.hasNext();) {
            if (((ICategory) it.next()).getId() == category.getId()) {
                it.remove();
                m_bCategoriesChanged = true;
            }
        }
    }

    public void addToCategoryMapAndCCMCategories(ArrayList categories) throws AustinException {
        // All overloads of this name end in addToCategoryMap; the updateCcm flag is ignored.
        addToCategoryMapAndCCMCategories(categories, true);
    }

    public void addToCategoryMapAndCCMCategories(ICategory category) throws AustinException {
        addToCategoryMap(category);
    }

    public void addToCategoryMapAndCCMCategories(ArrayList categories, boolean updateCcm) throws AustinException {
        for (Iterator it = categories.iterator(); it.hasNext();) {
            addToCategoryMap((ICategory) it.next());
        }
    }

    public void addToCategoryMapAndCCMCategories(ICategory category, boolean updateCcm) throws AustinException {
        addToCategoryMap(category);
    }

    /** The item is mapped to the category (a saved one) when it is next saved. */
    public void addToCategoryMap(ICategory category) throws AustinException {
        // A category whose id the item already has is ignored, leaving the flag as it was; the
        // call also loads the mapping on first use.
        if (!getCategoryIds().contains(Integer.valueOf(category.getId()))) {
            categories().add(category);
            m_bCategoriesChanged = true;
        }
    }

    /** The item leaves its categories for these when it is next saved. */
    public void moveToCategories(ArrayList newCategories) throws AustinException {
        // The flag is set even for an empty new list, so the next save leaves the item in no
        // category.
        categories().clear();
        m_bCategoriesChanged = true;
        addToCategoryMapAndCCMCategories(newCategories);
    }

    public void recategorizeToCategoriesWithinCtr(ICategoryTree destCtrToModify, ArrayList newCategories) throws AustinException {
        // Only the item's categories in the given tree are dropped; the new ones are added
        // whichever tree they belong to.
        removeFromCategoryMap(getCategoriesForCategoryTreeId(destCtrToModify.getId()));
        addToCategoryMapAndCCMCategories(newCategories);
    }

    public boolean canRecategorize() {
        // Always true: nothing here forbids recategorizing.
        return true;
    }

    public MultiTypeList getCategorySpecIdsList() throws AustinException {
        MultiTypeList ids = new MultiTypeList();
        for (Iterator it = categories().iterator(); it.hasNext();) {
            // The item specs of all its categories, each id once, in the order first met.
            for (Iterator s = ((ICategory) it.next()).getItemSpecIds().iterator(); s.hasNext();) {
                Object id = s.next();
                if (!ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /** The specs (ISpec) the item's categories give it. */
    public ArrayList getCategorySpecs() throws AustinException {
        ArrayList specs = new ArrayList();
        if (!m_bIgnoreCategorySpecificAttributes) {
            for (Iterator it = getCategorySpecIdsList().iterator(); it.hasNext();) {
                // Each id is expected as an Integer and looked up with the catalog manager.
                specs.add(m_ctx.getCatalogMgr().getSpecById(((Integer) it.next()).intValue()));
            }
        }
        return specs;
    }

    /** The ids (String) of the attributes of the category specs, in order. */
    public ArrayList getOrderedCategorySpecificAttributeList() throws AustinException {
        ArrayList ids = new ArrayList();
        for (Iterator it = getCategorySpecs().iterator(); it.hasNext();) {
            // The lists are joined spec by spec; an id in two specs appears twice.
            ids.addAll(((ISpec) it.next()).getOrderedAttributeList());
        }
        return ids;
    }

    public ArrayList getOrderedCategorySpecificAttributeNodeList() throws AustinException {
        ArrayList nodes = new ArrayList();
        for (Iterator it = getCategorySpecs().iterator(); it.hasNext();) {
            ISpec spec = (ISpec) it.next();
            for (Iterator id = spec.getOrderedAttributeList().iterator(); id.hasNext();) {
                // Node ids come as texts from getOrderedAttributeList and are resolved in their
                // own spec.
                nodes.add(spec.getINode((String) id.next()));
            }
        }
        return nodes;
    }

    public ArrayList getOrderedCategorySpecificAttributePathList() throws AustinException {
        ArrayList paths = new ArrayList();
        for (Iterator it = getOrderedCategorySpecificAttributeNodeList().iterator(); it.hasNext();) {
            paths.add(((INode) it.next()).getPath());
        }
        return paths;
    }

    public void setIgnoreCategorySpecificAttributes(boolean b) {
        m_bIgnoreCategorySpecificAttributes = b;
    }

    public void setMergeDbIcmFlag(boolean fromMergeDB) {
        m_bMergeDbIcm = fromMergeDB;
    }

    public boolean getMergeDbIcmFlag() {
        return m_bMergeDbIcm;
    }

    public int getItemStatus() {
        return m_itemStatus;
    }

    public void setItemStatus(int status) {
        m_itemStatus = status;
    }

    // ---- linked items: no attribute type links items ----

    public HashMap getLinkedItems() {
        // Each of these returns a new empty result or null, since no item is ever linked.
        return new HashMap();
    }

    public HashMap getCtgNameToLinkedItemHashMap() {
        return new HashMap();
    }

    public IItem getLinkedItemByCatalogName(String ctgName) {
        return null;
    }

    public ArrayList getItemsLinkedToThisItem() {
        return new ArrayList();
    }

    public IItem getLinkedItemForNode(int nodeId) {
        return null;
    }

    public IItem getLinkedItemForNode(String nodePath) {
        return null;
    }

    public IItem getLinkedItemForNode(int refTableIndex, int nodeId) {
        return null;
    }

    public String toString() {
        // getPrimaryKey may read the key's value, so printing the item can trigger the lazy load
        // of its values.
        return "Item " + m_id + " [" + getPrimaryKey() + "] of catalog " + m_catalog.getName();
    }
}
