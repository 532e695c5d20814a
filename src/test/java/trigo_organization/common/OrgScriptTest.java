/*
 * Seeds two companies with organization types and organizations through POScriptTest.insert. Then,
 * as company 1104, it checks what the organization script functions return and that getOrgById
 * finds no organization of another company.
 */
package trigo_organization.common;

import austin.context.AustinContext;

import org.junit.Test;

import trigo_orders.common.POScriptTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The organization script functions, run in a script on the organizations of company 1104. */
public class OrgScriptTest {

    @Test
    public void organizationsOfTheCompanyInScripts() throws Exception {
        AustinContext ctx = new AustinContext();
        // Each organization takes CURRVAL, the type inserted just before it, so Zed is a Supplier,
        // Bolt and Acme are Customers, and Elsewhere has company 1105's own Customer type.
        String[] sql = {
            "INSERT INTO tsec_cmp_company VALUES (1104, 'og11', 'Orgs 11'), (1105, 'oh11', 'Orgs 11b')",
            "INSERT INTO torg_ort_org_type VALUES (1105, sorg_ort_id.NEXTVAL, 'Customer')",
            "INSERT INTO torg_org_organization VALUES (1105, sorg_org_id.NEXTVAL, sorg_ort_id.CURRVAL, 'Elsewhere')",
            "INSERT INTO torg_ort_org_type VALUES (1104, sorg_ort_id.NEXTVAL, 'Supplier')",
            "INSERT INTO torg_org_organization VALUES (1104, sorg_org_id.NEXTVAL, sorg_ort_id.CURRVAL, 'Zed')",
            "INSERT INTO torg_ort_org_type VALUES (1104, sorg_ort_id.NEXTVAL, 'Customer')",
            "INSERT INTO torg_org_organization VALUES (1104, sorg_org_id.NEXTVAL, sorg_ort_id.CURRVAL, 'Bolt')",
            "INSERT INTO torg_org_organization VALUES (1104, sorg_org_id.NEXTVAL, sorg_ort_id.CURRVAL, 'Acme')"};
        POScriptTest.insert(ctx, sql);
        ctx.getSecurityContext().setCompanyId(1104);
        // Names come back sorted, with Acme before Bolt although it was inserted later. Company
        // 1105's Customer type and Elsewhere stay out, and an unknown type yields an empty map
        // rather than null.
        assertEquals("{0=Customer, 1=Supplier} {0=Acme, 1=Bolt} {0=Zed} {}\n",
                POScriptTest.run(ctx, "Writeln(out, GetOrganizationTypes() + \" \" + GetOrganizationsByType(\"Customer\")"
                + " + \" \" + GetOrganizationsByType(\"Supplier\") + \" \" + GetOrganizationsByType(\"Nobody\"));"));

        // An organization by id, for the company only (the PO selection page names customers so).
        String[][] ids = ctx.getDBContext().executeQuery("SELECT org_id FROM torg_org_organization WHERE org_name IN ('Zed', 'Elsewhere') ORDER BY org_name");
        // The query orders by name, so ids[0] is Elsewhere, of company 1105, and ids[1] is Zed.
        assertNull(ctx.getOrgMgr().getOrgById(Integer.parseInt(ids[0][0])));
        assertEquals("Zed", ctx.getOrgMgr().getOrgById(Integer.parseInt(ids[1][0])).getName());
    }
}
