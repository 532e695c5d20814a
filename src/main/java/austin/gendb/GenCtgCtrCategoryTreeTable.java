package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the category-tree table tctg_ctr_category_tree.
 */
public class GenCtgCtrCategoryTreeTable {

    static GenCtgCtrCategoryTree fromRow(String[] r) {
        return new GenCtgCtrCategoryTree(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2]);
    }

    /** The category tree, or null when there is none with that id. */
    public static GenCtgCtrCategoryTree getById(AustinContext ctx, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYID,
                new int[] {id}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }
}
