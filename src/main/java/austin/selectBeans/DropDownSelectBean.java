package austin.selectBeans;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import cyvalor.interfaces.INamed;

/**
 * A select bean that shows a drop-down of options (selectTxts shown, selectValues posted, the
 * one equal to initialValue chosen first) and a button for each form mapping that is set (select,
 * edit, new, view; a view-only bean has no edit or new button). A button posts its mapping's
 * doit and sequence, and the chosen option's text and value in the mapping's two fields.
 */
public abstract class DropDownSelectBean extends SelectNamedBean {

    String initialValue;
    FormMapping fmSelect;
    FormMapping fmEdit;
    FormMapping fmView;
    FormMapping fmNew;
    String[] selectTxts;
    String[] selectValues;
    boolean viewOnly;

    public DropDownSelectBean(AustinContext ctx, INamed bean) {
        super(ctx, bean);
    }

    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
        return getCurrent(req, "");
    }

    /** The drop-down and its buttons, then the table cells of extraCells. */
    public StringBuffer getCurrent(HttpServletRequest req, String extraCells) throws AustinException {
        setRequest(req);
        String selectId = prefix + "_select";
        StringBuffer sb = new StringBuffer("<table border=0><tr><td><select id=\"").append(selectId).append("\">");
        for (int i = 0; i < selectValues.length; i++) {
            sb.append("<option value=\"").append(StringUtils.escapeForHTML(selectValues[i])).append('"')
                    .append(selectValues[i].equals(initialValue) ? " selected" : "").append('>')
                    .append(StringUtils.escapeForHTML(selectTxts[i])).append("</option>");
        }
        sb.append("</select></td>\n");
        appendButton(sb, fmSelect, getAltSelect(), selectId);
        if (!viewOnly) {
            appendButton(sb, fmEdit, getAltEdit(), selectId);
            appendButton(sb, fmNew, getAltNew(), selectId);
        }
        appendButton(sb, fmView, getAltView(), selectId);
        return sb.append(extraCells).append("</tr></table>\n");
    }

    private void appendButton(StringBuffer sb, FormMapping fm, String label, String selectId) {
        if (fm == null) {
            return;
        }
        String[] fields = fm.getFieldNames();
        sb.append("<td><form method=post action=\"").append(StringUtils.escapeForHTML(fm.getUrl())).append("\">\n")
                .append(currentBackLinks.getIntoForm())
                .append("<input type=hidden name=doit value=\"").append(StringUtils.escapeForHTML(fm.getDoit())).append("\">")
                .append("<input type=hidden name=sequence value=\"").append(fm.getSequence()).append("\">")
                .append("<input type=hidden name=\"").append(fields[0]).append("\">")
                .append("<input type=hidden name=\"").append(fields[1]).append("\">\n")
                .append("<input type=submit value=\"").append(StringUtils.escapeForHTML(label)).append("\" onClick=\"")
                .append("var s = document.getElementById('").append(selectId).append("'); var o = s.options[s.selectedIndex]; ")
                .append("this.form.elements['").append(fields[0]).append("'].value = o.text; ")
                .append("this.form.elements['").append(fields[1]).append("'].value = o.value;\">")
                .append("</form></td>\n");
    }
}
