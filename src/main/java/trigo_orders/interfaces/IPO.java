package trigo_orders.interfaces;

import austin.error.AustinException;

import java.util.HashMap;

/**
 * A purchase order: its attributes, line items and attachments.
 */
public interface IPO {

    /** The order's own attribute map, name to value. */
    HashMap getAttributes();

    /** The line item with this id, or null when the order has none. */
    IPOItem getItem(String lineId) throws AustinException;

    /** Stores the item, with its attributes, as the order's line item of the item's line id. */
    void putItem(IPOItem item) throws AustinException;

    /** The paths of the documents attached to the order. */
    String[] getAttachments() throws AustinException;
}
