package austin.interpreter.engine;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.operation.GetOperation;
import austin.interpreter.operation.IfElseOperation;
import austin.interpreter.operation.ReturnOperation;
import austin.interpreter.operation.BinaryOperation;
import austin.interpreter.operation.SequenceOperation;
import austin.interpreter.operation.SetOperation;
import austin.interpreter.operation.ToNumberOperation;
import austin.interpreter.operation.ToStringOperation;
import austin.interpreter.operation.UnaryOperation;
import austin.interpreter.operation.WhileOperation;
import austin.interpreter.operation.WriteOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.interpreter.util.ScriptUtils;
import austin.locale.ResourceList;
import austin.util.AustinNode;
import austin.util.StringUtils;
import austin.util.TestUtils;
import austin.util.TmpFileWriter;
import alsanor.common.Catalog;
import alsanor.common.SpecMap;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;
import alsanor.interfaces.ISpecMap;
import selnovel.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A parsed script: its statements and its functions, as trees of operations. A call Name(args)
 * builds the operation class NameOperation (or generated.GenNameOperation) with its no-argument
 * constructor and init(args); a name with no such class calls the script's function of that
 * name. A JSP-like script writes its text outside <% %> to out, and the value of each <%= %>.
 */
public class Script {

    private static final List KEYWORDS = Arrays.asList(new String[]{"var", "if", "else", "while", "return",
            "break", "continue", "function", "true", "false", "null"});
    private static final String[][] LEVELS = {{"||"}, {"&&"}, {"==", "!="}, {"<", "<=", ">", ">="}, {"+", "-"}, {"*", "/"}};
    private static final int[][] OPS = {{BinaryOperation.OR}, {BinaryOperation.AND}, {BinaryOperation.EQ, BinaryOperation.NE},
            {BinaryOperation.LT, BinaryOperation.LE, BinaryOperation.GT, BinaryOperation.GE},
            {BinaryOperation.ADD, BinaryOperation.SUB}, {BinaryOperation.MUL, BinaryOperation.DIV}};

    /** The statements outside the functions. */
    private final SequenceOperation m_body = new SequenceOperation();
    /** The functions, by name. */
    private final HashMap m_hmFunctions = new HashMap();

    /** A function of the script: the names of its parameters and its body. */
    private static final class Function {
        final String[] params;
        final IOperation body;

        Function(String[] params, IOperation body) {
            this.params = params;
            this.body = body;
        }
    }

    private Script() {
    }

    /** Parses a script; a syntax error, or a call of a function that does not exist, names its line. */
    public static Script getScript(AustinContext ctx, Reader reader, boolean isJspLike) throws AustinException {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        try {
            for (int n; (n = reader.read(buf)) > 0; ) {
                sb.append(buf, 0, n);
            }
        } catch (IOException e) {
            throw new AustinException(e);
        }
        Script script = new Script();
        new Parser(ctx, script, sb.toString(), isJspLike).parse();
        return script;
    }

    public Object run(AustinContext ctx, HashMap vars) throws AustinException {
        return run(ctx, null, vars);
    }

    /**
     * Runs the statements with vars as the outermost variables: what the caller put in is there,
     * and what the script defines outside blocks stays there. Yields the value of a return at the
     * top, else null. ctx is bound as the context variable unless vars has one; the path, if any,
     * is put before error messages.
     */
    public Object run(AustinContext ctx, String scriptPath, HashMap vars) throws AustinException {
        if (vars.get(ScriptContextEnum.CTX_ENUM.db) == null) {
            vars.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        }
        try {
            m_body.invoke(vars);
            return null;
        } catch (ReturnBreakContinueException e) {
            return e.getReturnValue();
        } catch (AustinException e) {
            throw scriptPath == null ? e : new AustinException(scriptPath + ": " + e.getMessage(), e);
        }
    }

