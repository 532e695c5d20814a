/*
 * Fetches every exit value of a workflow in one query and inserts exit values one row at a time.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the step exit value table twfl_sxv_step_exit_value.
 */
public class GenWflSxvStepExitValueTable {

    /** The exit values of the steps of a workflow. */
    public static GenWflSxvStepExitValue[] getByWorkflow(AustinContext ctx, int wflId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_SXV_STEP_EXIT_VALUE_GETBYWORKFLOW, new int[] {wflId}, null);
        GenWflSxvStepExitValue[] result = new GenWflSxvStepExitValue[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Only column 0 is parsed as an int, with fallback -1; columns 1 to 3 are kept as the
            // strings returned.
            result[i] = new GenWflSxvStepExitValue(StringUtils.checkInt(rows[i][0], -1), rows[i][1], rows[i][2], rows[i][3]);
        }
        return result;
    }

    public static int insert(AustinContext ctx, GenWflSxvStepExitValue sxv) throws AustinException {
        // The workflow id is the only int parameter. The step name, exit value and next step name
        // are bound as three strings, and the next step name may be null.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SXV_STEP_EXIT_VALUE_INSERT, new int[] {sxv.getWflId()},
                new String[] {sxv.getStepName(), sxv.getExitValue(), sxv.getNextStepName()});
    }
}
