package austin.web.webobjects;

/**
 * JavaScript code that a control runs on an event (such as a click); its text is the code.
 */
public class JSEventHandler {

    private final String m_code;

    public JSEventHandler(String code) {
        m_code = code;
    }

    public String toString() {
        return m_code;
    }
}
