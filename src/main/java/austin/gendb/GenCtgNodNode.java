/*
 * Holds one spec node row as plain mutable fields. GenCtgNodNodeTable.getBySpec builds it from
 * query columns in constructor order. Its insertAll writes it back, binding companyId, id, specId,
 * parentId and order as ints and the name as the only string.
 */
package austin.gendb;

/**
 * A row of tctg_nod_node, an attribute node of a spec: its parent (0 for the spec's root node), its name and its place among its siblings.
 */
public class GenCtgNodNode {

    private int m_companyId;
    private int m_id;
    private int m_specId;
    private int m_parentId;
    private String m_name;
    private int m_order;

    /**
     * Stores each value as given, with no checks. Values from getBySpec can be -1 for an
     * unparsable id column, and 0 for an unparsable parent or order column.
     */
    public GenCtgNodNode(int companyId, int id, int specId, int parentId, String name, int order) {
        m_companyId = companyId;
        m_id = id;
        m_specId = specId;
        m_parentId = parentId;
        m_name = name;
        m_order = order;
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

    public int getSpecId() {
        return m_specId;
    }

    public void setSpecId(int specId) {
        m_specId = specId;
    }

    public int getParentId() {
        return m_parentId;
    }

    public void setParentId(int parentId) {
        m_parentId = parentId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getOrder() {
        return m_order;
    }

    public void setOrder(int order) {
        m_order = order;
    }
}
