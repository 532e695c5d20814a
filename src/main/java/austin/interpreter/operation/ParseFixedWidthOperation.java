package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operation that returns the characters of a line between two indexes.
 */
public class ParseFixedWidthOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ParseFixedWidthOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopLine;
    IOperation m_iopBegin;
    IOperation m_iopEnd;


    /**
     * Inits the operation.
     *
     * @param alOperations
     *
     * @exception AustinException On error
     */
    protected void _init(ArrayList alOperations)
        throws AustinException
    {
        // Exactly three operands are needed: the line, the begin index and the end index.
        m_iopLine = (IOperation) alOperations.get(0);
        m_iopBegin = (IOperation) alOperations.get(1);
        m_iopEnd = (IOperation) alOperations.get(2);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return the substring between the begin and end indexes
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        String strLine;
        int    intBegin, intEnd;

        strLine = (String) (m_iopLine.invoke(hmScriptContext));
        intBegin = ((Integer) (m_iopBegin.invoke(hmScriptContext))).intValue();
        intEnd = ((Integer) (m_iopEnd.invoke(hmScriptContext))).intValue();

        // Begin is inclusive and end exclusive: "abcdef" with 1 and 4 gives "bcd". Indexes outside
        // the line, or end before begin, throw StringIndexOutOfBoundsException.
        return (strLine.substring(intBegin, intEnd));
    }
}
