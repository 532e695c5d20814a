/*
 * Builds two lookup tables under a company context, stores a script in the document store, and
 * runs it by path through Script.main. The script reads values, adds rows in three ways, lists the
 * keys, and matches and replaces words using a table; the single assertion checks each printed
 * line in order.
 */
package austin.interpreter.engine;

import austin.context.AustinContext;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.util.MainRun;

import alsanor.common.LookupTableTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The lookup-table script functions, in a stored script run as Script.main runs it. */
public class LookupScriptTest {

    @Test
    public void scriptsLookUpAndFillTables() throws Exception {
        // A context for the company whose code is then given to Script.main, so the stored script
        // and tables are found there.
        AustinContext ctx = LookupTableTest.companyContext(8802, "lkp8802");
        // After the name and type come groups of three: a key, then the value read by default,
        // then the one at index 1.
        LookupTableTest.makeTable(ctx, "Words", CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db, "St", "Street", "s", "Rd", "Road", "r");
        // A number-range table: the key "0:9" covers 4.5, so that lookup gives "small".
        LookupTableTest.makeTable(ctx, "Sizes", CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db, "0:9", "small", "s");
        // Lookups on keys that do not exist return null ("Av" before it is added). The bare names
        // Words and Sizes reach the tables too, as the expected output shows.
        ctx.getDocStoreMgr().create("/scripts/words", true).setContent(
                "var t = GetLkpByName(\"Words\");\n"
                + "Writeln(out, LkpLookup(t, \"St\") + \" \" + LkpLookup(\"Words\", \"St\", 1) + \" \" + LkpLookup(t, \"Rd\", \"Other\")"
                + " + \" \" + LkpLookup(Sizes, \"4.5\") + \" \" + LkpLookup(t, \"Av\"));\n"
                + "LkpPut(Words, \"Av\", \"Avenue\");\n"
                + "LkpAddRowByOrder(t, \"Ln\", ParseCSV(\"Lane,l\"));\n"
                + "LkpAddRow(t, \"Sq\", ParseCSV(\"Square,q\"));\n"
                + "Writeln(out, LkpLookup(t, \"Av\") + \" \" + LkpLookup(t, \"Ln\", 1) + \" \" + LkpLookup(t, \"Sq\", 1));\n"
                + "Writeln(out, GetLkpKeys(t));\n"
                + "Writeln(out, ContainsUsingLookupTable(\"12 Rd\", t) + \" \" + ContainsUsingLookupTable(\"12 Rdx\", t)"
                + " + \" \" + (GetLkpByName(\"Nosuch\") == null));\n"
                + "Writeln(out, ReplaceUsingLookupTable(\"St Mary Ln\", t) + \" / \" + ReplaceUsingLookupTable(\"1 St St Ln\", t));\n"
                + "Writeln(out, LkpAddRowByOrder(t, \"10:30\", ParseCSV(\"Half past,h\")) + \" \" + LkpLookup(t, \"10:30\"));\n");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=/scripts/words", "-company_code=lkp8802"}));
        assertEquals(0, run.status);
        // The listed key order puts the added Sq between St and Rd, and Ln and Av after Rd. Only
        // whole words are matched: "Rdx" does not contain Rd, and "St Mary Ln" becomes "Street
        // Mary Lane".
        assertEquals("Street s r small null\nAvenue l q\n{0=St, 1=Sq, 2=Rd, 3=Ln, 4=Av}\ntrue false true\nStreet Mary Lane / 1 Street Street Lane\ntrue Half past\n",
                run.out);
    }
}
