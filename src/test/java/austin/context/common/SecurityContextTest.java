/*
 * Tests login by company code and user name, password checks, privilege checks and user settings
 * of the security context. It uses the seed company trigo, which has id 1 and the user Admin, and
 * the company sc3 that makeData writes once straight into the security tables. The stored password
 * is the output of hashPassword. The only grant is catalog rollback for role 3001 on object group
 * 3001. The privilege test later grants every action at role level and then removes rollback
 * again. The other tests check no privilege.
 */
package austin.context.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.security.ObjectActionInfo;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SecurityContextTest {

    /**
     * Company sc3 (id 3001) with the user u3 (id 3001), password "pw3", in role 3001, which holds
     * the catalog rollback on the object group 3001; the user's table rows per page setting is 7.
     */
    @BeforeClass
    public static void makeData() throws Exception {
        AustinContext ctx = new AustinContext();
        DBContext db = ctx.getDBContext();
        db.executeUpdate("INSERT INTO tsec_cmp_company VALUES (3001, 'sc3', 'Security test')");
        // The password column gets the hashed form of "pw3", so validate must check against that
        // form.
        db.executeUpdate("INSERT INTO tsec_scu_user VALUES (3001, 3001, 'u3', '" + SecurityContext.hashPassword("pw3") + "')");
        db.executeUpdate("INSERT INTO tsec_rol_role VALUES (3001, 3001, 'Buyers', 'N')");
        db.executeUpdate("INSERT INTO tsec_urm_user_role_map VALUES (3001, 3001)");
        // The setting is stored only for the instance LOOKUP_TABLE.
        db.executeUpdate("INSERT INTO tsec_ust_user_setting VALUES (3001, 'TABLE_ROWS_PER_PAGE', 'LOOKUP_TABLE', '7')");
        ctx.getSecurityContext().insertObjectActionForRole(3001, 3001, ObjectActionInfo.Catalog__rollback, 3001);
    }

    @Test
    public void initializedContextLogsInByCompanyCodeAndUserName() throws Exception {
        AustinContext ctx = AustinContext.getInitializedContext("trigo", "Admin");
        // The seed company trigo has id 1.
        assertEquals(1, ctx.getCompanyId());
        assertEquals("Admin", ctx.getSecurityContext().getUsername());
        ctx = AustinContext.getInitializedContext("sc3", "u3");
        assertEquals(3001, ctx.getCompanyId());
        // An unknown company and a known company without that user both throw, and the message
        // holds the company code in angle brackets.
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
        // A wrong password fails, and so does the right password given with another company's
        // code.
        assertFalse(sec.validate("u3", "wrong", "sc3"));
        assertFalse(sec.validate("u3", "pw3", "trigo"));
        // The seed Admin has no password, so no password logs it in.
        assertFalse(sec.validate("Admin", "", "trigo"));
        // After these failures no user is set and the company id is still 1.
        assertNull(sec.getUsername());
        assertEquals(1, sec.getCompanyId());
        // A successful check sets both the user name and that user's company on the context.
        assertTrue(sec.validate("u3", "pw3", "sc3"));
        assertEquals("u3", sec.getUsername());
        assertEquals(3001, sec.getCompanyId());
        // Each password is kept salted, so the same password is kept in a different form each time.
        assertNotEquals(SecurityContext.hashPassword("pw3"), SecurityContext.hashPassword("pw3"));
    }

    @Test
    public void hasAccessAnswersFromTheRolePrivilegesOfTheUser() throws Exception {
        int rollback = ObjectActionInfo.Catalog__rollback;
        AustinContext ctx = AustinContext.getInitializedContext("sc3", "u3");
        SecurityContext sec = ctx.getSecurityContext();
        // The grant holds for object group 3001 only, and a context with no logged-in user has no
        // access.
        assertTrue(sec.hasAccess(rollback, 3001));
        assertFalse(sec.hasAccess(rollback, 3002));
        assertFalse(new AustinContext().getSecurityContext().hasAccess(rollback, 3001));
        // The user's first role is Buyers.
        assertEquals("Buyers", sec.getRolesForUser(3001, 3001)[0].getRoleName());
        // A role-level privilege holds on every object group.
        sec.insertAllObjectActionsForRole(3001, 3001);
        assertTrue(sec.hasAccess(rollback, 3002));
        // Taking rollback away at role level removes the access on group 3002 again.
        sec.removeObjectActionForRole(3001, 3001, rollback, SecurityContext.ROLE_LEVEL);
        assertFalse(sec.hasAccess(rollback, 3002));
    }

    @Test
    public void userSettingsAreTheLoggedInUsers() throws Exception {
        SecurityContext sec = AustinContext.getInitializedContext("sc3", "u3").getSecurityContext();
        // A setting is found only under the instance it was saved for, and a context with no user
        // finds none.
        assertEquals("7", sec.getUserSettingValue("TABLE_ROWS_PER_PAGE", "LOOKUP_TABLE"));
        assertNull(sec.getUserSettingValue("TABLE_ROWS_PER_PAGE", "DEFAULT_INSTANCE"));
        assertNull(new AustinContext().getSecurityContext().getUserSettingValue("TABLE_ROWS_PER_PAGE", "LOOKUP_TABLE"));
    }
}
