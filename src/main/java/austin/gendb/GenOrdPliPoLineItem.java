package austin.gendb;

/**
 * One line item of a purchase order, a row of tord_pli_po_line_item.
 */
public class GenOrdPliPoLineItem {

    private int m_poId;
    private String m_lineId;

    public GenOrdPliPoLineItem(int poId, String lineId) {
        m_poId = poId;
        m_lineId = lineId;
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
}
