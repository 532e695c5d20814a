/*
 * Holds one sequence row as mutable fields. GenCtgSeqSequenceTable.fromRow fills it from result
 * columns in constructor order. The class does no arithmetic of its own: m_value changes only
 * through setValue, never by adding m_increment here.
 */
package austin.gendb;

/**
 * A row of tctg_seq_sequence, a named counter of a company kept for an object (a catalog or a category tree).
 */
public class GenCtgSeqSequence {

    private int m_companyId;
    /**
     * Together with m_objectType and m_name, this identifies the row for
     * GenCtgSeqSequenceTable.getByNameObjectIdType. getByName ignores it and takes the first
     * matching row.
     */
    private int m_objectId;
    private String m_objectType;
    private String m_name;
    /**
     * fromRow sets this to 1 when the column is not a parsable long, so a missing step reads as a
     * step of one.
     */
    private long m_increment;
    /**
     * fromRow sets this to -1 when the column is not a parsable long, so -1 cannot be told apart
     * from a bad or empty column.
     */
    private long m_value;

    public GenCtgSeqSequence(int companyId, int objectId, String objectType, String name, long increment, long value) {
        m_companyId = companyId;
        m_objectId = objectId;
        m_objectType = objectType;
        m_name = name;
        m_increment = increment;
        m_value = value;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getObjectId() {
        return m_objectId;
    }

    public void setObjectId(int objectId) {
        m_objectId = objectId;
    }

    public String getObjectType() {
        return m_objectType;
    }

    public void setObjectType(String objectType) {
        m_objectType = objectType;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public long getIncrement() {
        return m_increment;
    }

    public void setIncrement(long increment) {
        m_increment = increment;
    }

    public long getValue() {
        return m_value;
    }

    public void setValue(long value) {
        m_value = value;
    }
}
