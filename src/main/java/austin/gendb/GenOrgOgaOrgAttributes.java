/*
 * Holds one attribute value of an organization: the company, the organization, a node id, three
 * differently typed value fields, and two order numbers. It only stores and returns what it is
 * given, and nothing here checks which of the value fields is meant to be used.
 */
package austin.gendb;

import java.util.Date;

/**
 * One attribute value of an organization, a row of torg_oga_org_attributes.
 */
public class GenOrgOgaOrgAttributes {

    private int m_companyId;
    private int m_orgId;
    private int m_nodeId;
    /**
     * A primitive double, so it can never be null. A record whose value is held in the string or
     * date field still carries 0.0 here unless it is set.
     */
    private double m_numericValue;
    /**
     * Nothing here ties this field to the numeric and date fields or checks that only one of the
     * three is filled.
     */
    private String m_stringValue;
    /**
     * A java.util.Date is mutable and is stored by reference. The constructor, the setter and the
     * getter all share one object with the caller, so changing that Date outside the record also
     * changes this value.
     */
    private Date m_dateValue;
    /**
     * A plain int with no range check. Nothing here relates it to m_parentOrder.
     */
    private int m_order;
    private int m_parentOrder;

    /**
     * The parameters follow the field order exactly. Order and parentOrder are both ints, so
     * swapping those two arguments compiles without error.
     */
    public GenOrgOgaOrgAttributes(int companyId, int orgId, int nodeId, double numericValue, String stringValue, Date dateValue, int order, int parentOrder) {
        m_companyId = companyId;
        m_orgId = orgId;
        m_nodeId = nodeId;
        m_numericValue = numericValue;
        m_stringValue = stringValue;
        m_dateValue = dateValue;
        m_order = order;
        m_parentOrder = parentOrder;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getOrgId() {
        return m_orgId;
    }

    public void setOrgId(int orgId) {
        m_orgId = orgId;
    }

    public int getNodeId() {
        return m_nodeId;
    }

    public void setNodeId(int nodeId) {
        m_nodeId = nodeId;
    }

    public double getNumericValue() {
        return m_numericValue;
    }

    public void setNumericValue(double numericValue) {
        m_numericValue = numericValue;
    }

    public String getStringValue() {
        return m_stringValue;
    }

    public void setStringValue(String stringValue) {
        m_stringValue = stringValue;
    }

    public Date getDateValue() {
        return m_dateValue;
    }

    public void setDateValue(Date dateValue) {
        m_dateValue = dateValue;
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
}
