/*
 * Holds one version of an item's place in a category tree. The catalog, item, tree and category
 * ids name the link, and the version pair bounds when it holds. GenCtgIcmItemCategoryMapTable
 * builds it either from a ResultSet by column name or from String rows by position.
 */
package austin.gendb;

/**
 * A version of the mapping of an item to a category of a category tree, a row of tctg_icm_item_category_map.
 */
public class GenCtgIcmItemCategoryMap {

    private int m_companyId;
    private int m_catalogId;
    private int m_itemId;
    private int m_catTreeId;
    private int m_categoryId;
    /**
     * processRecord reads this from icm_version_id, while fromRows takes position 5. The query's
     * column order must match for both paths to agree.
     */
    private int m_versionId;
    /**
     * Through processRecord, ResultSet.getInt gives 0 for SQL NULL. Through fromRows, an
     * unparsable value gives -1, so the two paths can differ on a missing value.
     */
    private int m_nextVersionId;

    public GenCtgIcmItemCategoryMap(int companyId, int catalogId, int itemId, int catTreeId, int categoryId, int versionId, int nextVersionId) {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_catTreeId = catTreeId;
        m_categoryId = categoryId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getCatalogId() {
        return m_catalogId;
    }

    public void setCatalogId(int catalogId) {
        m_catalogId = catalogId;
    }

    public int getItemId() {
        return m_itemId;
    }

    public void setItemId(int itemId) {
        m_itemId = itemId;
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
