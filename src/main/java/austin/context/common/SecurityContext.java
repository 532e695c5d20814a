package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;

/**
 * Who a context acts for: its effective company (the root company 1 until set).
 */
public class SecurityContext implements IManager {

    /** The root company, which a context without a login acts for. */
    public static final int ROOT_COMPANY_ID = 1;

    private AustinContext m_ctx;
    private int m_companyId = ROOT_COMPANY_ID;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }
}
