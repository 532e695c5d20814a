package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;
import austin.web.webactions.Exp;
import austin.web.webobjects.Form;
import austin.web.webobjects.validators.AggregateCtrlValidator;
import austin.web.webobjects.validators.IInputValidator;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * A control of a form: a name, properties (its "value" among them) that the page posts back, and
 * the validators that check it in the browser before the form is posted.
 */
public abstract class InputCtrl {

    protected AustinContext _ctx;
    protected String _name;
    protected Form _form;
    protected final HashMap _props = new HashMap();
    protected final ArrayList _validators = new ArrayList();

    public InputCtrl(AustinContext ctx, String name) {
        _ctx = ctx;
        _name = name;
    }

    public String getName() {
        return _name;
    }

    /** Called by the form the control is added to. */
    public void setForm(Form form) {
        _form = form;
    }

    /** The name made fit for JavaScript: each character other than a letter, digit or _ becomes _. */
    public String getJSName() {
        return _name.replaceAll("\\W", "_");
    }

    /** A JavaScript expression for the control's element in the page. */
    public String getJSHandle() {
        String name = StringUtils.escapeForJS(_name);
        if (_form == null) {
            return "document.getElementsByName('" + name + "')[0]";
        }
        return "document.forms['" + StringUtils.escapeForJS(_form.getName()) + "'].elements['" + name + "']";
    }

    /** A JavaScript expression for the control's value in the page. */
    public Exp getJSValueHandle() {
        return new Exp(getJSHandle() + ".value");
    }

    public String getValue() {
        Object value = getProperty("value");
        return value == null ? null : value.toString();
    }

    public void setValue(String value) {
        setProperty("value", value);
    }

    /** Takes the first of the values as the control's value. */
    public void init(String[] values) {
        setValue(values == null || values.length == 0 ? null : values[0]);
    }

    public boolean hasProperty(String property) {
        return _props.containsKey(property);
    }

    public void setProperty(String property, Object value) {
        _props.put(property, value);
    }

    public Object getProperty(String property) {
        return _props.get(property);
    }

    /** The properties the page posts back: the value. */
    public String[] getPostBackProps() {
        return new String[] {"value"};
    }

    public void addValidator(IInputValidator validator) {
        _validators.add(validator);
    }

    /** Drops the control's validators and returns them as one, or null when it had none. */
    public IInputValidator clearValidator() {
        if (_validators.isEmpty()) {
            return null;
        }
        AggregateCtrlValidator all = new AggregateCtrlValidator();
        for (int i = 0; i < _validators.size(); i++) {
            all.addValidator((IInputValidator) _validators.get(i));
        }
        _validators.clear();
        return all;
    }

    /** Takes the control's value from the request when it was posted. */
    public void populate(HttpServletRequest request) {
        String value = request.getParameter(_name);
        if (value != null) {
            setValue(value);
        }
    }

    /** The value as HTML attribute text: escaped, "" for none. */
    protected String getHTMLValue() {
        Object value = getProperty("value");
        return value == null ? "" : StringUtils.escapeForHTML(value.toString());
    }

    /**
     * Appends the control's part of its form's check: the JavaScript functions of the checks of
     * this control (once for each control name; a check of another control of the form, such as
     * one under a condition, calls them too), and then "+ expression" for each validator.
     */
    public void renderValidation(StringBuffer functions, StringBuffer check) {
        if (functions.indexOf("function required_validator_" + getJSName() + "(") < 0) {
            functions.append("function required_validator_").append(getJSName())
                    .append("(el, msg) { return form_value(el).replace(/^\\s+|\\s+$/g, '') == '' ? msg + '\\n' : ''; }\n")
                    .append("function string_validator_").append(getJSName()).append("(el, msg, chars) { var v = form_value(el); ")
                    .append("for (var i = 0; i < chars.length; i++) { if (v.indexOf(chars.charAt(i)) >= 0) return msg + '\\n'; } return ''; }\n");
        }
        for (int i = 0; i < _validators.size(); i++) {
            check.append(" + ");
            ((IInputValidator) _validators.get(i)).render(check);
        }
    }

    /** The HTML of the control. */
    public abstract String toString();
}
