/*
 * Wraps one stored document: the constructor loads every attribute row into a map once, reads are
 * answered from that map and the loaded row, and each setter writes to the database before
 * changing the in-memory copy. A temporary file holding the content is made on demand and cached
 * until the content changes. Instances are made within the package, from a row the caller already
 * fetched.
 */
package selnovel.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenDocDatDocAttribute;
import austin.gendb.GenDocDatDocAttributeTable;
import austin.gendb.GenDocDocDocument;
import austin.gendb.GenDocDocDocumentTable;
import selnovel.interfaces.IDoc;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A document of the store, read from its row and attribute rows when fetched; setContent and
 * setAttribute write through to the database.
 */
public class Doc implements IDoc {

    private AustinContext m_ctx;
    private GenDocDocDocument m_row;
    /**
     * Attribute name to value, filled in the constructor and kept in step by setAttribute; reads
     * never query the database again.
     */
    private HashMap m_hmAttribs = new HashMap();
    /**
     * Cached on-disk copy of the content; null until getTmpFile first runs, and again after each
     * setContent.
     */
    private File m_tmpFile;

    Doc(AustinContext ctx, GenDocDocDocument row) throws AustinException {
        m_ctx = ctx;
        m_row = row;
        GenDocDatDocAttribute[] attribs = GenDocDatDocAttributeTable.getByDocId(ctx, row.getId());
        for (int i = 0; i < attribs.length; i++) {
            m_hmAttribs.put(attribs[i].getName(), attribs[i].getValue());
        }
    }

    int getId() {
        return m_row.getId();
    }

    public String getAttribute(String name) throws AustinException {
        return (String) m_hmAttribs.get(name);
    }

    public HashMap getAttributes() throws AustinException {
        // A copy, so a caller's changes to the returned map never reach the cache without going
        // through setAttribute.
        return new HashMap(m_hmAttribs);
    }

    public void setAttribute(String name, String value) throws AustinException {
        // Database first, then map: if merge throws, the map still matches the stored rows.
        GenDocDatDocAttributeTable.merge(m_ctx, new GenDocDatDocAttribute(getId(), name, value));
        m_hmAttribs.put(name, value);
    }

    /** Replaces all attributes by these. */
    void setAttributes(HashMap hmAttribs) throws AustinException {
        // Removing every row and clearing the map first means names missing from hmAttribs are
        // gone afterwards; entries are then merged one at a time, so a failure partway leaves only
        // some stored.
        GenDocDatDocAttributeTable.deleteByDocId(m_ctx, getId());
        m_hmAttribs.clear();
        for (Iterator it = hmAttribs.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            setAttribute((String) e.getKey(), (String) e.getValue());
        }
    }

    public String getContent() {
        // The database keeps an empty text as NULL.
        return m_row.getContent() == null ? "" : m_row.getContent();
    }

    public void getContent(Writer out) throws AustinException {
        try {
            out.write(getContent());
        } catch (IOException e) {
            throw new AustinException(e);
        }
    }

    public Reader getContentReader() {
        return new StringReader(getContent());
    }

    public void setContent(String content) throws AustinException {
        GenDocDocDocumentTable.updateContent(m_ctx, getId(), content);
        m_row.setContent(content);
        // Clearing the cache makes the next getTmpFile write the new content instead of returning
        // a file with the old one.
        m_tmpFile = null;
    }

    public File getTmpFile() throws AustinException {
        if (m_tmpFile == null) {
            try {
                // The suffix is used as given, so document 7 gives a name starting "doc" and
                // ending "_7".
                File f = File.createTempFile("doc", "_" + m_row.getId());
                f.deleteOnExit();
                Files.write(f.toPath(), getContent().getBytes(StandardCharsets.UTF_8));
                m_tmpFile = f;
            } catch (IOException e) {
                throw new AustinException(e);
            }
        }
        return m_tmpFile;
    }
}
