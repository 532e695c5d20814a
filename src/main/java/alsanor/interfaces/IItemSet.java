package alsanor.interfaces;

import cyvalor.interfaces.IEntrySet;

/**
 * A set of items (IItem) of one catalog.
 */
public interface IItemSet extends IEntrySet {
}
