package austin.parsing;

import java.io.BufferedReader;
import java.util.ArrayList;

/**
 * Fields cut at each occurrence of a literal delimiter; an empty delimiter leaves the line whole.
 */
public class DelimiterParser extends Parser {

    private final String m_sDelim;

    public DelimiterParser(BufferedReader in, String sDelim) {
        super(in);
        m_sDelim = sDelim;
    }

    protected String[] split(String record) {
        ArrayList fields = new ArrayList();
        int start = 0;
        for (int i; m_sDelim.length() > 0 && (i = record.indexOf(m_sDelim, start)) >= 0; start = i + m_sDelim.length()) {
            fields.add(record.substring(start, i));
        }
        fields.add(record.substring(start));
        return (String[]) fields.toArray(new String[fields.size()]);
    }
}
