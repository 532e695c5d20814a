/*
 * An IDBContext with no database behind it, shared through one eagerly created static instance.
 * Query, update, stored-procedure, commit and connection-fetching calls throw
 * InterruptedAustinException, except executeGenQuery, which throws SQLException. The
 * locking-context calls throw RuntimeException. Transaction and batch setup, cancelBatch, rollback
 * and cleanUp return without effect. newQuery returns null, and isReady and inTransaction report
 * false. The two release methods still pass the connection to the shared DBManager for closing, so
 * a real connection can be handed back through this context.
 */
package austin.context.dummy;

import austin.context.AustinContext;
import austin.context.interfaces.IDBContext;
import austin.context.interfaces.IDBContextStateView;
import austin.context.interfaces.ILockingContext;
import austin.db.DBManagerInstance;
import austin.db.IQuery;
import austin.db.StoredProcRes;
import austin.error.InterruptedAustinException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  A stub IDBContext whose database operations throw InterruptedAustinException
 *  and whose setup and cleanup operations do nothing.
 */
public class DummyDBContext implements IDBContext {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/context/dummy/DummyDBContext.java#2 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Built when the class loads. getInstance returns this same object every time, and the class
     * keeps no per-instance fields, so callers share nothing mutable.
     */
    private static IDBContext m_instance = new DummyDBContext();

    /**
     * The context argument is ignored and nothing is stored.
     */
    public void initContext(AustinContext cntx) {}

    public static final IDBContext getInstance() {
        return m_instance;
    }

    public void useTransaction() {
    }

    public void useTransaction(boolean v) {
    }

    public void useTransaction(boolean v, boolean throwExc) {
    }

    public void useBatch() {
    }

    public void useBatch(boolean v) {
    }

    /**
     * Although useBatch does nothing, committing a batch throws, while cancelBatch below returns
     * silently.
     */
    public void commitBatch() throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * The three locking-context methods raise an unchecked RuntimeException, not
     * InterruptedAustinException, so callers that catch only the checked type will not intercept
     * it.
     */
    public ILockingContext getLockingContext() {
        throw new RuntimeException("not yet implemented");
    }

    public ILockingContext getIsolatedLockingContext() throws InterruptedAustinException {
        throw new RuntimeException("not yet implemented");

    }

    public void releaseIsolatedLockingContext(ILockingContext lc) {
        throw new RuntimeException("not yet implemented");
    }

    public void cancelBatch() {
    }

    public int executeUpdate(String sql) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public int executeUpdate(String sql, String errMsg) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public int executeUpdate(int an_query_id, int[] sql_params, String[] params)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public int executeUpdate(int an_query_id, int[] sql_params, String[] params, String errMsg)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * Every newQuery overload returns null, so calling execute on the result raises
     * NullPointerException.
     */
    public IQuery newQuery(int an_query_id, int[] sql_params, String[] params) {
        return null;
    }

    public IQuery newQuery(String query) {
        return null;
    }

    public IQuery newQuery(String query, int offsetFrom1, int pageSize) {
        return null;
    }

    public String[][] executeQuery(String sql) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public String[][] executeQuery(String sql, int fromOffset, int pageSize) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public String[][] executeQuery(String sql, String errMsg) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public String[][] executeQuery(String sql, int fromOffset, int pageSize, String errMsg) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public String[][] executeQuery(int an_query_id, int[] sql_params, String[] params)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public String[][] executeQuery(int an_query_id, int[] sql_params, String[] params, String errMsg)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * Throws the SQLException declared in its throws clause; the passed connection is neither used
     * nor closed.
     */
    public ResultSet executeGenQuery(int an_query_id, int[] sql_params, String[] params, Connection conn)
            throws SQLException {
        throw new SQLException();
    }

    public Object[][] executeQuery2(int an_query_id, int[] sql_params, String[] params)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public Object[][] executeQuery2(int an_query_id, int[] sql_params, String[] params, String errMsg)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public StoredProcRes executeStoredProc(int an_query_id, String[] params) throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public StoredProcRes executeStoredProc(int an_query_id, String[] params, String errMsg)
            throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    public Connection getConnection() throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * Delegates to the DBManager chosen in DBManagerInstance, so the connection is closed, and no
     * exception follows.
     */
    public void releaseConnection(Connection conn) {
        DBManagerInstance.getInstance().closeConnection(conn);
    }

    public void commit() throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * rollback and cleanUp are silent, so error-handling and cleanup paths can call them without a
     * second exception.
     */
    public void rollback() {
    }

    public void cleanUp() {
    }

    /**
     * Always false; this context never reports itself ready to run statements.
     */
    public boolean isReady() {
        return false;
    }

    public boolean inTransaction() {
        return false;
    }

    public Connection getNewConnection() throws InterruptedAustinException {
        throw new InterruptedAustinException();
    }

    /**
     * Closes the given connection, then throws InterruptedAustinException.
     */
    public void releaseNewConnection(Connection conn) throws InterruptedAustinException {
        // Closes first, so the connection is released even though the caller then receives the
        // exception.
        DBManagerInstance.getInstance().closeConnection(conn);
        throw new InterruptedAustinException();
    }

    /**
     * Describes the context only by a fixed text; initContext keeps nothing.
     */
    private class StateView implements IDBContextStateView {
        public void initContext(AustinContext cntx) {
        }

        public String toString() {
            return "Dummy DB Context";
        }
    }

    /**
     * Each call creates a separate StateView; they are interchangeable.
     */
    public IDBContextStateView stateView() {
        return new StateView();
    }
}
