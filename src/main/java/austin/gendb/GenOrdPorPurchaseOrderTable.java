package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the purchase order table tord_por_purchase_order.
 */
public class GenOrdPorPurchaseOrderTable {

    static GenOrdPorPurchaseOrder fromRow(String[] r) {
        return new GenOrdPorPurchaseOrder(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2],
                StringUtils.checkInt(r[3], -1), r[4]);
    }

    private static GenOrdPorPurchaseOrder[] fromRows(String[][] rows) {
        GenOrdPorPurchaseOrder[] all = new GenOrdPorPurchaseOrder[rows.length];
        for (int i = 0; i < rows.length; i++) {
            all[i] = fromRow(rows[i]);
        }
        return all;
    }

    /** The order of the company with this number through this marketplace, or null. */
    public static GenOrdPorPurchaseOrder getByNumber(AustinContext ctx, int companyId, int marketplaceId, String number) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_POR_PURCHASE_ORDER_GETBYNUMBER,
                new int[] {companyId, marketplaceId}, new String[] {number});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The orders of the company with this number, through any marketplace, oldest first. */
    public static GenOrdPorPurchaseOrder[] getByCmpNumber(AustinContext ctx, int companyId, String number) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_POR_PURCHASE_ORDER_GETBYCMPNUMBER,
                new int[] {companyId}, new String[] {number}));
    }

    /** The orders of the company whose attribute has this value, oldest first. */
    public static GenOrdPorPurchaseOrder[] getByAttr(AustinContext ctx, int companyId, String name, String value) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_POR_PURCHASE_ORDER_GETBYATTR,
                new int[] {companyId}, new String[] {name, value}));
    }
}
