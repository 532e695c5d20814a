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
}
