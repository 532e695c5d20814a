package alsanor.common;

import austin.context.AustinContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import alsanor.interfaces.ICtgView;

/**
 * A named tab of a catalog view: the attributes it shows, as CtgTabRows in order.
 */
public class CtgTab {

    protected AustinContext m_ctx;
    protected String m_name;
    protected ICtgView m_view;
    protected ArrayList m_orderedTabRow = new ArrayList();

    public CtgTab(AustinContext ctx, String name, ICtgView view) {
        m_ctx = ctx;
        m_name = name;
        m_view = view;
    }

    public ArrayList getOrderedTabRow() {
        return m_orderedTabRow;
    }

    /**
     * Sets the rows of the tab: one for each node (ViewNodeHolder) in order, shown in a table when
     * the display map has "TRUE" under the node's id.
     */
    public void setOrderedTabRow(ArrayList holders, HashMap hmDisplayTabular) {
        m_orderedTabRow = new ArrayList();
        for (Iterator it = holders.iterator(); it.hasNext();) {
            ViewNodeHolder holder = (ViewNodeHolder) it.next();
            m_orderedTabRow.add(new CtgTabRow(holder.getNode(),
                    "TRUE".equals(hmDisplayTabular.get(String.valueOf(holder.getNode().getId())))));
        }
    }
}
