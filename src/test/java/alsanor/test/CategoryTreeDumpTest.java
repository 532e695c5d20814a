/*
 * Tests the category tree dump program over one tree that makeTree saves once for company dump5.
 * In that tree Boots has two parents, Men and Sale. The helper dump resets the program's static
 * field prefixCmpId before each run, so every run starts with the same setting whatever an earlier
 * run left. Each run's lines are sorted before comparison, because their order is not part of what
 * is checked.
 */
package alsanor.test;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.util.MainRun;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CategoryTreeDumpTest {

    /** Runs the tool as a new start (its static prefix setting reset). */
    private static MainRun dump(final String... args) throws Exception {
        // The field is static, so reflection sets it with a null target once setAccessible allows
        // access.
        Field prefix = CategoryTreeDump.class.getDeclaredField("prefixCmpId");
        prefix.setAccessible(true);
        prefix.setBoolean(null, false);
        return new MainRun(new MainRun.Main() {
            public void run() throws Exception {
                CategoryTreeDump.main(args);
            }
        });
    }

    private static String sorted(String lines) {
        // split drops trailing empty strings, so a final newline adds no element before sorting.
        String[] l = lines.split("\n");
        Arrays.sort(l);
        return Arrays.asList(l).toString();
    }

    /** Company dump5 (5002) has the tree Shoes: Men/Boots, and Sale, a second parent of Boots. */
    @BeforeClass
    public static void makeTree() throws Exception {
        AustinContext ctx = new AustinContext();
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_cmp_company VALUES (5002, 'dump5', 'Dump test')");
        ctx.getSecurityContext().setCompanyId(5002);
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("Shoes");
        ICategory boots = tree.scriptBuildCategory("Men/Boots", "/", null);
        // Adding Boots as a child of Sale gives Boots a second parent.
        tree.scriptBuildCategory("Shoes/Sale", "/", null).addChild(boots);
        ArrayList errors = new ArrayList();
        // Saving collects its errors in the list, and an empty list means the tree saved without
        // one.
        tree.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        assertEquals("[]", errors.toString());
    }

    @Test
    public void printsEveryPathOfEveryCategoryOnceForEachWayToIt() throws Exception {
        MainRun run = dump("-companycode=dump5");
        assertEquals(0, run.status);
        // Each Boots path appears twice in the expected lines, while Shoes, Men and Sale each
        // appear once.
        assertEquals("[Shoes, Shoes/Men, Shoes/Men/Boots, Shoes/Men/Boots, Shoes/Sale, Shoes/Sale/Boots, Shoes/Sale/Boots]",
                sorted(run.out));
        // Naming the tree gives the same lines as dumping all of the company's trees.
        assertEquals(sorted(run.out), sorted(dump("-companycode=dump5", "-treename=Shoes").out));
        run = dump();
        assertEquals(0, run.status);
        // With no arguments each line is prefixed with the company id and a colon, and the path
        // starts with a slash.
        assertTrue(run.out, run.out.contains("\n5002:/Shoes/Sale/Boots\n"));
    }

    @Test
    public void unknownCompanyOrTreeAndATreeWithoutCompanyEndWithStatus1() throws Exception {
        MainRun run = dump("-companycode=nosuch5");
        assertEquals(1, run.status);
        assertEquals("No company found for company code [nosuch5]\n", run.err);
        run = dump("-companycode=dump5", "-treename=Hats");
        assertEquals(1, run.status);
        assertTrue(run.err, run.err.startsWith("No tree having name [Hats]"));
        run = dump("-treename=Shoes");
        assertEquals(1, run.status);
        // A tree name without a company code prints the usage text to standard output and ends
        // with status 1.
        assertTrue(run.out, run.out.startsWith("Usage:"));
    }
}
