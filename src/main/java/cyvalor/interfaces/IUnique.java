package cyvalor.interfaces;

/**
 * An object known by its type and id, such as a catalog, a category tree or a sequence.
 */
public interface IUnique extends INamed {

    int getId();
}
