package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.AustinNode;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operation that looks up a sub-path under the XML root stored in the script context.
 */
public class ParseXMLNodeOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ParseXMLNodeOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopXMLSubPath;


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
        // The single operand yields the sub-path string, which is evaluated again on every invoke.
        m_iopXMLSubPath = (IOperation) alOperations.get(0);
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return the value found at the given path, or an empty string.
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        String     strPath;
        AustinNode xnRoot;

        strPath = (String) (m_iopXMLSubPath.invoke(hmScriptContext));

        // pull the XML root out of the hashmap
        xnRoot = (AustinNode) (getVariable(hmScriptContext, ScriptContextEnum.XML_ROOT_ENUM.db));

        // A missing value is turned into an empty string, so callers never receive null from this
        // operation.
        strPath =
            StringUtils.checkString(xnRoot.getValue(strPath, false), "");

        return ((Object) strPath);
    }


    private final void this_()
    {
        m_iopXMLSubPath = null;
    }


    public ParseXMLNodeOperation()
    {
        super();
        this_();
    }
}
