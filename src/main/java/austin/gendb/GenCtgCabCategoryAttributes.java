/*
 * Holds one version of one attribute value of a category as plain mutable fields, set through the
 * constructor or setters with no checks. GenCtgCabCategoryAttributesTable.insertAll reads it to
 * write a row. It sends the ids, versionId and the three order fields as ints, and the numeric,
 * string and date values as text. A numeric equal to
 * GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE and a null date are both sent as null.
 */
package austin.gendb;

import java.util.Date;

/**
 * A version of one attribute value of a category, a row of tctg_cab_category_attributes.
 */
public class GenCtgCabCategoryAttributes {

    private int m_companyId;
    private int m_catTreeId;
    private int m_categoryId;
    private int m_nodeId;
    /**
     * A value equal to GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE marks "no number".
     * insertAll then sends null instead of Double.toString of the value.
     */
    private double m_valueNumeric;
    private String m_valueString;
    /**
     * May be null. insertAll formats a non-null date for the database through the context's date
     * formatter and sends null otherwise.
     */
    private Date m_valueDate;
    private int m_versionId;
    /**
     * Only carried on the object, since insertAll does not send it. The table's updNextVersion
     * passes version - 1 as the end value, for example 6 when version 7 is written.
     */
    private int m_nextVersionId;
    private int m_order;
    private int m_parentOrder;
    private int m_rowOrder;

    public GenCtgCabCategoryAttributes(int companyId, int catTreeId, int categoryId, int nodeId, double valueNumeric, String valueString, Date valueDate, int versionId, int nextVersionId, int order, int parentOrder, int rowOrder) {
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        m_categoryId = categoryId;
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

    public int getCatTreeId() {
        return m_catTreeId;
    }

    public void setCatTreeId(int catTreeId) {
        m_catTreeId = catTreeId;
    }

    public int getCategoryId() {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId) {
        m_categoryId = categoryId;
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
