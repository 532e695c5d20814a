package cyvalor.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.IIdSource;

/**
 * The base of entry sets: the entries, in order.
 */
public abstract class AbstractEntrySet implements IEntrySet {

    protected final ArrayList m_entries;

    protected AbstractEntrySet(List entries) {
        m_entries = new ArrayList(entries);
    }

    public int getSize() {
        return m_entries.size();
    }

    public Iterator getIterator() {
        return m_entries.iterator();
    }

    public IIdSource getIdSource() {
        final int[] ids = new int[m_entries.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((IEntry) m_entries.get(i)).getId();
        }
        return new IIdSource() {
            public int size() {
                return ids.length;
            }

            public int[] getIds() {
                return ids;
            }
        };
    }
}
