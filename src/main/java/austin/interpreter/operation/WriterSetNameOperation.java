/*
 * Records a name for an output writer under the key "$name" in that writer's attribute map, found
 * through the outputs map in the variable space. The attribute setter writes into the same map, so
 * an attribute named "$name" shares this slot.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriterSetNameOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriterSetNameOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  protected IOperation m_iopOut;
  protected IOperation m_iopName;

  protected void _init( ArrayList p_alExpressions)
    throws AustinException
  {
    m_iopOut = (IOperation)p_alExpressions.get(0);
    m_iopName = (IOperation)p_alExpressions.get(1);
  }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
  {
    Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
    // The name is cast to String rather than concatenated, so a null name is stored as null and a
    // non-string throws ClassCastException.
    HashMap hmOuts = (HashMap)getVariable( p_hmIntVarSpace, ScriptContextEnum.OUTS_ENUM.db);
    ((HashMap)hmOuts.get( out)).put( "$name", (String)m_iopName.invoke( p_hmIntVarSpace));

    return null;
  }

	private final void initMembers(){
        m_iopOut = m_iopName = null;
	}
	
	public WriterSetNameOperation(){
		initMembers();
	}
}
