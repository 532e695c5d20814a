package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;

/**
 * A radio button of a form: of the buttons that share a name, the checked one posts its value.
 * Its JavaScript handle is this button (not the group), found by its id name_value.
 */
public class RadioInputCtrl extends CheckboxInputCtrl {

    private final String _buttonValue;

    public RadioInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
        super(ctx, name, value, checked);
        _buttonValue = value;
    }

    private String getId() {
        return _name + "_" + _buttonValue;
    }

    public String getJSHandle() {
        return "document.getElementById('" + StringUtils.escapeForJS(getId()) + "')";
    }

    public String toString() {
        return super.toString().replaceFirst("^<input type=checkbox", "<input type=radio id=\"" + StringUtils.escapeForHTML(getId()) + "\"");
    }
}
