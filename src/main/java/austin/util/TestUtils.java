package austin.util;

import java.util.HashMap;

/**
 * Command-line helpers of the tools.
 */
public final class TestUtils {

    private TestUtils() {
    }

    /**
     * Reads arguments of the form -name=value (or --name=value) into a map from name to value. An
     * argument without '=' maps its name to the empty string.
     */
    public static HashMap parseInputParameters(String[] args) {
        HashMap params = new HashMap();
        for (int i = 0; args != null && i < args.length; i++) {
            String arg = args[i];
            int start = 0;
            while (start < arg.length() && arg.charAt(start) == '-') {
                start++;
            }
            int eq = arg.indexOf('=', start);
            if (eq < 0) {
                params.put(arg.substring(start), "");
            } else {
                params.put(arg.substring(start, eq), arg.substring(eq + 1));
            }
        }
        return params;
    }
}
