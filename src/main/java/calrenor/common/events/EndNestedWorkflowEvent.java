/*
 * Moves a set of entries out of a nested workflow into one or more destination steps of a
 * collaboration area, recording history and updating each entry's step row. For each destination
 * it logs an event, inserts a row for every entry at the destination path unless one exists,
 * removes the source row only for the first destination, and then marks every destination row
 * available. When the handler opened the transaction itself, it commits after each stage and rolls
 * back on AustinException. A Nested destination yields a LeaveStepEvent that is posted only after
 * that destination's entries are available. Finally each entry is told it entered a step.
 */
package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.enum_.gen.WorkflowStepExitValueEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntry;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.util.Checks;

import java.util.Iterator;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.ColAreaHistory;
import calrenor.common.CollaborationArea;
import calrenor.common.WorkflowDeadline;
import calrenor.common.steps.FixitStep;
import calrenor.common.steps.NestedWorkflowStep;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;
import calrenor.interfaces.IWorkflowStep;

/**
 * Entries came out of a nested workflow and go into the destination step(s).
 * If a destination is itself a Nested step, a LeaveStepEvent is posted for it.
 */
public class EndNestedWorkflowEvent extends EnterStepsEvent
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/calrenor/common/events/EndNestedWorkflowEvent.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * The event acts as its own handler, and handleEvent narrows the argument to this type before
   * running the static logic.
   */
  public IWorkflowEventHandler getHandler()
  {
    return this;
  }

  public void handleEvent(IWorkflowEvent event) throws AustinException
  {
    // Passing any event that is not an EndNestedWorkflowEvent fails here with a
    // ClassCastException.
    staticEventHandler((EndNestedWorkflowEvent) event);
  }

  public static void staticEventHandler(EndNestedWorkflowEvent event)
            throws AustinException
  {
    AustinContext context = event.getContext();
    int companyId = context.getCompanyId();
    ICollaborationArea colArea = event.getCollaborationArea();
    int caId = colArea.getId();

    IEntrySet entrySet = event.getEntrySet();

    IStepAtPath sourceStepAtPath = event.getSourceStepAtPath();
    // With no source step, sourcePathId takes Checks.PATH_ID_DEFAULT_VALUE; the source-row delete
    // below is skipped in that case anyway.
    int sourcePathId = (sourceStepAtPath != null) ? sourceStepAtPath.getId() : Checks.PATH_ID_DEFAULT_VALUE;

    IStepAtPath[] destStepsAtPaths = event.getDestinationStepsAtPaths();
    if (null == destStepsAtPaths)
    {
      String errmsg = "destinationStepsAtPaths unexpectedly null";
      throw new AustinException(errmsg);
    }

    int[] entryIds = entrySet.getIdSource().getIds();
    //an array of entryIds in the order of entrySet elements; needed for notifications
    String[] entryKeys = new String[entrySet.getSize()];

    int entryId = 0;

    boolean startedTrans = false;
    try
    {
      // A transaction is opened only when none is active, and startedTrans then gates every
      // commit, reopen and rollback, so inside a caller's transaction nothing is committed here.
      if (!context.getDBContext().inTransaction())
      {
        context.getDBContext().useTransaction();
        startedTrans = true;
      }
      for (int i = 0 ; i < destStepsAtPaths.length; i++)
      {
        // True only for the first destination; this gates the source-row delete. With destinations
        // A and B, entries leave the source while moving into A, and B gets its own rows without a
        // second delete.
        boolean cameResultOfSplit = (i == 0);
        IStepAtPath destStepAtPath = destStepsAtPaths[i];
        IWorkflowStep destStep = destStepAtPath.getStep();

        // The deadline goes into newly inserted rows; a null result gives the default path id and
        // a null date.
        WorkflowDeadline.StepAtPathIdAndDate spid = WorkflowDeadline.effectiveDeadline(context, colArea, destStepAtPath);

        EndNestedWorkflowEvent gen_event = null;
        // With two or more destinations, a new event naming only this destination is logged, so
        // each history record has one target; with a single destination the incoming event is
        // logged as is.
        if (2 <= destStepsAtPaths.length)
        {
          gen_event = new EndNestedWorkflowEvent(context, colArea, entrySet,
                                                 "",
                                                 sourceStepAtPath,
                                                 new IStepAtPath[] {destStepAtPath});
          logger.debug("EndNestedWorkflowEvent generates exploded event for logging = " + gen_event);  
        }
        else
        {
          gen_event = event;
          logger.debug("EndNestedWorkflowEvent = " + gen_event);  
        }
        ColAreaHistory.logColAreaEntryEvent(gen_event);

        // commit the logged history event
        if (startedTrans) {context.getDBContext().commit();}
        
        // A new transaction is opened right after each commit so the following work is still
        // transactional.
        if (startedTrans) {context.getDBContext().useTransaction();}

        GenWflCaeCollAreaEntry gen_colAreaStep = null;
        for (int j = 0; j < entryIds.length; j++)
        {
          entryId = entryIds[j];
          entryKeys[j] = String.valueOf(entryId);
          gen_colAreaStep = null;
          // The destination row is read with a lock for update, keyed by area, the destination's
          // path db id, and entry.
          gen_colAreaStep = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(context,
                                                companyId,
                                                caId,
                                                destStepAtPath.getPathDb().getId(),
                                                entryId);
          if (gen_colAreaStep == null)
          {
            // there was no row
            String initialData = CollaborationArea.caeRowInitialData(destStep);
            // New rows start unavailable ('N') with initial data from the destination step; the
            // second loop then makes them visible.
            GenWflCaeCollAreaEntryTable.insert(context,
          new GenWflCaeCollAreaEntry(companyId, caId, entryId, destStepAtPath.getPathDb().getId(), (spid!=null)?spid.getId():Checks.PATH_ID_DEFAULT_VALUE, (spid!=null)?spid.getDate():null, initialData, 'N'));
          } // end entry row needed to be inserted
          else
          {
            // does not need to be inserted
            gen_colAreaStep.getData();
          }

          // the source row is removed only for the first destination
          if (((sourceStepAtPath!=null) && (cameResultOfSplit)))
          {
            GenWflCaeCollAreaEntryTable.delByCaStepPathIdEntryId(context, companyId,
          colArea.getId(), sourcePathId, entryId);
          }
          // Committing per entry makes each entry's move durable on its own, so a later failure
          // rolls back only the work since the last commit.
          if (startedTrans) {context.getDBContext().commit();}
          if (startedTrans) {context.getDBContext().useTransaction();}
        } // end entries loop

        LeaveStepEvent leavingStepEvent = null;
        // a Nested destination step is left right away
        if (destStep instanceof NestedWorkflowStep)
        {
          // all instaEvent Nested steps exit via DONE
          entrySet.setExitValues(WorkflowStepExitValueEnum.DONE_ENUM.db);
          leavingStepEvent = new LeaveStepEvent(context, colArea, entrySet, "", destStepAtPath);
          // copy the priorStepAtPath
          leavingStepEvent.setPriorStepAtPath(sourceStepAtPath);
          logger.debug("EndNestedWorkflowEvent for NestedWorkflowStep, leave evt= " + leavingStepEvent);
        } else if ((destStep instanceof FixitStep) && (1 < destStepAtPath.pathDepth()))
        {
          // a nested FixitStep is an error
          String errStr = ("Unexpected (destStep instanceof FixitStep) && (1 < destStepAtPath.pathDepth()), destStep=" + destStepAtPath.getPath());
          throw new AustinException(errStr);
        }

        ////////////// make the entries available at their new step //////////
        for (int j = 0; j < entryIds.length; j++)
        {
          entryId = entryIds[j];
          // The rows inserted by the first loop are looked up again; a missing row is treated as
          // an error rather than inserted.
          gen_colAreaStep = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryIdForUpdate(context,
                                                companyId,
                                                caId,
                                                destStepAtPath.getId(),
                                                entryId);
          if (gen_colAreaStep == null)
          {
            String errStr = "EndNestedWorkflowEvent got null caeEntry for path=" +destStepAtPath.getPath() + " (id=" + destStepAtPath.getId() + "), entryId=" + entryId;
            throw new AustinException(errStr);
          } // end entry row missing
          else
          {
            // reaching step, allow access
            gen_colAreaStep.setAvailable('Y');

            // update the row
            GenWflCaeCollAreaEntryTable.updateAvailability(context, gen_colAreaStep);
            
            // When this method opened the transaction, each availability change is committed
            // separately before the next entry.
            if (startedTrans) {context.getDBContext().commit();}
            if (startedTrans) {context.getDBContext().useTransaction();}
          } // end entry row needed to be updated
        } // end entries loop

        // post the leave event once the entries are available
        if (leavingStepEvent != null)
        {
          // The leave event is posted inside the destination loop, so each Nested destination gets
          // its own event before the next destination is processed.
          context.getWorkflowMgr().postEvent(leavingStepEvent);
        } // end new step is Nested step

      } // end dest paths loop
      // Closes the transaction reopened after the last per-entry commit.
      if (startedTrans) {context.getDBContext().commit();}

      // done, leave the destination steps' entries to rest with the availability set
      // and notify them of their new step
      Iterator iter = entrySet.getIterator();
      // Notification runs once per entry, however many destinations there were, and only after the
      // final commit.
      while (iter.hasNext())
      {
        ((IEntry)iter.next()).notifyEnteredStep();
      }
    } // end transaction aware
    catch (AustinException e)
    {
      // Rollback undoes only work since the last commit; history and rows committed earlier
      // remain, and exceptions other than AustinException skip this block.
      if (startedTrans) {context.getDBContext().rollback();}
      throw e;
    }
  }

  /**
   * Adds PRIOR_STEP, and COMMENT when non-empty, to the attribute map only when a source step
   * exists, and returns the first destination's path text as the logged target; for a
   * single-destination event built in the handler, that is its only destination.
   */
  public String tweakAttributesForLogging(java.util.HashMap attrsMap) throws AustinException
  {
    IStepAtPath sourceStepAtPath = this.getSourceStepAtPath();
    IStepAtPath[] destStepsAtPaths = this.getDestinationStepsAtPaths();
    java.util.ArrayList arrlist = null;

    if (destStepsAtPaths == null)
    {
      String errmsg = "destinationStepsAtPaths unexpectedly null";
      throw new AustinException(errmsg);
    }

    if (sourceStepAtPath != null)
    {
      arrlist = new java.util.ArrayList();
      arrlist.add(sourceStepAtPath.getPathAsText());
      attrsMap.put("PRIOR_STEP", arrlist);
      // Events built in the handler pass an empty comment, so their history carries no COMMENT
      // attribute.
      if (this.getComment().length()>0)
      {
        arrlist = new java.util.ArrayList();
        arrlist.add(this.getComment());
        attrsMap.put("COMMENT", arrlist);
      }
    }
    // return just the first destination
    return destStepsAtPaths[0].getPathAsText();
  }

  /**
   * Delegates all state to EnterStepsEvent, then replaces the ENTERSTEPS type set there with
   * ENDNESTEDWORKFLOW so history records this kind of event.
   */
  public EndNestedWorkflowEvent(AustinContext context, 
                           ICollaborationArea colArea,
                           IEntrySet entrySet,
                           String str,
                           IStepAtPath sourceStepAtPath,
                           IStepAtPath[] destStepsAtPaths)
  {
    super(context, colArea, entrySet, str, sourceStepAtPath, destStepsAtPaths);
    super.setEventType(ColAreaEventTypeEnum.ENDNESTEDWORKFLOW_ENUM);
  }
}
