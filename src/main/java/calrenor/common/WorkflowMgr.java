package calrenor.common;

import austin.context.AustinContext;
import austin.enum_.gen.ContainerTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenSecRolRole;
import austin.gendb.GenSecScuUser;
import austin.gendb.GenSecScuUserTable;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.interfaces.IContainer;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowMgr;

/**
 * Hands out workflows and collaboration areas for one context and keeps per-instance caches of
 * collaboration areas. Event processing is shared by every instance through the static processor
 * below.
 */
public class WorkflowMgr implements IWorkflowMgr {

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/calrenor/common/WorkflowMgr.java#1 $";
    private static final String cvsTagName = "$Name:  $";


    // ----- Class Data -----

    /** instance of the workflow object processor */
    private static WorkflowProcessor workflowProcessor = new WorkflowProcessor();

    // ----- Instance data -----

    /** instance of Austin Context used for database access */
    AustinContext m_ctx;
    /** flag, indicating wether workflow events should be executed synchronously */
    private boolean m_bProcessEventsSync;
    /**  cache of CollaborationArea objects, indexed by source container type and id */
    private HashMap m_hmSrcContainerIdType;
    /**  cache of CollaborationArea object, indexed by destination container type and id */
    private HashMap m_hmDstContainerIdType;
    /**  cache of CollaborationArea object, indexed by ca's id */
    private HashMap m_hmCaId;
    /**  cache of Workflow object, indexed by workflow's id */
    private HashMap m_hmWorkflowId;
    /**  cache of CollaborationArea object, indexed by ca's name */
    private HashMap m_hmCaName;
    
    // ----- Class methods -----
    static {
        // Loading this class starts the single background engine thread, so queued events are
        // drained from then on, even before any manager is constructed.
        WorkflowProcessor.startEngine();
    }
    
    // ----- Instance methods -----
    /************************************************************************
     * Method  initContext
     *
     * @param   ctx
     *
     ***********************************************************************/

    public void initContext(AustinContext ctx) {
        // Every lookup and factory method passes this context on. It is null after construction,
        // so this must be called before any of them.
        m_ctx = ctx;
    }


    /************************************************************************
     * Method  clearCollaborationAreaCache
     *
     ***********************************************************************/

    public void clearCollaborationAreaCache() {
        // After clearing, each lookup goes to the database once and refills its cache.
        m_hmSrcContainerIdType.clear();
        m_hmDstContainerIdType.clear();
        m_hmCaId.clear();
        m_hmWorkflowId.clear();
        m_hmCaName.clear();
    }


    /************************************************************************
     * Method  cacheCollaborationArea
     * caches the specified collaboration area object (single)
     *
     * @param   oCollaborationArea
     *
     ***********************************************************************/

    private final void cacheCollaborationArea(ICollaborationArea oCollaborationArea) {

        if (oCollaborationArea == null) {
            return;
        }

        // Indexes the area by destination container, id and name, but not by source container. The
        // source index holds whole arrays and is filled only by the array overload.
        IContainer oContainer = oCollaborationArea.getContainer();
        // The key is the container type's string form directly followed by the container id.
        // Lookups and uncacheCollaborationArea build the key the same way.
        m_hmDstContainerIdType.put(new StringBuffer().append(oContainer.getType()).append(oContainer.getId()).toString(),oCollaborationArea);
        // Ids are keyed by their decimal string, e.g. id 42 is stored under "42", which matches
        // getCollaborationAreaById.
        m_hmCaId.put(new StringBuffer().append(oCollaborationArea.getId()).toString(),oCollaborationArea);
        m_hmCaName.put(oCollaborationArea.getName(),oCollaborationArea);
    }


    /************************************************************************
     * Method  cacheCollaborationArea
     * caches the specified collaboration area object
     *
     * @param   arrCollaborationArea
     *
     ***********************************************************************/

