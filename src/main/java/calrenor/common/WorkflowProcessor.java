/*
 * Runs workflow event handlers in one of two ways: on the caller's thread through handleEvent, or
 * on a background thread that drains a queue filled by postEvent. The queue and both flags are
 * static, so every instance, such as the one WorkflowMgr holds, posts into the same queue the
 * running thread reads from. startEngine starts a new thread only while m_started is false.
 * stopEngine only sets a flag that run checks between events, and run's finally block clears
 * m_started so a later startEngine can start a new thread.
 */
package calrenor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.Queue;

import calrenor.common.events.AbstractWorkflowEvent;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;

public class    WorkflowProcessor extends Thread {


    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/calrenor/common/WorkflowProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Shared by all instances. It is typed for IWorkflowEvent, but getNextEvent casts each entry
     * to AbstractWorkflowEvent, so queued events must be of that class.
     */
    static Queue workflowEventQueue = new Queue();

    private static volatile boolean m_stopEngine = false;
    public static volatile boolean m_started = false;

    /************************************************************************
     * Method  run
     *
     * override in order to handle the events
     *
     ***********************************************************************/

    public void run() {
        try {
            // The stop flag is read only here, before each pull. A stop request therefore takes
            // effect only after the current event finishes and the loop comes round again.
            while (!m_stopEngine && !this.isInterrupted()) {
                AbstractWorkflowEvent oEvent = getNextEvent();
                IWorkflowEventHandler oEventHandler = oEvent.getHandler();
                // A failing handler is logged and skipped so the loop goes on with the next event.
                // An exception from getNextEvent or getHandler is outside this try and ends the
                // thread.
                try {
                    oEventHandler.handleEvent(oEvent);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    System.err.println(new StringBuffer("Failed to handle event \n").append(oEvent).toString());
                }
            }
            System.err.println("\n\n WorkflowProcessor was STOPPED");
        }
        finally {
            // Cleared on every exit so that startEngine can start a fresh thread.
            m_started = false;
        }
    }

    /************************************************************************
     * Method  startEngine
     *
     ***********************************************************************/

    public static synchronized void startEngine() {
        // The stop flag is cleared before m_started is checked. A stop requested while the old
        // thread is still running is therefore cancelled, and that thread keeps going instead of a
        // new one being started.
        m_stopEngine = false;
        if (!m_started) {
            m_started = true;
            new WorkflowProcessor().start();
        }
    }


    /************************************************************************
     * Method  stopEngine
     *
     ***********************************************************************/

    public static void stopEngine() {
        m_stopEngine = true;
    }

    /************************************************************************
     * Method  postEvent
     * puts the new event into the workflow event queue
     *
     * @param   oEvent
     *
     ***********************************************************************/

    public void postEvent(IWorkflowEvent oEvent) throws AustinException {
        // Returns right after queueing; the handler runs later on the background thread, and its
        // failures are only logged there, never thrown back to this caller.
        workflowEventQueue.put(oEvent);
    }

    /************************************************************************
     * Method  handleEvent
     * executes the events handler - used by workflowMgr (synchronously)
     *
     * @param   oEvent
     *
     ***********************************************************************/

    public void handleEvent(IWorkflowEvent oEvent) throws AustinException {
        AustinContext oCtx = oEvent.getContext();
        // The perf-log iteration brackets the handler. Catching the handler's exceptions below
        // lets endIteration still run when the handler fails.
        oCtx.getPerfLog().beginIteration("WorkflowProcessor.handleEvent");

        IWorkflowEventHandler oEventHandler = oEvent.getHandler();
        try {
            oEventHandler.handleEvent(oEvent);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Failed to handle event \n").append(oEvent).toString());
        }
        oCtx.getPerfLog().endIteration("WorkflowProcessor.handleEvent");
    }

    /************************************************************************
     * Method  getNextEvent
     * gets the next event from the queue
     *
     ***********************************************************************/

    private final AbstractWorkflowEvent getNextEvent() {
        return (AbstractWorkflowEvent) workflowEventQueue.pull();
    }



}
