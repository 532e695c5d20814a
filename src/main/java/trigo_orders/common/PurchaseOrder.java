package trigo_orders.common;

import austin.context.AustinContext;
import austin.context.common.DBContext;
import austin.error.AustinException;
import austin.gendb.GenOrdPatPoAttachment;
import austin.gendb.GenOrdPatPoAttachmentTable;
import austin.gendb.GenOrdPiaPoItemAttributes;
import austin.gendb.GenOrdPiaPoItemAttributesTable;
import austin.gendb.GenOrdPliPoLineItem;
import austin.gendb.GenOrdPliPoLineItemTable;
import austin.gendb.GenOrdPorPurchaseOrder;
import austin.gendb.GenOrdPorPurchaseOrderTable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import trigo_orders.interfaces.IPO;
import trigo_orders.interfaces.IPOItem;

/**
 * A purchase order kept in the database. Its attributes are read when it is made; its line items
 * and attachments when asked for.
 */
public class PurchaseOrder implements IPO {

    private AustinContext m_ctx;
    private GenOrdPorPurchaseOrder m_por;
    private HashMap m_hmAttribs;

    PurchaseOrder(AustinContext ctx, GenOrdPorPurchaseOrder por) throws AustinException {
        m_ctx = ctx;
        m_por = por;
        m_hmAttribs = PoAttribs.read(ctx, por.getId());
    }

    /** The status of the context company's order with this number (the oldest, if several marketplaces have one), or null. */
    public static String getStatusName(AustinContext ctx, String poNumber) throws AustinException {
        GenOrdPorPurchaseOrder[] por = GenOrdPorPurchaseOrderTable.getByCmpNumber(ctx, ctx.getCompanyId(), poNumber);
        return por.length == 0 ? null : por[0].getStatus();
    }

    public HashMap getAttributes() {
        return m_hmAttribs;
    }

    public IPOItem getItem(String lineId) throws AustinException {
        if (GenOrdPliPoLineItemTable.getByPoIdLineId(m_ctx, m_por.getId(), lineId) == null) {
            return null;
        }
        HashMap hm = new HashMap();
        GenOrdPiaPoItemAttributes[] pia = GenOrdPiaPoItemAttributesTable.getByPoIdLineId(m_ctx, m_por.getId(), lineId);
        for (int i = 0; i < pia.length; i++) {
            hm.put(pia[i].getName(), pia[i].getValue());
        }
        return new POItem(lineId, hm);
    }

    /**
     * Writes the item and replaces its stored attributes, values as text, in one transaction: the
     * caller's if one is open, else one of its own.
     */
    public void putItem(IPOItem item) throws AustinException {
        DBContext db = m_ctx.getDBContext();
        boolean own = !db.inTransaction();
        if (own) {
            db.useTransaction();
        }
        try {
            int poId = m_por.getId();
            GenOrdPliPoLineItemTable.insert(m_ctx, new GenOrdPliPoLineItem(poId, item.getLineId()));
            GenOrdPiaPoItemAttributesTable.delByPoIdLineId(m_ctx, poId, item.getLineId());
            HashMap hm = item.getAttributes();
            if (hm != null) {
                for (Iterator it = hm.entrySet().iterator(); it.hasNext();) {
                    Map.Entry e = (Map.Entry) it.next();
                    String value = e.getValue() == null ? null : e.getValue().toString();
                    GenOrdPiaPoItemAttributesTable.insert(m_ctx,
                            new GenOrdPiaPoItemAttributes(poId, item.getLineId(), String.valueOf(e.getKey()), value));
                }
            }
            if (own) {
                db.commit();
            }
        } finally {
            if (own && db.inTransaction()) {
                db.rollback();
            }
        }
    }

    public String[] getAttachments() throws AustinException {
        GenOrdPatPoAttachment[] pat = GenOrdPatPoAttachmentTable.getByPoId(m_ctx, m_por.getId());
        String[] paths = new String[pat.length];
        for (int i = 0; i < pat.length; i++) {
            paths[i] = pat[i].getPath();
        }
        return paths;
    }

    /** The order number, as a script writes the order. */
    public String toString() {
        return m_por.getNumber();
    }
}
