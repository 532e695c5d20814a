package trigo_orders.interfaces;

import java.util.HashMap;

/**
 * A line item of a purchase order: its line id and its attributes, name to value.
 */
public interface IPOItem {

    String getLineId();

    HashMap getAttributes();

    void setAttributes(HashMap attribs);
}
