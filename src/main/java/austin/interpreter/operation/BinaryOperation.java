package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.Const;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Applies a binary operator. Numbers give an Integer when both are Integers, a Long when both are
 * whole numbers, and a Double otherwise; + joins the texts when either side is a String; the
 * comparisons take two numbers or two Strings; == and != compare numbers by value and anything
 * else with equals; && and || take Booleans and skip the right side when the left decides. Any
 * other operand type gives null.
 */
public class BinaryOperation extends COperation
{
  public static final int MUL = 0;
  public static final int DIV = 1;
  public static final int ADD = 2;
  public static final int SUB = 3;
  public static final int LT = 4;
  public static final int LE = 5;
  public static final int GT = 6;
  public static final int GE = 7;
  public static final int EQ = 8;
  public static final int NE = 9;
  public static final int AND = 10;
  public static final int OR = 11;

  protected int m_op;

  protected IOperation m_iop1;

  protected IOperation m_iop2;

  protected Object _invoke(HashMap hmVars) throws AustinException
  {
    Object oLeft = m_iop1.invoke(hmVars);
    if (m_op == AND || m_op == OR)
    {
      if (!(oLeft instanceof Boolean))
        return null;
      if (((Boolean) oLeft).booleanValue() == (m_op == OR))
        return oLeft;
      Object oRight = m_iop2.invoke(hmVars);
      return oRight instanceof Boolean ? oRight : null;
    }
    Object oRight = m_iop2.invoke(hmVars);
    if (m_op == EQ || m_op == NE)
      return Boolean.valueOf(isEqual(oLeft, oRight) == (m_op == EQ));
    if (m_op == ADD && (oLeft instanceof String || oRight instanceof String))
      return toText(oLeft) + toText(oRight);
    if (oLeft instanceof Number && oRight instanceof Number)
    {
      if (oLeft instanceof Double || oRight instanceof Double)
      {
        double l = ((Number) oLeft).doubleValue();
        double r = ((Number) oRight).doubleValue();
        switch (m_op)
        {
        case MUL: return new Double(l * r);
        case DIV: return new Double(l / r);
        case ADD: return new Double(l + r);
        case SUB: return new Double(l - r);
        }
        return compare(Double.compare(l, r));
      }
      long l = ((Number) oLeft).longValue();
      long r = ((Number) oRight).longValue();
      long res;
      switch (m_op)
      {
      case MUL: res = l * r; break;
      // Whole numbers divide without a fraction; dividing by 0 throws ArithmeticException.
      case DIV: res = l / r; break;
      case ADD: res = l + r; break;
      case SUB: res = l - r; break;
      default: return compare(Long.compare(l, r));
      }
      // Integer results wrap as Java int arithmetic does.
      if (oLeft instanceof Integer && oRight instanceof Integer)
        return new Integer((int) res);
      return new Long(res);
    }
    if (oLeft instanceof String && oRight instanceof String)
      return compare(((String) oLeft).compareTo((String) oRight));
    return null;
  }

  /** The result of a comparison operator for a compareTo result; null for other operators. */
  private Boolean compare(int c)
  {
    switch (m_op)
    {
    case LT: return Boolean.valueOf(c < 0);
    case LE: return Boolean.valueOf(c <= 0);
    case GT: return Boolean.valueOf(c > 0);
    case GE: return Boolean.valueOf(c >= 0);
    }
    return null;
  }

  private static boolean isEqual(Object oLeft, Object oRight)
  {
    if (oLeft instanceof Number && oRight instanceof Number)
      return ((Number) oLeft).doubleValue() == ((Number) oRight).doubleValue();
    return oLeft == null ? oRight == null : oLeft.equals(oRight);
  }

  /** A value as text, a Double without exponent as WriteOperation writes it. */
  private static String toText(Object o)
  {
    return o instanceof Double ? Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.format(((Double) o).doubleValue()) : o + "";
  }

  public BinaryOperation(int op, IOperation iop1, IOperation iop2)
      throws AustinException
  {
    m_alChildren = new ArrayList<IOperation>();
    m_alChildren.add(iop1);
    m_alChildren.add(iop2);

    m_op = op;
    m_iop1 = iop1;
    m_iop2 = iop2;

    // Folds two constant operands once, with no variables, as UnaryOperation does.
    if (iop1.isConstant() && iop2.isConstant())
    {
      try
      {
        m_oConstantValue = _invoke(null);
        m_bConstant = true;
      }
      catch (AustinException | RuntimeException e)
      {
        // cannot be folded (e.g. 1/0); the error comes when the script runs
      }
    }
  }
}
