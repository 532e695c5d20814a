package austin.context;

import alsanor.common.CatalogMgr;
import alsanor.common.LkpMgr;
import alsanor.interfaces.ILkpMgr;
import austin.context.common.DBContext;
import austin.context.common.DateContext;
import austin.context.common.GUIContext;
import austin.context.common.SecurityContext;
import austin.context.interfaces.IDateContext;
import austin.error.AustinException;
import austin.gendb.GenSecScuUser;
import austin.gendb.GenSecScuUserTable;
import austin.locale.ResourceList;
import austin.locale.MessageBundle;
import calrenor.common.WorkflowMgr;
import calrenor.interfaces.IWorkflowMgr;
import ixvitor.common.PerfLog;
import selnovel.common.DocStoreMgr;
import trigo_orders.common.POMgr;
import trigo_organization.common.OrgMgr;

/**
 * The context of one user of one company: it makes each of its managers on first use, hands it
 * this context, and keeps it. A context made without a login acts for the root company.
 */
public class AustinContext {

    private DBContext m_dbContext;
    private SecurityContext m_securityContext;
    private IDateContext m_dateContext;
    private PerfLog m_perfLog;
    private DocStoreMgr m_docStoreMgr;
    private CatalogMgr m_catalogMgr;
    private IWorkflowMgr m_workflowMgr;
    private LkpMgr m_lkpMgr;
    private GUIContext m_guiContext;
    private POMgr m_poMgr;
    private OrgMgr m_orgMgr;

    public AustinContext() {
    }

    /**
     * A context logged in as the user of that name of the company with that code; an unknown
     * company or user throws AustinException.
     */
    public static AustinContext getInitializedContext(String companyCode, String userName) throws AustinException {
        AustinContext ctx = new AustinContext();
        if (!ctx.getSecurityContext().setEffCmpUsingCode(companyCode)) {
            throw new AustinException(ctx.getMessage(ResourceList.SECURITY_ERROR_UNKNOWN_COMPANY, new Object[] {companyCode}));
        }
        GenSecScuUser user = GenSecScuUserTable.getByUserCompany(ctx, userName, ctx.getCompanyId());
        if (user == null) {
            throw new AustinException(ctx.getMessage(ResourceList.SECURITY_ERROR_UNKNOWN_USER, new Object[] {userName, companyCode}));
        }
        ctx.getSecurityContext().setUser(user);
        return ctx;
    }

    public synchronized DBContext getDBContext() {
        if (m_dbContext == null) {
            m_dbContext = new DBContext(this);
        }
        return m_dbContext;
    }

    public synchronized SecurityContext getSecurityContext() {
        if (m_securityContext == null) {
            m_securityContext = new SecurityContext();
            m_securityContext.initContext(this);
        }
        return m_securityContext;
    }

    public synchronized IDateContext getDateContext() {
        if (m_dateContext == null) {
            m_dateContext = new DateContext();
            m_dateContext.initContext(this);
        }
        return m_dateContext;
    }

    public synchronized PerfLog getPerfLog() {
        if (m_perfLog == null) {
            m_perfLog = new PerfLog();
        }
        return m_perfLog;
    }

    public synchronized CatalogMgr getCatalogMgr() {
        if (m_catalogMgr == null) {
            m_catalogMgr = new CatalogMgr();
            m_catalogMgr.initContext(this);
        }
        return m_catalogMgr;
    }

    public synchronized ILkpMgr getLkpMgr() {
        if (m_lkpMgr == null) {
            m_lkpMgr = new LkpMgr();
            m_lkpMgr.initContext(this);
        }
        return m_lkpMgr;
    }

    public synchronized DocStoreMgr getDocStoreMgr() {
        if (m_docStoreMgr == null) {
            m_docStoreMgr = new DocStoreMgr();
            m_docStoreMgr.initContext(this);
        }
        return m_docStoreMgr;
    }

    public synchronized IWorkflowMgr getWorkflowMgr() {
        if (m_workflowMgr == null) {
            m_workflowMgr = new WorkflowMgr();
            m_workflowMgr.initContext(this);
        }
        return m_workflowMgr;
    }

    public synchronized GUIContext getGUIContext() {
        if (m_guiContext == null) {
            m_guiContext = new GUIContext();
            m_guiContext.initContext(this);
        }
        return m_guiContext;
    }

    public synchronized POMgr getPOMgr() {
        if (m_poMgr == null) {
            m_poMgr = new POMgr();
            m_poMgr.initContext(this);
        }
        return m_poMgr;
    }

    public synchronized OrgMgr getOrgMgr() {
        if (m_orgMgr == null) {
            m_orgMgr = new OrgMgr();
            m_orgMgr.initContext(this);
        }
        return m_orgMgr;
    }

    /** The effective company of this context. */
    public int getCompanyId() {
        return getSecurityContext().getCompanyId();
    }

    /** The text of a ResourceList message, with its arguments filled in. */
    public String getMessage(int id, Object[] args) {
        return MessageBundle.getMessage(id, args);
    }

    /** The label of a button: the text of a ResourceList id. */
    public MessageBundle.Map getMap(int id) {
        return MessageBundle.newDynMap(getMessage(id, null), MessageBundle.Map.DEFAULT_ALT);
    }

    /** The picture of a button, shown as the text of a ResourceList id. */
    public MessageBundle.Map getImage(int id) {
        return getMap(id);
    }

    /** Ends the context's database work: an open transaction is rolled back and its connection returned. */
    public void cleanUp() {
        DBContext db;
        synchronized (this) {
            db = m_dbContext;
        }
        if (db != null) {
            db.cleanUp();
        }
    }
}
