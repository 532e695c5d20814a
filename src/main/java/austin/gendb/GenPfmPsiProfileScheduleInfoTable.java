/*
 * Inserts a schedule run row and fetches the next schedule id as separate calls. insert uses
 * whatever schedule id the object holds, so an id from getSequence has to be stored in the object
 * before insert.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the schedule-run table tpfm_psi_profile_schedule_info.
 */
public class GenPfmPsiProfileScheduleInfoTable {

    /**
     * Binds company id, profile code and schedule id as ints and the document path as the one
     * string.
     */
    public static int insert(AustinContext ctx, GenPfmPsiProfileScheduleInfo psi) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT,
                new int[] {psi.getCompanyId(), psi.getProfileCode(), psi.getScheduleId()}, new String[] {psi.getDocPath()});
    }

    /** The next schedule id, from the database sequence spfm_psi_schedule_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        // Reads the first cell of the first row, so the query must return a row. -1 is passed as
        // checkInt's fallback.
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETSEQUENCE, null, null)[0][0], -1);
    }
}
