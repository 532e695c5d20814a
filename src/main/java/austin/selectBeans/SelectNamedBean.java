package austin.selectBeans;

import austin.context.AustinContext;
import austin.error.AustinException;

import javax.servlet.http.HttpServletRequest;

import cyvalor.interfaces.INamed;

/**
 * A super select bean for selecting Austin Beans
 *
 */
public abstract class SelectNamedBean extends ISelectBeanAdapter {

    /** The CVS version and tag of this file. */
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectNamedBean.java#1 $";
        
    private static final String cvsTagName =
        "$Name:  $";

    //-------------------------------------------------------------------
    // Slots
    //-------------------------------------------------------------------
    INamed bean;
    private String m_altSelect;
    private String m_altEdit;
    private String m_altNew;
    private String m_altView;
    private String m_altSkip;

    //-------------------------------------------------------------------
    // Public Methods
    //-------------------------------------------------------------------
    public abstract StringBuffer getCurrent(HttpServletRequest req)
        throws AustinException;

    /**
     * Return the label for the edit button
     * @return String
     */
    public String getAltEdit() {
        if (m_altEdit == null) {
            m_altEdit =
                new StringBuffer(
                    "edit selected ")
                    .append((bean != null) ? bean.getType() : "[Nothing selected]")
                    .toString();
        }
        return m_altEdit;
    }

    /**
     * Return the label for the new button
     * @return String
     */
    public String getAltNew() {
        if (m_altNew == null) {
            m_altNew =
                new StringBuffer(
                    "create new ")
                    .append((bean != null) ? bean.getType() : "[None]")
                    .toString();
        }
        return m_altNew;
    }

    /**
     * Return the label for the select button
     * @return String
     */
    public String getAltSelect() {
        if (m_altSelect == null) {
            m_altSelect =
                new StringBuffer("select ")
                    .append((bean != null) ? bean.getType() : "[None]")
                    .toString();
        }
        return m_altSelect;
    }

    /**
     * Returns the label for the skip option.
     * @return String
     */
    public String getAltSkip() {
        return m_altSkip;
    }

    /**
     * Return the label for the view button
     * @return String
     */
    public String getAltView() {
        if (m_altView == null) {
            m_altView =
                new StringBuffer(
                    "view selected ")
                    .append((bean != null) ? bean.getType() : "[None]")
                    .toString();
        }
        return m_altView;
    }

    /**
     * Method getBefore.
     * Returns a standard select text
     * @return StringBuffer
     */
    public StringBuffer getBefore() {
        return new StringBuffer(
            new StringBuffer(
                "<table border=0>"
                    + "<tr>"
                    + "<td>Select ")
                .append(bean.getType())
                .append("</td></tr></table>\n")
                .toString());
    }

    /**
     * Method getAfter.
     * Returns a standard string
     * @return StringBuffer
     */
    public StringBuffer getAfter() {
        return getAfter(true);
    }

    /**
     * Method getAfter.
     * Like the method above but takes a parameter
     * @param selected a flag indicating that an 
     * object is currently selected.
     * @return StringBuffer
     */
    public StringBuffer getAfter(boolean selected) {
        if (selected) {
            return new StringBuffer(
                new StringBuffer(
                    "<table>"
                        + "<tr>"
                        + "<td>Selected ")
                    .append(bean.getType())
                    .append(": <b>")
                    .append(bean.getName())
                    .append("</b>.</td></tr></table>\n")
                    .toString());
        } else {
            return new StringBuffer(
                new StringBuffer(
                    "<table>"
                        + "<tr>"
                        + "<td>Selected ")
                    .append(bean.getType())
                    .append(": <b>None Selected</b>.</td></tr></table>\n")
                    .toString());
        }
    }

    /**
     * Method setBean.
     * @param bean
     */
    public void setBean(INamed bean) {
        this.bean = bean;
    }

    /**
     * Set the label for the select button
     * @param select
     */
    public void setAltSelect(String select) {
        m_altSelect = select;
    }

    /**
     * Set the label for the edit button
     * @param edit
     */
    public void setAltEdit(String edit) {
        m_altEdit = edit;
    }

    /**
     * Set the label for the new button
     * @param new_
     */
    public void setAltNew(String new_) {
        m_altNew = new_;
    }

    /**
     * Set the label for the view button
     * @param view
     */
    public void setAltView(String view) {
        m_altView = view;
    }

    /**
     * Set the label for the skip option
     * @param skip 
     */
    public void setAltSkip(String skip) {
        m_altSkip = skip;
    }

    //-------------------------------------------------------------------
    // Private Methods
    //-------------------------------------------------------------------
    private final void initFields() {
        bean = null;
        m_altSelect = null;
        m_altEdit = null;
        m_altNew = null;
        m_altView = null;
        m_altSkip = null;
    }

    //-------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------
    public SelectNamedBean(AustinContext ctx, INamed bean) {
        initFields();
        this.bean = bean;
        setAustinContext(ctx);
    }
}
