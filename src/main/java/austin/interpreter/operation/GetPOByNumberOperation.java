/*
 * Fetches a purchase order through the context's PO manager, using two parameter operations that
 * yield the order number and the marketplace. The database context comes from the environment.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class GetPOByNumberOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOByNumberOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopPONumber;
	IOperation m_iopMarketplace;

	/**
	 * The parameters are positional: index 0 gives the PO number and index 1 the marketplace, so
	 * at least two are required.
	 */
	protected void _init(ArrayList _alParams) throws AustinException {
		m_iopPONumber = (IOperation)_alParams.get(0);
		m_iopMarketplace = (IOperation)_alParams.get(1);
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		AustinContext ctx = (AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);
		// Both operations must yield Strings. The number is evaluated before the marketplace, and
		// the manager's result is returned unchanged.
		return ctx.getPOMgr().getPO((String)m_iopPONumber.invoke(_hmEnv), (String)m_iopMarketplace.invoke(_hmEnv));
	}
}
