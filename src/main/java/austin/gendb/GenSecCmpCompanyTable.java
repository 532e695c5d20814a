/*
 * Reads companies: all of them, or one by code, name or id. Every result row passes through
 * fromRow, and the single lookups pass through first, which keeps at most one row.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the company table tsec_cmp_company.
 */
public class GenSecCmpCompanyTable {

    /**
     * Column order is id, code, name. Code and name are taken as given; the id goes through
     * checkInt with -1 as fallback.
     */
    static GenSecCmpCompany fromRow(String[] r) {
        return new GenSecCmpCompany(StringUtils.checkInt(r[0], -1), r[1], r[2]);
    }

    /**
     * Returns null for no rows and ignores every row after the first. If two companies match, the
     * lookup yields whichever row the query returns first.
     */
    private static GenSecCmpCompany first(String[][] rows) {
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /**
     * No parameters are bound. The array is sized to the row count, so no rows give an empty
     * array, not null.
     */
    public static GenSecCmpCompany[] getAll(AustinContext ctx) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETALL, null, null);
        GenSecCmpCompany[] all = new GenSecCmpCompany[rows.length];
        for (int i = 0; i < rows.length; i++) {
            all[i] = fromRow(rows[i]);
        }
        return all;
    }

    /** The company with this code, or null. */
    public static GenSecCmpCompany getByCode(AustinContext ctx, String code) throws AustinException {
        // The code is bound as the only string parameter, with no int parameters.
        return first(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYCODE, null, new String[] {code}));
    }

    /** The company with this name, or null. */
    public static GenSecCmpCompany getByName(AustinContext ctx, String name) throws AustinException {
        return first(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYNAME, null, new String[] {name}));
    }

    /** The company with this id, or null. */
    public static GenSecCmpCompany getById(AustinContext ctx, int id) throws AustinException {
        return first(ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_CMP_COMPANY_GETBYID, new int[] {id}, null));
    }
}
