package austin.gendb;

/**
 * A row of tctg_smp_spec_map: a named spec map of a company, from the attributes of a source spec to those of a destination spec.
 */
public class GenCtgSmpSpecMap {

    private int m_companyId;
    private int m_id;
    private String m_name;
    private int m_srcSpecId;
    private int m_dstSpecId;

    public GenCtgSmpSpecMap(int companyId, int id, String name, int srcSpecId, int dstSpecId) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_srcSpecId = srcSpecId;
        m_dstSpecId = dstSpecId;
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

    public int getSrcSpecId() {
        return m_srcSpecId;
    }

    public void setSrcSpecId(int srcSpecId) {
        m_srcSpecId = srcSpecId;
    }

    public int getDstSpecId() {
        return m_dstSpecId;
    }

    public void setDstSpecId(int dstSpecId) {
        m_dstSpecId = dstSpecId;
    }
}
