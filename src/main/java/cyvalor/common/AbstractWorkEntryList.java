package cyvalor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntryIdSource;
import cyvalor.interfaces.IEntrySelection;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.IWorkEntry;

/**
 * The base of work lists: entries of one container that a user works on together, each held as
 * a work entry (its state and marks). Entries given by id are read when one of them is first
 * got, all those not read yet together.
 */
public abstract class AbstractWorkEntryList {

    protected AustinContext m_ctx;
    protected IContainer m_container;
    private final ArrayList m_workEntries = new ArrayList();

    public AbstractWorkEntryList(AustinContext ctx) {
        this(ctx, (IContainer) null);
    }

    public AbstractWorkEntryList(AustinContext ctx, IContainer container) {
        m_ctx = ctx;
        m_container = container;
    }

    public AbstractWorkEntryList(AustinContext ctx, IEntrySelection selection) throws AustinException {
        this(ctx, selection.getContainer(), selection.getIdSource());
    }

    /** A list of the container's entries with these ids, not read yet. */
    public AbstractWorkEntryList(AustinContext ctx, IContainer container, IEntryIdSource source) throws AustinException {
        this(ctx, container);
        int[] ids = source.getIds();
        for (int i = 0; i < ids.length; i++) {
            m_workEntries.add(new WorkEntry(ids[i]));
        }
    }

    public IContainer getContainer() {
        return m_container;
    }

    public int size() {
        return m_workEntries.size();
    }

    /** The work entry at the index, whose entry may not be read yet. */
    public IWorkEntry shallowGet(int index) {
        return (IWorkEntry) m_workEntries.get(index);
    }

    /** The work entry at the index with its entry (null when the entry no longer exists). */
    public IWorkEntry get(int index) throws AustinException {
        IWorkEntry wEntry = shallowGet(index);
        if (wEntry.getEntry() == null) {
            ArrayList unread = new ArrayList();
            for (Iterator it = m_workEntries.iterator(); it.hasNext();) {
                IWorkEntry we = (IWorkEntry) it.next();
                if (we.getEntry() == null) {
                    unread.add(we);
                }
            }
            int[] ids = new int[unread.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = ((IWorkEntry) unread.get(i)).getId();
            }
            HashMap read = new HashMap();
            for (Iterator it = getEntrySet(ids).getIterator(); it.hasNext();) {
                IEntry entry = (IEntry) it.next();
                read.put(Integer.valueOf(entry.getId()), entry);
            }
            for (Iterator it = unread.iterator(); it.hasNext();) {
                IWorkEntry we = (IWorkEntry) it.next();
                we.setEntry((IEntry) read.get(Integer.valueOf(we.getId())));
            }
        }
        return wEntry;
    }

    public void add(int index, IWorkEntry wEntry) {
        m_workEntries.add(index, wEntry);
    }

    public void remove(int index) {
        m_workEntries.remove(index);
    }

    /** Reads the entry at the index again from the database, dropping its unsaved changes. */
    public void sync(int index) throws AustinException {
        IWorkEntry wEntry = shallowGet(index);
        wEntry.setEntry(getEntryFromDb(wEntry.getId()));
        wEntry.onEntryReverted();
    }

    /** The marked entries as one set (to move them on in a workflow), or null when it cannot be built. */
    public IEntrySet getMarkedEntrySet() throws AustinException {
        ArrayList entries = new ArrayList();
        for (int i = 0; i < size(); i++) {
            if (shallowGet(i).isMarked()) {
                entries.add(get(i).getEntry());
            }
        }
        return buildEntrySet(entries);
    }

    /** The container's entries with these ids (those not found left out). */
    protected abstract IEntrySet getEntrySet(int[] ids) throws AustinException;

    /** A set of these entries, or null when it cannot be built. */
    protected abstract IEntrySet buildEntrySet(ArrayList entries);

    /** The container's entry with that id as the database has it, or null. */
    protected abstract IEntry getEntryFromDb(int id) throws AustinException;
}
