package ixvitor.common;

import java.util.HashMap;

/**
 * Counts the live instances of watched classes, by class name, to find leaks.
 */
public final class MemoryMonitor {

    private static final Counter m_austinCounter = new Counter();

    private MemoryMonitor() {
    }

    public static Counter getAustinCounter() {
        return m_austinCounter;
    }

    /** Instance counts by class name. */
    public static final class Counter {

        private final HashMap m_counts = new HashMap();

        public synchronized void increment(String name) {
            m_counts.put(name, Long.valueOf(count(name) + 1));
        }

        public synchronized void decrement(String name) {
            m_counts.put(name, Long.valueOf(count(name) - 1));
        }

        public synchronized long count(String name) {
            Long n = (Long) m_counts.get(name);
            return n == null ? 0 : n.longValue();
        }
    }
}
