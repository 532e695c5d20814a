/*
 * Tests ItemWorkEntryList, a list of work entries over a catalog's items. The first test loads
 * entries on access, appends new ones, deletes the marked ones and recategorizes them. The second
 * test checks out marked entries through a workflow event. After each step, keys() renders every
 * entry's primary key, state code and mark so that the whole list can be compared as one string.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.WorkEntryStateEnum;

import java.util.ArrayList;
import java.util.Arrays;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IWorkEntry;

import calrenor.common.WorkflowTestData;
import calrenor.common.events.CheckoutEvent;
import calrenor.common.steps.InitialStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflow;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ItemWorkEntryListTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own context through
     * this field.
     */
    private final AustinContext ctx = new AustinContext();

    private static String keys(ItemWorkEntryList list) throws Exception {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            IWorkEntry we = list.get(i);
            // Each entry renders as key, colon, state code, then "*" when marked, for example
            // "W-2:DB_SYNC*".
            sb.append(we.getEntry().getPrimaryKey()).append(':').append(we.getState().db).append(we.isMarked() ? "*" : "").append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void aWorkListReadsItsItemsTogetherAddsDeletesAndRecategorizesThem() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, WorkflowTestData.unique("Work"));
        int[] ids = new int[3];
        for (int i = 0; i < 3; i++) {
            ids[i] = CatalogMgrTest.addItem(ctg, "W-" + (i + 1)).getId();
        }
        ItemWorkEntryList list = new ItemWorkEntryList(ctx, ctg, ctx.getCatalogMgr().getItemSet(ctg, ids, false).getIdSource());
        // shallowGet returns the entry without loading its item. After get(0) the item at index 2
        // is loaded as well, so the items are read together.
        assertNull(list.shallowGet(2).getEntry());
        assertEquals("W-1", list.get(0).getEntry().getPrimaryKey());
        assertNotNull(list.shallowGet(2).getEntry());

        // Two new entries are appended at indexes 3 and 4 and get their keys next. The keys string
        // shows both as NEW and marked.
        list.addNewEntries(2, (IEntry) null);
        list.shallowGet(1).setMarked(true);
        ((IItem) list.shallowGet(3).getEntry()).setPrimaryKey("N-1");
        ((IItem) list.shallowGet(4).getEntry()).setPrimaryKey("N-2");
        assertEquals("W-1:DB_SYNC W-2:DB_SYNC* W-3:DB_SYNC N-1:NEW* N-2:NEW*", keys(list));
        list.shallowGet(4).setMarked(false);
        // Over the whole range this removes the marked W-2 and N-1 and keeps N-2, whose mark was
        // just cleared. W-2 is deleted from the database as well, as the next check shows.
        list.deleteMarked(0, list.size(), new ArrayList(), false);
        assertEquals("W-1:DB_SYNC W-3:DB_SYNC N-2:NEW", keys(list));
        assertNull(new AustinContext().getCatalogMgr().getCatalogById(ctg.getId()).getItemById(ids[1]));

        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName(WorkflowTestData.unique("Tree"));
        tree.setSpec(ctg.getSpec());
        ICategory boots = tree.scriptBuildCategory("Boots", "/", null);
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        list.shallowGet(0).setMarked(true);
        // The category is given as its id in string form, and an empty result means no errors. The
        // changed W-1 becomes DIRTY.
        assertTrue(list.cutCopyCategoriesForMarked(0, list.size(), tree, new ArrayList(Arrays.asList(String.valueOf(boots.getId()))),
                true).isEmpty());
        assertEquals("W-1:DIRTY* W-3:DB_SYNC N-2:NEW", keys(list));
        assertTrue(((IItem) list.get(0).getEntry()).containsCategory(boots.getId()));
        // The marked entry set yields the same item object that the list holds.
        assertSame(list.get(0).getEntry(), list.getMarkedEntrySet().getIterator().next());

        list.get(0).getEntry().notifyEnteredStep();
        // After notifyEnteredStep, sync(1) brings W-1 back to DB_SYNC with its mark cleared, while
        // the unsaved N-2 stays NEW.
        list.sync(1);
        assertEquals("W-1:DB_SYNC W-3:DB_SYNC N-2:NEW", keys(list));
    }

    @Test
    public void checkingOutTheMarkedItemsSetsTheirStates() throws Exception {
        // With synchronous processing, each checkout has taken effect by the time
        // staticEventHandler returns.
        ctx.getWorkflowMgr().processEventsSynchronously(true);
        IWorkflow wfl = WorkflowTestData.toHold(ctx, "Out");
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        ICatalog src = (ICatalog) area.getSrcContainer();
        int[] ids = {CatalogMgrTest.addItem(src, "S-1").getId(), CatalogMgrTest.addItem(src, "S-2").getId()};
        ItemWorkEntryList list = new ItemWorkEntryList(ctx, src, ctx.getCatalogMgr().getItemSet(src, ids, false).getIdSource());
        list.get(0).setMarked(true);
        InitialStep initial = (InitialStep) wfl.getInitialStep();
        StepAtPath start = new StepAtPath(ctx, StepAtPath.getChildPath(ctx, "/", initial), initial);
        // The first checkout takes only S-1.
        CheckoutEvent.staticEventHandler(new CheckoutEvent(ctx, area, list.getMarkedEntrySet(), start));
        list.shallowGet(1).setMarked(true);
        // The second checkout has both entries marked. S-1, already checked out, ends ENTRY_LOCKED
        // and S-2 stays DB_SYNC, while the area holds rows for both at /Hold.
        CheckoutEvent.staticEventHandler(new CheckoutEvent(ctx, area, list.getMarkedEntrySet(), start));
        assertEquals("S-1:ENTRY_LOCKED* S-2:DB_SYNC*", keys(list));
        assertEquals("S-1 /Hold null Y\nS-2 /Hold null Y\n", WorkflowTestData.rows(area));
        assertFalse(list.shallowGet(0).isMarkedNew());
    }
}
