package cyvalor.interfaces;

/**
 * A selection of entries: the container and the ids of the entries chosen in it.
 */
public interface IEntrySelection {

    IContainer getContainer();

    IEntryIdSource getIdSource();
}
