package quaneza.widgets;

import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import quaneza.interfaces.IWidget;

/**
 * The base of the widgets: it keeps the properties, hands each change to _setProperty, and keeps
 * the HTML that _render wrote until the widget is invalidated.
 */
public abstract class AbstractWidget implements IWidget {

    private String m_name;
    private final HashMap m_properties = new HashMap();
    private final HashMap m_names = new HashMap();
    private String m_html;

    public void init(String name) throws Exception {
        m_name = name;
        _init();
    }

    public void setProperty(IWidget.IPropertyName name, Object value) throws Exception {
        setProperty(name, value, IWidget.SET_BY_CODE);
    }

    private void setProperty(IWidget.IPropertyName name, Object value, IWidget.ISetPropertyFlag flag) throws Exception {
        m_names.put(name.getName(), name);
        m_properties.put(name.getName(), value);
        _setProperty(name, value, flag);
    }

    public Object getProperty(IWidget.IPropertyName name) {
        return m_properties.get(name.getName());
    }

    protected String getPropertyAsString(IWidget.IPropertyName name) {
        Object value = getProperty(name);
        return value == null ? null : value.toString();
    }

    protected int getPropertyAsInt(IWidget.IPropertyName name) {
        return Integer.parseInt(getPropertyAsString(name).trim());
    }

    /** The name of the form field that posts the property back: the widget's name, '.', the property's. */
    protected String computeAbsolutePath(IWidget.IPropertyName name) {
        return m_name + "." + name.getName();
    }

    public void populate(HttpServletRequest request) throws Exception {
        for (Iterator it = new HashMap(m_names).values().iterator(); it.hasNext();) {
            IWidget.IPropertyName name = (IWidget.IPropertyName) it.next();
            String value = request.getParameter(computeAbsolutePath(name));
            if (value != null) {
                setProperty(name, value, IWidget.SET_BY_REQUEST);
            }
        }
    }

    /** Drops the HTML written before, so the next render writes it anew. */
    protected void invalidate() {
        m_html = null;
    }

    public void render(Writer writer) throws Exception {
        if (m_html == null) {
            StringWriter html = new StringWriter();
            _render(html);
            m_html = html.toString();
        }
        writer.write(m_html);
    }

    /** Gives the properties their first values. */
    protected abstract void _init() throws Exception;

    /** Called after a property changed. */
    protected abstract void _setProperty(IWidget.IPropertyName name, Object value, IWidget.ISetPropertyFlag flag) throws Exception;

    protected abstract void _render(Writer writer) throws Exception;
}
