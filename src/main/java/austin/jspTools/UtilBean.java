package austin.jspTools;

import austin.context.AustinContext;
import austin.locale.MessageBundle;
import austin.util.StringUtils;

/**
 * HTML helpers of the pages.
 */
public class UtilBean {

    /**
     * A submit button showing the label of the map, with the tip alt and the attributes (such as
     * an onClick that does the work); a button that is not enabled is shown disabled.
     */
    public static String getSubmitButtonJS(AustinContext ctx, MessageBundle.Map map, String alt, String attributes,
            boolean bEnabled) {
        return "<button type=submit title=\"" + StringUtils.escapeForHTML(alt) + "\" " + attributes + (bEnabled ? "" : " disabled")
                + ">" + map + "</button>";
    }

    public static StringBuffer getSubmitButtonJS(AustinContext ctx, MessageBundle.Map map, String attributes, boolean bEnabled) {
        return new StringBuffer(getSubmitButtonJS(ctx, map, map.getAlt(), attributes, bEnabled));
    }

    /** A check box, with its label, that checks or clears every check box of that name. */
    public static String getAllCheckBox(String label, String checkboxName) {
        return "<input type=checkbox onClick=\"var c = document.getElementsByName('" + StringUtils.escapeForHTML(StringUtils.escapeForJS(checkboxName))
                + "'); for (var i = 0; i < c.length; i++) c[i].checked = this.checked;\">" + label;
    }
}
