package ixvitor.common;

import java.util.ArrayList;
import java.util.List;

/**
 * The performance log of a context: a tree of timed sections. beginIteration opens a section
 * below the innermost open one (a section of the same name under the same parent is reused and
 * counts one more iteration); endIteration closes the innermost open section of that name and
 * any left open inside it.
 */
public class PerfLog {

    /** Every entry, in the order it was made; an entry's parent comes before it. */
    private final List m_entries = new ArrayList();

    /** The open sections, innermost last. */
    private final List m_open = new ArrayList();

    public synchronized void beginIteration(String name) {
        PerfLogEntry parent = m_open.isEmpty() ? null : (PerfLogEntry) m_open.get(m_open.size() - 1);
        PerfLogEntry entry = null;
        for (int i = m_entries.size() - 1; i >= 0 && entry == null; i--) {
            PerfLogEntry e = (PerfLogEntry) m_entries.get(i);
            if (e.getParentEntry() == parent && e.getName().equals(name)) {
                entry = e;
            }
        }
        if (entry == null) {
            entry = new PerfLogEntry(m_open.size(), name, parent);
            m_entries.add(entry);
        } else {
            entry.beginIteration();
        }
        m_open.add(entry);
    }

    public synchronized void endIteration(String name) {
        for (int i = m_open.size() - 1; i >= 0; i--) {
            if (((PerfLogEntry) m_open.get(i)).getName().equals(name)) {
                while (m_open.size() > i) {
                    ((PerfLogEntry) m_open.remove(m_open.size() - 1)).endIteration();
                }
                return;
            }
        }
    }

    /** The entries of the tree, parents before their children. */
    public synchronized List getEntries() {
        return new ArrayList(m_entries);
    }
}
