/*
 * Holds one catalog row as plain mutable fields with no checks of its own.
 * GenCtgCtgCatalogTable.fromRow builds it from query text, and insertAll and update read it back
 * through the getters to bind parameters.
 */
package austin.gendb;

/**
 * A row of tctg_ctg_catalog, a catalog of a company: its name, its spec, its catalog type (null for a plain catalog) and the object group that secures it (0 for none).
 */
public class GenCtgCtgCatalog {

    private int m_companyId;
    private int m_id;
    private String m_name;
    /**
     * Any negative value goes through nullId on insert and update, so every negative spec id is
     * stored as no spec, not only -1.
     */
    private int m_specId;
    private String m_type;
    /**
     * fromRow passes 0 as the checkInt fallback for this column. insertAll and update never bind
     * it, so it only comes from the database.
     */
    private int m_objectGroupId;

    public GenCtgCtgCatalog(int companyId, int id, String name, int specId, String type, int objectGroupId) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_specId = specId;
        m_type = type;
        m_objectGroupId = objectGroupId;
    }

    /**
     * The object group stays at Java's default 0, the same value fromRow gives a row with no
     * group.
     */
    public GenCtgCtgCatalog(int companyId, int id, String name, int specId, String type) {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_specId = specId;
        m_type = type;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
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

    public int getSpecId() {
        return m_specId;
    }

    public void setSpecId(int specId) {
        m_specId = specId;
    }

    public String getType() {
        return m_type;
    }

    public void setType(String type) {
        m_type = type;
    }

    public int getObjectGroupId() {
        return m_objectGroupId;
    }

    public void setObjectGroupId(int objectGroupId) {
        m_objectGroupId = objectGroupId;
    }
}
