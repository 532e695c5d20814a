package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the spec table tctg_spc_specification.
 */
public class GenCtgSpcSpecificationTable {

    /** The spec, or null when none has that id. */
    public static GenCtgSpcSpecification getById(AustinContext ctx, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYID,
                new int[] {id}, null);
        return rows.length == 0 ? null : new GenCtgSpcSpecification(StringUtils.checkInt(rows[0][0], -1),
                StringUtils.checkInt(rows[0][1], -1), rows[0][2]);
    }

    public static int insertAll(AustinContext ctx, GenCtgSpcSpecification spc) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERTALL,
                new int[] {spc.getCompanyId(), spc.getId()}, new String[] {spc.getName()});
    }

    /** The next spec id, from the database sequence sctg_spc_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE, null, null)[0][0], -1);
    }
}
