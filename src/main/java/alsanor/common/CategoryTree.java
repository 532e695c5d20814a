package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.CategoryTreeAttributeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.SessionBeanEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCatCategory;
import austin.gendb.GenCtgCatCategoryTable;
import austin.gendb.GenCtgChiCategoryHierarchy;
import austin.gendb.GenCtgChiCategoryHierarchyTable;
import austin.gendb.GenCtgCraCategoryTreeAttributes;
import austin.gendb.GenCtgCraCategoryTreeAttributesTable;
import austin.gendb.GenCtgCtrCategoryTree;
import austin.gendb.GenCtgCtrCategoryTreeTable;
import austin.locale.ResourceList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

/**
 * A category tree of a company, read at one version (999999999 for the current one): its row in
 * tctg_ctr_category_tree (name, spec of its categories' values), its attributes
 * (CategoryTreeAttributeEnum) in tctg_cra_category_tree_attributes and its categories with their
 * links to their parents. The root category bears the tree's name. Categories made in memory
 * have temporary ids (from -4 down) until the tree is saved.
 */
public class CategoryTree extends AbstractStoredContainer implements ICategoryTree {

    /** The type of the stored full paths of names, and the delimiter they are joined with. */
    public static final String NAME_FULL_PATH = "NAME_FULL_PATH";
    public static final String FULL_PATH_DELIM = "\uf8ff";

    private Category m_root;
    private final LinkedHashMap m_categories = new LinkedHashMap();
    private int m_nextTempId = -4;
    private final LinkedHashMap m_attributes = new LinkedHashMap();

    /** A new tree of the context's company, with its root category. */
    public CategoryTree(AustinContext ctx) {
        super(ctx);
        m_root = newCategory(null);
    }

    /** The tree of the row with its categories and their links valid in the version. */
    CategoryTree(AustinContext ctx, GenCtgCtrCategoryTree row, int versionId) throws AustinException {
        super(ctx, row.getCompanyId(), row.getId(), row.getName(), row.getSpecId(), versionId);
        GenCtgCraCategoryTreeAttributes[] attrs = GenCtgCraCategoryTreeAttributesTable.getByTree(ctx, m_companyId, m_id);
        for (int i = 0; i < attrs.length; i++) {
            m_attributes.put(attrs[i].getName(), attrs[i].getValue());
        }
        GenCtgCatCategory[] cats = GenCtgCatCategoryTable.getByTreeVersion(ctx, m_companyId, m_id, versionId);
        for (int i = 0; i < cats.length; i++) {
            m_categories.put(Integer.valueOf(cats[i].getId()),
                    new Category(ctx, this, cats[i].getId(), cats[i].getDisplayName(), false));
        }
        GenCtgChiCategoryHierarchy[] links = GenCtgChiCategoryHierarchyTable.getByTreeVersion(ctx, m_companyId, m_id, versionId);
        for (int i = 0; i < links.length; i++) {
            Category parent = (Category) getCategory(links[i].getParentId());
            Category child = (Category) getCategory(links[i].getChildId());
            if (parent != null && child != null) {
                parent.link(child);
            }
        }
        for (Iterator it = m_categories.values().iterator(); it.hasNext() && m_root == null;) {
            Category cat = (Category) it.next();
            if (cat.getParentIds().isEmpty()) {
                m_root = cat;
            }
        }
    }

    private Category newCategory(String name) {
        Category cat = new Category(m_ctx, this, m_nextTempId--, name, true);
        m_categories.put(Integer.valueOf(cat.getId()), cat);
        return cat;
    }

    /** Names the tree and its root category. */
    public void setName(String name) {
        super.setName(name);
        if (m_root != null) {
            m_root.setName(name);
        }
    }

    public String getType() {
        return SessionBeanEnum.CATTREE_ENUM.db;
    }

    public String getAttributeValue(String name) {
        return (String) m_attributes.get(name);
    }

    /** Sets an attribute of the tree (CategoryTreeAttributeEnum); null removes it. Saved with the tree. */
    public void setAttributeValue(String name, String value) {
        if (value == null) {
            m_attributes.remove(name);
        } else {
            m_attributes.put(name, value);
        }
    }

