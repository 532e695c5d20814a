/*
 * Checks DocDownloader, which writes documents of a given type from a store subtree to files under
 * the TOP system property and lists them in an XML file. The first test seeds a catalog row and
 * two documents, downloads them, and checks file names, content and the attributes recorded in the
 * list. The other tests go through main, which reports unknown company codes and types and accepts
 * the type in any case. main exits with status 1 when the XML cannot be written.
 */
package selnovel.util;

import austin.context.AustinContext;
import austin.util.MainRun;
import selnovel.common.DocStoreMgr;
import selnovel.interfaces.IDoc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DocDownloaderTest {

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void scriptsAreWrittenUnderTopWithTheirCatalogNames() throws Exception {
        AustinContext ctx = new AustinContext();
        // The catalog id is taken from the clock, so reruns are unlikely to reuse an existing row.
        int catalogId = (int) (System.nanoTime() % 1000000) + 6000000;
        ctx.getDBContext().executeUpdate("INSERT INTO tctg_ctg_catalog (ctg_company_id, ctg_id, ctg_name) VALUES (1, "
                + catalogId + ", 'Shoes')");
        String dir = "/t6dl/" + System.nanoTime() + "/";
        DocStoreMgr store = ctx.getDocStoreMgr();
        IDoc doc = store.create(dir + "Daily Load", true);
        doc.setContent("var n = 1;\n");
        // This attribute holds the id of the Shoes catalog seeded above, and the list below shows
        // that catalog's name as CATALOG_NAME.
        doc.setAttribute("CATALOG_ID", "" + catalogId);
        doc.setAttribute("ATTR_JSPLIKE", "false");
        // The second document has only a lower-case catalog_id with a non-numeric value. It is
        // still written, and its attribute is listed as is.
        store.create(dir + "Other", true).setAttribute("catalog_id", "abc");

        File top = Files.createTempDirectory("top").toFile();
        // Files go under TOP/src/db plus the local path, with spaces in names turned into
        // underscores and a .script ending added.
        System.setProperty("TOP", top.getPath());
        DocDownloader dl = new DocDownloader(ctx);
        dl.download("script", dir, "/scripts/");
        File xml = new File(top, "docs.xml");
        dl.writeXML(xml.getPath());

        assertEquals("var n = 1;\n", read(new File(top, "src/db/scripts/Daily_Load.script")));
        assertTrue(new File(top, "src/db/scripts/Other.script").isFile());
        String list = read(xml);
        // Each entry gives the local path, relative to src/db, followed by the store path on the
        // next line after two tabs.
        assertTrue(list, list.contains("<LocalPath>/scripts/Daily_Load.script</LocalPath>\n\t\t<StorePath>" + dir + "Daily Load</StorePath>"));
        assertTrue(list, list.contains("<Attrib name=\"CATALOG_NAME\" value=\"Shoes\"/>"));
        assertTrue(list, list.contains("<Attrib name=\"ATTR_JSPLIKE\" value=\"false\"/>"));
        assertTrue(list, list.contains("<Attrib name=\"catalog_id\" value=\"abc\"/>"));
    }

    /** Runs the tool's main, which exits with status 0 unless it failed; gives what it printed (standard output, then standard error). */
    private static String runMain(String... args) throws Exception {
        MainRun run = new MainRun(() -> DocDownloader.main(args));
        // The printed output is used as the failure message, so a non-zero status shows what main
        // printed.
        assertEquals(run.out + run.err, 0, run.status);
        return run.out + run.err;
    }

    @Test
    public void anUnknownCompanyOrTypeIsReported() throws Exception {
        // Unknown values are reported as text while the exit status stays 0.
        String out = runMain("-companycode=nosuch", "-type=script", "-xmlfile=x.xml", "-subtree=/", "-localpath=s");
        assertTrue(out, out.contains("--- Unknown company code <nosuch>"));
        out = runMain("-companycode=trigo", "-type=feed", "-xmlfile=x.xml", "-subtree=/", "-localpath=s");
        assertTrue(out, out.contains("--- Unknown document type <feed>"));
    }

    @Test
    public void theTypeIsTakenInAnyCaseAndAFailureEndsWithStatus1() throws Exception {
        String dir = "/t6up/" + System.nanoTime() + "/";
        new AustinContext().getDocStoreMgr().create(dir + "Run", true).setContent("var n = 2;\n");
        File top = Files.createTempDirectory("top").toFile();
        System.setProperty("TOP", top.getPath());
        File xml = new File(top, "docs.xml");
        // The type given in upper case still selects scripts.
        runMain("-companycode=trigo", "-type=SCRIPT", "-xmlfile=" + xml, "-subtree=" + dir, "-localpath=s");
        assertTrue(read(xml), read(xml).contains("<StorePath>" + dir + "Run</StorePath>"));
        // The XML path lies in a directory that does not exist under the fresh temporary folder,
        // and main then exits with status 1.
        String[] args = {"-companycode=trigo", "-type=script", "-xmlfile=" + top + "/no/docs.xml", "-subtree=" + dir, "-localpath=s"};
        assertEquals(1, new MainRun(() -> DocDownloader.main(args)).status);
    }
}
