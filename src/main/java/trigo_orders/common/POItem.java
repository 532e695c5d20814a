package trigo_orders.common;

import java.util.HashMap;

import trigo_orders.interfaces.IPOItem;

/**
 * A line item of a purchase order as read from the database; its changed attributes are stored
 * when the item is put back into an order.
 */
public class POItem implements IPOItem {

    private String m_lineId;
    private HashMap m_hmAttribs;

    POItem(String lineId, HashMap attribs) {
        m_lineId = lineId;
        m_hmAttribs = attribs;
    }

    public String getLineId() {
        return m_lineId;
    }

    public HashMap getAttributes() {
        return m_hmAttribs;
    }

    public void setAttributes(HashMap attribs) {
        m_hmAttribs = attribs;
    }

    /** The line id and the attributes, as a script writes the item. */
    public String toString() {
        return m_lineId + m_hmAttribs;
    }
}
