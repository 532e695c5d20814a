/*
 * Reads one line from a reader operand and keeps two running counters in the script context:
 * characters read so far under IN_READ_ENUM and the file row number under FILE_ROW_NUMBER_ENUM.
 * Each invoke reads the current total, reads the line, then stores the new total and bumps the row
 * count. It returns the line, or null at end of stream.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;

public class NextLineOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NextLineOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopIn;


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
        m_iopIn = (IOperation) alOperations.get(0);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        BufferedReader br;
        String         strResult;
        Long           llTotalRead;
        long           llReadOnLastLine;
        AustinContext  localCtx;

        br = (BufferedReader) (m_iopIn.invoke(hmScriptContext));

        llTotalRead =
           (Long)
            (getVariable(hmScriptContext,
                         ScriptContextEnum.IN_READ_ENUM.db));
        // A missing counter counts as zero, so the first call on a fresh context starts from 0.
        llTotalRead =
            llTotalRead == null ? 0L : llTotalRead.longValue();

        strResult = null;
        localCtx = (AustinContext) (getVariable(hmScriptContext, ScriptContextEnum.CTX_ENUM.db));

        try
        {
            strResult = br.readLine();
            // readLine strips the line terminator, so only the line's own characters are added: a
            // total of 40 and the line "abc" store 43. At end of stream the length is 0 and the
            // total is unchanged, while the row number is still incremented.
            llReadOnLastLine = strResult == null ? 0 : strResult.length();

            // update the total read from file value
            setVariable(hmScriptContext,
                        ScriptContextEnum.IN_READ_ENUM.db,
                        new Long (llTotalRead.longValue() + llReadOnLastLine));

            // increment the file row number
            StringUtils.forceIncrementInHm(hmScriptContext,
                                           ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db,
                                           1);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            // Any failure in the read or the counter updates is printed, then wrapped, so callers
            // see only AustinException.
            throw (new AustinException(ex));
        }

        return (strResult);
    }


    private final void this_()
    {
        m_iopIn = null;
    }


    public NextLineOperation()
    {
        super();
        this_();
    }
}
