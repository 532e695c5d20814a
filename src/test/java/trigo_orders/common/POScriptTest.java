/*
 * Tests the order script functions by running script text through run, which returns everything
 * the script writes to out, and comparing that text with expected strings. Both tests first call
 * data, which seeds three companies and four orders, and then set the current company, so each
 * lookup in the scripts is made as that company. The first test reads and rewrites PO-A as company
 * 1101. The second checks, as company 1103, whether an item write is kept after a failing
 * transaction and after a succeeding one.
 */
package trigo_orders.common;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.engine.Script;

import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The order script functions, run in scripts on orders of companies 1101 and 1103 through marketplace 1102. */
public class POScriptTest {

    /**
     * Puts the writer into the script variables under the OUT_ENUM key, so a script calling
     * Writeln(out, ...) fills the string this method returns.
     */
    public static String run(AustinContext ctx, String text) throws Exception {
        StringWriter out = new StringWriter();
        HashMap vars = new HashMap();
        vars.put(ScriptContextEnum.OUT_ENUM.db, out);
        Script.getScript(ctx, new StringReader(text), false).run(ctx, vars);
        return out.toString();
    }

    private static synchronized AustinContext data() throws Exception {
        AustinContext ctx = new AustinContext();
        // Seeds the rows only when company 1101 is missing, so a second call from the other test
        // reuses them instead of inserting duplicates. Being synchronized, two callers cannot both
        // find the company missing and both insert.
        if (ctx.getDBContext().executeQuery("SELECT cmp_id FROM tsec_cmp_company WHERE cmp_id = 1101").length == 0) {
            // Each attribute, item and attachment row takes CURRVAL, so it belongs to the order
            // inserted just before it. PO-A's attachments are inserted as 2 and then 1.
            String[] sql = {
                "INSERT INTO tsec_cmp_company VALUES (1101, 'po11', 'Buyer 11'), (1102, 'mk11', 'Market 11'), (1103, 'ot11', 'Other 11')",
                "INSERT INTO tord_por_purchase_order VALUES (1101, sord_por_id.NEXTVAL, 'PO-A', 1102, 'Open')",
                "INSERT INTO tord_poa_po_attributes VALUES (sord_por_id.CURRVAL, 'buyer', 'Ann')",
                "INSERT INTO tord_pli_po_line_item VALUES (sord_por_id.CURRVAL, '1')",
                "INSERT INTO tord_pia_po_item_attributes VALUES (sord_por_id.CURRVAL, '1', 'sku', 'A-1')",
                "INSERT INTO tord_pat_po_attachment VALUES (sord_por_id.CURRVAL, '/a/2.pdf'), (sord_por_id.CURRVAL, '/a/1.pdf')",
                "INSERT INTO tord_por_purchase_order VALUES (1101, sord_por_id.NEXTVAL, 'PO-B', 1102, 'Shipped')",
                "INSERT INTO tord_poa_po_attributes VALUES (sord_por_id.CURRVAL, 'buyer', 'Ann')",
                "INSERT INTO tord_por_purchase_order VALUES (1103, sord_por_id.NEXTVAL, 'PO-C', 1102, 'Closed')",
                "INSERT INTO tord_poa_po_attributes VALUES (sord_por_id.CURRVAL, 'buyer', 'Ann')",
                "INSERT INTO tord_por_purchase_order VALUES (1103, sord_por_id.NEXTVAL, 'PO-D', 1102, 'Open')",
                "INSERT INTO tord_poa_po_attributes VALUES (sord_por_id.CURRVAL, 'buyer', 'Ann')",
                "INSERT INTO tord_pli_po_line_item VALUES (sord_por_id.CURRVAL, '1')"};
            insert(ctx, sql);
        }
        return ctx;
    }

    /** Runs the statements on one connection, as CURRVAL is the session's. */
    public static void insert(AustinContext ctx, String[] sql) throws Exception {
        ctx.getDBContext().useTransaction();
        for (int i = 0; i < sql.length; i++) {
            ctx.getDBContext().executeUpdate(sql[i]);
        }
        ctx.getDBContext().commit();
    }

    @Test
    public void ordersOfTheCompanyInScripts() throws Exception {
        AustinContext ctx = data();
        ctx.getSecurityContext().setCompanyId(1101);
        // Attachments print sorted by path, although /a/2.pdf was inserted first. GetPOsByAttrib
        // lists PO-A and PO-B but not company 1103's PO-C, yet GetPONumberAttribs reaches PO-C
        // when given that company's name, while GetPOStatusName("PO-C") gives null. Storing the
        // item with the order's attributes replaces sku=A-1 with buyer=Ann. Naming the buyer
        // instead of the marketplace finds no order.
        assertEquals("PO-A Open {buyer=Ann} {0=/a/1.pdf, 1=/a/2.pdf}\n"
                + "{0=PO-A, 1=PO-B} {buyer=Ann} null\n"
                + "1{sku=A-1} null\n"
                + "1{buyer=Ann} null\n",
                run(ctx, "var po = GetPOByNumber(\"PO-A\", \"Market 11\");\n"
                + "Writeln(out, po + \" \" + GetPOStatusName(\"PO-A\") + \" \" + GetPOAttribs(po) + \" \" + GetPOAttachments(po));\n"
                + "Writeln(out, GetPOsByAttrib(\"buyer\", \"Ann\") + \" \" + GetPONumberAttribs(\"Other 11\", \"PO-C\", \"Market 11\") + \" \" + GetPOStatusName(\"PO-C\"));\n"
                + "var item = GetPOItem(po, \"1\");\n"
                + "Writeln(out, item + \" \" + GetPOItem(po, \"2\"));\n"
                + "SetPOItemAttribs(item, GetPOAttribs(po));\n"
                + "SetPOItem(po, item);\n"
                + "Writeln(out, GetPOItem(GetPOByNumber(\"PO-A\", \"Market 11\"), \"1\") + \" \" + GetPOByNumber(\"PO-A\", \"Buyer 11\"));\n"));
    }

    @Test
    public void storingAnItemJoinsTheScriptsTransaction() throws Exception {
        AustinContext ctx = data();
        ctx.getSecurityContext().setCompanyId(1103);
        String put = "var po = GetPOByNumber(\"PO-D\", \"Market 11\");\nvar item = GetPOItem(po, \"1\");\n"
                + "SetPOItemAttribs(item, GetPOAttribs(po));\n";
        try {
            // Substring(null, 0) throws after SetPOItem has already run inside the transaction, so
            // the run must end in an exception, and fail() fails the test if it does not.
            run(ctx, put + "function f() { SetPOItem(po, item); return Substring(null, 0); }\nUseTransaction(f());");
            fail();
        } catch (Exception e) {
            // the failure after SetPOItem rolls its write back
        }
        // PO-D's item was seeded without attributes, so 1{} shows that the write from f was not
        // kept. The same write through g, which returns normally, is kept.
        assertEquals("1{}\n", run(ctx, "Writeln(out, GetPOItem(GetPOByNumber(\"PO-D\", \"Market 11\"), \"1\"));"));
        run(ctx, put + "function g() { SetPOItem(po, item); return 0; }\nUseTransaction(g());");
        assertEquals("1{buyer=Ann}\n", run(ctx, "Writeln(out, GetPOItem(GetPOByNumber(\"PO-D\", \"Market 11\"), \"1\"));"));
    }
}
