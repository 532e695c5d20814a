/*
 * Holds a workflow of the context's company as an insertion-ordered map of steps keyed by step
 * name, filled either by the constructors or by loading the workflow row with its step, exit-value
 * and performer rows. The public constructors start with an InitialStep named "Initial", while the
 * row constructor rebuilds every step, the initial one included, from the stored kinds. Exits and
 * performers are attached only after all steps exist, because they find their step by name. toDB
 * inserts the workflow row on first save or deletes the stored step rows on later saves, then
 * writes every step, then each step's exit values and performers.
 */
package calrenor.common;

import austin.context.AustinContext;
import austin.enum_.gen.ContainerTypeEnum;
import austin.enum_.gen.WorkflowPerformerTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflSpfStepPerformer;
import austin.gendb.GenWflSpfStepPerformerTable;
import austin.gendb.GenWflStpStep;
import austin.gendb.GenWflStpStepTable;
import austin.gendb.GenWflSxvStepExitValue;
import austin.gendb.GenWflSxvStepExitValueTable;
import austin.gendb.GenWflWflWorkflow;
import austin.gendb.GenWflWflWorkflowTable;
import austin.locale.ResourceList;
import austin.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import calrenor.common.steps.AbstractStep;
import calrenor.common.steps.InitialStep;
import calrenor.common.steps.NestedWorkflowStep;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowStep;

/**
 * A workflow of the context's company: named steps joined by exit values. A new workflow has its
 * initial step, named "Initial"; saving writes the workflow with all its steps, their exit
 * values and performers.
 */
public class Workflow implements IWorkflow {

    private static Logger logger = Logger.getLogger(Workflow.class.getName());

    public static final String INITIAL_STEP_NAME = "Initial";

    private final AustinContext m_ctx;
    private int m_id = -1;
    private String m_name;
    /**
     * The default for a workflow made with the context alone; the three-argument constructor
     * replaces it.
     */
    private ContainerTypeEnum m_containerType = ContainerTypeEnum.CATALOG_ENUM;
    /** The steps (AbstractStep) by name, in the order they were added. */
    private final LinkedHashMap m_steps = new LinkedHashMap();

    public Workflow(AustinContext ctx) {
        m_ctx = ctx;
        // m_id is still -1 here, so this step carries -1 until toDB sets the real workflow id.
        addStep(new InitialStep(INITIAL_STEP_NAME));
    }

