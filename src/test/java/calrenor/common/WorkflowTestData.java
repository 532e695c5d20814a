package calrenor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;

import calrenor.common.events.EnterStepsEvent;
import calrenor.common.steps.AbstractStep;
import calrenor.common.steps.FixitStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflow;

/**
 * Workflow data the tests make: unique names, a workflow to Hold, a source catalog (the spec of
 * CatalogMgrTest) and a collaboration area over it, an entry entering a step, and the rows of an
 * area read back.
 */
public class WorkflowTestData {

    private static int s_counter;

    public static synchronized String unique(String name) {
        return name + "W" + (++s_counter);
    }

    /** A saved workflow (its name made unique) whose initial step passes entries to Hold, a fixit step, where they rest. */
    public static IWorkflow toHold(AustinContext ctx, String name) throws AustinException {
        IWorkflow wfl = ctx.getWorkflowMgr().newWorkflow(unique(name));
        ((AbstractStep) wfl.getInitialStep()).addExit("DONE", "Hold");
        wfl.addStep(new FixitStep("Hold"));
        wfl.toDB();
        return wfl;
    }

    /** The event of the item of the area's catalog entering the step at the path. */
    public static EnterStepsEvent entering(AustinContext ctx, ICollaborationArea area, IEntry item, String path) throws AustinException {
        return new EnterStepsEvent(ctx, area, AbstractEntrySet.getEntrySet(ctx, (ICatalog) area.getContainer(), new IEntry[] {item}),
                "", null, new IStepAtPath[] {new StepAtPath(ctx, path, area.getWorkflow().getId())});
    }

    /** A saved area of that name running the workflow over a new source catalog. */
    public static ICollaborationArea makeArea(AustinContext ctx, String name, IWorkflow workflow) throws AustinException {
        return makeArea(ctx, name, workflow, CatalogMgrTest.makeCatalog(ctx, unique("Src")));
    }

    /** A saved area of that name running the workflow over the source catalog. */
    public static ICollaborationArea makeArea(AustinContext ctx, String name, IWorkflow workflow, ICatalog src)
            throws AustinException {
        ICollaborationArea area = ctx.getWorkflowMgr().newCollaborationArea(name, workflow, src);
        area.toDB();
        return area;
    }

    /** The area's entry rows as "primary key path data available" lines, by path and key. */
    public static String rows(ICollaborationArea area) throws AustinException {
        String[][] rows = new AustinContext().getDBContext().executeQuery(
                "SELECT i.itm_primary_key, p.wsp_path, e.cae_data, e.cae_available FROM twfl_cae_coll_area_entry e"
                + " JOIN twfl_wsp_step_path p ON p.wsp_id = e.cae_step_path_id JOIN tctg_itm_item i ON i.itm_id = e.cae_entry_id"
                + " AND i.itm_next_version_id = 999999999 WHERE e.cae_ca_id = " + area.getId() + " ORDER BY 2, 1");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            sb.append(rows[i][0]).append(' ').append(rows[i][1]).append(' ').append(rows[i][2]).append(' ').append(rows[i][3]).append('\n');
        }
        return sb.toString();
    }

    /** The area's history as "event path attributes" lines, in the order written. */
    public static String history(ICollaborationArea area) throws AustinException {
        String[][] rows = new AustinContext().getDBContext().executeQuery("SELECT cah_event_type, cah_step_path, cah_attributes"
                + " FROM twfl_cah_col_area_history WHERE cah_ca_id = " + area.getId() + " ORDER BY cah_date, _ROWID_");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            sb.append(rows[i][0]).append(' ').append(rows[i][1]).append(rows[i][2] == null ? "" : " " + rows[i][2].trim().replace('\n', ';')).append('\n');
        }
        return sb.toString();
    }
}
