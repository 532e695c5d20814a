package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.gendb.GenSecScuUser;
import austin.gendb.GenSecScuUserTable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Who a context acts for: its effective company (the root company 1 until set) and its user (none
 * until a login).
 */
public class SecurityContext implements IManager {

    /** The root company, which a context without a login acts for. */
    public static final int ROOT_COMPANY_ID = 1;

    private AustinContext m_ctx;
    private int m_companyId = ROOT_COMPANY_ID;
    private int m_userId = -1;
    private String m_username;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    /** Makes the company with this code the effective one; false, with nothing changed, when no company has it. */
    public boolean setEffCmpUsingCode(String companyCode) throws AustinException {
        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(m_ctx, companyCode);
        if (cmp == null) {
            return false;
        }
        m_companyId = cmp.getCompanyId();
        return true;
    }

    /** The name of the logged-in user, or null without a login. */
    public String getUsername() {
        return m_username;
    }

    /** Logs the user in: the context then acts for the user and the user's company. */
    public void setUser(GenSecScuUser user) {
        m_companyId = user.getCompanyId();
        m_userId = user.getUserId();
        m_username = user.getUsername();
    }

    /**
     * Logs in the user of the company with this code when the password is the user's; false, with
     * nothing changed, for an unknown company or user, a wrong password or a user without one.
     */
    public boolean validate(String username, String password, String companyCode) throws AustinException {
        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(m_ctx, companyCode);
        if (cmp == null) {
            return false;
        }
        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(m_ctx, username, cmp.getCompanyId());
        if (user == null || user.getPassword() == null || !user.getPassword().equals(hashPassword(password))) {
            return false;
        }
        setUser(user);
        return true;
    }

    /** The form a password is kept in: the hex SHA-256 of its UTF-8 bytes. */
    public static String hashPassword(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < d.length; i++) {
                hex.append(Character.forDigit((d[i] >> 4) & 15, 16)).append(Character.forDigit(d[i] & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
