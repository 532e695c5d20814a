package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the spec node table tctg_nod_node.
 */
public class GenCtgNodNodeTable {

    /** The nodes of a spec, parents before their children, siblings in their order. */
    public static GenCtgNodNode[] getBySpec(AustinContext ctx, int specId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_NOD_NODE_GETBYSPEC, new int[] {specId}, null);
        GenCtgNodNode[] result = new GenCtgNodNode[rows.length];
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i];
            result[i] = new GenCtgNodNode(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1),
                    StringUtils.checkInt(r[2], -1), StringUtils.checkInt(r[3], 0), r[4], StringUtils.checkInt(r[5], 0));
        }
        return result;
    }

    public static int insertAll(AustinContext ctx, GenCtgNodNode nod) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOD_NODE_INSERTALL,
                new int[] {nod.getCompanyId(), nod.getId(), nod.getSpecId(), nod.getParentId(), nod.getOrder()},
                new String[] {nod.getName()});
    }

    /** The next node id, from the database sequence sctg_nod_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_NOD_NODE_GETSEQUENCE, null, null)[0][0], -1);
    }
}
