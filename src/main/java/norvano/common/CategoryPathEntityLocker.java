package norvano.common;

import austin.context.AustinContext;
import austin.db.QueryExec;

/**
 * Takes the write lock on the full-path lock rows of a category, in the context's transaction.
 */
public class CategoryPathEntityLocker {

    /** True when the rows are locked; false when the lock could not be taken. */
    public boolean lockEntity(AustinContext ctx, int categoryId) {
        try {
            QueryExec.getCategoryPathEntityLockQ(ctx, categoryId).execute(false);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
