/*
 * Looks up, adds and numbers spec maps through named QueryXML statements. A new map takes its id
 * from getSequence, is stored with insertAll, and can then be found again by getByName using its
 * company and name.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the spec map table tctg_smp_spec_map.
 */
public class GenCtgSmpSpecMapTable {

    /** The spec map of the company with that name, or null. */
    public static GenCtgSmpSpecMap getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SMP_SPEC_MAP_GETBYNAME,
                new int[] {companyId}, new String[] {name});
        // Only the first row is used. Unparsable id columns become -1, and the name column is
        // passed through as is.
        return rows.length == 0 ? null : new GenCtgSmpSpecMap(StringUtils.checkInt(rows[0][0], -1),
                StringUtils.checkInt(rows[0][1], -1), rows[0][2], StringUtils.checkInt(rows[0][3], -1),
                StringUtils.checkInt(rows[0][4], -1));
    }

    /**
     * The id is bound from smp.getId(), so the caller must set it beforehand, for example from
     * getSequence.
     */
    public static int insertAll(AustinContext ctx, GenCtgSmpSpecMap smp) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SMP_SPEC_MAP_INSERTALL,
                new int[] {smp.getCompanyId(), smp.getId(), smp.getSrcSpecId(), smp.getDstSpecId()},
                new String[] {smp.getName()});
    }

    /**
     * Reads the first cell of the first row. An empty result throws
     * ArrayIndexOutOfBoundsException, and an unparsable value gives -1.
     */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SMP_SPEC_MAP_GETSEQUENCE, null, null)[0][0], -1);
    }
}
