/*
 * Holds one name and value pair of a document. GenDocDatDocAttributeTable reads it from columns 0
 * to 2, and its merge writes the document id as an int and the name and value as strings.
 */
package austin.gendb;

/**
 * A named attribute of a document, a row of tdoc_dat_doc_attribute.
 */
public class GenDocDatDocAttribute {

    /**
     * GenDocDatDocAttributeTable.fromRow sets this to -1 when the column does not parse.
     */
    private int m_docId;
    private String m_name;
    private String m_value;

    public GenDocDatDocAttribute(int docId, String name, String value) {
        m_docId = docId;
        m_name = name;
        m_value = value;
    }

    public int getDocId() {
        return m_docId;
    }

    public void setDocId(int docId) {
        m_docId = docId;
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
