/*
 * Wraps one document from the document store as a named "File" item. setFilePath records the store
 * path, downloads the document to a unique local file under /tmp and loads the spec whose id sits
 * in the document's spec id attribute. The getters then read the file type and delimiter from that
 * spec, and the header and semantics settings from the document's own attributes. The doc and
 * m_spec fields start null, so setFilePath has to run before any getter that reads them; setSpec
 * can replace the loaded spec afterwards.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SpecAttributeEnum;
import austin.error.AustinException;
import austin.util.StringUtils;

import selnovel.interfaces.IDoc;

import cyvalor.interfaces.INamed;
import cyvalor.interfaces.ISpec;

public class FileBean implements INamed
{
    public String getType()
    {
        return "File";
    }

    // -----------------------------------------------------------------
    public String getName()
    {
        // Any AustinException from the attribute lookup is caught here and turned into a null
        // name, so callers must be ready for null rather than an exception.
        try
        {
            return (doc.getAttribute("fileName"));
        }
        catch(AustinException exce)
        {
            return (null);
        }
    }

    // -----------------------------------------------------------------
    public String getFileType() throws AustinException
    {
        // The file type and delimiter come from the spec, not from the document, so they follow
        // whatever setSpec last stored.
        return (m_spec.getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db));
    }

    // -----------------------------------------------------------------
    public String getDelimiter() throws AustinException
    {
        return (m_spec.getAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db));
    }

    // -----------------------------------------------------------------
    public String getIgnoreHeader() throws AustinException
    {
        return (doc.getAttribute(DocAttrsEnum.IGNORE_HEADER_ENUM.db));
    }
    
    // -----------------------------------------------------------------
    public String getFileSemantics() throws AustinException
    {
        return (doc.getAttribute(DocAttrsEnum.FILE_SEMANTICS_ENUM.db));
    }
    
    // -----------------------------------------------------------------
    public String getFullName() throws AustinException
    {
        // Returns the store path exactly as it was passed to setFilePath, not the local downloaded
        // copy.
        return (filePath);
    }
    
    // -----------------------------------------------------------------
    public String getFSFullName() throws AustinException
    {
        // Returns the local /tmp path that setFilePath built and downloaded into; it stays null
        // until setFilePath has run.
        return (fs_fullname);
    }
    
    // -----------------------------------------------------------------
    public void setFilePath(String path) throws AustinException
    { 
        // Order matters: the document must be fetched before its spec id attribute can be read.
        // The local copy goes to "/tmp/" plus a unique prefix and the name StringUtils.getNameFromPath
        // gives, so files with the same name get separate local paths.
        filePath = path;
        fs_fullname  = new StringBuffer("/tmp/").append(java.util.UUID.randomUUID().toString()).append("_").append( 
            StringUtils.getNameFromPath(path)).toString();
        
        doc = ctx.getDocStoreMgr().get(path);
        ctx.getDocStoreMgr().download(doc, fs_fullname);
        
        // The spec id attribute is parsed with Integer.parseInt, so a missing or non-numeric value
        // throws NumberFormatException here, after the download has already happened.
        m_spec = ctx.getCatalogMgr().getSpecById(Integer.parseInt(doc.getAttribute(DocAttrsEnum.SPEC_ID_ENUM.db)));
    }
    
    // -----------------------------------------------------------------
    public ISpec getSpec() throws AustinException
    {
        return (m_spec);
    }
    
    // -----------------------------------------------------------------
    public void setSpec(ISpec value) throws AustinException
    {
        m_spec = value;
    }
    
    //------------------------------------------------------------------
    private String filePath;
    private String fs_fullname;
    /**
     * Supplies the document store manager and catalog manager that setFilePath uses.
     */
    public AustinContext ctx;
    private IDoc doc;
    public ISpec m_spec;

    public FileBean(AustinContext ctx)
    {
        this.ctx = ctx;
    }
    
    // $Name: $
    private static final String cvsHeader = "$Header: " +
    "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/FileBean.java#1 $";
    private static final String cvsTagName = "$Name: " + " $";
}
