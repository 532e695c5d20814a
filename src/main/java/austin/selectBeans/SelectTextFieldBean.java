package austin.selectBeans;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;
import austin.web.webobjects.Form;
import austin.web.webobjects.controls.TextInputCtrl;
import austin.web.webobjects.validators.RequiredValidator;
import austin.web.webobjects.validators.StringValidator;

import javax.servlet.http.HttpServletRequest;

import cyvalor.interfaces.INamed;

/**
 * A select bean that takes a text (such as a name) typed into a text box named elementName
 * ("sel_" and the prefix). The page checks before posting that the text is given and holds none
 * of the excluded characters. The box shows the text last taken, else initialValue.
 */
public abstract class SelectTextFieldBean extends SelectNamedBean {

    String initialValue;
    String elementName;
    private String m_elementValue;
    private final String m_excludedChars;

    public SelectTextFieldBean(AustinContext ctx, INamed bean, String prefix, String excludedChars) {
        super(ctx, bean);
        this.prefix = prefix;
        elementName = "sel_" + prefix;
        m_excludedChars = excludedChars;
    }

    public StringBuffer getCurrent(HttpServletRequest req) throws AustinException {
        setRequest(req);
        Form form = new Form(ctx, prefix + "_form");
        TextInputCtrl text = new TextInputCtrl(ctx, elementName, m_elementValue != null ? m_elementValue : initialValue);
        text.addValidator(new RequiredValidator(text, "Enter the " + bean.getType() + " name."));
        text.addValidator(new StringValidator(text, "The " + bean.getType() + " name may not hold any of these characters: "
                + m_excludedChars, m_excludedChars));
        form.addCtrl(text);
        StringBuffer sb = new StringBuffer("<script language=\"JavaScript\">").append(form.getJSValidationCode()).append("</script>\n")
                .append("<form method=post name=\"").append(form.getName()).append("\" action=\"")
                .append(StringUtils.escapeForHTML(url)).append("\" onSubmit=\"return ").append(form.getJSCheckFunction()).append("\">\n")
                .append(currentBackLinks.getIntoForm())
                .append("<input type=hidden name=doit value=\"").append(getSelectBeanString()).append("\">")
                .append("<input type=hidden name=sequence value=\"").append(nextSequence).append("\">\n")
                .append(text).append(" <input type=submit value=\"").append(StringUtils.escapeForHTML(getAltSelect())).append("\">\n");
        return sb.append("</form>\n");
    }

    /** Takes the text the request posted. */
    public void doSelect(HttpServletRequest req) throws AustinException {
        setRequest(req);
        setElementValue(StringUtils.checkString(req.getParameter(elementName), ""));
    }

    /** The text the box shows. */
    public void setElementValue(String value) {
        m_elementValue = value;
    }
}
