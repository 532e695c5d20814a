/*
 * Drives the select beans of the lookup-table wizard and the marketplace pages with TestRequest
 * objects. Each test checks the HTML that getCurrent and getAfter render and the bean fields that
 * doSelect fills. The first test passes the wizard's choices through one shared LookupTableBean,
 * creates and loads a table from them, then selects it again on the list page and opens it by the
 * stored id. The second test lists only the companies that are marketplaces, then the export
 * scripts whose spec-id attribute names a given spec.
 */
package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.austinBeans.MktBean;
import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.SpecAttributeEnum;
import austin.enum_.gen.SpecTypeEnum;
import austin.interpreter.util.ScriptStats;
import austin.util.TestRequest;

import alsanor.interfaces.ILookupTable;

import cyvalor.common.Spec;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SelectBeansTest {

    /**
     * Saves a spec with a primary-key string node "Key" and a string node "Value"; typed marks the
     * root as a lookup spec, and the spec list offers only typed specs, which is why PlainSpec is
     * absent.
     */
    private static Spec lookupSpec(AustinContext ctx, String name, boolean typed) throws Exception {
        Spec spec = new Spec(ctx, name);
        if (typed) {
            spec.setAttributeValue(spec.getRootNode(), SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
        }
        spec.setAttributeValue(spec.newNode(spec.getRootNode(), "Key", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
        spec.newNode(spec.getRootNode(), "Value", BasicTypeEnum.STRING_ENUM);
        spec.toDB();
        return spec;
    }

    /** The wizard's steps as the new lookup table page takes them, the import, then the choice of the table. */
    @Test
    public void aTableMadeThroughTheWizardIsListedAndOpens() throws Exception {
        AustinContext ctx = new AustinContext();
        Spec spec = lookupSpec(ctx, "WizardSpec", true);
        lookupSpec(ctx, "PlainSpec", false);
        LookupTableBean bean = new LookupTableBean(ctx);
        SelectLookupTableName name = new SelectLookupTableName(ctx, bean);
        // The URL is set before rendering; the form then carries its submit check and the
        // required-name validator.
        name.setUrl("lookup_table_new.jsp");
        String form = name.getCurrent(TestRequest.of()).toString();
        assertTrue(form, form.contains("onSubmit=\"return check_lookup_table_name_form()\""));
        assertTrue(form, form.contains("required_validator_sel_lookup_table_name(document.forms['lookup_table_name_form']"
                + ".elements['sel_lookup_table_name'], 'Enter the Lookup Table name.')"));
        SelectLookupTableSpec specs = new SelectLookupTableSpec(ctx, bean);
        String choices = specs.getCurrent(TestRequest.of()).toString();
        assertTrue(choices, choices.contains("<option value=\"" + spec.getId() + "\">WizardSpec</option>"));
        assertFalse(choices, choices.contains("PlainSpec"));

        // Each step's doSelect stores its request value in the shared bean: the name, the lookup
        // type, the spec id and the input type.
        name.doSelect(TestRequest.of("sel_lookup_table_name", "Wizard"));
        new SelectLookupTableType(ctx, bean).doSelect(TestRequest.of("sel_lookup_table_type",
                CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db));
        specs.doSelect(TestRequest.of("sel_lookup_table_spec", String.valueOf(spec.getId())));
        new SelectLookupTableInputType(ctx, bean).doSelect(TestRequest.of("sel_lookup_table_input_type", "Import Data From File"));
        assertEquals("<table><tr><td>Selected spec: <b>WizardSpec</b>.</td></tr></table>\n", specs.getAfter().toString());

        // The table is built from the bean's name, spec and type; save writes the CSV text that
        // the load script then reads from the bean's directory plus the name.
        ILookupTable table = ctx.getLkpMgr().newLookupTable(bean.getName(),
                ctx.getCatalogMgr().getSpecById(Integer.parseInt(bean.getLkpSpec())), bean.getLkpType());
        bean.save(ctx, "a,first\nb,second\n");
        // For each CSV row the script adds a row keyed by field 0, so the two lines give two
        // processed items.
        ctx.getDocStoreMgr().create("/scripts/wizard load", true).setContent("var validEntries = 0; var invalidEntries = 0; var p = NewCSVParser(in);"
                + " var row = SplitLine(p); while (row != null) { if (LkpAddRowByOrder(lkpTable, ParseCSV(line, 0), \"\", row))"
                + " { validEntries++; } row = SplitLine(p); }");
        ScriptStats stats = table.update("/scripts/wizard load", bean.getDir() + bean.getName(), null);
        assertEquals(2, stats.getItemsProcessedCnt());
        // The uploaded file's document carries the chosen spec's id.
        assertEquals(String.valueOf(spec.getId()),
                ctx.getDocStoreMgr().get("/lookups/uploaded/Wizard").getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db));

        // A fresh bean, so the chosen id comes only from the table list's doSelect.
        LookupTableBean chosen = new LookupTableBean(ctx);
        SelectLookupTable tables = new SelectLookupTable(ctx, chosen);
        String list = tables.getCurrent(TestRequest.of()).toString();
        assertTrue(list, list.contains("<option value=\"" + table.getId() + "\">Wizard</option>"));
        tables.doSelect(TestRequest.of("sel_lookup_table", String.valueOf(table.getId())));
        assertEquals("<table><tr><td>Selected lookup table: <b>Wizard</b>.</td></tr></table>\n", tables.getAfter().toString());
        // A separate context opens the table by the id the select stored; key b gives its Value
        // column, "second".
        ILookupTable opened = new AustinContext().getLkpMgr().getById(Integer.parseInt(chosen.getId()));
        assertArrayEquals(new String[] {"second"}, opened.lookup("b"));
    }

    @Test
    public void aMarketplaceIsChosenAndAnExportScriptOfItsSpec() throws Exception {
        AustinContext ctx = new AustinContext();
        // Three companies, of which only 1201 and 1202 are entered as marketplaces below.
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) VALUES"
                + " (1201, 'mkt1201', 'Market A'), (1202, 'mkt1202', 'Market B'), (1203, 'cmp1203', 'Not a market')");
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_mkt_marketplace (mkt_company_id) VALUES (1201), (1202)");
        MktBean mkt = new MktBean();
        SelectMkt select = new SelectMkt(ctx, mkt);
        String html = select.getCurrent(TestRequest.of()).toString();
        assertTrue(html, html.contains("<option value=\"1201\">Market A</option><option value=\"1202\">Market B</option>"));
        assertFalse(html, html.contains("Root company") || html.contains("Not a market"));
        // The request names the bean in doit and sends the marketplace name and id; the id ends up
        // in the MktBean.
        select.doSelect(TestRequest.of("doit", select.getSelectBeanString(), "sel_mkt_name", "Market B", "sel_mkt_id", "1202"));
        assertEquals("1202", mkt.getId());
        assertEquals("<table><tr><td>Selected marketplace: <b>Market B</b>.</td></tr></table>\n", select.getAfter().toString());

        Spec format = lookupSpec(ctx, "Format1201", false);
        // Two export scripts; only the one whose spec-id attribute equals this spec's id is shown
        // as an upload button.
        ctx.getDocStoreMgr().create("/scripts/ctg_export/up1201", true).setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db,
                String.valueOf(format.getId()));
        ctx.getDocStoreMgr().create("/scripts/ctg_export/other1201", true).setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "-5");
        SelectMktUpload upload = new SelectMktUpload(ctx, format);
        upload.setRequest(TestRequest.of());
        String buttons = upload.getCurrent(TestRequest.of()).toString();
        assertTrue(buttons, buttons.contains("document.sel_upload_form.script_path.value=\"/scripts/ctg_export/up1201\""));
        assertTrue(buttons, buttons.contains(">Upload up1201</button>"));
        assertFalse(buttons, buttons.contains("other1201"));
        upload.doSelect(TestRequest.of("script_path", "/scripts/ctg_export/up1201"));
        assertTrue(upload.getAfter().toString().contains("Scheduled for upload:<b>Upload /scripts/ctg_export/up1201</b>"));
        // A spec that no export script names renders only the no-scripts message.
        upload = new SelectMktUpload(ctx, lookupSpec(ctx, "NoScripts1201", false));
        upload.setRequest(TestRequest.of());
        assertEquals("No Catalog Export Scripts Available", upload.getCurrent(TestRequest.of()).toString());
    }
}
