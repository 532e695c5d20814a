package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

/**
 * A check box of a form: when checked, the form posts its value under its name. Several boxes may
 * share a name; the JavaScript handle is this box, found by its id name_value. The value is
 * written into the page as given, so the caller escapes it.
 */
public class CheckboxInputCtrl extends InputCtrl {

    private final String _checkedValue;
    private boolean _checked;

    public CheckboxInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
        super(ctx, name);
        _checkedValue = value;
        _checked = checked;
    }

    private String getId() {
        return _name + "_" + _checkedValue;
    }

    public String getJSHandle() {
        return "document.getElementById('" + StringUtils.escapeForJS(getId()) + "')";
    }

    public boolean isChecked() {
        return _checked;
    }

    /** Checked when the request posted this box's value under its name. */
    public void populate(HttpServletRequest request) {
        String[] posted = request.getParameterValues(_name);
        if (posted != null) {
            _checked = Arrays.asList(posted).contains(_checkedValue);
        }
    }

    public String getValue() {
        return _checked ? _checkedValue : null;
    }

    public String toString() {
        return "<input type=checkbox id=\"" + StringUtils.escapeForHTML(_name) + "_" + _checkedValue + "\" name=\""
                + StringUtils.escapeForHTML(_name) + "\" value=\"" + _checkedValue + "\""
                + (_checked ? " checked" : "") + ">";
    }
}
