/*
 * Holds one schedule run row: company id, profile code, schedule id and document path. The
 * constructor sets them and setters can replace them.
 */
package austin.gendb;

/**
 * A run of a scheduled job, a row of tpfm_psi_profile_schedule_info: the run's profile and the store path of its debug log.
 */
public class GenPfmPsiProfileScheduleInfo {

    private int m_companyId;
    private int m_profileCode;
    /**
     * GenPfmPsiProfileScheduleInfoTable.insert writes this value as given and draws no id itself.
     * It must therefore be set beforehand, for example from that table's getSequence.
     */
    private int m_scheduleId;
    /**
     * The only string field, sent as the single string parameter on insert.
     */
    private String m_docPath;

    public GenPfmPsiProfileScheduleInfo(int companyId, int profileCode, int scheduleId, String docPath) {
        m_companyId = companyId;
        m_profileCode = profileCode;
        m_scheduleId = scheduleId;
        m_docPath = docPath;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getProfileCode() {
        return m_profileCode;
    }

    public void setProfileCode(int profileCode) {
        m_profileCode = profileCode;
    }

    public int getScheduleId() {
        return m_scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        m_scheduleId = scheduleId;
    }

    public String getDocPath() {
        return m_docPath;
    }

    public void setDocPath(String docPath) {
        m_docPath = docPath;
    }
}
