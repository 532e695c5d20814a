package alsanor.test;

import austin.context.AustinContext;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CatalogPrimaryKeyDumpTest {

    private static String err;

    /** Runs the tool and gives the status it exits with; its standard error goes to err. */
    private static int run(String... args) throws Exception {
        final List<Integer> exits = new ArrayList<Integer>();
        PrintStream oldErr = System.err;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buf, true));
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            CatalogPrimaryKeyDump.main(args);
        } catch (SecurityException e) {
            // the trapped exit
        } finally {
            System.setSecurityManager(null);
            System.setErr(oldErr);
        }
        err = buf.toString().replace(System.lineSeparator(), "\n");
        return exits.get(0);
    }

    @Test
    public void printsTheKeysOfTheCatalogsItems() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(new AustinContext(), "Pumps");
        CatalogMgrTest.addItem(ctg, "P-1");
        CatalogMgrTest.addItem(ctg, "P-2");
        assertEquals(0, run("-companycode=trigo", "-catalog-name=Pumps"));
        assertEquals("P-1\nP-2\n", err);
        assertEquals(0, run("-companycode=trigo", "-catalog-name=Pumps", "-version=0"));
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
