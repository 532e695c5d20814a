package austin.selectBeans;

/**
 * What a button of a select bean posts: the address, the doit value, the sequence (the page's
 * next step) and the names of the two fields that carry the chosen option's text and value.
 */
public class FormMapping {

    private final String m_url;
    private final String m_doit;
    private final int m_sequence;
    private final String[] m_fieldNames;

    public FormMapping(String url, String doit, int sequence, String[] fieldNames) {
        m_url = url;
        m_doit = doit;
        m_sequence = sequence;
        m_fieldNames = fieldNames;
    }

    public String getUrl() {
        return m_url;
    }

    public String getDoit() {
        return m_doit;
    }

    public int getSequence() {
        return m_sequence;
    }

    public String[] getFieldNames() {
        return m_fieldNames;
    }
}
