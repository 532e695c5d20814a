package trigo_organization.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenOrgOrgOrganization;
import austin.gendb.GenOrgOrgOrganizationTable;
import austin.gendb.GenOrgOrtOrgType;
import austin.gendb.GenOrgOrtOrgTypeTable;

import trigo_organization.interfaces.IOrganization;
import trigo_organization.interfaces.IOrganizationType;

/**
 * The organizations of the context's company and their types.
 */
public class OrgMgr implements IManager {

    private AustinContext m_ctx;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The company's organization types, by name. */
    public IOrganizationType[] getOrgTypesByCompany() throws AustinException {
        GenOrgOrtOrgType[] ort = GenOrgOrtOrgTypeTable.getByCompany(m_ctx, m_ctx.getCompanyId());
        IOrganizationType[] types = new IOrganizationType[ort.length];
        for (int i = 0; i < ort.length; i++) {
            types[i] = new OrganizationType(ort[i]);
        }
        return types;
    }

    /** The company's organizations of the type with this name, by name. */
    public IOrganization[] getOrgsByType(String typeName) throws AustinException {
        GenOrgOrgOrganization[] org = GenOrgOrgOrganizationTable.getByTypeName(m_ctx, m_ctx.getCompanyId(), typeName);
        IOrganization[] orgs = new IOrganization[org.length];
        for (int i = 0; i < org.length; i++) {
            orgs[i] = new Organization(org[i]);
        }
        return orgs;
    }

    /** The company's organization with this id, or null. */
    public IOrganization getOrgById(int orgId) throws AustinException {
        GenOrgOrgOrganization org = GenOrgOrgOrganizationTable.getById(m_ctx, m_ctx.getCompanyId(), orgId);
        return org == null ? null : new Organization(org);
    }
}
