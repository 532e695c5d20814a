/*
 * Holds one document row as mutable fields. GenDocDocDocumentTable.fromRow fills it from columns 0
 * to 3. The table's insert takes only a company and a path, so content enters the table later
 * through updateContent.
 */
package austin.gendb;

/**
 * A document of a company, a row of tdoc_doc_document: its store path and text content.
 */
public class GenDocDocDocument {

    private int m_companyId;
    private int m_id;
    private String m_path;
    /**
     * Holds the whole text in memory. The row builder copies the column into this field without
     * changing it.
     */
    private String m_content;

    public GenDocDocDocument(int companyId, int id, String path, String content) {
        m_companyId = companyId;
        m_id = id;
        m_path = path;
        m_content = content;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    public String getPath() {
        return m_path;
    }

    public void setPath(String path) {
        m_path = path;
    }

    public String getContent() {
        return m_content;
    }

    public void setContent(String content) {
        m_content = content;
    }
}
