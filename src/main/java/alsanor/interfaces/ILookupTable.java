package alsanor.interfaces;

import austin.error.AustinException;
import austin.interpreter.util.ScriptStats;
import austin.selectBeans.BackLink;
import austin.util.ButtonList;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IIdSource;
import cyvalor.interfaces.ISpec;

/**
 * Rows are addressed by Key, whose text form is "start" or "start:end".
 */
public interface ILookupTable extends IContainer {

    public int getId();

    public String getLkpType();

    /**
     * getKeys returns an array, while getKeySet returns a raw Set of the same keys as seen by the
     * implementor.
     */
    public Key[] getKeys();
    public Set getKeySet();

    /**
     * Method to Update Lookup Cache Locally
     * @param mode 0 adds the item's row, 1 deletes it, 2 updates it
     */
    public void updateCache(IItem item, int mode) throws AustinException;

    public void setSpec(ISpec spec) throws AustinException;

    public String getName();

    /**
     * @param pageSize   number of rows to display per page. 0 == no maximum
     * @param editable   allows the adding of new rows to the lookup
     * @param buttonList list of added buttons before save and before cancel
     * @param showTotal  show a row above the header containing the total number of rows
     * @return a String representation of the container as an Html table
     */
    public String toHtml(HttpServletRequest request, int pageSize,
                         boolean editable, String levelLink, boolean bShowRowNum,
                         ButtonList buttonList, BackLink backLink,
                         String zzz, boolean showTotal)
            throws AustinException;

    /**
     * Unlike the other toHtml forms, this one has no bShowRowNum and takes a table string after
     * backLink.
     */
    public String toHtml(HttpServletRequest request, int pageSize,
                         @SuppressWarnings("unused") boolean editable,
                         String levelLink, ButtonList buttonList,
                         BackLink backLink, String table,
                         @SuppressWarnings("unused") boolean showTotal)
            throws AustinException;

    public String toHtml(HttpServletRequest request, int pageSize,
                         boolean editable, String levelLink, boolean bShowRowNum,
                         ButtonList buttonList, BackLink backLink,
                         String zzz, boolean showTotal, IIdSource i)
            throws AustinException;

    public String toHtml(HttpServletRequest request, int pageSize,
                         boolean editable, String levelLink, boolean bShowRowNum,
                         ButtonList buttonList, BackLink backLink, String zzz,
                         boolean showTotal, IIdSource i,
                         String selected, String img) throws AustinException;

    public String toHtml_rememberSort(HttpServletRequest request, int pageSize,
                                      boolean editable, String toHtml_string,
                                      boolean flag_data, ButtonList list,
                                      BackLink backLink, String sSort,
                                      boolean skipTitle, IIdSource i)
            throws AustinException;

    public StringBuffer toHtml_KeyLookupTable(HttpServletRequest request,
                                              int pageSize, String filter,
                                              String levelLink, boolean editable)
            throws AustinException;

    /**
     * Add a row to the lookup table, using a by order key
     *
     * @return the row being updated
     */
    List addRowByOrder(Key key, String value, int order, boolean allowDup)
            throws AustinException;

    /**
     * Add a row to the lookup table
     *
     * @return the row being updated
     */
    List addRow(Key key, String value, int order, boolean allowDup)
            throws AustinException;

    /**
     * Add a row to the lookup table
     *
     * @return the row being updated
     */
    List addRow(Key key, String[] value, boolean allowDup)
            throws AustinException;

    /**
     * A row key with a required start and an optional end. Start must not be null: toString,
     * equals, hashCode and compareTo all read it without a check.
     */
    class Key implements Comparable {
        /**
         * The separator is used both when printing and when parsing, so the two stay in step.
         */
        private static final char SEP = ':';
        private String _start;
        private String _end; // can be null

        public String getStart() {
            return _start;
        }
        public String getEnd() {
            return _end;
        }

        public String toString() {
            if (_end == null) {
                return _start;
            }
            // Example: Key("A", "B") prints as "A:B", and Key("A") prints as "A".
            return new StringBuffer().append(_start).append(SEP).append(_end).toString();
        }

        /**
         * Splits at the first ':'. For example, "A:B:C" gives start "A" and end "B:C", which
         * prints back as "A:B:C". A null key throws IllegalArgumentException.
         */
        public static Key parseKey(String key) {
            if (key == null) throw new IllegalArgumentException(
                    "Got null as a key");
            int pos = key.indexOf(SEP);
            // Without a separator the end stays null, not empty.
            if (pos == -1) {
                return new Key(key);
            }
            String s_start = key.substring(0, pos);
            String s_end;
            // A trailing separator gives an empty end. So "A:" parses to end "" and is not equal
            // to "A", whose end is null.
            if (key.length() > pos + 1) {
                s_end = key.substring(pos + 1, key.length());
            } else {
                s_end = "";
            }

            return new Key(s_start, s_end);
        }

        /**
         * Only Key arguments are accepted, since the argument is cast without a type check. Two
         * keys are equal when their starts match and their ends are both null or equal.
         */
        public boolean equals(Object o1) {
            Key key = (Key) o1;
            boolean b = false;
            if (key.getStart().equals(this.getStart())) {
                if (key.getEnd() == null ? this.getEnd() == null
                        : key.getEnd().equals(this.getEnd())) {
                    b = true;
                }
            }
            return b;
        }

        /**
         * Hashes the start only, so "A:1" and "A:2" share a bucket but stay unequal. Equal keys
         * always share a start, so this agrees with equals.
         */
        public int hashCode() {
            return this.getStart().hashCode();
        }

        /**
         * Orders by start alone, so "A:1" and "A:2" compare as 0. A sorted set or map holds only
         * one of them.
         */
        public int compareTo(Object key) {
            return getStart().compareTo(((Key) key).getStart());
        }

        public Key(String start) {
            this(start, null);
        }

        public Key(String start, String end) {
            _start = start;
            _end = end;

        }
    }

    /**
     * Delete a row from the table
     */
    void deleteRow(String key) throws AustinException;

    /**
     * Return a String[] containing all the values of all the attributes for the
     * specified lookup key.
     */
    String[] lookup(String key)
            throws AustinException;

    /**
     * Return a new item, using the ISpec of this lookup, filled with the values for
     * the specified key.  The entry is a copy, so changes to the entry are not
     * saved into the Lookup table.
     */
    IItem lookupItem(String key)
            throws AustinException;

    /**
     * @return the number of columns of the lookup table
     */
    int getColumnCount();

    /**
     * @return an array of all the column names, sorted from left to right
     */
    String[] getColumnNames();

    /**
     * Fills the table by running a script of the document store over a document
     *
     * @param scriptPath       the store path of the script
     * @param docPath          the store path of the document the script reads as its input
     * @param scriptParamsPath the store path of the script's parameters (name=value lines)
     * @return the count of processed rows and of rejected ones
     */
    ScriptStats update(String scriptPath, String docPath, String scriptParamsPath) throws AustinException;


    /**
     * Raw HashMap in and out. The key and value types are set by the implementor.
     */
    HashMap getKeysUsingValues(HashMap valueAttrs)
            throws AustinException;


    /**
     * Per-table counterpart of the manager's rollback, which takes a lookup name and a version.
     */
    void rollbackToVersion(int version) throws AustinException;

}
