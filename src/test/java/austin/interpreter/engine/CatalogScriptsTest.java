/*
 * Runs scripts against catalogs, items, category trees, spec maps and catalog view tabs, and
 * checks what they write and what they store. Scripts run in one of two ways: directly, through
 * run with the shared variable map, or through Script.main wrapped in MainRun, with temporary
 * files as the script and its input. The constructor puts the out, err and error-line writers into
 * vars under the script-context keys, so each test can read what its scripts wrote. The suffix n
 * keeps the names of saved catalogs, specs and maps distinct from one run to the next. Several
 * tests read results back through a fresh AustinContext, which shows the values were saved to the
 * database.
 */
package austin.interpreter.engine;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.CategoryTreeAttributeEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.util.ScriptStats;
import austin.util.MainRun;

import alsanor.common.CatalogMgrTest;
import alsanor.common.CtgTab;
import alsanor.common.CtgTabRow;
import alsanor.common.SpecMap;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.ICtgView;
import alsanor.interfaces.IItem;

import cyvalor.common.Spec;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

import org.junit.Test;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** One script a family of the item, category, entry, spec map and catalog view functions. */
public class CatalogScriptsTest {

    /**
     * Context shared by run and by the fixtures each test builds with it.
     */
    private final AustinContext ctx = new AustinContext();
    /**
     * Passed to every run, so a key put here is a variable in the script, and top-level variables
     * a script declares come back in it.
     */
    private final HashMap vars = new HashMap();
    private final StringWriter out = new StringWriter();
    private final StringWriter err = new StringWriter();
    /**
     * Gets the current input line (the LINE_ENUM value) once for each error a script logs, which
     * is why the leaf test expects "L-1,Men" twice.
     */
    private final StringWriter errLines = new StringWriter();
    /**
     * Appended to every saved name, because catalogs, specs and maps stay in the database after a
     * test ends.
     */
    private final String n = "" + System.nanoTime();

