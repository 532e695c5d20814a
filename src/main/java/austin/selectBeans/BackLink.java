package austin.selectBeans;

import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

/**
 * The pages to go back to, carried from page to page as the back_link values of their forms.
 */
public class BackLink {

    private final ArrayList m_links = new ArrayList();

    /** The chain the request posted. */
    public BackLink(HttpServletRequest request) {
        String[] links = request.getParameterValues("back_link");
        if (links != null) {
            m_links.addAll(Arrays.asList(links));
        }
    }

    /** The hidden inputs that post the chain with a form. */
    public String getIntoForm() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_links.size(); i++) {
            sb.append("<input type=hidden name=back_link value=\"").append(StringUtils.escapeForHTML((String) m_links.get(i)))
                    .append("\">\n");
        }
        return sb.toString();
    }
}
