package calrenor.interfaces;

import austin.context.AustinContext;
import austin.enum_.gen.ContainerTypeEnum;
import austin.error.AustinException;

import java.util.ArrayList;

import cyvalor.interfaces.IContainer;

/**
 * The workflows and collaboration areas of a context's company, and the running of workflow
 * events: at once on the caller's thread or queued for the engine thread.
 */
public interface IWorkflowMgr {

    void initContext(AustinContext ctx);

    void clearCollaborationAreaCache();

    void uncacheCollaborationArea(ICollaborationArea oCollaborationArea);

    /** Whether the user is one of the performers (WorkflowPerformer) or has a role that is. */
    boolean isUserPermissioned(String strUserName, ArrayList alPerformers);

    IWorkflow newWorkflow() throws AustinException;

    IWorkflow newWorkflow(String strName) throws AustinException;

    IWorkflow newWorkflow(String strName, ContainerTypeEnum oType) throws AustinException;

    IWorkflow getWorkflowByName(String strName);

    IWorkflow getWorkflowById(int iId);

    void delWorkflowByName(String strName) throws AustinException;

    void delWorkflowById(int iId) throws AustinException;

    ICollaborationArea newCollaborationArea() throws AustinException;

    ICollaborationArea newCollaborationArea(String strName, IWorkflow oWorkflow, IContainer oContainer) throws AustinException;

    ICollaborationArea getCollaborationAreaById(int iId) throws AustinException;

    ICollaborationArea getCollaborationAreaByContainer(IContainer oContainer) throws AustinException;

    ICollaborationArea[] getCollaborationAreasBySrcContainer(IContainer oContainer) throws AustinException;

    ICollaborationArea getCollaborationAreaByName(String strName) throws AustinException;

    void postEvent(IWorkflowEvent oEvent) throws AustinException;

    boolean isProcessingEventsSynchronously();

    void processEventsSynchronously(boolean bProcessEventsSync);
}
