/*
 * Holds one name and value pair of one line item of a purchase order.
 * GenOrdPiaPoItemAttributesTable builds it from columns 0 to 3 and binds the order id as an int
 * and the other three fields as strings.
 */
package austin.gendb;

/**
 * One attribute of a line item of a purchase order, a row of tord_pia_po_item_attributes.
 */
public class GenOrdPiaPoItemAttributes {

    private int m_poId;
    /**
     * A string, not an int, so it is bound in the string parameter array next to the name and
     * value.
     */
    private String m_lineId;
    private String m_name;
    private String m_value;

    public GenOrdPiaPoItemAttributes(int poId, String lineId, String name, String value) {
        m_poId = poId;
        m_lineId = lineId;
        m_name = name;
        m_value = value;
    }

    public int getPoId() {
        return m_poId;
    }

    public void setPoId(int poId) {
        m_poId = poId;
    }

    public String getLineId() {
        return m_lineId;
    }

    public void setLineId(String lineId) {
        m_lineId = lineId;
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
