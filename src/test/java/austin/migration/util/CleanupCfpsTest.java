/*
 * Runs CleanupCfps.main in the test JVM and checks its output, the stored full paths and the
 * catalog versions it creates. The first test saves a category tree and then renames a category
 * directly in the database, so the stored paths no longer match. It then checks that the tool ends
 * those paths in a new version and that a second run changes nothing. The second test covers an
 * unknown company code and a call with no arguments.
 */
package austin.migration.util;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.util.MainRun;

import java.util.ArrayList;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CleanupCfpsTest {

    /**
     * Wraps the tool's main so that its exit status and printed output are captured.
     */
    private static MainRun cleanup(final String... args) throws Exception {
        return new MainRun(new MainRun.Main() {
            public void run() throws Exception {
                CleanupCfps.main(args);
            }
        });
    }

    /**
     * Renders the query rows as nested-list text for direct string comparison.
     */
    private static String sql(AustinContext ctx, String query) throws Exception {
        return java.util.Arrays.deepToString(ctx.getDBContext().executeQuery(query));
    }

    @Test
    public void endsTheStoredPathsThatNoLongerMatchTheHierarchyInANewVersion() throws Exception {
        AustinContext ctx = new AustinContext();
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_cmp_company VALUES (5003, 'cfp5', 'Cfp test')");
        // The tree and its paths are created for company 5003, whose code cfp5 is the one the tool
        // is given.
        ctx.getSecurityContext().setCompanyId(5003);
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("Garden");
        // Builds Tools and, under it, Rakes from the path split on "/".
        ICategory rakes = tree.scriptBuildCategory("Tools/Rakes", "/", null);
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        // The first parent id of Rakes is the id of Tools, the category renamed below.
        int tools = ((Integer) rakes.getParentIds().get(0)).intValue();
        // A name changed behind the tree's back: the stored paths of Tools and Rakes are stale.
        ctx.getDBContext().executeUpdate("UPDATE tctg_cat_category SET cat_display_name = 'Implements' WHERE cat_id = " + tools);
        // The version before cleanup: the stale paths are closed with this version as their next
        // version id, and the cleanup itself creates version + 1.
        int version = ctx.getCatalogMgr().getCurrentVersion();

        MainRun run = cleanup("-cmp_code=cfp5");
        assertEquals(0, run.status);
        assertTrue(run.out, run.out.contains("WARNING: Deleting all the invalid cfp's  for category id: " + tools
                + ", name: Implements \n\t\t ['Garden\uf8ffTools']..."));
        assertTrue(run.out, run.out.endsWith("Done cleaning up Cfps.\n"));
        // A next version id of 999999999 marks a current path; only the root path Garden should
        // still be current.
        String current = "SELECT cfp_full_path, cfp_next_version_id FROM tctg_cfp_cat_full_paths WHERE cfp_company_id = 5003"
                + " AND cfp_next_version_id = 999999999 ORDER BY 1";
        assertEquals("[[Garden, 999999999]]", sql(ctx, current));
        assertEquals("[[Garden\uf8ffTools, " + version + "], [Garden\uf8ffTools\uf8ffRakes, " + version + "]]", sql(ctx,
                "SELECT cfp_full_path, cfp_next_version_id FROM tctg_cfp_cat_full_paths WHERE cfp_company_id = 5003"
                + " AND cfp_next_version_id < 999999999 ORDER BY 1"));
        assertEquals(version + 1, ctx.getCatalogMgr().getCurrentVersion());
        assertTrue(sql(ctx, "SELECT ver_type, ver_name, ver_container_id FROM tctg_ver_version WHERE ver_id = " + (version + 1)),
                sql(ctx, "SELECT ver_type, ver_name, ver_container_id FROM tctg_ver_version WHERE ver_id = " + (version + 1))
                        .startsWith("[[MANUAL_MODIFICATIONS, Versioned for Cfp Cleanup at: "));
        // Nothing is left to clean up, and no version is made for nothing.
        assertEquals(0, cleanup("-cmp_code=cfp5").status);
        // The second run found nothing stale, so the current version is unchanged.
        assertEquals(version + 1, ctx.getCatalogMgr().getCurrentVersion());
    }

    @Test
    public void anUnknownCompanyEndsWithStatus1AndNoCompanyPrintsTheUsage() throws Exception {
        // An unknown company ends with status 1.
        MainRun run = cleanup("-cmp_code=nosuch5");
        assertEquals(1, run.status);
        assertTrue(run.out, run.out.contains("--- Unknown company code <nosuch5>"));
        // With no arguments the tool prints its usage line and exits with status 0.
        run = cleanup();
        assertEquals(0, run.status);
        assertEquals("Usage: CleanupCfps [-all=yes | -cmp_code=aaa]\n", run.out);
    }
}
