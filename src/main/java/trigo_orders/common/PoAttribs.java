package trigo_orders.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenOrdPoaPoAttributes;
import austin.gendb.GenOrdPoaPoAttributesTable;
import austin.gendb.GenOrdPorPurchaseOrder;
import austin.gendb.GenOrdPorPurchaseOrderTable;

import java.util.HashMap;

/**
 * The attributes of one purchase order, name to value.
 */
public class PoAttribs {

    public HashMap hm_attribs;

    PoAttribs(HashMap attribs) {
        hm_attribs = attribs;
    }

    /** The attributes of the company's order with this number through the marketplace, or null when there is no such order. */
    public static PoAttribs getByOrderNumber(AustinContext ctx, String poNumber, int cmpId, int mktId) throws AustinException {
        GenOrdPorPurchaseOrder por = GenOrdPorPurchaseOrderTable.getByNumber(ctx, cmpId, mktId, poNumber);
        return por == null ? null : new PoAttribs(read(ctx, por.getId()));
    }

    static HashMap read(AustinContext ctx, int poId) throws AustinException {
        HashMap hm = new HashMap();
        GenOrdPoaPoAttributes[] poa = GenOrdPoaPoAttributesTable.getByPoId(ctx, poId);
        for (int i = 0; i < poa.length; i++) {
            hm.put(poa[i].getName(), poa[i].getValue());
        }
        return hm;
    }
}
