/*
 * Writes a script warning for one item, taking the id and message from the two children and the
 * warning writer, stats, row number and context from the current context. Unlike the error
 * operation it writes no original input line, only the warning entry through ScriptLog, and it
 * returns null.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.locale.ResourceList;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class LogWarningOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LogWarningOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopItemId;
	IOperation m_iopMsg;

	/**
	 * Expects at least two children, the item id first and the message second; any further
	 * children are ignored.
	 */
	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopItemId = (IOperation)alChildren.get(0);
		m_iopMsg = (IOperation)alChildren.get(1);
	}

	/**
	 * Logs a warning for the given item id and message.  {@link ScriptLog#writeWarning writeWarning}
	 * @param hmCurrContext The map containing the variables of the current context
	 * @return Always returns null
	 * @throws austin.error.AustinException
	 */
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		String id = (String)m_iopItemId.invoke(hmCurrContext);
		String msg = (String)m_iopMsg.invoke(hmCurrContext);
		
		Writer wrn = (Writer)getVariable(hmCurrContext, ScriptContextEnum.WRN_ENUM.db);
		ScriptStats sStats = (ScriptStats)getVariable(hmCurrContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		Integer nRowNum = (Integer)getVariable(hmCurrContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		// A missing row number is treated as 0, which means no row is shown.
		String sRowNum = ((nRowNum != null ? nRowNum : 0)) + "";
		AustinContext austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);
		
		// For a nonzero row such as 7 the label is the localized row-number message with the id
		// and "7". For row 0 it is just the id from checkString.
		ScriptLog.writeWarning(
			sStats,
			wrn, 
			!sRowNum.equals("0") ? 
				austinContext.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(id), "" + sRowNum}) : 
				StringUtils.checkString(id),
			msg);
		
		return null;
	}

	private final void initFields() {
		m_iopItemId = null;
		m_iopMsg = null;
	}

	public LogWarningOperation() {
		initFields();
	}

}
