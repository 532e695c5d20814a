/*
 * Holds one spec row as three mutable fields. GenCtgSpcSpecificationTable fills it from columns 0
 * to 2 and writes it back with the company and id as ints and the name as a string.
 */
package austin.gendb;

/**
 * A row of tctg_spc_specification, a spec of a company.
 */
public class GenCtgSpcSpecification {

    private int m_companyId;
    /**
     * GenCtgSpcSpecificationTable.getById sets this to -1 when the id column does not parse.
     */
    private int m_id;
    private String m_name;

    public GenCtgSpcSpecification(int companyId, int id, String name) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }
}
