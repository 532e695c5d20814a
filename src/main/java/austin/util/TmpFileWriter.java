package austin.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * A writer onto a temporary file, encoded with a given charset; the file is read back by its path
 * once the writer is flushed. The file is deleted when the program ends.
 */
public class TmpFileWriter extends Writer {

    private final File m_file;
    private final String m_sEncoding;
    private final Writer m_out;

    public TmpFileWriter(String sEncoding) throws IOException {
        m_file = File.createTempFile("austin", ".tmp");
        m_file.deleteOnExit();
        m_sEncoding = sEncoding;
        m_out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(m_file), sEncoding));
    }

    public String getPath() {
        return m_file.getPath();
    }

    public String getEncoding() {
        return m_sEncoding;
    }

    public void write(char[] cbuf, int off, int len) throws IOException {
        m_out.write(cbuf, off, len);
    }

    public void flush() throws IOException {
        m_out.flush();
    }

    public void close() throws IOException {
        m_out.close();
    }
}
