/*
 * Holds one row of node facets: a named value for a spec node of a company. A node can have
 * several rows, since getBySpec returns them by node and delByNode drops them together.
 */
package austin.gendb;

/**
 * A row of tctg_noa_node_attributes, one value of a facet of a spec node.
 */
public class GenCtgNoaNodeAttributes {

    private int m_companyId;
    private int m_nodeId;
    private String m_name;
    /**
     * The value is kept as text whatever the facet, and it is bound as the second String after the
     * name.
     */
    private String m_value;

    public GenCtgNoaNodeAttributes(int companyId, int nodeId, String name, String value) {
        m_companyId = companyId;
        m_nodeId = nodeId;
        m_name = name;
        m_value = value;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getNodeId() {
        return m_nodeId;
    }

    public void setNodeId(int nodeId) {
        m_nodeId = nodeId;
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
