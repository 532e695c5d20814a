/*
 * Runs small script texts through the interpreter and checks what the built-in script functions
 * write, return or record. Each test puts script variables into one shared map, such as readers, a
 * progress listener, an XML root, a document and log writers, then compiles and runs the text
 * against it. The map's out entry is a StringWriter, so the tests compare the text the script
 * wrote. The interpreter also writes back into the map, for example the read count and the special
 * outputs. Script failures arrive as AustinException with a "Line n:" prefix, and two tests run
 * tool mains through MainRun and compare the captured standard output.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.CatalogScriptsTest;
import austin.interpreter.engine.Script;
import austin.interpreter.util.ScriptStats;
import austin.util.AustinNode;
import austin.util.IProgress;
import austin.util.MainRun;
import austin.util.TmpFileWriter;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableWorkbook;
import org.apache.regexp.RE;
import org.junit.Test;

import selnovel.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** One script a family of the general script functions, run as the program runs scripts. */
public class ScriptFunctionsTest {

    /**
     * JUnit makes a new instance for each test method, so the context, the variable map and out
     * start fresh in every test.
     */
    private final AustinContext ctx = new AustinContext();
    private final HashMap vars = new HashMap();
    private final StringWriter out = new StringWriter();

    /**
     * Registers out under its script-context name so that Write and Writeln calls on out in any
     * script reach this StringWriter.
     */
    public ScriptFunctionsTest() {
        vars.put(ScriptContextEnum.OUT_ENUM.db, out);
    }

    /**
     * Compiles the text and runs it against the shared vars; the result is whatever the script
     * returns, which the Excel check casts to a Workbook.
     */
    private Object run(String text) throws AustinException {
        return Script.getScript(ctx, new StringReader(text), false).run(ctx, vars);
    }

    @Test
    public void stringsAndValues() throws Exception {
        // REMatch gives the whole match at key 0 and each group after it, so "ab-12" yields
        // {0=ab-12, 1=ab, 2=12}.
        vars.put("re", new RE("([a-z]+)-([0-9]+)"));
        // Substring("hello", -1, 3) gives "hel" and Substring("hello", 2) gives "llo"; é becomes
        // two UTF-8 bytes, each written as %XX, while space and 1 lie in 32..126 and stay; the
        // merge keeps first-seen order (a, b, c) and the intersection keeps the first list's order
        // (a, c).
        run("Writeln(out, Substring(\"hello\", -1, 3) + \" \" + Substring(\"hello\", 2));\n"
                + "Writeln(out, ReformatDate(\"2024-03-05 14:30\", \"yyyy-MM-dd HH:mm\", \"dd.MM.yy HH:mm\"));\n"
                + "Writeln(out, REMatch(re, \"ab-12\"));\n"
                + "Writeln(out, IsStringSingleByte(\"Gr\u00fc\u00dfe\") + \" \" + IsStringSingleByte(\"\u65e5\u672c\"));\n"
                + "Writeln(out, ReplaceCharsNotInDecRangeWithHex(\"caf\u00e9 1\", 32, 126, \"UTF-8\", \"%\"));\n"
                + "Writeln(out, MergeValues(ParseCSV(\"a,b\"), ParseDelim(\"b;c\", \";\")));\n"
                + "Writeln(out, IntersectValues(ParseCSV(\"a,b,c\"), ParseDelim(\"c;a;d\", \";\")));\n");
        assertEquals("hel llo\n05.03.24 14:30\n{0=ab-12, 1=ab, 2=12}\ntrue false\ncaf%C3%A9 1\n{0=a, 1=b, 2=c}\n{0=a, 1=c}\n",
                out.toString());
        try {
            // The text does not match the input pattern, so the run fails and the message is
            // prefixed with the script line.
            run("ReformatDate(\"5 March\", \"yyyy-MM-dd\");");
            fail();
        } catch (AustinException e) {
            assertEquals("Line 1: Invalid data format: 5 March", e.getMessage());
        }
    }

