package austin.austinBeans;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import selnovel.interfaces.IDoc;

import cyvalor.interfaces.INamed;

/**
 * A document of the document store as a page holds it: its folder, its name (the path is the
 * folder and the name), a type label and its attributes (DocAttrsEnum names).
 */
public class DocBean implements INamed {

    private String m_dir = "/";
    private String m_name = "";
    private String m_type = "Document";
    private final HashMap m_attributes = new HashMap();

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getDir() {
        return m_dir;
    }

    public void setDir(String dir) {
        m_dir = dir;
    }

    /** The document's path in the store: its folder and its name. */
    public String getPath() {
        return m_dir + m_name;
    }

    /** The attribute's value, or dflt when it has none. */
    public String getAttribute(String name, String dflt) {
        String value = (String) m_attributes.get(name);
        return value == null ? dflt : value;
    }

    public void setAttribute(String name, String value) {
        m_attributes.put(name, value);
    }

    /** Writes the document at its path in the store (replacing one there): the content and the attributes. */
    public IDoc save(AustinContext ctx, String content) throws AustinException {
        IDoc doc = ctx.getDocStoreMgr().create(getPath(), false);
        doc.setContent(content);
        for (Iterator it = m_attributes.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            doc.setAttribute((String) e.getKey(), (String) e.getValue());
        }
        return doc;
    }
}
