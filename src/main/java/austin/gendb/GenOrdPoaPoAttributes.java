/*
 * Holds one name and value pair of a purchase order. GenOrdPoaPoAttributesTable fills it from
 * columns 0 to 2 and binds nothing else.
 */
package austin.gendb;

/**
 * One attribute of a purchase order, a row of tord_poa_po_attributes.
 */
public class GenOrdPoaPoAttributes {

    /**
     * GenOrdPoaPoAttributesTable.getByPoId sets this to -1 when the column does not parse.
     */
    private int m_poId;
    private String m_name;
    private String m_value;

    public GenOrdPoaPoAttributes(int poId, String name, String value) {
        m_poId = poId;
        m_name = name;
        m_value = value;
    }

    public int getPoId() {
        return m_poId;
    }

    public void setPoId(int poId) {
        m_poId = poId;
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
