/*
 * Checks the script language and its runner: loops, recursion, operators and conversions, the
 * scope of variables, UseTransaction, calling one function by name, syntax and run-time error
 * messages with line numbers, JSP-like templates, and Script.main running a file or a stored
 * script. Each run parses with Script.getScript and runs with a context and a variable map;
 * failure returns the message of an expected AustinException.
 */
package austin.interpreter.engine;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.util.MainRun;

import org.junit.Test;
import selnovel.interfaces.IDoc;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ScriptTest {

    private final AustinContext ctx = new AustinContext();

    private Object run(String text, HashMap vars) throws AustinException {
        return Script.getScript(ctx, new StringReader(text), false).run(ctx, vars);
    }

    /**
     * Returns the message of the AustinException the script throws; a script that runs cleanly
     * fails the test.
     */
    private String failure(String text) {
        try {
            run(text, new HashMap());
        } catch (AustinException e) {
            return e.getMessage();
        }
        fail("no error: " + text);
        return null;
    }

    @Test
    public void controlFlowFunctionsAndOperators() throws Exception {
        HashMap vars = new HashMap();
        vars.put("limit", Integer.valueOf(6));
        // With limit 6 the loop skips i == 3 and breaks at i == 7, so sum = 1+2+4+5+6 = 18. The
        // text parts are -3 (3.9 truncated), 0.25, 3 (integer division), and true because "a" <
        // "b".
        Object result = run("function fact(n) { if (n <= 1) { return 1; } return n * fact(n - 1); }\n"
                + "var i = 0; var sum = 0;\n"
                + "while (true) { i++; if (i == 3) { continue; } else if (i > limit) { break; } var inLoop = i; sum = sum + i; }\n"
                + "if (sum != 18) { return \"sum \" + sum; }\n"
                + "var text = ToString(-ToInteger(\"3.9\")) + \"/\" + ToDouble(\"1\") / 4 + \"/\" + 7 / 2 + \"/\" + (!(1 < 2) || \"a\" < \"b\");\n"
                + "UseTransaction(fact(3));\n"
                + "return text + \"/\" + fact(5);\n", vars);
        assertEquals("-3/0.25/3/true/120", result);
        // Variables made outside blocks stay in the caller's map; those of blocks and calls do not.
        assertEquals(Integer.valueOf(18), vars.get("sum"));
        // run adds ctx. inLoop, made inside a block, is not kept, and neither is fact's n.
        assertEquals(new HashSet(Arrays.asList(new String[]{"limit", "ctx", "i", "sum", "text"})), vars.keySet());

        // A failure inside UseTransaction rolls the transaction back before it reaches the script.
        assertTrue(failure("function bad() { return Substring(null, 0); }\nUseTransaction(bad());").indexOf("Line 1") > 0);
        assertFalse(ctx.getDBContext().inTransaction());

        // A script with only a function definition can be parsed once and its function called from
        // Java.
        Script script = Script.getScript(ctx, new StringReader("function twice(x) { return x + x; }"), false);
        assertEquals("abab", script.runFunction(ctx, "twice", new Object[]{"ab"}, new HashMap()));
        try {
            // The function is looked up by name and argument count, so a wrong count gives the
            // error below.
            script.runFunction(ctx, "twice", new Object[0], new HashMap());
            fail();
        } catch (AustinException e) {
            assertEquals("The script has no function twice with 0 arguments", e.getMessage());
        }
    }

    @Test
    public void errorsNameTheLine() throws Exception {
        // Syntax errors give the line where parsing stopped and what was expected or found.
        assertEquals("Syntax error at line 2: unexpected ';'", failure("var x = 1;\nvar y = (x + ;"));
        assertEquals("Syntax error at line 1: ';' expected but found the end of the script", failure("x = 1"));
        assertEquals("Syntax error at line 3: the text in quotes is not closed", failure("\n\nWriteln(out, \"a);"));
        assertEquals("Syntax error at line 1: break outside a loop", failure("if (true) { break; }"));
        assertEquals("Line 3: there is no function Foo", failure("var x = 1;\n\nFoo(x);"));
        assertEquals("Syntax error at line 2: f takes 1 arguments", failure("function f(a) { }\nf(1, 2);"));
        assertTrue(failure("Substring(\"a\");").startsWith("Syntax error at line 1: wrong arguments for Substring"));
        // A fault while running names the line of the function that met it.
        assertTrue(failure("var s = null;\nvar t = Substring(s, 1);").startsWith("Line 2: java.lang.NullPointerException"));
    }

    /** A built-in's failure names its own line once, also inside a function called from another line. */
    @Test
    public void mainNamesTheLineWhereABuiltInFailed() throws Exception {
        File script = CatalogScriptsTest.file("function num(s) {\n  return ToInteger(s);\n}\nvar a = num(\"1\");\nvar b = num(\"abc\");\n");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + script.getPath()}));
        // An uncaught script error makes Script.main exit with status 1 and print the script's
        // path before the line.
        assertEquals(1, run.status);
        assertTrue(run.err, run.err.contains(script.getPath() + ": Line 2: java.lang.NumberFormatException: For input string: \"abc\"\n"));
    }

    @Test
    public void jspLikeScriptWritesItsTextAndValues() throws Exception {
        StringWriter out = new StringWriter();
        HashMap vars = new HashMap();
        vars.put("out", out);
        // JSP-like mode writes the text between tags and the values of <%= %>: 2 * 1.5 prints as
        // 3, then 1 * 1.5 as 1.5.
        Script.getScript(ctx, new StringReader("<% var n = 2; %>Items:\n<% while (n > 0) { %>- <%= n * 1.5 %>\n<% n--; } %>end"), true)
                .run(ctx, vars);
        assertEquals("Items:\n- 3\n- 1.5\nend", out.toString());
    }

    @Test
    public void mainRunsAScriptOnAnInputFile() throws Exception {
        // ParseCSV(line, i) reads field i of the current input line; LogError's first argument is
        // the key shown before "(row 2)".
        File script = CatalogScriptsTest.file("var p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) { if (ParseCSV(line, 1) == \"\") { LogError(ParseCSV(line, 0), \"no name\"); }"
                + " else { Writeln(out, ParseCSV(line, 1)); } row = SplitLine(p); }");
        File in = CatalogScriptsTest.file("1,Bolt\n2,\n");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + script.getPath(), "-in=" + in.getPath()}));
        assertEquals(0, run.status);
        assertEquals("Bolt\n", run.out);
        // Each logged line is listed under "Rejected lines", then the counts.
        assertEquals("2 (row 2): no name\nRejected lines:\n2,\n2 lines processed, 1 errors, 0 warnings\n", run.err);
    }

    @Test
    public void mainRunsAStoredScriptWithParametersAndSavesNamedOutput() throws Exception {
        // A unique folder, so stored documents from earlier runs do not collide.
        String sFolder = "/test/" + System.nanoTime() + "/";
        AustinContext admin = AustinContext.getInitializedContext("trigo", "Admin");
        IDoc script = admin.getDocStoreMgr().create(sFolder + "script", true);
        // WriterSetName makes the out writer save to a stored document instead of stdout, so
        // run.out is empty and err reports "Saved". WriterSetAttribute sets an attribute on that
        // document.
        script.setContent("<%= greeting %> <%= NextLine(in) %><% WriterSetName(out, folder + \"out.txt\"); WriterSetAttribute(out, \"kind\", \"report\"); %>");
        script.setAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString(admin), "true");
        // Each name=value line of the -params document becomes a script variable, here greeting
        // and folder.
        admin.getDocStoreMgr().create(sFolder + "params", true).setContent("greeting=Hello\nfolder=" + sFolder + "\n");
        admin.getDocStoreMgr().create(sFolder + "in.txt", true).setContent("World\n");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + sFolder + "script", "-params=" + sFolder + "params",
                "-in=" + sFolder + "in.txt"}));
        assertEquals(0, run.status);
        assertEquals("", run.out);
        assertEquals("Saved " + sFolder + "out.txt\n0 lines processed, 0 errors, 0 warnings\n", run.err);
        IDoc saved = admin.getDocStoreMgr().get(sFolder + "out.txt");
        assertEquals("Hello World", saved.getContent());
        assertEquals("report", saved.getAttribute("kind"));
    }
}
