package austin.interpreter.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Helpers of the script functions: the script language's lists are HashMaps keyed "0", "1", ...
 */
public final class ScriptUtils {

    private ScriptUtils() {
    }

    public static HashMap buildHashMapFromArray(Object[] values) {
        HashMap hm = new HashMap();
        for (int i = 0; values != null && i < values.length; i++) {
            hm.put(String.valueOf(i), values[i]);
        }
        return hm;
    }

    public static HashMap buildHashMapFromArray(List values) {
        return buildHashMapFromArray(values == null ? null : values.toArray());
    }

    /** The set's values keyed in its iteration order. */
    public static HashMap buildHashMapFromSet(Set values) {
        HashMap hm = new HashMap();
        int i = 0;
        for (Iterator it = values.iterator(); it.hasNext(); i++) {
            hm.put(String.valueOf(i), it.next());
        }
        return hm;
    }
}
