/*
 * Reads the attributes of one purchase order through one named QueryXML statement. Each result row
 * becomes one record, so an order with no attributes yields an empty array rather than null.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the purchase order attribute table tord_poa_po_attributes.
 */
public class GenOrdPoaPoAttributesTable {

    /** The attributes of the order. */
    public static GenOrdPoaPoAttributes[] getByPoId(AustinContext ctx, int poId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_POA_PO_ATTRIBUTES_GETBYPOID, new int[] {poId}, null);
        GenOrdPoaPoAttributes[] all = new GenOrdPoaPoAttributes[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Only the order id column is parsed, becoming -1 if unparsable. The name and value
            // are kept as read.
            all[i] = new GenOrdPoaPoAttributes(StringUtils.checkInt(rows[i][0], -1), rows[i][1], rows[i][2]);
        }
        return all;
    }
}