    private final void cacheCollaborationArea(ICollaborationArea[] arrCollaborationArea) {

        // Empty results are not cached, so a source container with no areas is looked up in the
        // database on every call.
        if (arrCollaborationArea == null  ||  arrCollaborationArea.length==0) {
            return;
        }

        // The whole array is keyed by the first element's source container. This relies on all
        // elements sharing one source, as they do when they come from getBySrcContainer.
        IContainer oContainer = arrCollaborationArea[0].getSrcContainer();
        m_hmSrcContainerIdType.put(new StringBuffer().append(oContainer.getType()).append(oContainer.getId()).toString(),arrCollaborationArea);

        // Each element is also put into the single-area indexes, so later lookups by id, name or
        // destination container hit the cache.
        for (int i=0; i<arrCollaborationArea.length; i++) {
            cacheCollaborationArea(arrCollaborationArea[i]);
        }
    }


    /************************************************************************
     * Method  uncacheCollaborationArea
     * removes the specified collaboration area object from all caches
     *
     * @param   oCollaborationArea
     *
     ***********************************************************************/

    public void uncacheCollaborationArea(ICollaborationArea oCollaborationArea) {

        if (oCollaborationArea == null) {
            return;
        }
        IContainer oContainer = oCollaborationArea.getContainer();
        IContainer oSrcContainer = oCollaborationArea.getSrcContainer();
        // Removing by the source key drops the whole cached array for that source container, so
        // the next by-source lookup rereads every area of it.
        m_hmDstContainerIdType.remove(new StringBuffer().append(oContainer.getType()).append(oContainer.getId()).toString());
        m_hmSrcContainerIdType.remove(new StringBuffer().append(oSrcContainer.getType()).append(oSrcContainer.getId()).toString());
        m_hmCaId.remove(new StringBuffer().append(oCollaborationArea.getId()).toString());
        m_hmCaName.remove(oCollaborationArea.getName());
    }


    /************************************************************************
     * Method  isUserPermissioned
     * checks if the specified user is permissioned
     * to perform the activity
     *
     * @param   strUserName     user name
     * @param   alPerformers   	list of activity's performers
     *
     ***********************************************************************/

    public boolean isUserPermissioned(String strUserName, ArrayList alPerformers) {

        GenSecScuUser oUser 	= null;
        // retreive user from db
        try {
            // Any failure while reading the user is treated like an unknown user, so the method
            // returns false instead of throwing.
            oUser = GenSecScuUserTable.getByUserCompany(m_ctx, strUserName, m_ctx.getCompanyId());
        }
        catch (Exception e) {
        }

        if (oUser == null) {
            return false;
        }
        // retreive all user's roles
        GenSecRolRole[] arrRoles = m_ctx.getSecurityContext().getRolesForUser(oUser.getUserId(), oUser.getCompanyId());

        // create list of role names
        ArrayList alRoles = new ArrayList(arrRoles.length);

        // Null role entries are skipped so they cannot match a role performer.
        for (int i=0; i<arrRoles.length; i++) {
            if (arrRoles[i] != null) {
                alRoles.add(arrRoles[i].getRoleName());
            }
        }

        boolean isPermissioned = false;

        // go through all performers
        // if user id is in the list directly
        // or user's role is in the list
        // the user is permissioned
        WorkflowPerformer oPerformer;
        // Returns true at the first matching performer. Null entries and performer types other
        // than 0 and 1 never match, so an empty list means not permissioned.
        for (int i=0; i<alPerformers.size(); i++) {
            oPerformer = (WorkflowPerformer) alPerformers.get(i);
            if (oPerformer != null) {
                switch (oPerformer.getType().num) {
                case 0: // user performer
                    // A user performer matches on id alone; its name is not compared.
                    if (oPerformer.getId() == oUser.getUserId()) {
                        return true;
                    }
                    break;
                case 1: // role performer
                    // A role performer matches on role name, not on role id.
                    if (alRoles.contains(oPerformer.getRoleName())) {
                        return true;
                    }
                    break;
                }
            }
        }
        return isPermissioned;
    }


