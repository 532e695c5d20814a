package alsanor.common;

import cyvalor.interfaces.INode;

/**
 * An attribute node shown in a view of a catalog, as a tab is built from its nodes.
 */
public class ViewNodeHolder {

    private final INode m_node;

    public ViewNodeHolder(INode node) {
        m_node = node;
    }

    public INode getNode() {
        return m_node;
    }
}
