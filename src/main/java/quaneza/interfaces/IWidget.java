package quaneza.interfaces;

import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

/**
 * A part of a page that keeps its state in named properties and writes itself as HTML. The
 * properties a widget posts back are form fields named by the widget's name and the property's
 * name (computeAbsolutePath); populate takes them back from the request.
 */
public interface IWidget {

    /** The name of a property of a widget. */
    interface IPropertyName {
        String getName();
    }

    /** Says where the value of a property being set comes from. */
    interface ISetPropertyFlag {
    }

    /** A property name. */
    class PropertyName implements IPropertyName {

        private final String m_name;

        public PropertyName(String name) {
            m_name = name;
        }

        public String getName() {
            return m_name;
        }
    }

    /** A value set by the page's code. */
    ISetPropertyFlag SET_BY_CODE = new ISetPropertyFlag() {
    };

    /** A value posted back by the browser. */
    ISetPropertyFlag SET_BY_REQUEST = new ISetPropertyFlag() {
    };

    /** Names the widget and gives its properties their first values. */
    void init(String name) throws Exception;

    void setProperty(IPropertyName name, Object value) throws Exception;

    Object getProperty(IPropertyName name);

    /** Sets each property the request posted back for this widget. */
    void populate(HttpServletRequest request) throws Exception;

    void render(Writer writer) throws Exception;
}
