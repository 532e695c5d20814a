/*
 * Reads a result set into a HashMap that maps the first column, boxed as an Integer, to the second
 * column's string. The processor has one shared instance, returned by inst(), and a private
 * constructor.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

public class HmIntStrProcessor implements IRsProcessor {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/db/HmIntStrProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private static HmIntStrProcessor _inst = new HmIntStrProcessor();

    public static IRsProcessor inst() {
        return _inst;
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        HashMap hm = new HashMap();

        ctx.getPerfLog().beginIteration("HmIntStrProcessor::ReadingResultSet");

        while (rs.next()) {
            // A repeated key overwrites the earlier value, so the last row wins. A SQL NULL in
            // column 1 becomes key 0, because JDBC getInt returns 0 for NULL.
            hm.put(new Integer(rs.getInt(1)), rs.getString(2));
        }

        ctx.getPerfLog().endIteration("HmIntStrProcessor::ReadingResultSet");

        return hm;
    }

    private HmIntStrProcessor() {
    }
}
