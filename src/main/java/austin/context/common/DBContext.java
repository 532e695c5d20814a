package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IDBContext;
import austin.context.interfaces.IDBContextStateView;
import austin.context.interfaces.ILockingContext;
import austin.db.DBManagerInstance;
import austin.db.IQuery;
import austin.db.Query;
import austin.db.QueryExec;
import austin.db.StoredProcRes;
import austin.error.AustinException;
import austin.logger.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import norvano.common.LockingContext;

/**
 * The DBContext hands out database connections obtained from the
 * DBManagerInstance for requested operations.
 * <p>
 * Outside a transaction, a connection is taken from the connection pool for
 * each operation and returned to it afterwards. If a transaction is started,
 * however, a single connection is held open until the transaction is
 * committed or rolled back. Care must be taken to ensure that all transactions
 * are committed or rolled back properly or the database connection will remain
 * open indefinitely. This class also provides access to the
 * prepared query facilities.
 * <p>
 * Creating a query is done by calling one of
 * <div align="left">
 * <pre>
 * IQuery newQuery( String sql);
 * IQuery newQuery( String sql, int start, int end)
 * IQuery newQuery( int queryId, int[] params, String[] values);
 * </pre>
 * </div>
 * 
 * In the first two cases the arguments are the sql string and, optionally,
 * a (start, end) pair demarcating the record range to be returned.
 * The last case is a prepared query, where the queryId parameter
 * is a handle for the prepared query string.
 * <p>
 * 
 * DBContext provides execution functions for the three basic operations:
 * <b>queries</b>, <b>stored procedures </b>, and <b>
 * updates</b>. Updates can be done "raw", using a sql query string, or by using
 * a prepared statement. Queries return a
 * <tt>String[row][col]</tt>.
 * <p>
 * 
 * Batches, which have nothing to do with transactions, are set up
 * as follows: with batching on, the arguments of any <tt>executeUpdate</tt>
 * call are stored per query id instead of being executed, the
 * return value is unconditionally 1, and the stored updates are executed
 * later, whether in a transaction or not, by commitBatch().
 * 
 * @see austin.db.IQuery
 * @see austin.context.AustinContext
 */
public class DBContext implements IDBContext
{
	private static final String cvsHeader
		= "$Header: //depot/dev/release/4_1_0/main/src/java/austin/context/common/DBContext.java#2 $";
	private static final String cvsTagName = "$Name:  $";

	private static Logger logger;
	/**
	 * Key under which raw SQL updates are stored in the batch map. commitPrepBatch skips it, so a
	 * prepared query id of -1 would never be executed as a prepared batch.
	 */
	private static final int m_iBATCH_QUERY_ID = -1;
	private static final int m_iBATCH_RETURN_VALUE = 1;

	/*
	 *  State.
	 */
	private boolean m_bUseTransaction;
	protected boolean m_bUseBatch;

	private Connection m_connTx;
	private HashMap m_newConnectionSetForThreads ;

	protected AustinContext m_ctx;
	private HashMap m_hmBatchParams;
	private ILockingContext m_LockingCtx;

	public ILockingContext getLockingContext()
		throws AustinException
	{
		// Created on first use and reset to null by commit and rollback.
		if (m_LockingCtx == null)
		{
			// Lazy init.
			m_LockingCtx = new LockingContext( m_ctx);
		}
		return m_LockingCtx;
	}

	/**
	 *   attach a context to this DBContext.
	 * It can be called more than once, but only the
	 * context supplied in that last call is retained.
	 */
	public void initContext( AustinContext ctx)
	{
		m_ctx = ctx;
	}



	/**
	 *   start a transaction by holding
	 * a connection open until committing or rolling back,
	 * whereupon the connection is released.
	 */
    public void useTransaction()
    {
		useTransaction( true, false);
    }



    /**
     * Starts a new transaction when the flag is true, like the no-argument form, and ends
     * transactional mode when it is false.
     */
    public void useTransaction( boolean enable)
    {
		useTransaction( enable, false);
    }


