package austin.gendb;

/**
 * A group of secured objects of one type in a company, a row of tsec_obg_object_group.
 */
public class GenSecObgObjectGroup {

    private int m_id;
    private int m_companyId;
    private int m_objectTypeId;
    private String m_name;

    /** An empty row, named "". */
    public GenSecObgObjectGroup() {
        m_name = "";
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getObjectTypeId() {
        return m_objectTypeId;
    }

    public void setObjectTypeId(int objectTypeId) {
        m_objectTypeId = objectTypeId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }
}
