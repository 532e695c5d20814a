package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.gendb.GenSecOacObjectAction;
import austin.gendb.GenSecOacObjectActionTable;
import austin.gendb.GenSecRolRole;
import austin.gendb.GenSecRolRoleTable;
import austin.gendb.GenSecScuUser;
import austin.gendb.GenSecScuUserTable;
import austin.logger.Logger;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.HexFormat;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Who a context acts for: its effective company (the root company 1 until set) and its user (none
 * until a login), and what the roles may do. A role privilege lets a role do an object action on
 * an object group; a privilege at the role level (object group 0) holds on every object group.
 */
public class SecurityContext implements IManager {

    private static final Logger logger = Logger.getLogger(SecurityContext.class.getName());

    /** The object group id of role-level privileges. */
    public static final int ROLE_LEVEL = 0;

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
        if (user == null || user.getPassword() == null || !user.getPassword().equals(hashPassword(password, HexFormat.of().parseHex(user.getPassword(), 0, 32)))) {
            return false;
        }
        setUser(user);
        return true;
    }

    /**
     * The form a password is kept in: a new random 16-byte salt and the 16-byte PBKDF2 (HMAC-SHA256,
     * 600000 rounds) of the password with it, both in hex, 64 characters in all.
     */
    public static String hashPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hashPassword(password, salt);
    }

    /** The kept form of the password with this salt. */
    private static String hashPassword(String password, byte[] salt) {
        try {
            byte[] d = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 600000, 128)).getEncoded();
            return HexFormat.of().formatHex(salt) + HexFormat.of().formatHex(d);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Every role of every company. */
    public GenSecRolRole[] getAllRoles() throws AustinException {
        return GenSecRolRoleTable.getAll(m_ctx);
    }

    /** The roles of a user in a company; none when they cannot be read. */
    public GenSecRolRole[] getRolesForUser(int userId, int companyId) {
        try {
            return GenSecRolRoleTable.getByUserCompany(m_ctx, userId, companyId);
        } catch (AustinException e) {
            logger.error("Cannot read the roles of user " + userId, e);
            return new GenSecRolRole[0];
        }
    }

    /** Whether the role is an admin role. */
    public boolean isAdminRole(int roleId) throws AustinException {
        GenSecRolRole role = GenSecRolRoleTable.getById(m_ctx, roleId);
        return role != null && role.isAdmin();
    }

    /** Whether a role of the logged-in user may do the action on the object group. */
    public boolean hasAccess(int action, int objectGroupId) throws AustinException {
        String[][] rows = m_ctx.getDBContext().executeQuery(QueryXML.OBJECT_ACCESS_FOR_USER_ID,
                new int[] {m_userId, action, objectGroupId}, null);
        return Integer.parseInt(rows[0][0]) > 0;
    }

    /** Lets the role do the action on the object group. */
    public void insertObjectActionForRole(int companyId, int roleId, int oacId, int objectGroupId) throws AustinException {
        m_ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERT,
                new int[] {companyId, roleId, oacId, objectGroupId}, null);
    }

    /** Takes the action on the object group from the role. */
    public void removeObjectActionForRole(int companyId, int roleId, int oacId, int objectGroupId) throws AustinException {
        m_ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELETE,
                new int[] {companyId, roleId, oacId, objectGroupId}, null);
    }

    /** Gives the role every object action at the role level. */
    public void insertAllObjectActionsForRole(int companyId, int roleId) throws AustinException {
        m_ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALL,
                new int[] {companyId, roleId}, null);
    }

    /** Gives the role every action of the object group's type on the group. */
    public void insertAllObjectActionsForRole(int companyId, int roleId, int objectGroupId) throws AustinException {
        m_ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_INSERTALLFORGROUP,
                new int[] {companyId, roleId, objectGroupId}, null);
    }

    /** The actions of the object group's type that the role holds on the group. */
    public GenSecOacObjectAction[] getObjectTypeActionsForRole(int roleId, int objectGroupId) throws AustinException {
        return GenSecOacObjectActionTable.getByRoleGroup(m_ctx, roleId, objectGroupId);
    }

    /** Makes these actions the role's whole set on the object group. */
    public void updateObjectActionsForRole(int companyId, int roleId, GenSecOacObjectAction[] actions, int objectGroupId)
            throws AustinException {
        m_ctx.getDBContext().executeUpdate(QueryXML.GEN_SEC_ORP_OBJECT_ROLE_PRIVILEGE_DELBYROLEGROUP,
                new int[] {roleId, objectGroupId}, null);
        for (int i = 0; i < actions.length; i++) {
            insertObjectActionForRole(companyId, roleId, actions[i].getId(), objectGroupId);
        }
    }

    /** The logged-in user's value of a setting for that instance, or null when unset or without a login. */
    public String getUserSettingValue(String setting, String instance) throws AustinException {
        String[][] rows = m_ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETVALUE,
                new int[] {m_userId}, new String[] {setting, instance});
        return rows.length == 0 ? null : rows[0][0];
    }
}
