/*
 * Reports, as a Boolean, whether a string from one parameter operation passes a validator built
 * from a single-byte character check.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.common.SingleByteCharValidator;
import austin.util.common.StringValidator;
import austin.util.interfaces.IStringValidator;

import java.util.ArrayList;
import java.util.HashMap;

public class IsStringSingleByteOperation extends COperation{

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/IsStringSingleByteOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected IOperation m_iopString;

    protected void _init(ArrayList _alParams)
    throws AustinException{
        m_iopString= (IOperation)_alParams.get(0);

    }

    protected Object _invoke(HashMap _hmEnv) throws AustinException{
        String s = (String)m_iopString.invoke(_hmEnv);
        // A new Boolean is made on each call. The string is passed to the validator as is,
        // including null.
        return new Boolean(stringValidator.isValid(s));
    }
    /**
     * Built once per instance in initFields and reused for every invoke.
     */
    private IStringValidator stringValidator;

    /**
     * The constructor calls this, so the validator exists before _init or _invoke runs.
     */
    private final void initFields(){
        m_iopString = null;

        stringValidator = new StringValidator( new SingleByteCharValidator() );
    }

    public IsStringSingleByteOperation(){
        initFields();
    }
}
