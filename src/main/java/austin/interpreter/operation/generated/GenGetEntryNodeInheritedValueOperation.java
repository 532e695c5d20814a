package austin.interpreter.operation.generated;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;

/**
 * Returns the value of a node's inherited attribute value.
 */
public class GenGetEntryNodeInheritedValueOperation extends COperation {
	protected IOperation m_iopEntryNode;
	protected void _init(ArrayList args) throws AustinException {
		m_iopEntryNode = (IOperation)args.get(0);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
		EntryNode entryNode = null;
		if (m_iopEntryNode != null) {
			entryNode = (EntryNode)m_iopEntryNode.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
	if(entryNode==null) return null;
	AttrValue attrValue = entryNode.getInheritedValue();
	// A node with no inherited value yields null rather than an error.
	if(attrValue==null) return null;
	return attrValue.getValue();
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopEntryNode = null;
	}/*initFields*/
	public GenGetEntryNodeInheritedValueOperation() {
		initFields();
	}
}
