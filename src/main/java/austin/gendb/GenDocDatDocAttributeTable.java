package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the document attribute table tdoc_dat_doc_attribute.
 */
public class GenDocDatDocAttributeTable {

    static GenDocDatDocAttribute fromRow(String[] r) {
        return new GenDocDatDocAttribute(StringUtils.checkInt(r[0], -1), r[1], r[2]);
    }

    private static GenDocDatDocAttribute[] fromRows(String[][] rows) {
        GenDocDatDocAttribute[] all = new GenDocDatDocAttribute[rows.length];
        for (int i = 0; i < rows.length; i++) {
            all[i] = fromRow(rows[i]);
        }
        return all;
    }

    /** The attributes of a document, by name. */
    public static GenDocDatDocAttribute[] getByDocId(AustinContext ctx, int docId) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYDOCID,
                new int[] {docId}, null));
    }

    /** The attributes of the company's documents below a folder. */
    public static GenDocDatDocAttribute[] getBySubtree(AustinContext ctx, int companyId, String dir) throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_DOC_DAT_DOC_ATTRIBUTE_GETBYSUBTREE,
                new int[] {companyId}, new String[] {dir}));
    }

    public static int deleteByDocId(AustinContext ctx, int docId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_DOC_DAT_DOC_ATTRIBUTE_DELBYDOCID,
                new int[] {docId}, null);
    }

    /** Sets the attribute, adding it when the document has none of that name. */
    public static int merge(AustinContext ctx, GenDocDatDocAttribute a) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_DOC_DAT_DOC_ATTRIBUTE_MERGE,
                new int[] {a.getDocId()}, new String[] {a.getName(), a.getValue()});
    }
}
