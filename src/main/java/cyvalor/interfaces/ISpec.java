package cyvalor.interfaces;

import austin.error.AustinException;

import java.util.ArrayList;

/**
 * A spec: a named tree of attribute nodes under a root node named after the spec.
 */
public interface ISpec {

    int getId();

    String getName();

    INode getRootNode();

    /** The node with that id, or null. */
    INode getINode(int nodeId);

    /** The node whose id is the given text, or null. */
    INode getINode(String nodeId);

    /** The id of the node at the path (with or without the leading "/"); -1 when none. */
    int getNodeIdFromPath(String path) throws AustinException;

    /** The ids (as Strings) of the attribute nodes that hold values, in tree order. */
    ArrayList getOrderedAttributeList();

    /** The id of the primary key node; throws when the spec has none. */
    int getPrimaryKeyAttribute() throws AustinException;

    /** A spec attribute (a facet of its root node), or null. */
    String getAttributeValue(String name);
}
