package austin.gendb;

import austin.context.AustinContext;
import austin.db.IQuery;
import austin.db.QueryXML;
import austin.error.AustinException;

import java.util.Date;

/**
 * Statements on the item attribute table tctg_ita_item_attributes. The *_DEFAULT_VALUE constants
 * are what an absent value column reads as: the null markers of AttrValue.
 */
public class GenCtgItaItemAttributesTable {

    public static final double VALUE_NUMERIC_DEFAULT_VALUE = Double.MIN_VALUE;

    public static final String VALUE_STRING_DEFAULT_VALUE = "";

    public static final Date VALUE_DATE_DEFAULT_VALUE = null;

    /**
     * Writes the row; a numeric value of Double.MIN_VALUE and a null date are stored as NULL, the
     * date as database text (ctx's date context).
     */
    public static int insertAll(AustinContext ctx, GenCtgItaItemAttributes ita) throws AustinException {
        String numeric = ita.getValueNumeric() == VALUE_NUMERIC_DEFAULT_VALUE ? null : Double.toString(ita.getValueNumeric());
        String date = ita.getValueDate() == null ? null : ctx.getDateContext().formatDateForDB(ita.getValueDate());
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERTALL,
                new int[] {ita.getCompanyId(), ita.getCatalogId(), ita.getItemId(), ita.getNodeId(), ita.getVersionId(),
                        ita.getNextVersionId(), ita.getOrder(), ita.getParentOrder(), ita.getRowOrder()},
                new String[] {numeric, ita.getValueString(), date});
    }

    /** The query of an item's rows valid in the version, in the column order of EntryDataSet's processor. */
    public static IQuery getByItemVersionQ(AustinContext ctx, int companyId, int itemId, int version) {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYITEMVERSION,
                new int[] {companyId, itemId, version, version}, null);
    }

    /** The query of the rows of a catalog's items valid in the version, like getByItemVersionQ. */
    public static IQuery getByCatalogVersionQ(AustinContext ctx, int companyId, int catalogId, int version) {
        return ctx.getDBContext().newQuery(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_GETBYCATALOGVERSION,
                new int[] {companyId, catalogId, version, version}, null);
    }

    /** Ends the item's current rows made before the version: their next version becomes version - 1. */
    public static int updNextVersion(AustinContext ctx, int companyId, int itemId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_UPDNEXTVERSION,
                new int[] {version - 1, companyId, itemId, version}, null);
    }

    /** Drops the item's current rows made in the version. */
    public static int delByItemVersion(AustinContext ctx, int companyId, int itemId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEMVERSION,
                new int[] {companyId, itemId, version}, null);
    }

    /** Drops every row of the item, of all versions. */
    public static int delByItem(AustinContext ctx, int companyId, int itemId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYITEM,
                new int[] {companyId, itemId}, null);
    }

    /** Drops the rows of the catalog's item values made after the version. */
    public static int delByCatalogAfterVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_DELBYCATALOGAFTERVERSION,
                new int[] {companyId, catalogId, version}, null);
    }

    /** Makes the rows of the catalog's item values that were valid in the version and ended after it current again. */
    public static int reopenByCatalogVersion(AustinContext ctx, int companyId, int catalogId, int version) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_REOPENBYCATALOGVERSION,
                new int[] {companyId, catalogId, version}, null);
    }
}
