package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the catalog table tctg_ctg_catalog.
 */
public class GenCtgCtgCatalogTable {

    static GenCtgCtgCatalog fromRow(String[] r) {
        return new GenCtgCtgCatalog(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2]);
    }

    /** The catalog, or null when the company has none with that id. */
    public static GenCtgCtgCatalog getById(AustinContext ctx, int companyId, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYID,
                new int[] {companyId, id}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }
}