    public CatalogScriptsTest() {
        // Errors and warnings share one writer, so they appear in err in the order they were
        // raised.
        vars.put(ScriptContextEnum.OUT_ENUM.db, out);
        vars.put(ScriptContextEnum.ERR_ENUM.db, err);
        vars.put(ScriptContextEnum.WRN_ENUM.db, err);
        vars.put(ScriptContextEnum.ERR_LINES_ENUM.db, errLines);
        vars.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, new ScriptStats());
    }

    /**
     * Parses the text as a plain script (false means not JSP-like) and returns what it returns; it
     * throws AustinException on syntax or run failure.
     */
    private Object run(String text) throws AustinException {
        return Script.getScript(ctx, new StringReader(text), false).run(ctx, vars);
    }

    /** A temporary file with the text, deleted when the JVM ends. */
    public static File file(String text) throws Exception {
        // Other test classes reuse this for script and input files given to Script.main by path.
        File f = File.createTempFile("scr", ".txt");
        f.deleteOnExit();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
        return f;
    }

    /** The catalog's spec is "/<name>Spec" with SKU, Size, Price, Released, Color (5) and No. */
    @Test
    public void anImportMapsTheFieldsOfItsLinesToNewItemsChecksThemAndSavesThem() throws Exception {
        // The catalog's spec is the one the class comment describes; s is its path prefix with the
        // trailing slash.
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Imp" + n);
        String s = "/Imp" + n + "Spec/";
        // Describes the two CSV columns, both STRING, so Size's INTEGER type is checked only when
        // a value reaches the catalog's attribute.
        Spec fileSpec = new Spec(ctx, "ImpFile" + n);
        fileSpec.newNode(fileSpec.getRootNode(), "sku", BasicTypeEnum.STRING_ENUM);
        fileSpec.newNode(fileSpec.getRootNode(), "size", BasicTypeEnum.STRING_ENUM);
        fileSpec.toDB();
        // Maps only sku and size, so the third field of row 3 has no target and is reported as
        // unused.
        SpecMap map = new SpecMap(ctx, "ImpMap" + n, fileSpec, ctg.getSpec());
        map.map("/ImpFile" + n + "/sku", s + "SKU");
        map.map("/ImpFile" + n + "/size", s + "Size");
        map.toDB();
        // Given as -spec_map_script; the saved A-1 has Price 9.5, so it runs for each item that is
        // made from a line.
        File mapScript = file("SetCtgItemAttrib(item, \"" + s + "Price\", \"9.5\");");
        // SplitLine returns null after the last line, which ends the loop. Lines that fail
        // ValidateMappedAttribs get no item. The Writeln prints what SetCtgItemAttrib returns,
        // which is the value set.
        File script = file("var p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) {\n"
                + "  if (ValidateMappedAttribs(row)) { var item = NewCtgItem(); SetCtgItemMappedAttribs(item, row);"
                + " Writeln(out, SetCtgItemAttrib(item, \"" + s + "Color#1\", \"red\")); }\n"
                + "  row = SplitLine(p);\n"
                + "}\n");
        File in = file("A-1,42\nA-2,forty\n,43,x\nA-1,44\n");
        // MainRun captures the exit status, stdout and stderr of Script.main.
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + script.getPath(), "-in=" + in.getPath(),
                "-catalog=Imp" + n, "-spec_map=ImpMap" + n, "-spec_map_script=" + mapScript.getPath()}));
        assertEquals(0, run.status);
        // "red" is printed twice, for the first and last lines: the duplicate A-1 passes the
        // mapped-value check and fails only at the uniqueness check when saved.
        assertEquals("red\nred\n", run.out);
        // Bad values and a missing key reject their lines; a field the map does not map is a warning;
        // the second A-1 is made but not saved.
        assertEquals("A-2 (row 2): [forty] is not a valid INTEGER for " + s + "Size\n"
                + " (row 3): " + s + "SKU needs a value (from /ImpFile" + n + "/sku)\n"
                + " (row 3): [2] is mapped to no attribute; its value is not used\n"
                + "A-1: Error: NOT_UNIQUE validation error for: " + s + "SKU\n"
                + "1 items saved in catalog Imp" + n + "\n"
                + "Rejected lines:\nA-2,forty\n,43,x\n"
                + "4 lines processed, 3 errors, 1 warnings\n", run.err);
        // The stored A-1 holds 42 from the file, 9.5 from the map script and red from the main
        // script.
        IItem a1 = new AustinContext().getCatalogMgr().getCatalogByName("Imp" + n).getItemByPrimaryKey("A-1");
        assertEquals("42 9.5 red", a1.getAttributeValueUsingPath(s + "Size") + " " + a1.getAttributeValueUsingPath(s + "Price")
                + " " + a1.getAttributeValueUsingPath(s + "Color#1"));

        // From another item: the map of a catalog to a catalog copies the values it maps.
        ICatalog copies = CatalogMgrTest.makeCatalog(ctx, "Copy" + n);
        // Maps SKU and Price only, so the copy takes no other values from A-1.
        SpecMap copyMap = new SpecMap(ctx, "CopyMap" + n, ctg.getSpec(), copies.getSpec());
        copyMap.map(s + "SKU", "/Copy" + n + "Spec/SKU");
        copyMap.map(s + "Price", "/Copy" + n + "Spec/Price");
        copyMap.toDB();
        vars.put("src", a1);
        vars.put("map", SpecMap.getByName(ctx, "CopyMap" + n));
        // With three arguments SetCtgItemMappedAttribs takes its source item and map from the call
        // rather than from the command line; NewCtgItem with a name makes the item in that
        // catalog.
        IItem copy = (IItem) run("var copy = NewCtgItem(\"Copy" + n + "\"); SetCtgItemMappedAttribs(copy, src, map); return copy;");
        try {
            // A second map saved under an existing name is refused with the message checked below.
            new SpecMap(ctx, "CopyMap" + n, ctg.getSpec(), copies.getSpec()).toDB();
            fail();
        } catch (AustinException e) {
            assertEquals("A spec map named [CopyMap" + n + "] already exists", e.getMessage());
        }
        assertEquals("A-1 9.5", copy.getPrimaryKey() + " " + copy.getAttributeValueUsingPath("/Copy" + n + "Spec/Price"));
    }

    /** Each item's text quantity is mapped to the INTEGER, required Qty of the new item. */
    @Test
    public void aValueMappedFromAnotherItemTakesTheTypeOfItsNewAttribute() throws Exception {
        // The source Qty is STRING and the target Qty is INTEGER with MIN_OCCURRENCE 1, so the
        // text is converted and a missing value fails validation.
        Spec src = new Spec(ctx, "Src" + n);
        addSkuAndQty(src, BasicTypeEnum.STRING_ENUM);
        catalog(src);
        Spec dst = new Spec(ctx, "Dst" + n);
        dst.setAttributeValue(addSkuAndQty(dst, BasicTypeEnum.INTEGER_ENUM), SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1");
        catalog(dst);
        SpecMap map = new SpecMap(ctx, "SrcDst" + n, src, dst);
        map.map("/Src" + n + "/SKU", "/Dst" + n + "/SKU");
        map.map("/Src" + n + "/Qty", "/Dst" + n + "/Qty");
        map.toDB();
        // Each call builds a source item in memory and maps it into a new item of the -catalog
        // catalog through the -spec_map map. "75" converts to 75; "many" does not.
        File script = file("function copy(sku, qty) { var from = NewCtgItem(\"Src" + n + "\");"
                + " SetCtgItemAttrib(from, \"/Src" + n + "/SKU\", sku); SetCtgItemAttrib(from, \"/Src" + n + "/Qty\", qty);"
                + " SetCtgItemMappedAttribs(NewCtgItem(), from); }\ncopy(\"M-1\", \"75\"); copy(\"M-2\", \"many\");");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + script.getPath(), "-catalog=Dst" + n,
                "-spec_map=SrcDst" + n}));
        assertEquals(0, run.status);
        // The failed conversion is logged as a warning, and the required Qty then fails
        // validation, so only M-1 is saved. The count of lines processed is 0 because no -in file
        // is given.
        assertEquals("M-2: Failed to set [/Dst" + n + "/Qty] = [many]\n"
                + "M-2: Error: REQUIRED validation error for: /Dst" + n + "/Qty\n1 items saved in catalog Dst" + n + "\n"
                + "0 lines processed, 1 errors, 1 warnings\n", run.err);
        // The converted INTEGER is stored as a Long.
        assertEquals(Long.valueOf(75), new AustinContext().getCatalogMgr().getCatalogByName("Dst" + n).getItemByPrimaryKey("M-1")
                .getAttributeValueUsingPath("/Dst" + n + "/Qty").getValue());
    }

    /** Adds the key SKU and Qty of the type to the spec; returns Qty. */
    private static INode addSkuAndQty(Spec spec, BasicTypeEnum qtyType) throws AustinException {
        // The SKU node is made the primary key; the new Qty node is returned so the caller can set
        // facets on it.
        spec.setAttributeValue(spec.newNode(spec.getRootNode(), "SKU", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
        return spec.newNode(spec.getRootNode(), "Qty", qtyType);
    }

    /** Saves the spec and a catalog of it named as the spec. */
    private ICatalog catalog(Spec spec) throws AustinException {
        // The spec is saved before the catalog that refers to it is made.
        spec.toDB();
        ICatalog ctg = ctx.getCatalogMgr().newCatalog();
        ctg.setName(spec.getName());
        ctg.setSpec(spec);
        ctg.toDB(0);
        return ctg;
    }

    @Test
    public void itemsAreMappedOnlyToTheLeavesOfATreeThatKeepsThemThere() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Leaf" + n);
        // The tree holds Men with Boots under it, so Men is not a leaf.
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("Leaves" + n);
        ICategory boots = tree.scriptBuildCategory("Men/Boots", "/", null);
        tree.setAttributeValue(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db, "true");
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        // Reloaded through a fresh context to show the leaves-only flag was saved.
        tree = new AustinContext().getCatalogMgr().getCategoryTreeById(tree.getId());
        assertTrue(tree.itemsOnlyOnLeaves());
        // Building the path "Men" again yields the Men category of this tree, the one with a
        // sub-category.
        vars.put("men", tree.scriptBuildCategory("Men", "/", null));
        vars.put("boots", tree.getCategory(boots.getId()));
        // A map with keys "0" and "1", in the form the script functions take for a list of
        // categories.
        HashMap cats = new HashMap();
        cats.put("0", vars.get("men"));
        cats.put("1", vars.get("boots"));
        vars.put("cats", cats);
        vars.put("a", CatalogMgrTest.addItem(ctg, "L-1"));
        vars.put("b", CatalogMgrTest.addItem(ctg, "L-2"));
        vars.put(ScriptContextEnum.LINE_ENUM.db, "L-1,Men");
        // Mapping a to Men is refused, mapping a to Boots succeeds, and moving b to both
        // categories refuses Men. Each refusal logs an error with the item key and copies the LINE
        // value to errLines.
        run("MapCtgItemToCategory(a, men); MapCtgItemToCategory(a, boots, false); MoveCtgItemToCategories(b, cats);");
        String msg = " that has sub-categories when the category tree does not allow it.  The category in question is: \n\tMen\n\n";
        assertEquals("L-1: Tried to map an item to a category" + msg + "L-2: Tried to move an item to a category" + msg,
                err.toString());
        assertEquals("L-1,Men\nL-1,Men\n", errLines.toString());
        // Saving each item and reading it back shows that each ends in Men/Boots only.
        for (String key : new String[] {"L-1", "L-2"}) {
            IItem item = (IItem) vars.get(key.equals("L-1") ? "a" : "b");
            item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
            assertEquals("[Men/Boots]", ctg.getItemByPrimaryKey(key).getCategoryPaths("/", false, true).toString());
        }
    }

    @Test
    public void treesAreMadeAndDeletedAndAnInheritedValueNamesItsCategory() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Inh" + n);
        vars.put("spec", ctg.getSpec());
        // The script makes tree Gone, deletes it, then makes Styles with the catalog's spec; the
        // assertions below show the third argument sets USE_CODE_FOR_AGG_SYN and leaves
        // INHERITANCE false.
        ICategoryTree tree = (ICategoryTree) run("DeleteCategoryTree(NewCategoryTree(null, \"Gone" + n + "\"));\n"
                + "return NewCategoryTree(spec, \"Styles" + n + "\", true);");
        assertNull(ctx.getCatalogMgr().getCategoryTreeByName("Gone" + n));
        tree = ctx.getCatalogMgr().getCategoryTreeByName("Styles" + n);
        assertEquals("true false", tree.getAttributeValue(CategoryTreeAttributeEnum.USE_CODE_FOR_AGG_SYN_ENUM.db) + " "
                + tree.getAttributeValue(CategoryTreeAttributeEnum.INHERITANCE_ENUM.db));

        String size = "/Inh" + n + "Spec/Size";
        // Only Men gets a Size (40); Boots, made under it, has none of its own.
        tree.scriptBuildCategory("Men", "/", null).setAttributeValueUsingPath(size, "40", false);
        ICategory boots = tree.scriptBuildCategory("Men/Boots", "/", null);
        tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        int node = ctg.getSpec().getNodeIdFromPath(size);
        int v = ctx.getCatalogMgr().getCurrentVersion();
        // These two inserts link the catalog's Size node and the tree at the current version, so
        // that the item's Size resolves an inherited value from the tree, as the final assertion
        // shows.
        ctx.getDBContext().executeUpdate("INSERT INTO tctg_flt_inh_flat_targets (flt_src_ctg_id, flt_node_id, flt_dst_ctr_id,"
                + " flt_dst_ctr_ctg_id, flt_version_id, flt_next_version_id) VALUES (" + ctg.getId() + ", " + node + ", "
                + tree.getId() + ", -3, " + v + ", 999999999)");
        ctx.getDBContext().executeUpdate("INSERT INTO tctg_frt_flat_rule_targets (frt_src_ctg_id, frt_dst_ctr_id,"
                + " frt_dst_ctr_ctg_id, frt_version_id, frt_next_version_id) VALUES (" + ctg.getId() + ", " + tree.getId()
                + ", " + ctg.getId() + ", " + v + ", 999999999)");
        IItem item = CatalogMgrTest.addItem(ctg, "I-1");
        // I-1 is placed in Boots, which has no Size, so the inherited 40 comes from its parent
        // Men.
        item.addToCategoryMapAndCCMCategories(boots);
        item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        vars.put("size", ctg.getItemByPrimaryKey("I-1").getEntryNode(node, 0));
        // GetCategoryPathsForInheritedValue returns the paths of the categories the value came
        // from, joined with ">": here one entry, Styles<n>>Men.
        assertEquals("40 {0=Styles" + n + ">Men}", run("return GetEntryNodeInheritedValue(size) + \" \""
                + " + GetCategoryPathsForInheritedValue(size, \">\", false, true);"));
    }

    @Test
    public void anItemNodeSetToNullIsCleared() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Clear" + n);
        String size = "/Clear" + n + "Spec/Size";
        // C-1 starts with Size 42, so the check below tells clearing apart from a value that was
        // never set.
        IItem item = CatalogMgrTest.addItem(ctg, "C-1", size, "42");
        vars.put("size", item.getEntryNode(ctg.getSpec().getNodeIdFromPath(size), 0));
        run("SetItemNodeValue(size, null);");
        assertTrue(item.getAttributeValueUsingPath(size).isNull());
    }

    /** Label is computed by its rule; a tab of a view with Label computes it. */
    @Test
    public void aTabOfACatalogViewComputesTheRulesOfItsAttributes() throws Exception {
        Spec spec = new Spec(ctx, "Tab" + n);
        INode sku = spec.newNode(spec.getRootNode(), "SKU", BasicTypeEnum.STRING_ENUM);
        spec.setAttributeValue(sku, SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
        spec.newNode(spec.getRootNode(), "Note", BasicTypeEnum.STRING_ENUM);
        // Label is not saved. Its value rule sets Note as a side effect and returns "size " + 42.
        INode label = spec.newNode(spec.getRootNode(), "Label", BasicTypeEnum.STRING_ENUM);
        spec.setAttributeValue(label, SchemaFacetEnum.NON_PERSISTED_ENUM.db, "true");
        spec.setAttributeValue(label, SchemaFacetEnum.VALUE_RULE_ENUM.db,
                "SetEntryAttrib(entry, \"/Tab" + n + "/Note\", \"seen\"); return \"size \" + 6 * 7;");
        ICatalog ctg = catalog(spec);
        IItem item = CatalogMgrTest.addItem(ctg, "T-1");
        HashMap rows = new HashMap();
        // One row for Label and one for a second node id; the size check below shows GetNewCtgTab
        // keeps only the Label row.
        rows.put("0", new CtgTabRow(spec.getId(), label.getId(), true));
        rows.put("1", new CtgTabRow(spec.getId(), 999999, false));
        // An empty implementation is enough for GetNewCtgTab here.
        vars.put("view", new ICtgView() {
        });
        vars.put("rows", rows);
        vars.put("item", ctg.getItemByPrimaryKey("T-1"));
        // The current catalog under CTG_ENUM is where NewCtgItem() without a name makes its item.
        vars.put(ScriptContextEnum.CTG_ENUM.db, ctg);
        CtgTab tab = (CtgTab) run("return GetNewCtgTab(view, \"Main\", rows);");
        assertEquals(1, tab.getOrderedTabRow().size());
        CtgTabRow row = (CtgTabRow) tab.getOrderedTabRow().get(0);
        assertEquals(spec.getId() + " " + label.getId() + " true", row.getSpecId() + " " + row.getNodeId() + " " + row.getDisplayTabular());
        IItem read = (IItem) vars.get("item");
        // Running the non-persisted rules for the tab fills Label with "size 42" and sets Note to
        // "seen" through the rule's side effect.
        read.getMasterNode().populateTabNonPersisted(tab);
        assertEquals("size 42 seen", read.getAttributeValueUsingPath("/Tab" + n + "/Label") + " "
                + read.getAttributeValueUsingPath("/Tab" + n + "/Note"));

        // Only a new item made by a script takes values for attributes its rules compute.
        run("SetCtgItemAttrib(item, \"/Tab" + n + "/Label\", \"x\"); var made = NewCtgItem();"
                + " SetCtgItemAttrib(made, \"/Tab" + n + "/Label\", \"mine\");");
        assertEquals("T-1: Failed to set [/Tab" + n + "/Label] = [x]\n", err.toString());
        assertEquals("mine", ((IItem) vars.get("made")).getAttributeValueUsingPath("/Tab" + n + "/Label").toString());
    }

    @Test
    public void entryAndEntryNodeFunctionsSetOwnInheritedAndRelatedValues() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Ent" + n);
        String s = "/Ent" + n + "Spec/";
        ISpec spec = ctg.getSpec();
        // E-2 has Price 7.5 and colors red and blue; E-1 is re-read by key so the script works on
        // a stored copy.
        IItem other = CatalogMgrTest.addItem(ctg, "E-2", s + "Price", "7.5", s + "Color#0", "red", s + "Color#1", "blue");
        IItem item = ctg.getItemByPrimaryKey(CatalogMgrTest.addItem(ctg, "E-1", s + "Color#0", "white").getPrimaryKey());
        int size = spec.getNodeIdFromPath(s + "Size");
        int color = spec.getNodeIdFromPath(s + "Color");
        vars.put("item", item);
        vars.put("other", other);
        vars.put("ctg", ctg);
        vars.put("size", item.getEntryNode(size, 0));
        vars.put("color", item.getEntryNode(color, 0));
        vars.put("price", item.getEntryNode(spec.getNodeIdFromPath(s + "Price"), 0));
        vars.put("otherPrice", other.getEntryNode(spec.getNodeIdFromPath(s + "Price"), 0));
        vars.put("otherBlue", other.getEntryNode(color, 1));
        // Color's node from the spec itself, for GetNodeAttributeValues.
        vars.put("colorNode", spec.getINode(color));
        vars.put("no", item.getEntryNode(spec.getNodeIdFromPath(s + "No"), 0));
        // Sets Released and Size directly and Color#0 through its item node. It then inherits
        // Price and the second Color from E-2's nodes, points No at E-2 by key and by item, and
        // tries Size with the unknown key "none".
        Object result = run("SetEntryAttrib(item, \"" + s + "Released\", \"2024-01-02 03:04:05\");\n"
                + "SetEntryNodeValue(size, 43); SetItemNodeValue(color, \"green\");\n"
                + "SetEntryAttribInheritedValueUsingEntryNode(item, \"" + s + "Price\", otherPrice);\n"
                + "SetEntryAttribInheritedMultiValues(item, otherBlue);\n"
                + "var ids = SetEntryNodeRelationshipValue(no, ctg, \"E-2\") + \" \" + SetItemNodeRelationshipValue(size, ctg, \"none\");\n"
                + "SetEntryNodeRelationshipValueUsingItem(no, other); SetItemNodeRelationshipValueUsingItem(no, other);\n"
                + "return GetEntryNodeInheritedValue(price) + \" \" + GetNodeAttributeValues(colorNode, \"MAX_OCCURRENCE\") + \" \" + ids;");
        // The inherited price is 7.5 and Color's MAX_OCCURRENCE is 5; the relationship set by key
        // E-2 returns E-2's id, and the one set with "none" returns null.
        assertEquals("7.5 {0=5} " + other.getId() + " null", result);
        assertEquals("2024-01-02 03:04:05 green", item.getAttributeValueUsingPath(s + "Released") + " "
                + item.getAttributeValueUsingPath(s + "Color#0"));
        // The second Color is inherited from the other item's; the unknown key left Size empty.
        assertTrue(item.getEntryNode(color, 1).isValueInherited());
        assertEquals("blue", item.getAttributeValueUsingPath(s + "Color#1").toString());
        assertFalse(item.getEntryNode(size, 0).hasValue());
        // No holds E-2's id after the relationship calls.
        assertEquals("" + other.getId(), item.getAttributeValueUsingPath(s + "No").toString());
    }
}
