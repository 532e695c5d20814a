package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ToNumberOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ToNumberOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  // op to convert string to integer
  public static final int TOINTEGER = 0;

  // op to convert string to double
  public static final int TODOUBLE = 1;

  protected int m_op;

  protected IOperation m_iop;

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    AustinContext db = (AustinContext) getVariable(hmVars,
        ScriptContextEnum.CTX_ENUM.db);
    try
    {
      // Integers go through Double parsing, so "3.9" gives 3 and "-3.9" gives -3 because intValue
      // truncates toward zero, values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE,
      // and a null child result becomes "null" and fails to parse.
      if (TOINTEGER == m_op)
        return new Integer(
            (new Double(String.valueOf(m_iop.invoke(hmVars)))).intValue());
      else if (TODOUBLE == m_op)
        return (new Double(String.valueOf(m_iop.invoke(hmVars))));
      else return null;
    }
    catch (NumberFormatException e)
    {
      e.printStackTrace();
      throw new AustinException(e);
    }
  }

  /**
   * The child is kept both in m_alChildren and in m_iop, which _invoke evaluates.
   */
  public ToNumberOperation(int op, IOperation iop)
      throws austin.error.AustinException
  {
    m_alChildren = new ArrayList<IOperation>();
    m_alChildren.add(iop);

    m_op = op;
    m_iop = iop;
  }


}
