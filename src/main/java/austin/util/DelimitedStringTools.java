package austin.util;

import java.util.ArrayList;
import java.util.List;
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

    /** The elements of the list (their text) joined by the delimiter; "" for an empty list. */
    public static String arrayListToDelim(List list, String delim) {
        return arrayListToDelim(list, delim, 0, list.size() - 1);
    }

    /** The elements from index from to index to (both included, cut at the end) joined by the delimiter; "" past the end. */
    public static String arrayListToDelim(List list, String delim, int from, int to) {
        StringBuffer buf = new StringBuffer();
        for (int i = from; i <= to && i < list.size(); i++) {
            if (i > from) {
                buf.append(delim);
            }
            buf.append(list.get(i));
        }
        return buf.toString();
    }

    /**
     * A condition testing the comma list of values with the IN expression start ("col in"), as
     * "(col in (a,b) OR col in (c))" with at most 1000 values a list, which is the most an IN list
     * may hold. With bQuote each value is put in quotes, as text.
     */
    public static String fixInStatementMaxExpression(String inExpression, String values, boolean bQuote) {
        ArrayList list = delimStringToStringArrayList(values, ",");
        StringBuffer buf = new StringBuffer("(");
        for (int i = 0; i < list.size(); i += 1000) {
            if (i > 0) {
                buf.append(" OR ");
            }
            buf.append(inExpression).append(" (");
            for (int j = i; j < i + 1000 && j < list.size(); j++) {
                String v = (String) list.get(j);
                buf.append(j > i ? "," : "").append(bQuote ? "'" + StringUtils.escapeSqlExact(v) + "'" : v);
            }
            buf.append(')');
        }
        return buf.append(')').toString();
    }
}
