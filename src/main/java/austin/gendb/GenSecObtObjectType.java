package austin.gendb;

/**
 * A kind of secured object, a row of tsec_obt_object_type.
 */
public class GenSecObtObjectType {

    private int m_id;
    private String m_name;

    /** An empty row, named "". */
    public GenSecObtObjectType() {
        m_name = "";
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }
}
