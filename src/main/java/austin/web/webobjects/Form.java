package austin.web.webobjects;

import austin.context.AustinContext;
import austin.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * A named HTML form: it holds its controls and the checks of the whole form, fills the controls
 * from a request and writes the JavaScript that checks them before the form is posted.
 */
public class Form {

    private final AustinContext m_ctx;
    private final String m_name;
    private final ArrayList m_ctrls = new ArrayList();
    private final ArrayList m_validators = new ArrayList();

    public Form(AustinContext ctx, String name) {
        m_ctx = ctx;
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public void addCtrl(InputCtrl ctrl) {
        ctrl.setForm(this);
        m_ctrls.add(ctrl);
    }

    /** Adds a check of the whole form. */
    public void addValidator(IFormValidator validator) {
        m_validators.add(validator);
    }

    /** Gives each control the value the request posted for it. */
    public void populateCtrls(HttpServletRequest request) {
        for (int i = 0; i < m_ctrls.size(); i++) {
            ((InputCtrl) m_ctrls.get(i)).populate(request);
        }
    }

    /** A JavaScript call that is true when every control passes its checks (else it shows the errors). */
    public String getJSCheckFunction() {
        return "check_" + m_name.replaceAll("\\W", "_") + "()";
    }

    /** The JavaScript functions of the checks and the check function of getJSCheckFunction. */
    public String getJSValidationCode() {
        StringBuffer functions = new StringBuffer();
        StringBuffer check = new StringBuffer("\"\"");
        for (int i = 0; i < m_ctrls.size(); i++) {
            ((InputCtrl) m_ctrls.get(i)).renderValidation(functions, check);
        }
        for (int i = 0; i < m_validators.size(); i++) {
            StringBuffer sb = new StringBuffer();
            ((IFormValidator) m_validators.get(i)).render(sb);
            if (sb.length() > 0) {
                check.append(" + (").append(sb).append(')');
            }
        }
        return "\nfunction form_value(el) { return el == null || el.value == null ? '' : String(el.value); }\n"
                + "function type_validator_number(el, msg) { var v = form_value(el); "
                + "return v == '' || /^\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?\\s*$/.test(v) ? '' : msg + '\\n'; }\n"
                + "function type_validator_integer(el, msg) { var v = form_value(el); "
                + "return v == '' || /^\\s*[-+]?\\d+\\s*$/.test(v) ? '' : msg + '\\n'; }\n"
                + "function type_validator_currency(el, msg) { var v = form_value(el); "
                + "return v == '' || /^\\s*[-+]?[$]?(\\d{1,3}(,\\d{3})+|\\d+)?(\\.\\d*)?\\s*$/.test(v) && /\\d/.test(v) ? '' : msg + '\\n'; }\n"
                + "function pattern_validator(el, pattern, msg) { var v = form_value(el); "
                + "return v == '' || new RegExp('^(?:' + pattern + ')$').test(v) ? '' : msg + '\\n'; }\n"
                + "function required_checkbox_validator(boxes, msg) { for (var i = 0; i < boxes.length; i++) { "
                + "if (boxes[i] != null && boxes[i].checked) return ''; } return msg + '\\n'; }\n"
                + functions
                + "function " + getJSCheckFunction() + " { var msg = " + check + "; "
                + "if (msg != '') { alert(msg); return false; } return true; }\n";
    }
}
