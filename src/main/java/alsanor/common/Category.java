package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgCabCategoryAttributes;
import austin.gendb.GenCtgCabCategoryAttributesTable;
import austin.gendb.GenCtgCatCategory;
import austin.gendb.GenCtgCatCategoryTable;
import austin.gendb.GenCtgCfpCatFullPaths;
import austin.gendb.GenCtgCfpCatFullPathsTable;
import austin.gendb.GenCtgChiCategoryHierarchy;
import austin.gendb.GenCtgChiCategoryHierarchyTable;
import austin.gendb.GenCtgItaItemAttributesTable;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

import cyvalor.common.AbstractEntry;
import cyvalor.common.EntryDataSet;
import cyvalor.common.EntryNode;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.ISpec;

/**
 * A category of a category tree, read at the tree's version: its row in tctg_cat_category (its
 * name), its links to its parents in tctg_chi_category_hierarchy and its values (of the tree's
 * spec) in tctg_cab_category_attributes, to which the values it inherits from its ancestors are
 * added. The tree saves it (see CategoryTree.toDB).
 */
public class Category extends AbstractEntry implements ICategory {

    private final CategoryTree m_tree;
    private String m_name;
    private final ArrayList m_parents = new ArrayList();
    private final ArrayList m_children = new ArrayList();
    /** The row or the links to the parents changed since the category was read or saved. */
    private boolean m_bChanged;

    Category(AustinContext ctx, CategoryTree tree, int id, String name, boolean bNew) {
        super(ctx);
        m_tree = tree;
        m_id = id;
        m_name = name;
        m_bChanged = bNew;
    }

    /**
     * The stored full paths (type NAME_FULL_PATH) valid in the version of the categories of the
     * list (ids, Integer) of the tree, joined by the delimiter instead of the stored one, with
     * the root's name first when withRoot is set. Categories are known by their names, so a path
     * using codes is the same.
     */
    public static String[] getFullPaths(AustinContext ctx, int version, MultiTypeList categoryIds, int ctrId, String delim,
            boolean usingCode, boolean withRoot) throws AustinException {
        ArrayList paths = new ArrayList();
        for (Iterator it = categoryIds.iterator(); it.hasNext();) {
            GenCtgCfpCatFullPaths[] cfps = GenCtgCfpCatFullPathsTable.getByCategoryVersion(ctx, ctx.getCompanyId(),
                    ((Integer) it.next()).intValue(), CategoryTree.NAME_FULL_PATH, version);
            for (int i = 0; i < cfps.length; i++) {
                if (cfps[i].getCatTreeId() == ctrId) {
                    String path = cfps[i].getFullPath();
                    int root = path.indexOf(CategoryTree.FULL_PATH_DELIM);
                    path = withRoot ? path : root < 0 ? "" : path.substring(root + 1);
                    paths.add(path.replace(CategoryTree.FULL_PATH_DELIM, delim));
                }
            }
        }
        return (String[]) paths.toArray(new String[paths.size()]);
    }

    protected ISpec[] getSpecs() throws AustinException {
        ISpec spec = m_tree.getSpec();
        return spec == null ? new ISpec[0] : new ISpec[] {spec};
    }

    protected EntryDataSet newEntryDataSet() {
        return new EntryDataSet(true);
    }

    /** Reads the category's values and the values it inherits from its ancestors. */
    protected void readEntryData(EntryDataSet eds) throws AustinException {
        int version = m_tree.getVersionId();
        GenCtgCabCategoryAttributesTable.getByCategoryVersionQ(m_ctx, getCompanyId(), m_id, version).execute(eds.getProcessor());
        InheritanceEntryDataPopulator.processInheritanceForCategory(m_ctx, m_tree, eds, m_id, version);
    }

    public IContainer getContainer() {
        return m_tree;
    }

    public ICategoryTree getCategoryTree() {
        return m_tree;
    }

    public int getCategoryTreeId() {
        return m_tree.getId();
    }

    public int getCompanyId() {
        return m_tree.getCompanyId();
    }

    public String getName() {
        return m_name;
    }

