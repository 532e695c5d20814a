/*
 * Checks the HTML of the lookup table pages. The rows page comes from toHtml_rememberSort and the
 * key picker popup from toHtml, both driven by request parameters built with TestRequest. The
 * assertions search the markup for exact fragments, so any change to the output text or escaping
 * breaks them. The tables come from LookupTableTest.makeTable, with a required Value column and an
 * optional Other column.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.locale.ResourceList;
import austin.selectBeans.BackLink;
import austin.util.ButtonList;
import austin.util.TestRequest;

import javax.servlet.http.HttpServletRequest;

import alsanor.interfaces.ILookupTable;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lookup table pages' work: the rows page (edit, sort, pages of rows) and the key picker. */
public class LookupTablePagesTest {

    private static final String SINGLE = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;

    /**
     * Fixes every argument but the request, which carries the table id and any sort, paging or
     * remember parameters.
     */
    private static String editPage(ILookupTable table, HttpServletRequest request) throws Exception {
        return table.toHtml_rememberSort(request, ResourceList.PAGE_OBJ_LKP_TABLE, true, "", false, new ButtonList(),
                new BackLink(request), "", false, null);
    }

    @Test
    public void theRowsPageShowsTheRowsAndTheFormToAddOne() throws Exception {
        AustinContext ctx = new AustinContext();
        // Row b is added before row a.
        ILookupTable table = LookupTableTest.makeTable(ctx, "PageRows", SINGLE, "b", "B", "", "a", "A", "x");
        String html = editPage(table, TestRequest.of("lkp_table_id", String.valueOf(table.getId())));
        assertTrue(html, html.contains("Detail for table PageRows (contains 2 entries )"));
        // Rows are named key_<row>_0, and a sits in row 0 although b was added first.
        assertTrue(html, html.indexOf("name=key_0_0 value=\"a\"") > 0 && html.indexOf("name=key_1_0 value=\"b\"") > 0);
        assertTrue(html, html.contains("<form name=add_lookup_table_form method=post action='lookup_table.jsp'>"));
        // The add form's script requires the key and the Value column, with these messages.
        assertTrue(html, html.contains("function check_add_lookup_table_form() { var msg = \"\" + required_validator_new_entry_start("
                + "document.forms['add_lookup_table_form'].elements['new_entry_start'], 'Key cannot be empty')"));
        assertTrue(html, html.contains("required_validator_new_entry_value_0(document.forms['add_lookup_table_form']"
                + ".elements['new_entry_value_0'], '/PageRowsSpec/Value needs a value')"));
    }

    @Test
    public void theRowsPageSortsByAColumnAndShowsAPageOfRows() throws Exception {
        AustinContext ctx = new AustinContext();
        // The values z, y and x run against the key order, so sorting on Value reverses the keys.
        ILookupTable table = LookupTableTest.makeTable(ctx, "PagedRows", SINGLE, "k1", "z", "", "k2", "y", "", "k3", "x", "");
        String id = String.valueOf(table.getId());
        // Column 2 is Value. With order 0 the rows come out k3, k2, k1, which is ascending by
        // value.
        String sorted = editPage(table, TestRequest.of("lkp_table_id", id, "table_sort_column", "2", "table_sort_order", "0"));
        assertTrue(sorted, sorted.indexOf("value=\"k3\"") < sorted.indexOf("value=\"k2\"")
                && sorted.indexOf("value=\"k2\"") < sorted.indexOf("value=\"k1\""));
        // With the property at 2 and paging started at row index 2, the page shows only k3, the
        // third of three rows, together with a Previous link. The property is cleared in finally
        // so that other tests see the default.
        System.setProperty("LOOKUP_TABLE", "2");
        try {
            String second = editPage(table, TestRequest.of("lkp_table_id", id, "repaginate_start_at_row", "2"));
            assertTrue(second, second.contains("Rows 3 - 3 of 3 <a href='' onClick='submit_reload_table_form(0, 0, -1); return false;'>"
                    + "&lt; Previous</a></caption>"));
            assertTrue(second, second.contains("name=key_0_0 value=\"k3\"") && !second.contains("value=\"k1\""));
        } finally {
            System.clearProperty("LOOKUP_TABLE");
        }
    }

    /**
     * The edit view's columns are the check box (0), Key, Value and Other (3); its user has
     * REMEMBER_LOOKUP_TABLE_SORTS on.
     */
    @Test
    public void aSortOnTheLastColumnIsRememberedForTheNextVisit() throws Exception {
        // The page is built in its own company 8803, whose user Admin has id 8803 and gets the
        // remember setting inserted next.
        AustinContext ctx = LookupTableTest.companyContext(8803, "lkp8803");
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_ust_user_setting VALUES (8803, 'REMEMBER_LOOKUP_TABLE_SORTS',"
                + " 'DEFAULT_INSTANCE', 'true')");
        ILookupTable table = LookupTableTest.makeTable(ctx, "Remembered", SINGLE, "k1", "z", "a", "k2", "y", "c", "k3", "x", "b");
        String id = String.valueOf(table.getId());
        // Column 3 is Other, with values a, c and b, so the order is k1, k3, k2. The second visit
        // sends no sort parameters and must still show that order.
        String sorted = editPage(table, TestRequest.of("lkp_table_id", id, "table_sort_column", "3", "table_sort_order", "0",
                "remember_lookup_table_sort", "true"));
        String again = editPage(table, TestRequest.of("lkp_table_id", id));
        for (String html : new String[] {sorted, again}) {
            assertTrue(html, html.indexOf("value=\"k1\"") < html.indexOf("value=\"k3\"")
                    && html.indexOf("value=\"k3\"") < html.indexOf("value=\"k2\""));
        }
    }

    @Test
    public void theKeyPickerShowsTheKeysValuesAndPutsAChosenKeyIntoTheField() throws Exception {
        AustinContext ctx = new AustinContext();
        // The key with an apostrophe checks the escaping in the picker links.
        ILookupTable table = LookupTableTest.makeTable(ctx, "Picked", SINGLE, "it's", "quoted", "", "plain", "P", "");
        HttpServletRequest request = TestRequest.of("lkp_table_id", String.valueOf(table.getId()), "key", "plain");
        String html = table.toHtml(request, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP, true, "plain", new ButtonList(),
                new BackLink(request), "", false);
        assertTrue(html, html.contains("Key [plain] is mapped to the following value(s) in table [Picked]</caption>\n"
                + "<tr><th>/PickedSpec/Value *</th><th>/PickedSpec/Other</th></tr>\n<tr><td>P</td><td></td></tr>"));
        assertTrue(html, html.contains("onClick='returnToParent(\"\");return false;'>Close window</button>"));
        // The apostrophe appears as &#39; in the link text and as \&#39; inside the script string.
        assertTrue(html, html.contains("<a href='' onClick=\"returnToParent('it\\&#39;s');return false;\">it&#39;s</a>"));
        assertTrue(html, html.contains("<a href='' onClick=\"returnToParent('plain');return false;\">plain</a>"));
    }
}
