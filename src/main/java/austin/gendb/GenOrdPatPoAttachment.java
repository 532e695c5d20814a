package austin.gendb;

/**
 * The path of a document attached to a purchase order, a row of tord_pat_po_attachment.
 */
public class GenOrdPatPoAttachment {

    private int m_poId;
    private String m_path;

    public GenOrdPatPoAttachment(int poId, String path) {
        m_poId = poId;
        m_path = path;
    }

    public int getPoId() {
        return m_poId;
    }

    public void setPoId(int poId) {
        m_poId = poId;
    }

    public String getPath() {
        return m_path;
    }

    public void setPath(String path) {
        m_path = path;
    }
}
