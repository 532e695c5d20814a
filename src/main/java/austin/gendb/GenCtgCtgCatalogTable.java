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
        return new GenCtgCtgCatalog(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2],
                StringUtils.checkInt(r[3], -1), r[4], StringUtils.checkInt(r[5], 0));
    }

    static GenCtgCtgCatalog[] fromRows(String[][] rows) {
        GenCtgCtgCatalog[] result = new GenCtgCtgCatalog[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = fromRow(rows[i]);
        }
        return result;
    }

    /** The catalog, or null when the company has none with that id. */
    public static GenCtgCtgCatalog getById(AustinContext ctx, int companyId, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYID,
                new int[] {companyId, id}, null);
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The catalog, or null when the company has none with that name. */
    public static GenCtgCtgCatalog getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYNAME,
                new int[] {companyId}, new String[] {name});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** The catalogs of the company of one catalog type (CatalogTypeEnum), by name. */
    public static GenCtgCtgCatalog[] getByType(AustinContext ctx, int companyId, String type) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYTYPE,
                new int[] {companyId}, new String[] {type}));
    }

    /** The catalogs of the company (lookup tables among them), by name. */
    public static GenCtgCtgCatalog[] getByCompany(AustinContext ctx, int companyId) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETBYCOMPANY,
                new int[] {companyId}, null));
    }

    /** A spec id of -1 is stored as no spec. */
    public static int insertAll(AustinContext ctx, GenCtgCtgCatalog ctg) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_INSERTALL,
                new int[] {ctg.getCompanyId(), ctg.getId(), nullId(ctg.getSpecId())},
                new String[] {ctg.getName(), ctg.getType()});
    }

    public static int update(AustinContext ctx, GenCtgCtgCatalog ctg) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_UPDATE,
                new int[] {nullId(ctg.getSpecId()), ctg.getCompanyId(), ctg.getId()},
                new String[] {ctg.getName(), ctg.getType()});
    }

    public static int delById(AustinContext ctx, int companyId, int id) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CTG_CATALOG_DELBYID, new int[] {companyId, id}, null);
    }

    /** The next catalog id, from the database sequence sctg_ctg_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_CTG_CATALOG_GETSEQUENCE, null, null)[0][0], -1);
    }

    /** Integer.MIN_VALUE is bound as SQL NULL. */
    static int nullId(int id) {
        return id < 0 ? Integer.MIN_VALUE : id;
    }
}
