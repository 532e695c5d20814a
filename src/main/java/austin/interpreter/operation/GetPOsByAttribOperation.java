/*
 * Finds purchase orders whose attribute matches a value through the context's PO manager and
 * returns them as a map keyed by position. Two parameter operations yield the attribute name and
 * the attribute value.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPO;

public class GetPOsByAttribOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOsByAttribOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopAttribName;
	IOperation m_iopAttribValue;


	/**
	 * Index 0 is the attribute name and index 1 is its value, so at least two parameters are
	 * needed.
	 */
	protected void _init(ArrayList _alParams) throws AustinException {
		m_iopAttribName = (IOperation)_alParams.get(0);
		m_iopAttribValue = (IOperation)_alParams.get(1);
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		HashMap m = null;
		AustinContext ctx = (AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);
		// The name is evaluated before the value, and both must be Strings.
		IPO[] orders = ctx.getPOMgr().getPOsByAttr((String)m_iopAttribName.invoke(_hmEnv), (String)m_iopAttribValue.invoke(_hmEnv));
		// A null array gives null, not an empty map. For example, two orders give keys "0" and
		// "1".
		if (orders != null) {
			m = new HashMap();
			for (int i = 0; i < orders.length; i++) {
				m.put(Integer.toString(i), orders[i]);
			}
			return m;
		}
		return m;
	}
}
