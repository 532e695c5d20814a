package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the category table tctg_cat_category.
 */
public class GenCtgCatCategoryTable {

    static GenCtgCatCategory fromRow(String[] r) {
        return new GenCtgCatCategory(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                StringUtils.checkInt(r[2], -1), r[3], StringUtils.checkInt(r[4], -1), StringUtils.checkInt(r[5], -1));
    }

    /**
     * The version of the category that is valid between the two versions (999999999 twice gives
     * the current one), or null.
     */
    public static GenCtgCatCategory getByCatIdVersion(AustinContext ctx, int companyId, int catId, int version,
            int nextVersion) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYCATIDVERSION,
                new int[] {companyId, catId, version, nextVersion}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }
}
