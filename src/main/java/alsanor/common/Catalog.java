/*
 * Holds one catalog row, its attributes and the items made through it, and writes them back with
 * toDB. The attributes are kept as lists of values per name, so a name can carry several values.
 * The constructor loads them from the attribute rows, and toDB rewrites all of them. toDB mode 1
 * removes the items first, then the catalog's own rows; any other mode checks that the name is
 * unique, gives a new catalog its id, and inserts or updates the row.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.CatalogTypeEnum;
import austin.enum_.gen.LockObjectEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.SessionBeanEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCtaCatalogAttributes;
import austin.gendb.GenCtgCtaCatalogAttributesTable;
import austin.gendb.GenCtgCtgCatalog;
import austin.gendb.GenCtgCtgCatalogTable;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.gendb.GenUtlLckLock;
import austin.gendb.GenUtlLckLockTable;
import austin.locale.ResourceList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;
import alsanor.interfaces.IItemSet;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

/**
 * A catalog of a company, read at one version (999999999 for the current one): its row in
 * tctg_ctg_catalog (name, spec, catalog type) and its attributes in tctg_cta_catalog_attributes.
 * Its items are read at the catalog's version.
 */
public class Catalog extends AbstractStoredContainer implements ICatalog {

    private String m_catalogType;
    private int m_objectGroupId;
    /**
     * Maps each name to an ArrayList of String values; the LinkedHashMap keeps first-added order,
     * which is the order toDB writes them in.
     */
    private final Map m_attributes = new LinkedHashMap();
    /**
     * Only newItem adds to this list, and the list lives only as long as this catalog object.
     */
    private final ArrayList m_newItems = new ArrayList();

    /** A new catalog of the context's company. */
    public Catalog(AustinContext ctx) {
        super(ctx);
    }

    /** The catalog of the row, read at the version, with its attributes. */
    Catalog(AustinContext ctx, GenCtgCtgCatalog row, int versionId) throws AustinException {
        super(ctx, row.getCompanyId(), row.getId(), row.getName(), row.getSpecId(), versionId);
        m_catalogType = row.getType();
        m_objectGroupId = row.getObjectGroupId();
        // Rows that share a name gather into one list: two rows named X with values a and b give X
        // -> [a, b].
        GenCtgCtaCatalogAttributes[] attrs = GenCtgCtaCatalogAttributesTable.getByCatalog(ctx, m_companyId, m_id);
        for (int i = 0; i < attrs.length; i++) {
            addAttributeValue(attrs[i].getName(), attrs[i].getValue());
        }
    }

    public String getType() {
        // Comes from the session bean enum, not from m_catalogType.
        return getTypeEnum().db;
    }

    public SessionBeanEnum getTypeEnum() {
        return SessionBeanEnum.CTG_ENUM;
    }

    /** The object group that secures the catalog; 0 for none (role-level privileges apply). */
    public int getObjectGroupId() {
        return m_objectGroupId;
    }

    public void setCatalogType(String catalogType) {
        m_catalogType = catalogType;
    }

    public boolean isLkp() {
        // equals is called on the constant, so a null catalog type gives false.
        return CatalogTypeEnum.LOOKUP_TABLE_ENUM.db.equals(m_catalogType);
    }

    public Map getAttributes() {
        return m_attributes;
    }

    public ArrayList getAttributeValues(String name) {
        return (ArrayList) m_attributes.get(name);
    }

