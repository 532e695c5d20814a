package alsanor.interfaces;

/**
 * A category tree: a container of categories, each of which may have several parents.
 */
public interface ICategoryTree {
}
