/*
 * Writes the text form of one value to a writer, followed by the suffix in m_sAppend, and flushes.
 * The suffix is empty unless a subclass sets it, as the line-writing subclass does. The children
 * are the writer first and the value second.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.Const;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteOperation extends COperation
{
  // constants:
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  // members:
  protected IOperation m_iopOut;
  protected IOperation m_iop;
  /**
   * Suffix added after every written value; initMembers sets it to empty, so plain writes add
   * nothing.
   */
  protected String m_sAppend;

  // methods:
  protected void _init( ArrayList p_alExpressions)
    throws AustinException
  {
    m_iopOut = (IOperation)p_alExpressions.get(0);
    m_iop = (IOperation)p_alExpressions.get(1);
  }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)getVariable( p_hmIntVarSpace,
                                                    ScriptContextEnum.CTX_ENUM.db);
    try
    {
      Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
      Object o = m_iop.invoke( p_hmIntVarSpace);
      // Doubles go through Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC. Any other value, including
      // null, becomes text by concatenation with an empty string, so null writes "null".
      String szIn = o instanceof Double ?
                    Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.format( ((Double)o).doubleValue()) :
                    o+"";

      // Value and suffix are joined and written in a single call.
      out.write( szIn + m_sAppend);
      out.flush();
      return null;
    }
    catch (Exception err)
    {
      // logging exception:
      err.printStackTrace();
      throw new AustinException( err);
    }
  }

  // construction:
  private final void initMembers()
  {
    m_iopOut = m_iop = null;
    m_sAppend = "";
  }

  public WriteOperation()
  {
    initMembers();
  }

  /**
   * Builds the writer-then-value list and runs it through init.
   */
  public WriteOperation( IOperation p_iopOut, IOperation p_iop)
    throws AustinException
  {
    initMembers();
    ArrayList al = new ArrayList();
    al.add( p_iopOut);
    al.add( p_iop);
    init( al);
  }
}
