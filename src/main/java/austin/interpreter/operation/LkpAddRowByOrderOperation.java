/*
 * Adds a row to a lookup table in one call, passing all the column values together. Parameters
 * give the table, a start key, an optional end key and the values. The values are a positional map
 * or a single value, and the row is added under a single key or a key range, depending on the
 * table's lookup type. The result is TRUE when the returned list is empty.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import alsanor.interfaces.ILookupTable;
import alsanor.interfaces.ILookupTable.Key;

public class LkpAddRowByOrderOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LkpAddRowByOrderOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopLkpTable;
	IOperation m_iopStartKey;
	IOperation m_iopEndKey;
	IOperation m_iopValues;

	protected void _init(ArrayList _alParams) throws AustinException {
		m_iopLkpTable = (IOperation) _alParams.get(0);
		m_iopStartKey = (IOperation) _alParams.get(1);
		// The values operation is taken at an index derived from m_alChildren's size, which is the
		// last child. It is therefore index 2 with three children and index 3 with four.
		m_iopValues = (IOperation) _alParams.get(m_alChildren.size() - 1);
		// An end key is present only when exactly four parameters are given.
		if (_alParams.size() == 4) {
			m_iopEndKey = (IOperation) _alParams.get(2);
		}
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		ILookupTable lkpTable = (ILookupTable) m_iopLkpTable.invoke(_hmEnv);
		String strKeyStart = (String) m_iopStartKey.invoke(_hmEnv);
		String strKeyEnd = null;
		if (m_iopEndKey != null)
			strKeyEnd = (String) m_iopEndKey.invoke(_hmEnv);
		AustinContext ctx =
			(AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);

		Object obj = m_iopValues.invoke(_hmEnv);
		String aValues[] = null;
		// The map's size gives the array length. With no end key the values are read from keys "0"
		// to n-1, and with an end key from "1" to n. For example, with an end key,
		// {"1":"a","2":"b"} gives ["a","b"]. A missing key leaves a null element.
		if (obj instanceof HashMap) {
			Map valuesPassed_hm = (HashMap) obj;
			aValues = new String[valuesPassed_hm.size()];
			String tmp = null;
			for (int i = 0; i < valuesPassed_hm.size(); i++) {
				// Which key range is used depends only on whether an end key was evaluated, not on
				// the table type.
				if (strKeyEnd == null) {
					tmp = (String) valuesPassed_hm.get(Integer.toString(i));
					aValues[i] = tmp;
				}
				else {
					tmp = (String) valuesPassed_hm.get(Integer.toString(i + 1));
					aValues[i] = tmp;
				}
			}
		}
		else {
			// A non-map value becomes a one-element array; null stays null.
			aValues = new String[1];
			aValues[0] = (obj == null) ? null : String.valueOf(obj);
		}

		List r1 = new LinkedList();
		// Single-string tables use the start key alone, and other tables need both keys. When a
		// required key is null no row is added.
		if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(lkpTable.getLkpType())) {
			if (strKeyStart != null)
				r1 = lkpTable.addRow(new Key(strKeyStart), aValues, true);
			}
		else {
			if (strKeyStart != null && strKeyEnd != null)
				r1 = lkpTable.addRow(new Key(strKeyStart,strKeyEnd ), aValues, true);
		}
		// r1 stays an empty list when no row was added, so that case also returns TRUE.
		if (r1.size() == 0) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;

	}

	private final void initFields() {
		m_iopEndKey = null;
	}

	public LkpAddRowByOrderOperation() {
		initFields();
	}
}
