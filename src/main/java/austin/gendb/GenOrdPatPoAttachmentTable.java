package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the purchase order attachment table tord_pat_po_attachment.
 */
public class GenOrdPatPoAttachmentTable {

    /** The attachments of the order, by path. */
    public static GenOrdPatPoAttachment[] getByPoId(AustinContext ctx, int poId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORD_PAT_PO_ATTACHMENT_GETBYPOID, new int[] {poId}, null);
        GenOrdPatPoAttachment[] all = new GenOrdPatPoAttachment[rows.length];
        for (int i = 0; i < rows.length; i++) {
            all[i] = new GenOrdPatPoAttachment(StringUtils.checkInt(rows[i][0], -1), rows[i][1]);
        }
        return all;
    }
}
