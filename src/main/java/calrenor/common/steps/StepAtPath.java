package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflWspStepPath;
import austin.gendb.GenWflWspStepPathTable;
import austin.locale.ResourceList;

import java.util.ArrayList;

import calrenor.common.Workflow;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowStep;

/**
 * A step reached by its path from the top workflow: "/" and the names of the steps, each one
 * after the first a step of the workflow of the nested step before it. The path's id is recorded
 * the first time the path is used.
 */
public class StepAtPath implements IStepAtPath {

    private final String m_path;
    private final ArrayList m_steps = new ArrayList();
    private final GenWflWspStepPath m_pathDb;

    /** The step at the path of the workflow; a path that names no step throws. */
    public StepAtPath(AustinContext ctx, String path, int workflowId) throws AustinException {
        m_path = path;
        IWorkflow wfl = Workflow.getById(ctx, workflowId);
        String[] names = path.startsWith("/") ? path.substring(1).split("/") : new String[] {null};
        for (int i = 0; i < names.length; i++) {
            IWorkflowStep step = wfl == null ? null : wfl.getStep(names[i]);
            if (step == null) {
                throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_ERROR_NO_STEP,
                        new Object[] {path, String.valueOf(workflowId)}));
            }
            m_steps.add(step);
            wfl = step instanceof NestedWorkflowStep
                    ? Workflow.getById(ctx, ((NestedWorkflowStep) step).getNestedWorkflowId()) : null;
        }
        GenWflWspStepPath row = GenWflWspStepPathTable.getByWorkflowPath(ctx, workflowId, path);
        if (row == null) {
            row = new GenWflWspStepPath(GenWflWspStepPathTable.getSequence(ctx), workflowId, path);
            GenWflWspStepPathTable.insert(ctx, row);
        }
        m_pathDb = row;
    }

    /** The step at the path of the workflow of the initial step. */
    public StepAtPath(AustinContext ctx, String path, InitialStep step) throws AustinException {
        this(ctx, path, step.getWorkflowId());
    }

    /** The path of the step of the workflow run at the parent path ("/" for the top workflow). */
    public static String getChildPath(AustinContext ctx, String parentPath, IWorkflowStep step) {
        return (parentPath.endsWith("/") ? parentPath : parentPath + "/") + step.getName();
    }

    public int getId() {
        return m_pathDb.getId();
    }

    public GenWflWspStepPath getPathDb() {
        return m_pathDb;
    }

    public IWorkflowStep getStep() {
        return (IWorkflowStep) m_steps.get(m_steps.size() - 1);
    }

    public int pathDepth() {
        return m_steps.size();
    }

    public ArrayList getPath() {
        return m_steps;
    }

    public String getPathAsText() {
        return m_path;
    }

    public String toString() {
        return m_path;
    }
}
