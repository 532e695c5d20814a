/*
 * Holds one version of an item in a catalog: its id, its text primary key, and the version pair
 * during which that row holds. GenCtgItmItemTable reads it from query rows by position and closes
 * or drops rows by version.
 */
package austin.gendb;

/**
 * A version of an item, a row of tctg_itm_item.
 */
public class GenCtgItmItem {

    private int m_companyId;
    private int m_id;
    private int m_catalogId;
    /**
     * This is the only String that insertAll binds. getByPrimaryKeyVersion looks it up within one
     * catalog and version range.
     */
    private String m_primaryKey;
    private int m_versionId;
    /**
     * updNextVersion sets this to version - 1, so saving in version 12 ends the old row at 11.
     */
    private int m_nextVersionId;

    public GenCtgItmItem(int companyId, int id, int catalogId, String primaryKey, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_id = id;
        m_catalogId = catalogId;
        m_primaryKey = primaryKey;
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

    public int getCatalogId() {
        return m_catalogId;
    }

    public void setCatalogId(int catalogId) {
        m_catalogId = catalogId;
    }

    public String getPrimaryKey() {
        return m_primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        m_primaryKey = primaryKey;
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
