/*
 * Holds one version of a stored full path of a category as plain mutable fields. These are the
 * company, tree and category it belongs to, a path type string, the path text, and the version
 * range. GenCtgCfpCatFullPathsTable fills it from the seven columns of a result row in field
 * order, parsing ids and versions with StringUtils.checkInt and a default of -1.
 */
package austin.gendb;

/**
 * A version of one stored full path of a category, a row of tctg_cfp_cat_full_paths.
 */
public class GenCtgCfpCatFullPaths {

    private int m_companyId;
    private int m_catTreeId;
    private int m_categoryId;
    /**
     * Sent as text. getByCategoryVersion passes it as the query's only string argument, and
     * insertAll writes it ahead of the path.
     */
    private String m_fullPathType;
    private String m_fullPath;
    private int m_versionId;
    /**
     * insertAll leaves this field out; updNextVersion sends version - 1 instead.
     */
    private int m_nextVersionId;

    public GenCtgCfpCatFullPaths(int companyId, int catTreeId, int categoryId, String fullPathType, String fullPath, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        m_categoryId = categoryId;
        m_fullPathType = fullPathType;
        m_fullPath = fullPath;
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

    public int getCategoryId() {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId) {
        m_categoryId = categoryId;
    }

    public String getFullPathType() {
        return m_fullPathType;
    }

    public void setFullPathType(String fullPathType) {
        m_fullPathType = fullPathType;
    }

    public String getFullPath() {
        return m_fullPath;
    }

    public void setFullPath(String fullPath) {
        m_fullPath = fullPath;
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
