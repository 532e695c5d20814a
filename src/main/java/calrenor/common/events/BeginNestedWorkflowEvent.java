/*
 * When entries enter a nested-workflow step, this event moves them into the initial step of the
 * nested workflow, at a child path below the nested step's path. The handler loads the nested
 * workflow, builds that child step path, builds an entry set in the area's container from this
 * event's entries, and posts an EnterStepsEvent from the nested step to that one destination,
 * passing the comment on.
 */
package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.error.AustinException;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.Workflow;
import calrenor.common.steps.NestedWorkflowStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowEvent;

/**
 * Entries that entered a nested step go on into the initial step of its workflow.
 */
public class BeginNestedWorkflowEvent extends LeaveStepEvent {
    public BeginNestedWorkflowEvent(AustinContext context, ICollaborationArea colArea, IEntrySet entrySet, String str,
                                                                    IStepAtPath stepAtPath) {
        super(context, colArea, entrySet, str, stepAtPath);
        // The type set here is what the area history records for this event.
        super.setEventType(ColAreaEventTypeEnum.BEGINNESTEDWORKFLOW_ENUM);
    }

    public void handleEvent(IWorkflowEvent event) throws AustinException {
        // The event passed in must be a BeginNestedWorkflowEvent, or the cast throws.
        staticEventHandler((BeginNestedWorkflowEvent) event);
    }

    public static void staticEventHandler(BeginNestedWorkflowEvent event) throws AustinException {
        AustinContext context = event.getContext();
        ICollaborationArea colArea = event.getCollaborationArea();
        IStepAtPath nested = event.getSourceStepAtPath();
        // The source step must be a NestedWorkflowStep; Workflow.getById gives null when the
        // nested workflow cannot be read.
        IWorkflow workflow = Workflow.getById(context, ((NestedWorkflowStep) nested.getStep()).getNestedWorkflowId());
        // The path is built with the id of the area's own workflow, not of the nested one.
        IStepAtPath first = new StepAtPath(context, StepAtPath.getChildPath(context, nested.getPathAsText(), workflow.getInitialStep()),
                                                                              colArea.getWorkflow().getId());
        // The new event gets a set built by cloneEntrySet over this event's entries, not this
        // event's own set object.
        IEntrySet set = AbstractEntrySet.cloneEntrySet(context, colArea.getContainer(), event.getEntrySet().getIterator(),
                                                                                                      false, false, false);
        context.getWorkflowMgr().postEvent(new EnterStepsEvent(context, colArea, set, event.getComment(), nested,
                                                                              new IStepAtPath[] {first}));
    }
}
