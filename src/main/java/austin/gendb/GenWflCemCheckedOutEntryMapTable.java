/*
 * Reads and writes the checked-out entry map through the database context's numbered statements.
 * Both lookups share get, which binds the company, the area and one more id, then turns the first
 * row returned, if any, into a GenWflCemCheckedOutEntryMap. insert and delByCaItem return the
 * update count that executeUpdate gives.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the table of the entries checked out into the collaboration areas,
 * twfl_cem_checked_out_entry_map.
 */
public class GenWflCemCheckedOutEntryMapTable {

    /**
     * The third bound id is a source item id or an area item id, depending on the query passed in,
     * so queryId and itemId must be chosen together.
     */
    private static GenWflCemCheckedOutEntryMap get(AustinContext ctx, int queryId, int cmpId, int caId, int itemId)
            throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(queryId, new int[] {cmpId, caId, itemId}, null);
        // When nothing matches, the lookup gives null instead of throwing; rows after the first
        // are ignored.
        if (rows.length == 0) {
            return null;
        }
        String[] r = rows[0];
        // Each of the five columns goes through checkInt with -1 as its fallback, so a row whose
        // column 3 does not parse yields srcCatalogId -1.
        return new GenWflCemCheckedOutEntryMap(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                StringUtils.checkInt(r[2], -1), StringUtils.checkInt(r[3], -1), StringUtils.checkInt(r[4], -1));
    }

    /** The row of the area's item checked out from that source item, or null. */
    public static GenWflCemCheckedOutEntryMap getByCaSrcItem(AustinContext ctx, int cmpId, int caId, int srcItemId)
            throws AustinException {
        return get(ctx, QueryXML.GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCASRCITEM, cmpId, caId, srcItemId);
    }

    /** The row of an item of the area, or null. */
    public static GenWflCemCheckedOutEntryMap getByCaItem(AustinContext ctx, int cmpId, int caId, int itemId)
            throws AustinException {
        return get(ctx, QueryXML.GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_GETBYCAITEM, cmpId, caId, itemId);
    }

    /**
     * All five ids are bound as ints and no strings are passed, so the bound values follow this
     * array's order.
     */
    public static int insert(AustinContext ctx, GenWflCemCheckedOutEntryMap cem) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_INSERT,
                new int[] {cem.getCompanyId(), cem.getCaId(), cem.getItemId(), cem.getSrcCatalogId(), cem.getSrcItemId()}, null);
    }

    public static int delByCaItem(AustinContext ctx, int cmpId, int caId, int itemId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CEM_CHECKED_OUT_ENTRY_MAP_DELBYCAITEM,
                new int[] {cmpId, caId, itemId}, null);
    }
}