   /**
    * For a {@link austin.context.AustinContext AustinContext} object ,
    *  hold a connection and start or cancel a transaction.
    *
    * <P>
    *
    * A current transaction is rolled back first.
    * If <tt>keepExisting</tt> is specified in a <i>useTransaction(true,keepExisting)</i>
    * invocation, and in an <i>active transaction</i> state,
    * a return is made immediately
    * prior to cleaning up, so that transaction and locks can continue in force.
    *
    */
   public void useTransaction( boolean enable, boolean keepExisting)
   {
	   // With keepExisting the call returns before cleanUp, so an open transaction, its connection
	   // and any locks from getLockingContext stay in force.
	   if (enable && m_bUseTransaction && keepExisting)
	   {
		   return;
	   }
    // Every other path goes through rollback: pending work on a held connection is undone, the
    // batch is discarded and batching turned off, and the locking context is disposed. Only then
    // is the new mode applied.
    cleanUp(); // Roll back a current transaction.

    m_bUseTransaction = enable;
    if (enable)
    {
		try
		{
		    m_connTx = DBManagerInstance.getInstance().getConnection();
		    // Auto-commit off makes every operation on m_connTx part of one unit that only
		    // commitTx or rollback ends.
		    m_connTx.setAutoCommit( false);
		}
		catch (Exception e)
		{
		    // If acquiring or configuring the connection fails, m_bUseTransaction stays true while
		    // m_connTx is null. getConnection then throws and isReady returns false until the next
		    // useTransaction or rollback.
		    releaseTxConn();
		    logger.warn( new StringBuffer( "tx constructor: ").append( e).toString());
		}
    }
    return;
   }

	/**
	 *   start batching.
	 *<P>
	 * When in batched mode, query updates and inserts are
	 * stored but not executed until the batch is commited, and a 
	 * <i>sensibility</i> return value of 1 is returned.
	 *<P>
	 * An explicit useBatch(true) or useBatch(false)
	 * invocation is valid, causing the use or disuse of batching
	 * respectively.
	 */
	public void useBatch() {
		useBatch( true);
	}

	/**
	 *   start or stop batching; stopping discards any pending batched updates.
	 */
	public void useBatch( boolean enable) {
		m_bUseBatch = enable;
		if (!enable)
		{
			// Dropping the map discards every update stored since batching began.
			m_hmBatchParams = null;
		}
	}



	/*
	 *  This function is not synchronized. It is assumed that the entire batch is
	 * bound inside a single context object.
	 */

	protected int executeUpdateBatch( int queryId, int[] paramArray, String[] values) {


		// Each map entry is a list of Object[] { int[] params, String[] values }, kept in call
		// order. Raw SQL entries have null params and the SQL text at values[0].
		if (m_hmBatchParams == null) {
			m_hmBatchParams = new HashMap();
		}
		/*
		 *  See if we already have bindings for this query.
		 */
		ArrayList a = (ArrayList) m_hmBatchParams.get( new Integer( queryId));

		if (a == null) {
			a = new ArrayList();
			m_hmBatchParams.put( new Integer( queryId), a);
		}
		/*
		 *  Accumulate the array of new bindings for later execution.
		 */
		a.add( new Object[] { paramArray, values});

		// The row count is not known until commitBatch, so callers in batch mode always get 1.
		return m_iBATCH_RETURN_VALUE;

	}

	/**
	 *   execute a prepared update query,
	 * providing integer query-ids retrieved as stored by the DBManagerInstance
	 * with respect to a system parameter vocabulary.
	 */
	public int executeUpdate(   int queryId,
							int[] queryParams,
							String[] sysParams)
		throws AustinException {
		return executeUpdate( queryId,  queryParams,  sysParams, "");
	}

	/**
	 *   execute a prepared update query,
	 * providing integer query-ids retrieved as stored by the DBManagerInstance
	 * with respect to a system parameter vocabulary.  This allows passing in a custom
	 * parsable error message to be logged in case this update fails.
	 */
	public int executeUpdate( int queryId,
					   int[] queryParams,
					   String[] sysParams,
					   String errorMessage) throws AustinException {
		if (m_bUseBatch) {
			return executeUpdateBatch( queryId, queryParams, sysParams);
		} else {
		Connection conn = null;
		try {
			conn = getConnection();
			// 0 is passed as the log option to the static variant.
			return  executeUpdate( m_ctx, conn, queryId, queryParams, sysParams, errorMessage, 0);
		} finally {
			if ( null != conn ){
				releaseConnection( conn);
				}
			}
		}
	}

    public int executeUpdate( String sql) throws AustinException
    {
		return executeUpdate( sql, "");
    }

	/**
	 *  execute an update
    * <tt>sql </tt>, logging <tt>errorMessage</tt> if it fails.
	 */

