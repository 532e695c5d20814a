/*
 * Holds everything needed to render one input form. This covers the field, the text before and
 * after it, the button text map, the form name, the action URL, a JavaScript body, a "doit" value
 * and the current back links. It is a plain holder: the constructor and setters store values
 * without checks, and the getters return them unchanged.
 */
package austin.austinBeans;

import austin.locale.MessageBundle;
import austin.selectBeans.BackLink;

public class InputBean
{
    private String inputField;
    private String beforeString;
    private String afterString;
    private String js_body;
    private MessageBundle.Map buttonText;
    private BackLink current_back_links;
    private String formName;
    private String url;
    private String doit;

    public String getInputField()
    {
        return inputField;
    }

    public void setInputField(String value)
    {
        inputField = value;
    }

    public String getBeforeString()
    {
        return beforeString;
    }

    public void setBeforeString(String value)
    {
        beforeString = value;
    }

    public String getAfterString()
    {
        return afterString;
    }

    public void setAfterString(String value)
    {
        afterString = value;
    }

    public String getFormName()
    {
        return formName;
    }

    public void setFormName(String value)
    {
        formName = value;
    }

    /**
     * The public accessor name differs from the field name: getJavaScriptBody reads js_body.
     */
    public String getJavaScriptBody()
    {
        return js_body;
    }

    public void setJavaScriptBody(String value)
    {
        js_body = value;
    }

    public BackLink getCurrentBackLinks()
    {
        return current_back_links;
    }

    public void setCurrentBackLinks(BackLink value)
    {
        current_back_links = value;
    }

    public MessageBundle.Map getButtonText()
    {
        return buttonText;
    }

    public void setButtonText(MessageBundle.Map value)
    {
        buttonText = value;
    }

    /**
     * The action URL accessors read and write the url field.
     */
    public String getActionURL()
    {
        return url;
    }

    public void setActionURL(String value)
    {
        url = value;
    }

    /**
     * The doit accessors read and write the doit field.
     */
    public String getDoitValue()
    {
        return doit;
    }

    public void setDoitValue(String value)
    {
        doit = value;
    }

    /**
     * The parameter order does not follow the field order: url comes before js_body, and doit
     * comes before current_back_links. Callers with several String arguments in a row must keep to
     * this order, because swapped strings still compile.
     */
    public InputBean(String inputField, MessageBundle.Map buttonText,
        String beforeString, String afterString, String formName, String url,
        String js_body, String doit, BackLink current_back_links)
    {
        this.inputField = inputField;
        this.buttonText = buttonText;
        this.beforeString = beforeString;
        this.afterString = afterString;
        this.formName = formName;
        this.js_body = js_body;
        this.current_back_links = current_back_links;
        this.url = url;
        this.doit = doit;
    }

    private static final String cvsHeader = "$Header: " +
        "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/" +
        "InputBean.java#1 $";
    private static final String cvsTagName = "$Name: " + " $";
}
