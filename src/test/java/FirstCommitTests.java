import austin.context.AustinContext;
import austin.db.Int1DProcessor;
import austin.db.Query;
import norvano.common.LockingContext;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * The JUnit tests that the program carries in its own classes, run on the test database. The
 * item-attribute rows that two of them read are made here.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
        Query.TestQuery.class,
        Int1DProcessor.TestProcessor.class,
        LockingContext.UnitTest01.class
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
}
