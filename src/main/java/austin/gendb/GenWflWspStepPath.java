/*
 * Holds one step path row: its id, the workflow it belongs to and the path text, all mutable.
 * GenWflWspStepPathTable reads and inserts it in this field order.
 */
package austin.gendb;

/**
 * The path to a step through nested workflows, a row of twfl_wsp_step_path.
 */
public class GenWflWspStepPath {

    private int m_id;
    private int m_wflId;
    private String m_path;

    /**
     * The id is not drawn here; the caller takes it from GenWflWspStepPathTable.getSequence before
     * insert.
     */
    public GenWflWspStepPath(int id, int wflId, String path) {
        m_id = id;
        m_wflId = wflId;
        m_path = path;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getWflId() {
        return m_wflId;
    }

    public void setWflId(int wflId) {
        m_wflId = wflId;
    }

    public String getPath() {
        return m_path;
    }

    public void setPath(String path) {
        m_path = path;
    }
}
