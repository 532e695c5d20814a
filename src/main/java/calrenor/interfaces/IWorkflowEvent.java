package calrenor.interfaces;

import austin.context.AustinContext;

/**
 * An event that moves entries in a collaboration area; its handler does the work.
 */
public interface IWorkflowEvent {

    AustinContext getContext();

    IWorkflowEventHandler getHandler();
}
