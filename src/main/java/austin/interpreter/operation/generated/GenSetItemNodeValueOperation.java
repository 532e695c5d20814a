/*
 * Script operation that sets the value of the attribute an item's entry node addresses, typed by
 * that node's attribute type, and returns the entry node. The value is converted to text and
 * wrapped in an AttrValue. That value is flagged as really null when the operand was null, then
 * written at the node's exact path on the owning entry.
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

public class GenSetItemNodeValueOperation extends COperation { // generated
    protected IOperation m_iopItemNode;
    protected IOperation m_iopValue;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the item entry node and 1 the value.
        m_iopItemNode = (IOperation) a_al_variables.get(0);
        m_iopValue = (IOperation) a_al_variables.get(1);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        EntryNode entryNode = null;
        Object value = null;
        String sValue = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entryNode = (m_iopItemNode != null) ? (EntryNode) m_iopItemNode.invoke(a_hm_values) : null;
        value = (m_iopValue != null) ? m_iopValue.invoke(a_hm_values) : null;
        sValue = null;

        // A null value is stored as an empty, really-null value. Otherwise the value's toString is
        // stored as it is. Both operands and the node must be present.
        sValue = (value != null) ? value.toString() : "";
        // The node's attribute type is passed in with no check. An empty-string operand is stored
        // as "" without the really-null flag, whereas the entry-node variant flags it.
        AttrValue av2 = new AttrValue(ctx, sValue, entryNode.getNode().getAttrType());
        // The flag is set explicitly to false for non-null values, so it reflects only whether the
        // operand was null.
        av2.setIsReallyNullHackSet(value == null);
        entryNode.getEntry().setAttributeValueUsingPath(entryNode.getExactPath(), av2, false); // false no value

        // Returns the node, not the value or the stored text.
        return entryNode;
    }

    {
        this_();
    }

    private final void this_() {
        m_iopItemNode = null;
        m_iopValue = null;
    }

    public GenSetItemNodeValueOperation() { // generated
    }
}
