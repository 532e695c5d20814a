package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the workflow table twfl_wfl_workflow.
 */
public class GenWflWflWorkflowTable {

    static GenWflWflWorkflow fromRow(String[] r) {
        return new GenWflWflWorkflow(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2], r[3]);
    }

    /** The workflow, or null when the company has none with that id. */
    public static GenWflWflWorkflow getById(AustinContext ctx, int companyId, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_WFL_WORKFLOW_GETBYID, new int[] {companyId, id}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The workflow, or null when the company has none with that name. */
    public static GenWflWflWorkflow getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_WFL_WORKFLOW_GETBYNAME, new int[] {companyId},
                new String[] {name});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    public static int insert(AustinContext ctx, GenWflWflWorkflow wfl) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFL_WORKFLOW_INSERT, new int[] {wfl.getCompanyId(), wfl.getId()},
                new String[] {wfl.getName(), wfl.getContainerType()});
    }

    /** Deletes the workflow with its steps and step paths. */
    public static int delById(AustinContext ctx, int companyId, int id) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_WFL_WORKFLOW_DELBYID, new int[] {companyId, id}, null);
    }

    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_WFL_WORKFLOW_GETSEQUENCE, null, null)[0][0], -1);
    }
}
