package cyvalor.interfaces;

/**
 * The ids of a selection of entries of one container, such as the entries of an entry set.
 */
public interface IEntryIdSource extends IIdSource {
}