    @Test
    public void readingInput() throws Exception {
        // The second record quotes a field that holds a comma and doubled quotes; the expected row
        // drops the outer quotes but keeps the inner ones doubled.
        String csv = "sku,name\nA1,\"Bolt, \"\"M4\"\"\"\nA2,Nut\n";
        final ArrayList percents = new ArrayList();
        vars.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(new StringReader(csv)));
        vars.put("rest", new BufferedReader(new StringReader("x|y\nABCDEFG\nlast")));
        // IN_SIZE is the total input length that the progress percentages are measured against.
        vars.put(ScriptContextEnum.IN_SIZE_ENUM.db, Long.valueOf(csv.length()));
        vars.put(ScriptContextEnum.PROGRESS_ENUM.db, new IProgress() {
            public void setPercentCompleted(int n) {
                percents.add(Integer.valueOf(n));
            }
        });
        vars.put(ScriptContextEnum.XML_ROOT_ENUM.db,
                AustinNode.parse(new StringReader("<feed><item id=\"7\"><name>Bolt</name></item></feed>")));
        // The one rest reader is consumed in order: the delimiter parser takes "x|y", the
        // fixed-width parser cuts "ABCDEFG" into AB, CDE and FG (the last width runs past the
        // end), and the two NextLine calls get "last" and then null. ParseFixedWidth("ABCDEF", 1,
        // 3) gives "BC", and a path that is not in the XML gives an empty string.
        run("var p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) { Writeln(out, fileRowNumber + \" \" + row); row = SplitLine(p); }\n"
                + "Writeln(out, SplitLine(NewDelimParser(rest, \"|\")) + \" \" + SplitLine(NewFixedWidthParser(rest, 2, 3, 9)));\n"
                + "Writeln(out, NextLine(rest) + \" \" + NextLine(rest) + \" \" + fileRowNumber);\n"
                + "Writeln(out, ParseCSV(\"a,\\\"b,c\\\"\", 1) + ParseDelim(\"a::b\", \"::\", 1) + ParseFixedWidth(\"ABCDEF\", 1, 3));\n"
                + "Writeln(out, ParseXMLNode(\"item/name\") + ParseXMLNode(\"item/@id\") + \"[\" + ParseXMLNode(\"item/price\") + \"]\");\n");
        assertEquals("1 {0=sku, 1=name}\n2 {0=A1, 1=Bolt, \"\"M4\"\"}\n3 {0=A2, 1=Nut}\n"
                + "{0=x, 1=y} {0=AB, 1=CDE, 2=FG}\nlast null 8\nb,cbBC\nBolt7[]\n", out.toString());
        // A one-sheet jxl workbook written to a temporary file, so that NewExcelBook has a real
        // file to open.
        File xls = File.createTempFile("book", ".xls");
        WritableWorkbook wb = Workbook.createWorkbook(xls);
        wb.createSheet("Items", 0).addCell(new Label(0, 0, "A1"));
        wb.write();
        wb.close();
        vars.put("xls", xls.getPath());
        assertEquals("Items", ((Workbook) run("return NewExcelBook(xls);")).getSheet(0).getName());
        try {
            // A path with no readable workbook fails with the Excel message.
            run("NewExcelBook(\"/no/such.xls\");");
            fail();
        } catch (AustinException e) {
            assertEquals("Line 1: The file is not an Excel workbook that can be read", e.getMessage());
        }
        xls.delete();
        // Each record counts its characters and one line end; the last reaches 100 percent.
        assertEquals(Long.valueOf(csv.length() + 4 + 8 + 4), vars.get(ScriptContextEnum.IN_READ_ENUM.db));
        assertEquals(Integer.valueOf(100), percents.get(percents.size() - 1));
    }

    /** A CSV parser's record is one line, split as ParseCSV splits it; REMatch compiles a pattern text. */
    @Test
    public void mainSplitsCsvRecordsAsParseCsvAndMatchesAPattern() throws Exception {
        // Runs through Script.main with files instead of a map; REMatch gets the pattern as plain
        // text here. The "24\" monitor" field keeps its lone quote, and ParseCSV on the raw line
        // gives the same field as the parser.
        File script = CatalogScriptsTest.file("Writeln(out, REMatch(\"(a+)(b)\", \"aab\"));\n"
                + "var p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) { Writeln(out, row + \" \" + ParseCSV(line, 1)); row = SplitLine(p); }");
        File in = CatalogScriptsTest.file("a,\"b\"\"c\"\nA,24\" monitor\nB,plain\n");
        MainRun run = new MainRun(() -> Script.main(new String[] {"-script=" + script.getPath(), "-in=" + in.getPath()}));
        assertEquals(0, run.status);
        assertEquals("{0=aab, 1=aa, 2=b}\n{0=a, 1=b\"\"c} b\"\"c\n{0=A, 1=24\" monitor} 24\" monitor\n{0=B, 1=plain} plain\n", run.out);
    }

    @Test
    public void parseCsvMainPrintsTheFieldAndAllFields() throws Exception {
        // The operation's main echoes each argument in braces under INPUT, then prints the chosen
        // field and the whole field map under OUTPUT.
        MainRun run = new MainRun(() -> ParseCSVOperation.main(new String[] {"-string=a,\"b,c\",d", "-field=1"}));
        assertEquals(0, run.status);
        assertEquals("\nINPUT\n{a,\"b,c\",d}\n{1}\n\nOUTPUT\n{b,c}\n{{0=a, 1=b,c, 2=d}}\n", run.out);
    }

    @Test
    public void parseDelimMainPrintsTheFieldAndAllFields() throws Exception {
        // The empty field between ";;" is kept at index 2, so field 3 is "c".
        MainRun run = new MainRun(() -> ParseDelimOperation.main(new String[] {"-string=a;b;;c", "-delimiter=;", "-field=3"}));
        assertEquals(0, run.status);
        assertEquals("\nINPUT\n{a;b;;c}\n{;}\n{3}\n\nOUTPUT\n{c}\n{{0=a, 1=b, 2=, 3=c}}\n", run.out);
    }

    @Test
    public void writingOutput() throws Exception {
        // report is ISO-8859-1, so é takes one byte in its file; part is UTF-16.
        TmpFileWriter report = new TmpFileWriter("ISO-8859-1");
        TmpFileWriter part = new TmpFileWriter("UTF-16");
        // Only report has an attribute map in OUTS, and WriterSetName and WriterSetAttribute
        // record into that map.
        HashMap outs = new HashMap();
        outs.put(report, new HashMap());
        vars.put("report", report);
        vars.put("part", part);
        vars.put(ScriptContextEnum.OUTS_ENUM.db, outs);
        // A folder unique to this run keeps the document-store paths apart from any other run.
        String sFolder = "/test/" + System.nanoTime() + "/";
        IDoc doc = ctx.getDocStoreMgr().create(sFolder + "in.pdf", true);
        doc.setContent("%PDF");
        vars.put(ScriptContextEnum.DOC_ENUM.db, doc);
        vars.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, sFolder);
        vars.put("path", sFolder + "in.pdf");
        // WriteDoc and WriteFile copy the document's content into out; each WriteBinaryFile
        // creates a document in the original-document folder and adds one special output, two in
        // all.
        run("WriteDoc(out, doc); WriteFile(out, path); WriteBinaryFile(\"copy.pdf\", path); WriteBinaryFile(\"copy2.pdf\", path);\n");
        assertEquals("%PDF%PDF", out.toString());
        IDoc copy = ctx.getDocStoreMgr().get(sFolder + "copy.pdf");
        assertEquals("%PDF", copy.getContent());
        assertEquals("bin", copy.getAttribute(DocAttrsEnum.CHARSET_ENUM.db));
        assertEquals("TRUE", copy.getAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db));
        assertEquals(2, ((ArrayList) vars.get(ScriptContextEnum.SPECIAL_OUTS_ENUM.db)).size());
        // Clears out so that the next assertion sees only the second script's text.
        out.getBuffer().setLength(0);

        // 10000000.5 is written in plain digits; WriteXML escapes & < >, writes é as a numeric
        // reference, closes an empty element with attributes as "<e a=\"1\"/>" and a null one as
        // "<f />".
        run("Write(out, 10000000.5); Writeln(out, \"\"); Writeln(out, 3);\n"
                + "WriteXML(out, \"name\", \"R&D <\u00e9>\", \"lang=\\\"en\\\"\"); WriteXML(out, \"e\", \"\", \"a=\\\"1\\\"\"); WriteXML(out, \"f\", null);\n"
                + "Write(report, \"head\u00e9;\"); Write(part, \"part\u00e9\"); WriteFileUsingOut(report, part);\n"
                + "WriterSetName(report, \"reports/r.csv\"); WriterSetAttribute(report, \"CHARSET\", 8859);\n");
        assertEquals("10000000.5\n3\n<name lang=\"en\">R&amp;D &lt;&#233;&gt;</name><e a=\"1\"/><f />", out.toString());
        // Closed before its file is read; the file holds report's text followed by part's,
        // re-encoded in ISO-8859-1.
        report.close();
        assertEquals("head\u00e9;part\u00e9", new String(Files.readAllBytes(Paths.get(report.getPath())), "ISO-8859-1"));
        assertEquals("{$name=reports/r.csv, CHARSET=8859}", outs.get(report).toString());
    }

    @Test
    public void loggingKeysErrorsWithTheRowNumber() throws Exception {
        StringWriter err = new StringWriter();
        StringWriter wrn = new StringWriter();
        StringWriter errLines = new StringWriter();
        ScriptStats stats = new ScriptStats();
        vars.put(ScriptContextEnum.ERR_ENUM.db, err);
        vars.put(ScriptContextEnum.WRN_ENUM.db, wrn);
        vars.put(ScriptContextEnum.ERR_LINES_ENUM.db, errLines);
        vars.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
        vars.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(new StringReader("A1;9\nA2;x\n")));
        // The warning before any row has no row suffix; while row 2 is read, LogError adds "(row
        // 2)", copies the raw line to ERR_LINES and counts one error, and LogWarning counts a
        // second warning.
        run("LogWarning(\"setup\", \"no row yet\");\n"
                + "var p = NewDelimParser(in, \";\");\n"
                + "while (SplitLine(p) != null) { if (ParseDelim(line, \";\", 1) == \"x\") { LogError(ParseDelim(line, \";\", 0), \"bad count\"); LogWarning(\"A2\", \"skipped\"); } }\n");
        assertEquals("A2 (row 2): bad count\n", err.toString());
        assertEquals("setup: no row yet\nA2 (row 2): skipped\n", wrn.toString());
        assertEquals("A2;x\n", errLines.toString());
        assertEquals(1, stats.getErrorCnt());
        assertEquals(2, stats.getWarningCnt());
        assertEquals(2, stats.getLinesProcessedCnt());
    }
}
