/*
 * Exercises EntryNode, the tree of attribute entries under an item's master node, both through its
 * command-line main and through path lookups. The main tests build a catalog and an item with the
 * CatalogMgrTest helpers, run main with company, catalog and primary-key flags, and look for lines
 * in the printed tree. An unknown company code is reported, yet main still exits with status 0.
 * The path test checks that numbered instances are made on demand and addressed by #n. It also
 * checks that they are renumbered after a removal and keep that numbering through a save and
 * reload.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.util.MainRun;

import java.util.ArrayList;
import java.util.List;

import alsanor.common.CatalogMgrTest;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EntryNodeTest {

    /** Runs EntryNode.main and gives what it printed (standard output, then standard error) before it exited. */
    private static String run(String... args) throws Exception {
        MainRun run = new MainRun(() -> EntryNode.main(args));
        // Every run in these tests is expected to exit with status 0, including the one with an
        // unknown company.
        assertEquals(0, run.status);
        return run.out + run.err;
    }

    @Test
    public void mainPrintsTheEntryTreeOfTheItem() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(new AustinContext(), "Loafers");
        // Setting Color#1 makes a second Color instance, so its line shows O: 1 where Size shows
        // O: 0.
        CatalogMgrTest.addItem(ctg, "LF-1", "LoafersSpec/Size", "44", "LoafersSpec/Color#1", "tan");
        String out = run("-company_code=trigo", "-catalog_name=Loafers", "-primary_key=LF-1");
        assertTrue(out, out.contains("Begin main body"));
        assertTrue(out, out.contains("in.getPath()=/, in=["));
        // Each entry line gives the path and two numbers, then seven tabs, then the item's own
        // value and a second value, which is null when no category supplies one.
        assertTrue(out, out.contains("[/LoafersSpec/Size (O: 0, PO: 0)]\t\t\t\t\t\t\tValues [44 : null ]"));
        assertTrue(out, out.contains("[/LoafersSpec/Color (O: 1, PO: 0)]\t\t\t\t\t\t\tValues [tan : null ]"));
        // Same catalog and key, but under a company code that does not exist.
        out = run("-company_code=nosuch", "-catalog_name=Loafers", "-primary_key=LF-1");
        assertTrue(out, out.contains("--- Unknown company code <nosuch>"));
    }

    /**
     * Tree SabotTree: Men (Color khaki) and Sale (Color red). The item, with its own green, is
     * mapped to both, and its catalog's flat target accumulates Color from its categories.
     */
    @Test
    public void mainShowsTheValuesTheItemAccumulatesFromItsCategories() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Sabots");
        String color = "/SabotsSpec/Color";
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("SabotTree");
        tree.setSpec(ctg.getSpec());
        // Both categories sit at the tree root and carry their own Color value. They are saved
        // with the tree before the item is mapped to them.
        ICategory men = tree.scriptBuildCategory("Men", "/", null);
        men.setAttributeValueUsingPath(color, "khaki", false);
        ICategory sale = tree.scriptBuildCategory("Sale", "/", null);
        sale.setAttributeValueUsingPath(color, "red", false);
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        // The two rows below point the catalog's flat target at this tree, valid from the current
        // version to 999999999. flt_accum is 'T' for the Color node, so the item's Color gathers
        // values from its categories.
        int v = ctx.getCatalogMgr().getCurrentVersion();
        ctx.getDBContext().executeUpdate("INSERT INTO tctg_frt_flat_rule_targets (frt_src_ctg_id, frt_dst_ctr_id,"
                + " frt_dst_ctr_ctg_id, frt_version_id, frt_next_version_id) VALUES (" + ctg.getId() + ", " + tree.getId()
                + ", " + ctg.getId() + ", " + v + ", 999999999)");
        ctx.getDBContext().executeUpdate("INSERT INTO tctg_flt_inh_flat_targets (flt_src_ctg_id, flt_node_id, flt_dst_ctr_id,"
                + " flt_dst_ctr_ctg_id, flt_accum, flt_version_id, flt_next_version_id) VALUES (" + ctg.getId() + ", "
                + ctg.getSpec().getNodeIdFromPath(color) + ", " + tree.getId() + ", " + ctg.getId() + ", 'T', " + v + ", 999999999)");
        // The item sets only Color#0, to green. Mapping it to Men and then to Sale brings in two
        // category Color values.
        IItem item = CatalogMgrTest.addItem(ctg, "SB-1", color + "#0", "green");
        item.addToCategoryMapAndCCMCategories(men);
        item.addToCategoryMapAndCCMCategories(sale);
        item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        String out = run("-company_code=trigo", "-catalog_name=Sabots", "-primary_key=SB-1");
        // Instance 0 pairs the item's green with khaki from Men. Instance 1 exists only to show
        // red from Sale, so its own value is null and its line carries the *** mark.
        assertTrue(out, out.contains("[/SabotsSpec/Color (O: 0, PO: 0)]\t\t\t\t\t\t\tValues [green : khaki ]"));
        assertTrue(out, out.contains("[ *** /SabotsSpec/Color (O: 1, PO: 0)]\t\t\t\t\t\t\tValues [null : red ]"));
    }

    @Test
    public void pathsNameInstancesAndMakeMissingOnes() throws Exception {
        ICatalog ctg = CatalogMgrTest.makeCatalog(new AustinContext(), "Mules");
        IItem item = ctg.newItem();
        EntryNode master = item.getMasterNode();
        // Before any value is set, no Color instance exists and #1 is not found, so a lookup does
        // not create anything.
        assertEquals(0, master.getEntryNodes("MulesSpec/Color").size());
        assertNull(master.getEntryNode("/MulesSpec/Color#1"));

        // Setting #2 also creates #0 and #1, so three instances come back in order.
        item.setAttributeValueUsingPath("/MulesSpec/Color#2", "blue");
        List colors = master.getEntryNodes("MulesSpec/Color");
        assertEquals(3, colors.size());
        EntryNode second = (EntryNode) colors.get(1);
        assertEquals("/MulesSpec/Color#1", second.getExactPath());
        assertEquals(1, second.getOrder());
        assertEquals(second, master.getEntryNode("/MulesSpec/Color#1"));
        assertEquals(second, item.getEntryNode(second.getId(), 1));
        // Paths are found with or without the leading slash.
        assertEquals("blue", master.getEntryNode("MulesSpec/Color#2").getValue().toString());
        // An attribute that does not repeat has an exact path with no #n suffix.
        assertEquals("/MulesSpec/Size", master.getEntryNode("/MulesSpec/Size").getExactPath());
        assertEquals(master, second.getMasterRootNode());

        // Removing instance 1 before the save leaves two instances; after the reload, blue sits at
        // order 1.
        second.remove();
        item.setPrimaryKey("M-1");
        item.toDB(0, SaveEventTypeEnum.OTHER_ENUM);
        IItem read = ctg.getItemByPrimaryKey("M-1");
        List readColors = read.getMasterNode().getEntryNodes("MulesSpec/Color");
        assertEquals(2, readColors.size());
        assertEquals("blue", ((EntryNode) readColors.get(1)).getValue().toString());
        assertEquals(1, ((EntryNode) readColors.get(1)).getOrder());
    }
}
