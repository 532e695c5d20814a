/*
 * Tests catalog storage against the test database. makeCatalog builds a spec of six typed nodes
 * and a catalog of it, and addItem saves an item and asserts that validation reported nothing.
 * Each test works on its own catalog name, saves through one context, then reads back through a
 * fresh context, an older version or a direct query to check what was stored. In these tests
 * toDB(0) saves a new object, toDB(2) an existing one and toDB(1) deletes it, as the assertions
 * after each call show.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.CatalogTypeEnum;
import austin.enum_.gen.CtgVersionEnum;
import austin.enum_.gen.NodeValidationErrEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.common.AttrValue;
import cyvalor.common.Spec;
import cyvalor.common.ValidationError;
import cyvalor.interfaces.IMutableSpec;
import cyvalor.interfaces.INode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CatalogMgrTest {

    /**
     * Saves a spec named after the catalog with SKU (string, primary key), Size (integer), Price
     * (number), Released (date), Color (string, up to 5) and No (sequence from 100), and a
     * catalog of it.
     */
    public static ICatalog makeCatalog(AustinContext ctx, String name) throws AustinException {
        // Catalog "Boots" gets spec "BootsSpec", so item paths look like "/BootsSpec/Size".
        Spec spec = new Spec(ctx, name + "Spec");
        INode root = spec.getRootNode();
        // newNode returns the node it made, so the facet is set on it directly; this primary-key
        // facet is what setPrimaryKey fills and what the duplicate-key check compares.
        spec.setAttributeValue(spec.newNode(root, "SKU", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
        spec.newNode(root, "Size", BasicTypeEnum.INTEGER_ENUM);
        spec.newNode(root, "Price", BasicTypeEnum.NUMBER_ENUM);
        spec.newNode(root, "Released", BasicTypeEnum.DATE_ENUM);
        // Color may hold several values, addressed by index as Color#n in paths.
        spec.setAttributeValue(spec.newNode(root, "Color", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db, "5");
        // The first item saved gets No 100 and the next 101, as the first test checks.
        spec.setAttributeValue(spec.newNode(root, "No", BasicTypeEnum.SEQUENCE_ENUM), SchemaFacetEnum.SEQUENCE_START_ENUM.db, "100");
        spec.toDB();
        ICatalog ctg = ctx.getCatalogMgr().newCatalog();
        ctg.setName(name);
        ctg.setSpec(spec);
        ctg.toDB(0);
        return ctg;
    }

    /** Saves a new item of the catalog with the values (path, text pairs after the key). */
    public static IItem addItem(ICatalog ctg, String key, String... pathValues) throws AustinException {
        IItem item = ctg.newItem();
        item.setPrimaryKey(key);
        // Values come in path, text pairs, so pathValues must have an even length or pathValues[i
        // + 1] runs past the end.
        for (int i = 0; i < pathValues.length; i += 2) {
            item.setAttributeValueUsingPath(pathValues[i], pathValues[i + 1]);
        }
        List errors = new ArrayList();
        item.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        // Comparing the list's text rather than its size makes a failure show the validation
        // errors themselves.
        assertEquals("[]", errors.toString());
        return item;
    }

    private static String spec(ICatalog ctg) throws AustinException {
        return ctg.getSpec().getName();
    }

    @Test
    public void typedValuesSurviveSaveAndLoadAndSequencesNumberNewItems() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = makeCatalog(ctx, "Boots");
        String s = "/" + spec(ctg) + "/";
        // Color#1 is left unset, so the values read back are "[red, , blue]": the gap comes back
        // as an empty string.
        addItem(ctg, "B-1", s + "Size", "42", s + "Price", "59.9", s + "Released", "2024-03-01 10:20:30",
                s + "Color#0", "red", s + "Color#2", "blue");
        addItem(ctg, "B-2");

        // A new context, so the values are read through a separate context from the one that saved
        // them.
        ICatalog read = new AustinContext().getCatalogMgr().getCatalogByName("Boots");
        IItem item = read.getItemByPrimaryKey("B-1");
        assertEquals("42", item.getAttributeValueUsingPath(s + "Size").toString());
        // The typed value of an integer node is a Long and of a number node a Double, while
        // toString gives the text form.
        assertEquals(Long.valueOf(42), item.getAttributeValueUsingPath(s + "Size").getValue());
        assertEquals(Double.valueOf(59.9), item.getAttributeValueUsingPath(s + "Price").getValue());
        assertEquals("2024-03-01 10:20:30", item.getAttributeValueUsingPath(s + "Released").toString());
        assertEquals("[red, , blue]", item.getAttributeValues(read.getSpec().getNodeIdFromPath(s + "Color")).toString());
        assertEquals("100", item.getAttributeValueUsingPath(s + "No").toString());
        // B-1 was saved first and took 100, so B-2 takes 101.
        assertEquals("101", read.getItemByPrimaryKey("B-2").getAttributeValueUsingPath(s + "No").toString());

        List keys = new ArrayList();
        for (Iterator it = read.getItemSet(true).getIterator(); it.hasNext();) {
            IItem i = (IItem) it.next();
            keys.add(i.getPrimaryKey() + "=" + i.getAttributeValueUsingPath(s + "Size"));
        }
        // B-2 has no Size, so it prints as "B-2=" after the equals sign.
        assertEquals("[B-1=42, B-2=]", keys.toString());
    }

    @Test
    public void anUpdateMadeInANewerVersionKeepsTheOlderVersionReadable() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = makeCatalog(ctx, "Sandals");
        String s = "/" + spec(ctg) + "/";
        IItem item = addItem(ctg, "S-1", s + "Size", "40");
        int before = ctx.getCatalogMgr().getCurrentVersion();
        // Inserting a version raises the current version number; the later saves then belong to
        // it.
        ctx.getCatalogMgr().insertNewVersion(ctg, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, "Spring");
        int now = ctx.getCatalogMgr().getCurrentVersion();
        assertTrue(now > before);
        assertEquals("Spring", ctx.getCatalogMgr().getVersionDisplayName(ctg, now));

        item.setAttributeValueUsingPath(s + "Size", "41");
        // Two saves in the same new version: 43 replaces 41 there, so Size ends with two rows, 40
        // for the old version and 43 for the new one, which the count below checks.
        item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);
        item.setAttributeValueUsingPath(s + "Size", "43");
        item.toDB(2, SaveEventTypeEnum.OTHER_ENUM);

        assertEquals("43", ctg.getItemByPrimaryKey("S-1").getAttributeValueUsingPath(s + "Size").toString());
        ICatalog old = ctx.getCatalogMgr().getCatalogByIdVersion(ctg.getId(), before);
        assertEquals("40", old.getItemByPrimaryKey("S-1").getAttributeValueUsingPath(s + "Size").toString());
        assertEquals("2", ctx.getDBContext().executeQuery("SELECT COUNT(*) FROM tctg_ita_item_attributes WHERE ita_item_id = "
                + item.getId() + " AND ita_node_id = " + ctg.getSpec().getNodeIdFromPath(s + "Size"))[0][0]);

        // Deleting in the current version hides S-1 there, while the catalog read at the older
        // version still finds it.
        item.toDB(1, SaveEventTypeEnum.DELETE_ENUM);
        assertNull(ctg.getItemByPrimaryKey("S-1"));
        assertEquals("S-1", old.getItemByPrimaryKey("S-1").getPrimaryKey());
    }

    @Test
    public void itemsWithProblemsAreNotSaved() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = makeCatalog(ctx, "Clogs");
        String s = "/" + spec(ctg) + "/";
        IMutableSpec spec = (IMutableSpec) ctg.getSpec();
        // A minimum occurrence of 1 makes Price required; re-reading the spec by id shows the
        // facet was saved.
        spec.setAttributeValue(spec.getINode(spec.getNodeIdFromPath(s + "Price")), SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1");
        spec.toDB();
        assertTrue(ctx.getCatalogMgr().getSpecById(spec.getId()).getINode(spec.getNodeIdFromPath(s + "Price")).isRequired());
        addItem(ctg, "C-1", s + "Price", "1");

        // dup repeats key C-1 (error 0, NOT_UNIQUE); bad has no key, no Price and an invalid date
        // (errors 1 to 3), so four errors in all and only C-1 stays in the catalog.
        IItem dup = ctg.newItem();
        dup.setPrimaryKey("C-1");
        dup.setAttributeValueUsingPath(s + "Price", "2");
        IItem bad = ctg.newItem();
        // Passing a prebuilt AttrValue stores "not a date" without an exception; it is only caught
        // when saving, unlike the text setter below, which throws at once for "x".
        bad.setAttributeValueUsingPath(s + "Released", new AttrValue(ctx, "not a date", BasicTypeEnum.DATE_ENUM, false), false);
        List errors = new ArrayList();
        dup.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        bad.toDB(0, errors, SaveEventTypeEnum.OTHER_ENUM);
        assertEquals(4, errors.size());
        assertEquals(NodeValidationErrEnum.NOT_UNIQUE_ENUM, ((ValidationError) errors.get(0)).getType());
        assertEquals(NodeValidationErrEnum.REQUIRED_ENUM, ((ValidationError) errors.get(1)).getType());
        assertEquals(s + "SKU", ((ValidationError) errors.get(1)).getEntryNode().getPath());
        assertEquals(NodeValidationErrEnum.REQUIRED_ENUM, ((ValidationError) errors.get(2)).getType());
        assertEquals(NodeValidationErrEnum.INVALID_VALUE_ENUM, ((ValidationError) errors.get(3)).getType());
        assertEquals(1, ctg.getItemSet(false).getSize());
        try {
            bad.setAttributeValueUsingPath(s + "Size", "x");
            fail("an integer attribute took x");
        } catch (AustinException e) {
            assertEquals("Invalid Number: [x]", e.getMessage());
        }
    }

    @Test
    public void longTextsAreSplitIntoRowsAndJoinedWhenRead() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = makeCatalog(ctx, "Slippers");
        StringBuilder b = new StringBuilder();
        // 9000 characters cycling a to z, long enough that the test name expects storage to split
        // them across rows.
        for (int i = 0; i < 9000; i++) {
            b.append((char) ('a' + i % 26));
        }
        addItem(ctg, "L-1", "/" + spec(ctg) + "/Color#0", b.toString());
        // The path has no leading slash and no index, yet it reads the single stored Color value.
        assertEquals(b.toString(), new AustinContext().getCatalogMgr().getCatalogByName("Slippers")
                .getItemByPrimaryKey("L-1").getAttributeValueUsingPath(spec(ctg) + "/Color").toString());
    }

    @Test
    public void catalogsKeepTheirAttributesAndNamesAreUnique() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog lkp = ctx.getCatalogMgr().newCatalog();
        lkp.setName("Sizes");
        lkp.setCatalogType(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
        lkp.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db);
        lkp.toDB(0);
        // Other lookup tables may already be in the shared test database, so only those named
        // Sizes are kept.
        List found = new ArrayList();
        ICatalog[] all = ctx.getCatalogMgr().getLookupTables();
        for (int i = 0; i < all.length; i++) {
            if (all[i].getName().equals("Sizes")) {
                found.add(all[i]);
            }
        }
        ICatalog[] lkps = (ICatalog[]) found.toArray(new ICatalog[0]);
        assertEquals(1, lkps.length);
        assertTrue(lkps[0].isLkp());
        // Catalog attribute values come back as lists; the key type is the first element.
        assertEquals(CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db,
                ((ArrayList) lkps[0].getAttributes().get(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db)).get(0));

        ICatalog other = ctx.getCatalogMgr().newCatalog();
        other.setName("Sizes");
        try {
            // A second catalog with a name already in use is refused on save, with the message
            // checked below.
            other.toDB(0);
            fail("a second catalog named Sizes was saved");
        } catch (AustinException e) {
            assertEquals("A catalog named [Sizes] already exists", e.getMessage());
        }
        lkps[0].deleteAttribute(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db);
        // Saving the existing catalog stores the removal, so a fresh read by name finds no key
        // type.
        lkps[0].toDB(2);
        assertNull(ctx.getCatalogMgr().getCatalogByName("Sizes").getAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db));
        // Deleting the catalog makes a lookup by its id return null.
        lkps[0].toDB(1);
        assertNull(ctx.getCatalogMgr().getCatalogById(lkps[0].getId()));
    }
}
