/*
 * Runs a script loop by testing the condition child before each pass and running the body child
 * while the test yields true, then returning null. Break, continue and return inside the body
 * arrive as ReturnBreakContinueException. The loop turns them into leaving, moving on to the next
 * test, or rethrowing.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WhileOperation extends COperation
{
  // constants:
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WhileOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  // members:
  IOperation m_iopCond;
  IOperation m_iopWhileStmts;

  // methods:
  protected Object _invoke( HashMap p_hmVarSpace)
    throws AustinException
  {
    // A frame is pushed once, before the first condition test, not once per pass.
    pushStackFrame( p_hmVarSpace);

    // The condition must yield a Boolean; a null result throws NullPointerException and any other
    // type ClassCastException.
    while (((Boolean)m_iopCond.invoke( p_hmVarSpace)).booleanValue())
      try
      {
        m_iopWhileStmts.invoke( p_hmVarSpace);
      }
      catch (ReturnBreakContinueException e)
      {
        // Return is checked first so it leaves this loop and reaches whatever encloses it, instead
        // of being absorbed here.
        if (e.isReturn())
          throw e;
        if (e.isBreak())
          break;
        if (e.isContinue())
          continue;
      }

    return null;
  }

  // construction:
  public WhileOperation( IOperation p_iopCond,
                         IOperation p_iopWhileStmts) throws AustinException
  {
    // The children list holds the condition first and the body second.
    m_alChildren = new ArrayList();
    m_alChildren.add( p_iopCond);
    m_alChildren.add( p_iopWhileStmts);
    m_iopCond = p_iopCond;
    m_iopWhileStmts = p_iopWhileStmts;
  }
}