	public int executeUpdate( String sql, String errorMessage) throws AustinException
	{
		if( m_bUseBatch)
		{
			return executeUpdateBatch( m_iBATCH_QUERY_ID, null, new String[] { sql});
		}
		else
		{
			Connection connection = null;
			try
			{
				connection = getConnection();
				return executeUpdate( m_ctx, connection, sql, errorMessage, 0);
			}
			finally
			{
				if ( null != connection)
				{
					releaseConnection( connection);
				}
			}
		}
	}

    /**
	 * Static and non-synchronized version of the configured executeUpdate
	 * for use when a connection is passed in from external code.
	 * @param   ctx  AustinContext
	 * @param   conn Connection
	 * @param   queryId int
	 * @param   queryParams int[]
	 * @param   sysParams String[]
	 * @param   errorMessage String
	 * @param   iLogOption int
     * @return  int
     * @exception   AustinException
     */
    public static int executeUpdate( AustinContext ctx,
                                     Connection conn,
                                     int queryId,
                                     int[] queryParams,
                                     String[] sysParams,
                                     String errorMessage,
									 int iLogOption) throws AustinException
    {
		try
		{
			return Query.executeUpdate( ctx, queryId, queryParams, sysParams, conn, iLogOption);
		}
		catch (SQLException e)
		{
			logger.logDBError( queryId,
							   QueryExec.getParamsAsStringArray( queryId, queryParams, sysParams));
			// The exception carries the caller's errorMessage. The empty string is the default
			// from the shorter overloads.
			throw new AustinException( new StringBuffer( "Update failed, the operation has been rolled back: ")
									   .append( errorMessage).toString(),
									   e);
		}
	}

	/**
	 * Static and non-synchronized version of the configured executeUpdate for
	 * use when a connection is passed in from external code.
	 * @param   ctx  AustinContext
	 * @param   conn Connection
	 * @param   sql String
	 * @param   errorMessage String
     * @param   iLogOption int
     * @return  int
     * @exception   AustinException
	 */
	public static int executeUpdate( AustinContext ctx, Connection conn, String sql, String errorMessage, int iLogOption)
		throws AustinException
	{
		try
		{
			return Query.executeUpdate( ctx, sql, conn, iLogOption);
		}
		catch (SQLException e)
		{
			logger.logDBError( sql);
			throw new AustinException( new StringBuffer( "Update failed, the operation has been rolled back: ")
										.append( errorMessage)
										.toString(),
										e);
		}
	}

	/**
	 *  Retrieve a new IQuery object for a prepared query,
    * bound to this context.
	 */
    public IQuery newQuery( int queryId, int[] queryParams, String[] sysParams)
    {
		return new Query( m_ctx, queryId, queryParams, sysParams, this);
    }

	/**
	 *   retrieve a new query for the given sql,
	 * bound to this context. The returned IQuery can of course
	 * be cast down to whatever interfaces are of interest or are allowable.  
	 */
     public IQuery newQuery( String sql)
     {
		return new Query( m_ctx, sql, this);
     }
	/**
	 *   retrieve a new query for the given sql, restricted to
	 * the record range (start, end).
	 */
	public IQuery newQuery( String sql, int start, int end)
	{
		// The range query is built from the unranged query for the same SQL.
		return newQuery( sql).getRangeQuery( start, end);
	}

    /**
     *   execute a prepared query with the given bind parameters.
     */
    public String[][] executeQuery( int queryId, int[] queryParams, String[] sysParams) throws AustinException
    {
		return (String[][]) newQuery( queryId, queryParams, sysParams).execute();
    }

	/**
	 *   execute a prepared query with the given bind parameters
	 *   and a parsable error message.
	 */

    public String[][] executeQuery( int queryId, int[] queryParams, String[] sysParams, String errorMessage) throws AustinException{
		IQuery query = newQuery( queryId, queryParams, sysParams);
		query.setErrMsg( errorMessage);
		return (String[][]) query.execute();
	}

	/**
	 *   execute a sql query.
	 */
    public String[][] executeQuery( String sql) throws AustinException
    {
		return (String[][]) newQuery( sql).execute();
    }

	public String[][] executeQuery( String sql, String errMsg) throws AustinException {
		IQuery query = newQuery( sql);
		query.setErrMsg( errMsg);
		return (String[][]) query.execute();
	}

	public String[][] executeQuery( String sql, int start, int end) throws AustinException
	{
		return (String[][]) newQuery( sql, start, end).execute();
	}

