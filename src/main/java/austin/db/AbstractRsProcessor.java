/*
 * Base for result-set processors that turn each row into one object through processRecord, a
 * method subclasses supply, and return the non-null results as an array. process drives the cursor
 * loop and times it in the context's perf log. The runtime type of the returned array comes from
 * the array given to the constructor, or from a constant when none is given.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.Const;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public abstract class AbstractRsProcessor implements IRsProcessor, IRecordProcessor {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/db/AbstractRsProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * array passed to toArray, determining the runtime type of the returned array
     */
    private Object[] _arrayTypeObj;

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        ArrayList all_rows = new ArrayList();

        ctx.getPerfLog().beginIteration("AbstractRsProcessor::ReadingResultSet");

        while (rs.next()) {
            Object processed_record_obj = processRecord(ctx, rs);
            // A null from processRecord drops the row, so the array length counts only the kept
            // rows.
            if (processed_record_obj != null) {
                all_rows.add(processed_record_obj);
            }
        }

        // With a zero-length type array, toArray allocates a new array of that component type
        // sized to the kept rows. For example, new String[0] with three kept rows gives a
        // String[3].
        Object res = all_rows.toArray(_arrayTypeObj);

        ctx.getPerfLog().endIteration("AbstractRsProcessor::ReadingResultSet");

        return res;
    }

    private final void initFields() {
        _arrayTypeObj = Const.JAVA_LANG_OBJECT_EMPTY_ARRAY;
    }

    /**
     * initFields sets the default first, then the argument replaces it.
     */
    public AbstractRsProcessor(Object[] arrayTypeObj) {
        initFields();

        _arrayTypeObj = arrayTypeObj;
    }

    public AbstractRsProcessor() {
        initFields();
    }
}
