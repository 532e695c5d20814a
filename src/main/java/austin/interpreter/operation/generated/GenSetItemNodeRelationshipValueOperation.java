/*
 * Script operation that resolves a related item from a catalog and a primary key, and writes the
 * item's numeric id into the attribute an item's entry node addresses. RelationshipCtrl looks up
 * the id by the catalog's id and the key, and Checks validates it. The result is written at the
 * node's exact path on the node's owning entry, and the written text is returned.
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

import alsanor.controls.RelationshipCtrl;
import alsanor.interfaces.ICatalog;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;

public class GenSetItemNodeRelationshipValueOperation extends COperation { // generated
    protected IOperation m_iopItemNode;
    protected IOperation m_iopRelatedItemCtg;
    protected IOperation m_iopSRelatedItemPrimaryKey;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the item entry node, 1 the related item's catalog and
        // 2 the primary key within that catalog.
        m_iopItemNode = (IOperation) a_al_variables.get(0);
        m_iopRelatedItemCtg = (IOperation) a_al_variables.get(1);
        m_iopSRelatedItemPrimaryKey = (IOperation) a_al_variables.get(2);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        EntryNode entry = null;
        String sValue = null;
        ICatalog ctg = null;
        String sItemPrimaryKey = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entry = (m_iopItemNode != null) ? (EntryNode) m_iopItemNode.invoke(a_hm_values) : null;
        ctg = (m_iopRelatedItemCtg != null) ? (ICatalog) m_iopRelatedItemCtg.invoke(a_hm_values) : null;
        sItemPrimaryKey = (m_iopSRelatedItemPrimaryKey != null) ? (String) m_iopSRelatedItemPrimaryKey.invoke(a_hm_values) : null;

		// EXECUTE OPERATION
		int relItmId = RelationshipCtrl.getItmId(ctx, ctg.getId(),
				sItemPrimaryKey);

		// get the value

		sValue = (Checks.isItemIdValid(relItmId)) ? relItmId + "" : null;

        // Accepted and rejected ids are both written; a rejected id yields null text inside a
        // NUMBER value. An id of 7, for example, is stored and returned as "7". The catalog
        // operand must be non-null, because its id is read above.
        AttrValue value = new AttrValue(ctx, sValue, BasicTypeEnum.NUMBER_ENUM);

        // The entry node must be non-null. The write goes to its owning entry, at the node's exact
        // path.
        entry.getEntry().setAttributeValueUsingPath(entry.getExactPath(), value, false); // false no value

        // Null when Checks rejected the id.
        return sValue; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopItemNode = null;
        m_iopRelatedItemCtg = null;
        m_iopSRelatedItemPrimaryKey = null;
    }

    public GenSetItemNodeRelationshipValueOperation() { // generated
    }
}