    /** Runs one function of the script with the arguments, on vars as the outermost variables. */
    public Object runFunction(AustinContext ctx, String sName, Object[] args, HashMap vars) throws AustinException {
        Function f = (Function) m_hmFunctions.get(sName);
        if (f == null || f.params.length != args.length) {
            throw new AustinException(ctx.getMessage(ResourceList.INTERPRETER_ERROR_NO_FUNCTION,
                    new Object[]{sName, String.valueOf(args.length)}));
        }
        if (vars.get(ScriptContextEnum.CTX_ENUM.db) == null) {
            vars.put(ScriptContextEnum.CTX_ENUM.db, ctx);
        }
        ArrayList al = new ArrayList();
        for (int i = 0; i < args.length; i++) {
            al.add(new Literal(args[i]));
        }
        return new Call(this, sName, al).invoke(vars);
    }

    /**
     * The command-line start: -script=<file or store path> [-company_code=trigo] [-user=Admin]
     * [-in=<file or store path>] [-params=<store path>] [-jsp_like=true]. Runs the script as the
     * user of the company. in reads the input (standard input without one; a stored input is also
     * doc, and its folder originalDocFolder; an input named .xml is also read into xmlRoot); the
     * parameters document sets variables. err and wrn go to standard error. When the script
     * ends, out is written to standard output and errLines (the rejected input lines) to standard
     * error, each saved instead in the store with its attributes when the script named it
     * (WriterSetName); then the counts are printed. A stored script is JSP-like when its
     * ATTR_JSPLIKE attribute is true. With -catalog=<name> (or a stored script's CATALOG_ID
     * attribute) the run imports into that catalog: it is ctg, and the items the script made of
     * it are saved when the script has run; -spec_map=<name> and -spec_map_script=<path> set
     * specMap and specMapScript.
     */
    public static void main(String[] args) {
        System.exit(runMain(TestUtils.parseInputParameters(args), System.out, System.err));
    }

