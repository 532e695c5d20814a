package austin.web.webactions;

/**
 * A JavaScript expression, such as the value of a control of a page; its text is the expression.
 */
public class Exp {

    private final String m_exp;

    public Exp(String exp) {
        m_exp = exp;
    }

    public String toString() {
        return m_exp;
    }
}
