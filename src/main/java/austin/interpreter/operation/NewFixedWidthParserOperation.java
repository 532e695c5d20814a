/*
 * Builds a FixedWidthParser over a reader from the first operand and an array of column widths
 * taken from every later child operation. _init stores only the reader operand. The widths are
 * read from the inherited m_alChildren list on each invoke, so the array length is the child count
 * minus one.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.parsing.FixedWidthParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NewFixedWidthParserOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NewFixedWidthParserOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopIn;
    protected IOperation m_iopSizes;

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
        // Only the first operand is kept; the width operands are reached through m_alChildren at
        // invoke time.
        m_iopIn = (IOperation) alOperations.get(0);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return a link to a FixedWidthParser object.
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        BufferedReader br;
        int            intSizes[];
        int            i;

        br = (BufferedReader) (m_iopIn.invoke(hmScriptContext));

        // Example: four children, the reader plus widths 5, 10 and 3, give the array {5, 10, 3}.
        // Each width operand must yield an Integer or the cast fails.
        intSizes = new int[m_alChildren.size() - 1];
        for (i = 0; i < (m_alChildren.size() - 1); i++)
        {
            intSizes[i] =
                ((Integer)
                 (((IOperation) (m_alChildren.get(i + 1)))
                  .invoke(hmScriptContext))).intValue();
        }

        return (new FixedWidthParser(br, intSizes));
    }


    private final void this_()
    {
        m_iopIn = null;
        m_iopSizes = null;
    }


    public NewFixedWidthParserOperation()
    {
        super();
        this_();
    }
}
