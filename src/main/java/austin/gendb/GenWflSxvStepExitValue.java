/*
 * Holds one exit-value row of a workflow step as mutable fields: the workflow id, the step name,
 * the exit value and the name of the step it leads to. Each object pairs one exit value with one
 * next step. GenWflSxvStepExitValueTable reads and writes these in constructor order.
 */
package austin.gendb;

/**
 * An exit value of a workflow step and one step it leads to (null: none), a row of twfl_sxv_step_exit_value.
 */
public class GenWflSxvStepExitValue {

    private int m_wflId;
    private String m_stepName;
    private String m_exitValue;
    private String m_nextStepName;

    public GenWflSxvStepExitValue(int wflId, String stepName, String exitValue, String nextStepName) {
        m_wflId = wflId;
        m_stepName = stepName;
        m_exitValue = exitValue;
        // Stored as given, null included; null stands for an exit value that leads nowhere.
        m_nextStepName = nextStepName;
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

    public String getExitValue() {
        return m_exitValue;
    }

    public void setExitValue(String exitValue) {
        m_exitValue = exitValue;
    }

    public String getNextStepName() {
        return m_nextStepName;
    }

    public void setNextStepName(String nextStepName) {
        m_nextStepName = nextStepName;
    }
}
