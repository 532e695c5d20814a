/*
 * Implements a script return by throwing a ReturnBreakContinueException that carries the value of
 * its single child operation. The invoke therefore never completes normally, and the value travels
 * up to whatever catches the exception. The constructor builds the child list itself instead of
 * going through _init.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class ReturnOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ReturnOperation.java#3 $";
    private static final String cvsTagName =
        "$Name$";

    IOperation m_iopReturnValue;


    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @exception AustinException On error
     *
     * @throws ReturnBreakContinueException with a valid return code 
     * resulting from the invoke
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        throw new ReturnBreakContinueException(m_iopReturnValue.invoke(hmScriptContext));
    }


    public ReturnOperation(IOperation iopReturnValue)
        throws AustinException
    {
        super();

        // The child list holds exactly the return-value operation.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopReturnValue);
        m_iopReturnValue = iopReturnValue;
    }
}
