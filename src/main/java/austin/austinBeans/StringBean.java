package austin.austinBeans;

import cyvalor.interfaces.INamed;

/**
 * A name with a type label, for a page to choose or show.
 */
public class StringBean implements INamed {

    private final String m_name;
    private final String m_type;

    public StringBean(String name, String type) {
        m_name = name;
        m_type = type;
    }

    public String getName() {
        return m_name;
    }

    public String getType() {
        return m_type;
    }
}
