package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Assigns the child's result to a named variable and returns it, so an assignment can also be used
 * as a value.
 */
public class SetOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SetOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  // names of obj to create
  String m_sObjName;
  // op to get the data
  IOperation m_iop;
  // if true then create variable otherwise set it (ie: use existing if its
  // there)
  boolean m_bCreate;

  public static final boolean B_CREATE = true;

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    Object dst = m_iop.invoke(hmVars);
    if (m_bCreate)
      createVariable(hmVars, m_sObjName, dst);
    else
      setVariable(hmVars, m_sObjName, dst);
    return dst;
  }

  /**
   * This form sets an existing variable rather than creating a new one.
   */
  public SetOperation(String sObjName, IOperation iop)
      throws austin.error.AustinException
  {
    this(sObjName, iop, false);
  }

  public SetOperation(String sObjName, IOperation iop, boolean bCreate)
      throws austin.error.AustinException
  {
    // The value operation is registered as the only child.
    m_alChildren = new ArrayList<IOperation>();
    m_alChildren.add(iop);
    m_sObjName = sObjName;
    m_iop = iop;
    m_bCreate = bCreate;
  }
}
