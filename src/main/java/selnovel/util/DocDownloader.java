/*
 * Copies documents of one type from a document store subtree into local files under the directory
 * named by the TOP system property plus /src/db, and writes an XML manifest describing each copied
 * document. main reads the command-line parameters, opens a transaction, selects the company,
 * normalizes the local path, then calls download and after it writeXML, and commits. download
 * picks a per-type method that appends one map per document to m_alDocs. writeXML only serializes
 * that list, so it must run after download. Script files get a ".script" suffix and may have
 * CATALOG_ID turned into CATALOG_NAME, while lkp attributes are copied as they are.
 */
package selnovel.util;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import selnovel.interfaces.IDoc;

public class DocDownloader
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/selnovel/util/DocDownloader.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Keys of each per-document map, also used as the element names written by writeXML.
   */
  protected static final String XPATH_DOC_TYPE = "type";
  protected static final String XPATH_DOC_LOCALPATH = "LocalPath";
  protected static final String XPATH_DOC_CONTENT = "Content";
  protected static final String XPATH_DOC_STOREPATH = "StorePath";
  protected static final String XPATH_DOC_ATTRIB = "Attribs";

  /**
   * Type values accepted by download, which compares them case-sensitively.
   */
  protected static final String TYPE_SCRIPT = "script";
  protected static final String TYPE_LKP = "lkp";
  protected static final String TYPE_FEED = "feed";

  protected static final String ATTRIB_CATALOG_ID = "CATALOG_ID";
  protected static final String ATTRIB_CATALOG_NAME = "CATALOG_NAME";

  protected AustinContext m_ctx;
  /**
   * One HashMap per downloaded document, in download order, holding type, LocalPath, StorePath and
   * Attribs (a String-to-String HashMap). It is filled by the download methods and read by
   * writeXML.
   */
  protected ArrayList m_alDocs;

  /**
   * Writes a DocListXML root with one Doc element per entry of m_alDocs, each value escaped with
   * escapeForHTML. With an empty list, only the root element is written. Attrib lines follow
   * HashMap iteration order, so their order can differ between runs.
   */
  public String writeXML(String filePath) throws Exception
  {
    StringBuffer sb = new StringBuffer();
    BufferedWriter bw;
    HashMap map;

    // FileWriter without an append flag replaces any existing file at this path.
    bw = new BufferedWriter(new FileWriter(new File(filePath)));
    bw.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    bw.write("<DocListXML>\n");
    
    for (int i = 0, len = m_alDocs.size(); i < len; i++)
    {
      map = (HashMap)m_alDocs.get(i);
      bw.write(new StringBuffer("\t<Doc")
          .append(" type=\"").append(StringUtils.escapeForHTML((String)map.get(XPATH_DOC_TYPE))).append("\">\n").toString());

      bw.write(new StringBuffer("\t\t<").append(XPATH_DOC_LOCALPATH).append(">")
          .append(StringUtils.escapeForHTML((String)map.get(XPATH_DOC_LOCALPATH))).append("</")
          .append(XPATH_DOC_LOCALPATH).append(">\n").toString());

      bw.write(new StringBuffer("\t\t<").append(XPATH_DOC_STOREPATH).append(">")
          .append(StringUtils.escapeForHTML((String)map.get(XPATH_DOC_STOREPATH))).append("</")
          .append(XPATH_DOC_STOREPATH).append(">\n").toString());

      bw.write(new StringBuffer("\t\t<").append(XPATH_DOC_ATTRIB).append(">\n").toString());    
      // Each map gets Attribs from both download methods, so this cast expects a HashMap under
      // that key.
      for (Iterator it = ((HashMap)map.get(XPATH_DOC_ATTRIB)).entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)it.next();
        String strName =  (String)entry.getKey();
        String strVal = (String)entry.getValue();

        bw.write(new StringBuffer("\t\t\t<Attrib").append(" name=\"")
            .append(StringUtils.escapeForHTML(strName)).append("\" value=\"").append(StringUtils.escapeForHTML(strVal)).append("\"/>\n").toString());
      }
      bw.write(new StringBuffer("\t\t</").append(XPATH_DOC_ATTRIB).append(">\n").toString());
      bw.write("\t</Doc>\n");
    }
    bw.write("</DocListXML>\n");
    bw.flush();
    bw.close();

    return sb.toString();
  }

  /**
   * Unknown types only print a message and throw nothing, so m_alDocs stays as it was and writeXML
   * then writes an empty list.
   */
  public void download(String type, String subTreePath, String localPath)
    throws AustinException
  {
    if (TYPE_SCRIPT.equals(type))
      downloadScript(type, subTreePath, localPath);
    else if (TYPE_LKP.equals(type))
      downloadLkp(type, subTreePath, localPath);
    else if (TYPE_FEED.equals(type))
      downloadFeed(type, subTreePath, localPath);
    else
      System.err.println(new StringBuffer("--- Unknown document type <").append(type)
          .append('>').toString());
  }

  /**
   * Saves each document under the subtree, using its last path segment with spaces turned into
   * underscores. For example, a store path ending in "Price List" with localPath "/lookups/" is
   * saved to TOP/src/db/lookups/Price_List and recorded as "/lookups/Price_List". If TOP is unset,
   * getProperty returns null and the path starts with "null".
   */
  private final void downloadLkp(String type, String subTreePath, String localPath)
    throws AustinException
  {
    IDoc doc;
    HashMap hmAttribs, map, hmDestAttribs;
    String[] lkpList;
    
    lkpList = m_ctx.getDocStoreMgr().getSubTree(subTreePath);

    // The concatenation adds no separator, so localPath must begin and end with '/', which main
    // ensures.
    String filePath = new StringBuffer().append(System.getProperty("TOP"))
        .append("/src/db").append(localPath).toString();

    for (int i = 0, len = lkpList.length; i < len; i++)
    {
      String fileName = StringUtils.getNameFromPath(lkpList[i]);
      fileName = StringUtils.replaceString(fileName, " ", "_");

      String docFilePath = new StringBuffer().append(filePath).append(fileName).toString();
      String localFilePath = new StringBuffer().append(localPath).append(fileName).toString();

      System.out.println(new StringBuffer("+++ ").append(localFilePath)
          .toString());

      // The fetched doc is used twice: once to write the file and once for the attributes copied
      // into the manifest.
      doc = m_ctx.getDocStoreMgr().get(lkpList[i]);
      m_ctx.getDocStoreMgr().download(doc, docFilePath);

      // Capacity four matches the four keys stored per document.
      map = new HashMap(4);
      map.put(XPATH_DOC_TYPE, type);
      map.put(XPATH_DOC_LOCALPATH, localFilePath);
      map.put(XPATH_DOC_STOREPATH, lkpList[i]);
      
      // copy the document attributes unchanged
      hmAttribs = doc.getAttributes();
      hmDestAttribs = new HashMap();
      
      for (Iterator it = hmAttribs.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)it.next();
        String strName =  (String)entry.getKey();
        String strVal = (String)entry.getValue();
        
        hmDestAttribs.put(strName, strVal);
      }
      
      map.put(XPATH_DOC_ATTRIB, hmDestAttribs);
      m_alDocs.add(map);
    }
  }

  private final void downloadFeed(String type, String subTreePath, String localPath)
  {
    //handle just scripts and lkp files for now
  }

  /**
   * Works like downloadLkp, except it appends ".script" to the name, so "My Script" becomes
   * "My_Script.script", and it rewrites catalog attributes.
   */
  private final void downloadScript(String type, String subTreePath, String localPath)
    throws AustinException
  {
    IDoc doc;
    String[] scriptList;
    HashMap hmAttribs, map;
    
    scriptList = m_ctx.getDocStoreMgr().getSubTree(subTreePath);

    String filePath = new StringBuffer().append(System.getProperty("TOP"))
        .append("/src/db").append(localPath).toString();

    for (int i = 0, len = scriptList.length; i < len; i++)
    {
      String fileName = StringUtils.getNameFromPath(scriptList[i]);
      fileName = StringUtils.replaceString(fileName, " ", "_");
      fileName = new StringBuffer().append(fileName).append(".script").toString();

      String docFilePath = new StringBuffer().append(filePath).append(fileName).toString();
      String localFilePath = new StringBuffer().append(localPath).append(fileName).toString();

      System.out.println(new StringBuffer("+++ ").append(localFilePath)
          .toString());

      doc = m_ctx.getDocStoreMgr().get(scriptList[i]);
      m_ctx.getDocStoreMgr().download(doc, docFilePath);

      map = new HashMap(4);
      map.put(XPATH_DOC_TYPE, type);
      map.put(XPATH_DOC_LOCALPATH, localFilePath);
      map.put(XPATH_DOC_STOREPATH, scriptList[i]);
      
      // Process: 
      // - if finds CATALOG_ID attribute then
      //   -- checks its value - it must point to an existing catalog id
      //   -- in case of succes replaces it with CATALOG_NAME attrib 
      hmAttribs = doc.getAttributes();
      HashMap hmDestAttribs = new HashMap();
      
      for (Iterator it = hmAttribs.entrySet().iterator(); it.hasNext(); )
      {
        Map.Entry entry = (Map.Entry)it.next();
        String strName =  (String)entry.getKey();
        String strVal = (String)entry.getValue();
        
        // The match ignores case, so "catalog_id" is also caught, but a resolved entry is always
        // stored under the upper-case CATALOG_NAME key. For example, CATALOG_ID=12 with catalog
        // name "Spring" becomes CATALOG_NAME=Spring.
        if (ATTRIB_CATALOG_ID.equalsIgnoreCase(strName))
        {
          // Only a positive number is looked up. If the id is not one or has no catalog name, the
          // attribute is kept under its original name and value.
          int nCatalogId = StringUtils.checkInt(strVal, -1);
          if (nCatalogId > 0)
          {
            String catName = m_ctx.getCatalogMgr().getCatalogNameById(nCatalogId);
            if (catName != null)
            {
              strVal = catName;
              strName = ATTRIB_CATALOG_NAME;
            }
          }
        }
        
        // If a document also carries its own CATALOG_NAME, whichever entry the iteration reaches
        // last overwrites the other here.
        hmDestAttribs.put(strName, strVal);
      }
      
      map.put(XPATH_DOC_ATTRIB, hmDestAttribs);
      m_alDocs.add(map);
    }
  }

  /**
   * Fewer than five arguments, or "--help" first, prints the usage and exits with status 0. The
   * parameter keys read below match the names in the usage text. A missing type or localpath is
   * null, and calling a method on it throws inside the try, which ends the run with status 1.
   */
  public static void main(String[] args)
  {
    if (args.length < 5 || "--help".equals(args[0]))
      printUsage(0);

    HashMap inParams = TestUtils.parseInputParameters(args);
    String strCompCode = (String)inParams.get("companycode");
    String strType = (String)inParams.get("type");
    String strXMLFile = (String)inParams.get("xmlfile");
    String strSubTree = (String)inParams.get("subtree");
    String strLocalPath = (String)inParams.get("localpath");

    AustinContext ctx = null;
    int nExitCode = 0;

    try
    {
      ctx = AustinContext.getInitializedContext("trigo", "Admin");

      // The transaction starts before any work. The commit below is reached only when nothing
      // throws, which includes the unknown company and unknown type branches that just print a
      // message.
      ctx.getDBContext().useTransaction();
      if (!ctx.getSecurityContext().setEffCmpUsingCode(strCompCode))
      {
        System.err.println(new StringBuffer("--- Unknown company code <").append(strCompCode)
          .append('>').toString());
      }
      // check if type is known
      else if (!(strType.equalsIgnoreCase(TYPE_SCRIPT) || strType.equalsIgnoreCase(TYPE_LKP)))
      {
        // Only script and lkp pass this check, even though download also knows feed.
        System.err.println(new StringBuffer("--- Unknown document type <").append(strType)
          .append('>').toString());
      }
      else
      {
        // ensure the local path is formated OK:
        if (!strLocalPath.endsWith("/"))
          strLocalPath = new StringBuffer().append(strLocalPath).append('/').toString();
        if (!strLocalPath.startsWith("/"))
        {
          strLocalPath = new StringBuffer().append("/").append(strLocalPath).toString();
        }

        DocDownloader downloader = new DocDownloader(ctx);
        // The type is lowercased because main accepts any case, but download compares exactly.
        downloader.download(strType.toLowerCase(), strSubTree, strLocalPath);

        //write the xml file
        downloader.writeXML(strXMLFile);
      }

      ctx.getDBContext().commit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      nExitCode = 1;
    }
    finally
    {
      // cleanUp runs whether or not commit was reached. System.exit in finally means main never
      // returns normally.
      if (ctx != null)
        ctx.getDBContext().cleanUp();

      // The process ends with exit status 1 after an exception, otherwise 0.
      System.exit(nExitCode);
    }
  }

  /**
   * Prints the expected parameters and ends the process with the given status.
   */
  public static void printUsage(int nExitCode)
  {
    System.out.println("Usage:\n"
        + "-companycode=yyy "
        + "-subtree=zzz "
        + "-xmlfile=aaa "
        + "-localpath=bbb "
        + "-type=ccc\n"
        + "--help");

    System.exit(nExitCode);
  }

  public DocDownloader(AustinContext ctx)
  {
    m_ctx = ctx;
    // The list starts empty and is only added to, so each instance accumulates every download call
    // made on it.
    m_alDocs = new ArrayList();
  }

}
