/*
 * Writes one progress point and reads back every point of a schedule run, mapping each result row
 * to a GenPfmPsdScheduleDetail.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the schedule-progress table tpfm_psd_schedule_detail.
 */
public class GenPfmPsdScheduleDetailTable {

    /**
     * Binds four ints in the order company, schedule, percent, elapsed ms, with no string
     * parameters, and returns executeUpdate's result unchanged.
     */
    public static int insert(AustinContext ctx, GenPfmPsdScheduleDetail psd) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_INSERT,
                new int[] {psd.getCompanyId(), psd.getScheduleId(), psd.getPercent(), psd.getElapsedMs()}, null);
    }

    /** The progress rows of the company's run with this schedule id, by percent. */
    public static GenPfmPsdScheduleDetail[] getBySchedule(AustinContext ctx, int companyId, int scheduleId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_PFM_PSD_SCHEDULE_DETAIL_GETBYSCHEDULE,
                new int[] {companyId, scheduleId}, null);
        GenPfmPsdScheduleDetail[] result = new GenPfmPsdScheduleDetail[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Columns are read by position: company, schedule, percent, elapsed. The elapsed
            // fallback is 0 rather than -1, so that field never gets the -1 the other three can
            // get.
            result[i] = new GenPfmPsdScheduleDetail(StringUtils.checkInt(rows[i][0], -1), StringUtils.checkInt(rows[i][1], -1),
                    StringUtils.checkInt(rows[i][2], -1), StringUtils.checkInt(rows[i][3], 0));
        }
        return result;
    }
}
