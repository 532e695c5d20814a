/*
 * Checks the HTML that PerfLogViewer makes from a saved PerfLog profile. It shows the profile as a
 * tree, where each entry's div is expanded, collapsed or a leaf, and as a flat table with one row
 * per entry. perf_profiling is set only around save and cleared in finally, so other tests run
 * unprofiled. An unknown schedule index gives a message saying no information is available.
 */
package ixvitor.view;

import austin.context.AustinContext;
import austin.db.QueryExec;
import ixvitor.common.PerfLog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PerfLogViewerTest {

    private final AustinContext ctx = new AustinContext();

    /**
     * Splitting on the quoted text with limit -1 keeps trailing empty pieces, so a match at the
     * very end is still counted.
     */
    private static int count(String s, String part) {
        return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The class of the div of the row that shows the name. */
    private static String divClass(String html, String name) {
        // Finds the last div opened before the cell holding the name, then cuts out the value of
        // its class attribute.
        int at = html.lastIndexOf("<div", html.indexOf(name + "</td>"));
        return html.substring(html.indexOf("class='", at) + 7, html.indexOf("'", html.indexOf("class='", at) + 7));
    }

    @Test
    public void profileShowsAsATreeAndAsATable() throws Exception {
        // Run, Load, Read and Parse are begun, each inside the one before. Only Run gets an end
        // call, and then Write is begun and ended twice.
        PerfLog log = new PerfLog();
        String[] names = {"Run", "Load", "Read", "Parse"};
        for (int i = 0; i < names.length; i++) {
            log.beginIteration(names[i]);
        }
        log.endIteration("Run");
        log.beginIteration("Write");
        log.endIteration("Write");
        log.beginIteration("Write");
        log.endIteration("Write");
        System.setProperty("perf_profiling", "true");
        int id;
        try {
            id = log.save(ctx, "viewer");
        } finally {
            System.clearProperty("perf_profiling");
        }

        String tree = PerfLogViewer.getPerfLogDetailByProfileId(ctx, null, 0, id, false);
        // Branches at depths 0 and 1 open expanded, deeper ones as asked; every div is closed.
        assertEquals("expanded", divClass(tree, "Run"));
        assertEquals("expanded", divClass(tree, "Load"));
        assertEquals("collapsed", divClass(tree, "Read"));
        assertEquals("leaf", divClass(tree, "Parse"));
        assertEquals("leaf", divClass(tree, "Write"));
        assertEquals(count(tree, "<div"), count(tree, "</div>"));
        // Parse, three levels down, is preceded by nine non-breaking spaces.
        assertTrue(tree.indexOf("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Parse") > 0);
        // Passing true opens the deeper Read branch as well.
        assertEquals("expanded", divClass(PerfLogViewer.getPerfLogDetailByProfileId(ctx, null, 0, id, true), "Read"));

        // The flat table: each entry once, an end time only for an entry that ran once.
        String table = PerfLogViewer.getPerfLogDetail(ctx, null, 0, QueryExec.getPerfProfile(ctx, id));
        for (int i = 0; i < names.length; i++) {
            assertEquals(1, count(table, names[i] + "</td>"));
        }
        // Write ran twice, so the cell before its name holds - instead of an end time.
        assertTrue(table.indexOf("<td>-</td><td>Write") > 0);

        // Schedule index -1 has no profile.
        assertTrue(PerfLogViewer.getPerfLogDetailByScheduleIndex(ctx, null, 0, -1, false)
                .indexOf("No Performance Information Available") > 0);
    }
}
