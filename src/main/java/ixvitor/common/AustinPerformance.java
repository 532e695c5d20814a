package ixvitor.common;

import austin.context.AustinContext;

/**
 * Database timing statistics per statement id: how often it ran, its total and its longest time,
 * and the parameters of its longest run.
 */
public final class AustinPerformance {

    private static final java.util.Map m_stats = new java.util.HashMap();

    private AustinPerformance() {
    }

    public static void updateDB(AustinContext ctx, int stmtId, String[] params, long elapsedMs) {
        synchronized (m_stats) {
            Object[] s = (Object[]) m_stats.get(Integer.valueOf(stmtId));
            if (s == null) {
                s = new Object[] {new long[3], null};
                m_stats.put(Integer.valueOf(stmtId), s);
            }
            long[] n = (long[]) s[0];
            n[0]++;
            n[1] += elapsedMs;
            if (elapsedMs >= n[2]) {
                n[2] = elapsedMs;
                s[1] = params;
            }
        }
    }
}
