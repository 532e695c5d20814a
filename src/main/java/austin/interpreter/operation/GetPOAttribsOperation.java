/*
 * Returns the attribute object of a purchase order, where one parameter operation yields the IPO.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPO;

public class GetPOAttribsOperation
extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOAttribsOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopPOObj;

    /**
     * The first parameter must be an operation that evaluates to an IPO.
     */
    protected void _init(ArrayList _alParams) throws AustinException {
        m_iopPOObj = (IOperation) _alParams.get(0);
    }

    protected Object _invoke(HashMap _hmEnv) throws AustinException {
        // Get PO Object
        IPO po = (IPO) m_iopPOObj.invoke(_hmEnv);

        // Whatever getAttributes returns is passed through as is, with no wrapping.
        return po.getAttributes();
    }

    /**
     * The constructor calls this, so the operation field is null until _init runs.
     */
    private final void initFields(){
        m_iopPOObj = null;
    }

    public GetPOAttribsOperation(){
        initFields();
    }

}
