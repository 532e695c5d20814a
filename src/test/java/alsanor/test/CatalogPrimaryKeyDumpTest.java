/*
 * Tests the program that prints the primary keys of a catalog's items. The helper run calls its
 * main method through MainRun and returns the exit status. It keeps the captured standard error in
 * the static field err, which each assertion then reads. Keys come on standard error, one per
 * line. An unknown company or catalog ends with status 1 and a message.
 */
package alsanor.test;

import austin.context.AustinContext;
import austin.util.MainRun;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CatalogPrimaryKeyDumpTest {

    /**
     * Every call to run overwrites this field, so it holds only the latest run's output.
     */
    private static String err;

    /** Runs the tool and gives the status it exits with; its standard error goes to err. */
    private static int run(String... args) throws Exception {
        MainRun run = new MainRun(() -> CatalogPrimaryKeyDump.main(args));
        err = run.err;
        return run.status;
    }

    @Test
    public void printsTheKeysOfTheCatalogsItems() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(new AustinContext(), "Pumps");
        CatalogMgrTest.addItem(ctg, "P-1");
        CatalogMgrTest.addItem(ctg, "P-2");
        assertEquals(0, run("-companycode=trigo", "-catalog-name=Pumps"));
        // Both keys are printed in order, each followed by a newline.
        assertEquals("P-1\nP-2\n", err);
        assertEquals(0, run("-companycode=trigo", "-catalog-name=Pumps", "-version=0"));
        // With -version=0 the run still succeeds but prints no keys.
        assertEquals("", err);
    }

    @Test
    public void anUnknownCompanyOrCatalogIsReported() throws Exception {
        assertEquals(1, run("-companycode=nosuch", "-catalog-name=Pumps"));
        assertEquals("No company found for company code [nosuch]\n", err);
        assertEquals(1, run("-companycode=trigo", "-catalog-name=Nosuch"));
        assertEquals("No catalog having name [Nosuch] found for company code [trigo]\n", err);
    }
}
