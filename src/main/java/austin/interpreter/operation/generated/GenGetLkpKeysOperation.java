package austin.interpreter.operation.generated;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.util.ScriptUtils;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ILookupTable;

/**
 * Returns the start string of every key of a lookup table, as a map built from an array in getKeys
 * order.
 */
public class GenGetLkpKeysOperation extends COperation {
	protected IOperation m_iopLkp;
	protected void _init(ArrayList args) throws AustinException {
		m_iopLkp = (IOperation)args.get(0);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
		ILookupTable lkp = null;
		if (m_iopLkp != null) {
			lkp = (ILookupTable)m_iopLkp.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		ILookupTable.Key keys[] = lkp.getKeys();
		// One slot per key. This uses getStart(), whereas the contains and replace operations
		// match on toString().
		String res[] = new String[keys.length];
		for (int i=0;i<res.length;i++) {
            res[i] = keys[i].getStart();
        }
        // An empty table produces a map built from an empty array.
        return ScriptUtils.buildHashMapFromArray(res);
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopLkp = null;
	}/*initFields*/
	public GenGetLkpKeysOperation() {
		initFields();
	}
}
