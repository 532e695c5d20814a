/*
 * Returns the part of the first child's string from a begin index given by the second child up to
 * an optional end index from the third, which defaults to the string's length. Begin is raised to
 * at least 0 and end lowered to at most the length, so "hello" with begin -2 and end 10 becomes
 * substring(0, 5) = "hello".
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class SubstringOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SubstringOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  // the string to extract substring from
  protected IOperation m_iopString;

  // the begin index
  protected IOperation m_iopBeginIndex;

  // the end index
  protected IOperation m_iopEndIndex;

  protected void _init(ArrayList alChildren) throws austin.error.AustinException
  {
    m_iopString = (IOperation) alChildren.get(0);
    m_iopBeginIndex = (IOperation) alChildren.get(1);
    // The end child is kept only when exactly three children are given; with any other count the
    // end defaults to the length.
    if (alChildren.size() == 3)
      m_iopEndIndex = (IOperation) alChildren.get(2);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    String sObjString = (String) m_iopString.invoke(hmVars);
    int nBeginIndex = ((Number) m_iopBeginIndex.invoke(hmVars)).intValue();
    int nEndIndex;
    if (m_iopEndIndex != null)
      nEndIndex = ((Number) m_iopEndIndex.invoke(hmVars)).intValue();
    else
      nEndIndex = sObjString.length();
    // correct begin & end index to remain within bounds
    nBeginIndex = Math.max(0, nBeginIndex);
    nEndIndex = Math.min(sObjString.length(), nEndIndex);

    // Clamping does not order the two indexes, so begin must not exceed the clamped end, or
    // String.substring throws StringIndexOutOfBoundsException.
    return sObjString.substring(nBeginIndex, nEndIndex);
  }
}
