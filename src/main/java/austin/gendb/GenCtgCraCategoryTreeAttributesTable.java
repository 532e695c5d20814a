/*
 * Reads, writes and deletes the attribute rows of a category tree through named queries on the
 * context's database. Company and tree ids go as int parameters, and name and value as string
 * parameters. No version parameter is passed, so getByTree returns every row of the tree and
 * delByTree removes all of them.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the category tree attribute table tctg_cra_category_tree_attributes.
 */
public class GenCtgCraCategoryTreeAttributesTable {

    /** The attribute values of a tree, by attribute name. */
    public static GenCtgCraCategoryTreeAttributes[] getByTree(AustinContext ctx, int companyId, int treeId)
            throws AustinException {
        // Each row holds four columns in field order: company id, tree id, name and value.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_GETBYTREE,
                new int[] {companyId, treeId}, null);
        GenCtgCraCategoryTreeAttributes[] result = new GenCtgCraCategoryTreeAttributes[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Ids are parsed with StringUtils.checkInt and a default of -1. Name and value are
            // kept as returned.
            result[i] = new GenCtgCraCategoryTreeAttributes(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), rows[i][2], rows[i][3]);
        }
        return result;
    }

    public static int insertAll(AustinContext ctx, GenCtgCraCategoryTreeAttributes cra) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_INSERTALL,
                new int[] {cra.getCompanyId(), cra.getTreeId()}, new String[] {cra.getName(), cra.getValue()});
    }

    public static int delByTree(AustinContext ctx, int companyId, int treeId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CRA_CATEGORY_TREE_ATTRIBUTES_DELBYTREE,
                new int[] {companyId, treeId}, null);
    }
}
