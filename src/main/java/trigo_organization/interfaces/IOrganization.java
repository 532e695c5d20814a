package trigo_organization.interfaces;

/**
 * An organization of a company (a customer, a supplier, ...), of one organization type.
 */
public interface IOrganization {

    String getName();
}
