/*
 * Holds one version of one parent link of a category as plain mutable fields; each object names
 * one parent and one child. GenCtgChiCategoryHierarchyTable builds them from six-column rows
 * selected by tree and version. Its insertAll sends company, tree, parent, child and versionId,
 * but not nextVersionId.
 */
package austin.gendb;

/**
 * A version of the link of a category to one of its parents, a row of tctg_chi_category_hierarchy.
 */
public class GenCtgChiCategoryHierarchy {

    private int m_companyId;
    private int m_catTreeId;
    private int m_parentId;
    private int m_childId;
    private int m_versionId;
    private int m_nextVersionId;

    public GenCtgChiCategoryHierarchy(int companyId, int catTreeId, int parentId, int childId, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        m_parentId = parentId;
        // The table's updNextVersion and delByChildVersion take this child id and no parent id.
        // They therefore act on all of a category's links at once.
        m_childId = childId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getCatTreeId() {
        return m_catTreeId;
    }

    public void setCatTreeId(int catTreeId) {
        m_catTreeId = catTreeId;
    }

    public int getParentId() {
        return m_parentId;
    }

    public void setParentId(int parentId) {
        m_parentId = parentId;
    }

    public int getChildId() {
        return m_childId;
    }

    public void setChildId(int childId) {
        m_childId = childId;
    }

    public int getVersionId() {
        return m_versionId;
    }

    public void setVersionId(int versionId) {
        m_versionId = versionId;
    }

    public int getNextVersionId() {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {
        m_nextVersionId = nextVersionId;
    }
}
