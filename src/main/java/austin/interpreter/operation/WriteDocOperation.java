/*
 * Writes the whole content of a document to a writer, flushes, and returns null. The children list
 * holds the writer first and the document second. The two-argument constructor builds that list
 * and passes it to init.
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

public class WriteDocOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteDocOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  protected IOperation m_iopOut;
  protected IOperation m_iopDoc;

  protected void _init( ArrayList p_alExpressions)
    throws AustinException
    {
        m_iopOut = (IOperation)p_alExpressions.get(0);
        m_iopDoc = (IOperation)p_alExpressions.get(1);
    }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
    {
        AustinContext ctx = (AustinContext)getVariable( p_hmIntVarSpace,
                                                        ScriptContextEnum.CTX_ENUM.db);

        try
        {
            // The document is evaluated before the writer, although the children list stores the
            // writer first.
            IDoc doc = (IDoc)m_iopDoc.invoke( p_hmIntVarSpace);
            Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
            out.write( doc.getContent());
            // Flushing after each write pushes the text to the writer's target before the next
            // script step runs.
            out.flush();
            return null;
        }
        catch (Exception err)
        {
            // logging exception:
            err.printStackTrace();
            // Any failure, including an I/O error on the writer, is printed and rethrown wrapped
            // in AustinException.
            throw new AustinException( err);
        }
    }

  private final void initMembers()
    {
        m_iopOut = null;
        m_iopDoc = null;
    }

  public WriteDocOperation()
    {
        initMembers();
    }

  public WriteDocOperation( IOperation p_iopOut, IOperation p_iopDoc)
        throws AustinException
    {
        initMembers();
        ArrayList al = new ArrayList();
        al.add( p_iopOut);
        al.add( p_iopDoc);
        // The list follows the writer-then-document order that _init reads.
        init(al);
    }
}
