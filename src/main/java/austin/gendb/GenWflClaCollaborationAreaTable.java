/*
 * Runs the collaboration area queries and turns their string rows into objects with fromRows,
 * which every lookup shares. Single-area lookups by id, name or own catalog pass the array through
 * first, which gives null when there are no rows. getBySrcContainer returns the whole array, and
 * that array is empty when nothing matches. insert writes a row whose id the caller drew
 * beforehand with getSequence.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the collaboration area table twfl_cla_collaboration_area.
 */
public class GenWflClaCollaborationAreaTable {

    /**
     * Package-private mapping from query rows. Columns 0, 1, 3, 4 and 5 go through checkInt with
     * fallback -1, and column 2, the name, is kept as returned; an empty result gives an empty
     * array.
     */
    static GenWflClaCollaborationArea[] fromRows(String[][] rows) {
        GenWflClaCollaborationArea[] result = new GenWflClaCollaborationArea[rows.length];
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i];
            result[i] = new GenWflClaCollaborationArea(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2],
                    StringUtils.checkInt(r[3], -1), StringUtils.checkInt(r[4], -1), StringUtils.checkInt(r[5], -1));
        }
        return result;
    }

    /**
     * Keeps only the first row, so if two rows matched, the second would be dropped without
     * notice.
     */
    private static GenWflClaCollaborationArea first(GenWflClaCollaborationArea[] rows) {
        return rows.length == 0 ? null : rows[0];
    }

    /** The area, or null when the company has none with that id. */
    public static GenWflClaCollaborationArea getById(AustinContext ctx, int companyId, int id) throws AustinException {
        return first(fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_GETBYID,
                new int[] {companyId, id}, null)));
    }

    /** The area, or null when the company has none with that name. */
    public static GenWflClaCollaborationArea getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        // The company id goes in the int array and the name in the string array, and the statement
        // decides where each one is placed.
        return first(fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_GETBYNAME,
                new int[] {companyId}, new String[] {name})));
    }

    /** The area whose own catalog that is, or null. */
    public static GenWflClaCollaborationArea getByContainer(AustinContext ctx, int companyId, int containerId)
            throws AustinException {
        return first(fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_GETBYCONTAINER,
                new int[] {companyId, containerId}, null)));
    }

    /** The areas checking entries out of that catalog, by id. */
    public static GenWflClaCollaborationArea[] getBySrcContainer(AustinContext ctx, int companyId, int srcContainerId)
            throws AustinException {
        return fromRows(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_GETBYSRCCONTAINER,
                new int[] {companyId, srcContainerId}, null));
    }

    /**
     * The id is not drawn here. The caller must set it on cla, usually from getSequence, before
     * calling insert.
     */
    public static int insert(AustinContext ctx, GenWflClaCollaborationArea cla) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_INSERT,
                new int[] {cla.getCompanyId(), cla.getId(), cla.getWflId(), cla.getContainerId(), cla.getSrcContainerId()},
                new String[] {cla.getName()});
    }

    /**
     * Reads cell [0][0] of the sequence query, and a value that does not parse becomes -1. An
     * empty result throws ArrayIndexOutOfBoundsException instead of returning -1.
     */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_WFL_CLA_COLLABORATION_AREA_GETSEQUENCE, null, null)[0][0], -1);
    }
}
