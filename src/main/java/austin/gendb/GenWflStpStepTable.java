package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the step table twfl_stp_step.
 */
public class GenWflStpStepTable {

    /** The steps of a workflow. */
    public static GenWflStpStep[] getByWorkflow(AustinContext ctx, int wflId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_STP_STEP_GETBYWORKFLOW, new int[] {wflId}, null);
        GenWflStpStep[] result = new GenWflStpStep[rows.length];
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i];
            result[i] = new GenWflStpStep(StringUtils.checkInt(r[0], -1), r[1], r[2], r[3], StringUtils.checkInt(r[4], -1),
                    StringUtils.checkInt(r[5], 0), r[6]);
        }
        return result;
    }

    /** A nested workflow id of -1 is stored as none. */
    public static int insert(AustinContext ctx, GenWflStpStep stp) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STP_STEP_INSERT,
                new int[] {stp.getWflId(), stp.getNestedWflId() < 0 ? Integer.MIN_VALUE : stp.getNestedWflId(), stp.getTimeout()},
                new String[] {stp.getName(), stp.getKind(), stp.getScriptPath(), stp.getNotify()});
    }

    /** Deletes the steps of a workflow with their exit values and performers. */
    public static int delByWorkflow(AustinContext ctx, int wflId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_STP_STEP_DELBYWORKFLOW, new int[] {wflId}, null);
    }
}
