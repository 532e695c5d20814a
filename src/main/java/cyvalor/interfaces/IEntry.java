package cyvalor.interfaces;

/**
 * An entry of a container: an item of a catalog or a category of a category tree. It holds its
 * values as a tree of entry nodes that mirrors its specs.
 */
public interface IEntry {

    /** The entry's primary key value. */
    String getPrimaryKey();
}
