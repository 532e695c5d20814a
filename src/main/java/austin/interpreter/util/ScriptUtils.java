package austin.interpreter.util;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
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
        return buildHashMapFromArray(values.toArray());
    }

    /**
     * Puts the parameters of the document at the store path into the variables: each line
     * "name=value" sets the variable name to the text value; other lines are skipped. A null or
     * empty path reads nothing.
     */
    public static void readParamsDoc(AustinContext ctx, String path, HashMap vars) throws AustinException {
        if (path == null || path.length() == 0) {
            return;
        }
        try (BufferedReader br = new BufferedReader(ctx.getDocStoreMgr().get(path).getContentReader())) {
            for (String line; (line = br.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    vars.put(line.substring(0, eq).trim(), line.substring(eq + 1));
                }
            }
        } catch (IOException e) {
            throw new AustinException(e);
        }
    }
}
