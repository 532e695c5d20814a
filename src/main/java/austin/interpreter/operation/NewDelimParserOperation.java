/*
 * Builds a DelimiterParser over a reader produced by one script operand, using a delimiter string
 * produced by a second operand. _init keeps the first two entries of the operand list. Each
 * _invoke evaluates both against the script context and returns a new parser, so _init must run
 * before _invoke.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.DelimiterParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewDelimParserOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NewDelimParserOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopIn;
    protected IOperation m_iopDelim;


    protected void _init(ArrayList alOperations)
        throws AustinException
    {
        // At least two entries are needed, or get throws IndexOutOfBoundsException; entries past
        // the second are ignored.
        m_iopIn = (IOperation) alOperations.get(0);
        m_iopDelim = (IOperation) alOperations.get(1);
    }


    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return a link to a DelimiterParser object.
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        BufferedReader br;
        String         strDelim;

        br = (BufferedReader) (m_iopIn.invoke(hmScriptContext));

        strDelim = (String) (m_iopDelim.invoke(hmScriptContext));

        return (new DelimiterParser(br, strDelim));
    }


    private final void this_()
    {
        m_iopIn = null;
        m_iopDelim = null;
    }


    public NewDelimParserOperation()
    {
        super();
        this_();
    }
}
