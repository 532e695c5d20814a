package austin.util;

import java.util.HashSet;

/**
 * Development-time checks of query results.
 */
public final class CheckUtils {

    private CheckUtils() {
    }

    /** True when all values differ; otherwise false, with each repeated value put into dups. */
    public static boolean checkUnique(int[] values, HashSet dups) {
        HashSet seen = new HashSet();
        boolean unique = true;
        for (int i = 0; i < values.length; i++) {
            if (!seen.add(Integer.valueOf(values[i]))) {
                dups.add(Integer.valueOf(values[i]));
                unique = false;
            }
        }
        return unique;
    }
}
