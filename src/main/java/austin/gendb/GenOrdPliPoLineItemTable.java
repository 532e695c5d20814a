package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the purchase order line item table tord_pli_po_line_item.
 */
public class GenOrdPliPoLineItemTable {

    /** The line item of the order with this line id, or null. */
    public static GenOrdPliPoLineItem getByPoIdLineId(AustinContext ctx, int poId, String lineId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_PLI_PO_LINE_ITEM_GETBYPOIDLINEID,
                new int[] {poId}, new String[] {lineId});
        return rows.length == 0 ? null : new GenOrdPliPoLineItem(StringUtils.checkInt(rows[0][0], -1), rows[0][1]);
    }

    /** Adds the line item to its order unless the order has it already. */
    public static int insert(AustinContext ctx, GenOrdPliPoLineItem pli) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_ORD_PLI_PO_LINE_ITEM_INSERT,
                new int[] {pli.getPoId()}, new String[] {pli.getLineId()});
    }
}
