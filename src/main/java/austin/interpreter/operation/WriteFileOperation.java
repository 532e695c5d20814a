/*
 * Streams a document from the document store into a writer. One child yields the writer and the
 * other the store path. The document writes its content straight to that writer. Errors from
 * evaluation, lookup or writing are printed and rethrown as AustinException.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import selnovel.interfaces.IDoc;

public class WriteFileOperation extends COperation
{
  // constants:
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteFileOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  // members:
  protected IOperation m_iopOut;
  protected IOperation m_iopFilePath;

  // methods:
  protected void _init( ArrayList p_alExpressions)
    throws AustinException
  {
    // Children order is writer first, path second; fewer than two throws
    // IndexOutOfBoundsException.
    m_iopOut = (IOperation)p_alExpressions.get(0);
    m_iopFilePath = (IOperation)p_alExpressions.get(1);
  }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
  {
    AustinContext ctx = (AustinContext)getVariable( p_hmIntVarSpace,
                                                    ScriptContextEnum.CTX_ENUM.db);
    try
    {
      // The writer is evaluated before the path, matching the children order.
      Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
      String szFilePath = (String)m_iopFilePath.invoke( p_hmIntVarSpace);

      // reading doc from docstore:
      IDoc doc;
      doc = ctx.getDocStoreMgr().get( szFilePath);
      // No flush follows, unlike the string-writing operations, so buffered output reaches its
      // target only when the writer is flushed or closed elsewhere.
      doc.getContent( out);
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
    m_iopOut = null;
    m_iopFilePath = null;
  }

  public WriteFileOperation()
  {
    initMembers();
  }
}
