/*
 * Holds four int counters that start at zero; ScriptLog.writeError and writeWarning raise the
 * error and warning counts by one for each message they write.
 */
package austin.interpreter.util;

/**
 * The counts of one script run: input lines processed, items processed, errors and warnings
 * logged.
 */
public class ScriptStats {

    private int m_nLinesProcessedCnt;
    /**
     * Has no increment method; only setItemsProcessedCnt changes it.
     */
    private int m_nItemsProcessedCnt;
    private int m_nErrorCnt;
    private int m_nWarningCnt;

    public ScriptStats() {
    }

    public void incrLinesProcessedCnt() {
        m_nLinesProcessedCnt++;
    }

    public void incrErrorCnt() {
        m_nErrorCnt++;
    }

    public void incrWarningCnt() {
        m_nWarningCnt++;
    }

    public int getLinesProcessedCnt() {
        return m_nLinesProcessedCnt;
    }

    public void setItemsProcessedCnt(int n) {
        m_nItemsProcessedCnt = n;
    }

    public int getItemsProcessedCnt() {
        return m_nItemsProcessedCnt;
    }

    public int getErrorCnt() {
        return m_nErrorCnt;
    }

    /**
     * Overwrites the count, including any increments that ScriptLog.writeError already made.
     */
    public void setErrorCnt(int n) {
        m_nErrorCnt = n;
    }

    public int getWarningCnt() {
        return m_nWarningCnt;
    }
}