	public String[][] executeQuery( String sql, int start, int end, String errMsg) throws AustinException
	{
		IQuery query = newQuery( sql, start, end);
		query.setErrMsg( errMsg);
		return (String[][]) query.execute();
	}

	public StoredProcRes executeStoredProc( int queryId, String[] sysParams) throws AustinException {
		return executeStoredProc( queryId, sysParams, "");
	}

	public StoredProcRes executeStoredProc( int queryId, String[] sysParams, String errorMessage) throws AustinException {
		Connection conn = null;
		try {
			conn = getConnection();
			return Query.executeStoredProc( m_ctx, queryId, sysParams, conn);
		} catch ( SQLException e) {
			logger.logDBError( queryId, QueryExec.getParamsAsStringArray( queryId, null, sysParams));
			throw new AustinException( "Database stored procedure failed.", e);
		} finally {
			releaseConnection( conn);
		}
	}

    /**
     *   commit executes pending batch updates and
    * commits and terminates a transaction.
    */
    public void commit() throws AustinException
    {
		try
		{
			// Batched updates run before the commit. In a transaction, getConnection hands them
			// m_connTx, so they are committed with it. Outside one they run on a pooled
			// connection.
			commitBatch(); // Commit any pending queries on the database.
			commitTx();
		}
		catch ( SQLException e)
		{
			throw new AustinException( "Failed to commit", e);
		}
		finally
		{
			// After a successful commit this rollback has nothing left to undo. It returns the
			// held connection, clears the batch and ends the transaction. On failure it undoes the
			// uncommitted work.
			cleanUp();
			if ( m_LockingCtx != null)
			{
				((LockingContext) m_LockingCtx).dispose();
				m_LockingCtx = null;
			}
		}
	}

	private final void commitTx() throws SQLException
	{
		if ( m_bUseTransaction && m_connTx != null)
		{
			// If a transaction is pending, commit it.
			m_connTx.commit();
		}
	}

    private final void commitDynamicBatch( Connection conn)
		throws AustinException
	{
		ArrayList a = (ArrayList) m_hmBatchParams.get( new Integer(
			m_iBATCH_QUERY_ID));
		if ( a == null)
		{
			return;		// There are no queries for this batch.
		}

		Statement statement = null;
		try
		{
			try
			{
				statement = conn.createStatement();
			}
			catch ( SQLException e)
			{
				throw new AustinException( e);
			}
			// Iterate over all queries for this entry.
			for ( int i=0; i<a.size(); i++)
			{
				Object[] ap = (Object[]) a.get( i);
				// Dynamic entries carry the whole statement in values[0]. Their params slot is
				// null.
				String sql = ((String[]) ap[ 1])[ 0];
				try
				{
					statement.addBatch( sql);
				}
				catch (SQLException e)
				{
					throw new AustinException( new StringBuffer( "There was an error while adding the batch query: ")
							.append( sql).toString(), e);
				}
			}
			try
			{
				// Every stored statement is sent in one batch. The first failure aborts the whole
				// commitBatch.
				statement.executeBatch();
			}
			catch ( SQLException e)
			{
			   throw new AustinException( "There was an error while executing the batch statement.", e);
			}
		}
		finally
		{
			// close the statement
			if( statement != null)
			{
				try
				{
					statement.close();
				}
				catch (Exception e)
				{
					// ignore
				}
			}
		}
	}

	private final void commitPrepBatch( Connection conn)
		throws AustinException
	{
		/* Iterate over all queries in this batch via the query map.
         * Dynamic queries are stored under m_iBATCH_QUERY_ID.
		 */

		for (Iterator it = m_hmBatchParams.keySet().iterator(); it.hasNext(); )
		{
			int queryId = ((Integer) it.next()).intValue();
			if ( queryId == m_iBATCH_QUERY_ID)
			{
				continue;
			}

			ArrayList a = (ArrayList) m_hmBatchParams.get( new Integer( queryId));

			PreparedStatement statement = null;
			try
			{
				try
				{
					statement = Query.getStatement( queryId, conn);
					// Empties the statement first so that only this commit's bindings are
					// executed.
					statement.clearBatch();
				}
				catch ( SQLException e)
				{
					throw new AustinException( e);
				}
				for ( int i=0; i<a.size(); i++)
				{
					Object[] ap = (Object[]) a.get( i);
					int[] iQueryParams = (int[]) ap[ 0];
					String[] sysParams = (String[]) ap[ 1];

					try
					{
						Query.populateStmt( statement, iQueryParams, sysParams, queryId);
						statement.addBatch();
					}
					catch (SQLException e)
					{
						throw new AustinException( "There was an error while adding the batch query.", e);
					}
				}
				try
				{
					statement.executeBatch();
				}
				catch ( SQLException e)
				{
					throw new AustinException( "There was an error while executing the batch statement.", e);
				}
			}
			finally
			{
				// clear the batch
				if( statement != null)
				{
					try
					{
						// Leaves the statement with no pending entries even after a failure.
						// Errors from this are printed, not thrown, so the original exception
						// wins.
						statement.clearBatch();
					}
					catch (Exception e)
					{
						System.out.println( new StringBuffer( "Caught exception clearing batch: ")
											.append( e.getMessage()).toString());
					}
				}
			}
		}
	}


