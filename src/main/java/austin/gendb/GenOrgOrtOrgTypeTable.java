/*
 * Loads the organization types of one company with a single query and turns each result row into a
 * GenOrgOrtOrgType.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the organization type table torg_ort_org_type.
 */
public class GenOrgOrtOrgTypeTable {

    /** The organization types of the company, by name. */
    public static GenOrgOrtOrgType[] getByCompany(AustinContext ctx, int companyId) throws AustinException {
        // Only the company id is bound, and no string parameters are passed.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_ORG_ORT_ORG_TYPE_GETBYCOMPANY, new int[] {companyId}, null);
        GenOrgOrtOrgType[] all = new GenOrgOrtOrgType[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Columns are read by position: company id, then type id, then name. If the query's
            // column order changed, the fields would be filled from the wrong cells.
            all[i] = new GenOrgOrtOrgType(StringUtils.checkInt(rows[i][0], -1), StringUtils.checkInt(rows[i][1], -1), rows[i][2]);
        }
        return all;
    }
}
