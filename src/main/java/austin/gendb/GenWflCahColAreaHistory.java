/*
 * Holds one row of the collaboration area history as mutable fields: the company, area, entry and
 * step path ids, plus the event type, step path text, user and attribute text. The constructor
 * takes every column at once, and each field has a getter and a setter.
 * GenWflCahColAreaHistoryTable.insert reads these getters to bind its statement, passing the four
 * ids as ints and the four texts as strings.
 */
package austin.gendb;

/**
 * One entry's part in an event of a collaboration area, a row of twfl_cah_col_area_history: the step path it went to, the event type (ColAreaEventTypeEnum db name), the user and the event's attributes (name=value lines).
 */
public class GenWflCahColAreaHistory {

    private int m_companyId;
    private int m_caId;
    private int m_entryId;
    private int m_stepPathId;
    private String m_eventType;
    private String m_stepPath;
    private String m_user;
    private String m_attributes;

    /**
     * Takes the values in field order. The table's insert reads each value through its getter in
     * the statement's own order, so reordering these parameters only affects the call sites of
     * this constructor.
     */
    public GenWflCahColAreaHistory(int companyId, int caId, int entryId, int stepPathId, String eventType, String stepPath, String user, String attributes) {
        m_companyId = companyId;
        m_caId = caId;
        m_entryId = entryId;
        m_stepPathId = stepPathId;
        m_eventType = eventType;
        m_stepPath = stepPath;
        m_user = user;
        m_attributes = attributes;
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

    public String getEventType() {
        return m_eventType;
    }

    public void setEventType(String eventType) {
        m_eventType = eventType;
    }

    public String getStepPath() {
        return m_stepPath;
    }

    public void setStepPath(String stepPath) {
        m_stepPath = stepPath;
    }

    public String getUser() {
        return m_user;
    }

    public void setUser(String user) {
        m_user = user;
    }

    public String getAttributes() {
        return m_attributes;
    }

    public void setAttributes(String attributes) {
        m_attributes = attributes;
    }
}
