/*
 * Script operation that writes a script value into an item attribute addressed by a path, and
 * returns that value as a string. _init takes three operand operations in a fixed order, and
 * _invoke evaluates each one against the script's value map. The value is converted to text and
 * set on the item. When the text is empty, the stored attribute is then flagged as really null.
 * Any exception during the set becomes a warning written through the script's writer and stats.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.IItem;

import cyvalor.common.AttrValue;

public class GenSetCtgItemAttribOperation extends COperation { // generated
    protected IOperation m_iopItem;
    protected IOperation m_iopSItemAttribPath;
    protected IOperation m_iopValue;

    protected void _init(ArrayList a_al_variables) throws AustinException {
        // Operand positions are fixed: index 0 is the item, 1 the attribute path and 2 the value.
        // The list must hold at least three entries, or get throws.
        m_iopItem = (IOperation) a_al_variables.get(0);
        m_iopSItemAttribPath = (IOperation) a_al_variables.get(1);
        m_iopValue = (IOperation) a_al_variables.get(2);
    }

    protected Object _invoke(HashMap a_hm_values) throws AustinException {
        IItem item = null;
        String sItemAttribPath = null;
        Object value = null;

        // execute operation
        AustinContext ctx = (AustinContext) getVariable(a_hm_values, ScriptContextEnum.CTX_ENUM.db);
        // The writer and stats are only needed by the warning call in the catch block.
        Writer osw = (Writer) getVariable(a_hm_values, ScriptContextEnum.WRN_ENUM.db);
        ScriptStats stats = (ScriptStats) getVariable(a_hm_values, ScriptContextEnum.SCRIPT_STATS_ENUM.db);

        item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(a_hm_values) : null;
        sItemAttribPath = (m_iopSItemAttribPath != null) ? (String) m_iopSItemAttribPath.invoke(a_hm_values) : null;
        value = (m_iopValue != null) ? m_iopValue.invoke(a_hm_values) : null;
		// A null value becomes the empty string, so null and "" are stored the same way; an
		// Integer 7, for example, becomes "7".
		String sValue = ((value != null) ? value.toString() : "");

		try {
	        item.setAttributeValueUsingPath(sItemAttribPath, sValue, false);

			// HACK for setting value =null if it is called
			AttrValue av = item.getAttributeValueUsingPath(sItemAttribPath);
			// The attribute is read back after the set so the flag lands on the value now stored
			// at the path. It is only set for empty text, and only when an attribute exists there.
			if (av != null && sValue.equals("")) {
				av.setIsReallyNullHackSet(true);
			}
		} 
		catch (Exception e) {
			// A failed set is logged as a warning under the item's primary key, if there is an item,
			// and the script carries on. The string is still returned.
			ScriptLog.writeWarning(stats, osw, StringUtils.checkString(
					(item != null ? item.getPrimaryKey(false) : null), ""), "Failed to set [" + sItemAttribPath + "] = [" + sValue + "]");
		}
        return sValue; // return result
    }

    {
        this_();
    }

    private final void this_() {
        m_iopItem = null;
        m_iopSItemAttribPath = null;
        m_iopValue = null;
    }

    public GenSetCtgItemAttribOperation() { // generated
    }
}
