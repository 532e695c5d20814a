/*
 * Tests whether a string contains any key of a lookup table as a whole space-delimited token. It
 * returns Boolean.TRUE on the first match and Boolean.FALSE otherwise, including when the table
 * has no keys.
 */
package austin.interpreter.operation.generated;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ILookupTable;

public class GenContainsUsingLookupTableOperation extends COperation {
	protected IOperation m_iopS;
	protected IOperation m_iopLkp;
	protected void _init(ArrayList args) throws AustinException {
		m_iopS = (IOperation)args.get(0);
		// Index 0 is the string to search and index 1 the lookup table.
		m_iopLkp = (IOperation)args.get(1);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
		String s = null;
		if (m_iopS != null) {
			s = (String)m_iopS.invoke(vars);
		}
		ILookupTable lkp = null;
		if (m_iopLkp != null) {
			lkp = (ILookupTable)m_iopLkp.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		ILookupTable.Key keys[] = lkp.getKeys();
		for (int i=0;i< keys.length ;i++) {
			String key = keys[i].toString();
			// There are four cases: the key appears between single spaces, at the start followed
			// by a space, at the end preceded by a space, or as the whole string. For key "ab", "x
			// ab y" and "ab" match, while "xab y" and "x\tab" do not, because only the space
			// character separates tokens.
			if ((s.indexOf(" " + key + " ")>= 0) ||
				(s.startsWith(key + " ")) ||
				(s.endsWith(" " + key)) ||
				(s.equals(key))) {
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopS = null;
		m_iopLkp = null;
	}/*initFields*/
	public GenContainsUsingLookupTableOperation() {
		initFields();
	}
}
