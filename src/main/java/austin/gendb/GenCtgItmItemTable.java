package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the item table tctg_itm_item.
 */
public class GenCtgItmItemTable {

    static GenCtgItmItem fromRow(String[] r) {
        return new GenCtgItmItem(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                StringUtils.checkInt(r[2], -1), r[3], StringUtils.checkInt(r[4], -1), StringUtils.checkInt(r[5], -1));
    }

    /**
     * The version of the item that is valid between the two versions (999999999 twice gives the
     * current one), or null.
     */
    public static GenCtgItmItem getByIdVersion(AustinContext ctx, int companyId, int id, int version,
            int nextVersion) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYIDVERSION,
                new int[] {companyId, id, version, nextVersion}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The items of a catalog valid between the two versions, by id. */
    public static GenCtgItmItem[] getByCatalogVersion(AustinContext ctx, int companyId, int catalogId, int version,
            int nextVersion) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYCATALOGVERSION,
                new int[] {companyId, catalogId, version, nextVersion}, null);
        GenCtgItmItem[] result = new GenCtgItmItem[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = fromRow(rows[i]);
        }
        return result;
    }

    /** The item of a catalog with that primary key valid between the two versions, or null. */
    public static GenCtgItmItem getByPrimaryKeyVersion(AustinContext ctx, int companyId, int catalogId,
            String primaryKey, int version, int nextVersion) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ITM_ITEM_GETBYPRIMARYKEYVERSION,
                new int[] {companyId, catalogId, version, nextVersion}, new String[] {primaryKey});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    public static int insertAll(AustinContext ctx, GenCtgItmItem itm) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_INSERTALL,
                new int[] {itm.getCompanyId(), itm.getId(), itm.getCatalogId(), itm.getVersionId(), itm.getNextVersionId()},
                new String[] {itm.getPrimaryKey()});
    }

    /** Ends the current row of the item if it was made before the version: its next version becomes version - 1. */
    public static int updNextVersion(AustinContext ctx, int companyId, int id, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_UPDNEXTVERSION,
                new int[] {version - 1, companyId, id, version}, null);
    }

    /** Drops the current row of the item if it was made in the version. */
    public static int delByIdVersion(AustinContext ctx, int companyId, int id, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYIDVERSION,
                new int[] {companyId, id, version}, null);
    }

    /** The next item id, from the database sequence sctg_itm_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ITM_ITEM_GETSEQUENCE, null, null)[0][0], -1);
    }

    /** Drops the rows of the catalog's items made after the version. */
    public static int delByCatalogAfterVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_DELBYCATALOGAFTERVERSION,
                new int[] {companyId, catalogId, version}, null);
    }

    /** Makes the rows of the catalog's items that were valid in the version and ended after it current again. */
    public static int reopenByCatalogVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITM_ITEM_REOPENBYCATALOGVERSION,
                new int[] {companyId, catalogId, version}, null);
    }
}
