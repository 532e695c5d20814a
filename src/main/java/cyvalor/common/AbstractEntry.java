package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.error.AustinException;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;
import cyvalor.interfaces.IWorkEntry;

/**
 * The base of entries: the tree of entry nodes, built on first use by an EntryPopulator from the
 * entry's specs and its stored values (an EntryData), the path-based access to its values, the
 * nodes changed since it was read, and the listeners of its events.
 */
public abstract class AbstractEntry implements IEntry {

    protected AustinContext m_ctx;
    protected int m_id = -1;
    private EntryNode m_master;
    private EntryData m_entryData;
    private boolean m_bDataRead;
    private final HashSet m_changed = new HashSet();
    final ArrayList m_listeners = new ArrayList();

    protected AbstractEntry(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The specs whose root nodes are the children of the master node. */
    protected abstract ISpec[] getSpecs() throws AustinException;

    /** Reads the entry's stored values into the set (through its processor). */
    protected abstract void readEntryData(EntryDataSet eds) throws AustinException;

    public int getId() {
        return m_id;
    }

    /** Whether the entry is stored (it has an id). */
    public boolean isSaved() {
        return m_id > 0;
    }

    /** The entry's stored values, read on first use; null for a new entry or one without values. */
    protected EntryData getEntryData() throws AustinException {
        if (!m_bDataRead && isSaved()) {
            EntryDataSet eds = newEntryDataSet();
            readEntryData(eds);
            setEntryData(eds.getEntryData(m_id));
        }
        return m_entryData;
    }

    /** A set to read the entry's values into: one of item values (categories override it). */
    protected EntryDataSet newEntryDataSet() {
        return new EntryDataSet(false);
    }

    /** Gives the entry its stored values, read with those of other entries. */
    protected void setEntryData(EntryData ed) {
        m_entryData = ed;
        m_bDataRead = true;
    }

    /** Drops the tree, so that it is built again from the stored values on next use. */
    protected void reset() {
        m_master = null;
        m_entryData = null;
        m_bDataRead = false;
        m_changed.clear();
    }

    public EntryNode getMasterNode() throws AustinException {
        if (m_master == null) {
            m_master = new EntryNode(m_ctx, null, this);
            boolean bNew = !isSaved();
            new EntryPopulator(m_ctx, !bNew, !bNew, bNew, false, true).populateEntry(this);
        }
        return m_master;
    }

    /** Whether the tree has been built. */
    protected boolean hasMasterNode() {
        return m_master != null;
    }

    public EntryNode getEntryNode(int nodeId, int occurrence) throws AustinException {
        List found = getEntryNodes(nodeId);
        return occurrence < found.size() ? (EntryNode) found.get(occurrence) : null;
    }

    /** The instances (EntryNode) of the node in the tree, in order. */
    protected List getEntryNodes(int nodeId) throws AustinException {
        ArrayList found = new ArrayList();
        collect(getMasterNode(), nodeId, found);
        return found;
    }

    private static void collect(EntryNode en, int nodeId, List found) {
        for (Iterator it = en.getChildren().iterator(); it.hasNext();) {
            EntryNode child = (EntryNode) it.next();
            if (child.getId() == nodeId) {
                found.add(child);
            }
            collect(child, nodeId, found);
        }
    }

    /** The new instance was added last under its parent: its order is its place among the same node's instances there. */
    public void addEntryNodeSubtreeForNode(EntryNode en) throws AustinException {
        int order = -1;
        for (Iterator it = en.getParent().getChildren().iterator(); it.hasNext();) {
            if (((EntryNode) it.next()).getId() == en.getId()) {
                order++;
            }
        }
        en.setOrder(order);
        new EntryPopulator(m_ctx, false, false, true, false, true).populateEntryNode(en);
    }

    public INode getNode(int nodeId) throws AustinException {
        ISpec[] specs = getSpecs();
        for (int i = 0; i < specs.length; i++) {
            INode node = specs[i].getINode(nodeId);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** The value node at the path, made if missing. */
    private EntryNode valueNode(String path) throws AustinException {
        EntryNode en = getMasterNode().setEntryNode(path);
        if (en == null || en.getNode() == null || en.getNode().getAttrType() == null) {
            throw new AustinException("No attribute holds values at [" + path + "]");
        }
        return en;
    }

    public void setAttributeValueUsingPath(String path, String value, boolean bIgnoreNull) throws AustinException {
        EntryNode en = valueNode(path);
        if (!(bIgnoreNull && StringUtils.isEmpty(value))) {
            setValue(en, new AttrValue(m_ctx, value, en.getNode().getAttrType()));
        }
    }

    public void setAttributeValueUsingPath(String path, AttrValue value, boolean bIgnoreNull) throws AustinException {
        EntryNode en = valueNode(path);
        if (!(bIgnoreNull && (value == null || value.isNull()))) {
            setValue(en, value);
        }
    }

    public AttrValue getAttributeValueUsingPath(String path) throws AustinException {
        EntryNode en = getMasterNode().getEntryNode(path);
        return en == null ? null : en.getValue();
    }

    public void setInheritedAttributeValueUsingPath(String path, AttrValue value, boolean bIgnoreNull) throws AustinException {
        EntryNode en = valueNode(path);
        if (!(bIgnoreNull && (value == null || value.isNull()))) {
            en.setInheritedValue(value == null ? null : copy(value));
        }
    }

    public void setAccumulatedForGroupingNode(EntryNode src) throws AustinException {
        INode node = getNode(src.getId());
        if (node == null || node.getParent() == null) {
            throw new AustinException("The entry's specs have no node [" + src.getPath() + "] to add values to");
        }
        EntryNode parent = getMasterNode().setEntryNode(node.getParent().getPath());
        if (parent == null) {
            throw new AustinException("No node at [" + node.getParent().getPath() + "] to add [" + node.getName() + "] to");
        }
        EntryNode en = parent._addEntryNode(parent, node);
        addEntryNodeSubtreeForNode(en);
        inherit(src, en);
    }

    /** Gives the nodes of the target subtree the values of the matching nodes of the source subtree as inherited values. */
    private void inherit(EntryNode src, EntryNode target) throws AustinException {
        BasicTypeEnum type = target.getNode().getAttrType();
        if (type != null && src.getValue() != null && !src.getValue().isNull()) {
            target.setInheritedValue(copy(src.getValue()));
        }
        for (Iterator it = src.getChildren().iterator(); it.hasNext();) {
            EntryNode srcChild = (EntryNode) it.next();
            EntryNode targetChild = null;
            int n = 0;
            for (Iterator t = target.getChildren().iterator(); t.hasNext();) {
                EntryNode candidate = (EntryNode) t.next();
                if (candidate.getId() == srcChild.getId() && n++ == sameNodeIndex(srcChild)) {
                    targetChild = candidate;
                    break;
                }
            }
            if (targetChild == null) {
                targetChild = target._addEntryNode(target, getNode(srcChild.getId()));
                addEntryNodeSubtreeForNode(targetChild);
            }
            inherit(srcChild, targetChild);
        }
    }

    private static int sameNodeIndex(EntryNode en) {
        int n = 0;
        for (Iterator it = en.getParent().getChildren().iterator(); it.hasNext();) {
            EntryNode sibling = (EntryNode) it.next();
            if (sibling == en) {
                break;
            }
            if (sibling.getId() == en.getId()) {
                n++;
            }
        }
        return n;
    }

    /**
     * Sets the node's own value (a copy, typed as the node; a value of another type is converted
     * through its text, and fails when it does not convert): null clears it.
     */
    protected void setValue(EntryNode en, AttrValue value) throws AustinException {
        BasicTypeEnum type = en.getNode().getAttrType();
        en.setValue(value == null ? new AttrValue(m_ctx, null, type)
                : value.getBasicType() == type ? copy(value) : new AttrValue(m_ctx, value.toString(), type));
        m_changed.add(en);
    }

    /** A copy of the value, so that the value of another node or entry is not changed by this one. */
    private AttrValue copy(AttrValue value) throws AustinException {
        try {
            return (AttrValue) value.clone();
        } catch (CloneNotSupportedException e) {
            throw new AustinException(e);
        }
    }

    /** The nodes whose own value was set since the entry was read or saved. */
    protected HashSet getChangedNodes() {
        return m_changed;
    }

    /**
     * Numbers the instances as they stand (removed or added ones leave no gaps) and returns every
     * node that has an own value, or that is an instance of a node occurring several times, but
     * for the nodes of non-persisted attributes.
     */
    protected List getNodesToSave() throws AustinException {
        ArrayList nodes = new ArrayList();
        collectToSave(getMasterNode(), nodes);
        return nodes;
    }

    private static void collectToSave(EntryNode parent, List nodes) {
        InstanceCounter counter = new InstanceCounter();
        for (Iterator it = parent.getChildren().iterator(); it.hasNext();) {
            EntryNode en = (EntryNode) it.next();
            en.setOrder(counter.next(en.getId()));
            en.setParentOrder(parent.getOrder());
            if ((en.hasLocalizedValue() || en.getNode().getMaxOccurrence() > 1) && !en.getNode().isNonPersisted()) {
                nodes.add(en);
            }
            collectToSave(en, nodes);
        }
    }

    /** Counts the instances of each node under one parent. */
    private static class InstanceCounter extends java.util.HashMap {
        int next(int nodeId) {
            Integer n = (Integer) get(Integer.valueOf(nodeId));
            int next = n == null ? 0 : n.intValue() + 1;
            put(Integer.valueOf(nodeId), Integer.valueOf(next));
            return next;
        }
    }

    /** Marks the entry as read from the database as it now stands. */
    protected void saved() {
        m_changed.clear();
        m_entryData = null;
        m_bDataRead = true;
    }

    public void addStateListener(IWorkEntry listener) {
        m_listeners.add(listener);
    }

    protected void notifySaved(boolean bSaved) {
        for (Iterator it = m_listeners.iterator(); it.hasNext();) {
            ((IWorkEntry) it.next()).onEntrySaved(bSaved);
        }
    }

    public void notifyValidated(List errors) {
        for (Iterator it = m_listeners.iterator(); it.hasNext();) {
            ((IWorkEntry) it.next()).onEntryValidated(errors);
        }
    }

    public void notifyEnteredStep() {
        for (Iterator it = m_listeners.iterator(); it.hasNext();) {
            ((IWorkEntry) it.next()).onEntryEnteredStep();
        }
    }

    public void notifyCheckedOut(boolean bCheckedOut) {
        for (Iterator it = m_listeners.iterator(); it.hasNext();) {
            ((IWorkEntry) it.next()).onEntryCheckedOut(bCheckedOut);
        }
    }
}
