package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the organization table torg_org_organization.
 */
public class GenOrgOrgOrganizationTable {

    static GenOrgOrgOrganization fromRow(String[] r) {
        return new GenOrgOrgOrganization(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                StringUtils.checkInt(r[2], -1), r[3]);
    }

    /** The organizations of the company whose type has this name, by name. */
    public static GenOrgOrgOrganization[] getByTypeName(AustinContext ctx, int companyId, String typeName) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORG_ORG_ORGANIZATION_GETBYTYPENAME,
                new int[] {companyId}, new String[] {typeName});
        GenOrgOrgOrganization[] all = new GenOrgOrgOrganization[rows.length];
        for (int i = 0; i < rows.length; i++) {
            all[i] = fromRow(rows[i]);
        }
        return all;
    }

    /** The organization of the company with this id, or null. */
    public static GenOrgOrgOrganization getById(AustinContext ctx, int companyId, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORG_ORG_ORGANIZATION_GETBYID,
                new int[] {companyId, id}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }
}
