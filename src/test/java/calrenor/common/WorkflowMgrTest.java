/*
 * Tests the workflow manager against the test database. It saves, reads back and deletes
 * workflows, finds collaboration areas by id, name and catalog through the manager's caches, and
 * permissions users as performers or through their roles. It also checks that a posted event is
 * handled on another thread. makeUsers inserts the users and the role once for the class, with the
 * ids the performer tests use. Names come from WorkflowTestData.unique, so tests sharing the
 * database don't clash.
 */
package calrenor.common;

import austin.context.AustinContext;
import austin.enum_.gen.WorkflowPerformerTypeEnum;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Arrays;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;

import cyvalor.interfaces.IEntry;

import calrenor.common.steps.AbstractStep;
import calrenor.common.steps.FixitStep;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowMgr;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class WorkflowMgrTest {

    /** In company 1: the user wfu1 (id 10001) in the role Reviewers (10001), the user wfu2 (10002) in none. */
    @BeforeClass
    public static void makeUsers() throws Exception {
        // User ids 10001 and 10002 are in company 1, role 10001 is Reviewers, and the map row
        // links 10001 with 10001. The values follow each table's column order.
        AustinContext ctx = new AustinContext();
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_scu_user VALUES (10001, 1, 'wfu1', NULL), (10002, 1, 'wfu2', NULL)");
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_rol_role VALUES (10001, 1, 'Reviewers', 'N')");
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_urm_user_role_map VALUES (10001, 10001)");
    }

    private final AustinContext ctx = new AustinContext();
    /**
     * JUnit makes a new instance for each test, so each test gets its own context and manager.
     */
    private final IWorkflowMgr mgr = ctx.getWorkflowMgr();

    @Test
    public void workflowsAreSavedFoundAndDeleted() throws Exception {
        String name = WorkflowTestData.unique("Review");
        IWorkflow wfl = mgr.newWorkflow(name);
        // The step gets each property the read-back line checks, with two notifications and two
        // exits so that their order is checked too.
        FixitStep review = new FixitStep("Review");
        review.setScriptPath("/scripts/review");
        review.setTimeout(30);
        review.addEntryNotification("a@example.com");
        review.addEntryNotification("b@example.com");
        // APPROVE has no next step, which reads back as [], while REJECT leads back to Review
        // itself.
        review.addExit("APPROVE", null);
        review.addExit("REJECT", "Review");
        review.addPerformer(new WorkflowPerformer(ctx, 10002, WorkflowPerformerTypeEnum.USER_ENUM));
        // The user performer is added before the role, and the read keeps this order, naming wfu2
        // and then Reviewers.
        review.addPerformer(new WorkflowPerformer(ctx, 10001, WorkflowPerformerTypeEnum.ROLE_ENUM));
        ((AbstractStep) wfl.getInitialStep()).addExit("DONE", "Review");
        wfl.addStep(review);
        wfl.toDB();

        // The workflow is read back through another context's manager, so the comparison goes
        // through what toDB stored.
        IWorkflow read = new AustinContext().getWorkflowMgr().getWorkflowByName(name);
        assertEquals(wfl.getId(), read.getId());
        assertEquals("[Review]", read.getInitialStep().getNextSteps("DONE").toString());
        AbstractStep step = (AbstractStep) read.getStep("Review");
        // The expected line joins the kind, script, timeout, notifications in order, exit values,
        // and the next steps of APPROVE and of REJECT.
        assertEquals("FixitStep /scripts/review 30 [a@example.com, b@example.com] [APPROVE, REJECT] [] [Review]",
                step.getKind() + " " + step.getScriptPath() + " " + step.getTimeout() + " " + step.getEntryNotifications() + " "
                + step.getExitValues() + " " + step.getNextSteps("APPROVE") + " " + step.getNextSteps("REJECT"));
        assertEquals("wfu2 Reviewers", ((WorkflowPerformer) step.getPerformers().get(0)).getName() + " "
                + ((WorkflowPerformer) step.getPerformers().get(1)).getName());
        assertEquals(name, mgr.getWorkflowById(wfl.getId()).getName());
        try {
            // A second newWorkflow with a saved name fails at once, before any toDB.
            mgr.newWorkflow(name);
            fail();
        } catch (AustinException e) {
            assertEquals("A workflow named [" + name + "] already exists", e.getMessage());
        }

        // An area running the workflow blocks its deletion, so the area's row is removed by SQL
        // before the delete succeeds.
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        try {
            mgr.delWorkflowByName(name);
            fail();
        } catch (AustinException e) {
            // an area runs it
        }
        ctx.getDBContext().executeUpdate("DELETE FROM twfl_cla_collaboration_area WHERE cla_id = " + area.getId());
        mgr.delWorkflowByName(name);
        assertNull(mgr.getWorkflowByName(name));
        // A workflow deleted by id also gives null on a later lookup.
        IWorkflow other = mgr.newWorkflow(WorkflowTestData.unique("Other"));
        other.toDB();
        mgr.delWorkflowById(other.getId());
        assertNull(mgr.getWorkflowById(other.getId()));
    }

    @Test
    public void areasAreFoundByIdNameAndCatalogsAndKeptInTheCaches() throws Exception {
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Flow"));
        wfl.toDB();
        ICollaborationArea first = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        ICatalog src = (ICatalog) first.getSrcContainer();
        // The second area shares the first one's source catalog, so both are found by that catalog
        // below.
        ICollaborationArea second = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl, src);
        // The area's own container has the same spec as its source.
        assertEquals(src.getSpec().getId(), ((ICatalog) first.getContainer()).getSpec().getId());
        try {
            mgr.newCollaborationArea(first.getName(), wfl, src);
            fail();
        } catch (AustinException e) {
            assertEquals("A collaboration area named [" + first.getName() + "] already exists", e.getMessage());
        }

        // A manager from a new context; the lookups below fill its caches.
        IWorkflowMgr other = new AustinContext().getWorkflowMgr();
        ICollaborationArea byName = other.getCollaborationAreaByName(first.getName());
        assertEquals(first.getId(), byName.getId());
        assertEquals(wfl.getId(), byName.getWorkflow().getId());
        assertTrue(byName.isContainerTypeCatalog());
        // Lookups by name, id and container all return the same cached object.
        assertSame(byName, other.getCollaborationAreaByName(first.getName()));
        assertSame(byName, other.getCollaborationAreaById(first.getId()));
        assertSame(byName, other.getCollaborationAreaByContainer(first.getContainer()));
        ICollaborationArea[] bySrc = other.getCollaborationAreasBySrcContainer(src);
        // Here the areas come back by source in creation order: first, then second.
        assertEquals(Arrays.asList(first.getName(), second.getName()), Arrays.asList(bySrc[0].getName(), bySrc[1].getName()));
        // The array itself is cached and returned as the same instance.
        assertSame(bySrc, other.getCollaborationAreasBySrcContainer(src));
        assertSame(bySrc[1], other.getCollaborationAreaById(second.getId()));
        // Uncaching one area also drops the cached array by source that held it, so the next
        // lookups build new objects.
        other.uncacheCollaborationArea(byName);
        assertNotSame(byName, other.getCollaborationAreaById(first.getId()));
        assertNotSame(bySrc, other.getCollaborationAreasBySrcContainer(src));
        ICollaborationArea cached = other.getCollaborationAreaByName(second.getName());
        // Clearing drops every cached area, including second's.
        other.clearCollaborationAreaCache();
        assertNotSame(cached, other.getCollaborationAreaByName(second.getName()));
        // An unknown name gives null rather than an exception.
        assertNull(other.getCollaborationAreaByName(WorkflowTestData.unique("None")));
    }

    @Test
    public void usersArePermissionedAsPerformersOrThroughTheirRoles() throws Exception {
        // Raw lists of performers. The role list starts with null, which the check must pass over.
        ArrayList user = new ArrayList(Arrays.asList(new WorkflowPerformer(ctx, 10002, WorkflowPerformerTypeEnum.USER_ENUM)));
        ArrayList role = new ArrayList(Arrays.asList(null, new WorkflowPerformer(ctx, 10001, WorkflowPerformerTypeEnum.ROLE_ENUM)));
        // wfu2 is the user performer itself. wfu1 is only in the role, so the user list refuses it
        // and the role list admits it.
        assertTrue(mgr.isUserPermissioned("wfu2", user));
        assertFalse(mgr.isUserPermissioned("wfu1", user));
        assertTrue(mgr.isUserPermissioned("wfu1", role));
        assertFalse(mgr.isUserPermissioned("wfu2", role));
        // An unknown user name is refused rather than throwing.
        assertFalse(mgr.isUserPermissioned("nobody", user));
    }

    /**
     * Queued events run on the engine thread: the entry enters Hold, whose script moves it to
     * another area once it is there.
     */
    @Test
    public void queuedEventsRunOnTheEngineThread() throws Exception {
        // This test relies on the manager queueing events, not handling them synchronously.
        assertFalse(mgr.isProcessingEventsSynchronously());
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Queued"));
        FixitStep hold = new FixitStep("Hold");
        hold.setScriptPath("/scripts/" + wfl.getName());
        wfl.addStep(hold);
        wfl.toDB();
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        // The next area runs a workflow made by toHold and shares the first area's source catalog.
        ICollaborationArea other = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Next"), WorkflowTestData.toHold(ctx, "Next"),
                (ICatalog) area.getSrcContainer());
        // Hold's script moves the entries it receives to the other area.
        ctx.getDocStoreMgr().create(hold.getScriptPath(), false).setContent(
                "function IN(colArea, entries, stepPath) { MoveEntriesToColArea(colArea, entries, \"" + other.getName() + "\"); }");
        IEntry item = CatalogMgrTest.addItem((ICatalog) area.getContainer(), "Q-1");
        // postEvent returns before the event is handled, so the test polls below.
        mgr.postEvent(WorkflowTestData.entering(ctx, area, item, "/Hold"));
        // Polls up to 100 times, 100 ms apart (about ten seconds), until the other area shows the
        // entry at Hold.
        for (int i = 0; i < 100 && !WorkflowTestData.rows(other).equals("Q-1 /Hold null Y\n"); i++) {
            Thread.sleep(100);
        }
        // The entry ends in Next's Hold, with null data and available Y, and nothing remains in
        // the first area.
        assertEquals("Q-1 /Hold null Y\n", WorkflowTestData.rows(other));
        assertEquals("", WorkflowTestData.rows(area));
    }
}
