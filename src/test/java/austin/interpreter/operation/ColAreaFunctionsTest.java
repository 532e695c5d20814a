/*
 * Runs the collaboration-area script functions, each through run with colArea already in vars, and
 * checks the area's step rows, its checked-out entry map and its timeouts. The constructor makes
 * workflow events run synchronously, so an entry has reached Hold before the assertions. It builds
 * an area whose workflow passes entries to that step, and keeps the area's source catalog in src.
 * cem() lists the map rows of this area as the area item's key and its source item id, one per
 * line, ordered by key.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;

import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IEntrySet;

import calrenor.common.WorkflowTestData;
import calrenor.interfaces.ICollaborationArea;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The collaboration-area script functions, each in a script run as the program runs scripts. */
public class ColAreaFunctionsTest {

    private final AustinContext ctx = new AustinContext();
    private final HashMap vars = new HashMap();
    private final ICollaborationArea area;
    private final ICatalog src;

    /** An area whose workflow passes entries from its initial step to Hold (a fixit step, where they rest). */
    public ColAreaFunctionsTest() throws Exception {
        // Events run synchronously, so an added or checked-out entry is already in its step when
        // run returns.
        ctx.getWorkflowMgr().processEventsSynchronously(true);
        area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), WorkflowTestData.toHold(ctx, "Fn"));
        src = (ICatalog) area.getSrcContainer();
        vars.put("colArea", area);
    }

    private Object run(String text) throws AustinException {
        return Script.getScript(ctx, new StringReader(text), false).run(ctx, vars);
    }

    /**
     * Reads the checked-out entry map for this area, joining to the item table for each item's
     * key.
     */
    private String cem() throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery("SELECT i.itm_primary_key, m.cem_src_item_id FROM twfl_cem_checked_out_entry_map m"
                + " JOIN tctg_itm_item i ON i.itm_id = m.cem_item_id WHERE m.cem_ca_id = " + area.getId() + " ORDER BY 1");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < rows.length; i++) {
            sb.append(rows[i][0]).append(' ').append(rows[i][1]).append('\n');
        }
        return sb.toString();
    }

    @Test
    public void addEntryIntoColAreaPutsANewItemIntoAStepLinkedToTheSourceItemOfItsKey() throws Exception {
        IItem inSrc = CatalogMgrTest.addItem(src, "A-1");
        // Adds A-1, A-2, A-1 in turn: the first two return true and the repeated key returns
        // false.
        for (int i = 0; i < 3; i++) {
            IItem item = ((ICatalog) area.getContainer()).newItem();
            item.setPrimaryKey(i == 1 ? "A-2" : "A-1");
            vars.put("item", item);
            assertEquals(Boolean.valueOf(i < 2), run("return AddEntryIntoColArea(colArea, item, \"/Hold\");"));
        }
        assertEquals("A-1 /Hold null Y\nA-2 /Hold null Y\n", WorkflowTestData.rows(area));
        // A-1 is linked to its source item, while A-2, which has no source item, gets -1.
        assertEquals("A-1 " + inSrc.getId() + "\nA-2 -1\n", cem());
    }

    @Test
    public void checkOutEntriesCopiesSourceItemsIntoTheAreaOnceAndNotWhileItIsLocked() throws Exception {
        String size = "/" + src.getSpec().getName() + "/Size";
        CatalogMgrTest.addItem(src, "C-1", size, "41");
        CatalogMgrTest.addItem(src, "C-2", size, "42");
        // Both source items, as the entry set CheckOutEntries takes.
        vars.put("entries", src.getItemSet(true));
        IEntrySet out = (IEntrySet) run("return CheckOutEntries(colArea, entries);");
        assertEquals(2, out.getSize());
        assertEquals("C-1 /Hold null Y\nC-2 /Hold null Y\n", WorkflowTestData.rows(area));
        IItem copy = ((ICatalog) area.getContainer()).getItemByPrimaryKey("C-2");
        assertEquals("42", copy.getAttributeValueUsingPath(size).toString());
        // Checking out the same entries again returns null: each item is copied into the area only
        // once.
        assertNull(run("return CheckOutEntries(colArea, entries);"));

        // A second context holds a write lock on the area's catalog within its own transaction,
        // until the rollback in finally.
        AustinContext other = new AustinContext();
        other.getDBContext().useTransaction();
        other.getDBContext().getLockingContext().getWriteLockForEntity(area.getContainer().getId(), LockObjectEnum.CATALOG_ENUM, false);
        try {
            CatalogMgrTest.addItem(src, "C-3");
            vars.put("entries", src.getItemSet(false));
            // While that lock is held, checking out the new C-3 returns null.
            assertNull(run("return CheckOutEntries(colArea, entries);"));
        } finally {
            other.getDBContext().rollback();
        }
        // After the rollback, only C-3 is checked out, since C-1 and C-2 already are.
        assertEquals(1, ((IEntrySet) run("return CheckOutEntries(colArea, entries);")).getSize());
    }

    @Test
    public void moveEntriesToColAreaMovesThemIntoTheOtherAreasWorkflow() throws Exception {
        // The second area uses the same source catalog, so an entry can move between the two
        // areas.
        ICollaborationArea other = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Other"), WorkflowTestData.toHold(ctx, "Next"),
                src);
        IItem inSrc = CatalogMgrTest.addItem(src, "M-1");
        vars.put("entries", ctx.getCatalogMgr().getItemSet(src, new IItem[] {inSrc}, false));
        IEntrySet checkedOut = (IEntrySet) run("return CheckOutEntries(colArea, entries);");
        vars.put("entries", checkedOut);
        vars.put("name", other.getName());
        // The move takes M-1 out of this area's steps and catalog, puts it into the other area's
        // Hold, and keeps its link to the source item.
        assertEquals(Boolean.TRUE, run("return MoveEntriesToColArea(colArea, entries, name);"));
        assertEquals("", WorkflowTestData.rows(area));
        assertNull(((ICatalog) area.getContainer()).getItemByPrimaryKey("M-1"));
        assertEquals("M-1 /Hold null Y\n", WorkflowTestData.rows(other));
        assertEquals(String.valueOf(inSrc.getId()), ctx.getDBContext().executeQuery(
                "SELECT cem_src_item_id FROM twfl_cem_checked_out_entry_map WHERE cem_ca_id = " + other.getId())[0][0]);
    }

    @Test
    public void stepEntryTimeoutsAreSetAndRead() throws Exception {
        // T-1 is put into Hold by posting an entering event; T-2 never enters the workflow.
        IItem item = CatalogMgrTest.addItem((ICatalog) area.getContainer(), "T-1");
        IItem away = CatalogMgrTest.addItem((ICatalog) area.getContainer(), "T-2");
        ctx.getWorkflowMgr().postEvent(WorkflowTestData.entering(ctx, area, item, "/Hold"));
        // The current time is cut to whole seconds and one hour added, so the value read back can
        // equal it exactly.
        Date when = new Date(System.currentTimeMillis() / 1000 * 1000 + 3600000);
        vars.put("entry", item);
        vars.put("away", away);
        vars.put("when", when);
        // No timeout is set yet, so the read returns null.
        assertNull(run("return GetStepEntryTimeout(colArea, entry, \"/Hold\");"));
        assertEquals(Boolean.TRUE, run("return SetStepEntryTimeout(colArea, entry, \"/Hold\", when);"));
        assertEquals(when, run("return GetStepEntryTimeout(colArea, entry, \"/Hold\");"));
        assertEquals("-1", ctx.getDBContext().executeQuery("SELECT cae_deadline_step_path_id FROM twfl_cae_coll_area_entry"
                + " WHERE cae_ca_id = " + area.getId())[0][0]);
        // Setting a timeout for an entry that is not in the step returns true, yet reading it back
        // gives null.
        assertEquals(Boolean.TRUE, run("return SetStepEntryTimeout(colArea, away, \"/Hold\", when);"));
        assertNull(run("return GetStepEntryTimeout(colArea, away, \"/Hold\");"));
    }
}
