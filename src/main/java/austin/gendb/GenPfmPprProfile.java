/*
 * Holds one timed entry of a profile as plain mutable state; GenPfmPprProfileTable.insert reads
 * every field to write the row. The start time is the only long field, and the remaining numbers
 * are ints.
 */
package austin.gendb;

/**
 * One timed entry of a saved performance profile, a row of tpfm_ppr_profile.
 */
public class GenPfmPprProfile {

    private int m_companyId;
    private int m_profileId;
    private int m_index;
    /**
     * Milliseconds since the epoch. The insert wraps it in a java.util.Date to format the
     * timestamp column and also sends it as a decimal string, so 1000 is sent as "1000".
     */
    private long m_startTime;
    private int m_depth;
    private String m_name;
    /**
     * An int, unlike the long start time, so it tops out at 2147483647.
     */
    private int m_elapsedTime;
    private int m_iterations;
    /**
     * The constructor takes iterations, then the average, shortest and longest iteration, in that
     * order, right after elapsed time.
     */
    private int m_avgIteration;
    private int m_minIteration;
    private int m_maxIteration;

    /**
     * Takes all eleven values in field order. There is no shorter form, so every field gets its
     * value here.
     */
    public GenPfmPprProfile(int companyId, int profileId, int index, long startTime, int depth, String name, int elapsedTime, int iterations, int avgIteration, int minIteration, int maxIteration) {
        m_companyId = companyId;
        m_profileId = profileId;
        m_index = index;
        m_startTime = startTime;
        m_depth = depth;
        m_name = name;
        m_elapsedTime = elapsedTime;
        m_iterations = iterations;
        m_avgIteration = avgIteration;
        m_minIteration = minIteration;
        m_maxIteration = maxIteration;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getProfileId() {
        return m_profileId;
    }

    public void setProfileId(int profileId) {
        m_profileId = profileId;
    }

    public int getIndex() {
        return m_index;
    }

    public void setIndex(int index) {
        m_index = index;
    }

    public long getStartTime() {
        return m_startTime;
    }

    public void setStartTime(long startTime) {
        m_startTime = startTime;
    }

    public int getDepth() {
        return m_depth;
    }

    public void setDepth(int depth) {
        m_depth = depth;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public int getElapsedTime() {
        return m_elapsedTime;
    }

    public void setElapsedTime(int elapsedTime) {
        m_elapsedTime = elapsedTime;
    }

    public int getIterations() {
        return m_iterations;
    }

    public void setIterations(int iterations) {
        m_iterations = iterations;
    }

    public int getAvgIteration() {
        return m_avgIteration;
    }

    public void setAvgIteration(int avgIteration) {
        m_avgIteration = avgIteration;
    }

    public int getMinIteration() {
        return m_minIteration;
    }

    public void setMinIteration(int minIteration) {
        m_minIteration = minIteration;
    }

    public int getMaxIteration() {
        return m_maxIteration;
    }

    public void setMaxIteration(int maxIteration) {
        m_maxIteration = maxIteration;
    }
}
