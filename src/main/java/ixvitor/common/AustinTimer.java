package ixvitor.common;

/**
 * A wall-clock stopwatch in milliseconds.
 */
public class AustinTimer {

    private long m_start;
    private long m_stop;

    public void start() {
        m_start = System.currentTimeMillis();
    }

    public void stop() {
        m_stop = System.currentTimeMillis();
    }

    /** Milliseconds between start and stop. */
    public long getDiff() {
        return m_stop - m_start;
    }
}
