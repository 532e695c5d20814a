package austin.migration.util;

import austin.context.AustinContext;
import austin.context.common.DBContext;
import austin.error.AustinException;
import austin.util.MainRun;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PrivilegeToolsTest {

    private static final AustinContext ctx = new AustinContext();
    private static String err;

    private static void sql(String s) throws AustinException {
        ctx.getDBContext().executeUpdate(s);
    }

    /** The privileges of a role as "group:action" in order. */
    private static String privs(int roleId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery("SELECT orp_object_group_id, orp_action_id FROM tsec_orp_object_role_privilege"
                + " WHERE orp_role_id = " + roleId + " ORDER BY 1, 2");
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            b.append(i == 0 ? "" : " ").append(rows[i][0]).append(':').append(rows[i][1]);
        }
        return b.toString();
    }

    /**
     * Runs the tool's main and gives the status of its first System.exit (the tools exit once more
     * from their catch or finally block when the first exit is trapped); its standard error goes to err.
     */
    private static int run(boolean modify, String... args) throws Exception {
        MainRun run = new MainRun(() -> {
            if (modify) {
                ModifyPrivileges.main(args);
            } else {
                UpdatePrivs.main(args);
            }
        });
        err = run.err;
        return run.status;
    }

    /**
     * Company mp3 (3101): roles 3101 and 3102, both mapped to the catalog group 3101; company up3
     * (3102): admin role 3103 and role 3104, both mapped to the catalog group 3102. The object type
     * 3101 has the action fly3 (3101), which role 3104 holds on group 3102.
     */
    @BeforeClass
    public static void makeData() throws Exception {
        sql("INSERT INTO tsec_cmp_company VALUES (3101, 'mp3', 'Privileges'), (3102, 'up3', 'Updates')");
        sql("INSERT INTO tsec_rol_role VALUES (3101, 3101, 'Editors', 'N'), (3102, 3101, 'Viewers', 'N'),"
                + " (3103, 3102, 'Admins', 'Y'), (3104, 3102, 'Editors', 'N')");
        sql("INSERT INTO tsec_obg_object_group VALUES (3101, 3101, 1, 'Shoes'), (3102, 3102, 1, 'Hats')");
        sql("INSERT INTO tsec_orm_object_group_role_map VALUES (3101, 3101, 3101), (3101, 3102, 3101),"
                + " (3102, 3103, 3102), (3102, 3104, 3102)");
        sql("INSERT INTO tsec_obt_object_type VALUES (3101, 'Test type')");
        sql("INSERT INTO tsec_oac_object_action VALUES (3101, 3101, 'fly3')");
        sql("INSERT INTO tsec_orp_object_role_privilege VALUES (3102, 3104, 3102, 3101)");
    }

    @Test
    public void modifyPrivilegesGrantsAndRevokesForEveryRoleOfTheCompany() throws Exception {
        assertEquals(0, run(true, "--cmp_code=mp3", "--grant=rollback,fly3"));
        assertEquals("3101:1 3101:3101", privs(3101));
        assertEquals("3101:1 3101:3101", privs(3102));
        assertEquals("3102:3101", privs(3104));
        assertEquals(0, run(true, "--cmp_code=mp3", "--revoke=fly3"));
        assertEquals("3101:1", privs(3101));
        assertEquals("3101:1", privs(3102));
        assertEquals(0, run(true, "--cmp_code=mp3", "--grant=fly3", "--revoke=rollback,fly3"));
        assertEquals("", privs(3101));
    }

    @Test
    public void modifyPrivilegesStopsBeforeAnyWriteOnUnknownCompanyOrPrivilege() throws Exception {
        assertEquals(1, run(true, "--cmp_code=nosuch3", "--grant=rollback"));
        assertTrue(err, err.startsWith("--- Unknown company code <nosuch3>"));
        assertEquals(1, run(true, "--cmp_code=up3", "--grant=rollback", "--revoke=nosuch3"));
        assertTrue(err, err.startsWith("Invalid Privilege: nosuch3"));
        assertEquals("", privs(3103));
        assertEquals("3102:3101", privs(3104));
    }

    @Test
    public void updatePrivsGivesAdminsEveryActionAndKeepsOthersToTheirGroupsType() throws Exception {
        assertEquals(1, run(false, "--cmp_code=nosuch3"));
        assertTrue(err, err.startsWith("--- Unknown company code <nosuch3>"));
        sql("INSERT INTO tsec_orp_object_role_privilege VALUES (3102, 3104, 3102, 1)");
        assertEquals(0, run(false, "--cmp_code=up3"));
        assertTrue(err, err.contains("updating admin privs for admin role: Admins, company: Updates"));
        // The admin role holds every action at the role level and those of the group's type on it.
        String admin = " " + privs(3103) + " ";
        assertTrue(admin, admin.contains(" 0:1 ") && admin.contains(" 0:3101 ") && admin.contains(" 3102:1 ")
                && !admin.contains(" 3102:3101 "));
        assertEquals("3102:1", privs(3104));
        // Without a company code the roles of every company are updated.
        sql("INSERT INTO tsec_rol_role VALUES (3105, 3101, 'Admins', 'Y')");
        assertEquals(0, run(false));
        assertTrue(privs(3105).contains("0:3101"));
    }
}
