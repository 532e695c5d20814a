/*
 * Script operation that sets an entry attribute, addressed by a path, from any script value and
 * returns the text it stored. The value is turned into a string and written. When the string is
 * empty, the stored attribute is read back and marked as really null. Unlike the item variant, an
 * exception from the set is not caught and reaches the caller.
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
import cyvalor.interfaces.IEntry;

public class GenSetEntryAttribOperation extends COperation { // generated
    protected IOperation m_iopEntry;
    protected IOperation m_iopSEntryAttribPath;
    protected IOperation m_iopValue;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand order is fixed: index 0 is the entry, 1 the attribute path and 2 the value.
        m_iopEntry = (IOperation) a_al_variables.get(0);
        m_iopSEntryAttribPath = (IOperation) a_al_variables.get(1);
        m_iopValue = (IOperation) a_al_variables.get(2);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        IEntry entry = null;
        String sEntryAttribPath = null;
        Object value = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);

        entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(a_hm_values) : null;
        sEntryAttribPath = (m_iopSEntryAttribPath != null) ? (String) m_iopSEntryAttribPath.invoke(a_hm_values) : null;
        value = (m_iopValue != null) ? m_iopValue.invoke(a_hm_values) : null;
		// Null becomes ""; a Double 2.5, for example, becomes "2.5".
		String sValue = ((value != null) ? value.toString() : "");

        // The entry must be non-null. There is no guard or catch here, so a failure ends the
        // operation.
        entry.setAttributeValueUsingPath(sEntryAttribPath, sValue, false);
		// HACK for setting value null if it is called
		// get the attribute value for the path that we have just set
		AttrValue av = entry.getAttributeValueUsingPath(sEntryAttribPath);
		// The flag is only set for empty text, and it is skipped when no attribute exists at the
		// path.
		if (av != null && sValue.equals("")) {
			av.setIsReallyNullHackSet(true);
		}
        return sValue; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopEntry = null;
        m_iopSEntryAttribPath = null;
        m_iopValue = null;
    }

    public GenSetEntryAttribOperation() { // generated
    }
}
