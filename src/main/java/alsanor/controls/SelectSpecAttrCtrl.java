package alsanor.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;
import austin.web.webactions.Exp;
import austin.web.webobjects.controls.TextInputCtrl;

/**
 * A field for a spec attribute given by its path (/Spec/Attribute), for users who type paths
 * rather than pick them from a list. The path is both the attribute's option and its path. The
 * group type (which attributes may be chosen: 0 for a selection rule, 2 for the other rules) is
 * posted with it as <name>_group_type.
 */
public class SelectSpecAttrCtrl extends TextInputCtrl {

    private int _groupType;

    public SelectSpecAttrCtrl(AustinContext ctx, String name) {
        super(ctx, name, "");
    }

    public void setSelectAttributeGroupType(int groupType) {
        _groupType = groupType;
    }

    public Exp getAttributeOption() {
        return getJSValueHandle();
    }

    public Exp getAttributePath() {
        return getJSValueHandle();
    }

    public String toString() {
        return super.toString() + "<input type=hidden name=\"" + StringUtils.escapeForHTML(_name) + "_group_type\" value=\""
                + _groupType + "\">";
    }
}