    /************************************************************************
     * Method  newWorkflow
     * returns new workflow object
     *
     ***********************************************************************/

    public IWorkflow newWorkflow() throws AustinException {
        return new Workflow(m_ctx);
    }


    /************************************************************************
     * Method  newWorkflow
     * returns new workflow object
     * @param   strName        Name
     *
     ***********************************************************************/

    public IWorkflow newWorkflow(String strName) throws AustinException {
        // Without a type argument the workflow is created for the catalog container type.
        return new Workflow(m_ctx, strName, ContainerTypeEnum.CATALOG_ENUM);
    }


    /************************************************************************
     * Method  newWorkflow
     * returns new workflow object
     *
     * @param   strName        Name
     * @param   oType          Container Type
     *
     ***********************************************************************/

    public IWorkflow newWorkflow(String strName, ContainerTypeEnum oType) throws AustinException {
        return new Workflow(m_ctx, strName, oType);
    }


    /************************************************************************
     * Method  getWorkflowByName
     * returns workflow object by name
     *
     * @param   strName
     *
     ***********************************************************************/

    public IWorkflow getWorkflowByName(String strName) {
        return Workflow.getByName(m_ctx, strName);
    }


    /************************************************************************
     * Method  getWorkflowById
     * returns workflow object by id
     *
     * @param   iId
     *
     ***********************************************************************/

    public IWorkflow getWorkflowById(int iId) {
        return Workflow.getById(m_ctx, iId);
    }


    /************************************************************************
     * Method  delWorkflowByName
     * deletes workflow object by name
     *
     * @param   strName
     *
     ***********************************************************************/

    public void delWorkflowByName(String strName) throws AustinException {
        Workflow.delByName(m_ctx, strName);
    }


    /************************************************************************
     * Method  delWorkflowById
     * deletes workflow object by id
     *
     * @param  iId
     *
     ***********************************************************************/

    public void delWorkflowById(int iId) throws AustinException {
        Workflow.delById(m_ctx, iId);
    }


    /************************************************************************
     * Method  newCollaborationArea
     * returns new collaboration area object
     *
     ***********************************************************************/

    public ICollaborationArea newCollaborationArea() throws AustinException {
        return new CollaborationArea(m_ctx);
    }


    /************************************************************************
     * Method  newCollaborationArea
     * returns new collaboration area object
     *
     * @param   strName
     * @param   oWorkflow
     * @param   oContainer
     *
     ***********************************************************************/

    public ICollaborationArea newCollaborationArea(String strName, IWorkflow oWorkflow, IContainer oContainer) throws AustinException {
        return new CollaborationArea(m_ctx, strName, oWorkflow, oContainer);
    }


    /************************************************************************
     * Method  getCollaborationAreaById
     * retrieves collaboration area by db id
     *
     * @param   iId   db id
     *
     ***********************************************************************/

    public ICollaborationArea getCollaborationAreaById(int iId) throws AustinException {
        // A miss goes to the database. A null result is not cached, so an unknown id reaches the
        // database on each call.
        ICollaborationArea tag = (ICollaborationArea) m_hmCaId.get(new StringBuffer().append(iId).toString());
        if (tag == null) {
            tag = CollaborationArea.getById(m_ctx, iId);
            cacheCollaborationArea(tag);
        }
        return tag;
    }


    /************************************************************************
     * Method  getCollaborationAreaByContainer
     * retrieves collaboration area by container
     *
     * @param   oContainer   Entity
     *
     ***********************************************************************/

    public ICollaborationArea getCollaborationAreaByContainer(IContainer oContainer) throws AustinException {
        // Same key form as cacheCollaborationArea. The container must not be null, since its type
        // and id are read first.
        ICollaborationArea oCollaborationArea = (ICollaborationArea) m_hmDstContainerIdType.get(new StringBuffer().append(oContainer.getType()).append(oContainer.getId()).toString());
        if (oCollaborationArea == null) {
            oCollaborationArea = CollaborationArea.getByContainer(m_ctx, oContainer);
            cacheCollaborationArea(oCollaborationArea);
        }
        return oCollaborationArea;
    }


