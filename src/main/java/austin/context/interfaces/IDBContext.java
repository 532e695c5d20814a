/*
 * Callers name a query either as raw SQL or as a query id with int and String parameter arrays.
 * The security code passes null for the String array when a query needs none. Query results come
 * back as a String table indexed by row, then column.
 */
package austin.context.interfaces;

import austin.db.IQuery;
import austin.db.StoredProcRes;
import austin.error.AustinException;

import java.sql.Connection;

/**
 * Database access of a context: queries and updates, transactions, batches, connections and
 * locking contexts. DBContext is the real one; DummyDBContext refuses every database call.
 */
public interface IDBContext extends IManager {

    void useTransaction();

    void useTransaction(boolean enable);

    void useTransaction(boolean enable, boolean keepExisting);

    void useBatch();

    void useBatch(boolean enable);

    void commitBatch() throws AustinException;

    void cancelBatch();

    ILockingContext getLockingContext() throws AustinException;

    ILockingContext getIsolatedLockingContext() throws AustinException;

    void releaseIsolatedLockingContext(ILockingContext lockingContext);

    int executeUpdate(String sql) throws AustinException;

    int executeUpdate(String sql, String errMsg) throws AustinException;

    int executeUpdate(int queryId, int[] intParams, String[] strParams) throws AustinException;

    int executeUpdate(int queryId, int[] intParams, String[] strParams, String errMsg) throws AustinException;

    IQuery newQuery(int queryId, int[] intParams, String[] strParams);

    IQuery newQuery(String sql);

    IQuery newQuery(String sql, int start, int end);

    String[][] executeQuery(String sql) throws AustinException;

    String[][] executeQuery(String sql, String errMsg) throws AustinException;

    String[][] executeQuery(String sql, int start, int end) throws AustinException;

    String[][] executeQuery(String sql, int start, int end, String errMsg) throws AustinException;

    /**
     * SecurityContext reads a count from rows[0][0] and treats a zero-length result as no row, as
     * in getUserSettingValue.
     */
    String[][] executeQuery(int queryId, int[] intParams, String[] strParams) throws AustinException;

    String[][] executeQuery(int queryId, int[] intParams, String[] strParams, String errMsg) throws AustinException;

    StoredProcRes executeStoredProc(int procId, String[] params) throws AustinException;

    StoredProcRes executeStoredProc(int procId, String[] params, String errMsg) throws AustinException;

    Connection getConnection() throws AustinException;

    void releaseConnection(Connection conn);

    Connection getNewConnection() throws AustinException;

    void releaseNewConnection(Connection conn) throws AustinException;

    void commit() throws AustinException;

    void rollback();

    /**
     * AustinContext.cleanUp calls this only when its DB context has already been created. A
     * context that never touched the database skips it.
     */
    void cleanUp();

    boolean isReady();

    boolean inTransaction();

    IDBContextStateView stateView();
}
