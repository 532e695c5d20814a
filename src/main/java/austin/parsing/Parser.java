package austin.parsing;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reads an input one record at a time and cuts each record into its fields. line is the last
 * record as read, without its line end.
 */
public abstract class Parser {

    public String line;

    protected BufferedReader m_in;

    protected Parser(BufferedReader in) {
        m_in = in;
    }

    /** The fields of the next record, none for an empty line; null at the end of the input. */
    public String[] splitLine() throws IOException {
        line = readRecord();
        if (line == null) {
            return null;
        }
        return line.length() == 0 ? new String[0] : split(line);
    }

    /** The next record; a line unless a subclass lets a record run over several. */
    protected String readRecord() throws IOException {
        return m_in.readLine();
    }

    protected abstract String[] split(String record);
}
