package cyvalor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntryIdSource;
import cyvalor.interfaces.IEntrySet;

/**
 * The base of entry sets: the entries, in order, and the exit values given to them for leaving
 * a workflow step.
 */
public abstract class AbstractEntrySet implements IEntrySet {

    protected final ArrayList m_entries;

    /** Exit values by entry id (Integer). */
    private final HashMap m_exitValues = new HashMap();

    protected AbstractEntrySet(List entries) {
        m_entries = new ArrayList(entries);
    }

    /** A set of items of the catalog (not read again). */
    public static IEntrySet getEntrySet(AustinContext ctx, ICatalog catalog, IEntry[] entries) throws AustinException {
        IItem[] items = new IItem[entries.length];
        System.arraycopy(entries, 0, items, 0, entries.length);
        return ctx.getCatalogMgr().getItemSet(catalog, items, false);
    }

    /**
     * A new set of the container's entries that the iterator gives, in that order, with no exit
     * values yet. With bReadAgain each entry is read again from the container (a catalog) by its
     * id, with bLoadValues its values at once, and with bKeepListeners the new entry object tells
     * the listeners of the old one (the work lists showing it) of its events; otherwise the set
     * holds the same entry objects.
     */
    public static IEntrySet cloneEntrySet(AustinContext ctx, IContainer container, Iterator entries, boolean bReadAgain,
            boolean bLoadValues, boolean bKeepListeners) throws AustinException {
        ArrayList list = new ArrayList();
        while (entries.hasNext()) {
            list.add(entries.next());
        }
        if (!bReadAgain) {
            return new AbstractEntrySet(list) {
            };
        }
        int[] ids = new int[list.size()];
        HashMap byId = new HashMap();
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((IEntry) list.get(i)).getId();
            byId.put(Integer.valueOf(ids[i]), list.get(i));
        }
        IEntrySet set = ctx.getCatalogMgr().getItemSet((ICatalog) container, ids, bLoadValues);
        for (Iterator it = set.getIterator(); bKeepListeners && it.hasNext();) {
            AbstractEntry entry = (AbstractEntry) it.next();
            entry.m_listeners.addAll(((AbstractEntry) byId.get(Integer.valueOf(entry.getId()))).m_listeners);
        }
        return set;
    }

    public int getSize() {
        return m_entries.size();
    }

    public Iterator getIterator() {
        return m_entries.iterator();
    }

    public IEntryIdSource getIdSource() {
        final int[] ids = new int[m_entries.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((IEntry) m_entries.get(i)).getId();
        }
        return new IEntryIdSource() {
            public int size() {
                return ids.length;
            }

            public int[] getIds() {
                return ids;
            }
        };
    }

    public void setExitValues(String exitValue) {
        for (Iterator it = m_entries.iterator(); it.hasNext();) {
            m_exitValues.put(Integer.valueOf(((IEntry) it.next()).getId()), exitValue);
        }
    }

    public String getExitValue(int entryId) {
        return (String) m_exitValues.get(Integer.valueOf(entryId));
    }
}
