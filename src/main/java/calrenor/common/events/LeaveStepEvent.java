package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntryTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.ColAreaHistory;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;
import calrenor.interfaces.IWorkflowStep;

/**
 * Entries leave a step: each with the exit value the entry set gives it, or else the step's first
 * one, to the steps of the same workflow that exit value leads to (an exit value the step does not
 * have is refused, and no entry moves). Where it leads nowhere, the entries come out of a nested
 * workflow into the nested step, or, at the top, leave the workflow.
 */
public class LeaveStepEvent extends AbstractWorkflowEvent implements IWorkflowEventHandler {
    private IStepAtPath m_priorStepAtPath;

    public LeaveStepEvent(AustinContext context, ICollaborationArea colArea, IEntrySet entrySet, String str, IStepAtPath stepAtPath) {
        super(context, colArea, entrySet, str, stepAtPath, null);
        super.setEventType(ColAreaEventTypeEnum.LEAVESTEP_ENUM);
    }

    /** The step path the entries came from into the step they leave. */
    public void setPriorStepAtPath(IStepAtPath priorStepAtPath) {
        m_priorStepAtPath = priorStepAtPath;
    }

    /** Puts the prior step path, if any, and the comment among the attributes the history records. */
    public String tweakAttributesForLogging(HashMap attrsMap) throws AustinException {
        if (m_priorStepAtPath != null) {
            ArrayList list = new ArrayList();
            list.add(m_priorStepAtPath.getPathAsText());
            attrsMap.put("PRIOR_STEP", list);
        }
        return super.tweakAttributesForLogging(attrsMap);
    }

    public IWorkflowEventHandler getHandler() {
        return this;
    }

    public void handleEvent(IWorkflowEvent event) throws AustinException {
        staticEventHandler((LeaveStepEvent) event);
    }

    public static void staticEventHandler(LeaveStepEvent event) throws AustinException {
        AustinContext context = event.getContext();
        ICollaborationArea colArea = event.getCollaborationArea();
        IStepAtPath from = event.getSourceStepAtPath();
        IWorkflowStep step = from.getStep();
        IEntrySet entrySet = event.getEntrySet();

        Iterator exits = step.getExitValues().iterator();
        String defaultExit = exits.hasNext() ? (String) exits.next() : null;
        LinkedHashMap groups = new LinkedHashMap();
        for (Iterator it = entrySet.getIterator(); it.hasNext();) {
            IEntry entry = (IEntry) it.next();
            String exit = entrySet.getExitValue(entry.getId());
            exit = (exit != null) ? exit : defaultExit;
            if (exit != null && !step.getExitValues().contains(exit)) {
                throw new AustinException("The step " + from.getPathAsText() + " has no exit value [" + exit + "]");
            }
            if (!groups.containsKey(exit)) {
                groups.put(exit, new ArrayList());
            }
            ((ArrayList) groups.get(exit)).add(entry);
        }

        String path = from.getPathAsText();
        String parentPath = path.substring(0, path.lastIndexOf('/'));
        int workflowId = colArea.getWorkflow().getId();
        for (Iterator it = groups.entrySet().iterator(); it.hasNext();) {
            Map.Entry group = (Map.Entry) it.next();
            IEntrySet set = AbstractEntrySet.cloneEntrySet(context, colArea.getContainer(), ((ArrayList) group.getValue()).iterator(),
                                                                                                          false, false, false);
            ArrayList next = (group.getKey() == null) ? new ArrayList() : step.getNextSteps((String) group.getKey());
            if (!next.isEmpty()) {
                IStepAtPath[] dests = new IStepAtPath[next.size()];
                for (int i = 0; i < dests.length; i++) {
                    dests[i] = new StepAtPath(context, parentPath + "/" + next.get(i), workflowId);
                }
                context.getWorkflowMgr().postEvent(new EnterStepsEvent(context, colArea, set, event.getComment(), from, dests));
            } else if (from.pathDepth() > 1) {
                // the end of a nested workflow: back into the nested step
                context.getWorkflowMgr().postEvent(new EndNestedWorkflowEvent(context, colArea, set, event.getComment(), from,
                                                                                      new IStepAtPath[] {new StepAtPath(context, parentPath, workflowId)}));
            } else {
                // the end of the workflow: the entries leave it
                event.setEntrySet(set);
                ColAreaHistory.logColAreaEntryEvent(event);
                int[] ids = set.getIdSource().getIds();
                for (int i = 0; i < ids.length; i++) {
                    GenWflCaeCollAreaEntryTable.delByCaStepPathIdEntryId(context, context.getCompanyId(), colArea.getId(), from.getId(), ids[i]);
                }
            }
        }
    }
}
