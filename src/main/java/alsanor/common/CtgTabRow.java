package alsanor.common;

/**
 * A row of a tab of a catalog view: one attribute node it shows.
 */
public class CtgTabRow {

    protected int m_nodeId;

    public int getNodeId() {
        return m_nodeId;
    }
}
