import austin.context.AustinContext;
import austin.db.Int1DProcessor;
import austin.db.Query;
import norvano.common.LockingContext;

import alsanor.interfaces.ICatalog;

import junit.framework.Test;
import junit.framework.TestSuite;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.AllTests;
import org.junit.runners.Suite;

/**
 * The JUnit tests that the program carries in its own classes, run on the test database. The
 * item-attribute rows that two of them read, the catalog the lock test locks, and the company and
 * user the category-tree test logs in with, are made here.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
        Query.TestQuery.class,
        Int1DProcessor.TestProcessor.class,
        LockingContext.UnitTest01.class,
        FirstCommitTests.CategoryTreeTests.class
})
public class FirstCommitTests {

    @BeforeClass
    public static void makeItemAttributeRows() throws Exception {
        AustinContext ctx = new AustinContext();
        for (int item = 900001; item <= 900003; item++) {
            ctx.getDBContext().executeUpdate("INSERT INTO tctg_ita_item_attributes (ita_company_id, ita_catalog_id,"
                    + " ita_item_id, ita_node_id, ita_value_string, ita_version_id, ita_next_version_id)"
                    + " VALUES (1, 900000, " + item + ", 1, 'v', 1, 999999999)");
        }
    }

    /**
     * LockingContext's catalog test locks catalog 2, so catalogs are made (1 and 2 on a new
     * database) until one has an id of 2 or more: a catalog saved the first time writes its lock row.
     */
    @BeforeClass
    public static void makeCatalogTwo() throws Exception {
        AustinContext ctx = new AustinContext();
        for (int id = 0; id < 2; ) {
            ICatalog ctg = ctx.getCatalogMgr().newCatalog();
            ctg.setName("Locked " + System.nanoTime());
            ctg.toDB(0);
            id = ctg.getId();
        }
    }

    /**
     * alsanor.test.CategoryTree logs in as it is made, with the company code "testuser" and the
     * user name "<password>", so they are made before its tests are.
     */
    @RunWith(AllTests.class)
    public static class CategoryTreeTests {

        public static Test suite() throws Exception {
            AustinContext ctx = new AustinContext();
            ctx.getDBContext().executeUpdate("MERGE INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) KEY (cmp_id)"
                    + " VALUES (5001, 'testuser', 'Category tree test')");
            ctx.getDBContext().executeUpdate("MERGE INTO tsec_scu_user (scu_id, scu_company_id, scu_username) KEY (scu_id)"
                    + " VALUES (5001, 5001, '<password>')");
            return new TestSuite(alsanor.test.CategoryTree.class);
        }
    }
}
