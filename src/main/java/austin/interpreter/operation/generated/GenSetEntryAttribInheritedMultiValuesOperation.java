/*
 * Script operation that hands a source entry node to an entry as its grouping node for accumulated
 * values. It evaluates two operands, the entry and the topmost multi-occurring source node, and
 * changes nothing unless both are non-null.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.common.EntryNode;
import cyvalor.interfaces.IEntry;

public class GenSetEntryAttribInheritedMultiValuesOperation extends COperation { // generated
    protected IOperation m_iopEntry;
    protected IOperation m_iopSrcDataTopMostMultiOccuringEntryNode;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the entry and 1 the source entry node.
        m_iopEntry = (IOperation) a_al_variables.get(0);
        m_iopSrcDataTopMostMultiOccuringEntryNode = (IOperation) a_al_variables.get(1);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        IEntry entry = null;
        EntryNode srcDataRoot = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(a_hm_values) : null;
        srcDataRoot = (m_iopSrcDataTopMostMultiOccuringEntryNode != null) ? (EntryNode) m_iopSrcDataTopMostMultiOccuringEntryNode.invoke(a_hm_values) : null;

        // If either operand evaluates to null, the call is skipped instead of raising an
        // exception, and the operation has no effect.
        if ((entry != null) && (srcDataRoot != null)) {
			entry.setAccumulatedForGroupingNode(srcDataRoot);
        }
        // Always yields null, so in a script this operation is only useful for its side effect.
        return null; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopEntry = null;
        m_iopSrcDataTopMostMultiOccuringEntryNode = null;
    }

    public GenSetEntryAttribInheritedMultiValuesOperation() { // generated
    }
}
