/*
 * Returns one line item of a purchase order. One parameter operation yields the IPO and another
 * yields the line-item identifier.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPO;

public class GetPOItemOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOItemOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopPO;
	IOperation m_iopLineItem;

	/**
	 * Index 0 is the order operation and index 1 is the line-item operation.
	 */
	public void _init(ArrayList _alParams) throws AustinException {
		m_iopPO = (IOperation)_alParams.get(0);
		m_iopLineItem = (IOperation)_alParams.get(1);
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		IPO po = (IPO)m_iopPO.invoke(_hmEnv);
		// The order is evaluated first, then the line-item key, which must be a String.
		return po.getItem((String)m_iopLineItem.invoke(_hmEnv));
	}
}
