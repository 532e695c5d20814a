package austin.parsing;

import austin.interpreter.operation.ParseCSVOperation;

import java.io.BufferedReader;
import java.util.HashMap;

/**
 * Comma-separated values: a record is one line, split into fields as the script function
 * ParseCSV splits it.
 */
public class CSVParser extends Parser {

    public CSVParser(BufferedReader in) {
        super(in);
    }

    protected String[] split(String record) {
        HashMap fields = ParseCSVOperation.getCSVs(record);
        String[] parts = new String[fields.size()];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (String) fields.get(String.valueOf(i));
        }
        return parts;
    }
}
