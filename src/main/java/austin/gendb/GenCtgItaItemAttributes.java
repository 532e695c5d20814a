/*
 * Holds one versioned value of an item attribute, keyed by company, catalog, item and spec node.
 * It has three value slots: numeric, string and date. GenCtgItaItemAttributesTable.insertAll turns
 * the slots' null markers into SQL NULL and binds the three order fields after the version pair.
 */
package austin.gendb;

import java.util.Date;

/**
 * A version of one attribute value of an item, a row of tctg_ita_item_attributes.
 */
public class GenCtgItaItemAttributes {

    private int m_companyId;
    private int m_catalogId;
    private int m_itemId;
    private int m_nodeId;
    /**
     * Double.MIN_VALUE is the smallest positive double, not the most negative one. insertAll
     * compares with == against exactly that value to write NULL, so 0.0 is stored as a real zero.
     */
    private double m_valueNumeric;
    /**
     * The empty string is the table's string null marker, but insertAll binds the string
     * unchanged.
     */
    private String m_valueString;
    /**
     * A null date is stored as NULL. Otherwise the date context of ctx formats it as database
     * text.
     */
    private Date m_valueDate;
    /**
     * With the next version, this gives the range of versions in which the row holds. The version
     * queries bind the same version twice to test both ends.
     */
    private int m_versionId;
    /**
     * updNextVersion closes a row at version - 1. For example, a change made in version 8 ends the
     * old rows at 7.
     */
    private int m_nextVersionId;
    /**
     * The order, parent order and row order are the last three int parameters of insertAll, bound
     * in that order.
     */
    private int m_order;
    private int m_parentOrder;
    private int m_rowOrder;

    public GenCtgItaItemAttributes(int companyId, int catalogId, int itemId, int nodeId, double valueNumeric, String valueString, Date valueDate, int versionId, int nextVersionId, int order, int parentOrder, int rowOrder) {
        m_companyId = companyId;
        m_catalogId = catalogId;
        m_itemId = itemId;
        m_nodeId = nodeId;
        m_valueNumeric = valueNumeric;
        m_valueString = valueString;
        m_valueDate = valueDate;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_order = order;
        m_parentOrder = parentOrder;
        m_rowOrder = rowOrder;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getCatalogId() {
        return m_catalogId;
    }

    public void setCatalogId(int catalogId) {
        m_catalogId = catalogId;
    }

    public int getItemId() {
        return m_itemId;
    }

    public void setItemId(int itemId) {
        m_itemId = itemId;
    }

    public int getNodeId() {
        return m_nodeId;
    }

    public void setNodeId(int nodeId) {
        m_nodeId = nodeId;
    }

    public double getValueNumeric() {
        return m_valueNumeric;
    }

    public void setValueNumeric(double valueNumeric) {
        m_valueNumeric = valueNumeric;
    }

    public String getValueString() {
        return m_valueString;
    }

    public void setValueString(String valueString) {
        m_valueString = valueString;
    }

    public Date getValueDate() {
        return m_valueDate;
    }

    public void setValueDate(Date valueDate) {
        m_valueDate = valueDate;
    }

    public int getVersionId() {
        return m_versionId;
    }

    public void setVersionId(int versionId) {
        m_versionId = versionId;
    }

    public int getNextVersionId() {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {
        m_nextVersionId = nextVersionId;
    }

    public int getOrder() {
        return m_order;
    }

    public void setOrder(int order) {
        m_order = order;
    }

    public int getParentOrder() {
        return m_parentOrder;
    }

    public void setParentOrder(int parentOrder) {
        m_parentOrder = parentOrder;
    }

    public int getRowOrder() {
        return m_rowOrder;
    }

    public void setRowOrder(int rowOrder) {
        m_rowOrder = rowOrder;
    }
}
