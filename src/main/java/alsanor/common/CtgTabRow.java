package alsanor.common;

import cyvalor.common.SpecNode;
import cyvalor.interfaces.INode;

/**
 * A row of a tab of a catalog view: one attribute node it shows, of a spec, and whether the node
 * is shown in the tab's table of instances (tabular) rather than one instance at a time.
 */
public class CtgTabRow {

    protected int m_specId;
    protected int m_nodeId;
    protected boolean m_bDisplayTabular;

    public CtgTabRow(int specId, int nodeId, boolean bDisplayTabular) {
        m_specId = specId;
        m_nodeId = nodeId;
        m_bDisplayTabular = bDisplayTabular;
    }

    /** The row of a node of a spec. */
    public CtgTabRow(INode node, boolean bDisplayTabular) {
        this(((SpecNode) node).getSpec().getId(), node.getId(), bDisplayTabular);
    }

    public int getSpecId() {
        return m_specId;
    }

    public int getNodeId() {
        return m_nodeId;
    }

    public boolean getDisplayTabular() {
        return m_bDisplayTabular;
    }
}