    /************************************************************************
     * Method  getCollaborationAreasBySrcContainer
     * retrieves collaboration areas by source container
     *
     * @param   oContainer   Entity
     *
     ***********************************************************************/

    public ICollaborationArea[] getCollaborationAreasBySrcContainer(IContainer oContainer) throws AustinException {
        // The cached array itself is returned, so callers share it with the cache.
        ICollaborationArea[] arrCollaborationArea = (ICollaborationArea[]) m_hmSrcContainerIdType.get(new StringBuffer().append(oContainer.getType()).append(oContainer.getId()).toString());
        if (arrCollaborationArea == null) {
            arrCollaborationArea = CollaborationArea.getBySrcContainer(m_ctx, oContainer);
            cacheCollaborationArea(arrCollaborationArea);
        }
        return arrCollaborationArea;
    }


    /************************************************************************
     * Method  getCollaborationAreaByName
     * retrieves collaboration area by name
     *
     * @param   strName
     *
     ***********************************************************************/

    public ICollaborationArea getCollaborationAreaByName(String strName) throws AustinException {
        // A name miss is looked up in the database and, when found, is also cached under its id
        // and destination container.
        ICollaborationArea oCollaborationArea = (ICollaborationArea) m_hmCaName.get(strName);
        if (oCollaborationArea == null) {
            oCollaborationArea = CollaborationArea.getByName(m_ctx, strName);
            cacheCollaborationArea(oCollaborationArea);
        }
        return oCollaborationArea;
    }


    /************************************************************************
     * Method  postEvent
     * calls workflowProcessor's to handle the event either synchronously
     * or by putting it to the workflow event queue
     *
     * @param   oEvent
     *
     ***********************************************************************/

    public void postEvent(IWorkflowEvent oEvent) throws AustinException {

        // In sync mode the handler runs on the caller's thread before this returns, and the
        // processor logs handler exceptions rather than passing them on. Otherwise the event is
        // only queued for the engine thread.
        if (isProcessingEventsSynchronously()) {
            workflowProcessor.handleEvent(oEvent);
        }
        else {
            workflowProcessor.postEvent(oEvent);
        }
    }


    /************************************************************************
     * Method  isProcessingEventsSynchronously
     * returns a boolean (bProcessEventsSync),
     * indicating wether workflow events should be executed synchronously
     *
     * @return  bProcessEventsSync  true  - sync, false  - async (queued)
     *
     ***********************************************************************/

    public boolean isProcessingEventsSynchronously() {
        return m_bProcessEventsSync;
    }


    /************************************************************************
     * Method  processEventsSynchronously
     * sets a boolean (bProcessEventsSync),
     * indicating wether workflow events should be executed synchronously
     *
     * @param   bProcessEventsSync  true  - sync, false  - async (queued)
     *
     ***********************************************************************/

    public void processEventsSynchronously(boolean bProcessEventsSync) {
        m_bProcessEventsSync = bProcessEventsSync;
    }


    /************************************************************************
     * Method  initFields
     * initializes all fields
     *
     ***********************************************************************/

    private final void initFields() {
        m_ctx				        = null;
        // Events are queued by default until processEventsSynchronously(true) is called.
        m_bProcessEventsSync        = false;
        m_hmSrcContainerIdType      = new HashMap();
        m_hmDstContainerIdType      = new HashMap();
        m_hmCaId                    = new HashMap();
        m_hmWorkflowId              = new HashMap();
        m_hmCaName                  = new HashMap();
    }

    /************************************************************************
     * Method  WorkflowMgr constructor
     ***********************************************************************/

    public  WorkflowMgr() {
        initFields();
    }

}
