/*
 * Holds one name and value pair of a category tree's attributes as plain mutable fields, keyed by
 * company and tree id. Unlike the category rows it has no version fields.
 * GenCtgCraCategoryTreeAttributesTable reads and writes it whole, and deletes only a tree's whole
 * set through delByTree.
 */
package austin.gendb;

/**
 * A row of tctg_cra_category_tree_attributes, one value of a named attribute (CategoryTreeAttributeEnum) of a category tree.
 */
public class GenCtgCraCategoryTreeAttributes {

    private int m_companyId;
    private int m_treeId;
    private String m_name;
    private String m_value;

    public GenCtgCraCategoryTreeAttributes(int companyId, int treeId, String name, String value) {
        m_companyId = companyId;
        m_treeId = treeId;
        m_name = name;
        m_value = value;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getTreeId() {
        return m_treeId;
    }

    public void setTreeId(int treeId) {
        m_treeId = treeId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }
}
