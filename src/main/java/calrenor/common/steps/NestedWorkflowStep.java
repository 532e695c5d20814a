package calrenor.common.steps;

import calrenor.interfaces.IWorkflow;

/**
 * A step that runs another workflow: entries entering it begin that workflow at its initial
 * step, and when they come out of it they leave this step with the exit value DONE.
 */
public class NestedWorkflowStep extends AbstractStep {

    private final int m_nestedWorkflowId;

    public NestedWorkflowStep(String name, int nestedWorkflowId) {
        super(name);
        m_nestedWorkflowId = nestedWorkflowId;
    }

    /** A step running the workflow, which must be saved. */
    public NestedWorkflowStep(String name, IWorkflow nestedWorkflow) {
        this(name, nestedWorkflow.getId());
    }

    public int getNestedWorkflowId() {
        return m_nestedWorkflowId;
    }
}
