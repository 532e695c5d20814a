package ixvitor.interfaces;

import austin.context.AustinContext;
import austin.util.Configuration;

/**
 * The progress and debug log of one run of a scheduled job: when it reached each percent, and
 * debug text, dumped at the end into the database and the document store.
 */
public interface ISchedulePerfLog {

    /** Whether debug text is kept: the setting profile_scheduled_jobs_at_full_level. */
    boolean PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL = "true".equals(Configuration.getValue("profile_scheduled_jobs_at_full_level"));

    /** For each percent from 0 to 100, the milliseconds from the start at which it was reached. */
    int[] getPercentCompleteTracker();

    void logPercentComplete(int percent);

    String getDebugLog();

    void logDebug(String sDebugInfo);

    /**
     * Writes the debug log to the store, under the schedule logs folder of the customer and the
     * table, and the run's row, which names its profile, and its progress rows to the database.
     */
    void dump(AustinContext ctx, int profileCode, int scheduleId, String customer, String tableName);
}
