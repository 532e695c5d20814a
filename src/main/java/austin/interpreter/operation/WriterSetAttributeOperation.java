/*
 * Stores a named attribute for an output writer. The writer from the first child is the key into
 * the outputs map taken from the variable space. Its entry is itself a map that receives the name
 * and value, both turned into strings. The writer must already have an entry in the outputs map.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriterSetAttributeOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriterSetAttributeOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  protected IOperation m_iopOut;
  protected IOperation m_iopAttribName;
  protected IOperation m_iopAttribValue;

  protected void _init( ArrayList p_alExpressions)
  throws AustinException
  {
    m_iopOut = (IOperation)p_alExpressions.get(0);
    m_iopAttribName = (IOperation)p_alExpressions.get(1);
    m_iopAttribValue = (IOperation)p_alExpressions.get(2);
  }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
  {
    Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
    // A writer without an entry makes get return null, and the put then throws
    // NullPointerException. Name then value are evaluated and converted with +"", so null is
    // stored as "null".
    HashMap hmOuts = (HashMap)getVariable( p_hmIntVarSpace, ScriptContextEnum.OUTS_ENUM.db);
    ((HashMap)hmOuts.get( out)).put( m_iopAttribName.invoke( p_hmIntVarSpace)+"",
                                     m_iopAttribValue.invoke( p_hmIntVarSpace)+"");

    return null;
  }

	private final void initMembers(){
        m_iopOut = m_iopAttribName = m_iopAttribValue = null;
	}
	
	public WriterSetAttributeOperation(){
		initMembers();
	}
}
