/*
 * Holds one category-tree row as mutable fields with no logic of its own.
 * GenCtgCtrCategoryTreeTable creates it from query rows and reads its getters when it binds insert
 * and update parameters.
 */
package austin.gendb;

/**
 * A row of tctg_ctr_category_tree, a category tree of a company with the spec of its categories' values.
 */
public class GenCtgCtrCategoryTree {

    private int m_companyId;
    private int m_id;
    private String m_name;
    /**
     * fromRow uses -1 as the checkInt fallback here, and a negative spec id is bound through
     * nullId on write.
     */
    private int m_specId;

    public GenCtgCtrCategoryTree(int companyId, int id, String name, int specId) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_specId = specId;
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

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getSpecId() {
        return m_specId;
    }

    public void setSpecId(int specId) {
        m_specId = specId;
    }
}
