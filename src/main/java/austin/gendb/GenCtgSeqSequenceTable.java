package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the sequence table tctg_seq_sequence.
 */
public class GenCtgSeqSequenceTable {

    static GenCtgSeqSequence fromRow(String[] r) {
        return new GenCtgSeqSequence(StringUtils.checkInt(r[0], -1), StringUtils.checkInt(r[1], -1), r[2], r[3],
                StringUtils.checkLong(r[4], 1), StringUtils.checkLong(r[5], -1));
    }

    /** The sequence of that name kept for the object, or null. */
    public static GenCtgSeqSequence getByNameObjectIdType(AustinContext ctx, int companyId, String name, int objectId,
            String objectType) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAMEOBJECTIDTYPE,
                new int[] {companyId, objectId}, new String[] {name, objectType});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }

    /** A sequence of the company with that name (the first object's if several keep one), or null. */
    public static GenCtgSeqSequence getByName(AustinContext ctx, int companyId, String name) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SEQ_SEQUENCE_GETBYNAME,
                new int[] {companyId}, new String[] {name});
        return rows.length == 0 ? null : fromRow(rows[0]);
    }
}
