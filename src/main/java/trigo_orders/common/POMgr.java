package trigo_orders.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenOrdPorPurchaseOrder;
import austin.gendb.GenOrdPorPurchaseOrderTable;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;

import trigo_orders.interfaces.IPO;

/**
 * The purchase orders of the context's company.
 */
public class POMgr implements IManager {

    private AustinContext m_ctx;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The order with this number through the marketplace of this company name, or null. */
    public IPO getPO(String poNumber, String marketplaceName) throws AustinException {
        GenSecCmpCompany mkt = GenSecCmpCompanyTable.getByName(m_ctx, marketplaceName);
        if (mkt == null) {
            return null;
        }
        GenOrdPorPurchaseOrder por = GenOrdPorPurchaseOrderTable.getByNumber(m_ctx, m_ctx.getCompanyId(), mkt.getCompanyId(), poNumber);
        return por == null ? null : new PurchaseOrder(m_ctx, por);
    }

    /** The orders whose attribute has this value, oldest first. */
    public IPO[] getPOsByAttr(String attrName, String value) throws AustinException {
        GenOrdPorPurchaseOrder[] por = GenOrdPorPurchaseOrderTable.getByAttr(m_ctx, m_ctx.getCompanyId(), attrName, value);
        IPO[] pos = new IPO[por.length];
        for (int i = 0; i < por.length; i++) {
            pos[i] = new PurchaseOrder(m_ctx, por[i]);
        }
        return pos;
    }
}
