/*
 * Holds one name and value pair of a catalog's attributes as plain mutable fields, keyed by
 * company and catalog id, with no version range. GenCtgCtaCatalogAttributesTable builds it from
 * four-column rows and writes name and value as text.
 */
package austin.gendb;

/**
 * A row of tctg_cta_catalog_attributes, one value of a named attribute of a catalog.
 */
public class GenCtgCtaCatalogAttributes {

    private int m_companyId;
    private int m_catalogId;
    private String m_name;
    private String m_value;

    public GenCtgCtaCatalogAttributes(int companyId, int catalogId, String name, String value) {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_name = name;
        m_value = value;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getCatalogId() {
        return m_catalogId;
    }

    public void setCatalogId(int catalogId) {
        m_catalogId = catalogId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getValue() {
        return m_value;
    }

    public void setValue(String value) {
        m_value = value;
    }
}
