/*
 * Checks DocStoreMgr, a store of documents keyed by path, each with text content and string
 * attributes. Every test works under its own folder named from System.nanoTime, so runs do not see
 * each other's documents. The tests cover reading back through a fresh context and content read as
 * a string, reader, writer or temporary file. They also cover subtree listing, search by attribute
 * values, and the flags that decide whether a missing or existing path is an error. The rest check
 * a copy over an existing document and separation by company.
 */
package selnovel.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import selnovel.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

public class DocStoreMgrTest {

    private static String folder() {
        // A new folder on each call keeps each test's paths apart from earlier runs.
        return "/t6/" + System.nanoTime() + "/";
    }

    @Test
    public void writtenDocumentsReadBackAndAreFound() throws Exception {
        AustinContext ctx = new AustinContext();
        DocStoreMgr store = ctx.getDocStoreMgr();
        String dir = folder();
        // true requires the path to be new; a space in the name is allowed.
        IDoc doc = store.create(dir + "in/Rate Table", true);
        doc.setContent("a,1\nb,2\n");
        doc.setAttribute("SPEC_ID", "42");
        doc.setAttribute("FILE_NAME", "rates.csv");
        IDoc copy = store.copy(store.get(dir + "in/Rate Table"), dir + "out/Rates");

        // A separate context reads what the first one wrote, so the copy is visible beyond the
        // context that made it.
        IDoc back = new AustinContext().getDocStoreMgr().get(dir + "out/Rates");
        assertEquals("a,1\nb,2\n", back.getContent());
        assertEquals("42", back.getAttribute("SPEC_ID"));
        assertEquals(doc.getAttributes(), back.getAttributes());
        assertEquals("b,2", new BufferedReader(back.getContentReader()).lines().toArray()[1]);
        StringWriter sw = new StringWriter();
        back.getContent(sw);
        assertEquals("a,1\nb,2\n", sw.toString());
        assertEquals("a,1\nb,2\n", new String(Files.readAllBytes(back.getTmpFile().toPath()), StandardCharsets.UTF_8));

        // getSubTree lists every document under the prefix, in this order.
        assertArrayEquals(new String[] {dir + "in/Rate Table", dir + "out/Rates"}, store.getSubTree(dir));
        assertArrayEquals(new String[] {dir + "out/Rates"}, store.getSubTree(dir + "out/"));
        // Changing the copy's attribute leaves the original at 42. Every given name/value pair
        // must match, so only the copy is found.
        copy.setAttribute("SPEC_ID", "43");
        assertArrayEquals(new String[] {dir + "out/Rates"},
                store.getDocsWithAttributes(dir, new String[] {"SPEC_ID", "FILE_NAME"}, new String[] {"43", "rates.csv"}));
        // One mismatched value is enough to exclude the document.
        assertEquals(0, store.getDocsWithAttributes(dir, new String[] {"SPEC_ID", "FILE_NAME"}, new String[] {"43", "x"}).length);
    }

    @Test
    public void missingAndExistingPathsFollowTheFlags() throws Exception {
        DocStoreMgr store = new AustinContext().getDocStoreMgr();
        String path = folder() + "remembered";
        // With false, get gives null for a missing path; without the flag it throws.
        assertNull(store.get(path, false));
        try {
            store.get(path);
            fail("a missing document must not be found");
        } catch (AustinException e) {
            assertEquals("No document is at [" + path + "]", e.getMessage());
        }
        store.create(path, false).setContent("sortNode=3");
        // Made again without having to be new, the document keeps what it has.
        assertEquals("sortNode=3", store.create(path, false).getContent());
        try {
            // true makes an existing path an error.
            store.create(path, true);
            fail("a document must not be made twice");
        } catch (AustinException e) {
            assertEquals("A document is at [" + path + "] already", e.getMessage());
        }
    }

    @Test
    public void aCopyReplacesTheTargetsAttributes() throws Exception {
        DocStoreMgr store = new AustinContext().getDocStoreMgr();
        String dir = folder();
        IDoc old = store.create(dir + "b", true);
        old.setAttribute("CHARSET", "bin");
        old.setContent("old");
        store.create(dir + "a", true).setAttribute("TYPE", "x");
        // The copy over b replaces b's content with a's empty content and b's attributes with a's
        // only, so CHARSET is gone.
        store.copy(store.get(dir + "a"), dir + "b");
        IDoc b = store.get(dir + "b");
        assertEquals("", b.getContent());
        HashMap expected = new HashMap();
        expected.put("TYPE", "x");
        assertEquals(expected, b.getAttributes());
    }

    @Test
    public void eachCompanyHasItsOwnDocuments() throws Exception {
        AustinContext root = new AustinContext();
        // MERGE keyed on cmp_id adds or updates the company row, so rerunning the test does not
        // fail on a duplicate key.
        root.getDBContext().executeUpdate("MERGE INTO tsec_cmp_company (cmp_id, cmp_code, cmp_name) KEY (cmp_id) VALUES (6601, 'doc6601', 'Docs')");
        AustinContext other = new AustinContext();
        // Only the second context acts for the new company; root keeps its own.
        other.getSecurityContext().setEffCmpUsingCode("doc6601");
        String dir = folder();
        root.getDocStoreMgr().create(dir + "same", true).setContent("root");
        other.getDocStoreMgr().create(dir + "same", true).setContent("other");
        assertEquals("root", root.getDocStoreMgr().get(dir + "same").getContent());
        assertEquals("other", other.getDocStoreMgr().get(dir + "same").getContent());
        // The other company sees one document at the path, not both.
        assertEquals(Arrays.asList(dir + "same"), Arrays.asList(other.getDocStoreMgr().getSubTree(dir)));
    }
}
