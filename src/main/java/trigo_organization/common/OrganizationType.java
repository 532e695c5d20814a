package trigo_organization.common;

import austin.gendb.GenOrgOrtOrgType;

import trigo_organization.interfaces.IOrganizationType;

/**
 * An organization type as read from the database.
 */
public class OrganizationType implements IOrganizationType {

    private GenOrgOrtOrgType m_ort;

    OrganizationType(GenOrgOrtOrgType ort) {
        m_ort = ort;
    }

    /** The name, as a script writes the type. */
    public String toString() {
        return m_ort.getName();
    }
}
