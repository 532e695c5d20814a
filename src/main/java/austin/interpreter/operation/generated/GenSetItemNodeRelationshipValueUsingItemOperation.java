/*
 * Script operation that writes the id of a given related item, as a number, into the attribute an
 * item's entry node addresses. It evaluates the node and the item, and turns the item's id into
 * text when Checks accepts it. That text is stored at the node's exact path on the owning entry.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.IItem;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;

public class GenSetItemNodeRelationshipValueUsingItemOperation extends COperation { // generated
    protected IOperation m_iopItemNode;
    protected IOperation m_iopRelatedItem;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the item entry node and 1 the related item. Neither
        // is null-checked before use.
        m_iopItemNode = (IOperation) a_al_variables.get(0);
        m_iopRelatedItem = (IOperation) a_al_variables.get(1);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        EntryNode entry = null;
        String sValue = null;
        IItem relItm = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entry = (m_iopItemNode != null) ? (EntryNode) m_iopItemNode.invoke(a_hm_values) : null;
        relItm = (m_iopRelatedItem != null) ? (IItem) m_iopRelatedItem.invoke(a_hm_values) : null;

		// EXECUTE OPERATION
        int id = relItm.getId();
		
		
		// get the value

		sValue = (Checks.isItemIdValid(id)) ? id + "" : null;

        // A rejected id becomes null text but is still written as a NUMBER value; an id of 21
        // becomes "21".
        AttrValue value = new AttrValue(ctx, sValue, BasicTypeEnum.NUMBER_ENUM);

        // The write goes through the node's owning entry, addressed by the node's exact path.
        entry.getEntry().setAttributeValueUsingPath(entry.getExactPath(), value, false); // false no value

        // Always returns null.
        return null; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopItemNode = null;
        m_iopRelatedItem = null;
    }

    public GenSetItemNodeRelationshipValueUsingItemOperation() { // generated
    }
}
