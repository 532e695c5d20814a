package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;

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

    /** Makes the company with this code the effective one; false, with nothing changed, when no company has it. */
    public boolean setEffCmpUsingCode(String companyCode) throws AustinException {
        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(m_ctx, companyCode);
        if (cmp == null) {
            return false;
        }
        m_companyId = cmp.getCompanyId();
        return true;
    }
}
