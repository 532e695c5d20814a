package alsanor.interfaces;

/**
 * A cache of the categories of category trees, shared by the items that read them.
 */
public interface ICategoryCache {
}
