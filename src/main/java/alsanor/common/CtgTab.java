package alsanor.common;

import java.util.ArrayList;

/**
 * A tab of a catalog view: the attributes it shows, as CtgTabRows in order.
 */
public class CtgTab {

    protected ArrayList m_orderedTabRow = new ArrayList();

    public ArrayList getOrderedTabRow() {
        return m_orderedTabRow;
    }
}
