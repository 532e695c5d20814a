package austin.gendb;

import austin.context.AustinContext;
import austin.db.IRecordProcessor;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Statements on the item-category map tctg_icm_item_category_map; as a record processor it reads
 * one row of the table's columns into a GenCtgIcmItemCategoryMap.
 */
public class GenCtgIcmItemCategoryMapTable implements IRecordProcessor {

    private static final GenCtgIcmItemCategoryMapTable m_inst = new GenCtgIcmItemCategoryMapTable();

    public static IRecordProcessor inst() {
        return m_inst;
    }

    public GenCtgIcmItemCategoryMap processRecord(AustinContext ctx, ResultSet rs) throws SQLException {
        return new GenCtgIcmItemCategoryMap(rs.getInt("icm_company_id"), rs.getInt("icm_catalog_id"),
                rs.getInt("icm_item_id"), rs.getInt("icm_cat_tree_id"), rs.getInt("icm_category_id"),
                rs.getInt("icm_version_id"), rs.getInt("icm_next_version_id"));
    }

    static GenCtgIcmItemCategoryMap[] fromRows(String[][] rows) {
        GenCtgIcmItemCategoryMap[] result = new GenCtgIcmItemCategoryMap[rows.length];
        for (int i = 0; i < rows.length; i++) {
            int[] v = new int[7];
            for (int j = 0; j < 7; j++) {
                v[j] = StringUtils.checkInt(rows[i][j], -1);
            }
            result[i] = new GenCtgIcmItemCategoryMap(v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
        }
        return result;
    }

    /** The mappings of the item valid between the two versions, by tree and category. */
    public static GenCtgIcmItemCategoryMap[] getByItemVersion(AustinContext ctx, int companyId, int itemId, int version,
            int nextVersion) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYITEMVERSION,
                new int[] {companyId, itemId, version, nextVersion}, null));
    }

    /** The mapping of the item to the category valid between the two versions, or null. */
    public static GenCtgIcmItemCategoryMap getByAll(AustinContext ctx, int companyId, int itemId, int categoryId, int version,
            int nextVersion) throws AustinException {
        GenCtgIcmItemCategoryMap[] rows = fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_GETBYALL,
                new int[] {companyId, itemId, categoryId, version, nextVersion}, null));
        return rows.length == 0 ? null : rows[0];
    }

    public static int insert(AustinContext ctx, GenCtgIcmItemCategoryMap icm) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_INSERT,
                new int[] {icm.getCompanyId(), icm.getCatalogId(), icm.getItemId(), icm.getCatTreeId(), icm.getCategoryId(),
                        icm.getVersionId(), icm.getNextVersionId()}, null);
    }

    /** Drops the mappings of the catalog's items to the tree's categories made in the version with that next version. */
    public static int delByCategoryTreeCatalogVersion(AustinContext ctx, int companyId, int catTreeId, int catalogId,
            int version, int nextVersion) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATEGORYTREECATALOGVERSION,
                new int[] {companyId, catTreeId, catalogId, version, nextVersion}, null);
    }

    /** Drops the item's mappings made in the version with that next version. */
    public static int delByItemVersion(AustinContext ctx, int companyId, int itemId, int version, int nextVersion)
            throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYITEMVERSION,
                new int[] {companyId, itemId, version, nextVersion}, null);
    }

    /** Drops the mappings of the catalog's items made after the version. */
    public static int delByCatalogAfterVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_DELBYCATALOGAFTERVERSION,
                new int[] {companyId, catalogId, version}, null);
    }

    /** Makes the mappings of the catalog's items that were valid in the version and ended after it current again. */
    public static int reopenByCatalogVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ICM_ITEM_CATEGORY_MAP_REOPENBYCATALOGVERSION,
                new int[] {companyId, catalogId, version}, null);
    }
}
