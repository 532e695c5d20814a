/*
 * Converts a date string from one SimpleDateFormat pattern to another. The first two operands give
 * the date text and its source pattern. An optional third gives the target pattern; without it,
 * the output uses the same layout as java.util.Date.toString. Both formats use the JVM's default
 * locale and time zone. A parse failure becomes an AustinException whose localized message names
 * the input date.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.locale.ResourceList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ReformatDateOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ReformatDateOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopOrigDate;
    IOperation m_iopOrigFormat;
    IOperation m_iopNewFormat;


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
        m_iopOrigDate = (IOperation) alOperations.get(0);
        m_iopOrigFormat = (IOperation) alOperations.get(1);

        // Operands past the third are ignored; with fewer than two, the get calls above throw.
        if (alOperations.size() > 2)
        {
            m_iopNewFormat = (IOperation) alOperations.get(2);
        }
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return the reformatted date
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        String           strDate1, strDate2;
        SimpleDateFormat sdfFormat1, sdfFormat2;
        AustinContext       localCtx;

        strDate1 = (String) (m_iopOrigDate.invoke(hmScriptContext));
        // Both format objects are built outside the try, so an invalid pattern raises
        // IllegalArgumentException directly rather than the localized message.
        sdfFormat1 =
            new SimpleDateFormat((String) (m_iopOrigFormat.
                                           invoke(hmScriptContext)));
        localCtx = (AustinContext) (getVariable(hmScriptContext,
                                                                 ScriptContextEnum.CTX_ENUM.db));

        if (null == m_iopNewFormat)
        {
            // no target format given, use a fixed default pattern
            sdfFormat2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        }
        else
        {
            sdfFormat2 =
                new SimpleDateFormat((String) (m_iopNewFormat.
                                               invoke(hmScriptContext)));
        }
        strDate2 = "";

        try
        {
            // Example: source pattern yyyyMMdd and target dd/MM/yyyy reorder the same day, month
            // and year fields. parse reads only as much text as the pattern needs, so characters
            // after a match are ignored.
            strDate2 = sdfFormat2.format(sdfFormat1.parse(strDate1));
        }
        catch (Exception ex)
        {
            throw (new AustinException(localCtx.getMessage(
                                             ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT,
                                             new Object[] { strDate1 })));
        }

        return (strDate2);
    }
}
