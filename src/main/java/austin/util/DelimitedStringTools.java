package austin.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Conversions between delimited strings and lists.
 */
public final class DelimitedStringTools {

    private DelimitedStringTools() {
    }

    /** The non-empty parts of s between the delimiter characters, trimmed, in order; empty for "" or null. */
    public static ArrayList delimStringToStringArrayList(String s, String delim) {
        ArrayList list = new ArrayList();
        StringTokenizer st = new StringTokenizer(s == null ? "" : s, delim);
        while (st.hasMoreTokens()) {
            String part = st.nextToken().trim();
            if (part.length() > 0) {
                list.add(part);
            }
        }
        return list;
    }
}
