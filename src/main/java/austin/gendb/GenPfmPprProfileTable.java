package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;

/**
 * Statements on the profile-entry table tpfm_ppr_profile.
 */
public class GenPfmPprProfileTable {

    /**
     * Inserts the entry: company, profile, index, depth, the start time in milliseconds, the name,
     * the start time as a timestamp, then elapsed time, iterations and the average, shortest and
     * longest iteration.
     */
    public static int insert(AustinContext ctx, GenPfmPprProfile p) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_PFM_PPR_PROFILE_INSERT,
                new int[] {p.getCompanyId(), p.getProfileId(), p.getIndex(), p.getDepth(), p.getElapsedTime(),
                        p.getIterations(), p.getAvgIteration(), p.getMinIteration(), p.getMaxIteration()},
                new String[] {Long.toString(p.getStartTime()), p.getName(),
                        ctx.getDateContext().formatDateTimeWithSeconds(new java.util.Date(p.getStartTime()))});
    }
}
