/*
 * Holds one entry row of a collaboration area: company, area, entry and step path ids, a deadline
 * and its source step path, data text, an availability char and a row id. One constructor sets all
 * nine values; the other sets eight and leaves the row id at 0 until setId is called. Every field
 * is mutable through its setter, and no value is checked.
 */
package austin.gendb;

import java.util.Date;

/**
 * An entry at a step path of a collaboration area, a row of twfl_cae_coll_area_entry: its deadline there and the step path the deadline comes from (-1: the area), the step's data, and whether it is available ('Y') or still moving ('N').
 */
public class GenWflCaeCollAreaEntry {

    private int m_companyId;
    private int m_caId;
    private int m_entryId;
    private int m_stepPathId;
    private int m_deadlineStepPathId;
    /**
     * Stored as the java.util.Date reference passed in, and getDeadline returns that same object.
     */
    private Date m_deadline;
    private String m_data;
    /**
     * Any char is accepted; nothing here limits it to 'Y' or 'N'.
     */
    private char m_available;
    /**
     * Row id, set only by the nine-argument constructor or by setId.
     */
    private int m_id;

    public GenWflCaeCollAreaEntry(int companyId, int caId, int entryId, int stepPathId, int deadlineStepPathId, Date deadline, String data, char available, int id) {
        m_companyId = companyId;
        m_caId = caId;
        m_entryId = entryId;
        m_stepPathId = stepPathId;
        m_deadlineStepPathId = deadlineStepPathId;
        m_deadline = deadline;
        m_data = data;
        m_available = available;
        m_id = id;
    }

    /**
     * Same as the full constructor without the id, so m_id stays 0, Java's default for an int
     * field, until setId is called.
     */
    public GenWflCaeCollAreaEntry(int companyId, int caId, int entryId, int stepPathId, int deadlineStepPathId, Date deadline, String data, char available) {
        m_companyId = companyId;
        m_caId = caId;
        m_entryId = entryId;
        m_stepPathId = stepPathId;
        m_deadlineStepPathId = deadlineStepPathId;
        m_deadline = deadline;
        m_data = data;
        m_available = available;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getCaId() {
        return m_caId;
    }

    public void setCaId(int caId) {
        m_caId = caId;
    }

    public int getEntryId() {
        return m_entryId;
    }

    public void setEntryId(int entryId) {
        m_entryId = entryId;
    }

    public int getStepPathId() {
        return m_stepPathId;
    }

    public void setStepPathId(int stepPathId) {
        m_stepPathId = stepPathId;
    }

    public int getDeadlineStepPathId() {
        return m_deadlineStepPathId;
    }

    public void setDeadlineStepPathId(int deadlineStepPathId) {
        m_deadlineStepPathId = deadlineStepPathId;
    }

    public Date getDeadline() {
        return m_deadline;
    }

    public void setDeadline(Date deadline) {
        m_deadline = deadline;
    }

    public String getData() {
        return m_data;
    }

    public void setData(String data) {
        m_data = data;
    }

    public char getAvailable() {
        return m_available;
    }

    public void setAvailable(char available) {
        m_available = available;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }
}
