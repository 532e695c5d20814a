package alsanor.interfaces;

/**
 * A category tree: a container of categories, each of which may have several parents.
 */
public interface ICategoryTree {

    int getId();

    /** The first value of an attribute of the tree, or null. */
    String getAttributeValue(String name);
}
