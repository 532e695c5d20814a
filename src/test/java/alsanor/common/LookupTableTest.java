/*
 * Tests lookup tables and their manager: making, finding, listing and deleting tables, rollback to
 * a version, row changes, key matching for the three key types, cache updates, loading through a
 * stored script, and two main programs. The public helpers makeTable and companyContext are also
 * used by LookupTablePagesTest. makeTable builds a spec and rows, and companyContext upserts a
 * company and its user. The last test runs MainOnANewDatabase in a child JVM over its own
 * in-memory H2 database.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.CtgVersionEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.error.AustinException;
import austin.interpreter.util.ScriptStats;
import austin.util.MainRun;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import alsanor.interfaces.IItem;
import alsanor.interfaces.ILkpMgr;
import alsanor.interfaces.ILookupTable;
import alsanor.interfaces.ILookupTable.Key;

import cyvalor.common.Spec;
import cyvalor.interfaces.INode;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class LookupTableTest {

    /**
     * Database codes of the three key types. Range keys are written "low:high".
     */
    private static final String SINGLE = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;
    private static final String STRINGS = CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db;
    private static final String NUMBERS = CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db;

    /**
     * A new lookup table of the context's company, with the key type; its spec has the key
     * (primary key), Value (required) and Other. The rows are key, value, other triples.
     */
    public static ILookupTable makeTable(AustinContext ctx, String name, String keyType, String... rows) throws AustinException {
        // The spec is named after the table, which gives paths such as /RowsSpec/Other.
        Spec spec = new Spec(ctx, name + "Spec");
        INode root = spec.getRootNode();
        // Key is the primary key. Value's minimum occurrence of 1 makes it required, so a row with
        // an empty Value is rejected.
        spec.setAttributeValue(spec.newNode(root, "Key", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
        spec.setAttributeValue(spec.newNode(root, "Value", BasicTypeEnum.STRING_ENUM), SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db, "1");
        spec.newNode(root, "Other", BasicTypeEnum.STRING_ENUM);
        spec.toDB();
        ILookupTable table = ctx.getLkpMgr().newLookupTable(name, spec, keyType);
        // Rows are taken as key, value, other triples. Every addRow must return an empty error
        // list, or the helper's assertion fails.
        for (int i = 0; i < rows.length; i += 3) {
            assertEquals(0, table.addRow(Key.parseKey(rows[i]), new String[] {rows[i + 1], rows[i + 2]}, true).size());
        }
        return table;
    }

    /** A context of the company with that id and code, made when missing, with its user Admin. */
    public static AustinContext companyContext(int id, String code) throws AustinException {
        AustinContext root = new AustinContext();
        // MERGE ... KEY is H2's upsert, so calling this again with the same id does not fail. The
        // code also serves as the company's name.
        root.getDBContext().executeUpdate("MERGE INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) KEY (cmp_id) VALUES (" + id
                + ", '" + code + "', '" + code + "')");
        // The user id equals the company id.
        root.getDBContext().executeUpdate("MERGE INTO tsec_scu_user (scu_id, scu_company_id, scu_username) KEY (scu_id) VALUES ("
                + id + ", " + id + ", 'Admin')");
        return AustinContext.getInitializedContext(code, "Admin");
    }

    @Test
    public void theManagerMakesFindsListsAndDeletesTables() throws Exception {
        AustinContext ctx = new AustinContext();
        ILkpMgr mgr = ctx.getLkpMgr();
        // The manager is the same instance on each call.
        assertSame(mgr, ctx.getLkpMgr());
        assertFalse(mgr.exists("Units"));
        ILookupTable units = makeTable(ctx, "Units", SINGLE, "kg", "kilogram", "mass");
        assertTrue(mgr.exists("Units"));
        assertSame(units, mgr.getByName("Units", 999999999));
        assertSame(units, mgr.getById(units.getId(), 999999999));
        try {
            // The name clash is reported with the word catalog, since "Units" is already taken by
            // the table just made.
            mgr.newLookupTable("Units", null, SINGLE);
            fail();
        } catch (AustinException e) {
            assertEquals("A catalog named [Units] already exists", e.getMessage());
        }
        // A new context reads the table back from storage.
        ILookupTable read = new AustinContext().getLkpMgr().getById(units.getId());
        assertEquals("Units", read.getName());
        assertEquals(SINGLE, read.getLkpType());
        assertArrayEquals(new String[] {"kilogram", "mass"}, read.lookup("kg"));
        boolean listed = false;
        // The loop only needs one current table to match both the id and the type.
        ILookupTable[] all = mgr.getAllCurrent();
        for (int i = 0; i < all.length; i++) {
            listed |= all[i].getId() == units.getId() && SINGLE.equals(all[i].getLkpType());
        }
        assertTrue(listed);
        CatalogMgrTest.makeCatalog(ctx, "NotALookup");
        // A plain catalog is not returned as a lookup table.
        assertNull(mgr.getByName("NotALookup"));
        mgr.delById(units.getId());
        assertFalse(mgr.exists("Units"));
        assertNull(mgr.getById(units.getId()));
        assertNull(new AustinContext().getLkpMgr().getByName("Units"));
    }

    @Test
    public void aTableIsRolledBackToAVersion() throws Exception {
        AustinContext ctx = new AustinContext();
        ILookupTable t = makeTable(ctx, "Rolled", SINGLE, "a", "A", "");
        // The version is taken before insertNewVersion, so the rows added afterwards belong to the
        // new version and not to this one.
        int version = ctx.getCatalogMgr().getCurrentVersion();
        ctx.getCatalogMgr().insertNewVersion(t, CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM.db, "Changes");
        t.addRow(new Key("a"), new String[] {"A2", ""}, true);
        t.addRow(new Key("b"), new String[] {"B", ""}, true);
        // Without a version the current rows show. With the saved version only the original a
        // remains.
        assertEquals("[b, a]", Arrays.asList(ctx.getLkpMgr().getByName("Rolled").getKeys()).toString());
        assertEquals("[a]", Arrays.asList(ctx.getLkpMgr().getByName("Rolled", version).getKeys()).toString());
        // After the rollback, a has its old value A again and b is gone.
        ctx.getLkpMgr().rollback("Rolled", version);
        ILookupTable now = ctx.getLkpMgr().getByName("Rolled");
        assertEquals("[a]", Arrays.asList(now.getKeys()).toString());
        assertEquals("A", now.lookup("a")[0]);
    }

    @Test
    public void rowsAreAddedFoundAndDeleted() throws Exception {
        AustinContext ctx = new AustinContext();
        ILookupTable t = makeTable(ctx, "Rows", SINGLE, "a", "A", "1");
        assertArrayEquals(new String[] {"Value", "Other"}, t.getColumnNames());
        assertEquals(2, t.getColumnCount());
        // addRowByOrder fills one column at a time by index, first Value (0) and then Other (1)
        // for the same key.
        assertEquals(0, t.addRowByOrder(new Key("b"), "B", 0, true).size());
        assertEquals(0, t.addRowByOrder(new Key("b"), "2", 1, true).size());
        assertEquals(0, t.addRow(new Key("a"), new String[] {"A2", "1"}, true).size());
        int other = ((LookupTable) t).getCatalog().getSpec().getNodeIdFromPath("/RowsSpec/Other");
        assertEquals(0, t.addRowByOrder(new Key("c"), "C", 0, true).size());
        // Here the column is chosen by its spec node id rather than by its index.
        assertEquals(0, t.addRow(new Key("c"), "3", other, true).size());
        // An empty Value breaks the required rule, so the call returns one error and d is not
        // added.
        assertEquals(1, t.addRow(new Key("d"), new String[] {"", "4"}, true).size());
        assertNull(t.lookup("d"));
        assertEquals("[c, b, a]", Arrays.asList(t.getKeys()).toString());
        IItem b = t.lookupItem("b");
        assertEquals("b", b.getPrimaryKey());
        HashMap values = new HashMap();
        values.put("1", "1");
        // Only row a has Other "1" and Value "A2", and both lookups return it alone under 0.
        assertEquals("{0=a}", t.getKeysUsingValues(values).toString());
        values.put("/RowsSpec/Value", "A2");
        assertEquals("{0=a}", t.getKeysUsingValues(values).toString());
        t.deleteRow("b");
        assertNull(t.lookup("b"));
        ILookupTable read = new AustinContext().getLkpMgr().getByName("Rows");
        assertEquals("[c, a]", Arrays.asList(read.getKeys()).toString());
        assertArrayEquals(new String[] {"A2", "1"}, read.lookup("a"));
        assertArrayEquals(new String[] {"C", "3"}, read.lookup("c"));
    }

    @Test
    public void keysMatchByTheTableType() throws Exception {
        AustinContext ctx = new AustinContext();
        ILookupTable single = makeTable(ctx, "MatchSingle", SINGLE, "b", "B", "", "bb", "BB", "");
        // Single keys match exactly: b and bb are separate, and neither a nor ba matches.
        assertEquals("B", single.lookup("b")[0]);
        assertEquals("BB", single.lookup("bb")[0]);
        assertNull(single.lookup("a"));
        assertNull(single.lookup("ba"));
        assertNull(single.lookup("c"));
        ILookupTable strings = makeTable(ctx, "MatchStrings", STRINGS, "b:c", "b-c", "", "m:p", "m-p", "");
        // String ranges include both ends and compare as text, so "bzz" falls in b:c but "ca" lies
        // above c.
        assertEquals("b-c", strings.lookup("b")[0]);
        assertEquals("b-c", strings.lookup("bzz")[0]);
        assertEquals("b-c", strings.lookup("c")[0]);
        assertNull(strings.lookup("a"));
        assertNull(strings.lookup("ca"));
        assertEquals("m-p", strings.lookup("o")[0]);
        assertNull(strings.lookup("q"));
        ILookupTable numbers = makeTable(ctx, "MatchNumbers", NUMBERS, "3:5.5", "3-5.5", "", "10:20", "10-20", "");
        // Number ranges compare as numbers and include both ends: 3.0 and 5.5 match, 2.9 and 5.56
        // do not.
        assertEquals("3-5.5", numbers.lookup("3.0")[0]);
        assertEquals("3-5.5", numbers.lookup("5.5")[0]);
        assertNull(numbers.lookup("2.9"));
        assertNull(numbers.lookup("5.56"));
        assertEquals("10-20", numbers.lookup("12")[0]);
        assertNull(numbers.lookup("100"));
    }

    @Test
    public void theCacheFollowsDeletesAndUpdatesOfRangeRows() throws Exception {
        AustinContext ctx = new AustinContext();
        ILookupTable t = makeTable(ctx, "CacheRanges", NUMBERS, "1:2", "one", "", "5:9", "five", "");
        // lookupItem("6") returns the row of the range 5:9.
        IItem item = t.lookupItem("6");
        // With 1 the row leaves the cache, so the keys and lookups no longer show it. After 0 and
        // then 2 it is back.
        t.updateCache(item, 1);
        assertEquals("[1:2]", Arrays.asList(t.getKeys()).toString());
        assertNull(t.lookup("6"));
        t.updateCache(item, 0);
        t.updateCache(item, 2);
        assertEquals("[5:9, 1:2]", Arrays.asList(t.getKeys()).toString());
        assertEquals("five", t.lookup("6")[0]);
    }

    @Test
    public void updateRunsAStoredScriptOverAStoredDocument() throws Exception {
        AustinContext ctx = new AustinContext();
        // The table starts with no rows.
        ILookupTable t = makeTable(ctx, "Loaded", STRINGS);
        // For each CSV row, the script splits the key at ":" into the range ends and adds the row
        // by order. It counts the rows that pass and those that fail, then writes the prefix and
        // the count of those that pass.
        ctx.getDocStoreMgr().create("/scripts/lkp load", true).setContent(
                "var validEntries = 0;\n"
                + "var invalidEntries = 0;\n"
                + "var p = NewCSVParser(in);\n"
                + "var row = SplitLine(p);\n"
                + "while (row != null) {\n"
                + "    var key = ParseCSV(line, 0);\n"
                + "    if (LkpAddRowByOrder(lkpTable, ParseDelim(key, \":\", 0), ParseDelim(key, \":\", 1), row)) {\n"
                + "        validEntries++;\n"
                + "    } else {\n"
                + "        invalidEntries++;\n"
                + "    }\n"
                + "    row = SplitLine(p);\n"
                + "}\n"
                + "Writeln(out, prefix + validEntries);\n");
        // The second row has an empty Value and fails the required rule, which gives 2 rows loaded
        // and 1 error out of 3.
        ctx.getDocStoreMgr().create("/lkp/ranges.csv", true).setContent("a:f,low,1\ng:m,,2\nn:z,high,3\n");
        // The params document defines prefix as "loaded ", so the output reads "loaded 2".
        ctx.getDocStoreMgr().create("/params/lkp load", true).setContent("prefix=loaded \n");
        ScriptStats[] stats = new ScriptStats[1];
        // MainRun captures out and err while the lambda runs.
        MainRun run = new MainRun(() -> stats[0] = t.update("/scripts/lkp load", "/lkp/ranges.csv", "/params/lkp load"));
        assertEquals(3, stats[0].getItemsProcessedCnt());
        assertEquals(1, stats[0].getErrorCnt());
        assertEquals("loaded 2", run.out.trim());
        assertEquals("[n:z, a:f]", Arrays.asList(t.getKeys()).toString());
        assertEquals("low", t.lookup("c")[0]);
        assertNull(t.lookup("h"));
        // A new context sees the loaded rows, so the load reached storage.
        assertEquals("high", new AustinContext().getLkpMgr().getByName("Loaded").lookup("q")[0]);
    }

    @Test
    public void testLookupTablePrintsTheThreeTablesAndTheirLookups() throws Exception {
        // Company 8801 has user Admin, and main runs as that company.
        AustinContext ctx = companyContext(8801, "lkp8801");
        makeTable(ctx, "SingleKey", SINGLE, "KEY_7", "seven", "", "KEY_8", "eight", "");
        makeTable(ctx, "StringRange", STRINGS, "KEY_50:KEY_99", "high", "");
        makeTable(ctx, "NumberRange", NUMBERS, "5:9.99", "big", "");
        MainRun run = new MainRun(() -> TestLookupTable.main(new String[] {"-company_code=lkp8801"}));
        String[] lines = run.out.split("\n");
        assertEquals("Running as user of [lkp8801]", lines[0]);
        assertTrue(lines[1], lines[1].startsWith("ctx.getLkpMgr().getByName(\"SingleKey\", 999999999) is [[[Name=SingleKey][Type="
                + SINGLE + "][Values={KEY_8="));
        assertEquals("lkp.lookup(\"KEY_8\")[0] is [eight]", lines[2]);
        assertEquals("lkp.lookup(\"KEY_80\")[0] is [high]", lines[6]);
        assertEquals("lkp.lookup(\"\" + 5.3)[0] is [big]", lines[8]);
        assertEquals("", run.err);
        run = new MainRun(() -> TestLookupTable.main(new String[] {"-company_code=nosuch"}));
        // An unknown company code is reported on err.
        assertEquals("--- Unknown company code <nosuch>\n", run.err);
    }

    /** Makes a lookup table with id 2 in company democompany of a new database, then runs LookupTable.main. */
    public static class MainOnANewDatabase {
        /**
         * Runs in the child JVM of the test below, against the database named by db_url.
         */
        public static void main(String[] args) throws Exception {
            AustinContext trigo = new AustinContext();
            CatalogMgrTest.makeCatalog(trigo, "First");
            makeTable(companyContext(2, "democompany"), "Colors", SINGLE, "red", "ff0000", "", "blue", "0000ff", "");
            LookupTable.main(args);
        }
    }

    @Test
    public void lookupTableMainChecksKeysAndLooksUpTable2() throws Exception {
        // The surefire class path is used when it is set, otherwise java.class.path.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        // The child JVM gets its own in-memory H2 database in Oracle mode, built from the schema
        // script and kept open until the JVM exits. Its stderr is merged into the output that is
        // read.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", cp,
                "-Ddb_url=jdbc:h2:mem:lkpmain;MODE=Oracle;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:db/schema.sql'",
                MainOnANewDatabase.class.getName()).redirectErrorStream(true).start();
        // All output is read before waitFor so that the child cannot block on a full pipe.
        String printed = new String(p.getInputStream().readAllBytes());
        assertEquals(0, p.waitFor());
        StringBuffer expected = new StringBuffer();
        // The expected output is fourteen "true" lines followed by the summary of table Colors.
        for (int i = 0; i < 14; i++) {
            expected.append("true\n");
        }
        expected.append("name=Colors\nkeys.length=2\nkeys[0]=red\nLooked up item=red\nkeys.length after delete=1\n");
        // Line separators are normalized so the comparison also holds where they are not "\n".
        assertEquals(expected.toString(), printed.replace(System.lineSeparator(), "\n"));
    }
}
