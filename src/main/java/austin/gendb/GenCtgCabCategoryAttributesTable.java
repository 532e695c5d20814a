package austin.gendb;

import austin.context.AustinContext;
import austin.db.IQuery;
import austin.db.QueryXML;
import austin.error.AustinException;

/**
 * Statements on the category attribute table tctg_cab_category_attributes, the values of
 * categories, kept as the item values are (GenCtgItaItemAttributesTable).
 */
public class GenCtgCabCategoryAttributesTable {

    /**
     * Writes the row as the current one; a numeric value of Double.MIN_VALUE and a null date are
     * stored as NULL, the date as database text.
     */
    public static int insertAll(AustinContext ctx, GenCtgCabCategoryAttributes cab) throws AustinException {
        String numeric = cab.getValueNumeric() == GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE ? null
                : Double.toString(cab.getValueNumeric());
        String date = cab.getValueDate() == null ? null : ctx.getDateContext().formatDateForDB(cab.getValueDate());
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_INSERTALL,
                new int[] {cab.getCompanyId(), cab.getCatTreeId(), cab.getCategoryId(), cab.getNodeId(), cab.getVersionId(),
                        cab.getOrder(), cab.getParentOrder(), cab.getRowOrder()},
                new String[] {numeric, cab.getValueString(), date});
    }

    /** The query of a category's rows valid in the version, in the column order of EntryDataSet's processor. */
    public static IQuery getByCategoryVersionQ(AustinContext ctx, int companyId, int categoryId, int version) {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_GETBYCATEGORYVERSION,
                new int[] {companyId, categoryId, version, version}, null);
    }

    /** Ends the category's current rows made before the version. */
    public static int updNextVersion(AustinContext ctx, int companyId, int categoryId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_UPDNEXTVERSION,
                new int[] {version - 1, companyId, categoryId, version}, null);
    }

    /** Drops the category's current rows made in the version. */
    public static int delByCategoryVersion(AustinContext ctx, int companyId, int categoryId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_CAB_CATEGORY_ATTRIBUTES_DELBYCATEGORYVERSION,
                new int[] {companyId, categoryId, version}, null);
    }
}
