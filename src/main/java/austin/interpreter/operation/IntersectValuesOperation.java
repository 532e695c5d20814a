package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Takes a set of HashMaps, and returns a HashMap containing the
 * values common to all the input maps.
 * Value equality is determined using HashSet, which uses
 * equals/hashCode.
 */
public class IntersectValuesOperation extends COperation{

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/IntersectValuesOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    protected Object _invoke(HashMap _hmEnv) throws AustinException{
        HashMap hmResult = new HashMap();

        // build an empty set
        HashSet setResult = new HashSet();

        // Keys are ignored and only values are compared. The first child seeds the set, and each
        // later child keeps only values it shares with it. With no children the result is an empty
        // map.
        for (int idx = 0; idx < m_alChildren.size(); ++idx){
            HashSet setCurEntries = new HashSet();

            IOperation iopCurArg= (IOperation)m_alChildren.get(idx);
            HashMap hmCurArg = (HashMap)iopCurArg.invoke(_hmEnv);
            // build a set of Entries of the current HashMap
            for (Iterator i = hmCurArg.keySet().iterator(); i.hasNext(); ){
                Object objCurKey = i.next();
                setCurEntries.add(hmCurArg.get(objCurKey));
            }

            // build up the next result set.
            HashSet setCommonEntries = new HashSet();
            for (Iterator j = setCurEntries.iterator(); j.hasNext();) {
                Object objCurValue = j.next();
                // Example: {"0":a,"1":b,"2":b} then {"0":b,"1":c} gives {b}. Duplicates collapse
                // to a single value.
                if (idx == 0||setResult.contains(objCurValue)){
                    setCommonEntries.add(objCurValue);
                }
            }
            setResult = setCommonEntries;
        }

        // fill up the result hashmap
        int nCurEntry = 0;
        // Output keys are "0".."n-1" in HashSet iteration order, not in input order.
        for (Iterator i = setResult.iterator(); i.hasNext();) {
            hmResult.put(Integer.toString(nCurEntry), i.next());
            ++nCurEntry;
        }
        return hmResult;

    }
}
