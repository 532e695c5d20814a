/*
 * Writes a script error for one item. The item id and message come from the two children, and the
 * writers, original input line, stats and row number come from the current context. The error text
 * goes to the error writer and the original line to the error-lines writer, both through
 * ScriptLog, and the operation returns null.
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

public class LogErrorOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LogErrorOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	IOperation m_iopItemId;
	IOperation m_iopMsg;

	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopItemId = (IOperation)alChildren.get(0);
		m_iopMsg = (IOperation)alChildren.get(1);
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		String id = (String)m_iopItemId.invoke(hmCurrContext);
		String msg = (String)m_iopMsg.invoke(hmCurrContext);
		
		Writer err = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_ENUM.db);
		Writer errLines = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_LINES_ENUM.db);
		String sOriginalLine = (String)getVariable(hmCurrContext, ScriptContextEnum.LINE_ENUM.db);
		ScriptStats sStats = (ScriptStats)getVariable(hmCurrContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		HashMap hmSummary = (HashMap)getVariable(hmCurrContext, ScriptContextEnum.SUMMARY_ENUM.db);
		Integer nRowNum = (Integer)getVariable(hmCurrContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		// A missing row number counts as 0.
		String sRowNum = ((nRowNum != null ? nRowNum : 0)) + "";
		AustinContext austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);
		
		// With row 0 the plain id, passed through checkString, labels the error. Any other row,
		// say 12, uses the localized row-number message built from the id and "12".
		ScriptLog.writeError(
			sStats,
			err, 
			!sRowNum.equals("0") ? 
				austinContext.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {StringUtils.checkString(id), "" + sRowNum}) : 
				StringUtils.checkString(id),
			msg);

		// The input line that caused the error is written separately to the error-lines writer.
		ScriptLog.writeErrorLine(
			sStats,
			errLines,			
			sOriginalLine);
		
		return null;
	}

	private final void initFields() {
		m_iopItemId = null;
		m_iopMsg = null;
	}

	public LogErrorOperation() {
		initFields();
	}

}
