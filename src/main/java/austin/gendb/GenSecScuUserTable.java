package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the user table tsec_scu_user.
 */
public class GenSecScuUserTable {

    static GenSecScuUser fromRow(String[] r) {
        return new GenSecScuUser(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2], r[3]);
    }

    private static GenSecScuUser first(String[][] rows) {
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The user of that name in the company, or null. */
    public static GenSecScuUser getByUserCompany(AustinContext ctx, String username, int companyId) throws AustinException {
        return first(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_SCU_USER_GETBYUSERCOMPANY,
                new int[] {companyId}, new String[] {username}));
    }

    /** The user with this id, or null. */
    public static GenSecScuUser getById(AustinContext ctx, int id) throws AustinException {
        return first(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_SCU_USER_GETBYID, new int[] {id}, null));
    }
}
