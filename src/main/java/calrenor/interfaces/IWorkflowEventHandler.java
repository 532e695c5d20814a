package calrenor.interfaces;

import austin.error.AustinException;

/**
 * Does the work of a workflow event, in the event's context.
 */
public interface IWorkflowEventHandler {

    void handleEvent(IWorkflowEvent event) throws AustinException;
}
