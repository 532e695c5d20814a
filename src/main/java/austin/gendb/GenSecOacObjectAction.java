/*
 * Holds one object action row: action id, object type id and name, set in the constructor.
 * GenSecOacObjectActionTable builds these from the first three columns, with -1 as each id's
 * fallback.
 */
package austin.gendb;

/**
 * An action on an object type, a row of tsec_oac_object_action (oac).
 */
public class GenSecOacObjectAction {

    private int m_id;
    private int m_objectTypeId;
    private String m_name;

    public GenSecOacObjectAction(int id, int objectTypeId, String name) {
        m_id = id;
        m_objectTypeId = objectTypeId;
        m_name = name;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public int getObjectTypeId() {
        return m_objectTypeId;
    }

    public void setObjectTypeId(int objectTypeId) {
        m_objectTypeId = objectTypeId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }
}
