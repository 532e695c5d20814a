package alsanor.interfaces;

/**
 * A category of a category tree.
 */
public interface ICategory {
}
