package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;

/**
 * A text box of a form.
 */
public class TextInputCtrl extends InputCtrl {

    private int _maxLength = -1;
    private boolean _disabled;

    public TextInputCtrl(AustinContext ctx, String name, String value) {
        super(ctx, name);
        setValue(value);
    }

    /** The longest text the box takes; -1 for no limit. */
    public void setMaxLength(int maxLength) {
        _maxLength = maxLength;
    }

    /** A disabled box shows its value and is not posted. */
    public void setDisabled(boolean disabled) {
        _disabled = disabled;
    }

    public String toString() {
        return "<input type=text name=\"" + StringUtils.escapeForHTML(_name) + "\" value=\"" + getHTMLValue() + "\""
                + (_maxLength > 0 ? " maxlength=" + _maxLength : "") + (_disabled ? " disabled" : "") + ">";
    }
}
