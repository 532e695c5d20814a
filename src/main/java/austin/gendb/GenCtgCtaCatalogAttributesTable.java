/*
 * Reads, writes and deletes a catalog's attribute rows through named queries. Company and catalog
 * ids go as int parameters, and name and value as string parameters. With no version parameter,
 * getByCatalog returns every row of the catalog. delByCatalog takes no name, so it clears all of
 * the catalog's attributes at once.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the catalog attribute table tctg_cta_catalog_attributes.
 */
public class GenCtgCtaCatalogAttributesTable {

    /** The attribute values of a catalog, by attribute name. */
    public static GenCtgCtaCatalogAttributes[] getByCatalog(AustinContext ctx, int companyId, int catalogId)
            throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTA_CATALOG_ATTRIBUTES_GETBYCATALOG,
                new int[] {companyId, catalogId}, null);
        // The array is sized to the result, so a catalog with no attributes gives an empty array
        // rather than null.
        GenCtgCtaCatalogAttributes[] result = new GenCtgCtaCatalogAttributes[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Ids are parsed with StringUtils.checkInt and a default of -1. Name and value come
            // from the third and fourth columns unchanged.
            result[i] = new GenCtgCtaCatalogAttributes(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), rows[i][2], rows[i][3]);
        }
        return result;
    }

    public static int insertAll(AustinContext ctx, GenCtgCtaCatalogAttributes cta) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTA_CATALOG_ATTRIBUTES_INSERTALL,
                new int[] {cta.getCompanyId(), cta.getCatalogId()}, new String[] {cta.getName(), cta.getValue()});
    }

    public static int delByCatalog(AustinContext ctx, int companyId, int catalogId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTA_CATALOG_ATTRIBUTES_DELBYCATALOG,
                new int[] {companyId, catalogId}, null);
    }
}
