package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.logger.Logger;
import austin.util.Checks;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.HashSet;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;
import alsanor.interfaces.IItemSet;

import cyvalor.common.AbstractWorkEntryList;
import cyvalor.common.EntryNode;
import cyvalor.common.EntryPopulator;
import cyvalor.common.WorkEntry;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntryIdSource;
import cyvalor.interfaces.IEntryProcessingFormatter;
import cyvalor.interfaces.IEntrySelection;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.IWorkEntry;

/**
 * Provides additional operations for items that are maintained in a work entry list; like delete and add.
 */
public class ItemWorkEntryList extends AbstractWorkEntryList
{
  private static Logger logger = Logger.getLogger (ItemWorkEntryList.class.getName ());

  public ItemWorkEntryList (AustinContext affCtx)
  {
    super (affCtx);
  }

  public ItemWorkEntryList (AustinContext affCtx, IContainer affContainer)
  {
    super (affCtx, affContainer);
  }

  public ItemWorkEntryList (AustinContext affCtx, IEntrySelection affSelection) throws AustinException
  {
    super (affCtx, affSelection);
  }

  public ItemWorkEntryList (AustinContext affCtx, IContainer affContainer, IEntryIdSource affSource) throws AustinException
  {
    super (affCtx, affContainer, affSource);
  }

  public boolean areMarkedClonable (int affBegIndex, int affEndIndex) throws AustinException
  {
    return true;
  }

  public boolean areMarkedDeletable (int affBegIndex, int affEndIndex) throws AustinException
  {
    return true;
  }

  /**
   * Deletes marked entries between start and end index.
   */
  public void deleteMarked (int affBegIndex, int affEndIndex, ArrayList affErrors, boolean affCascade) throws AustinException
  {
    // Walks from the end down so remove(i) never shifts an index still to be visited; affEndIndex
    // is exclusive.
    for (int i = affEndIndex - 1; i >= affBegIndex; i--)
    {
      IWorkEntry wEntry = shallowGet (i);
      if (wEntry.isMarked ())
      {
        // No need to process new ones:
        if (!wEntry.isMarkedNew ())
        {
          // Only entries already stored reach this branch; the entry is synced before it is
          // written with the DELETE save event.
          sync (i);

          IEntry entry = wEntry.getEntry ();
          int errorsBefore = affErrors.size ();
          ((IItem) entry).toDB (1, affErrors, SaveEventTypeEnum.DELETE_ENUM);

          // any errors added to the affErrors list by this delete imply that this item is not deleted
          if (affErrors.size () > errorsBefore)
          {
            // affErrors is shared by the whole loop, so only the errors added by this entry's
            // delete are passed to it.
            entry.notifyValidated (new ArrayList (affErrors.subList (errorsBefore, affErrors.size ())));
          }
          else
          {
            remove (i);
          }
        }
        else
        {
          // Marked new entries are only dropped from the list, with no database write.
          remove (i);
        }
      }
    }
  }

  /**
   * Adds proposed entries to work queue
   */
  public void addNewEntries (int affIndex, IEntry affEntry) throws AustinException
  {
    // A null entry gives an empty category list, so the new items get no category.
    ArrayList list = new ArrayList ();
    if (affEntry != null)
    {
      list.add (affEntry);
    }

    addNewEntries (affIndex, list);
  }

  /**
   * affIndex is the number of items to create, not a position; each is appended after the entries
   * present at the start. Example: size 5 and affIndex 2 add at 5 and 6.
   */
  public void addNewEntries (int affIndex, ArrayList affCategoriesList) throws AustinException
  {
    int size = size ();

    for (int i = 0; i < affIndex; i++)
    {
      // Requires the container to be an ICatalog.
      IItem theItem = ((ICatalog) getContainer ()).newItem ();

      for (int j = 0; j < affCategoriesList.size (); j++)
      {
        theItem.addToCategoryMapAndCCMCategories ((ICategory) affCategoriesList.get (j));
      }

      new EntryPopulator (m_ctx, false, false, false, false, true).populateEntry (theItem);

      theItem.getMasterNode ().populateAllNonPersisted ();

      add (size + i, new WorkEntry (theItem, true));
    }
  }

