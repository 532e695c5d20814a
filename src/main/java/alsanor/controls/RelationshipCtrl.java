package alsanor.controls;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.util.Checks;
import austin.util.StringUtils;
import austin.web.webobjects.controls.TextInputCtrl;

import alsanor.common.CatalogMgr;

import cyvalor.interfaces.IContainer;

/**
 * A field for a related item: the primary key of an item of a catalog, read at a version. The
 * catalog's id and the version are posted with it (as <name>_ctg and <name>_ver).
 */
public class RelationshipCtrl extends TextInputCtrl {

    private final int _versionId;
    private IContainer _container;

    public RelationshipCtrl(AustinContext ctx, String name, int versionId) {
        super(ctx, name, "");
        _versionId = versionId;
    }

    /** The primary key (the first value) of an item of the container. */
    public void init(String[] values, IContainer container, String attributes) {
        init(values);
        _container = container;
    }

    public String toString() {
        String name = StringUtils.escapeForHTML(_name);
        return super.toString() + "<input type=hidden name=\"" + name + "_ctg\" value=\""
                + (_container == null ? "" : String.valueOf(_container.getId())) + "\">"
                + "<input type=hidden name=\"" + name + "_ver\" value=\"" + _versionId + "\">";
    }

    /** The id of the current item of the catalog with that primary key, or Checks.ITEM_ID_DEFAULT_VALUE. */
    public static int getItmId(AustinContext ctx, int catalogId, String primaryKey) throws AustinException {
        GenCtgItmItem row = primaryKey == null ? null : GenCtgItmItemTable.getByPrimaryKeyVersion(ctx, ctx.getCompanyId(),
                catalogId, primaryKey, CatalogMgr.CURRENT_VERSION, CatalogMgr.CURRENT_VERSION);
        return row == null ? Checks.ITEM_ID_DEFAULT_VALUE : row.getId();
    }
}
