package calrenor.interfaces;

import austin.error.AustinException;

import alsanor.interfaces.IItem;

import cyvalor.interfaces.IContainer;

/**
 * A collaboration area: a workflow running over the area's own catalog (its container), whose
 * entries are checked out from a source catalog.
 */
public interface ICollaborationArea {

    int getId();

    String getName();

    IWorkflow getWorkflow();

    IContainer getContainer();

    IContainer getSrcContainer();

    boolean isContainerTypeCatalog();

    /** Records an item of the area and the source item it stands for (Checks.ITEM_ID_DEFAULT_VALUE: none). */
    void insertIntoCem(int caId, int itemId, int srcCtgId, int srcItemId) throws AustinException;

    /** Records the item of the area as the source item checked out; false when that one already is. */
    boolean targetedCheckout(IItem item, IItem srcItem) throws AustinException;

    /** Whether no one holds the lock of the area's catalog. */
    boolean isUnlocked() throws AustinException;

    /** Saves a new area, making its catalog with the source catalog's spec. */
    void toDB() throws AustinException;
}
