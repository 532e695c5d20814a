/*
 * Runs the enter- and leave-step handlers directly and reads back where entries went, through
 * WorkflowTestData's rows and history. Each test builds its own workflows and area under unique
 * names. The tests cover automated steps passing an entry through a nested workflow to a merge, a
 * fixit step pulling its entry out of other steps, and refused entering and leaving. They also
 * cover step scripts with entry mail, and a caller's open transaction.
 */
package calrenor.common.events;

import austin.context.AustinContext;
import austin.error.AustinException;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.WorkflowTestData;
import calrenor.common.steps.AutomatedStep;
import calrenor.common.steps.FixitStep;
import calrenor.common.steps.MergeStep;
import calrenor.common.steps.NestedWorkflowStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowMgr;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.internet.MimeMessage;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class EnterStepsEventTest {

    /**
     * Each test instance gets its own context and manager, switched to synchronous processing in
     * the constructor before any test runs.
     */
    private final AustinContext ctx = new AustinContext();
    private final IWorkflowMgr mgr = ctx.getWorkflowMgr();

    public EnterStepsEventTest() {
        // Follow-on events are processed synchronously rather than queued as in WorkflowMgrTest's
        // last test.
        mgr.processEventsSynchronously(true);
    }

    /** A new item of the area's catalog, saved. */
    private IItem areaItem(ICollaborationArea area, String key) throws Exception {
        return CatalogMgrTest.addItem((ICatalog) area.getContainer(), key);
    }

    private void enter(ICollaborationArea area, IItem item, String path) throws Exception {
        // The event carries a set of the one item and one destination step path.
        EnterStepsEvent.staticEventHandler(WorkflowTestData.entering(ctx, area, item, path));
    }

    @Test
    public void automatedStepsPassEntriesOnThroughANestedWorkflowToAMergeThatCountsArrivals() throws Exception {
        // Sub's initial step passes entries to Inner, whose DONE exit has no next step and so ends
        // the nested workflow.
        IWorkflow sub = mgr.newWorkflow(WorkflowTestData.unique("Sub"));
        AutomatedStep inner = new AutomatedStep("Inner");
        inner.addExit("DONE", null);
        sub.addStep(inner);
        ((AutomatedStep) sub.getInitialStep()).addExit("DONE", "Inner");
        sub.toDB();
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Main"));
        AutomatedStep split = new AutomatedStep("Split");
        // Split has two DONE exits, so each entry goes both to Nest and straight to Merge.
        split.addExit("DONE", "Nest");
        split.addExit("DONE", "Merge");
        NestedWorkflowStep nest = new NestedWorkflowStep("Nest", sub);
        nest.addExit("DONE", "Merge");
        wfl.addStep(split);
        wfl.addStep(nest);
        wfl.addStep(new MergeStep("Merge"));
        wfl.toDB();
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        enter(area, areaItem(area, "E-1"), "/Split");
        // Merge's count is 2: one arrival through Nest and one straight from Split.
        assertEquals("E-1 /Merge 2 Y\n", WorkflowTestData.rows(area));
        // Nested steps are logged under /Nest, and the nested run ends with ENDNESTEDWORKFLOW at
        // /Nest. In the expected history, Split's direct arrival at Merge comes after the nested
        // path finishes.
        assertEquals("ENTERSTEPS /Split\nENTERSTEPS /Nest PRIOR_STEP=/Split\nENTERSTEPS /Nest/Initial PRIOR_STEP=/Nest\n"
                + "ENTERSTEPS /Nest/Inner PRIOR_STEP=/Nest/Initial\nENDNESTEDWORKFLOW /Nest PRIOR_STEP=/Nest/Inner\n"
                + "ENTERSTEPS /Merge PRIOR_STEP=/Nest\nENTERSTEPS /Merge PRIOR_STEP=/Split\n", WorkflowTestData.history(area));
    }

    /** Split sends entries to Hold (a merge step, where they rest) and to Fix (a fixit step). */
    private IWorkflow splitToHoldAndFix() throws Exception {
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Fix"));
        AutomatedStep split = new AutomatedStep("Split");
        split.addExit("DONE", "Hold");
        split.addExit("DONE", "Fix");
        wfl.addStep(split);
        // Hold is a merge step without exits, so entries rest there.
        wfl.addStep(new MergeStep("Hold"));
        wfl.addStep(new FixitStep("Fix"));
        wfl.toDB();
        return wfl;
    }

    @Test
    public void aFixitStepTakesItsEntriesOutOfEveryOtherStep() throws Exception {
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), splitToHoldAndFix());
        IItem other = areaItem(area, "F-2");
        // F-2 is put in Hold on its own first, to show that the fixit step takes out only its own
        // entry.
        enter(area, other, "/Hold");
        enter(area, areaItem(area, "F-1"), "/Split");
        // F-1 went to both Hold and Fix but remains only in Fix, while F-2 stays in Hold with
        // count 1.
        assertEquals("F-1 /Fix null Y\nF-2 /Hold 1 Y\n", WorkflowTestData.rows(area));
    }

    @Test
    public void theErrorsEnteringChecks() throws Exception {
        IWorkflow sub = mgr.newWorkflow(WorkflowTestData.unique("Sub"));
        sub.addStep(new FixitStep("Fix"));
        sub.toDB();
        IWorkflow wfl = splitToHoldAndFix();
        wfl.addStep(new NestedWorkflowStep("Nest", sub));
        wfl.toDB();
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        IItem item = areaItem(area, "X-1");
        IEntrySet set = AbstractEntrySet.getEntrySet(ctx, (ICatalog) area.getContainer(), new IEntry[] {item});
        try {
            // Null destinations are refused with a message naming the parameter.
            EnterStepsEvent.staticEventHandler(new EnterStepsEvent(ctx, area, set, "", null, null));
            fail();
        } catch (AustinException e) {
            assertEquals("destinationStepsAtPaths unexpectedly null", e.getMessage());
        }
        try {
            // A fixit step inside a nested workflow, at path depth 2, is refused.
            enter(area, item, "/Nest/Fix");
            fail();
        } catch (AustinException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Unexpected (destStep instanceof FixitStep) && (1 < destStepAtPath.pathDepth())"));
        }
        // Neither failure leaves a transaction open.
        assertFalse(ctx.getDBContext().inTransaction());
    }

    /** Review, where entries rest, leads APPROVED to Done, REJECTED nowhere given and OUT out of the workflow. */
    @Test
    public void entriesLeaveAStepOnlyByAnExitValueItHas() throws Exception {
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Exits"));
        MergeStep review = new MergeStep("Review");
        review.addExit("APPROVED", "Done");
        review.addExit("REJECTED", null);
        review.addExit("OUT", null);
        wfl.addStep(review);
        wfl.addStep(new MergeStep("Done"));
        wfl.toDB();
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        IItem item = areaItem(area, "L-1");
        enter(area, item, "/Review");
        IEntrySet set = AbstractEntrySet.getEntrySet(ctx, (ICatalog) area.getContainer(), new IEntry[] {item});
        // MAYBE is not among Review's exit values.
        set.setExitValues("MAYBE");
        try {
            LeaveStepEvent.staticEventHandler(new LeaveStepEvent(ctx, area, set, "", new StepAtPath(ctx, "/Review", wfl.getId())));
            fail();
        } catch (AustinException e) {
            assertEquals("The step /Review has no exit value [MAYBE]", e.getMessage());
        }
        // The refused leave keeps the row as it was.
        assertEquals("L-1 /Review 1 Y\n", WorkflowTestData.rows(area));
        // OUT has no next step, so leaving by it removes the entry from the area.
        set.setExitValues("OUT");
        LeaveStepEvent.staticEventHandler(new LeaveStepEvent(ctx, area, set, "", new StepAtPath(ctx, "/Review", wfl.getId())));
        assertEquals("", WorkflowTestData.rows(area));
        // The refused leave wrote no history.
        assertEquals("ENTERSTEPS /Review\nLEAVESTEP /Review\n", WorkflowTestData.history(area));
    }

    @Test
    public void theStepScriptRunsAndTheStepsAddressesAreMailed() throws Exception {
        // A local mail server on a free port. The system properties point the sending of mail at
        // it, and the finally block clears them and stops the server.
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        mail.start();
        System.setProperty("smtp_host", "127.0.0.1");
        System.setProperty("smtp_port", String.valueOf(mail.getSmtp().getPort()));
        try {
            IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Mail"));
            FixitStep review = new FixitStep("Review");
            review.addEntryNotification("buyer@example.com");
            review.setScriptPath("/scripts/" + wfl.getName());
            wfl.addStep(review);
            wfl.toDB();
            ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
            IWorkflow otherWfl = mgr.newWorkflow(WorkflowTestData.unique("Other"));
            otherWfl.toDB();
            ICollaborationArea other = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Other"), otherWfl,
                    (ICatalog) area.getSrcContainer());
            // The script moves entries out only when they enter at /Review, so the entry is gone
            // when the handler looks for it again.
            ctx.getDocStoreMgr().create(review.getScriptPath(), false).setContent(
                    "function IN(colArea, entries, stepPath) { if (stepPath == \"/Review\") { MoveEntriesToColArea(colArea, entries, \""
                    + other.getName() + "\"); } }");
            try {
                enter(area, areaItem(area, "M-1"), "/Review");
                fail();
            } catch (AustinException e) {
                // Despite the error, the move and the mail checked below both happened.
                assertTrue(e.getMessage(), e.getMessage().startsWith("EnterStepsEvent got null caeEntry for path=[Review]"));
            }
            assertEquals("", WorkflowTestData.rows(area));
            assertEquals("M-1", ((ICatalog) other.getContainer()).getItemByPrimaryKey("M-1").getPrimaryKey());
            MimeMessage[] got = mail.getReceivedMessages();
            assertEquals(1, got.length);
            // The subject counts the entries and names the step and the area; the body is the
            // item's primary key.
            assertEquals("1 entries moved into step /Review of collaboration area " + area.getName(), got[0].getSubject());
            assertEquals("buyer@example.com", got[0].getAllRecipients()[0].toString());
            assertEquals("M-1", GreenMailUtil.getBody(got[0]).trim());
        } finally {
            System.clearProperty("smtp_host");
            System.clearProperty("smtp_port");
            mail.stop();
        }
    }

    @Test
    public void aFailingStepScriptIsOnlyLoggedAndTheCallersTransactionIsLeftToTheCaller() throws Exception {
        IWorkflow wfl = mgr.newWorkflow(WorkflowTestData.unique("Tx"));
        FixitStep hold = new FixitStep("Hold");
        hold.setScriptPath("/scripts/" + wfl.getName());
        wfl.addStep(hold);
        wfl.toDB();
        // A step script that, per the test's name, fails; entering the step still succeeds.
        ctx.getDocStoreMgr().create(hold.getScriptPath(), false).setContent("function IN(colArea, entries) { }");
        ICollaborationArea area = WorkflowTestData.makeArea(ctx, WorkflowTestData.unique("Area"), wfl);
        IItem item = areaItem(area, "H-1");
        // The caller opens the transaction, and the handler must leave it open.
        ctx.getDBContext().useTransaction();
        enter(area, item, "/Hold");
        assertTrue(ctx.getDBContext().inTransaction());
        // rows reads through a new context, so the uncommitted row is not seen yet.
        assertEquals("", WorkflowTestData.rows(area));
        ctx.getDBContext().commit();
        // After the commit, the entry shows at Hold.
        assertEquals("H-1 /Hold null Y\n", WorkflowTestData.rows(area));
    }
}
