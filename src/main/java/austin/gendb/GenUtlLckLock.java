package austin.gendb;

/**
 * A row of the lock table tutl_lck_lock: the master row ('M') of a lockable entity or one of its slave rows.
 */
public class GenUtlLckLock {

    private int m_objectId;
    private String m_objectType;
    private String m_type;
    private int m_readCounter;

    public GenUtlLckLock(int objectId, String objectType, String type, int readCounter) {
        m_objectId = objectId;
        m_objectType = objectType;
        m_type = type;
        m_readCounter = readCounter;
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

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }

    public int getReadCounter() {
        return m_readCounter;
    }

    public void setReadCounter(int readCounter) {
        m_readCounter = readCounter;
    }
}
