/*
 * Collects the values of every HashMap given as a child into one new HashMap, dropping duplicates.
 * No _init is needed, since the children are read straight from m_alChildren.
 */
package austin.interpreter.operation;

import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Merge the values of HashMaps together<br>
 * <code>MergeValues(HashMap1, HashMap2, etc);</code><br>
 * Collects the distinct values of two or more HashMaps into a new HashMap keyed "0", "1", ...
 */
public class MergeValuesOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/MergeValuesOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException {
        HashMap hmValues = new HashMap();
        // The set removes equal values, so {"a":"x","b":"y"} and {"c":"x"} give two values. These
        // are keyed "0" and "1" in the set's iteration order, not the input order.
        HashSet hashSet = new HashSet();
        for (int i = 0; i < m_alChildren.size(); i++) {
            HashMap h = (HashMap) (((IOperation) (m_alChildren.get(i))).invoke(hmCurrContext));
            Iterator iterator = h.keySet().iterator();
            while (iterator.hasNext()) {
                hashSet.add(h.get(iterator.next()));
            }
        }
        int j = 0;
        for (Iterator iterator = hashSet.iterator(); iterator.hasNext(); j++)
            hmValues.put("" + j, iterator.next());

        return hmValues;
	}
}
