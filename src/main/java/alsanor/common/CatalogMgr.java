package alsanor.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenCtgCtgCatalog;
import austin.gendb.GenCtgCtgCatalogTable;

/**
 * The catalogs of a context's company.
 */
public class CatalogMgr implements IManager {

    private AustinContext m_ctx;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The name of the company's catalog with this id, or null when it has none. */
    public String getCatalogNameById(int id) throws AustinException {
        GenCtgCtgCatalog ctg = GenCtgCtgCatalogTable.getById(m_ctx, m_ctx.getCompanyId(), id);
        return ctg == null ? null : ctg.getName();
    }
}
