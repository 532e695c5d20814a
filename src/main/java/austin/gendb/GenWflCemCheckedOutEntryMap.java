/*
 * Maps an item of a collaboration area's catalog back to the source catalog and source item it
 * came from. It is held as five mutable ints with getters and setters.
 * GenWflCemCheckedOutEntryMapTable parses it from columns 0 to 4 in constructor order and binds
 * all five on insert.
 */
package austin.gendb;

/**
 * An item of a collaboration area's catalog and the source catalog's item it was checked out from (-1: none), a row of twfl_cem_checked_out_entry_map.
 */
public class GenWflCemCheckedOutEntryMap {

    private int m_companyId;
    private int m_caId;
    private int m_itemId;
    private int m_srcCatalogId;
    private int m_srcItemId;

    /**
     * The table's row parser fills the ids through checkInt with a fallback of -1, so an
     * unreadable source column arrives here as -1, which is the same value that marks no source.
     */
    public GenWflCemCheckedOutEntryMap(int companyId, int caId, int itemId, int srcCatalogId, int srcItemId) {
        m_companyId = companyId;
        m_caId = caId;
        m_itemId = itemId;
        m_srcCatalogId = srcCatalogId;
        m_srcItemId = srcItemId;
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

    public int getItemId() {
        return m_itemId;
    }

    public void setItemId(int itemId) {
        m_itemId = itemId;
    }

    public int getSrcCatalogId() {
        return m_srcCatalogId;
    }

    public void setSrcCatalogId(int srcCatalogId) {
        m_srcCatalogId = srcCatalogId;
    }

    public int getSrcItemId() {
        return m_srcItemId;
    }

    public void setSrcItemId(int srcItemId) {
        m_srcItemId = srcItemId;
    }
}