    public void commitBatch() throws AustinException
    {
		Connection conn = null;
		try
		{
			// Nothing was batched since the last commit or cancel, so no connection is taken.
			if ( m_hmBatchParams == null)
			{
				return;
			}

			// Commit the dynamic queries.
			conn = getConnection();
			if (m_bUseBatch) {
				m_ctx.getPerfLog().beginIteration("DB::CommitBatch");
			}

			// All raw SQL updates run before any prepared batch. Prepared batches follow in
			// HashMap key order, which is unspecified. Only entries for the same id keep their
			// order.
			commitDynamicBatch( conn);


			// Commit the prepared statements.
			commitPrepBatch( conn);

			if( m_bUseBatch) {
				m_ctx.getPerfLog().endIteration("DB::CommitBatch");
			}
		}
		finally
		{
			// Might not have done anything; return to the pool as soon as we're done.
			releaseConnection( conn);
			// Runs even when execution fails, so a failed batch is dropped and batching is off
			// afterwards. Callers must call useBatch again for the next batch.
			cancelBatch(); // Must cancel any previous batches.
		}
    }

    public void cancelBatch() { useBatch( false); }

    public void rollback()
    {
		if ( m_bUseTransaction && m_connTx != null)
		{
			try
			{
				m_connTx.rollback();
			}
			catch ( SQLException e)
			{
				// ignore
			}
		}
		// releaseTxConn restores auto-commit before handing the connection back, so the pool never
		// gets a connection in manual-commit mode.
		releaseTxConn();
		cancelBatch();
		m_connTx = null;
		m_bUseTransaction = false;

		// Locks live only as long as the transaction. The next getLockingContext builds a fresh
		// context.
		if ( m_LockingCtx != null)
		{
			((LockingContext) m_LockingCtx).dispose();
			m_LockingCtx = null;
		}
    }

    public Connection getConnection()
		throws AustinException
    {
		Connection connection;
		if ( m_bUseTransaction)
		{
			if ( m_connTx == null)
			{
				throw new AustinException( "No connection present for database operation.");
			}
			else
			{
				connection = m_connTx;
			}
		}
		else		// No transaction: return a new connection from the connection pool.
		{
			// Outside a transaction every call takes a new pooled connection. It is recorded in a
			// set keyed by the current thread's name.
			connection = DBManagerInstance.getInstance().getConnection();
			String name = Thread.currentThread().getName();
			HashSet threadsConns = (HashSet) m_newConnectionSetForThreads.get( name);
			if ( threadsConns == null)
			{
				threadsConns = new HashSet();
				m_newConnectionSetForThreads.put( name, threadsConns);
			}
			threadsConns.add( connection);
		}
		return connection;
	}

    public void releaseConnection( Connection connection)
    {
		try
		{
			// A transaction's own connection has auto-commit off and is kept until commit or
			// rollback. Only pooled or auto-commit connections are closed here.
			if ( !m_bUseTransaction ||
				 (connection != null && connection.getAutoCommit()))
			{
				HashSet threadsConns = (HashSet) m_newConnectionSetForThreads.get( Thread.currentThread().getName());
				if ( threadsConns != null)
				{
					threadsConns.remove( connection);
				}
				DBManagerInstance.getInstance().closeConnection( connection);
			}
		}
		catch (Exception e)
		{
			logger.warn( "Failed to close connection", e);
		}
    }

    public void cleanUp()
    {
		rollback();
	}

