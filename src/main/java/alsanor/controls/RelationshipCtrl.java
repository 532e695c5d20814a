package alsanor.controls;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.util.Checks;

/**
 * The control of a relationship attribute: its value is the id of an item of another catalog,
 * entered as that item's primary key.
 */
public class RelationshipCtrl {

    /** The id of the current item of the catalog with that primary key, or Checks.ITEM_ID_DEFAULT_VALUE. */
    public static int getItmId(AustinContext ctx, int catalogId, String primaryKey) throws AustinException {
        GenCtgItmItem row = primaryKey == null ? null : GenCtgItmItemTable.getByPrimaryKeyVersion(ctx, ctx.getCompanyId(),
                catalogId, primaryKey, 999999999, 999999999);
        return row == null ? Checks.ITEM_ID_DEFAULT_VALUE : row.getId();
    }
}
