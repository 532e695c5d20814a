/*
 * Pairs one destination node with one source node under a spec map id. GenCtgSmeSpecMapEntryTable
 * reads and writes the three ints in the same order as the constructor: map, destination, source.
 */
package austin.gendb;

/**
 * A row of tctg_sme_spec_map_entry: a spec map maps the source node to the destination node.
 */
public class GenCtgSmeSpecMapEntry {

    private int m_mapId;
    private int m_dstNodeId;
    private int m_srcNodeId;

    /**
     * The destination comes before the source here and in the table's statements. Swapping these
     * two arguments reverses the mapping without any error.
     */
    public GenCtgSmeSpecMapEntry(int mapId, int dstNodeId, int srcNodeId) {
        m_mapId = mapId;
        m_dstNodeId = dstNodeId;
        m_srcNodeId = srcNodeId;
    }

    public int getMapId() {
        return m_mapId;
    }

    public void setMapId(int mapId) {
        m_mapId = mapId;
    }

    public int getDstNodeId() {
        return m_dstNodeId;
    }

    public void setDstNodeId(int dstNodeId) {
        m_dstNodeId = dstNodeId;
    }

    public int getSrcNodeId() {
        return m_srcNodeId;
    }

    public void setSrcNodeId(int srcNodeId) {
        m_srcNodeId = srcNodeId;
    }
}
