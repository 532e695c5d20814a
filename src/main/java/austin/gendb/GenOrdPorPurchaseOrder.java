/*
 * Holds one purchase order row as mutable fields. GenOrdPorPurchaseOrderTable.fromRow fills it
 * from columns 0 to 4. The table looks orders up by company, marketplace and number, by company
 * and number alone, or through an attribute value.
 */
package austin.gendb;

/**
 * A purchase order of a company through a marketplace, a row of tord_por_purchase_order.
 */
public class GenOrdPorPurchaseOrder {

    private int m_companyId;
    private int m_id;
    /**
     * Kept as a string. The same number may occur under several marketplaces, which is why
     * getByCmpNumber returns an array while getByNumber returns at most one order.
     */
    private String m_number;
    /**
     * fromRow sets this to -1 when the column does not parse, just as for the company and the id.
     */
    private int m_marketplaceId;
    /**
     * Stored as the raw column text, with no conversion or check on its value.
     */
    private String m_status;

    public GenOrdPorPurchaseOrder(int companyId, int id, String number, int marketplaceId, String status) {
        m_companyId = companyId;
        m_id = id;
        m_number = number;
        m_marketplaceId = marketplaceId;
        m_status = status;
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

    public String getNumber() {
        return m_number;
    }

    public void setNumber(String number) {
        m_number = number;
    }

    public int getMarketplaceId() {
        return m_marketplaceId;
    }

    public void setMarketplaceId(int marketplaceId) {
        m_marketplaceId = marketplaceId;
    }

    public String getStatus() {
        return m_status;
    }

    public void setStatus(String status) {
        m_status = status;
    }
}
