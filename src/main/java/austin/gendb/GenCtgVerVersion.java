/*
 * Holds one version row as mutable fields. GenCtgVerVersionTable.getById builds it from columns 0
 * to 4 in constructor order, and insertAll binds the three ids as ints and the name and type as
 * strings.
 */
package austin.gendb;

/**
 * A row of tctg_ver_version, a version of the catalog data: its name and its kind (CtgVersionEnum).
 */
public class GenCtgVerVersion {

    private int m_companyId;
    private int m_id;
    /**
     * getById sets this to -1 when the column is not a parsable int, just as for the company and
     * the id.
     */
    private int m_containerId;
    private String m_name;
    /**
     * Kept as the raw column string. No conversion to or check against CtgVersionEnum happens in
     * this class.
     */
    private String m_type;

    public GenCtgVerVersion(int companyId, int id, int containerId, String name, String type) {
        m_companyId = companyId;
        m_id = id;
        m_containerId = containerId;
        m_name = name;
        m_type = type;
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

    public int getContainerId() {
        return m_containerId;
    }

    public void setContainerId(int containerId) {
        m_containerId = containerId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }
}
