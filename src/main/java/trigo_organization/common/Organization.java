package trigo_organization.common;

import austin.gendb.GenOrgOrgOrganization;

import trigo_organization.interfaces.IOrganization;

/**
 * An organization as read from the database.
 */
public class Organization implements IOrganization {

    private GenOrgOrgOrganization m_org;

    Organization(GenOrgOrgOrganization org) {
        m_org = org;
    }

    public String getName() {
        return m_org.getName();
    }

    /** The name, as a script writes the organization. */
    public String toString() {
        return getName();
    }
}
