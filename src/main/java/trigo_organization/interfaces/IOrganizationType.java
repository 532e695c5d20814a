package trigo_organization.interfaces;

/**
 * A kind of organization that a company keeps, by name.
 */
public interface IOrganizationType {
}
