/*
 * Holds one link between a role and an object group within a company as three int ids set in the
 * constructor. GenSecOrmObjectGroupRoleMapTable builds these from the first three columns of each
 * row, passing -1 as each fallback.
 */
package austin.gendb;

/**
 * An object group mapped to a role, a row of tsec_orm_object_group_role_map.
 */
public class GenSecOrmObjectGroupRoleMap {

    private int m_companyId;
    private int m_roleId;
    private int m_objectGroupId;

    public GenSecOrmObjectGroupRoleMap(int companyId, int roleId, int objectGroupId) {
        m_companyId = companyId;
        m_roleId = roleId;
        m_objectGroupId = objectGroupId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getRoleId() {
        return m_roleId;
    }

    public void setRoleId(int roleId) {
        m_roleId = roleId;
    }

    public int getObjectGroupId() {
        return m_objectGroupId;
    }

    public void setObjectGroupId(int objectGroupId) {
        m_objectGroupId = objectGroupId;
    }
}
