/*
 * Holds one step performer row as mutable fields: the workflow id, the step name, the performer
 * type number and the performer id. GenWflSpfStepPerformerTable builds it from columns 0 to 3 in
 * constructor order and binds the three ints and the step name on insert.
 */
package austin.gendb;

/**
 * A performer of a workflow step, a row of twfl_spf_step_performer: a user or a role (WorkflowPerformerTypeEnum num) by id.
 */
public class GenWflSpfStepPerformer {

    private int m_wflId;
    private String m_stepName;
    private int m_type;
    private int m_performerId;

    /**
     * Accepts any values; nothing here checks that type and performerId agree with each other.
     */
    public GenWflSpfStepPerformer(int wflId, String stepName, int type, int performerId) {
        m_wflId = wflId;
        m_stepName = stepName;
        m_type = type;
        m_performerId = performerId;
    }

    public int getWflId() {
        return m_wflId;
    }

    public void setWflId(int wflId) {
        m_wflId = wflId;
    }

    public String getStepName() {
        return m_stepName;
    }

    public void setStepName(String stepName) {
        m_stepName = stepName;
    }

    public int getType() {
        return m_type;
    }

    public void setType(int type) {
        m_type = type;
    }

    public int getPerformerId() {
        return m_performerId;
    }

    public void setPerformerId(int performerId) {
        m_performerId = performerId;
    }
}
