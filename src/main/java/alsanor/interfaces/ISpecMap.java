package alsanor.interfaces;

import java.util.Map;

/**
 * A spec map: it maps attribute paths of a source spec to attribute paths of a destination spec.
 */
public interface ISpecMap {

    String getName();

    /** Destination "specId|nodeId" to source "specId|nodeId". */
    Map getAttributeMap();
}
