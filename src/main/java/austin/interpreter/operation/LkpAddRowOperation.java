/*
 * Adds a lookup-table row one column at a time, calling addRowByOrder with a column index for each
 * value. Parameters give the table, a start key, an optional end key and the values. The values
 * are a map keyed by column position or a single value that goes to column 0, and the operation
 * always returns null.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import alsanor.interfaces.ILookupTable;
import alsanor.interfaces.ILookupTable.Key;

public class LkpAddRowOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LkpAddRowOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopLkpTable;
	IOperation m_iopStartKey;
	IOperation m_iopEndKey;
	IOperation m_iopValues;

	protected void _init(ArrayList _alParams) throws AustinException {
		m_iopLkpTable = (IOperation) _alParams.get(0);
		m_iopStartKey = (IOperation) _alParams.get(1);
		// The values come from the last child by m_alChildren's size, and the end key is read only
		// when there are exactly four parameters.
		m_iopValues = (IOperation) _alParams.get(m_alChildren.size() - 1);
		if (_alParams.size() == 4) {
			m_iopEndKey = (IOperation) _alParams.get(2);
		}
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		boolean goOn = true;
		ILookupTable lkpTable = (ILookupTable) m_iopLkpTable.invoke(_hmEnv);
		String strKeyStart = (String) m_iopStartKey.invoke(_hmEnv);
		String strKeyEnd = null;
		if (m_iopEndKey != null)
			strKeyEnd = (String) m_iopEndKey.invoke(_hmEnv);
		AustinContext ctx =
			(AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);

		Object obj = m_iopValues.invoke(_hmEnv);
		// A map supplies one value per column. Keys "0" up to getColumnCount() - 1 are read, and
		// other keys are ignored.
		if (obj instanceof HashMap) {
			Map valuesPassed_hm = (HashMap) obj;
			// stop at the first column whose insert reports problems
			for (int i = 0; (i < lkpTable.getColumnCount()) && goOn; i++) {
				// Columns with no value in the map are skipped, not cleared.
				String tmp = (String) valuesPassed_hm.get(Integer.toString(i));
				if (tmp != null) {
					Collection c;
					if (strKeyEnd == null) {
						c = lkpTable.addRowByOrder(new Key(strKeyStart), tmp, i, true);
						if (c.size() > 0)
							goOn = false;
					} else {
						c = lkpTable.addRowByOrder(new Key(strKeyStart, strKeyEnd), tmp, i, true);
						if (c.size() > 0)
							goOn = false;
					}
				}
			}
		}
		else {
			// A non-map value is turned into text and written to column 0. A null value adds
			// nothing.
			String outVal = (obj == null) ? null : String.valueOf(obj);
			if (outVal != null) {
				Collection c;
				if (strKeyEnd == null) {
					c = lkpTable.addRowByOrder(new Key(strKeyStart), outVal, 0, true);
					if(c.size() > 0)
						goOn = false;
				} else {
					c = lkpTable.addRowByOrder(new Key(strKeyStart, strKeyEnd), outVal, 0, true);
					if (c.size() > 0)
						goOn = false;
				}
			}
		}

		// Whether an insert reported problems is not passed back, because the result is null in
		// every case.
		return null;
	}

	private final void initFields() {
		m_iopEndKey = null;
	}

	public LkpAddRowOperation() {
		initFields();
	}
}
