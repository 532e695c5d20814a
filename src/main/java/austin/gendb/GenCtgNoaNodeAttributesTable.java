/*
 * Reads and writes node facet rows. getBySpec parses String rows by position into
 * GenCtgNoaNodeAttributes, while insertAll and delByNode bind the ids as ints and the name and
 * value as Strings. All methods are static.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the node facet table tctg_noa_node_attributes.
 */
public class GenCtgNoaNodeAttributesTable {

    /** The facet values of all nodes of a spec, by node. */
    public static GenCtgNoaNodeAttributes[] getBySpec(AustinContext ctx, int specId) throws AustinException {
        // Only the spec id is bound, with no company, though each row carries a company id.
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_GETBYSPEC,
                new int[] {specId}, null);
        GenCtgNoaNodeAttributes[] result = new GenCtgNoaNodeAttributes[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Columns are positional: company, node, name, value. An id that checkInt cannot parse
            // becomes -1.
            result[i] = new GenCtgNoaNodeAttributes(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), rows[i][2], rows[i][3]);
        }
        return result;
    }

    public static int insertAll(AustinContext ctx, GenCtgNoaNodeAttributes noa) throws AustinException {
        // Binds company then node as ints, and name then value as Strings.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_INSERTALL,
                new int[] {noa.getCompanyId(), noa.getNodeId()}, new String[] {noa.getName(), noa.getValue()});
    }

    public static int delByNode(AustinContext ctx, int nodeId) throws AustinException {
        // Binds only the node id, so every facet row of that node is removed in one statement.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_NOA_NODE_ATTRIBUTES_DELBYNODE, new int[] {nodeId}, null);
    }
}
