/*
 * Holds one organization row as plain mutable state: company id, organization id, type id and
 * name. The constructor sets each value, and afterwards each is read or replaced only through its
 * own getter and setter.
 */
package austin.gendb;

/**
 * An organization of a company, of one type, a row of torg_org_organization.
 */
public class GenOrgOrgOrganization {

    private int m_companyId;
    private int m_id;
    /**
     * Type id as an int. GenOrgOrgOrganizationTable.fromRow fills it from the third result column,
     * passing -1 as checkInt's fallback.
     */
    private int m_typeId;
    private String m_name;

    public GenOrgOrgOrganization(int companyId, int id, int typeId, String name) {
        m_companyId = companyId;
        m_id = id;
        m_typeId = typeId;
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

    public int getTypeId() {
        return m_typeId;
    }

    public void setTypeId(int typeId) {
        m_typeId = typeId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }
}
