/*
 * Tests the catalog rollback program by running its main method through MainRun, which captures
 * what it prints and its exit status. Both rollback helpers build a command line that always
 * starts with company code rb5. The helper refused expects the run to throw an AustinException
 * with a given message. The test makes a company with a privileged and an unprivileged user and a
 * catalog with two items. It records the current version, opens a new one, and changes the items.
 * Each refused run, whether for privilege, a lock, bad arguments or an unknown catalog, must leave
 * the items as changed. Only the final permitted run restores the recorded version.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.CtgVersionEnum;
import austin.enum_.gen.LockObjectEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.util.MainRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RollbackTest {

    /**
     * Turns the user name and the two numeric ids into the flag arguments the program reads.
     */
    private static MainRun rollback(final String user, final int catalog, final int version) throws Exception {
        return rollback("-user=" + user, "-catalog_id=" + catalog, "-version_id=" + version);
    }

    private static MainRun rollback(final String... args) throws Exception {
        return new MainRun(new MainRun.Main() {
            public void run() throws Exception {
                // Arrays.copyOf pads the one-element array with nulls up to args.length + 1, and
                // arraycopy then fills slots 1 onward. For example, ("-user=boss",
                // "-version_id=3") gives ["-company_code=rb5", "-user=boss", "-version_id=3"].
                String[] all = Arrays.copyOf(new String[] {"-company_code=rb5"}, args.length + 1);
                System.arraycopy(args, 0, all, 1, args.length);
                Rollback.main(all);
            }
        });
    }

    /** A catalog or version id that is missing or not a number ends the rollback before it writes. */
    private static void refused(String message, String... args) throws Exception {
        try {
            rollback(args);
            // Reached only when the run ends without an exception. The AssertionError from fail is
            // not an AustinException, so it passes through the catch and fails the test.
            fail();
        } catch (AustinException e) {
            assertEquals(message, e.getMessage());
        }
    }

    /** The current items of the catalog as key=Size, with their categories. */
    private static String items(String catalog) throws Exception {
        // Reads through a context logged in as boss of rb5, so the result shows what the database
        // holds at that moment.
        ICatalog ctg = AustinContext.getInitializedContext("rb5", "boss").getCatalogMgr().getCatalogByName(catalog);
        ArrayList list = new ArrayList();
        for (Iterator it = ctg.getItemSet(true).getIterator(); it.hasNext();) {
            IItem item = (IItem) it.next();
            // Each entry is the key, "=", the Size value and the list of category paths, as in
            // "C-1=52[CapTree/Sale]".
            list.add(item.getPrimaryKey() + "=" + item.getAttributeValueUsingPath("/CapsSpec/Size")
                    + item.getCategoryPaths("/", false, false));
        }
        return list.toString();
    }

    /**
     * Company rb5 (5004): boss, of the admin role, which holds every action; clerk, of a role
     * holding none.
     */
    @Test
    public void rollingBackRestoresTheItemsOfTheVersionForAUserWithThePrivilegeWhenTheCatalogIsFree() throws Exception {
        AustinContext ctx = new AustinContext();
        // Adds the company, the users boss and clerk, the roles Admins and Clerks, and a map that
        // places each user in its own role.
        for (String s : new String[] {"INSERT INTO tsec_cmp_company VALUES (5004, 'rb5', 'Rollback test')",
                "INSERT INTO tsec_scu_user VALUES (5004, 5004, 'boss', NULL), (5005, 5004, 'clerk', NULL)",
                "INSERT INTO tsec_rol_role VALUES (5004, 5004, 'Admins', 'Y'), (5005, 5004, 'Clerks', 'N')",
                "INSERT INTO tsec_urm_user_role_map VALUES (5004, 5004), (5005, 5005)"}) {
            ctx.getDBContext().executeUpdate(s);
        }
        ctx.getSecurityContext().insertAllObjectActionsForRole(5004, 5004);
        // Later work runs as boss of rb5, so the catalog and every change belong to company 5004.
        ctx = AustinContext.getInitializedContext("rb5", "boss");
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Caps");
        IItem c1 = CatalogMgrTest.addItem(ctg, "C-1", "/CapsSpec/Size", "50");
        IItem c2 = CatalogMgrTest.addItem(ctg, "C-2", "/CapsSpec/Size", "51");
        // The version current before the new one is inserted is the target of every rollback
        // below.
        int before = ctx.getCatalogMgr().getCurrentVersion();
        ctx.getCatalogMgr().insertNewVersion(ctg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, "Sale");
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("CapTree");
        // C-1 is put in category Sale of a new tree CapTree, and the tree is saved before C-1 is.
        c1.addToCategoryMapAndCCMCategories(tree.scriptBuildCategory("Sale", "/", null));
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        c1.setAttributeValueUsingPath("/CapsSpec/Size", "52");
        c1.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        c2.toDB(1, SaveEventTypeEnum.DELETE_ENUM);
        CatalogMgrTest.addItem(ctg, "C-3");
        // State after the changes: C-1 has Size 52 and the category CapTree/Sale, C-2 is deleted,
        // and C-3 is added with no Size and no categories.
        String after = "[C-1=52[CapTree/Sale], C-3=[]]";
        assertEquals(after, items("Caps"));

        MainRun run = rollback("clerk", ctg.getId(), before);
        // Lack of privilege is printed to standard output rather than thrown, and the items stay
        // as changed.
        assertEquals("The user does not have enough privileges to run a catalog rollback operation.\n", run.out);
        assertEquals(after, items("Caps"));

        AustinContext holder = AustinContext.getInitializedContext("rb5", "boss");
        // A second context takes a write lock on the catalog inside an open transaction, so the
        // program finds the catalog busy.
        holder.getDBContext().useTransaction();
        assertTrue(holder.getDBContext().getLockingContext().getWriteLockForEntity(ctg.getId(), LockObjectEnum.CATALOG_ENUM, false));
        run = rollback("boss", ctg.getId(), before);
        // Rolling back the holder's transaction frees the lock, so the later runs are not turned
        // away as busy.
        holder.getDBContext().rollback();
        assertEquals("The catalog is in use; try the rollback again later\n", run.out);
        assertEquals(after, items("Caps"));

        // An id that is missing or not a number throws, and the message shows the raw text, or
        // null when the flag is absent.
        refused("Invalid version id [abc]", "-user=boss", "-catalog_id=" + ctg.getId(), "-version_id=abc");
        refused("Invalid version id [null]", "-user=boss", "-catalog_id=" + ctg.getId());
        refused("Invalid catalog id [null]", "-user=boss", "-version_id=" + before);
        // An unknown catalog id is reported on standard output instead of thrown.
        assertEquals("The catalog with id 999999 does not exist.\n", rollback("boss", 999999, before).out);
        assertEquals(after, items("Caps"));

        run = rollback("boss", ctg.getId(), before);
        assertTrue(run.out, run.out.startsWith("Catalog [Caps] was rolled back to version ["));
        // The items of the recorded version come back: C-1 with Size 50 and no category, C-2 with
        // 51, and no C-3.
        assertEquals("[C-1=50[], C-2=51[]]", items("Caps"));
        // Exactly one event is queued for company 5004. It has type CATALOG_ROLLBACK, the catalog
        // name, and the printed line without its trailing newline.
        assertEquals("[[CATALOG_ROLLBACK, Caps, " + run.out.trim() + "]]", Arrays.deepToString(ctx.getDBContext()
                .executeQuery("SELECT evq_type, evq_name, evq_message FROM tutl_evq_event_queue WHERE evq_company_id = 5004")));
    }
}
