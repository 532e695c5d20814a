/*
 * Carries one workflow row as mutable fields: the company id, the id, the name and the container
 * type name. GenWflWflWorkflowTable.fromRow fills it from columns 0 to 3 in this order, and insert
 * binds the two ids as ints and the name and container type as strings.
 */
package austin.gendb;

/**
 * A workflow of a company, a row of twfl_wfl_workflow; containerType is a ContainerTypeEnum db name.
 */
public class GenWflWflWorkflow {

    private int m_companyId;
    private int m_id;
    private String m_name;
    private String m_containerType;

    /**
     * The id comes from the caller; a new one is drawn with the table's getSequence, not here.
     */
    public GenWflWflWorkflow(int companyId, int id, String name, String containerType) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_containerType = containerType;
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

    public String getContainerType() {
        return m_containerType;
    }

    public void setContainerType(String containerType) {
        m_containerType = containerType;
    }
}
