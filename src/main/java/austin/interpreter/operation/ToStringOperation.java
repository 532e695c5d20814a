/*
 * Returns the child's result in its toString() form, passing null through unchanged rather than
 * turning it into the string "null". The child is kept both in m_iop, which _invoke uses, and in
 * the m_alChildren list the constructor creates.
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ToStringOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ToStringOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  protected IOperation m_iop;

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    Object oResult = m_iop.invoke(hmVars);
    if (oResult != null)
      return oResult.toString();
    return oResult;
  }

  public ToStringOperation(IOperation iop) throws austin.error.AustinException
  {
    m_alChildren = new ArrayList<IOperation>();
    m_alChildren.add(iop);

    m_iop = iop;
  }

}
