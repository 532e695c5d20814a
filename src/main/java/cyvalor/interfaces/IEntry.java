package cyvalor.interfaces;

import austin.error.AustinException;

import java.util.List;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;

/**
 * An entry of a container: an item of a catalog or a category of a category tree. It holds its
 * values as a tree of entry nodes that mirrors its specs: the master node (path "/") has the root
 * node of each spec as a child. Paths name nodes from there ("/Spec/Color#1/Name", "#k" choosing
 * the k-th instance, from 0, of a node that may occur several times).
 */
public interface IEntry {

    int getId();

    /** The entry's primary key value. */
    String getPrimaryKey();

    IContainer getContainer();

    EntryNode getMasterNode() throws AustinException;

    /** The k-th instance (from 0, in tree order) of the node in the entry, or null. */
    EntryNode getEntryNode(int nodeId, int occurrence) throws AustinException;

    /** Builds the entry nodes below a new instance of a node, as its spec says, and gives it its order. */
    void addEntryNodeSubtreeForNode(EntryNode en) throws AustinException;

    /** The spec node with that id among the entry's specs, or null. */
    INode getNode(int nodeId) throws AustinException;

    /**
     * Sets the value at the path, making the instances the path names if missing; the text is
     * converted to the node's type. With bIgnoreNull an empty value leaves the node as it is.
     */
    void setAttributeValueUsingPath(String path, String value, boolean bIgnoreNull) throws AustinException;

    void setAttributeValueUsingPath(String path, AttrValue value, boolean bIgnoreNull) throws AustinException;

    /** The value shown at the path (own or inherited), or null when the path names no node. */
    AttrValue getAttributeValueUsingPath(String path) throws AustinException;

    void setInheritedAttributeValueUsingPath(String path, AttrValue value, boolean bIgnoreNull) throws AustinException;

    /**
     * Adds to this entry, as inherited values, a new instance of the multi-occurring node of the
     * source entry node (an instance in another entry) with the values of its subtree.
     */
    void setAccumulatedForGroupingNode(EntryNode srcDataTopMostMultiOccuringEntryNode) throws AustinException;

    /** Registers a listener for the entry's events. */
    void addStateListener(IWorkEntry listener);

    /** Tells the listeners that the entry was checked and what was found (ValidationErrors). */
    void notifyValidated(List errors);

    /** Tells the listeners that the entry entered a workflow step. */
    void notifyEnteredStep();

    /** Tells the listeners whether the entry could be checked out into a collaboration area. */
    void notifyCheckedOut(boolean bCheckedOut);
}
