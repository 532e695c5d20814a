package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import cyvalor.common.AbstractContainer;
import cyvalor.interfaces.ISpec;

/**
 * The base of the containers with a row of their own (catalogs and category trees): the company,
 * id, name and spec of the row, and the version the container is read at (999999999 for the
 * current one). A new container has id -1 until it is saved; its spec is read on first use.
 */
public abstract class AbstractStoredContainer extends AbstractContainer {

    protected int m_companyId;
    protected int m_id = -1;
    protected String m_name;
    protected int m_specId = -1;
    private ISpec m_spec;
    protected int m_versionId = CatalogMgr.CURRENT_VERSION;

    /** A new container of the context's company. */
    protected AbstractStoredContainer(AustinContext ctx) {
        m_ctx = ctx;
        m_companyId = ctx.getCompanyId();
    }

    /** The container of a row, read at the version. */
    protected AbstractStoredContainer(AustinContext ctx, int companyId, int id, String name, int specId, int versionId) {
        m_ctx = ctx;
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_specId = specId;
        m_versionId = versionId;
    }

    public int getId() {
        return m_id;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getVersionId() {
        return m_versionId;
    }

    public boolean isCollaborationArea() {
        return false;
    }

    public ISpec getSpec() throws AustinException {
        if (m_spec == null && m_specId > 0) {
            m_spec = m_ctx.getCatalogMgr().getSpecById(m_specId);
        }
        return m_spec;
    }

    public void setSpec(ISpec spec) {
        m_spec = spec;
        m_specId = spec == null ? -1 : spec.getId();
    }

    public String toString() {
        return m_name;
    }
}
