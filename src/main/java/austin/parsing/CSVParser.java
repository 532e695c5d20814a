package austin.parsing;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Comma-separated values: a field in double quotes may hold commas, line ends and doubled quotes
 * (one quote each); the quotes around it are dropped.
 */
public class CSVParser extends Parser {

    public CSVParser(BufferedReader in) {
        super(in);
    }

    /** A line, joined with the next ones while a quoted field is still open. */
    protected String readRecord() throws IOException {
        String record = m_in.readLine();
        while (record != null && isOpen(record)) {
            String next = m_in.readLine();
            if (next == null) {
                break;
            }
            record = record + "\n" + next;
        }
        return record;
    }

    private static boolean isOpen(String record) {
        boolean open = false;
        for (int i = 0; i < record.length(); i++) {
            if (record.charAt(i) == '"') {
                open = !open;
            }
        }
        return open;
    }

    protected String[] split(String record) {
        ArrayList fields = new ArrayList();
        StringBuffer field = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < record.length(); i++) {
            char c = record.charAt(i);
            if (quoted) {
                if (c != '"') {
                    field.append(c);
                } else if (i + 1 < record.length() && record.charAt(i + 1) == '"') {
                    field.append('"');
                    i++;
                } else {
                    quoted = false;
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return (String[]) fields.toArray(new String[fields.size()]);
    }
}
