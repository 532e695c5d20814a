package austin.web.webobjects.controls;

import austin.context.AustinContext;

/**
 * A radio button of a form: of the buttons that share a name, the checked one posts its value.
 */
public class RadioInputCtrl extends CheckboxInputCtrl {

    public RadioInputCtrl(AustinContext ctx, String name, String value, boolean checked) {
        super(ctx, name, value, checked);
    }

    public String toString() {
        return super.toString().replaceFirst("^<input type=checkbox", "<input type=radio");
    }
}
