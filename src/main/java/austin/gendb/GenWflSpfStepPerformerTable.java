/*
 * Loads all performers of one workflow in a single query and inserts performers one at a time,
 * through the database context's numbered statements.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the step performer table twfl_spf_step_performer.
 */
public class GenWflSpfStepPerformerTable {

    /** The performers of the steps of a workflow. */
    public static GenWflSpfStepPerformer[] getByWorkflow(AustinContext ctx, int wflId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_SPF_STEP_PERFORMER_GETBYWORKFLOW, new int[] {wflId}, null);
        // Creates one object per returned row, in the query's row order. A workflow with no
        // performers gives an empty array, never null.
        GenWflSpfStepPerformer[] result = new GenWflSpfStepPerformer[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Columns 0, 2 and 3 fall back to -1 when checkInt rejects them; column 1, the step
            // name, is kept as returned.
            result[i] = new GenWflSpfStepPerformer(StringUtils.checkInt(rows[i][0], -1), rows[i][1],
                    StringUtils.checkInt(rows[i][2], -1), StringUtils.checkInt(rows[i][3], -1));
        }
        return result;
    }

    public static int insert(AustinContext ctx, GenWflSpfStepPerformer spf) throws AustinException {
        // Ints and strings are bound through separate arrays, so the order of the three ints must
        // match the statement's int parameters.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_SPF_STEP_PERFORMER_INSERT,
                new int[] {spf.getWflId(), spf.getType(), spf.getPerformerId()}, new String[] {spf.getStepName()});
    }
}
