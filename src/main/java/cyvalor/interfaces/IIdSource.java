package cyvalor.interfaces;

/**
 * A set of selected ids.
 */
public interface IIdSource {

    int size();

    int[] getIds();
}
