package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the category hierarchy tctg_chi_category_hierarchy: one row a parent of a
 * category.
 */
public class GenCtgChiCategoryHierarchyTable {

    /** The links of the tree's categories to their parents valid in the version. */
    public static GenCtgChiCategoryHierarchy[] getByTreeVersion(AustinContext ctx, int companyId, int treeId, int version)
            throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_GETBYTREEVERSION,
                new int[] {companyId, treeId, version, version}, null);
        GenCtgChiCategoryHierarchy[] result = new GenCtgChiCategoryHierarchy[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = new GenCtgChiCategoryHierarchy(StringUtils.checkInt(rows[i][0], -1), StringUtils.checkInt(rows[i][1], -1),
                    StringUtils.checkInt(rows[i][2], -1), StringUtils.checkInt(rows[i][3], -1),
                    StringUtils.checkInt(rows[i][4], -1), StringUtils.checkInt(rows[i][5], -1));
        }
        return result;
    }

    /** Writes the row as the current one (the next version is 999999999). */
    public static int insertAll(AustinContext ctx, GenCtgChiCategoryHierarchy chi) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_INSERTALL,
                new int[] {chi.getCompanyId(), chi.getCatTreeId(), chi.getParentId(), chi.getChildId(), chi.getVersionId()}, null);
    }

    /** Ends the current links of the category to its parents made before the version. */
    public static int updNextVersion(AustinContext ctx, int companyId, int childId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_UPDNEXTVERSION,
                new int[] {version - 1, companyId, childId, version}, null);
    }

    /** Drops the current links of the category to its parents made in the version. */
    public static int delByChildVersion(AustinContext ctx, int companyId, int childId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CHI_CATEGORY_HIERARCHY_DELBYCHILDVERSION,
                new int[] {companyId, childId, version}, null);
    }
}
