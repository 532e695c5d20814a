/*
 * Holds one version of a category as plain mutable fields: its id within a company and tree, its
 * display name, and the version range it covers. GenCtgCatCategoryTable builds these from
 * six-column result rows, parsing each number with StringUtils.checkInt and a default of -1. Its
 * insertAll sends every field except nextVersionId.
 */
package austin.gendb;

/**
 * A version of a category, a row of tctg_cat_category.
 */
public class GenCtgCatCategory {

    private int m_companyId;
    private int m_id;
    private int m_catTreeId;
    private String m_displayName;
    private int m_versionId;
    /**
     * Filled from the sixth column by GenCtgCatCategoryTable; insertAll does not send it.
     */
    private int m_nextVersionId;

    public GenCtgCatCategory(int companyId, int id, int catTreeId, String displayName, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_id = id;
        m_catTreeId = catTreeId;
        m_displayName = displayName;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getCatTreeId() {
        return m_catTreeId;
    }

    public void setCatTreeId(int catTreeId) {
        m_catTreeId = catTreeId;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    public void setDisplayName(String displayName) {
        m_displayName = displayName;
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
