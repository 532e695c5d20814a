/*
 * Reads a JDBC result set into a String[][] of rows by columns. One shared instance, with no
 * per-call state, is handed out by inst. The reading is bracketed by perf-log begin and end calls
 * that use the same label.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The default result processor: every row and column as text, String[rows][columns], with SQL
 * NULL as null. No rows give String[0][].
 */
public class String2DProcessor implements IRsProcessor {

    private static final String2DProcessor m_inst = new String2DProcessor();

    public static IRsProcessor inst() {
        return m_inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        ctx.getPerfLog().beginIteration("String2DProcessor::ReadingResultSet");
        // JDBC numbers columns from 1, so array slot i is filled from column i + 1; a result with
        // 3 columns gives rows of length 3 read from columns 1 to 3.
        int cols = rs.getMetaData().getColumnCount();
        ArrayList rows = new ArrayList();
        while (rs.next()) {
            String[] row = new String[cols];
            for (int i = 0; i < cols; i++) {
                row[i] = rs.getString(i + 1);
            }
            rows.add(row);
        }
        ctx.getPerfLog().endIteration("String2DProcessor::ReadingResultSet");
        return rows.toArray(new String[rows.size()][]);
    }
}
