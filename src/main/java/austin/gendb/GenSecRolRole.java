/*
 * Holds one role row: role id, company id, role name and an admin flag. The constructor sets them
 * and setters can replace them.
 */
package austin.gendb;

/**
 * A role of a company, a row of tsec_rol_role; an admin role holds every object action.
 */
public class GenSecRolRole {

    private int m_roleId;
    private int m_companyId;
    private String m_roleName;
    /**
     * True only when the fourth column is exactly "Y". GenSecRolRoleTable.fromRow maps "N", "y" or
     * null to false.
     */
    private boolean m_admin;

    public GenSecRolRole(int roleId, int companyId, String roleName, boolean admin) {
        m_roleId = roleId;
        m_companyId = companyId;
        m_roleName = roleName;
        m_admin = admin;
    }

    public int getRoleId() {
        return m_roleId;
    }

    public void setRoleId(int roleId) {
        m_roleId = roleId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public String getRoleName() {
        return m_roleName;
    }

    public void setRoleName(String roleName) {
        m_roleName = roleName;
    }

    public boolean isAdmin() {
        return m_admin;
    }

    public void setAdmin(boolean admin) {
        m_admin = admin;
    }
}
