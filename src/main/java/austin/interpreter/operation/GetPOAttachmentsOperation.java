/*
 * Turns the attachment names of a purchase order, given by one parameter operation, into a map
 * keyed by position. An order with no attachments gives an empty map.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.interfaces.IPO;

public class GetPOAttachmentsOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPOAttachmentsOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopPO;

	/**
	 * The only parameter is the operation that produces the IPO.
	 */
	public void _init(ArrayList _alParams) throws AustinException {
		m_iopPO = (IOperation)_alParams.get(0);
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		IPO po = (IPO)m_iopPO.invoke(_hmEnv);

		HashMap hmAttachments = new HashMap();
		// Unlike the organization lookups, a null attachment array still returns the empty map
		// created above, never null.
		String[] strAttachments = po.getAttachments();

		if (strAttachments != null) {
			for (int i = 0; i < strAttachments.length; i++) {
				hmAttachments.put(Integer.toString(i), strAttachments[i]);
			}
		}

		return hmAttachments;
	}
}