    /** A category is known by its name. */
    public String getPrimaryKey() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
        m_bChanged = true;
    }

    boolean isChanged() {
        return m_bChanged;
    }

    public ArrayList getFullPaths(String delim, boolean usingCode, boolean withRoot) {
        ArrayList paths = new ArrayList();
        if (m_parents.isEmpty()) {
            paths.add(withRoot ? m_name : "");
        }
        for (Iterator it = m_parents.iterator(); it.hasNext();) {
            for (Iterator p = ((Category) it.next()).getFullPaths(delim, usingCode, withRoot).iterator(); p.hasNext();) {
                String path = (String) p.next();
                paths.add(path.length() == 0 ? m_name : path + delim + m_name);
            }
        }
        return paths;
    }

    /** The child with that name, or null. */
    Category getChild(String name) {
        for (Iterator it = m_children.iterator(); it.hasNext();) {
            Category child = (Category) it.next();
            if (child.m_name.equals(name)) {
                return child;
            }
        }
        return null;
    }

    List children() {
        return m_children;
    }

    public boolean hasChildren() {
        return !m_children.isEmpty();
    }

    public HashMap getChildren() {
        HashMap children = new HashMap();
        for (Iterator it = m_children.iterator(); it.hasNext();) {
            Category child = (Category) it.next();
            children.put(child.m_name, child);
        }
        return children;
    }

    public MultiTypeList getChildrenIds() {
        return ids(m_children);
    }

    public Map getParents() {
        LinkedHashMap parents = new LinkedHashMap();
        for (Iterator it = m_parents.iterator(); it.hasNext();) {
            Category parent = (Category) it.next();
            parents.put(Integer.valueOf(parent.getId()), parent);
        }
        return parents;
    }

    public MultiTypeList getParentIds() {
        return ids(m_parents);
    }

    private static MultiTypeList ids(List categories) {
        MultiTypeList ids = new MultiTypeList(categories.size());
        for (Iterator it = categories.iterator(); it.hasNext();) {
            ids.addInt(((Category) it.next()).getId());
        }
        return ids;
    }

    public void addChild(ICategory child) {
        Category c = (Category) child;
        if (!m_children.contains(c)) {
            link(c);
            c.m_bChanged = true;
        }
    }

    /** Links the child as read. */
    void link(Category child) {
        m_children.add(child);
        child.m_parents.add(this);
    }

    public void removeChild(ICategory child) {
        Category c = (Category) child;
        if (m_children.remove(c)) {
            c.m_parents.remove(this);
            c.m_bChanged = true;
        }
    }

    /** No part of the program gives a category specs of its own for the items mapped to it. */
    public Collection getItemSpecIds() {
        return new ArrayList();
    }

    // ---- saving (by the tree) ----

    /** Gives a category not saved yet its id. */
    void assignId() throws AustinException {
        if (!isSaved()) {
            m_id = GenCtgCatCategoryTable.getSequence(m_ctx);
        }
    }

    /**
     * Writes the category as the current version: its row and links when they changed, its full
     * paths when they changed (bPaths), its values when they changed. Rows made before the
     * version end there, rows made in it are replaced.
     */
    void toDB(int version, boolean bPaths) throws AustinException {
        int cmp = getCompanyId();
        int tree = m_tree.getId();
        if (m_bChanged) {
            GenCtgCatCategoryTable.updNextVersion(m_ctx, cmp, m_id, version);
            GenCtgCatCategoryTable.delByIdVersion(m_ctx, cmp, m_id, version);
            GenCtgChiCategoryHierarchyTable.updNextVersion(m_ctx, cmp, m_id, version);
            GenCtgChiCategoryHierarchyTable.delByChildVersion(m_ctx, cmp, m_id, version);
            GenCtgCatCategoryTable.insertAll(m_ctx, new GenCtgCatCategory(cmp, m_id, tree, m_name, version, CatalogMgr.CURRENT_VERSION));
            for (Iterator it = m_parents.iterator(); it.hasNext();) {
                GenCtgChiCategoryHierarchyTable.insertAll(m_ctx, new GenCtgChiCategoryHierarchy(cmp, tree,
                        ((Category) it.next()).getId(), m_id, version, CatalogMgr.CURRENT_VERSION));
            }
        }
        if (bPaths) {
            GenCtgCfpCatFullPathsTable.updNextVersion(m_ctx, cmp, m_id, version);
            GenCtgCfpCatFullPathsTable.delByCategoryVersion(m_ctx, cmp, m_id, version);
            for (Iterator it = getFullPaths(CategoryTree.FULL_PATH_DELIM, false, true).iterator(); it.hasNext();) {
                GenCtgCfpCatFullPathsTable.insertAll(m_ctx, new GenCtgCfpCatFullPaths(cmp, tree, m_id,
                        CategoryTree.NAME_FULL_PATH, (String) it.next(), version, CatalogMgr.CURRENT_VERSION));
            }
        }
        if (!getChangedNodes().isEmpty()) {
            GenCtgCabCategoryAttributesTable.updNextVersion(m_ctx, cmp, m_id, version);
            GenCtgCabCategoryAttributesTable.delByCategoryVersion(m_ctx, cmp, m_id, version);
            for (Iterator it = getNodesToSave().iterator(); it.hasNext();) {
                EntryNode en = (EntryNode) it.next();
                GenCtgCabCategoryAttributes cab = new GenCtgCabCategoryAttributes(cmp, tree, m_id, en.getId(),
                        GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE, null, null, version, CatalogMgr.CURRENT_VERSION,
                        en.getOrder(), en.getParentOrder(), -1);
                if (en.hasLocalizedValue()) {
                    en.getValue().populateCab(cab);
                }
                GenCtgCabCategoryAttributesTable.insertAll(m_ctx, cab);
            }
            saved();
        }
        m_bChanged = false;
    }

    /** Ends the category's current rows, links, paths and values: the category is dropped from the version on. */
    void endRows(int version) throws AustinException {
        int cmp = getCompanyId();
        GenCtgCatCategoryTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgCatCategoryTable.delByIdVersion(m_ctx, cmp, m_id, version);
        GenCtgChiCategoryHierarchyTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgChiCategoryHierarchyTable.delByChildVersion(m_ctx, cmp, m_id, version);
        GenCtgCfpCatFullPathsTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgCfpCatFullPathsTable.delByCategoryVersion(m_ctx, cmp, m_id, version);
        GenCtgCabCategoryAttributesTable.updNextVersion(m_ctx, cmp, m_id, version);
        GenCtgCabCategoryAttributesTable.delByCategoryVersion(m_ctx, cmp, m_id, version);
    }

    public String toString() {
        return "Category " + m_id + " [" + m_name + "] of tree " + m_tree.getName();
    }
}
