/*
 * Replaces whole space-delimited tokens in a string with values from a lookup table. The keys are
 * sorted and processed from last to first. Each key that has at least one value is replaced by its
 * first value in the middle of the string (through replaceMiddle), at its start, at its end, or as
 * the whole string.
 */
package austin.interpreter.operation.generated;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import alsanor.interfaces.ILookupTable;

public class GenReplaceUsingLookupTableOperation extends COperation {
	protected IOperation m_iopS;
	protected IOperation m_iopLkp;
	protected void _init(ArrayList args) throws AustinException {
		m_iopS = (IOperation)args.get(0);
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
		// Arrays.sort uses the keys' natural ordering, so ILookupTable.Key must be Comparable; the
		// reverse loop then handles the key that sorts last first.
		Arrays.sort(keys);
		for (int i=keys.length-1;i>= 0;i--) {
			String key = keys[i].toString();
			String vals[] = lkp.lookup(key);
			// Keys with no value are left untouched in the string.
			if ((vals != null) && (vals.length > 0)) {					
				s = replaceMiddle(s, key, vals[0]);
				// A leading key is replaced while its following space is kept; for example "k x"
				// with value "V" becomes "V x".
				if (s.startsWith(new StringBuffer().append(key).append(' ').toString())) {
					s = new StringBuffer().append(vals[0]).append(s.substring(key.length())).toString();					
				}
				// A trailing key is replaced while its preceding space is kept; "x k" becomes "x
				// V".
				if (s.endsWith(new StringBuffer(" ").append(key).toString())) {
					s = new StringBuffer().append(s.substring(0,s.length() - key.length())).append(vals[0]).toString();
				}
				if (s.equals(key)) {
					s = vals[0];
				}
			}
		}
		return s;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private static String replaceMiddle(String s, String key, String val) {
		// Each match of " key " is copied as a space plus the value. The next search starts at the
		// match's trailing space so that key runs chain. For "a k k b" with key "k" and value "V",
		// the first match is at index 1 and the search resumes at 3; the next match is at 3 and
		// the search resumes at 5. The result is "a V V b".
		String pat = new StringBuffer(" ").append(key).append(' ').toString();
		StringBuffer sb = new StringBuffer();
		int from = 0;
		int idx;
		while ((idx = s.indexOf(pat, from)) >= 0) {
			sb.append(s.substring(from, idx)).append(' ').append(val);
			from = idx + pat.length() - 1;
		}
		sb.append(s.substring(from));
		return sb.toString();
	}
	private final void initFields() {
		m_iopS = null;
		m_iopLkp = null;
	}/*initFields*/
	public GenReplaceUsingLookupTableOperation() {
		initFields();
	}
}
