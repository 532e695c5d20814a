package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the stored full paths of categories, tctg_cfp_cat_full_paths.
 */
public class GenCtgCfpCatFullPathsTable {

    static GenCtgCfpCatFullPaths[] fromRows(String[][] rows) {
        GenCtgCfpCatFullPaths[] result = new GenCtgCfpCatFullPaths[rows.length];
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i];
            result[i] = new GenCtgCfpCatFullPaths(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                    StringUtils.checkInt(r[2], -1), r[3], r[4], StringUtils.checkInt(r[5], -1), StringUtils.checkInt(r[6], -1));
        }
        return result;
    }

    /** The rows of a query selecting every column of the table (SELECT *). */
    public static GenCtgCfpCatFullPaths[] execDynQuery(AustinContext ctx, String sql) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(sql));
    }

    /** The category's paths of the type valid in the version, in order. */
    public static GenCtgCfpCatFullPaths[] getByCategoryVersion(AustinContext ctx, int companyId, int categoryId, String type,
            int version) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYVERSION,
                new int[] {companyId, categoryId, version, version}, new String[] {type}));
    }

    /** Writes the row as the current one (the next version is 999999999). */
    public static int insertAll(AustinContext ctx, GenCtgCfpCatFullPaths cfp) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_INSERTALL,
                new int[] {cfp.getCompanyId(), cfp.getCatTreeId(), cfp.getCategoryId(), cfp.getVersionId()},
                new String[] {cfp.getFullPathType(), cfp.getFullPath()});
    }

    /** Ends the category's current paths made before the version. */
    public static int updNextVersion(AustinContext ctx, int companyId, int categoryId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_UPDNEXTVERSION,
                new int[] {version - 1, companyId, categoryId, version}, null);
    }

    /** Drops the category's current paths made in the version. */
    public static int delByCategoryVersion(AustinContext ctx, int companyId, int categoryId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYVERSION,
                new int[] {companyId, categoryId, version}, null);
    }
}