    public String getAttributeValue(String name) {
        ArrayList values = getAttributeValues(name);
        // Returns only the first value: [a, b] gives a. A missing name or an empty list gives
        // null.
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    public void setAttributeValue(String name, String value) {
        // Removing the name first makes the value replace every earlier one: X -> [a, b] becomes X
        // -> [c].
        m_attributes.remove(name);
        addAttributeValue(name, value);
    }

    private void addAttributeValue(String name, String value) {
        ArrayList values = getAttributeValues(name);
        if (values == null) {
            values = new ArrayList();
            // A name gets its list when its first value is added.
            m_attributes.put(name, values);
        }
        values.add(value);
    }

    public void deleteAttribute(String name) {
        m_attributes.remove(name);
    }

    public IItem newItem() throws AustinException {
        // The item is linked to this catalog but nothing is written until the item is saved
        // itself.
        Item item = new Item(m_ctx, this);
        m_newItems.add(item);
        return item;
    }

    /** The items made with newItem of this catalog object, in order. */
    public List getNewItems() {
        return m_newItems;
    }

    public IItem getItemByPrimaryKey(String primaryKey) throws AustinException {
        GenCtgItmItem row = GenCtgItmItemTable.getByPrimaryKeyVersion(m_ctx, m_companyId, m_id, primaryKey, m_versionId,
                m_versionId);
        return row == null ? null : new Item(m_ctx, this, row);
    }

    public IEntry getItemById(int id) throws AustinException {
        GenCtgItmItem row = GenCtgItmItemTable.getByIdVersion(m_ctx, m_companyId, id, m_versionId, m_versionId);
        // Lookup by id is not limited to this catalog, so an item of another catalog is turned
        // into null here.
        return row == null || row.getCatalogId() != m_id ? null : new Item(m_ctx, this, row);
    }

    public IItemSet getItemSet(boolean bLoadValues) throws AustinException {
        GenCtgItmItem[] rows = GenCtgItmItemTable.getByCatalogVersion(m_ctx, m_companyId, m_id, m_versionId, m_versionId);
        ArrayList items = new ArrayList(rows.length);
        for (int i = 0; i < rows.length; i++) {
            items.add(new Item(m_ctx, this, rows[i]));
        }
        return new ItemSet(m_ctx, this, items, bLoadValues);
    }

    public IEntrySet getEntrySet() throws AustinException {
        // Entry sets are built without loading values.
        return getItemSet(false);
    }

    public int getInheritanceKeyNodeId() throws AustinException {
        // Needs a spec; getSpec returns null when none is set or stored.
        return getSpec().getPrimaryKeyAttribute();
    }

    /** Loading reads the values of all attributes. */
    public String getAttributesToRetrieveAsString() {
        return null;
    }

    /**
     * Saves the catalog: 0 inserts it (a new catalog gets its id and the master row of its lock;
     * its name must be new in the company), 2 updates its row, and both write its attributes; 1
     * ends its current items and deletes it.
     */
    public void toDB(int mode) throws AustinException {
        if (mode == 1) {
            // Mode 1 deletes each current item before the attributes, the catalog row and the
            // lock's master row are removed.
            for (Iterator it = getItemSet(false).getIterator(); it.hasNext();) {
                ((IItem) it.next()).toDB(1, SaveEventTypeEnum.DELETE_ENUM);
            }
            GenCtgCtaCatalogAttributesTable.delByCatalog(m_ctx, m_companyId, m_id);
            GenCtgCtgCatalogTable.delById(m_ctx, m_companyId, m_id);
            // Removes the master lock row ("M", counter 0), the same one inserted for a new
            // catalog below.
            GenUtlLckLockTable.delByIdTypeCounter(m_ctx, m_id, LockObjectEnum.CATALOG_ENUM.db, "M", 0);
            return;
        }
        // An existing row with the same name passes only if it is this catalog, so saving under
        // its own name again is allowed.
        GenCtgCtgCatalog other = GenCtgCtgCatalogTable.getByName(m_ctx, m_companyId, m_name);
        if (other != null && other.getId() != m_id) {
            throw new AustinException(m_ctx.getMessage(ResourceList.CATALOG_ERROR_DUPLICATE_CATALOG_NAME, new Object[] {m_name}));
        }
        if (m_id < 0) {
            // The negative id marks a catalog never saved, so the master lock row is created once,
            // together with the id.
            m_id = GenCtgCtgCatalogTable.getSequence(m_ctx);
            GenUtlLckLockTable.insertAll(m_ctx, new GenUtlLckLock(m_id, LockObjectEnum.CATALOG_ENUM.db, "M", 0));
        }
        GenCtgCtgCatalog row = new GenCtgCtgCatalog(m_companyId, m_id, m_name, m_specId, m_catalogType);
        if (mode == 0) {
            GenCtgCtgCatalogTable.insertAll(m_ctx, row);
        } else {
            // Every mode other than 0 and 1 takes this update path.
            GenCtgCtgCatalogTable.update(m_ctx, row);
            // The stored attributes are cleared before the loop reinserts them, so names removed
            // in memory disappear; mode 0 skips this because a new catalog has none.
            GenCtgCtaCatalogAttributesTable.delByCatalog(m_ctx, m_companyId, m_id);
        }
        for (Iterator it = m_attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry attr = (Map.Entry) it.next();
            for (Iterator v = ((List) attr.getValue()).iterator(); v.hasNext();) {
                // Writes one row per value, so a name whose list is empty writes no row.
                GenCtgCtaCatalogAttributesTable.insertAll(m_ctx,
                        new GenCtgCtaCatalogAttributes(m_companyId, m_id, (String) attr.getKey(), (String) v.next()));
            }
        }
    }
}
