package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.enum_.gen.WorkflowStepExitValueEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntry;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.ColAreaHistory;
import calrenor.common.CollaborationArea;
import calrenor.common.WorkflowDeadline;
import calrenor.common.steps.AbstractStep;
import calrenor.common.steps.AutomatedStep;
import calrenor.common.steps.FixitStep;
import calrenor.common.steps.MergeStep;
import calrenor.common.steps.NestedWorkflowStep;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;
import calrenor.interfaces.IWorkflowStep;

/**
 * Something came out of a step and went into a new step(s)
 */
public class EnterStepsEvent extends AbstractWorkflowEvent implements IWorkflowEventHandler
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/calrenor/common/events/EnterStepsEvent.java#9 $";
  private static final String cvsTagName = "$Name:  $";

  public IWorkflowEventHandler getHandler()
  {
    return this;
  }

  public void handleEvent(IWorkflowEvent event) throws AustinException
  {
    staticEventHandler((EnterStepsEvent) event);
  }

  /**
   * Moves the entry set into every destination step and processes each destination in order. The
   * entries are notified once, after the final commit.
   */
  public static void staticEventHandler(EnterStepsEvent event)
            throws AustinException
  {
    AustinContext context = event.getContext();

    IEntrySet entrySet = event.getEntrySet();

    ICollaborationArea colArea = event.getCollaborationArea();

    IStepAtPath[] destStepsAtPaths = event.getDestinationStepsAtPaths();
    if (null == destStepsAtPaths)
    {
      String errmsg = "destinationStepsAtPaths unexpectedly null";
      throw new AustinException(errmsg);
    }

    // unique entry DB key (String), mapped by entryId, needed repeatedly because of possible dest exploding
    HashMap entryKeysMap = new java.util.HashMap(entrySet.getSize());
    Iterator iter = entrySet.getIterator();
    while (iter.hasNext())
    {
      IEntry entry = (IEntry)iter.next();
      entryKeysMap.put(String.valueOf(entry.getId()), entry.getPrimaryKey());
    }

    boolean startedTrans = false;
    try
    {
      if (!context.getDBContext().inTransaction())
      {
        context.getDBContext().useTransaction();
        startedTrans = true;
      }

      for (int i = 0 ; i < destStepsAtPaths.length; i++)
      {
        // Each destination after the first gets a cloned entry set on the event, because entry
        // sets take on the status of the step they entered. The local entrySet stays the original.
        if (i > 0)
        {
          // For the case where there is more than one destination, we must get a new entry set
          // because the entry sets take on status of the entry entrance
          // CLONE entry so that each event gets its own entry set.
          event.setEntrySet( AbstractEntrySet.cloneEntrySet(event.getContext(),
                                     colArea.getContainer(),
                                     entrySet.getIterator(),
                                     false,
                                     true,
                                     true) );
        }   // end making entries for explosion
        // processDestinationStep reads the entry set from the event, so it sees the clone for i >
        // 0.
        processDestinationStep(event, startedTrans, i, entryKeysMap);
      } // end dest paths loop
      if (startedTrans) {context.getDBContext().commit();}

      // done, leave the destination steps' entries to rest with the availability set
      // and notify them of their new step
      iter = entrySet.getIterator();
      while (iter.hasNext())
      {
        ((IEntry)iter.next()).notifyEnteredStep();
      }
    } // end transaction aware
    catch (AustinException e)
    {
      if (startedTrans) {context.getDBContext().rollback();}
      throw e;
    }
  }

  public EnterStepsEvent(AustinContext context, 
                           ICollaborationArea colArea,
                           IEntrySet entrySet,
                           String str,
                           IStepAtPath sourceStepAtPath,
                           IStepAtPath[] destStepsAtPaths)
  {
    super(context, colArea, entrySet, str, sourceStepAtPath, destStepsAtPaths);
    super.setEventType(ColAreaEventTypeEnum.ENTERSTEPS_ENUM);
  }



  /**
   * For one destination: deadline, history log and commit, per-entry row creation, IN script,
   * email, entrance handling, availability, then the leave event. Entries stay unavailable until
   * entrance handling is done.
   */
  public static void processDestinationStep(EnterStepsEvent event, boolean startedTrans, int pathIx, HashMap entryKeysMap)
            throws AustinException
  {
    AustinContext context = event.getContext();
    int companyId = context.getCompanyId();
  
    ICollaborationArea colArea = event.getCollaborationArea();
    int caId = colArea.getId();
    IEntrySet entrySet = event.getEntrySet();
    int[] entryIds = entrySet.getIdSource().getIds();
    IStepAtPath destStepsAtPaths[] = event.getDestinationStepsAtPaths();
    IStepAtPath sourceStepAtPath = event.getSourceStepAtPath();
    int sourcePathId = (sourceStepAtPath != null) ? sourceStepAtPath.getId() : Checks.PATH_ID_DEFAULT_VALUE;
    int entryId = 0;

    // an array of entry keys in the order of entrySet elements; needed for notifications
    String[] entryKeys = new String[entrySet.getSize()];

    // Only the first destination may delete the source row.
    boolean cameResultOfSplit = (pathIx == 0);

    WorkflowDeadline.StepAtPathIdAndDate spid = null;


    IStepAtPath destStepAtPath = destStepsAtPaths[pathIx];
    IWorkflowStep destStep = destStepAtPath.getStep();

    spid = WorkflowDeadline.effectiveDeadline( context, colArea, destStepAtPath );

    EnterStepsEvent gen_event = null;
    // Logging is per destination, as in EndNestedWorkflowEvent.
    if (2 <= destStepsAtPaths.length)
    {
      gen_event = new EnterStepsEvent(context, colArea, entrySet,
                                      "",
                                      sourceStepAtPath,
                                      new IStepAtPath[] {destStepAtPath});
      logger.debug("EnterStepsEvent generate exploded event, evt=" + gen_event);
    }
    else
    {
      gen_event = event;
    }
    // log this event
    ColAreaHistory.logColAreaEntryEvent(gen_event);

    // commit the logged event
    if (startedTrans) {context.getDBContext().commit();}

    ////////////// create or update new step-entry tuple in a separate trans ///////////////
    for (int j = 0; j < entryIds.length; j++)
    {
      entryId = entryIds[j];
      // entryKeys follows entryIds order, which is the order the email notification receives.
      entryKeys[j] = (String) entryKeysMap.get(String.valueOf(entryId));
      if (startedTrans) {context.getDBContext().useTransaction();}
      entryEnterStep(entryId, spid, event, startedTrans, destStepAtPath, cameResultOfSplit);
      if (startedTrans) {context.getDBContext().commit();}
    } // end entry ids loop, i.e. all entries have had an entry in the CAE created

    if (startedTrans) {context.getDBContext().useTransaction();}

    // The IN script runs only for steps with a script path. Any exception is logged and swallowed,
    // so a failing script does not stop the entry.
    if (destStepAtPath.getStep().getScriptPath() != null)
    {
      try
      {
        logger.debug("Running IN() script function for step full path=" + 
                      destStepAtPath.getPathAsText());
        event.runScriptFunction(destStepAtPath.getStep(), "IN", destStepAtPath.getPathAsText());
      }
      catch(Exception e)
      {
        logger.error("IN() script execution exception=" + e + 
                       ", event=" + event);
      }
    }

    if (startedTrans) {context.getDBContext().commit();}

    // for each destination step, send entrance to notify step (role) members' inboxes
    ((AbstractStep)destStep).sendEmailNotification(destStep.getEntryNotifications(),
                                         "into",
                                         colArea.getName(),
                                         entryKeys,
                                         destStepAtPath.getPathAsText());

////////////// perform entrance processing ///////////////
    LeaveStepEvent leavingStepEvent = handleStepEntrance(event, startedTrans, destStepAtPath);
///////////////////////////////////////////////////////


////////////// make entries available, in a separate trans ///////////////
    for (int j = 0; j < entryIds.length; j++)
    {
      entryId = entryIds[j];
      if (startedTrans) {context.getDBContext().useTransaction();}
      makeEntryAvailable(entryId, event, startedTrans, destStepAtPath);
      if (startedTrans) {context.getDBContext().commit();}
    } // end entry ids loop

    // post the leave event once the entries are available
    if (leavingStepEvent != null)
    {
      // The leave event is posted after availability so the next step sees available entries.
      context.getWorkflowMgr().postEvent(leavingStepEvent);
    } // end new step is left right away
  }

  /**
   * Nested starts a nested workflow with exit value DONE. Fixit deeper than one level throws, and
   * at depth 1 entries are made unique. Merge increments the count in each row. Returns the event
   * to post, or null.
   */
  public static LeaveStepEvent handleStepEntrance(EnterStepsEvent event, boolean startedTrans, IStepAtPath destStepAtPath)
          throws AustinException
  {
    AustinContext context = event.getContext();
    int companyId = context.getCompanyId();
  
    ICollaborationArea colArea = event.getCollaborationArea();
    int caId = colArea.getId();
    IEntrySet entrySet = event.getEntrySet();
    int[] entryIds = entrySet.getIdSource().getIds();

    IStepAtPath sourceStepAtPath = event.getSourceStepAtPath();
    int sourcePathId = (sourceStepAtPath != null) ? sourceStepAtPath.getId() : Checks.PATH_ID_DEFAULT_VALUE;

    IWorkflowStep destStep = destStepAtPath.getStep();

    LeaveStepEvent leavingStepEvent = null;
    // a Nested destination step begins the nested workflow
    if (destStep instanceof NestedWorkflowStep)
    {
      // all instaEvent Nested steps exit via DONE
      entrySet.setExitValues(WorkflowStepExitValueEnum.DONE_ENUM.db);
      // BeginNestedWorkflowEvent is held as a LeaveStepEvent and posted by the caller after
      // availability.
      leavingStepEvent = new BeginNestedWorkflowEvent(context, colArea, entrySet, "", destStepAtPath);
      // copy the priorStepAtPath
      leavingStepEvent.setPriorStepAtPath(sourceStepAtPath);
      logger.debug("EnterStepsEvent destStep instanceof NestedWorkflowStep, generates event="+ leavingStepEvent);
    }
    else if ((destStep instanceof FixitStep))
    {
      if (1 < destStepAtPath.pathDepth())
      {
        String errStr = "Unexpected (destStep instanceof FixitStep) && (1 < destStepAtPath.pathDepth()), destStep=" + destStepAtPath.getPath();
        throw new AustinException(errStr);
      }
      if ((1 == destStepAtPath.pathDepth()))
      {
        AbstractStep.makeUnique(context, colArea, entrySet, destStepAtPath);
      }
    }
    // for merge, count the incoming entries in the CAE row data
    else if (destStep instanceof MergeStep)
    {
      int destStepId = destStepAtPath.getPathDb().getId();

      int[] mergeEntryIds = entrySet.getIdSource().getIds();
      int entryId = 0;
        
      GenWflCaeCollAreaEntry gen_colAreaStep = null;
      for (int j = 0; j < mergeEntryIds.length; j++)
      {
        entryId = mergeEntryIds[j];
        if (startedTrans) {context.getDBContext().useTransaction();}
        // Lookup entry in colArea step context, will always be there
        gen_colAreaStep = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(context, companyId, caId, destStepAtPath.getId(), entryId);

        if (gen_colAreaStep == null)
        {
          // there was no row
          String errStr = "unexpected absence of CAE row for destStepAtPath=" +destStepAtPath.getPath() + ", entryId=" + entryId;
          throw new AustinException(errStr);
        } // end entry row missing
        else
        {
          // increment UpLink data
          int upLinkCount = Integer.parseInt(gen_colAreaStep.getData());
          upLinkCount++;
          gen_colAreaStep.setData(String.valueOf(upLinkCount));

          // update the row
          GenWflCaeCollAreaEntryTable.updateData(context, gen_colAreaStep);
          if (startedTrans) {context.getDBContext().commit();}
        } // end entry row needed to be updated
      } // end entries loop
    }

    // This is a separate if, not an else branch, so its event replaces any event set above.
    if (destStep instanceof AutomatedStep)
    {
      // automated steps are left right away
      ArrayList sepExV = new ArrayList(destStep.getExitValues());
      leavingStepEvent = new LeaveStepEvent(context, colArea, entrySet, "", destStepAtPath);
      logger.debug("EnterStepsEvent destStep instanceof AutomatedStep, generates event="+ leavingStepEvent);
    }

    return leavingStepEvent;
  }

  /**
   * Marks one entry's row available and throws if the row is missing. When startedTrans is set, it
   * commits and leaves a new transaction open.
   */
  public static void makeEntryAvailable(int entryId, EnterStepsEvent event, boolean startedTrans, IStepAtPath destStepAtPath)
          throws AustinException
  {
    AustinContext context = event.getContext();
    int companyId = context.getCompanyId();
  
    int caId = event.getCollaborationArea().getId();
    IEntrySet entrySet = event.getEntrySet();

    IStepAtPath sourceStepAtPath = event.getSourceStepAtPath();
    int sourcePathId = (sourceStepAtPath != null) ? sourceStepAtPath.getId() : Checks.PATH_ID_DEFAULT_VALUE;

    GenWflCaeCollAreaEntry gen_colAreaStep = null;
    gen_colAreaStep = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(context, companyId, caId, destStepAtPath.getId(), entryId);
    if (gen_colAreaStep == null)
    {
      String errStr = "EnterStepsEvent got null caeEntry for path=" +destStepAtPath.getPath() + " (id=" + destStepAtPath.getId() + "), entryId=" + entryId;
      throw new AustinException(errStr);
    } // end entry row missing
    else
    {
      // allow access
      gen_colAreaStep.setAvailable('Y');

      // update the row
      GenWflCaeCollAreaEntryTable.updateAvailability(context, gen_colAreaStep);
      if (startedTrans) {context.getDBContext().commit();}

      if (startedTrans) {context.getDBContext().useTransaction();}

    } // end entry row needed to be updated
  }

  /**
   * Inserts a destination row only when none exists; an existing row is left unchanged. With
   * startedTrans set, it commits and reopens a transaction for the caller.
   */
  public static void entryEnterStep(int entryId, WorkflowDeadline.StepAtPathIdAndDate spid, EnterStepsEvent event, boolean startedTrans, IStepAtPath destStepAtPath, boolean cameResultOfSplit)
          throws AustinException
  {
    AustinContext context = event.getContext();
    int companyId = context.getCompanyId();
  
    ICollaborationArea colArea = event.getCollaborationArea();
    int caId = colArea.getId();
    IEntrySet entrySet = event.getEntrySet();

    IStepAtPath sourceStepAtPath = event.getSourceStepAtPath();
    int sourcePathId = (sourceStepAtPath != null) ? sourceStepAtPath.getId() : Checks.PATH_ID_DEFAULT_VALUE;

    GenWflCaeCollAreaEntry gen_colAreaStep = null;
    gen_colAreaStep = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(context, companyId, caId, destStepAtPath.getPathDb().getId(), entryId);
    if (gen_colAreaStep == null)
    {
      // there was no row
      String initialData = CollaborationArea.caeRowInitialData(destStepAtPath.getStep());
      // create a new one because we are entering
      GenWflCaeCollAreaEntryTable.insert(context,
        new GenWflCaeCollAreaEntry(companyId, caId, entryId, destStepAtPath.getPathDb().getId(), (spid!=null)?spid.getId():Checks.PATH_ID_DEFAULT_VALUE, (spid!=null)?spid.getDate():null, initialData, 'N'));
    } // end entry row needed to be inserted

    // the source row is removed only for the first destination, and only when it differs from the destination
    if ((sourceStepAtPath!=null) && (cameResultOfSplit) && (sourceStepAtPath.getId() != destStepAtPath.getId()))
    {
      GenWflCaeCollAreaEntryTable.delByCaStepPathIdEntryId(context, companyId, colArea.getId(), sourcePathId, entryId);
    }
    if (startedTrans) {context.getDBContext().commit();}

    if (startedTrans) {context.getDBContext().useTransaction();}
  }

  public String tweakAttributesForLogging(HashMap attrsMap) throws AustinException
  {
    IStepAtPath sourceStepAtPath = this.getSourceStepAtPath();
    IStepAtPath[] destStepsAtPaths = this.getDestinationStepsAtPaths();
    ArrayList arrlist = null;

    if (destStepsAtPaths == null)
    {
      String errmsg = "destinationStepsAtPaths unexpectedly null";
      throw new AustinException(errmsg);
    }

    if (sourceStepAtPath != null)
    {
      arrlist = new ArrayList();
      arrlist.add(sourceStepAtPath.getPathAsText());
      attrsMap.put("PRIOR_STEP", arrlist);
      if (this.getComment().length()>0)
      {
        arrlist = new ArrayList();
        arrlist.add(this.getComment());
        attrsMap.put("COMMENT", arrlist);
      }
    }
    // return just the first destination
    return destStepsAtPaths[0].getPathAsText();
  }
}
