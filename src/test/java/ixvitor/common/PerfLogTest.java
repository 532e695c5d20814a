/*
 * Checks PerfLog, which records nested begin/end pairs and saves them as a profile only when the
 * perf_profiling system property is true. QueryExec reads a saved profile back as rows of string
 * columns. One test runs a script through the interpreter's main with profiling on, then checks
 * the profile tree, the same rows fetched by schedule, the progress rows and the schedule log
 * document. The other test drives PerfLog directly. The property is cleared after each test so
 * that profiling does not carry over.
 */
package ixvitor.common;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.gendb.GenPfmPsdScheduleDetail;
import austin.gendb.GenPfmPsdScheduleDetailTable;
import austin.interpreter.engine.CatalogScriptsTest;
import austin.util.MainRun;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PerfLogTest {

    private final AustinContext ctx = new AustinContext();

    @After
    public void profilingOff() {
        System.clearProperty("perf_profiling");
    }

    /** The names of the rows of a profile, each after its depth. */
    private static List names(String[][] rows) {
        List names = new ArrayList();
        for (int i = 0; i < rows.length; i++) {
            names.add(rows[i][3] + " " + rows[i][4]);
        }
        return names;
    }

    @Test
    public void scriptRunWithProfilingSavesItsProfileAndScheduleLog() throws Exception {
        System.setProperty("perf_profiling", "true");
        // The script reads the input file line by line and writes each line doubled, so the input
        // lines a and b give aa and bb.
        File script = CatalogScriptsTest.file("function twice(x) { return x + x; }\nvar p = NewCSVParser(in); var row = SplitLine(p);\n"
                + "while (row != null) { Writeln(out, twice(ParseCSV(line, 0))); row = SplitLine(p); }");
        File in = CatalogScriptsTest.file("a\nb\n");
        MainRun run = new MainRun(() -> austin.interpreter.engine.Script.main(
                new String[]{"-script=" + script.getPath(), "-in=" + in.getPath()}));
        assertEquals("aa\nbb\n", run.out);
        // Standard error ends with the profile id and schedule index of the run, and both are used
        // below.
        Matcher m = Pattern.compile("Profile (\\d+), schedule (\\d+)\n$").matcher(run.err);
        assertTrue(run.err, m.find());

        // The tree: the login's queries, then the run with the script's calls below it.
        String[][] rows = QueryExec.getPerfProfile(ctx, Integer.parseInt(m.group(1)));
        List names = names(rows);
        // The first row, at depth 0, is the company lookup by code made at login.
        assertEquals("0 DB::Query::GEN_SEC_CMP_COMPANY_GETBYCODE", names.get(0));
        int run0 = names.indexOf("0 Script::run::" + script.getPath());
        // The script's calls sit one level below the run row, in the order they were first made.
        // twice is nested under Writeln and ParseCSV under twice, as in the script.
        assertEquals(Arrays.asList(new String[]{"1 Script::NewCSVParser", "1 Script::SplitLine", "1 Script::Writeln",
                "2 Script::function::twice", "3 Script::ParseCSV"}), names.subList(run0 + 1, run0 + 6));
        // Column 6 counts how often an entry ran. SplitLine ran three times (two rows plus the
        // final null) and twice ran two times.
        assertEquals("3", rows[run0 + 2][6]);
        assertEquals("2", rows[run0 + 4][6]);

        // The schedule view of the run reads the same profile; the run's progress is stored.
        assertArrayEquals(rows, QueryExec.getPerfProfileByScheduleIndex(ctx, Integer.parseInt(m.group(2))));
        GenPfmPsdScheduleDetail[] progress = GenPfmPsdScheduleDetailTable.getBySchedule(ctx, 1, Integer.parseInt(m.group(2)));
        // There are 101 progress rows: rows 50 and 100 have elapsed times, the last no smaller
        // than the middle, while row 99 holds 0.
        assertEquals(101, progress.length);
        assertTrue(progress[50].getElapsedMs() > 0 && progress[100].getElapsedMs() >= progress[50].getElapsedMs());
        assertEquals(0, progress[99].getElapsedMs());
        // With false, get gives null instead of throwing, so a non-null result shows the schedule
        // log was stored.
        assertNotNull(ctx.getDocStoreMgr().get("/logs/schedules/trigo/" + script.getName() + "/", false));
    }

    @Test
    public void entriesAreSavedInTreeOrderOnlyWhenProfiling() throws Exception {
        PerfLog log = new PerfLog();
        // + begins an entry and - ends it. A is opened twice, once around B and once around D.
        String[] steps = {"+A", "+B", "-B", "-A", "+C", "-C", "+A", "+D", "-D", "-A"};
        for (int i = 0; i < steps.length; i++) {
            if (steps[i].charAt(0) == '+') {
                log.beginIteration(steps[i].substring(1));
            } else {
                log.endIteration(steps[i].substring(1));
            }
        }
        // Without the property, save writes nothing and returns 0.
        assertEquals(0, log.save(ctx, "off"));
        System.setProperty("perf_profiling", "true");
        String[][] rows = QueryExec.getPerfProfile(ctx, log.save(ctx, "tree"));
        // D was made after C, but is saved below A, where it ran.
        assertEquals(Arrays.asList(new String[]{"0 A", "1 B", "1 D", "0 C"}), names(rows));
        // The two runs of A merge into one row with a count of 2.
        assertEquals("2", rows[0][6]);
    }
}
