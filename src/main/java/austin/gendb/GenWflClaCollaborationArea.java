/*
 * A plain mutable holder for one collaboration area row: the constructor sets all six fields, and
 * each has a getter and a setter with no checks, so any value, null name included, is kept exactly
 * as given.
 */
package austin.gendb;

/**
 * A collaboration area, a row of twfl_cla_collaboration_area: its workflow, its own catalog (the container) and the source catalog.
 */
public class GenWflClaCollaborationArea {

    private int m_companyId;
    private int m_id;
    private String m_name;
    private int m_wflId;
    private int m_containerId;
    /**
     * Nothing here compares srcContainerId with containerId, so both may hold the same id.
     */
    private int m_srcContainerId;

    /**
     * The five int arguments share one type, so swapping companyId and id, or the two container
     * ids, still compiles and is stored unchanged.
     */
    public GenWflClaCollaborationArea(int companyId, int id, String name, int wflId, int containerId, int srcContainerId) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_wflId = wflId;
        m_containerId = containerId;
        m_srcContainerId = srcContainerId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getWflId() {
        return m_wflId;
    }

    public void setWflId(int wflId) {
        m_wflId = wflId;
    }

    public int getContainerId() {
        return m_containerId;
    }

    public void setContainerId(int containerId) {
        m_containerId = containerId;
    }

    public int getSrcContainerId() {
        return m_srcContainerId;
    }

    public void setSrcContainerId(int srcContainerId) {
        m_srcContainerId = srcContainerId;
    }
}
