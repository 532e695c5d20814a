/*
 * Holds one user row: user id, company id, username and the stored password value, set in the
 * constructor and replaceable through setters. GenSecScuUserTable builds it from four columns in
 * that order, passing -1 as each id's fallback.
 */
package austin.gendb;

/**
 * A user of a company, a row of tsec_scu_user; password is the hex SHA-256 of the password, or null.
 */
public class GenSecScuUser {

    private int m_userId;
    private int m_companyId;
    private String m_username;
    /**
     * Kept and returned exactly as given; nothing here hashes or compares it.
     */
    private String m_password;

    public GenSecScuUser(int userId, int companyId, String username, String password) {
        m_userId = userId;
        m_companyId = companyId;
        m_username = username;
        m_password = password;
    }

    public int getUserId() {
        return m_userId;
    }

    public void setUserId(int userId) {
        m_userId = userId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public String getUsername() {
        return m_username;
    }

    public void setUsername(String username) {
        m_username = username;
    }

    public String getPassword() {
        return m_password;
    }

    public void setPassword(String password) {
        m_password = password;
    }
}
