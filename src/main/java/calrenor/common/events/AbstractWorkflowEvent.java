package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;
import austin.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import alsanor.interfaces.ICatalog;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;
import calrenor.interfaces.IWorkflowStep;

/**
 * The base of the workflow events: in a context, entries of a collaboration area move from a
 * step path (or from outside the workflow: null) to destination step paths, with a comment.
 */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent {

    protected static Logger logger = Logger.getLogger(AbstractWorkflowEvent.class.getName());

    private final AustinContext m_ctx;
    private final ICollaborationArea m_colArea;
    private IEntrySet m_entrySet;
    private final String m_comment;
    private final IStepAtPath m_source;
    private final IStepAtPath[] m_destinations;
    private ColAreaEventTypeEnum m_eventType;

    public AbstractWorkflowEvent(AustinContext ctx, ICollaborationArea colArea, IEntrySet entrySet, String comment,
            IStepAtPath source, IStepAtPath[] destinations) {
        m_ctx = ctx;
        m_colArea = colArea;
        m_entrySet = entrySet;
        m_comment = comment == null ? "" : comment;
        m_source = source;
        m_destinations = destinations;
    }

    public abstract IWorkflowEventHandler getHandler();

    public AustinContext getContext() {
        return m_ctx;
    }

    public ICollaborationArea getCollaborationArea() {
        return m_colArea;
    }

    public IEntrySet getEntrySet() {
        return m_entrySet;
    }

    public void setEntrySet(IEntrySet entrySet) {
        m_entrySet = entrySet;
    }

    public String getComment() {
        return m_comment;
    }

    public IStepAtPath getSourceStepAtPath() {
        return m_source;
    }

    public IStepAtPath[] getDestinationStepsAtPaths() {
        return m_destinations;
    }

    public ColAreaEventTypeEnum getEventType() {
        return m_eventType;
    }

    public void setEventType(ColAreaEventTypeEnum eventType) {
        m_eventType = eventType;
    }

    /**
     * Runs the function of the step's script (a document of the store) with the area, the entry
     * set and the step path as its arguments: function IN(colArea, entries, stepPath).
     */
    public void runScriptFunction(IWorkflowStep step, String function, String stepPath) throws AustinException {
        Script script = Script.getScript(m_ctx, m_ctx.getDocStoreMgr().get(step.getScriptPath()).getContentReader(), false);
        script.runFunction(m_ctx, function, new Object[] {m_colArea, m_entrySet, stepPath}, new HashMap());
    }

    /** Puts the comment, if any, among the attributes the history records; gives the path recorded. */
    public String tweakAttributesForLogging(HashMap attrsMap) throws AustinException {
        if (m_comment.length() > 0) {
            ArrayList list = new ArrayList();
            list.add(m_comment);
            attrsMap.put("COMMENT", list);
        }
        IStepAtPath at = m_destinations != null && m_destinations.length > 0 ? m_destinations[0] : m_source;
        return at == null ? null : at.getPathAsText();
    }

    /** A piece of an event's work on the database. */
    protected interface Work {
        void run() throws AustinException;
    }

    /**
     * Runs the work in the context's open transaction, or else in one of its own, committed after
     * the work and rolled back when it fails.
     */
    protected static void inTransaction(AustinContext context, Work work) throws AustinException {
        boolean startedTrans = !context.getDBContext().inTransaction();
        if (startedTrans) {
            context.getDBContext().useTransaction();
        }
        try {
            work.run();
            if (startedTrans) {
                context.getDBContext().commit();
            }
        } catch (AustinException e) {
            if (startedTrans) {
                context.getDBContext().rollback();
            }
            throw e;
        }
    }

    /** Posts the entering of new items of the area's catalog into the steps; gives their entry set. */
    protected static IEntrySet enterSteps(AustinContext context, ICollaborationArea colArea, List items, IStepAtPath[] dests)
            throws AustinException {
        IEntrySet set = AbstractEntrySet.getEntrySet(context, (ICatalog) colArea.getContainer(),
                (IEntry[]) items.toArray(new IEntry[items.size()]));
        context.getWorkflowMgr().postEvent(new EnterStepsEvent(context, colArea, set, "", null, dests));
        return set;
    }

    public String toString() {
        return getClass().getSimpleName() + "[area=" + m_colArea.getName() + ", entries="
                + (m_entrySet == null ? "" : Arrays.toString(m_entrySet.getIdSource().getIds())) + ", from=" + m_source
                + ", to=" + (m_destinations == null ? null : Arrays.asList(m_destinations)) + ", comment=" + m_comment + "]";
    }
}
