package selnovel.interfaces;

import austin.error.AustinException;

import java.io.File;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;

/**
 * A document of the document store: text content and named attributes, kept in the database
 * under the document's store path. A change is written to the database at once.
 */
public interface IDoc {

    /** The value of the named attribute, or null when the document has none. */
    String getAttribute(String name) throws AustinException;

    /** A copy of all attributes, name to value. */
    HashMap getAttributes() throws AustinException;

    void setAttribute(String name, String value) throws AustinException;

    /** The content; an empty document gives "". */
    String getContent();

    /** Writes the content to out. */
    void getContent(Writer out) throws AustinException;

    Reader getContentReader();

    void setContent(String content) throws AustinException;

    /** A local file holding the content, written on first call and removed when the JVM ends. */
    File getTmpFile() throws AustinException;
}
