/*
 * Holds one company row: numeric id, code and name. The constructor sets them and setters can
 * replace them.
 */
package austin.gendb;

/**
 * A company, a row of tsec_cmp_company.
 */
public class GenSecCmpCompany {

    private int m_companyId;
    private String m_code;
    private String m_name;

    public GenSecCmpCompany(int companyId, String code, String name) {
        m_companyId = companyId;
        m_code = code;
        m_name = name;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public String getCode() {
        return m_code;
    }

    public void setCode(String code) {
        m_code = code;
    }

    /**
     * The name field is exposed as getCompanyName and setCompanyName, not getName.
     * GenSecCmpCompanyTable fills it from the third column.
     */
    public String getCompanyName() {
        return m_name;
    }

    public void setCompanyName(String name) {
        m_name = name;
    }
}
