/*
 * Checks category trees against the database. One test builds a tree over a catalog's spec, adds
 * inheritance and flat-target rows by raw SQL and maps an item into it. It then checks that the
 * Size value flows down to categories and items, and that moving the item and giving it its own
 * value change what it reports. The other test renames and detaches categories before saving, then
 * checks the stored paths and the error for a duplicate tree name. Several checks read back
 * through a new AustinContext after saving.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.Arrays;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;
import alsanor.interfaces.IItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CategoryTreeTest {

    private static void sql(AustinContext ctx, String update) throws Exception {
        ctx.getDBContext().executeUpdate(update);
    }

    private static String sqlQuery(AustinContext ctx, String query) throws Exception {
        // Arrays.deepToString renders the nested result rows, so a query with one row and one
        // column reads as "[[value]]".
        return Arrays.deepToString(ctx.getDBContext().executeQuery(query));
    }

    private static ICategory cat(ICategoryTree tree, String path) throws Exception {
        // Segments are split on "/"; the tests pass both bare paths such as "Summer" and paths led
        // by the tree name such as "HatTree/Summer/Straw".
        return tree.scriptBuildCategory(path, "/", null);
    }

    /**
     * Tree HatTree (of the spec of catalog Hats): Summer (Size 56) with Straw below, and Winter
     * (Size 58). Size is inherited down the tree (a rule of the tree), and the items of Hats
     * inherit it from the categories they are mapped to and from their ancestors (flat targets).
     */
    @Test
    public void anItemInheritsTheValuesOfItsCategoriesAndMovingItRewritesItsMap() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Hats");
        String size = "/HatsSpec/Size";
        // The Size node id is used both as the rule's node in the SQL rows and to fetch entry
        // nodes for the inheritance checks.
        int sizeNode = ctg.getSpec().getNodeIdFromPath(size);
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("HatTree");
        tree.setSpec(ctg.getSpec());
        cat(tree, "Summer").setAttributeValueUsingPath(size, "56", false);
        cat(tree, "Winter").setAttributeValueUsingPath(size, "58", false);
        ICategory straw = cat(tree, "HatTree/Summer/Straw");
        // The tree is saved before its id and its categories' ids are taken, because unsaved
        // categories carry negative ids (see the other test).
        tree.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        int ctr = tree.getId();
        int v = ctx.getCatalogMgr().getCurrentVersion();
        // The rule is valid from the current version v up to 999999999, the open next version also
        // used in the lookups and queries of these tests.
        sql(ctx, "INSERT INTO tctg_rul_inheritance_rule VALUES (" + ctr + ", " + sizeNode + ", 'F', " + v + ", 999999999)");
        sql(ctx, "INSERT INTO tctg_frt_flat_rule_targets (frt_src_ctg_id, frt_dst_ctr_id, frt_dst_ctr_ctg_id, frt_version_id,"
                + " frt_next_version_id) VALUES (" + ctg.getId() + ", " + ctr + ", " + ctg.getId() + ", " + v + ", 999999999)");
        // Two rows go in through one statement and differ only in flt_dst_ctr_ctg_id: the catalog
        // id in the first, -3 in the second.
        sql(ctx, "INSERT INTO tctg_flt_inh_flat_targets (flt_src_ctg_id, flt_node_id, flt_dst_ctr_id, flt_dst_ctr_ctg_id,"
                + " flt_version_id, flt_next_version_id) VALUES (" + ctg.getId() + ", " + sizeNode + ", " + ctr + ", "
                + ctg.getId() + ", " + v + ", 999999999), (" + ctg.getId() + ", " + sizeNode + ", " + ctr + ", -3, " + v
                + ", 999999999)");

        IItem item = CatalogMgrTest.addItem(ctg, "H-1");
        // Straw has no Size of its own, so the item's value can only reach it through Summer.
        item.addToCategoryMapAndCCMCategories(straw);
        item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);

        ICategoryTree read = new AustinContext().getCatalogMgr().getCategoryTreeByName("HatTree");
        ICategory readStraw = read.getCategory(straw.getId());
        // Straw reports Summer's 56, and isValueInherited shows that the value is not its own.
        assertEquals("56", readStraw.getAttributeValueUsingPath(size).toString());
        assertTrue(readStraw.getEntryNode(sizeNode, 0).isValueInherited());

        IItem h1 = new AustinContext().getCatalogMgr().getCatalogByName("Hats").getItemByPrimaryKey("H-1");
        // Unlike the check after the move, this path includes the tree name.
        assertEquals("[HatTree/Summer/Straw]", h1.getCategoryPaths("/", false, false).toString());
        assertEquals("56", h1.getAttributeValueUsingPath(size).toString());
        assertTrue(h1.getEntryNode(sizeNode, 0).isValueInherited());

        ArrayList winter = new ArrayList();
        winter.add(cat(read, "Winter"));
        // The item's categories are replaced by the list, so after saving Winter's 58 applies
        // instead of 56.
        h1.moveToCategories(winter);
        h1.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        h1 = new AustinContext().getCatalogMgr().getCatalogByName("Hats").getItemByPrimaryKey("H-1");
        assertEquals("[Winter]", h1.getCategoryPaths("/", false, true).toString());
        assertEquals("58", h1.getAttributeValueUsingPath(size).toString());
        // The category id is taken from the second space-separated token of the category's
        // toString. Only current map rows, those with next version 999999999, are queried, and the
        // item must have exactly the Winter row.
        assertEquals("[[" + winter.get(0).toString().split(" ")[1] + "]]", sqlQuery(ctx, "SELECT icm_category_id FROM"
                + " tctg_icm_item_category_map WHERE icm_item_id = " + h1.getId() + " AND icm_next_version_id = 999999999"));
        // An own value wins over an inherited one.
        h1.setAttributeValueUsingPath(size, "60");
        h1.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        // The own value 60 is read through ctg from the first context and wins over Winter's
        // inherited 58.
        assertEquals("60", ctg.getItemByPrimaryKey("H-1").getAttributeValueUsingPath(size).toString());
    }

    @Test
    public void savingRewritesThePathsBelowARenamedCategoryAndDropsCategoriesLeftWithoutParents() throws Exception {
        AustinContext ctx = new AustinContext();
        ICategoryTree tree = ctx.getCatalogMgr().newCategoryTree();
        tree.setName("Roads");
        // One call builds both Street and Lane below it.
        ICategory lane = cat(tree, "Street/Lane");
        ICategory path = cat(tree, "Path");
        // Lane also becomes a child of Path, so before saving it has two parents.
        path.addChild(lane);
        // Categories that have not been saved get distinct ids below -3.
        assertTrue(path.getId() < -3 && lane.getId() < -3 && path.getId() != lane.getId());
        ArrayList errors = new ArrayList();
        tree.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        // After saving, Street is found through Lane's first parent id.
        ICategory street = tree.getCategory(((Integer) lane.getParentIds().get(0)).intValue());
        street.setName("Avenue");
        // Taking Path off the root leaves it without a parent, so saving drops it while Lane keeps
        // Street.
        tree.getRootCategory().removeChild(path);
        tree.toDB(2, errors, SaveEventTypeEnum.OTHER_ENUM);
        // The same error list serves both saves, so an empty list shows that neither save reported
        // anything.
        assertEquals("[]", errors.toString());

        MultiTypeList ids = new MultiTypeList();
        ids.addInt(lane.getId());
        // The static lookup reads stored paths at version 999999999 with " > " as separator, which
        // shows that the rename reached Lane's path.
        assertEquals("[Avenue > Lane]", Arrays.asList(Category.getFullPaths(ctx, 999999999, ids, tree.getId(),
                " > ", false, false)).toString());
        ICategoryTree read = ctx.getCatalogMgr().getCategoryTreeById(tree.getId());
        assertNull(read.getCategory(path.getId()));
        assertEquals("[Roads/Avenue/Lane]", read.getCategory(lane.getId()).getFullPaths("/", false, true).toString());

        ICategoryTree other = ctx.getCatalogMgr().newCategoryTree();
        other.setName("Roads");
        other.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        // The list is still empty from the earlier saves, so this message is its only entry, and
        // the failed save leaves the id at -1.
        assertEquals("[A category tree named [Roads] already exists]", errors.toString());
        assertEquals(-1, other.getId());
    }
}
