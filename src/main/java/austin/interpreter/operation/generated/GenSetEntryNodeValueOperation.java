/*
 * Script operation that sets the value of the attribute an entry node points to, typed by that
 * node's attribute type. Nothing is written when the node has no underlying node or that node has
 * no attribute type. Null or empty-string values are stored as an empty value flagged as really
 * null. The operand value itself is returned unchanged.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;
import cyvalor.interfaces.INode;

public class GenSetEntryNodeValueOperation extends COperation { // generated
    protected IOperation m_iopEntryNode;
    protected IOperation m_iopValue;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the entry node and 1 the value.
        m_iopEntryNode = (IOperation) a_al_variables.get(0);
        m_iopValue = (IOperation) a_al_variables.get(1);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        EntryNode entryNode = null;
        Object value = null;
        String sValue = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entryNode = (m_iopEntryNode != null) ? (EntryNode) m_iopEntryNode.invoke(a_hm_values) : null;
        value = (m_iopValue != null) ? m_iopValue.invoke(a_hm_values) : null;
        sValue = null;

		// The entry-node operand must be non-null, since it is dereferenced here.
		INode nd = entryNode.getNode();
		if ((nd != null) && (nd.getAttrType() != null)) {
	        AttrValue av2 = null;
			
			// value.equals("") is true only for an empty String. Any other object whose text is
			// empty goes to the else branch and is stored as "" without the flag.
			if (value == null || value.equals("")) {
	            av2 = new AttrValue(ctx, "", nd.getAttrType());
	            av2.setIsReallyNullHackSet(true); // HACK: mark the empty value as really null
			}
			else {
				// Concatenation converts any value through toString, so the AttrValue always
				// receives text; an Integer 3, for example, becomes "3".
				av2 = new AttrValue(ctx, value + "", nd.getAttrType()); // + "" is important
			}
	        entryNode.getEntry().setAttributeValueUsingPath(entryNode.getExactPath(), av2, false); // false no value
		}

        // Returns the raw operand, not the stored text, and does so even when nothing was written.
        return value;
    }

    {
        this_();
    }

    private final void this_() {
        m_iopEntryNode = null;
        m_iopValue = null;
    }

    public GenSetEntryNodeValueOperation() { // generated
    }
}
