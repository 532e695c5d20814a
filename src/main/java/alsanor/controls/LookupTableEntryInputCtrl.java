package alsanor.controls;

import austin.context.AustinContext;
import austin.locale.ResourceList;
import austin.menu.Tools;
import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.SelectInputCtrl;
import austin.web.webobjects.controls.TextInputCtrl;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A field for a key of a lookup table: a text box with a link that opens the table's key picker
 * (page PAGE_OBJ_LKP_TABLE_POPUP), which puts the chosen key into the box.
 */
public class LookupTableEntryInputCtrl extends TextInputCtrl {

    public static final int MAX_DROP_DOWN_ENTRIES = 20;

    private final String _tableId;

    public LookupTableEntryInputCtrl(AustinContext ctx, String tableId, String name) {
        super(ctx, name, "");
        _tableId = tableId;
    }

    /**
     * The field for a key of the table: with bDropDown, a table of at most MAX_DROP_DOWN_ENTRIES
     * entries gets a drop-down, whose options the caller sets; else the text box with the picker.
     * The caller adds the field to its form (formName), which makes the handle the picker fills.
     */
    public static InputCtrl newCtrl(AustinContext ctx, String tableId, String formName, String name, int entryCount,
            boolean bDropDown) {
        if (bDropDown && entryCount <= MAX_DROP_DOWN_ENTRIES) {
            SelectInputCtrl ctrl = new SelectInputCtrl(ctx, name, new String[0]);
            ctrl.setNoneOptionIncluded(true);
            return ctrl;
        }
        return new LookupTableEntryInputCtrl(ctx, tableId, name);
    }

    public String toString() {
        String handle = getJSHandle();
        String url = Tools.getURL(_ctx, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP) + "?lkp_table_id="
                + URLEncoder.encode(StringUtils.checkString(_tableId, ""), StandardCharsets.UTF_8) + "&form_element_handle="
                + URLEncoder.encode(handle, StandardCharsets.UTF_8) + "&key=";
        String js = "window.open('" + StringUtils.escapeForJS(url) + "' + encodeURIComponent(" + handle
                + ".value), 'lkp_popup', 'width=600,height=400,scrollbars=yes'); return false;";
        return super.toString() + "&nbsp;<a href='' onClick=\"" + StringUtils.escapeForHTML(js) + "\">...</a>";
    }
}