    private final void releaseTxConn()
    {
		if ( m_connTx != null)
		{
			try
			{
				m_connTx.setAutoCommit( true);
			}
			catch (SQLException e)
			{
				// ignore
			}
			finally
			{
				DBManagerInstance.getInstance().closeConnection(m_connTx);
				m_connTx = null;
			}
		}
    }



    public boolean isReady()
    {
		// False only when a transaction was requested but no connection could be held.
		if( m_bUseTransaction)
		{
			boolean bReady = false; 
			if( m_connTx != null)
			{
				bReady = true;
			}
			return bReady;
		}
		else
		{
			return true;
		}
    }

    public boolean inTransaction()
    {
		return m_bUseTransaction;
    }

	public Connection getNewConnection() throws AustinException
	{
		Connection connection = DBManagerInstance.getInstance().getConnection();
		String name = Thread.currentThread().getName();
			HashSet threadsConns = (HashSet) m_newConnectionSetForThreads.get( name);
		if ( threadsConns == null)
		{
			threadsConns = new HashSet();
			m_newConnectionSetForThreads.put( name, threadsConns);
		}
		threadsConns.add( connection);
		return connection;
	}

	public void releaseNewConnection( Connection c) throws AustinException
	{
		// Must run on a thread whose name previously obtained a connection here. Otherwise the
		// lookup yields null and the remove throws NullPointerException.
		String name = Thread.currentThread().getName();
		((HashSet) m_newConnectionSetForThreads.get( name)).remove( c);
		DBManagerInstance.getInstance().closeConnection( c);
	}

	public ILockingContext getIsolatedLockingContext() throws AustinException
	{
		return new LockingContext();
	}

	public void releaseIsolatedLockingContext( ILockingContext isolLockCtx)
	{
		if ( isolLockCtx != null)
		{
			((LockingContext) isolLockCtx).dispose();
		}
	}

	public IDBContextStateView stateView() {
		return new StateView();
	}

	private class StateView implements IDBContextStateView {
		public void initContext( AustinContext context) { }
		public String toString() {
			try {
				// getAutoCommit may throw SQLException. The text of that exception is then
				// returned instead of the state.
				String conn = (m_connTx != null) ? new StringBuffer().append( m_connTx.hashCode()).toString() : "[null m_connTx]";
				String autocom = (m_connTx != null) ? new StringBuffer().append( m_connTx.getAutoCommit()).toString()  : "[null m_connTx]";
				return new StringBuffer( "InnerState for DBContext [")
						.append( DBContext.this.hashCode())
						.append( "] {\n  m_bUseTransaction: ")
						.append( m_bUseTransaction)
						.append( "\n  m_bUseBatch: ")
						.append( m_bUseBatch)
						.append( "\n  m_connTx: ")
						.append( conn)
						.append( "  (autocommit: ")
						.append( autocom)
						.append( "\n}\n").toString();
			} catch (SQLException e) {
				return new StringBuffer().append( e).toString();
			}
		}
	}

	/**
	 * With array false, the class loaded from an array descriptor is unwrapped to its component
	 * type. "[Laustin.context.common.DBContext;" therefore yields DBContext itself.
	 */
	static Class class$(String className, boolean array)
	{
		try
		{
			Class fromClass = Class.forName( className);
			if( ! array)
			{
				return fromClass.getComponentType();
			}
			return fromClass;
		}
		catch (ClassNotFoundException e)
		{
			String message =  e.getMessage();
			throw new NoClassDefFoundError(message);
		}
	}

	static Class dbContextClass;

	static {
	{
		Class c;
		if ((c = dbContextClass) == null) {
		dbContextClass
			= (c = class$( ("[L" +
						"austin." +
						"context." +
						"common." +
						"DBContext" +
					";"), false));
		}
		// Runs once at class load. The logger is named after the class,
		// "austin.context.common.DBContext", and is shared by the static executeUpdate variants.
		logger = Logger.getLogger (c.getName());}
	}

    private final void this_() {
		// Shared by both constructors. The object starts outside any transaction with batching
		// off, and the per-thread connection map must exist before getConnection runs.
		m_bUseTransaction = false;
		m_bUseBatch = false;
		m_connTx = null;
		m_newConnectionSetForThreads = new HashMap();
		m_hmBatchParams = null;
    }

    public DBContext()
	{
		this_();

    }

    /**
     *  Create a DBContext attached to the supplied context.
     */

    public DBContext( AustinContext appSpacesCtx)
	{
		this_();
		initContext( appSpacesCtx);

    }


} // class DBContext
