package austin.parsing;

import java.io.BufferedReader;

/**
 * Fields of fixed widths, one after the other from the start of the line; a field past the end
 * of a short line is cut short or empty, and text after the last width is not read.
 */
public class FixedWidthParser extends Parser {

    private final int[] m_widths;

    public FixedWidthParser(BufferedReader in, int[] widths) {
        super(in);
        m_widths = widths;
    }

    protected String[] split(String record) {
        String[] fields = new String[m_widths.length];
        int start = 0;
        for (int i = 0; i < m_widths.length; i++) {
            int b = Math.min(start, record.length());
            int e = Math.min(start + m_widths[i], record.length());
            fields[i] = record.substring(b, e);
            start += m_widths[i];
        }
        return fields;
    }
}
