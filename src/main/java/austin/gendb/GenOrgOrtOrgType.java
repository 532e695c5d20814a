/*
 * Holds one organization type row: company id, type id and name. The constructor sets them and
 * they change only through setters. GenOrgOrtOrgTypeTable builds these from query rows, passing -1
 * as the fallback for each id.
 */
package austin.gendb;

/**
 * An organization type of a company, a row of torg_ort_org_type.
 */
public class GenOrgOrtOrgType {

    private int m_companyId;
    private int m_id;
    private String m_name;

    public GenOrgOrtOrgType(int companyId, int id, String name) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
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
}
