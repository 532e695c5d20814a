package alsanor.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.db.QueryExec;
import austin.enum_.gen.CatalogTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCtgCatalog;
import austin.gendb.GenCtgCtgCatalogTable;
import austin.gendb.GenCtgCtrCategoryTree;
import austin.gendb.GenCtgCtrCategoryTreeTable;
import austin.gendb.GenCtgVerVersion;
import austin.gendb.GenCtgVerVersionTable;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;
import alsanor.interfaces.IItemSet;

import cyvalor.common.Spec;
import cyvalor.common.SpecCacheLinkedHashMap;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.IMutableSpec;
import cyvalor.interfaces.ISpec;

/**
 * The catalog manager of a context: it finds the catalogs of the context's company (read at a
 * version, 999999999 being the current one), makes new ones, hands out specs (kept in a spec
 * cache), item sets and category trees, and knows and records the versions of the catalog data.
 */
public class CatalogMgr implements IManager {

    public static final int CURRENT_VERSION = 999999999;

    private AustinContext m_ctx;
    private final SpecCacheLinkedHashMap m_specs = new SpecCacheLinkedHashMap();

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    private ICatalog toCatalog(GenCtgCtgCatalog row, int versionId) throws AustinException {
        return row == null ? null : new Catalog(m_ctx, row, versionId);
    }

    /** The current catalog with that id, or null. */
    public ICatalog getCatalogById(int id) throws AustinException {
        return getCatalogByIdVersion(id, CURRENT_VERSION);
    }

    public ICatalog getCatalogByIdVersion(int id, int versionId) throws AustinException {
        return toCatalog(GenCtgCtgCatalogTable.getById(m_ctx, m_ctx.getCompanyId(), id), versionId);
    }

    public ICatalog getCatalogByName(String name) throws AustinException {
        return getCatalogByNameVersion(name, CURRENT_VERSION);
    }

    public ICatalog getCatalogByNameVersion(String name, int versionId) throws AustinException {
        return toCatalog(GenCtgCtgCatalogTable.getByName(m_ctx, m_ctx.getCompanyId(), name), versionId);
    }

    /** The name of the catalog with that id, or null. */
    public String getCatalogNameById(int id) throws AustinException {
        GenCtgCtgCatalog row = GenCtgCtgCatalogTable.getById(m_ctx, m_ctx.getCompanyId(), id);
        return row == null ? null : row.getName();
    }

    /** A new catalog of the context's company, saved by its toDB(0). */
    public ICatalog newCatalog() {
        return new Catalog(m_ctx);
    }

    /** The current lookup tables of the company: its catalogs of type LOOKUP_TABLE. */
    public ICatalog[] getLookupTables() throws AustinException {
        GenCtgCtgCatalog[] rows = GenCtgCtgCatalogTable.getByType(m_ctx, m_ctx.getCompanyId(),
                CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
        ICatalog[] result = new ICatalog[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = toCatalog(rows[i], CURRENT_VERSION);
        }
        return result;
    }

    /** The spec with that id, or null; specs are kept in the context's spec cache. */
    public ISpec getSpecById(int id) throws AustinException {
        Integer key = Integer.valueOf(id);
        Spec spec = (Spec) m_specs.get(key);
        if (spec == null) {
            spec = Spec.load(m_ctx, id);
            if (spec != null) {
                m_specs.put(key, spec);
            }
        }
        return spec;
    }

    /** The spec with that id, to change and save, or null. */
    public IMutableSpec getMutableSpecById(int id) throws AustinException {
        return (IMutableSpec) getSpecById(id);
    }

    /** The items of the catalog with these ids, at the catalog's version (ids not found are left out). */
    public IEntrySet getItemSet(ICatalog catalog, int[] ids, boolean bLoadValues) throws AustinException {
        Catalog ctg = (Catalog) catalog;
        ArrayList items = new ArrayList();
        for (int i = 0; i < ids.length; i++) {
            IEntry item = ctg.getItemById(ids[i]);
            if (item != null) {
                items.add(item);
            }
        }
        return new ItemSet(m_ctx, ctg, items, bLoadValues);
    }

    /** A set of these items of the catalog. */
    public IItemSet getItemSet(ICatalog catalog, IItem[] items, boolean bLoadValues) throws AustinException {
        return new ItemSet(m_ctx, (Catalog) catalog, Arrays.asList(items), bLoadValues);
    }

    /** The version new catalog data is written in: the newest recorded one. */
    public int getCurrentVersion() throws AustinException {
        return StringUtils.checkInt(QueryExec.getMaxVersion(m_ctx)[0][0], 1);
    }

    /** The name of the version, or its number when it has none. */
    public String getVersionDisplayName(ICatalog catalog, int versionId) throws AustinException {
        GenCtgVerVersion version = GenCtgVerVersionTable.getById(m_ctx, versionId);
        return version == null || version.getName() == null ? String.valueOf(versionId) : version.getName();
    }

    // ---- category trees ----

    /** The current category tree with that id (of any company), or null. */
    public ICategoryTree getCategoryTreeById(int id) throws AustinException {
        return getCategoryTreeByIdVersion(id, CURRENT_VERSION);
    }

    /** The category tree with that id (of any company) read at the version, or null. */
    public ICategoryTree getCategoryTreeByIdVersion(int id, int versionId) throws AustinException {
        GenCtgCtrCategoryTree row = GenCtgCtrCategoryTreeTable.getById(m_ctx, id);
        return row == null ? null : new CategoryTree(m_ctx, row, versionId);
    }

    /** The current category tree of the company with that name, or null. */
    public ICategoryTree getCategoryTreeByName(String name) throws AustinException {
        GenCtgCtrCategoryTree row = GenCtgCtrCategoryTreeTable.getByName(m_ctx, m_ctx.getCompanyId(), name);
        return row == null ? null : new CategoryTree(m_ctx, row, CURRENT_VERSION);
    }

    /** A new category tree of the context's company with its root category, saved by its toDB(0, ...). */
    public ICategoryTree newCategoryTree() {
        return new CategoryTree(m_ctx);
    }

    /**
     * Records a new version of the catalog data, made for the container (a catalog or a category
     * tree), of the kind (CtgVersionEnum) and with the name: the data written from now on belongs
     * to it, and what was current before stays readable at the version before. Returns its id.
     */
    public int insertNewVersion(IContainer container, String type, String name) throws AustinException {
        int id = GenCtgVerVersionTable.getSequence(m_ctx);
        GenCtgVerVersionTable.insertAll(m_ctx, new GenCtgVerVersion(m_ctx.getCompanyId(), id, container.getId(), name, type));
        return id;
    }
}
