package austin.context.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SecurityContextTest {

    /** Company sc3 (id 3001) with the user u3 (id 3001), password "pw3". */
    @BeforeClass
    public static void makeData() throws Exception {
        AustinContext ctx = new AustinContext();
        DBContext db = ctx.getDBContext();
        db.executeUpdate("INSERT INTO tsec_cmp_company VALUES (3001, 'sc3', 'Security test')");
        db.executeUpdate("INSERT INTO tsec_scu_user VALUES (3001, 3001, 'u3', '" + SecurityContext.hashPassword("pw3") + "')");
    }

    @Test
    public void initializedContextLogsInByCompanyCodeAndUserName() throws Exception {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");
        assertEquals(1, ctx.getCompanyId());
        assertEquals("Admin", ctx.getSecurityContext().getUsername());
        ctx = AustinContext.getInitializedContext("sc3", "u3");
        assertEquals(3001, ctx.getCompanyId());
        for (String[] bad : new String[][] {{"nosuch", "Admin"}, {"sc3", "Admin"}}) {
            try {
                AustinContext.getInitializedContext(bad[0], bad[1]);
                fail("logged in as " + bad[1] + " of " + bad[0]);
            } catch (AustinException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("<" + bad[0] + ">"));
            }
        }
    }

    @Test
    public void validateChecksThePasswordOfTheUserOfThatCompany() throws Exception {
        SecurityContext sec = new AustinContext().getSecurityContext();
        assertFalse(sec.validate("u3", "wrong", "sc3"));
        assertFalse(sec.validate("u3", "pw3", "trigo"));
        // The seed Admin has no password, so no password logs it in.
        assertFalse(sec.validate("Admin", "", "trigo"));
        assertNull(sec.getUsername());
        assertEquals(1, sec.getCompanyId());
        assertTrue(sec.validate("u3", "pw3", "sc3"));
        assertEquals("u3", sec.getUsername());
        assertEquals(3001, sec.getCompanyId());
    }
}
