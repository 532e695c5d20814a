package cyvalor.interfaces;

import austin.context.AustinContext;

/**
 * A container of entries: a catalog (of items), a category tree (of categories) or a lookup
 * table. It is read at one version: 999999999 is the current one.
 */
public interface IContainer extends IUnique {

    /** The version the container and its entries are read at. */
    int getVersionId();

    /** Whether this is the working container of a collaboration area, where every locale is shown. */
    boolean isCollaborationArea();

    AustinContext getContext();
}
