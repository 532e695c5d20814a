package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the document table tdoc_doc_document.
 */
public class GenDocDocDocumentTable {

    static GenDocDocDocument fromRow(String[] r) {
        return new GenDocDocDocument(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2], r[3]);
    }

    /** The company's document at this path, or null. */
    public static GenDocDocDocument getByPath(AustinContext ctx, int companyId, String path) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_DOC_DOC_DOCUMENT_GETBYPATH,
                new int[] {companyId}, new String[] {path});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** Adds an empty document at this path, its id taken from the sequence sdoc_doc_id. */
    public static int insert(AustinContext ctx, int companyId, String path) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_DOC_DOC_DOCUMENT_INSERT,
                new int[] {companyId}, new String[] {path});
    }

    public static int updateContent(AustinContext ctx, int id, String content) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_DOC_DOC_DOCUMENT_UPDATECONTENT,
                new int[] {id}, new String[] {content});
    }
}
