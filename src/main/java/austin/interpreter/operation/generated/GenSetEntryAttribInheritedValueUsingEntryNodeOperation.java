/*
 * Script operation that copies the value held by a source entry node into an entry, as an
 * inherited attribute value at a given path. The entry, path and source node are evaluated in that
 * order. The node's value is then read and written only when it is non-null.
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
import cyvalor.interfaces.IEntry;

public class GenSetEntryAttribInheritedValueUsingEntryNodeOperation extends COperation { // generated
	protected IOperation m_iopEntry;
    protected IOperation m_iopSEntryAttribPath;
    protected IOperation m_iopFromEntryNode;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the entry, 1 the attribute path and 2 the source
        // entry node.
        m_iopEntry = (IOperation) a_al_variables.get(0);
        m_iopSEntryAttribPath = (IOperation) a_al_variables.get(1);
        m_iopFromEntryNode = (IOperation) a_al_variables.get(2);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        IEntry entry = null;
        EntryNode en = null;
        String sEntryAttribPath = null;
        AttrValue v = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);


        entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(a_hm_values) : null;
        sEntryAttribPath = (m_iopSEntryAttribPath != null) ? (String) m_iopSEntryAttribPath.invoke(a_hm_values) : null;
        en = (m_iopFromEntryNode != null) ? (EntryNode) m_iopFromEntryNode.invoke(a_hm_values) : null;
        // The source-node operand must yield a non-null node, since it is dereferenced here
        // without a check.
        v = en.getValue();

        // TODO: IMP: if acutual value is null then set to null

        if (v != null) {
	        // Reached only for a non-null value, so a node without a value leaves the inherited
	        // attribute as it was. The entry must be non-null at this point.
	        entry.setInheritedAttributeValueUsingPath(sEntryAttribPath, v, false);
        }
        // Always returns null.
        return null; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopEntry = null;
        m_iopSEntryAttribPath = null;
        m_iopFromEntryNode = null;
    }

    public GenSetEntryAttribInheritedValueUsingEntryNodeOperation() { // generated
    }
}
