/*
 * Holds one progress point of a scheduled run: company and schedule ids, a percent, and the
 * elapsed milliseconds at that percent. All four are ints and can be replaced through setters.
 */
package austin.gendb;

/**
 * When a run of a scheduled job reached a percent, in milliseconds from its start; a row of tpfm_psd_schedule_detail.
 */
public class GenPfmPsdScheduleDetail {

    private int m_companyId;
    private int m_scheduleId;
    private int m_percent;
    /**
     * GenPfmPsdScheduleDetailTable reads this column with 0 as checkInt's fallback, while the
     * other three fields use -1.
     */
    private int m_elapsedMs;

    public GenPfmPsdScheduleDetail(int companyId, int scheduleId, int percent, int elapsedMs) {
        m_companyId = companyId;
        m_scheduleId = scheduleId;
        m_percent = percent;
        m_elapsedMs = elapsedMs;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getScheduleId() {
        return m_scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        m_scheduleId = scheduleId;
    }

    public int getPercent() {
        return m_percent;
    }

    public void setPercent(int percent) {
        m_percent = percent;
    }

    public int getElapsedMs() {
        return m_elapsedMs;
    }

    public void setElapsedMs(int elapsedMs) {
        m_elapsedMs = elapsedMs;
    }
}
