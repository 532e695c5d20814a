package cyvalor.interfaces;

import java.util.Iterator;

/**
 * A set of entries of one container, such as the items of a catalog.
 */
public interface IEntrySet {

    int getSize();

    /** The entries (IEntry), in the order of the set. */
    Iterator getIterator();

    /** The ids of the entries, in the order of the set. */
    IEntryIdSource getIdSource();

    /** Gives every entry of the set the exit value with which it leaves its workflow step. */
    void setExitValues(String exitValue);

    /** The exit value given to the entry, or null. */
    String getExitValue(int entryId);
}
