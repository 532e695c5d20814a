/*
 * Applies NOT, NEG, INC or DEC to the single child's result. NOT applies only to Boolean, while
 * NEG, INC and DEC apply only to Double and Integer, each keeping its type. Every other pairing of
 * value type and op code returns null instead of failing.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class UnaryOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/UnaryOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public static final int NEG = 0;

  public static final int NOT = 1;

  public static final int INC = 2;

  public static final int DEC = 3;

  protected int m_op;

  protected IOperation m_iop1;

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    Object oLeft = m_iop1.invoke(hmVars);

    if (oLeft instanceof Boolean)
    {
      boolean b = ((Boolean) oLeft).booleanValue();
      switch (m_op)
      {
      case NOT:
        // A switch with no matching case falls through to the null return at the end of the
        // method.
        return new Boolean(!b);
      }
    }
    else
      if (oLeft instanceof java.lang.Double)
      {
        double l = ((Number) oLeft).doubleValue();
        switch (m_op)
        {
        case NEG:
          return new Double(-l);
        case INC:
          return new Double(l + 1.);
        case DEC:
          return new Double(l - 1.);
        }
      }
      else
        if (oLeft instanceof java.lang.Integer)
        {
          int l = ((Number) oLeft).intValue();
          switch (m_op)
          {
          case NEG:
            // Integer arithmetic wraps, so NEG of Integer.MIN_VALUE stays MIN_VALUE and INC of
            // Integer.MAX_VALUE gives MIN_VALUE.
            return new Integer(-l);
          case INC:
            return new Integer(l + 1);
          case DEC:
            return new Integer(l - 1);
          }
        }
    return null;
  }

  public UnaryOperation(int op, IOperation iop1)
      throws austin.error.AustinException
  {
    m_alChildren = new ArrayList<IOperation>();
    m_alChildren.add(iop1);

    m_op = op;
    m_iop1 = iop1;

    // For a constant child the result is computed once here with null variables, which _invoke
    // hands only to the child, and is stored in m_oConstantValue.
    if (iop1.isConstant())
    {
      try
      {
        m_oConstantValue = _invoke(null);
        // The flag is set only after _invoke succeeds, so a failed fold leaves the operation
        // non-constant.
        m_bConstant = true;
      }
      catch (AustinException e)
      {
        // cannot be folded; evaluated at run time instead
      }
    }
  }


}
