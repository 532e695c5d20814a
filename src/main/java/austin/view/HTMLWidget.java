package austin.view;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.DirectoriesEnum;
import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.TextInputCtrl;

/**
 * The controls and views of attribute values by their type.
 */
public class HTMLWidget {

    /** The view of a page where values are changed. */
    public static final int EDIT_VIEW = 1;

    /**
     * A control for a value of the type: a text box of the length, which only the edit view lets
     * the user change.
     */
    public static InputCtrl getInputWidget(AustinContext ctx, BasicTypeEnum type, String formName, String fieldName,
            String value, int length, String attributes, int viewType, DirectoriesEnum dir) {
        TextInputCtrl ctrl = new TextInputCtrl(ctx, fieldName, value);
        ctrl.setMaxLength(length);
        ctrl.setDisabled(viewType != EDIT_VIEW);
        return ctrl;
    }

    /** The HTML of a value of the type for reading. */
    public static String getViewWidget(AustinContext ctx, BasicTypeEnum type, String value, String attributes,
            DirectoriesEnum dir) {
        return StringUtils.escapeForHTML(StringUtils.checkString(value, ""));
    }
}
