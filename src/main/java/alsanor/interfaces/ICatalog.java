package alsanor.interfaces;

/**
 * A catalog: a container of items described by a spec.
 */
public interface ICatalog {
}
