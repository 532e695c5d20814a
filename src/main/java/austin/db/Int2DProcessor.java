/*
 * Reads every column of every row as ints into an int[rows][columns]. The column count is read
 * once from the metadata. The outer array starts at 32 slots, doubles when full, and is copied
 * down to the rows read. One shared instance is returned by inst().
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Int2DProcessor implements IRsProcessor {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/db/Int2DProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private static IRsProcessor _inst = new Int2DProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        int[][] res = new int[32][];
        int allocated_size = res.length;
        int last_pos = 0;

        // Read once before the loop, so every row array has the same width.
        int col_cnt = rs.getMetaData().getColumnCount();

        ctx.getPerfLog().beginIteration("Int2DProcessor::ReadingResultSet");

        while (rs.next()) {
            if (last_pos == allocated_size) {
                // dynamic grow of the array
                int[][] old_res = res;
                res = new int[2 * allocated_size][];
                // Only row references are copied when growing; the inner int arrays are reused.
                System.arraycopy(old_res, 0, res, 0, old_res.length);
                allocated_size = res.length;
            }

            int[] rec = new int[col_cnt];
            for (int i = 0; i < col_cnt; ++i) {
                // SQL NULL reads as 0.
                rec[i] = rs.getInt(i + 1); // JDBC starts counting fields from 1
            }
            res[last_pos++] = rec;
        }

        // trim the array to the number of rows read
        int[][] final_res = new int[last_pos][];
        // The trim copies references only. For example, 5 rows of 3 columns give an int[5][3]
        // built from the same row arrays.
        System.arraycopy(res, 0, final_res, 0, last_pos);

        ctx.getPerfLog().endIteration("Int2DProcessor::ReadingResultSet");

        return final_res;
    }

    private Int2DProcessor() {
    }
}
