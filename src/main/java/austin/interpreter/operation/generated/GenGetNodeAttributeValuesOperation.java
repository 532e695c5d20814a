/*
 * Returns every value of one named attribute of a node, converted from a Set into a script HashMap
 * by ScriptUtils.buildHashMapFromSet. The node and the attribute name come from argument
 * operations 0 and 1, which _init stores and _invoke evaluates in that order.
 */
package austin.interpreter.operation.generated;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.util.ScriptUtils;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.interfaces.INode;

public class GenGetNodeAttributeValuesOperation extends COperation {
	protected IOperation m_iopNode;
	protected IOperation m_iopStrAttributeName;
	protected void _init(ArrayList args) throws AustinException {
		// Index 0 is the node and index 1 the attribute name.
		m_iopNode = (IOperation)args.get(0);
		m_iopStrAttributeName = (IOperation)args.get(1);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
		INode node = null;
		if (m_iopNode != null) {
			node = (INode)m_iopNode.invoke(vars);
		}
		String strAttributeName = null;
		if (m_iopStrAttributeName != null) {
			strAttributeName = (String)m_iopStrAttributeName.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		java.util.Set set = node.getAttributeValues( strAttributeName );
		// The set from getAttributeValues is converted into a map so that the script can iterate
		// over it.
		return ScriptUtils.buildHashMapFromSet(set);
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopNode = null;
		m_iopStrAttributeName = null;
	}/*initFields*/
	public GenGetNodeAttributeValuesOperation() {
		initFields();
	}
}
