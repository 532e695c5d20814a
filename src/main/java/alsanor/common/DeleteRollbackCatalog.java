package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgIcmItemCategoryMapTable;
import austin.gendb.GenCtgItaItemAttributesTable;
import austin.gendb.GenCtgItmItemTable;

import alsanor.interfaces.ICatalog;

/**
 * Rolls a catalog back to a version: its items, their values and their category mappings become
 * what they were in that version, and what was written after it is dropped. Its progress is
 * counted in percent of these three steps.
 */
public class DeleteRollbackCatalog {

    private final AustinContext m_ctx;
    private final ICatalog m_catalog;
    private int m_percentCompleted;

    public DeleteRollbackCatalog(AustinContext ctx, ICatalog catalog) {
        m_ctx = ctx;
        m_catalog = catalog;
    }

    public void rollbackToVersion(int versionId) throws AustinException {
        int cmp = m_ctx.getCompanyId();
        int ctg = m_catalog.getId();
        m_percentCompleted = 0;
        GenCtgItmItemTable.delByCatalogAfterVersion(m_ctx, cmp, ctg, versionId);
        GenCtgItmItemTable.reopenByCatalogVersion(m_ctx, cmp, ctg, versionId);
        m_percentCompleted = 33;
        GenCtgItaItemAttributesTable.delByCatalogAfterVersion(m_ctx, cmp, ctg, versionId);
        GenCtgItaItemAttributesTable.reopenByCatalogVersion(m_ctx, cmp, ctg, versionId);
        m_percentCompleted = 67;
        GenCtgIcmItemCategoryMapTable.delByCatalogAfterVersion(m_ctx, cmp, ctg, versionId);
        GenCtgIcmItemCategoryMapTable.reopenByCatalogVersion(m_ctx, cmp, ctg, versionId);
        m_percentCompleted = 100;
    }

    public int getPercentCompleted() {
        return m_percentCompleted;
    }
}
