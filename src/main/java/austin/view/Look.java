package austin.view;

import austin.util.StringUtils;

/**
 * How the pages look: the frames of their parts.
 */
public class Look {

    /** Opens a titled paragraph of a page; width -1 leaves it to the page. */
    public String startParagraph(int pageId, String title, int width) {
        return "<table class=paragraph" + (width > 0 ? " width=" + width : "") + "><tr><th align=left>"
                + StringUtils.escapeForHTML(title) + "</th></tr><tr><td>";
    }

    public String endParagraph() {
        return "</td></tr></table>";
    }
}
