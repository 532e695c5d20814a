/*
 * Reads, removes and adds the attributes of one order line item through named QueryXML statements.
 * Each line item is keyed by the int order id and the string line id. Rewriting a line item's
 * attributes can be done with delByPoIdLineId followed by insert for each pair.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the line item attribute table tord_pia_po_item_attributes.
 */
public class GenOrdPiaPoItemAttributesTable {

    /** The attributes of one line item of the order. */
    public static GenOrdPiaPoItemAttributes[] getByPoIdLineId(AustinContext ctx, int poId, String lineId) throws AustinException {
        // The order id goes in the int array and the line id in the string array. Each value's
        // place in its own array fixes how it is bound.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_GETBYPOIDLINEID,
                new int[] {poId}, new String[] {lineId});
        GenOrdPiaPoItemAttributes[] all = new GenOrdPiaPoItemAttributes[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Only the order id column is parsed, becoming -1 if it is not an int. The three
            // string columns are passed through as read.
            all[i] = new GenOrdPiaPoItemAttributes(StringUtils.checkInt(rows[i][0], -1), rows[i][1], rows[i][2], rows[i][3]);
        }
        return all;
    }

    /**
     * Removes every attribute of that one line item and leaves the order's other line items
     * untouched.
     */
    public static int delByPoIdLineId(AustinContext ctx, int poId, String lineId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_DELBYPOIDLINEID,
                new int[] {poId}, new String[] {lineId});
    }

    public static int insert(AustinContext ctx, GenOrdPiaPoItemAttributes pia) throws AustinException {
        // The string parameters are ordered line id, name, value. Reordering them would store the
        // fields in the wrong columns.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_ORD_PIA_PO_ITEM_ATTRIBUTES_INSERT,
                new int[] {pia.getPoId()}, new String[] {pia.getLineId(), pia.getName(), pia.getValue()});
    }
}
