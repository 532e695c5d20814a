/*
 * Reads the first column of each row as an int into an int[] of exactly the row count. Rows go
 * into a buffer that starts at 32 slots and doubles when full, then the buffer is copied down to
 * the rows read. There are two shared instances: the one returned by inst(true) also checks the
 * values for duplicates, but only outside production runs, and throws Error if the check fails.
 * The nested JUnit TestCase runs a real query through a new AustinContext, so it needs a reachable
 * database.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.CheckUtils;
import austin.util.Configuration;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;

import junit.framework.Assert;
import junit.framework.TestCase;

public class Int1DProcessor implements IRsProcessor {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/db/Int1DProcessor.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    private static IRsProcessor _inst = new Int1DProcessor();
    /**
     * Created with the uniqueness check enabled; inst(true) returns it.
     */
    private static IRsProcessor _checkUniqueInst = new Int1DProcessor(true);

    /**
     * Being true, inst(CHECK_UNIQUE) selects the checking instance.
     */
    public static final boolean CHECK_UNIQUE = true;

    public static IRsProcessor inst() {
        return inst(false);
    }

    public static IRsProcessor inst(boolean checkUnique) {
        if (checkUnique) {
            return _checkUniqueInst;
        } else {
            return _inst;
        }
    }

    public Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        int[] res = new int[32];
        int allocated_size = res.length;
        int last_pos = 0;

        ctx.getPerfLog().beginIteration("Int1DProcessor::ReadingResultSet");

        while (rs.next()) {
            // Doubling keeps copying linear overall. The 33rd row grows the buffer to 64 slots,
            // and the 65th grows it to 128.
            if (last_pos == allocated_size) {
                // dynamic grow of the array
                int[] old_res = res;
                res = new int[2 * allocated_size];
                System.arraycopy(old_res, 0, res, 0, old_res.length);
                allocated_size = res.length;
            }

            // SQL NULL reads as 0, so it cannot be told apart from a stored zero.
            res[last_pos++] = rs.getInt(1);
        }

        // trim the array to the number of rows read
        int[] final_res = new int[last_pos];
        // For 40 rows the buffer holds 64 slots and the first 40 are copied. No rows gives an
        // empty array.
        System.arraycopy(res, 0, final_res, 0, last_pos);
        res = final_res;

        ctx.getPerfLog().endIteration("Int1DProcessor::ReadingResultSet");

        // do unique check if required
        if (_checkUnique && !Configuration.isProductionRun()) {
            HashSet dup = new HashSet();
            if (!CheckUtils.checkUnique(res, dup)) {
                throw new Error("Uniqueness check failed for values [" + dup + "]");
            }
        }

        return res;
    }

    private final void initFields() {
        // The constructors call this first; the two-argument path then overwrites it.
        _checkUnique = false;
    }

    private Int1DProcessor() {
        initFields();
    }

    private Int1DProcessor(boolean checkUnique) {
        initFields();

        _checkUnique = checkUnique;
    }

    private boolean _checkUnique;

    public static class TestProcessor extends TestCase {

        public TestProcessor(String name) {
            super(name);
        }

        /**
         * Prints each id to standard error, and any exception fails the test with its text.
         */
        public void testInt1D() {
            try {
                AustinContext ctx = new AustinContext();

                Query query = new Query(ctx, "select ita_item_id from ita", null);

                int[] res_int = (int[]) query.execute(Int1DProcessor.inst());

                for (int i = 0; i < res_int.length; ++i) {
                    System.err.println(res_int[i]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                Assert.fail(ex.toString());
            }
        }
    }
}
