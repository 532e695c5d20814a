package cyvalor.interfaces;

import austin.enum_.gen.BasicTypeEnum;
import austin.error.AustinException;

/**
 * A spec that can be built and changed, then saved.
 */
public interface IMutableSpec extends ISpec {

    /** Adds a node as the last child of the parent; a null type makes a node that groups others. */
    INode newNode(INode parent, String name, BasicTypeEnum type) throws AustinException;

    /** Sets a facet of a node to one value; null removes it. */
    void setAttributeValue(INode node, String facetName, String value);

    /** Saves the spec, its new nodes and the facets of all its nodes. */
    void toDB() throws AustinException;
}
