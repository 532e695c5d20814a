package austin.util;

/**
 * A text cut at the first occurrence of a separator: sBefore is the part before it, sAfter the
 * part after it. Without the separator, sBefore is the whole text and sAfter is null; a null text
 * leaves both null.
 */
public class Separator {

    public String sBefore;
    public String sAfter;

    public Separator(String s, String sep) {
        int i = s == null ? -1 : s.indexOf(sep);
        sBefore = i < 0 ? s : s.substring(0, i);
        sAfter = i < 0 ? null : s.substring(i + sep.length());
    }
}