    /** The work of main, printing to the given streams; gives the exit code. */
    static int runMain(HashMap params, PrintStream stdout, PrintStream stderr) {
        String sScript = (String) params.get("script");
        if (sScript == null) {
            stderr.println("Usage: -script=<file> [-company_code=trigo] [-user=Admin] [-in=<file>] [-params=<path>] [-jsp_like=true]"
                    + " [-catalog=<name>] [-spec_map=<name>] [-spec_map_script=<path>]");
            return 2;
        }
        AustinContext ctx = null;
        HashMap vars = new HashMap();
        ScriptStats stats = new ScriptStats();
        HashMap outs = new HashMap();
        TmpFileWriter out = null;
        TmpFileWriter errLines = null;
        try {
            ctx = AustinContext.getInitializedContext(StringUtils.checkString((String) params.get("company_code"), "trigo"),
                    StringUtils.checkString((String) params.get("user"), "Admin"));
            IDoc scriptDoc = new File(sScript).isFile() ? null : ctx.getDocStoreMgr().get(sScript);
            boolean bJspLike = scriptDoc == null ? StringUtils.checkBoolean((String) params.get("jsp_like"), false)
                    : "true".equals(scriptDoc.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString(ctx)));
            Script script;
            try (Reader r = open(sScript, scriptDoc)) {
                script = getScript(ctx, r, bJspLike);
            }
            ScriptUtils.readParamsDoc(ctx, (String) params.get("params"), vars);
            String sIn = (String) params.get("in");
            IDoc inDoc = sIn == null || new File(sIn).isFile() ? null : ctx.getDocStoreMgr().get(sIn);
            if (sIn != null) {
                vars.put(ScriptContextEnum.IN_SIZE_ENUM.db,
                        new Long(inDoc == null ? new File(sIn).length() : inDoc.getContent().length()));
                if (sIn.endsWith(".xml")) {
                    try (Reader r = open(sIn, inDoc)) {
                        vars.put(ScriptContextEnum.XML_ROOT_ENUM.db, AustinNode.parse(r));
                    }
                }
            }
            if (inDoc != null) {
                vars.put(ScriptContextEnum.DOC_ENUM.db, inDoc);
            }
            vars.put(ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db, inDoc == null ? "/" : sIn.substring(0, sIn.lastIndexOf('/') + 1));
            vars.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(sIn == null ? new InputStreamReader(System.in, "UTF-8") : open(sIn, inDoc)));
            out = new TmpFileWriter("UTF-8");
            errLines = new TmpFileWriter("UTF-8");
            outs.put(out, new HashMap());
            outs.put(errLines, new HashMap());
            PrintWriter err = new PrintWriter(new OutputStreamWriter(stderr), true);
            vars.put(ScriptContextEnum.OUT_ENUM.db, out);
            vars.put(ScriptContextEnum.ERR_LINES_ENUM.db, errLines);
            vars.put(ScriptContextEnum.OUTS_ENUM.db, outs);
            vars.put(ScriptContextEnum.ERR_ENUM.db, err);
            vars.put(ScriptContextEnum.WRN_ENUM.db, err);
            vars.put(ScriptContextEnum.SCRIPT_STATS_ENUM.db, stats);
            vars.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(0));
            Catalog ctg = bindImport(ctx, params, scriptDoc, vars);
            script.run(ctx, sScript, vars);
            if (ctg != null) {
                saveNewItems(ctx, ctg, err, stats, stderr);
            }
            return 0;
        } catch (Exception e) {
            stderr.println(e.getMessage());
            return 1;
        } finally {
            try {
                if (out != null) {
                    deliver(ctx, out, (HashMap) outs.get(out), stdout, "", stderr);
                    deliver(ctx, errLines, (HashMap) outs.get(errLines), stderr, "Rejected lines:\n", stderr);
                    stderr.println(stats.getLinesProcessedCnt() + " lines processed, " + stats.getErrorCnt()
                            + " errors, " + stats.getWarningCnt() + " warnings");
                }
            } catch (Exception e) {
                stderr.println(e.getMessage());
            }
            if (ctx != null) {
                ctx.cleanUp();
            }
        }
    }

    /**
     * Binds what an import uses: ctg, the catalog named by -catalog or else by the stored script's
     * CATALOG_ID (returned, else null); specMap, the spec map named by -spec_map; specMapScript,
     * the script (a local file or a stored one) named by -spec_map_script.
     */
    private static Catalog bindImport(AustinContext ctx, HashMap params, IDoc scriptDoc, HashMap vars) throws Exception {
        String sCtg = (String) params.get("catalog");
        String sCtgId = scriptDoc == null ? null : scriptDoc.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.toString(ctx));
        ICatalog ctg = sCtg != null ? ctx.getCatalogMgr().getCatalogByName(sCtg)
                : sCtgId != null ? ctx.getCatalogMgr().getCatalogById(StringUtils.checkInt(sCtgId, -1)) : null;
        if (ctg == null && (sCtg != null || sCtgId != null)) {
            throw new AustinException("No catalog " + (sCtg != null ? "is named [" + sCtg + "]" : "has the id " + sCtgId));
        }
        if (ctg != null) {
            vars.put(ScriptContextEnum.CTG_ENUM.db, ctg);
        }
        String sMap = (String) params.get("spec_map");
        if (sMap != null) {
            ISpecMap map = SpecMap.getByName(ctx, sMap);
            if (map == null) {
                throw new AustinException("No spec map is named [" + sMap + "]");
            }
            vars.put(ScriptContextEnum.SPECMAP_ENUM.db, map);
        }
        String sMapScript = (String) params.get("spec_map_script");
        if (sMapScript != null) {
            try (Reader r = open(sMapScript, new File(sMapScript).isFile() ? null : ctx.getDocStoreMgr().get(sMapScript))) {
                vars.put(ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db, getScript(ctx, r, false));
            }
        }
        return (Catalog) ctg;
    }

    /**
     * Saves the items the script made of the import's catalog (NewCtgItem without a name); an item
     * with problems is not saved, and each problem is an error.
     */
    private static void saveNewItems(AustinContext ctx, Catalog ctg, Writer err, ScriptStats stats, PrintStream stderr)
            throws AustinException {
        int saved = 0;
        for (Iterator it = ctg.getNewItems().iterator(); it.hasNext(); ) {
            IItem item = (IItem) it.next();
            ArrayList problems = new ArrayList();
            item.toDB(0, problems, SaveEventTypeEnum.IMPORT_ENUM);
            for (Iterator p = problems.iterator(); p.hasNext(); ) {
                ScriptLog.writeError(stats, err, StringUtils.checkString(item.getPrimaryKey(), ""), p.next().toString());
            }
            saved += problems.isEmpty() ? 1 : 0;
        }
        stderr.println(saved + " items saved in catalog " + ctg.getName());
    }

    /** A local file, or else the document of the store at the path. */
    private static Reader open(String path, IDoc doc) throws IOException {
        return doc != null ? doc.getContentReader() : new InputStreamReader(new FileInputStream(path), "UTF-8");
    }

    /**
     * What a writer of the run got: saved in the store with its attributes when the script named
     * it, else printed after the header, if there is any.
     */
    private static void deliver(AustinContext ctx, TmpFileWriter w, HashMap hmAttribs, PrintStream ps, String sHeader,
                                PrintStream stderr) throws IOException, AustinException {
        String sText = readBack(w);
        String sName = (String) hmAttribs.remove("$name");
        if (sName == null) {
            ps.print(sText.length() > 0 ? sHeader + sText : "");
            ps.flush();
            return;
        }
        IDoc doc = ctx.getDocStoreMgr().create(sName, false);
        doc.setContent(sText);
        for (Iterator it = hmAttribs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            doc.setAttribute((String) e.getKey(), (String) e.getValue());
        }
        stderr.println("Saved " + sName);
    }

    /** What was written to a temporary file writer. */
    private static String readBack(TmpFileWriter w) throws IOException {
        w.flush();
        return new String(Files.readAllBytes(Paths.get(w.getPath())), w.getEncoding());
    }

    /** A value written in the script. */
    private static final class Literal extends COperation {
        Literal(Object value) {
            m_oConstantValue = value;
            m_bConstant = true;
        }

        protected Object _invoke(HashMap vars) {
            return m_oConstantValue;
        }
    }

    /** break or continue. */
    private static final class Jump extends COperation {
        private final int m_nKind;

        Jump(int nKind) {
            m_nKind = nKind;
        }

        protected Object _invoke(HashMap vars) throws AustinException {
            throw new ReturnBreakContinueException(m_nKind);
        }
    }

    /** A call of a function of the script: the arguments become variables of a new frame. */
    private static final class Call extends COperation {
        private final Script m_script;
        private final String m_sName;

        Call(Script script, String sName, ArrayList args) {
            m_script = script;
            m_sName = sName;
            m_alChildren = args;
        }

        protected Object _invoke(HashMap vars) throws AustinException {
            Function f = (Function) m_script.m_hmFunctions.get(m_sName);
            Object[] values = new Object[f.params.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = ((IOperation) m_alChildren.get(i)).invoke(vars);
            }
            pushStackFrame(vars);
            for (int i = 0; i < values.length; i++) {
                createVariable(vars, f.params[i], values[i]);
            }
            try {
                f.body.invoke(vars);
            } catch (ReturnBreakContinueException e) {
                return e.getReturnValue();
            }
            return null;
        }
    }

    /** One token: its kind (i name, n number, s string, p punctuation, t JSP text, e end), text and line. */
    private static final class Token {
        final char type;
        final String text;
        final int line;

        Token(char type, String text, int line) {
            this.type = type;
            this.text = text;
            this.line = line;
        }

        public String toString() {
            return type == 'e' ? "the end of the script" : type == 's' ? "\"" + text + "\"" : type == 't' ? "text" : "'" + text + "'";
        }
    }

    /** Reads the text into tokens, then the tokens into the script's operations. */
    private static final class Parser {
        private final AustinContext m_ctx;
        private final Script m_script;
        private final ArrayList m_alTokens = new ArrayList();
        private final ArrayList m_alCalls = new ArrayList();
        private int m_nPos;
        private int m_nLoops;

        Parser(AustinContext ctx, Script script, String text, boolean isJspLike) throws AustinException {
            m_ctx = ctx;
            m_script = script;
            lex(text, isJspLike);
        }

        private AustinException error(int line, String detail) {
            return new AustinException(m_ctx.getMessage(ResourceList.INTERPRETER_ERROR_SYNTAX,
                    new Object[]{String.valueOf(line), detail}));
        }

        private void lex(String s, boolean isJspLike) throws AustinException {
            int n = s.length();
            int line = 1;
            boolean code = !isJspLike;
            boolean expr = false;
            for (int i = 0; ; ) {
                if (!code) {
                    int j = s.indexOf("<%", i);
                    int end = j < 0 ? n : j;
                    if (end > i) {
                        m_alTokens.add(new Token('t', s.substring(i, end), line));
                    }
                    for (; i < end; i++) {
                        line += s.charAt(i) == '\n' ? 1 : 0;
                    }
                    if (j < 0) {
                        break;
                    }
                    i = j + 2;
                    code = true;
                    if (i < n && s.charAt(i) == '=') {
                        i++;
                        expr = true;
                        m_alTokens.add(new Token('p', "<%=", line));
                    }
                    continue;
                }
                if (i >= n) {
                    break;
                }
                char c = s.charAt(i);
                int start = i;
                if (Character.isWhitespace(c)) {
                    line += c == '\n' ? 1 : 0;
                    i++;
                } else if (isJspLike && s.startsWith("%>", i)) {
                    if (expr) {
                        m_alTokens.add(new Token('p', "%>", line));
                    }
                    expr = false;
                    code = false;
                    i += 2;
                } else if (Character.isLetter(c) || c == '_') {
                    while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
                        i++;
                    }
                    m_alTokens.add(new Token('i', s.substring(start, i), line));
                } else if (Character.isDigit(c)) {
                    while (i < n && Character.isDigit(s.charAt(i))) {
                        i++;
                    }
                    if (i + 1 < n && s.charAt(i) == '.' && Character.isDigit(s.charAt(i + 1))) {
                        for (i++; i < n && Character.isDigit(s.charAt(i)); i++) {
                        }
                    }
                    m_alTokens.add(new Token('n', s.substring(start, i), line));
                } else if (c == '"') {
                    StringBuffer sb = new StringBuffer();
                    for (i++; ; ) {
                        if (i >= n || s.charAt(i) == '\n') {
                            throw error(line, "the text in quotes is not closed");
                        }
                        char d = s.charAt(i++);
                        if (d == '"') {
                            break;
                        }
                        if (d == '\\' && i < n && "\"\\n".indexOf(s.charAt(i)) >= 0) {
                            d = s.charAt(i++);
                            sb.append(d == 'n' ? '\n' : d);
                        } else if (d == '\\') {
                            throw error(line, "\\ must be followed by \", \\ or n");
                        } else {
                            sb.append(d);
                        }
                    }
                    m_alTokens.add(new Token('s', sb.toString(), line));
                } else {
                    String two = i + 1 < n ? s.substring(i, i + 2) : "";
                    if (Arrays.asList(new String[]{"<=", ">=", "==", "!=", "&&", "||", "++", "--"}).contains(two)) {
                        i += 2;
                    } else if ("*/+-<>!=(){},;".indexOf(c) >= 0) {
                        i++;
                    } else {
                        throw error(line, "unexpected character '" + c + "'");
                    }
                    m_alTokens.add(new Token('p', s.substring(start, i), line));
                }
            }
            m_alTokens.add(new Token('e', "", line));
        }

        private Token peek() {
            return (Token) m_alTokens.get(m_nPos);
        }

        private Token next() {
            Token t = peek();
            if (t.type != 'e') {
                m_nPos++;
            }
            return t;
        }

        private boolean isPunct(String p) {
            return peek().type == 'p' && peek().text.equals(p);
        }

        private boolean isWord(String w) {
            return peek().type == 'i' && peek().text.equals(w);
        }

        private void expect(String p) throws AustinException {
            if (!isPunct(p)) {
                throw error(peek().line, "'" + p + "' expected but found " + peek());
            }
            m_nPos++;
        }

        private String name() throws AustinException {
            Token t = next();
            if (t.type != 'i' || KEYWORDS.contains(t.text)) {
                throw error(t.line, "a name expected but found " + t);
            }
            return t.text;
        }

        private static IOperation at(IOperation op, int line) {
            ((COperation) op).setLine(line);
            return op;
        }

        private static SequenceOperation sequence(ArrayList al) throws AustinException {
            SequenceOperation seq = new SequenceOperation();
            seq.init(al);
            return seq;
        }

        void parse() throws AustinException {
            ArrayList al = new ArrayList();
            while (peek().type != 'e') {
                IOperation op = statement();
                if (op != null) {
                    al.add(op);
                }
            }
            m_script.m_body.init(al);
            for (int i = 0; i < m_alCalls.size(); i++) {
                Object[] call = (Object[]) m_alCalls.get(i);
                Function f = (Function) m_script.m_hmFunctions.get(call[0]);
                if (f == null) {
                    throw new AustinException(m_ctx.getMessage(ResourceList.INTERPRETER_ERROR_UNKNOWN_FUNCTION,
                            new Object[]{call[1], call[0]}));
                }
                if (f.params.length != ((Integer) call[2]).intValue()) {
                    throw error(Integer.parseInt((String) call[1]), call[0] + " takes " + f.params.length + " arguments");
                }
            }
        }

        private SequenceOperation block() throws AustinException {
            int line = peek().line;
            expect("{");
            ArrayList al = new ArrayList();
            while (!isPunct("}")) {
                if (peek().type == 'e') {
                    throw error(line, "the '{' is not closed");
                }
                IOperation op = statement();
                if (op != null) {
                    al.add(op);
                }
            }
            m_nPos++;
            return sequence(al);
        }

        /** One statement; null for a function, which the script keeps by its name. */
        private IOperation statement() throws AustinException {
            Token t = next();
            IOperation op;
            if (t.type == 't') {
                return at(new WriteOperation(out(t.line), new Literal(t.text)), t.line);
            } else if (t.type == 'p' && t.text.equals("<%=")) {
                op = new WriteOperation(out(t.line), expression());
                expect("%>");
                return at(op, t.line);
            } else if (t.type == 'p' && t.text.equals("{")) {
                m_nPos--;
                return block();
            } else if (t.type != 'i') {
                m_nPos--;
                op = expression();
            } else if (t.text.equals("var")) {
                String sName = name();
                expect("=");
                op = new SetOperation(sName, expression(), SetOperation.B_CREATE);
            } else if (t.text.equals("if")) {
                return ifElse(t.line);
            } else if (t.text.equals("while")) {
                expect("(");
                IOperation cond = expression();
                expect(")");
                m_nLoops++;
                op = new WhileOperation(cond, block());
                m_nLoops--;
                return at(op, t.line);
            } else if (t.text.equals("return")) {
                op = new ReturnOperation(isPunct(";") ? new Literal(null) : expression());
            } else if (t.text.equals("break") || t.text.equals("continue")) {
                if (m_nLoops == 0) {
                    throw error(t.line, t.text + " outside a loop");
                }
                op = new Jump(t.text.equals("break") ? ReturnBreakContinueException.BREAK : ReturnBreakContinueException.CONTINUE);
            } else if (t.text.equals("function")) {
                function(t.line);
                return null;
            } else if (!KEYWORDS.contains(t.text) && isPunct("=")) {
                m_nPos++;
                op = new SetOperation(t.text, expression());
            } else if (!KEYWORDS.contains(t.text) && (isPunct("++") || isPunct("--"))) {
                int u = next().text.equals("++") ? UnaryOperation.INC : UnaryOperation.DEC;
                op = new SetOperation(t.text, at(new UnaryOperation(u, at(new GetOperation(t.text), t.line)), t.line));
            } else {
                m_nPos--;
                op = expression();
            }
            expect(";");
            return at(op, t.line);
        }

        private static IOperation out(int line) {
            return at(new GetOperation(ScriptContextEnum.OUT_ENUM.db), line);
        }

        private IOperation ifElse(int line) throws AustinException {
            expect("(");
            IOperation cond = expression();
            expect(")");
            IOperation ifTrue = block();
            if (!isWord("else")) {
                return at(new IfElseOperation(cond, ifTrue), line);
            }
            m_nPos++;
            IOperation ifFalse = isWord("if") ? ifElse(next().line) : block();
            return at(new IfElseOperation(cond, ifTrue, ifFalse), line);
        }

        private void function(int line) throws AustinException {
            String sName = name();
            ArrayList params = new ArrayList();
            expect("(");
            while (!isPunct(")")) {
                if (params.size() > 0) {
                    expect(",");
                }
                params.add(name());
            }
            m_nPos++;
            if (m_script.m_hmFunctions.containsKey(sName)) {
                throw error(line, "function " + sName + " is defined twice");
            }
            int loops = m_nLoops;
            m_nLoops = 0;
            m_script.m_hmFunctions.put(sName, new Function((String[]) params.toArray(new String[params.size()]), block()));
            m_nLoops = loops;
        }

        private IOperation expression() throws AustinException {
            return binary(0);
        }

        private IOperation binary(int level) throws AustinException {
            if (level == LEVELS.length) {
                return unary();
            }
            IOperation left = binary(level + 1);
            for (; ; ) {
                Token t = peek();
                int k = t.type == 'p' ? Arrays.asList(LEVELS[level]).indexOf(t.text) : -1;
                if (k < 0) {
                    return left;
                }
                m_nPos++;
                left = at(new BinaryOperation(OPS[level][k], left, binary(level + 1)), t.line);
            }
        }

        private IOperation unary() throws AustinException {
            Token t = peek();
            if (isPunct("!") || isPunct("-")) {
                m_nPos++;
                return at(new UnaryOperation(t.text.equals("!") ? UnaryOperation.NOT : UnaryOperation.NEG, unary()), t.line);
            }
            return primary();
        }

        private IOperation primary() throws AustinException {
            Token t = next();
            if (t.type == 'n') {
                try {
                    return new Literal(t.text.indexOf('.') >= 0 ? (Object) new Double(t.text) : (Object) new Integer(t.text));
                } catch (NumberFormatException e) {
                    throw error(t.line, "the number " + t.text + " is too large");
                }
            }
            if (t.type == 's') {
                return new Literal(t.text);
            }
            if (t.type == 'p' && t.text.equals("(")) {
                IOperation op = expression();
                expect(")");
                return op;
            }
            if (t.type == 'i' && (t.text.equals("true") || t.text.equals("false"))) {
                return new Literal(Boolean.valueOf(t.text));
            }
            if (t.type == 'i' && t.text.equals("null")) {
                return new Literal(null);
            }
            if (t.type != 'i' || KEYWORDS.contains(t.text)) {
                throw error(t.line, "unexpected " + t);
            }
            if (!isPunct("(")) {
                return at(new GetOperation(t.text), t.line);
            }
            m_nPos++;
            ArrayList args = new ArrayList();
            while (!isPunct(")")) {
                if (args.size() > 0) {
                    expect(",");
                }
                args.add(expression());
            }
            m_nPos++;
            return call(t.text, args, t.line);
        }

        private IOperation call(String sName, ArrayList args, int line) throws AustinException {
            boolean toNumber = sName.equals("ToInteger") || sName.equals("ToDouble");
            if (toNumber || sName.equals("ToString")) {
                if (args.size() != 1) {
                    throw error(line, sName + " takes 1 argument");
                }
                IOperation arg = (IOperation) args.get(0);
                return at(toNumber ? new ToNumberOperation(sName.equals("ToInteger") ? ToNumberOperation.TOINTEGER
                        : ToNumberOperation.TODOUBLE, arg) : new ToStringOperation(arg), line);
            }
            String[] classNames = {"austin.interpreter.operation." + sName + "Operation",
                    "austin.interpreter.operation.generated.Gen" + sName + "Operation"};
            for (int i = 0; i < classNames.length; i++) {
                COperation op;
                try {
                    Class c = Class.forName(classNames[i]);
                    if (!COperation.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) {
                        continue;
                    }
                    op = (COperation) c.getConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError e) {
                    continue;
                }
                op.setLine(line);
                try {
                    op.init(args);
                } catch (RuntimeException e) {
                    throw error(line, "wrong arguments for " + sName + " (" + e + ")");
                }
                return op;
            }
            m_alCalls.add(new Object[]{sName, String.valueOf(line), Integer.valueOf(args.size())});
            return at(new Call(m_script, sName, args), line);
        }
    }
}
