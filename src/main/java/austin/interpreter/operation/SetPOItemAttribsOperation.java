/*
 * Hands a copy of an attribute map to an IPOItem: child 0 yields the item, child 1 a HashMap, and
 * a shallow clone of that map goes to setAttributes so later changes to the script's map do not
 * reach the item; the result is always null.
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPOItem;

public class SetPOItemAttribsOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SetPOItemAttribsOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  IOperation m_iopPOItem;
  IOperation m_iopPOItemAttribs;

  public void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopPOItem = (IOperation) alParams.get(0);
    m_iopPOItemAttribs = (IOperation) alParams.get(1);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    IPOItem poItem = (IPOItem) m_iopPOItem.invoke(hmVars);
    // A result that is not a HashMap fails this cast, and a null result fails at the clone call.
    HashMap hmAttribs = (HashMap) ((HashMap) m_iopPOItemAttribs
        .invoke(hmVars)).clone();

    poItem.setAttributes(hmAttribs);

    return null;
  }
}
