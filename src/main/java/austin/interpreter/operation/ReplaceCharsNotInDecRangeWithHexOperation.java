/*
 * Exposes BitMapUtils.replaceCharsNotInDecRangeWithHex to scripts. _init binds five operands by
 * position: the input string, the start and end of a decimal range, an encoding name and a
 * qualifier string. Each invoke evaluates them in that order and passes them, with the
 * AustinContext from the script context, to the utility. The utility's result is returned
 * unchanged.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.BitMapUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ReplaceCharsNotInDecRangeWithHexOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ReplaceCharsNotInDecRangeWithHexOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopStr;
    protected IOperation m_iopStartDecRange;
    protected IOperation m_iopEndDecRange;
    protected IOperation m_iopEncoding;
    protected IOperation m_iopQualifier;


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
        // All five positions are required: get throws IndexOutOfBoundsException with fewer than
        // five operands, and any beyond the fifth are ignored.
        m_iopStr = (IOperation) alOperations.get(0);
        m_iopStartDecRange = (IOperation) alOperations.get (1);
        m_iopEndDecRange = (IOperation) alOperations.get (2);
        m_iopEncoding = (IOperation) alOperations.get (3);
        m_iopQualifier = (IOperation) alOperations.get (4);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return the string with out-of-range characters replaced by hex
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        String  str, strResult;
        int     intStartDecRange, intEndDecRange;
        String  strEncoding, strQualifier;
        AustinContext localCtx;

        // The context is fetched first and passed to the utility, which gets nothing else from the
        // script context.
        localCtx = (AustinContext) (getVariable(hmScriptContext, ScriptContextEnum.CTX_ENUM.db));

        str = (String) (m_iopStr.invoke(hmScriptContext));
        // Both range operands must yield Integer values; any other type fails this cast with
        // ClassCastException before the utility is called.
        intStartDecRange = ((Integer) (m_iopStartDecRange.
                                       invoke(hmScriptContext))).intValue();
        intEndDecRange = ((Integer) (m_iopEndDecRange.
                                     invoke(hmScriptContext))).intValue();
        strEncoding = (String) (m_iopEncoding.invoke(hmScriptContext));
        strQualifier = (String) (m_iopQualifier.invoke(hmScriptContext));

        strResult = BitMapUtils.replaceCharsNotInDecRangeWithHex(localCtx,
                                    str,
                                    intStartDecRange,
                                    intEndDecRange,
                                    strEncoding,
                                    strQualifier);
        return (strResult);
    }
}
