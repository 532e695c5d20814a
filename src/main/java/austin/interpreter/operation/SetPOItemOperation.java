/*
 * Adds an item to an IPO: child 0 is evaluated first to get the IPO, then child 1 yields the
 * IPOItem, which is passed to putItem; the result is always null, so only the side effect matters.
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPO;
import trigo_orders.interfaces.IPOItem;

public class SetPOItemOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SetPOItemOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  IOperation m_iopPO;
  IOperation m_iopPOItem;

  /**
   * Requires at least two parameters; ArrayList.get throws IndexOutOfBoundsException when fewer
   * are given.
   */
  public void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopPO = (IOperation) alParams.get(0);
    m_iopPOItem = (IOperation) alParams.get(1);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    IPO po = (IPO) m_iopPO.invoke(hmVars);

    IPOItem poItem = (IPOItem) m_iopPOItem.invoke(hmVars);

    po.putItem(poItem);

    return null;
  }
}