  /**
   * Cuts or copies the marked items to the target categories and populates nodes for the specs they bring.
   * 
   * @param int affStartItemIndex
   * @param int affEndItemIndex
   * @param CategoryTree affCategoryTree catalog tree object containing the target category IDs
   * @param ArrayList
   *          affTargetIDs - target category IDs to copy to
   * @param boolean affCanCut - determines if function cuts marked or copies them.
   * @returns target categories that items can not be added to because they are not leaves
   */
  public HashSet cutCopyCategoriesForMarked (int affStartItemIndex, int affEndItemIndex, ICategoryTree affCategoryTree, ArrayList affTargetIDs,
      boolean affCanCut) throws AustinException
  {
    HashSet hashSpecIDs = new HashSet ();
    HashSet leafCategories = new HashSet ();
    ArrayList targetCategories = new ArrayList ();

    // Get hashSet of target category specs that we're cutting or copying to
    for (int i = 0; i < affTargetIDs.size (); i++)
    {
      // Each target ID is checked through Checks.checkCategoryId before the lookup.
      ICategory newCategory = affCategoryTree.getCategory (Checks.checkCategoryId ((String) affTargetIDs.get (i)));

      // track categories with children where only leaf categories should be
      // allowed to have items
      if (affCategoryTree.itemsOnlyOnLeaves () && newCategory.hasChildren ())
      {
        // Such categories get no items and are returned to the caller.
        leafCategories.add (newCategory);
      }

      else
      {
        targetCategories.add (newCategory);

        // collect sub-entry specs to add (if any)
        hashSpecIDs.addAll (newCategory.getItemSpecIds ());
      }
    }

    // cut/copy and paste to specified categories within the target category tree;
    // populate nodes for the new specs
    for (int i = affStartItemIndex; i < affEndItemIndex; i++)
    {
      // affEndItemIndex is exclusive.
      if (shallowGet (i).isMarked ())
      {
        IItem item = (IItem) get (i).getEntry ();

        // Items that can't be recategorized are skipped and are not reported in the returned set.
        if (item.canRecategorize ())
        {
          MultiTypeList specsToPopulate = new MultiTypeList ();
          specsToPopulate.addAll (hashSpecIDs);
          // Only target specs the item doesn't carry yet get nodes populated. Example: targets
          // bring {1,2,3} and the item has {2}, so 1 and 3 are populated.
          specsToPopulate.removeAll (item.getCategorySpecIdsList ());

          // set dirty if we're recategorizing (moving) or adding to an additional
          // category
          if (affCanCut || targetCategories.size () > 0)
          {
            // A copy with no leaf target leaves the item unchanged and not dirty.
            shallowGet (i).markEntryDirty ();
          }

          if (affCanCut)
          {
            item.recategorizeToCategoriesWithinCtr (affCategoryTree, targetCategories);
          }
          else
          {
            item.addToCategoryMapAndCCMCategories (targetCategories);
          }

          // populate nodes for spec that don't exist on this item yet
          for (Integer specId : (Iterable<Integer>) specsToPopulate)
          {
            int id = specId.intValue ();
            // The spec's root node id selects the item's node for that spec.
            int rootId = m_ctx.getCatalogMgr ().getSpecById (id).getRootNode ().getId ();

            EntryPopulator entryPopulator = new EntryPopulator (m_ctx, false, false, false, false, true);
            EntryNode subNode = item.getEntryNode (rootId, 0);

            // Nothing is populated when the item has no node for that root.
            if (subNode != null)
            {
              entryPopulator.populateEntryNode (subNode);
            }
          }
        }
      }
    }

    // Holds only rejected non-leaf targets; an empty set means every target was used.
    return leafCategories;
  }

  public void cutCopyStandAloneSpecsForMarked (int affStartItemIndex, int affEndItemIndex, ArrayList affStandAloneSpecs, boolean affCanCut)
      throws AustinException
  {
  }

  public void cutCopySubEntrySpecsForMarked (int affStartItemIndex, int affEndItemIndex, ArrayList affStandAloneSpecs, boolean affCanCut,
      boolean affOverwriteParentNodes, boolean affOverwriteSubNodes, ArrayList affSourceItemIds) throws AustinException
  {
  }

  public IEntryProcessingFormatter newProcessingFormatter () throws AustinException
  {
    return new XmlItemProcessingFormatter (m_ctx, getCatalog ());
  }

  /*
   * Abstract operations
   */

  protected IEntrySet getEntrySet (int[] affIdArray) throws AustinException
  {
    return m_ctx.getCatalogMgr ().getItemSet (getCatalog (), affIdArray, false);
  }

  // Returns null if the item set can't be built
  protected IEntrySet buildEntrySet (ArrayList affEntries)
  {
    IItemSet result = null;

    try
    {
      // Any AustinException is swallowed, which is how the null result arises.
      result = m_ctx.getCatalogMgr ().getItemSet (getCatalog (), (IItem[]) affEntries.toArray (new IItem[] {}), false);
    }
    catch (AustinException ae)
    {
    }

    return result;
  }

  protected IEntry getEntryFromDb (int affId) throws AustinException
  {
    return getCatalog ().getItemById (affId);
  }

  /*
   * Private helper operations
   */
  private final ICatalog getCatalog ()
  {
    // The constructors don't check that the container is an ICatalog.
    return (ICatalog) m_container;
  }
}