    /** A new workflow; a name the company already uses throws. */
    public Workflow(AustinContext ctx, String name, ContainerTypeEnum type) throws AustinException {
        this(ctx);
        // The lookup is limited to the company, so the same name may exist for another company.
        if (GenWflWflWorkflowTable.getByName(ctx, ctx.getCompanyId(), name) != null) {
            throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_ERROR_DUPLICATE_WORKFLOW_NAME, new Object[] {name}));
        }
        m_name = name;
        m_containerType = type;
    }

    /**
     * This constructor does not call this(ctx), so no default initial step is added; the stored
     * rows must supply one.
     */
    private Workflow(AustinContext ctx, GenWflWflWorkflow row) throws AustinException {
        m_ctx = ctx;
        m_id = row.getId();
        m_name = row.getName();
        m_containerType = ContainerTypeEnum.getEnumFromDbName(row.getContainerType());
        GenWflStpStep[] steps = GenWflStpStepTable.getByWorkflow(ctx, m_id);
        for (int i = 0; i < steps.length; i++) {
            // newStep chooses the step class from the stored kind; the nested workflow id is
            // passed for every kind.
            AbstractStep step = AbstractStep.newStep(steps[i].getKind(), steps[i].getName(), steps[i].getNestedWflId());
            step.setScriptPath(steps[i].getScriptPath());
            step.setTimeout(steps[i].getTimeout());
            // The notify column holds the addresses joined by commas, as toDB writes them, with
            // null for none; for example "a,b" gives the two addresses "a" and "b".
            String[] addresses = steps[i].getNotify() == null ? new String[0] : steps[i].getNotify().split(",");
            for (int j = 0; j < addresses.length; j++) {
                step.addEntryNotification(addresses[j]);
            }
            addStep(step);
        }
        // Exit rows name their step and the next step by name, so they can only be applied once
        // all steps are in the map.
        GenWflSxvStepExitValue[] exits = GenWflSxvStepExitValueTable.getByWorkflow(ctx, m_id);
        for (int i = 0; i < exits.length; i++) {
            ((AbstractStep) getStep(exits[i].getStepName())).addExit(exits[i].getExitValue(), exits[i].getNextStepName());
        }
        GenWflSpfStepPerformer[] performers = GenWflSpfStepPerformerTable.getByWorkflow(ctx, m_id);
        for (int i = 0; i < performers.length; i++) {
            ((AbstractStep) getStep(performers[i].getStepName())).addPerformer(new WorkflowPerformer(ctx,
                    performers[i].getPerformerId(), WorkflowPerformerTypeEnum.getEnumFromIntValue(performers[i].getType())));
        }
    }

    /** The company's workflow of that name, or null (a failure to read it is logged). */
    public static IWorkflow getByName(AustinContext ctx, String name) {
        // Only AustinException is caught; a missing workflow and a failed read both give null, so
        // callers cannot tell them apart.
        try {
            GenWflWflWorkflow row = GenWflWflWorkflowTable.getByName(ctx, ctx.getCompanyId(), name);
            return row == null ? null : new Workflow(ctx, row);
        } catch (AustinException e) {
            logger.error("Workflow " + name + " could not be read", e);
            return null;
        }
    }

    /** The company's workflow with that id, or null (a failure to read it is logged). */
    public static IWorkflow getById(AustinContext ctx, int id) {
        try {
            GenWflWflWorkflow row = GenWflWflWorkflowTable.getById(ctx, ctx.getCompanyId(), id);
            return row == null ? null : new Workflow(ctx, row);
        } catch (AustinException e) {
            logger.error("Workflow " + id + " could not be read", e);
            return null;
        }
    }

    /** Deletes the workflow with its steps; one that an area or a nested step uses throws. */
    public static void delByName(AustinContext ctx, String name) throws AustinException {
        // An unknown name does nothing rather than throwing.
        GenWflWflWorkflow row = GenWflWflWorkflowTable.getByName(ctx, ctx.getCompanyId(), name);
        if (row != null) {
            delById(ctx, row.getId());
        }
    }

    public static void delById(AustinContext ctx, int id) throws AustinException {
        GenWflWflWorkflowTable.delById(ctx, ctx.getCompanyId(), id);
    }

    public int getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public ContainerTypeEnum getContainerType() {
        return m_containerType;
    }

    public IWorkflowStep getInitialStep() {
        // Scans the steps in the order they were added and returns the first InitialStep, or null
        // when there is none.
        for (Iterator it = m_steps.values().iterator(); it.hasNext();) {
            IWorkflowStep step = (IWorkflowStep) it.next();
            if (step instanceof InitialStep) {
                return step;
            }
        }
        return null;
    }

    public IWorkflowStep getStep(String name) {
        return (IWorkflowStep) m_steps.get(name);
    }

    public void addStep(IWorkflowStep step) {
        ((AbstractStep) step).setWorkflowId(m_id);
        // A step whose name is already present replaces the old one; a LinkedHashMap keeps the old
        // key's position in the order.
        m_steps.put(step.getName(), step);
    }

    public void toDB() throws AustinException {
        // First save: the id comes from the sequence and the workflow row is inserted before any
        // step row refers to it.
        if (m_id < 0) {
            m_id = GenWflWflWorkflowTable.getSequence(m_ctx);
            GenWflWflWorkflowTable.insert(m_ctx, new GenWflWflWorkflow(m_ctx.getCompanyId(), m_id, m_name, m_containerType.db));
        } else {
            // On a later save the stored step rows are deleted so that the inserts below do not
            // duplicate them.
            GenWflStpStepTable.delByWorkflow(m_ctx, m_id);
        }
        for (Iterator it = m_steps.values().iterator(); it.hasNext();) {
            AbstractStep step = (AbstractStep) it.next();
            // Steps added before the first save still carry -1; this gives them the real id.
            step.setWorkflowId(m_id);
            ArrayList addresses = step.getEntryNotifications();
            // Non-nested steps store -1 as nested workflow id, and an empty notification list is
            // stored as null.
            GenWflStpStepTable.insert(m_ctx, new GenWflStpStep(m_id, step.getName(), step.getKind(), step.getScriptPath(),
                    step instanceof NestedWorkflowStep
                            ? ((NestedWorkflowStep) step).getNestedWorkflowId() : -1,
                    step.getTimeout(), addresses.isEmpty() ? null : String.join(",", addresses)));
        }
        // A second pass, so every step row exists before any exit value or performer that names a
        // step is written.
        for (Iterator it = m_steps.values().iterator(); it.hasNext();) {
            AbstractStep step = (AbstractStep) it.next();
            for (Iterator ex = step.getExitValues().iterator(); ex.hasNext();) {
                String exitValue = (String) ex.next();
                ArrayList next = step.getNextSteps(exitValue);
                // The loop always runs at least once: an exit value with no next steps gives one
                // row with a null next step, and one with next steps [A, B] gives two rows.
                for (int i = 0; i == 0 || i < next.size(); i++) {
                    GenWflSxvStepExitValueTable.insert(m_ctx, new GenWflSxvStepExitValue(m_id, step.getName(), exitValue,
                            next.isEmpty() ? null : (String) next.get(i)));
                }
            }
            for (Iterator pf = step.getPerformers().iterator(); pf.hasNext();) {
                WorkflowPerformer performer = (WorkflowPerformer) pf.next();
                // The performer type is stored by its number, which the row constructor turns back
                // with getEnumFromIntValue.
                GenWflSpfStepPerformerTable.insert(m_ctx, new GenWflSpfStepPerformer(m_id, step.getName(),
                        performer.getType().num, performer.getId()));
            }
        }
    }
}
