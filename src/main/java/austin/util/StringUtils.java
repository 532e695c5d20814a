package austin.util;

import java.util.Map;

/**
 * String helpers: defaults for missing values, parsing with a default, escaping for SQL, HTML,
 * JavaScript and XML, and path and replace helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The value, or "" when the value is null. */
    public static String checkString(String value) {
        return checkString(value, "");
    }

    /** The value, or the default when the value is null. */
    public static String checkString(String value, String dflt) {
        return value == null ? dflt : value;
    }

    public static int checkInt(String value, int dflt) {
        try {
            return value == null ? dflt : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    public static long checkLong(String value, long dflt) {
        try {
            return value == null ? dflt : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** true, yes, on, y and 1 are true; false, no, off, n and 0 are false; anything else is the default. */
    public static boolean checkBoolean(String value, boolean dflt) {
        if (value == null) {
            return dflt;
        }
        String v = value.trim().toLowerCase();
        if (v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("y") || v.equals("1")) {
            return true;
        }
        if (v.equals("false") || v.equals("no") || v.equals("off") || v.equals("n") || v.equals("0")) {
            return false;
        }
        return dflt;
    }

    /** Doubles single quotes, for text put between quotes in SQL. */
    public static String escapeSqlExact(String s) {
        return replaceString(s, "'", "''");
    }

    /** Replaces every occurrence of from by to; a null string stays null. */
    public static String replaceString(String s, String from, String to) {
        if (s == null || isEmpty(from)) {
            return s;
        }
        return s.replace(from, to == null ? "" : to);
    }

    /** Joins two path parts with exactly one '/'. */
    public static String concatPath(String a, String b) {
        if (isEmpty(a)) {
            return b;
        }
        if (isEmpty(b)) {
            return a;
        }
        boolean aSlash = a.endsWith("/");
        boolean bSlash = b.startsWith("/");
        if (aSlash && bSlash) {
            return a + b.substring(1);
        }
        return (aSlash || bSlash) ? a + b : a + '/' + b;
    }

    /** The last part of a path, after its last '/'. */
    public static String getNameFromPath(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static String padLeft(String s, int length, char pad) {
        StringBuffer sb = new StringBuffer();
        String str = s == null ? "" : s;
        for (int i = str.length(); i < length; i++) {
            sb.append(pad);
        }
        return sb.append(str).toString();
    }

    public static String escapeForHTML(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Escapes text for a JavaScript string literal in single or double quotes. */
    public static String escapeForJS(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '<': sb.append("\\x3C"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Writes every character outside printable ASCII as a numeric character entity. */
    public static String escapeWithEntities(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 126 || (c < 32 && c != '\n' && c != '\r' && c != '\t')) {
                sb.append("&#").append((int) c).append(';');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Drops the HTML tags from a text. */
    public static String removeHTML(String s) {
        return s == null ? null : s.replaceAll("<[^>]*>", "");
    }

    /** Adds inc to the number kept in the map under key; a missing value counts as 0. */
    public static void forceIncrementInHm(Map hm, Object key, int inc) {
        Object cur = hm.get(key);
        int n = (cur instanceof Number) ? ((Number) cur).intValue() : checkInt(cur == null ? null : cur.toString(), 0);
        hm.put(key, Integer.valueOf(n + inc));
    }
}
