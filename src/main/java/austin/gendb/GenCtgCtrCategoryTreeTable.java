/*
 * Maps tctg_ctr_category_tree rows to and from GenCtgCtrCategoryTree. Reads take String rows from
 * the DB context of ctx, and fromRow parses them column by column. Writes bind the object's fields
 * as an int array and a String array. A missing spec is handled by GenCtgCtgCatalogTable.nullId,
 * so both tables store it the same way. All methods are static and share no state.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the category-tree table tctg_ctr_category_tree.
 */
public class GenCtgCtrCategoryTreeTable {

    /**
     * Columns are positional: company id, id, name, spec id. An id column that checkInt cannot
     * parse becomes -1, and the name is taken as given.
     */
    static GenCtgCtrCategoryTree fromRow(String[] r) {
        return new GenCtgCtrCategoryTree(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2],
                StringUtils.checkInt(r[3], -1));
    }

    /**
     * Keeps the query's row order; an empty result gives an empty array.
     */
    static GenCtgCtrCategoryTree[] fromRows(String[][] rows) {
        GenCtgCtrCategoryTree[] result = new GenCtgCtrCategoryTree[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = fromRow(rows[i]);
        }
        return result;
    }

    /** The category tree, or null when there is none with that id. */
    public static GenCtgCtrCategoryTree getById(AustinContext ctx, int id) throws AustinException {
        // Only the id is bound here, with no company, unlike getByName and delById.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYID,
                new int[] {id}, null);
        // When several rows come back, only the first is used.
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The category trees of every company, by company and id. */
    public static GenCtgCtrCategoryTree[] getAll(AustinContext ctx) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETALL, null, null));
    }

    public static GenCtgCtrCategoryTree[] getByCompany(AustinContext ctx, int companyId) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYCOMPANY,
                new int[] {companyId}, null));
    }

    /** The category tree, or null when the company has none with that name. */
    public static GenCtgCtrCategoryTree getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETBYNAME,
                new int[] {companyId}, new String[] {name});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** A spec id of -1 is stored as no spec. */
    public static int insertAll(AustinContext ctx, GenCtgCtrCategoryTree ctr) throws AustinException {
        // The int parameters are bound in the order company, id, spec, so the statement's
        // placeholders must follow that order.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_INSERTALL,
                new int[] {ctr.getCompanyId(), ctr.getId(), GenCtgCtgCatalogTable.nullId(ctr.getSpecId())},
                new String[] {ctr.getName()});
    }

    public static int update(AustinContext ctx, GenCtgCtrCategoryTree ctr) throws AustinException {
        // Here the spec comes first and the company and id last, so the new value is bound ahead
        // of the row key. The name goes in the String array.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_UPDATE,
                new int[] {GenCtgCtgCatalogTable.nullId(ctr.getSpecId()), ctr.getCompanyId(), ctr.getId()},
                new String[] {ctr.getName()});
    }

    public static int delById(AustinContext ctx, int companyId, int id) throws AustinException {
        // Returns the result of executeUpdate, bound by company and id.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_DELBYID, new int[] {companyId, id}, null);
    }

    public static int getSequence(AustinContext ctx) throws AustinException {
        // Reads the first column of the first row, and checkInt gives -1 if it cannot parse it. An
        // empty result throws ArrayIndexOutOfBoundsException at [0][0].
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTR_CATEGORY_TREE_GETSEQUENCE, null, null)[0][0], -1);
    }
}
