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

    static GenCtgCatCategory[] fromRows(String[][] rows) {
        GenCtgCatCategory[] result = new GenCtgCatCategory[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = fromRow(rows[i]);
        }
        return result;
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

    /** The categories of the tree valid in the version, by id. */
    public static GenCtgCatCategory[] getByTreeVersion(AustinContext ctx, int companyId, int treeId, int version)
            throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETBYTREEVERSION,
                new int[] {companyId, treeId, version, version}, null));
    }

    /** The rows of a query selecting every column of the table (SELECT *). */
    public static GenCtgCatCategory[] execDynQuery(AustinContext ctx, String sql) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(sql));
    }

    /** Writes the row as the current one (the next version is 999999999). */
    public static int insertAll(AustinContext ctx, GenCtgCatCategory cat) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_INSERTALL,
                new int[] {cat.getCompanyId(), cat.getId(), cat.getCatTreeId(), cat.getVersionId()},
                new String[] {cat.getDisplayName()});
    }

    /** Ends the category's current row made before the version: its next version becomes version - 1. */
    public static int updNextVersion(AustinContext ctx, int companyId, int id, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_UPDNEXTVERSION,
                new int[] {version - 1, companyId, id, version}, null);
    }

    /** Drops the category's current row made in the version. */
    public static int delByIdVersion(AustinContext ctx, int companyId, int id, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAT_CATEGORY_DELBYIDVERSION,
                new int[] {companyId, id, version}, null);
    }

    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CAT_CATEGORY_GETSEQUENCE, null, null)[0][0], -1);
    }
}
