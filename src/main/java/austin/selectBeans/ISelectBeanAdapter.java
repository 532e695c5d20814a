package austin.selectBeans;

import austin.context.AustinContext;
import austin.error.AustinException;

import javax.servlet.http.HttpServletRequest;

/**
 * The base of the select beans: a part of a page that lets the user choose something. The page
 * writes getBefore (the title), getCurrent (the form to choose with) and getAfter (what is
 * chosen). The form posts to url with doit set to getSelectBeanString() and sequence set to
 * nextSequence (the page's next step); when a request carries that doit, the page calls doSelect,
 * which takes the choice from the request.
 */
public abstract class ISelectBeanAdapter {

    protected AustinContext ctx;
    protected String url = "";
    protected BackLink currentBackLinks;
    protected int nextSequence;
    protected String prefix = "";

    public void setAustinContext(AustinContext ctx) {
        this.ctx = ctx;
    }

    /** The request being answered: its back links are carried on by the forms of the bean. */
    public void setRequest(HttpServletRequest request) {
        currentBackLinks = new BackLink(request);
    }

    /** The address the bean's forms post to. */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setNextSequence(int nextSequence) {
        this.nextSequence = nextSequence;
    }

    /** The doit value that the bean's forms post. */
    public String getSelectBeanString() {
        return "select_" + prefix;
    }

    public abstract StringBuffer getBefore();

    public abstract StringBuffer getCurrent(HttpServletRequest req) throws AustinException;

    public abstract StringBuffer getAfter();

    public abstract void doSelect(HttpServletRequest req) throws AustinException;
}
