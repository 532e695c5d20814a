/*
 * Draws the next read counter from a sequence, inserts a lock row, and deletes rows by object id,
 * object type, lock type and read counter. The delete binds the same four values that insert
 * writes from a GenUtlLckLock.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the lock table tutl_lck_lock.
 */
public class GenUtlLckLockTable {

    /** The next read counter, from the database sequence sutl_lck_read_counter. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_UTL_LCK_LOCK_GETSEQUENCE, null, null);
        // Takes the first cell of the first row, so the query must return a row. -1 is passed as
        // checkInt's fallback.
        return StringUtils.checkInt(rows[0][0], -1);
    }

    public static int insertAll(AustinContext ctx, GenUtlLckLock lock) throws AustinException {
        // Ints come first (object id, then read counter), then strings (object type, then lock
        // type).
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_INSERTALL,
                new int[] {lock.getObjectId(), lock.getReadCounter()},
                new String[] {lock.getObjectType(), lock.getType()});
    }

    public static int delByIdTypeCounter(AustinContext ctx, int objectId, String objectType, String type,
            int readCounter) throws AustinException {
        // Binds the values in the same order as insertAll and returns executeUpdate's result
        // unchanged.
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPECOUNTER,
                new int[] {objectId, readCounter}, new String[] {objectType, type});
    }
}
