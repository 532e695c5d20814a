/*
 * Returns the status name of a purchase order. One parameter operation yields the order number,
 * and PurchaseOrder resolves the name with the database context from the environment.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.common.PurchaseOrder;

public class GetPOStatusNameOperation
extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOStatusNameOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopPOObj;

    /**
     * Despite the field name, the operation is expected to yield the PO number as a String.
     */
    protected void _init(ArrayList _alParams) throws AustinException {
        m_iopPOObj = (IOperation) _alParams.get(0);
    }

    protected Object _invoke(HashMap _hmEnv) throws AustinException {

        String sPONumber = (String) m_iopPOObj.invoke(_hmEnv);
        AustinContext ctx = (AustinContext)getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);

        // The order number is evaluated before the context is read. The result is whatever
        // getStatusName returns.
        return PurchaseOrder.getStatusName(ctx, sPONumber);
    }

    private final void initFields(){
        m_iopPOObj = null;
    }

    public GetPOStatusNameOperation(){
        initFields();
    }

}
