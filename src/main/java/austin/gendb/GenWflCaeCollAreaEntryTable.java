package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the table of the entries at the step paths of the collaboration areas,
 * twfl_cae_coll_area_entry. Deadlines go to the database as its date text.
 */
public class GenWflCaeCollAreaEntryTable {

    private static GenWflCaeCollAreaEntry get(AustinContext ctx, int queryId, int cmpId, int caId, int stepPathId, int entryId)
            throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(queryId, new int[] {cmpId, caId, stepPathId, entryId}, null);
        if (rows.length == 0) {
            return null;
        }
        String[] r = rows[0];
        return new GenWflCaeCollAreaEntry(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                StringUtils.checkInt(r[2], -1), StringUtils.checkInt(r[3], -1), StringUtils.checkInt(r[4], -1),
                ctx.getDateContext().dateFromDB(r[5]), r[6], r[7].charAt(0), StringUtils.checkInt(r[8], -1));
    }

    /** The entry's row at the step path of the area, or null. */
    public static GenWflCaeCollAreaEntry getByCaStepPathIdEntryId(AustinContext ctx, int cmpId, int caId, int stepPathId,
            int entryId) throws AustinException {
        return get(ctx, QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYID, cmpId, caId, stepPathId, entryId);
    }

    /** As getByCaStepPathIdEntryId, locking the row until the transaction ends. */
    public static GenWflCaeCollAreaEntry getByCaStepPathIdEntryIdForUpdate(AustinContext ctx, int cmpId, int caId,
            int stepPathId, int entryId) throws AustinException {
        return get(ctx, QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETBYCASTEPPATHIDENTRYIDFORUPDATE, cmpId, caId, stepPathId, entryId);
    }

    /** Inserts the row with a new id, which the row then holds. */
    public static int insert(AustinContext ctx, GenWflCaeCollAreaEntry cae) throws AustinException {
        cae.setId(StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_GETSEQUENCE,
                null, null)[0][0], -1));
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_INSERT,
                new int[] {cae.getCompanyId(), cae.getCaId(), cae.getEntryId(), cae.getStepPathId(), cae.getDeadlineStepPathId(),
                        cae.getId()},
                new String[] {deadline(ctx, cae), cae.getData(), String.valueOf(cae.getAvailable())});
    }

    public static int delByCaStepPathIdEntryId(AustinContext ctx, int cmpId, int caId, int stepPathId, int entryId)
            throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCASTEPPATHIDENTRYID,
                new int[] {cmpId, caId, stepPathId, entryId}, null);
    }

    /** Deletes the entry's rows at every step path of the area but the one given. */
    public static int delByCaEntryOtherSteps(AustinContext ctx, int cmpId, int caId, int entryId, int stepPathId)
            throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRYOTHERSTEPS,
                new int[] {cmpId, caId, entryId, stepPathId}, null);
    }

    /** Deletes the entry's rows at every step path of the area. */
    public static int delByCaEntry(AustinContext ctx, int cmpId, int caId, int entryId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_DELBYCAENTRY,
                new int[] {cmpId, caId, entryId}, null);
    }

    public static int updateAvailability(AustinContext ctx, GenWflCaeCollAreaEntry cae) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEAVAILABILITY, new int[] {cae.getId()},
                new String[] {String.valueOf(cae.getAvailable())});
    }

    public static int updateData(AustinContext ctx, GenWflCaeCollAreaEntry cae) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDATA, new int[] {cae.getId()},
                new String[] {cae.getData()});
    }

    /** Writes the deadline and the step path it comes from. */
    public static int updateDeadline(AustinContext ctx, GenWflCaeCollAreaEntry cae) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAE_COLL_AREA_ENTRY_UPDATEDEADLINE,
                new int[] {cae.getDeadlineStepPathId(), cae.getId()}, new String[] {deadline(ctx, cae)});
    }

    private static String deadline(AustinContext ctx, GenWflCaeCollAreaEntry cae) {
        return cae.getDeadline() == null ? null : ctx.getDateContext().formatDateForDB(cae.getDeadline());
    }
}
