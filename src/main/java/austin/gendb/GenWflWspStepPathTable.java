/*
 * Looks up a workflow's step path by its text, inserts new step paths, and draws new path ids from
 * a sequence. A caller that finds no row must draw an id with getSequence, set it on the object,
 * and only then call insert.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the step path table twfl_wsp_step_path.
 */
public class GenWflWspStepPathTable {

    /** The path row of a workflow, or null when none is recorded yet. */
    public static GenWflWspStepPath getByWorkflowPath(AustinContext ctx, int wflId, String path) throws AustinException {
        // The path text is a string parameter alongside the workflow id, so a match needs both the
        // workflow and the exact text.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_WSP_STEP_PATH_GETBYWORKFLOWPATH, new int[] {wflId},
                new String[] {path});
        // Only the first row is used; its columns 0 and 1 fall back to -1 when they do not parse.
        return rows.length == 0 ? null
                : new GenWflWspStepPath(StringUtils.checkInt(rows[0][0], -1), StringUtils.checkInt(rows[0][1], -1), rows[0][2]);
    }

    public static int insert(AustinContext ctx, GenWflWspStepPath wsp) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WSP_STEP_PATH_INSERT, new int[] {wsp.getId(), wsp.getWflId()},
                new String[] {wsp.getPath()});
    }

    public static int getSequence(AustinContext ctx) throws AustinException {
        // Reads cell [0][0]; an empty sequence result throws ArrayIndexOutOfBoundsException
        // instead of giving -1.
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_WSP_STEP_PATH_GETSEQUENCE, null, null)[0][0], -1);
    }
}
