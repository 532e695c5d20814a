/*
 * Builds a set of a catalog's items and, when asked, loads the values of the saved ones in bulk.
 * One query puts every attribute row of the catalog's version into a shared EntryDataSet.
 * Inherited values for the saved items' ids are then added to it, and only after that does each
 * saved item read its values from it.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgItaItemAttributesTable;

import java.util.Iterator;
import java.util.List;

import alsanor.interfaces.IItemSet;

import cyvalor.common.AbstractEntrySet;
import cyvalor.common.EntryDataSet;

/**
 * Items of one catalog. Read with their values, the values of all of them come from one query, and
 * the values they inherit from one run of the inheritance queries.
 */
public class ItemSet extends AbstractEntrySet implements IItemSet {

    ItemSet(AustinContext ctx, Catalog catalog, List items, boolean bLoadValues) throws AustinException {
        super(items);
        // An empty list makes no queries at all.
        if (bLoadValues && !items.isEmpty()) {
            EntryDataSet eds = new EntryDataSet(false);
            GenCtgItaItemAttributesTable.getByCatalogVersionQ(ctx, catalog.getCompanyId(), catalog.getId(),
                    catalog.getVersionId()).execute(eds.getProcessor());
            StringBuffer ids = new StringBuffer();
            for (Iterator it = items.iterator(); it.hasNext();) {
                Item item = (Item) it.next();
                if (item.isSaved()) {
                    // The comma goes only before ids after the first, so ids 5 and 9 give "5,9".
                    ids.append(ids.length() == 0 ? "" : ",").append(item.getId());
                }
            }
            // The inheritance run is skipped when no item has been saved.
            if (ids.length() > 0) {
                InheritanceEntryDataPopulator.processInheritanceForItemSet(ctx, catalog, eds, ids.toString(),
                        catalog.getVersionId());
            }
            // This loop must come after the inheritance step, or items would miss their inherited
            // values.
            for (Iterator it = items.iterator(); it.hasNext();) {
                Item item = (Item) it.next();
                if (item.isSaved()) {
                    item.readWith(eds);
                }
            }
        }
    }
}
