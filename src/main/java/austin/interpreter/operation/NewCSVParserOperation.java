/*
 * Wraps the BufferedReader produced by the single child in a new CSVParser and returns it, so the
 * script gets a parser over that input.
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;
import austin.parsing.CSVParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewCSVParserOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NewCSVParserOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	
	protected IOperation m_iopIn;

	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopIn = (IOperation)alChildren.get(0);
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		// The child must yield a BufferedReader; any other type fails here with a
		// ClassCastException.
		BufferedReader in = (BufferedReader)m_iopIn.invoke(hmCurrContext);
		
		return new CSVParser(in);
	}

	private final void initFields() {
		m_iopIn = null;
	}

	public NewCSVParserOperation() {
		initFields();
	}
}
