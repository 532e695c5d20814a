/*
 * Sets the deadline of one entry at one workflow step in a collaboration area. Four children,
 * evaluated in order, give the area, the entry, the step path string and the new Date. The step
 * path is resolved to an id under the area's workflow, and the matching row is read for update
 * inside a transaction, given the new deadline and written back. The result is Boolean.FALSE after
 * an exception inside the try, which is printed and rolled back, and Boolean.TRUE otherwise,
 * including when no row matched.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.gendb.GenWflCaeCollAreaEntry;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.interpreter.interfaces.IOperation;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import cyvalor.interfaces.IEntry;

import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;

public class SetStepEntryTimeoutOperation extends COperation
{
  private static final String cvsHeader = "$Header: /cvs/repo/austin/src/java/austin/interpreter/operation/Attic/SetStepEntryTimeoutOperation.java,v 1.1.2.1 2003/07/11 23:45:28 devuser Exp $";
  private static final String cvsTagName = "$Name:  $";

  protected IOperation m_iopColAreaObj;

  protected IOperation m_iopEntryObj;

  protected IOperation m_iopStepPathObj;

  protected IOperation m_iopDateObj;

  /**
   * Holds the list passed to _init; initFields starts it as an empty list.
   */
  protected ArrayList alParams = new ArrayList();

  public void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopColAreaObj = (IOperation) alParams.get(0);
    m_iopEntryObj = (IOperation) alParams.get(1);
    m_iopStepPathObj = (IOperation) alParams.get(2);
    m_iopDateObj = (IOperation) alParams.get(3);
    this.alParams = alParams;
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    ICollaborationArea caObj = (ICollaborationArea) m_iopColAreaObj
        .invoke(hmVars);
    int caId = caObj.getId();
    AustinContext context = (AustinContext) getVariable(hmVars,
        ScriptContextEnum.CTX_ENUM.db);

    IEntry entryObj = (IEntry) m_iopEntryObj.invoke(hmVars);
    int entryId = entryObj.getId();

    String stepPath = (String) m_iopStepPathObj.invoke(hmVars);
    // The row lookup below works by id, so the path string is converted to its step path id under
    // the area's workflow id.
    int stepPathId = (new StepAtPath(context, stepPath, caObj.getWorkflow()
        .getId())).getId();

    Date timeoutDate = (Date) m_iopDateObj.invoke(hmVars);

    try
    {
      System.out
          .println(new StringBuffer().append("SetStepEntryTimeoutOperation, ")
              .append("colArea=").append(caObj.getName()).append(", entry=")
              .append(entryId).append(", stepPath=").append(stepPath).append(
                  ", timeoutDate=").append(timeoutDate).toString());

      // lock the row
      context.getDBContext().useTransaction();

      // The lookup keys on company id, area id, step path id and entry id, and runs after
      // useTransaction so the row stays locked until the commit or rollback below.
      GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable
          .getByCaStepPathIdEntryIdForUpdate(context,
              context.getCompanyId(), caId, stepPathId, entryId);
      if (caeDb != null)
      {
        System.out.println(new StringBuffer().append(
            "SetStepEntryTimeoutOperation, ").append("caeDb=").append(caeDb)
            .toString());
        Date oldDeadline = caeDb.getDeadline();

        caeDb.setDeadline(timeoutDate);

        if (oldDeadline == null)
        {
          // there was no prior deadline, so this call has established the
          // first one
          System.out.println("SetStepEntryTimeoutOperation, "
              + "found null deadline, setting CA to be deadline source");
          // Only a first deadline resets the deadline step path id to
          // Checks.PATH_ID_DEFAULT_VALUE; when a prior deadline exists, that id is left as it was.
          caeDb.setDeadlineStepPathId(Checks.PATH_ID_DEFAULT_VALUE);
        }
        else
          System.out.println(new StringBuffer().append(
              "SetStepEntryTimeoutOperation, ").append(
              "found prior deadline=").append(oldDeadline).toString());

        GenWflCaeCollAreaEntryTable.updateDeadline(context, caeDb);
        
        context.getDBContext().commit();
      }
      else
      {
        // No matching row: the transaction opened above is rolled back so it is not left open, and
        // TRUE is still returned.
        context.getDBContext().rollback();
      }

    }
    catch (Exception e)
    {
      e.printStackTrace(System.err);
      // Rollback releases the row lock and any partial update; exceptions thrown before the try,
      // such as from a null child result, are not caught here and propagate.
      context.getDBContext().rollback();
      return Boolean.FALSE;
    }

    return Boolean.TRUE;
  }

  private final void initFields()
  {
    this.alParams = new ArrayList();
  }

  public SetStepEntryTimeoutOperation()
  {
    initFields();
  }


}
