/*
 * Runs the single child statement block inside a database transaction from the script context:
 * useTransaction before the block and commit after it returns. Any Throwable from the block or
 * from commit is printed, the transaction is rolled back, and the error is rethrown wrapped in
 * AustinException. On success the operation returns null.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class UseTransactionOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/UseTransactionOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  IOperation m_iopStmts;

  protected void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopStmts = (IOperation) alParams.get(0);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    AustinContext context = (AustinContext) getVariable(hmVars,
        ScriptContextEnum.CTX_ENUM.db);
    try
    {
      // use a transaction 
      context.getDBContext().useTransaction();
      m_iopStmts.invoke(hmVars);
      // commit
      context.getDBContext().commit();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      context.getDBContext().rollback();
      throw new AustinException(e);
    }
    return null;
  }

}
