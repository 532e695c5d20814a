/*
 * Drives the new-table wizard through the served page as one browser would. choose first makes a
 * Basket table to get a spec id, then posts the four selection steps in order, each with its
 * sequence number and one field. Each test then posts the create step, sequence 5, and reads the
 * returned page. The create post carries none of the earlier fields, so it relies on what the
 * earlier posts left on the server for this browser's session.
 */
package austin.web;

import austin.austinBeans.LookupTableBean;
import austin.context.AustinContext;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.selectBeans.ISelectBeanAdapter;
import austin.selectBeans.SelectLookupTableInputType;
import austin.selectBeans.SelectLookupTableName;
import austin.selectBeans.SelectLookupTableSpec;
import austin.selectBeans.SelectLookupTableType;

import java.net.http.HttpResponse;

import alsanor.common.LookupTable;
import alsanor.common.LookupTableTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The new-table wizard, lookup_table_new.jsp, taken as a user takes it. */
public class LookupTableWizardPageTest {

    private final AustinContext ctx = new AustinContext();
    private final PageServer browser = new PageServer();

    /** Takes the wizard's steps: the name, a single-key table of the spec of Basket, the input type. */
    private void choose(String name, String inputType) throws Exception {
        // The Basket table is made only to borrow its catalog's spec id; the suffix keeps it apart
        // from the table being made, so "Fruits" gives "FruitsBasket".
        String spec = String.valueOf(((LookupTable) LookupTableTest.makeTable(ctx, name + "Basket",
                CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db)).getCatalog().getSpec().getId());
        LookupTableBean bean = new LookupTableBean(ctx);
        // The steps and the fields must stay aligned: step i is posted with sequence i+1 and the
        // pair fields[2i], fields[2i+1], giving name, type, spec and input type in that order.
        ISelectBeanAdapter[] steps = {new SelectLookupTableName(ctx, bean), new SelectLookupTableType(ctx, bean),
                new SelectLookupTableSpec(ctx, bean), new SelectLookupTableInputType(ctx, bean)};
        String[] fields = {"sel_lookup_table_name", name, "sel_lookup_table_type", CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db,
                "sel_lookup_table_spec", spec, "sel_lookup_table_input_type", inputType};
        // The GET opens the wizard in this browser's session before any step is posted.
        browser.get("lookup_table_new.jsp");
        for (int i = 0; i < steps.length; i++) {
            // Each step posts its select-bean string as doit; for example, i = 2 posts sequence
            // "3" with sel_lookup_table_spec and the spec id. Only the status is checked here.
            assertEquals(200, browser.post("lookup_table_new.jsp", "doit", steps[i].getSelectBeanString(), "sequence",
                    String.valueOf(i + 1), fields[2 * i], fields[2 * i + 1]).statusCode());
        }
    }

    @Test
    public void aNameAlreadyTakenIsShownOnThePage() throws Exception {
        // Fruits is taken in advance, so the create step takes the duplicate-name path.
        LookupTableTest.makeTable(ctx, "Fruits", CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
        choose("Fruits", "None (Create Empty Table)");
        // Sequence 5 follows the four steps choose posted.
        HttpResponse<String> page = browser.post("lookup_table_new.jsp", "doit", "create", "sequence", "5");
        assertEquals(200, page.statusCode());
        assertTrue(page.body(), page.body().contains("<p><b>A catalog named [Fruits] already exists</b></p>"));
    }

    /** Each line's first field is the key of a row of the line's fields; a line without a key is rejected. */
    @Test
    public void theLoadMessageGivesTheRowsTheScriptCountedValidAndNoCountsWhenItKeptNone() throws Exception {
        // load is a template: COUNT becomes the counting statement in the counted script and
        // nothing in the other, so both scripts load rows the same way.
        String load = "var p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) { var added = LkpAddRowByOrder(lkpTable, ParseCSV(line, 0), \"\", row); COUNT row = SplitLine(p); }";
        ctx.getDocStoreMgr().create("/scripts/page load counted", true).setContent("var validEntries = 0; var invalidEntries = 0;\n"
                + load.replace("COUNT", "if (added) { validEntries++; } else { invalidEntries++; }"));
        ctx.getDocStoreMgr().create("/scripts/page load", true).setContent(load.replace("COUNT", ""));
        // There are three keyed lines and ",x", whose first field is empty; the test expects that
        // line to be the one rejected.
        String csv = "Apple,a\nBanana,b\nCherry,c\n,x\n";
        choose("Counted", "Import Data From File");
        String page = browser.postFile("lookup_table_new.jsp", csv, "doit", "create", "sequence", "5", "script_path",
                "/scripts/page load counted").body();
        assertTrue(page, page.contains("Made the lookup table <a href=\"lookup_table.jsp?lkp_table_id="));
        assertTrue(page, page.contains(">Counted</a>.\n3 rows loaded, 1 rejected.</p>"));
        choose("Uncounted", "Import Data From File");
        page = browser.postFile("lookup_table_new.jsp", csv, "doit", "create", "sequence", "5", "script_path", "/scripts/page load").body();
        // The script keeps no validEntries or invalidEntries, and the message ends straight after
        // the link, with no counts.
        assertTrue(page, page.contains(">Uncounted</a>.\n</p>"));
        // The rows are still loaded without the counts: three keys.
        assertEquals(3, ctx.getLkpMgr().getByName("Uncounted").getKeys().length);
    }
}
