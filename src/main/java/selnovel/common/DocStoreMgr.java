package selnovel.common;

import austin.context.AustinContext;
import austin.context.interfaces.IManager;
import austin.db.QueryExec;
import austin.error.AustinException;
import austin.gendb.GenDocDatDocAttribute;
import austin.gendb.GenDocDatDocAttributeTable;
import austin.gendb.GenDocDocDocument;
import austin.gendb.GenDocDocDocumentTable;
import austin.locale.ResourceList;
import selnovel.interfaces.IDoc;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The document store of a context's company: documents addressed by their store path (its
 * folders are the path's parts, each ending in "/"), kept in the database.
 */
public class DocStoreMgr implements IManager {

    private AustinContext m_ctx;

    public void initContext(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** The document at this path; an AustinException when there is none. */
    public IDoc get(String path) throws AustinException {
        return get(path, true);
    }

    /** The document at this path; when there is none, null, or an AustinException if it must exist. */
    public IDoc get(String path, boolean bMustExist) throws AustinException {
        GenDocDocDocument row = GenDocDocDocumentTable.getByPath(m_ctx, m_ctx.getCompanyId(), path);
        if (row == null) {
            if (bMustExist) {
                throw new AustinException(m_ctx.getMessage(ResourceList.DOC_ERROR_NOT_FOUND, new Object[] {path}));
            }
            return null;
        }
        return new Doc(m_ctx, row);
    }

    /**
     * A new empty document at this path. When a document is there already, it is returned as it
     * is, or an AustinException is thrown if the document must be new.
     */
    public IDoc create(String path, boolean bMustBeNew) throws AustinException {
        IDoc doc = get(path, false);
        if (doc != null) {
            if (bMustBeNew) {
                throw new AustinException(m_ctx.getMessage(ResourceList.DOC_ERROR_EXISTS, new Object[] {path}));
            }
            return doc;
        }
        GenDocDocDocumentTable.insert(m_ctx, m_ctx.getCompanyId(), path);
        return get(path, true);
    }

    /** Copies the document's content and attributes to the document at path, made if need be. */
    public IDoc copy(IDoc doc, String path) throws AustinException {
        Doc dest = (Doc) create(path, false);
        dest.setContent(doc.getContent());
        dest.setAttributes(doc.getAttributes());
        return dest;
    }

    /** Writes the document's content to a local file, making its folders. */
    public void download(IDoc doc, String localFile) throws AustinException {
        try {
            File f = new File(localFile);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            Files.write(f.toPath(), doc.getContent().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AustinException(m_ctx.getMessage(ResourceList.DOC_ERROR_DOWNLOAD,
                    new Object[] {localFile, e.getMessage()}), e);
        }
    }

    /** The paths of the documents below the folder, in order. */
    public String[] getSubTree(String dir) throws AustinException {
        String[][] rows = QueryExec.getDocStoreSubtree(m_ctx, m_ctx.getCompanyId(), dir);
        String[] paths = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            paths[i] = rows[i][0];
        }
        return paths;
    }

    /** The paths of the documents below the folder that have each named attribute with the value given at the same index. */
    public String[] getDocsWithAttributes(String dir, String[] attrNames, String[] attrValues) throws AustinException {
        HashMap hmDocAttribs = new HashMap();
        GenDocDatDocAttribute[] attribs = GenDocDatDocAttributeTable.getBySubtree(m_ctx, m_ctx.getCompanyId(), dir);
        for (int i = 0; i < attribs.length; i++) {
            Integer docId = Integer.valueOf(attribs[i].getDocId());
            HashMap hm = (HashMap) hmDocAttribs.get(docId);
            if (hm == null) {
                hmDocAttribs.put(docId, hm = new HashMap());
            }
            hm.put(attribs[i].getName(), attribs[i].getValue());
        }
        ArrayList alPaths = new ArrayList();
        String[][] rows = QueryExec.getDocStoreSubtree(m_ctx, m_ctx.getCompanyId(), dir);
        for (int i = 0; i < rows.length; i++) {
            HashMap hm = (HashMap) hmDocAttribs.get(Integer.valueOf(rows[i][1]));
            boolean bMatch = true;
            for (int j = 0; j < attrNames.length && bMatch; j++) {
                bMatch = hm != null && attrValues[j] != null && attrValues[j].equals(hm.get(attrNames[j]));
            }
            if (bMatch) {
                alPaths.add(rows[i][0]);
            }
        }
        return (String[]) alPaths.toArray(new String[alPaths.size()]);
    }
}
