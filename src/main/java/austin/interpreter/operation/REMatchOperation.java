package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.regexp.RE;

/**
 * Script operation that matches a string against a Jakarta regexp (compiled, or its pattern text)
 * and returns its groups by index.
 */
public class REMatchOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/REMatchOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopRE;
    IOperation m_iopString;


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
        // Operand 0 yields a compiled RE or the pattern text of one, and operand 1 the subject string.
        m_iopRE = (IOperation) alOperations.get(0);
        m_iopString = (IOperation) alOperations.get(1);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return a hashmap containing the subexpressions stored in the
     * hashmap, where the hashtable keys are subexpression ids,
     * and the values are the subexpressions, or null. If there are no
     * subexpressions, null is returned.
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        RE      re;
        String  str, strPart;
        HashMap hmResult;
        int     i, intParenCount;

        hmResult = null;
        Object oRE = m_iopRE.invoke(hmScriptContext);
        re = oRE instanceof RE ? (RE) oRE : new RE((String) oRE);
        str = (String) (m_iopString.invoke(hmScriptContext));

        // initialize it
        re.match(str);

        intParenCount = re.getParenCount();

        if (0 != intParenCount)
        {
            // paren 0 is the whole match
            hmResult = new HashMap(intParenCount * 2);
            for (i = 0; i < intParenCount; i++)
            {
                strPart = re.getParen(i);
                // Keys are decimal strings "0", "1" and so on. A group that did not take part in
                // the match is stored as null.
                hmResult.put("" + i, strPart);
            }
        }

        // Returns null when the RE reports no groups.
        return (hmResult);
    }


    private final void this_()
    {
        m_iopRE = null;
        m_iopString = null;
    }


    public REMatchOperation()
    {
        super();
        this_();
    }
}