    /** Set by the attribute ITEMS_ONLY_ON_LEAVES "true". */
    public boolean itemsOnlyOnLeaves() {
        return "true".equals(getAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db));
    }

    /** Whether the paths of the tree's categories in aggregations and syndications use codes (attribute USE_CODE_FOR_AGG_SYN). */
    public void useCodeForAggSyn(boolean b) {
        setAttributeValue(CategoryTreeAttributeEnum.USE_CODE_FOR_AGG_SYN_ENUM.db, String.valueOf(b));
    }

    /** Whether the tree's categories pass their values on (attribute INHERITANCE). */
    public void setInheritanceOption(boolean b) {
        setAttributeValue(CategoryTreeAttributeEnum.INHERITANCE_ENUM.db, String.valueOf(b));
    }

    /** Loading reads the values of all attributes. */
    public String getAttributesToRetrieveAsString() {
        return null;
    }

    public ICategory getRootCategory() {
        return m_root;
    }

    public ICategory getCategory(int id) {
        return (ICategory) m_categories.get(Integer.valueOf(id));
    }

    public ICategory scriptBuildCategory(String path, String delim, String codePath) {
        String[] names = path.split(java.util.regex.Pattern.quote(delim));
        Category cat = m_root;
        boolean bFirst = true;
        for (int i = 0; i < names.length; i++) {
            if (names[i].length() == 0) {
                continue;
            }
            boolean bRoot = bFirst && names[i].equals(m_root.getName());
            bFirst = false;
            if (bRoot) {
                continue;
            }
            Category child = cat.getChild(names[i]);
            if (child == null) {
                child = newCategory(names[i]);
                cat.addChild(child);
            }
            cat = child;
        }
        return cat;
    }

    /** The categories reachable from the root, parents before children. */
    private Set reachable() {
        LinkedHashSet seen = new LinkedHashSet();
        ArrayList todo = new ArrayList();
        todo.add(m_root);
        while (!todo.isEmpty()) {
            Category cat = (Category) todo.remove(0);
            if (seen.add(cat)) {
                todo.addAll(cat.children());
            }
        }
        return seen;
    }

    private static void addWithDescendants(Category cat, Set set) {
        if (set.add(cat)) {
            for (Iterator it = cat.children().iterator(); it.hasNext();) {
                addWithDescendants((Category) it.next(), set);
            }
        }
    }

    /**
     * Saves the tree as the current version: 0 and 2 write its row (its name must be new in the
     * company, else the problem goes to the list and nothing is saved), give new categories their
     * ids, drop the categories no longer reached from the root (they stop being parents), and
     * write the categories that changed, with the full paths of those and of the categories below
     * them, and its attributes; 1 drops all its categories and deletes it.
     */
    public void toDB(int mode, List errors, SaveEventTypeEnum saveEvent) throws AustinException {
        int version = m_ctx.getCatalogMgr().getCurrentVersion();
        if (mode == 1) {
            for (Iterator it = m_categories.values().iterator(); it.hasNext();) {
                Category cat = (Category) it.next();
                if (cat.isSaved()) {
                    cat.endRows(version);
                }
            }
            GenCtgCraCategoryTreeAttributesTable.delByTree(m_ctx, m_companyId, m_id);
            GenCtgCtrCategoryTreeTable.delById(m_ctx, m_companyId, m_id);
            return;
        }
        GenCtgCtrCategoryTree other = GenCtgCtrCategoryTreeTable.getByName(m_ctx, m_companyId, m_name);
        if (other != null && other.getId() != m_id) {
            errors.add(m_ctx.getMessage(ResourceList.CATALOG_ERROR_DUPLICATE_CATEGORY_TREE_NAME, new Object[] {m_name}));
            return;
        }
        GenCtgCtrCategoryTree row = new GenCtgCtrCategoryTree(m_companyId, m_id, m_name, m_specId);
        if (m_id < 0) {
            m_id = GenCtgCtrCategoryTreeTable.getSequence(m_ctx);
            row.setId(m_id);
            GenCtgCtrCategoryTreeTable.insertAll(m_ctx, row);
        } else {
            GenCtgCtrCategoryTreeTable.update(m_ctx, row);
            GenCtgCraCategoryTreeAttributesTable.delByTree(m_ctx, m_companyId, m_id);
        }
        for (Iterator it = m_attributes.entrySet().iterator(); it.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) it.next();
            GenCtgCraCategoryTreeAttributesTable.insertAll(m_ctx,
                    new GenCtgCraCategoryTreeAttributes(m_companyId, m_id, (String) e.getKey(), (String) e.getValue()));
        }
        Set reached = reachable();
        for (Iterator it = m_categories.values().iterator(); it.hasNext();) {
            Category cat = (Category) it.next();
            if (!reached.contains(cat)) {
                for (Iterator c = new ArrayList(cat.children()).iterator(); c.hasNext();) {
                    cat.removeChild((Category) c.next());
                }
                if (cat.isSaved()) {
                    cat.endRows(version);
                }
            }
        }
        m_categories.clear();
        Set pathsChanged = new HashSet();
        for (Iterator it = reached.iterator(); it.hasNext();) {
            Category cat = (Category) it.next();
            cat.assignId();
            m_categories.put(Integer.valueOf(cat.getId()), cat);
            if (cat.isChanged()) {
                addWithDescendants(cat, pathsChanged);
            }
        }
        for (Iterator it = reached.iterator(); it.hasNext();) {
            Category cat = (Category) it.next();
            cat.toDB(version, pathsChanged.contains(cat));
        }
    }
}
