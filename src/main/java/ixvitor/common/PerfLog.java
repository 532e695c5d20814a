package ixvitor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenPfmPhdProfileHeaderTable;
import austin.util.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * The performance log of a context: a tree of timed sections. beginIteration opens a section
 * below the innermost open one (a section of the same name under the same parent is reused and
 * counts one more iteration); endIteration closes the innermost open section of that name and
 * any left open inside it. When profiling is on (the setting perf_profiling), save writes the
 * tree to the database as a profile.
 */
public class PerfLog {

    /** Every entry, in tree order: each entry is followed by the entries below it. */
    private final List m_entries = new ArrayList();

    /** The open sections, innermost last. */
    private final List m_open = new ArrayList();

    /** Whether profiles are saved: the setting perf_profiling. */
    public static boolean isProfiling() {
        return "true".equals(Configuration.getValue("perf_profiling"));
    }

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
            // A new entry goes after the last entry below its parent.
            int pos = m_entries.size();
            if (parent != null) {
                pos = m_entries.indexOf(parent) + 1;
                while (pos < m_entries.size() && ((PerfLogEntry) m_entries.get(pos)).getDepth() > parent.getDepth()) {
                    pos++;
                }
            }
            m_entries.add(pos, entry);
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

    /** The entries of the tree, in tree order. */
    public synchronized List getEntries() {
        return new ArrayList(m_entries);
    }

    /**
     * When profiling is on, saves the tree as a new profile of the context's company: the
     * profile's header row (the user, the name), then each entry, ended, in tree order. Gives the
     * profile's id, or 0 when profiling is off.
     */
    public int save(AustinContext ctx, String name) throws AustinException {
        if (!isProfiling()) {
            return 0;
        }
        List entries = getEntries();
        int profileId = GenPfmPhdProfileHeaderTable.getSequence(ctx);
        GenPfmPhdProfileHeaderTable.insert(ctx, ctx.getCompanyId(), profileId, ctx.getSecurityContext().getUsername(), name);
        for (int i = 0; i < entries.size(); i++) {
            PerfLogEntry entry = (PerfLogEntry) entries.get(i);
            entry.end();
            entry.toDB(ctx, profileId);
        }
        return profileId;
    }
}
