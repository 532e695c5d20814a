/*
 * Reads roles four ways: all of them, by company, by user and company, or by id. Every query
 * result goes through all, which maps each row with fromRow, and getById keeps the first result.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the role table tsec_rol_role.
 */
public class GenSecRolRoleTable {

    /**
     * Columns are role id, company id, name and admin flag. Calling "Y".equals on the cell means a
     * null fourth cell gives a non-admin role rather than an exception.
     */
    static GenSecRolRole fromRow(String[] r) {
        return new GenSecRolRole(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2], "Y".equals(r[3]));
    }

    /**
     * Sizes the array to the row count, so no rows give an empty array rather than null.
     */
    private static GenSecRolRole[] all(String[][] rows) {
        GenSecRolRole[] roles = new GenSecRolRole[rows.length];
        for (int i = 0; i < rows.length; i++) {
            roles[i] = fromRow(rows[i]);
        }
        return roles;
    }

    /** Every role of every company. */
    public static GenSecRolRole[] getAll(AustinContext ctx) throws AustinException {
        return all(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_ROL_ROLE_GETALL, null, null));
    }

    /** The roles of a company. */
    public static GenSecRolRole[] getByCompany(AustinContext ctx, int companyId) throws AustinException {
        return all(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYCOMPANY, new int[] {companyId}, null));
    }

    /** The roles of a user in a company. */
    public static GenSecRolRole[] getByUserCompany(AustinContext ctx, int userId, int companyId) throws AustinException {
        // The user id is bound first and the company id second, the same order as the method's
        // parameters.
        return all(ctx.getDBContext().executeQuery(QueryXML.ROLES_FOR_USER_COMPANY, new int[] {userId, companyId}, null));
    }

    /** The role with this id, or null. */
    public static GenSecRolRole getById(AustinContext ctx, int id) throws AustinException {
        // Maps every returned row before taking the first, and returns null when the query finds
        // none.
        GenSecRolRole[] roles = all(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYID, new int[] {id}, null));
        return roles.length == 0 ? null : roles[0];
    }
}
