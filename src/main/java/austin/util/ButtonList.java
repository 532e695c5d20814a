package austin.util;

import java.util.ArrayList;

/**
 * The buttons a page shows in a row, in the order added.
 */
public class ButtonList {

    private final ArrayList m_buttons = new ArrayList();

    public void addButton(String buttonHtml) {
        m_buttons.add(buttonHtml);
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < m_buttons.size(); i++) {
            sb.append(i == 0 ? "" : "&nbsp;").append(m_buttons.get(i));
        }
        return sb.toString();
    }
}
