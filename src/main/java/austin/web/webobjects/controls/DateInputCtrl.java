/*
 * Writes a form's date input from its "value" property, which may hold a Date or text; a caller
 * can drop the empty choice.
 */
package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A date field of a form (yyyy-MM-dd). Without its "none" option a date must be given.
 */
public class DateInputCtrl extends InputCtrl {

    private boolean _noneOptionIncluded = true;

    public DateInputCtrl(AustinContext ctx, String name, String value) {
        super(ctx, name);
        setValue(value);
    }

    public void setNoneOptionIncluded(boolean noneOptionIncluded) {
        _noneOptionIncluded = noneOptionIncluded;
    }

    public String toString() {
        Object value = getProperty("value");
        // A Date is formatted rather than escaped, since its text is only digits and dashes; any
        // other value goes through getHTMLValue, which escapes it and gives "" for null.
        String text = value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd").format((Date) value) : getHTMLValue();
        return "<input type=date name=\"" + StringUtils.escapeForHTML(_name) + "\" value=\"" + text + "\""
                + (_noneOptionIncluded ? "" : " required") + ">";
    }
}
