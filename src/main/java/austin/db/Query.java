package austin.db;

import austin.context.AustinContext;
import austin.context.common.DBContext;
import austin.error.AustinException;
import austin.logger.Logger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import junit.framework.TestCase;

import ixvitor.common.AustinPerformance;
import ixvitor.common.AustinTimer;

public class Query implements IQuery {

    private static final String cvsHeader
            = "$Header: " +
            "//depot/dev/release/4_1_0/main/src/java/austin/db/Query.java" +
            "#5 $";

    private static final String cvsTagName = "$Name: " +  " $";

        // ---------------- logging - BEGIN ----------------

    /** cached class used to name the logger */
    static Class queryClass;

    /** for logging usage */
    private static Logger logger = Logger.getLogger(
        (queryClass == null ? queryClass = loadClass("[Laustin.db.Query;", false) : queryClass).getName()
    );

    /** caches of prepared statements, keyed by connection,
     * so statements are NOT shared between different connections
     */
    private static Hashtable m_hmNonCall = new Hashtable(10);
    private static Hashtable m_hmIsCall = new Hashtable(10);

    private int _timeout; /* used for timing out SQL statements */

    protected static final int FETCH_SIZE_NOT_SET = -1;

    /** statements might set this variable to control 
     * the amount of records brought back by the driver on each iteration */
    protected int _fetchSize;

    /** context to obtain connections, perform logging, and such */
    private AustinContext _ctx;
    /** hold query passed to constructor that made 'dynamic query' **/
    private String _dynQuery;
    /** the ID of the statement in the relevant Q*XML class **/
    private int _stmtId;
    /** int parameters to pass to get the SQL query**/
    private int[] _aiParams;
    /** string parameters to pass to get the SQL query**/
    private String[] _asParams;
    /** if set, pass this error msg to AustinException instead of the SQLException **/
    protected String _errMsg;


    public void setQueryTimeout(int timeout) {

        if ( timeout <= 0){
            _timeout= 0;
        }
        else {
            _timeout = timeout;
        }
    }


    public static PreparedStatement getStatement(int _stmtId, Connection conn) throws SQLException {
        return getStatement(_stmtId, conn, false/*isCall*/); /* default to query */
    }


    private static final PreparedStatement[] getStatementCache(Connection conn, boolean isCall) {
        PreparedStatement[] stmtCache;
        if (isCall) {
            m_hmIsCall.put(
                conn,
                stmtCache = new PreparedStatement[ProcXML.LAST]
            );
        } else {
            m_hmNonCall.put(
                conn,
                stmtCache = new PreparedStatement[QueryXML.LAST]
            );
        }
        return stmtCache;
    }


    public static PreparedStatement getStatement(int _stmtId, Connection conn, boolean isCall) throws SQLException {
        PreparedStatement stmt = null;
        PreparedStatement[] stmtCache = null;
        stmtCache = (isCall) ?
                (PreparedStatement[])
                    m_hmIsCall.get(conn) :
                (PreparedStatement[])
                    m_hmNonCall.get(conn);


        if ( stmtCache == null ) {
            stmtCache = getStatementCache(conn, isCall);
        }

        if ( (stmt = stmtCache[_stmtId]) == null ) {
            if (isCall) {
                stmt = conn.prepareCall(ProcXML.callStubs[_stmtId]);
            } else {
                stmt = conn.prepareStatement(QueryXML.statements[_stmtId]);
            }
            stmtCache[_stmtId] = stmt;
		}

        return stmt;
    }


    /**
     * Unknown int values (Integer.MIN_VALUE) are set to null.
     */
    public static void populateStmt(PreparedStatement stmt, int[] aiParams, String[] asParams, int statIdx) throws SQLException {
        int _indexInt = 0, _indexString = 0;
        int[] paramsDescriptors = QueryExec.paramsDescriptors[statIdx];

        /* some statements don't have parameters */
        if ( paramsDescriptors != null ) {

            for (int idx = 0; idx < paramsDescriptors.length; idx++ ){
                switch ( paramsDescriptors[idx] ){
                   case 0: /* int parameter */
                    int curr_int = aiParams[_indexInt++];
                    if (curr_int == Integer.MIN_VALUE) {
                        // setting all unknown ints to null since oracle's
                        // NULL is easier than coding with -1 or any other magic value
                        stmt.setNull(idx+1, Types.INTEGER);
                    }
                    else {
                        stmt.setInt(idx + 1, curr_int);
                    }
                    break;
                case 1: /* string parameter */
                    stmt.setString(idx + 1, asParams[_indexString++]);
                    break;
                default:
                    break;
                }
            }
        }
    }


    public static int executeUpdate(AustinContext ctx, int _stmtId, int[] aiParams, String[] asParams,
                                    Connection conn, int timeout) throws SQLException {

        long beginTime, endTime;
        int numRowsAffected;
        PreparedStatement stmt = getStatement(_stmtId, conn);

        populateStmt(stmt, aiParams, asParams, _stmtId);

        beginTime = System.currentTimeMillis();
        ctx.getPerfLog().beginIteration(
            new StringBuffer("DB::Update::")
                .append(QueryXML.QueryName[_stmtId])
                .toString()
        );
        logger.debug(new Query(ctx, _stmtId, aiParams, asParams, null));
        stmt.setQueryTimeout(timeout);
        numRowsAffected = stmt.executeUpdate();
        stmt.setQueryTimeout(0);
        ctx.getPerfLog().endIteration(
            new StringBuffer("DB::Update::")
                .append(QueryXML.QueryName[_stmtId])
                .toString()
        );
        endTime = System.currentTimeMillis();

        AustinPerformance.updateDB(ctx, _stmtId, QueryExec.getParamsAsStringArray(_stmtId, aiParams, asParams), (endTime - beginTime) );
        return numRowsAffected;
    }


    public static int executeUpdate(AustinContext ctx, String updateClause, Connection conn, int timeout) throws SQLException {
        Statement stmt = null;

        try {
            stmt = conn.createStatement();
            ctx.getPerfLog().beginIteration("DB::Update::DynStatement");
            logger.debug(new Query(ctx, updateClause, null));
            stmt.setQueryTimeout(timeout);
            int res = stmt.executeUpdate(updateClause);
            stmt.setQueryTimeout(0);
            ctx.getPerfLog().endIteration("DB::Update::DynStatement");
            return res;
        }
        catch (SQLException e) {
            throw e;
        }
        finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }


    /**
     * output params are registered as varchars
     */
    public static StoredProcRes executeStoredProc(AustinContext ctx, int _procId, String[] asParams, Connection conn) throws SQLException {

        long beginTime, endTime;
        CallableStatement stmt = (CallableStatement) getStatement(_procId, conn, true);

        if ( asParams != null ) {
            for (int idx = 1; idx < asParams.length+1; idx++ ){
                stmt.setString(idx, asParams[idx-1]);
            }
        }

        int[] paramsDescriptors = ProcXML.callSemantics[_procId];
        for (int idx = 0; idx < paramsDescriptors.length; idx++ ) {
          switch (paramsDescriptors[idx]) {
            case 0: /* not an output param */
              break;
            case 1: /* output param */
              stmt.registerOutParameter(idx + 1, Types.VARCHAR);
              break;
            default:
              throw new RuntimeException();
          }
        }


        beginTime = System.currentTimeMillis();
        ctx.getPerfLog().beginIteration(
            new StringBuffer("DB::StoredProc::")
                .append(QueryXML.QueryName[_procId])
                .toString()
        );
        boolean stmtIsQry = stmt.execute();
        logger.debug(new Query(ctx, _procId, null, asParams, null));
        ctx.getPerfLog().endIteration(
            new StringBuffer("DB::StoredProc::")
                .append(QueryXML.QueryName[_procId])
                .toString()
        );

        endTime = System.currentTimeMillis();
        AustinPerformance.updateDB(ctx, _procId, QueryExec.getParamsAsStringArray(_procId, null, asParams), (endTime - beginTime) );

        /** registered output params are first **/
        List procRetVals = new LinkedList();
        for (int idx = 0; idx < paramsDescriptors.length; idx++) {
          switch (paramsDescriptors[idx]) {
            case 0: /* not an output param */
              break;
            case 1: /* output param */
                procRetVals.add(stmt.getString(idx + 1));
                break;
            default:
              throw new RuntimeException();
          }
        }


        List resultSets = new LinkedList();
        List updateCounts = new LinkedList();
        int updCountIdx = stmtIsQry ? -1 : stmt.getUpdateCount();
        boolean moreResults = false;

        do {
            if (stmtIsQry) {
                resultSets.add(stmt.getResultSet());
            }
            else {
                updateCounts.add(new StringBuffer().append(updCountIdx).toString());
            }

            moreResults = false;
            stmtIsQry = stmt.getMoreResults(Statement.KEEP_CURRENT_RESULT);
            if ( stmtIsQry /* more results in the form of 'result set' */  ||
                     /* more results in the form of 'update count' */
                (updCountIdx = stmt.getUpdateCount()) != -1 ) {

                moreResults = true;
            }

        }
        while (moreResults == true);

        return new StoredProcRes(resultSets, updateCounts,procRetVals);
    }


    public Object execute() throws AustinException {
        return execute(String2DProcessor.inst());
    }


    public Object execute(IRsProcessor rsProcessor) throws AustinException {
        Connection conn = null;
        try {
            conn = _ctx.getDBContext().getConnection();
            return execute(conn, rsProcessor);
        }
        finally {
            _ctx.getDBContext().releaseConnection(conn);
        }
    }


    public Object execute(Connection conn) throws AustinException {
        return execute(conn, String2DProcessor.inst());
    }

    public Object execute(Connection conn, IRsProcessor rsProcessor) throws AustinException {
        Object rsProcessed = null;
        try {
            rsProcessed = execute(conn, rsProcessor, true);
        }
        catch (SQLException dontCare) {
           /* with wrapping on, failures arrive as AustinException;
            * an SQLException is ignored and null returned
            */
        }

        return rsProcessed;
    }

    public Object execute(Connection conn, boolean doWrapExc) throws AustinException, SQLException {
        return execute(conn, String2DProcessor.inst(), doWrapExc);
    }

    public Object execute(boolean doWrapExc) throws AustinException, SQLException {
        Connection conn = null;
        try {
            conn = _ctx.getDBContext().getConnection();
            return execute(conn, doWrapExc);
        }
        finally {
            _ctx.getDBContext().releaseConnection(conn);
        }
    }

    public Object execute(Connection conn, IRsProcessor rsProcessor, boolean doWrapExc) throws AustinException, SQLException {

        /** result set of the executed query **/
        ResultSet rs = null;
        /** for 'dynamic query' **/
		Statement stmt = null;
        List alRows = new ArrayList();;
		Object retObj = null;

		try {

            AustinTimer timer = new AustinTimer();
            timer.start();
            StringBuffer perfLogMsgStrBuf = null;


            if (this._dynQuery == null) {
                perfLogMsgStrBuf = new StringBuffer("DB::Query::")
                    .append(QueryXML.QueryName[_stmtId]);


                _ctx.getPerfLog().beginIteration(
                    perfLogMsgStrBuf.toString()
                );
                /**
                 * set the parameters and execute the query
                 */
                PreparedStatement stmt2 = getStatement(this._stmtId, conn);

                populateStmt(stmt2, this._aiParams, this._asParams, this._stmtId);
                if (_fetchSize != FETCH_SIZE_NOT_SET) {
                 stmt2.setFetchSize(_fetchSize);
                }
                /*
                 * Set query timeout.
                 */
                 stmt2.setQueryTimeout ( _timeout);
                 rs = stmt2.executeQuery();
                 stmt2.setQueryTimeout(0);
            }
            else {
                perfLogMsgStrBuf = new StringBuffer("DB::Query::DynStatement");
                _ctx.getPerfLog().beginIteration(perfLogMsgStrBuf.toString());

                 stmt = conn.createStatement();
                 if (_fetchSize != FETCH_SIZE_NOT_SET) {
                   stmt.setFetchSize(_fetchSize);
                 }
                 /*
                 * Set Timeout for dynamic queries
                 */
                 stmt.setQueryTimeout( _timeout );
                 rs = stmt.executeQuery(HierarchicalQuery.toRecursive(_dynQuery));
                 stmt.setQueryTimeout(0);
            }

            retObj = rsProcessor.process(_ctx, rs);

            timer.stop();
            if (_dynQuery == null) {
                AustinPerformance.updateDB(
                    _ctx,
                    _stmtId,
                    QueryExec.getParamsAsStringArray(_stmtId, _aiParams, _asParams),
                    timer.getDiff()
                );
            }
            logger.debug(
                new StringBuffer("Time: (")
                    .append(timer.getDiff())
                    .append(" ms)\n")
                    .append(this)
                    .toString()
            );
            _ctx.getPerfLog().endIteration(perfLogMsgStrBuf.toString());

		}
		catch (SQLException sqlExc) {

            if (doWrapExc) {
                logger.error(
                    new StringBuffer("FAILED QUERY : [")
                        .append(this.toString())
                        .append(']')
                        .toString()
                );
                logger.logDBError(this);
                throw new AustinException(
                    (_errMsg != null ? _errMsg : "Query Failed"),
                    sqlExc
                );
            }
            else {
                throw sqlExc;
            }
		}
		finally {
			try {
                if (rs != null) {
                    rs.close();
                }
                if (stmt != null) {
    				stmt.close();
                }
			}
			catch (Exception dontCare) {}
		}

		return retObj;
	}


	/**
     * use this method if you think you know what size the whole rs is
	 */
	public void setFetchSize(int fetchSize) {
		if ( fetchSize < 1 ) {
			throw new IllegalArgumentException(
            	new StringBuffer("fetch size cannot be < 1; got [")
                	.append(fetchSize)
                	.append(']')
                .toString()
        	);
		}


		_fetchSize = fetchSize;
	}


    /* the following methods are for Pagination support. */
    public IQuery getCountQuery() {
		String qryClause =
			new StringBuffer("select count(*) from (")
				.append(this.getSQL())
				.append(')')
				.toString();

		return new Query(_ctx, qryClause, null);
    }


    public IQuery getRangeQuery(int start, int end) {
        String qryClause = null;

        // start returns the row number BEFORE the first row we want to return,
        // this is because the first read on the resultset moves the cursor...
        // start cant be greater than end, this is a safety rule
		if (start < 0 || (start > end)) {
			throw new IllegalArgumentException(
            	new StringBuffer("got invalid result range [start: ")
                	.append(start)
                	.append(", end:")
                	.append(end)
                	.append(']')
                .toString()
        	);
		}

        if (start == 0) { /* no need for "between" clause, just keep only first #numOfResults records */
            qryClause = new StringBuffer()
                .append("select * from ( \n")
                .append(this.getSQL())
                .append(" ) where rownum <= ")
                .append(end)
                .toString();
        }
        else { /* we have a start index, perform "between" clause */
            qryClause = new StringBuffer()
                .append("select * from ( \n select mainQuery.*, rownum pos from ( \n")
                .append(this.getSQL())
                .append("\n ) mainQuery where rownum <= ")
                .append(end)
                .append(") where pos between " )
                .append(start+1)
                .append(" and " )
                .append(end)
                .toString();
        }
		return new Query(_ctx, qryClause, null);
    }


	/**
	 * create new query instance with 'column' (literal) appended
	 *
	 * @param column the column number to sort on
	 * @param isAcsending whether sort should be ascending (true for asc,
	 * false for desc)
	 */
    public IQuery getOrderByQuery(int column, boolean isAcsending) {
		if ( column < 0 ) {
			throw new IllegalArgumentException(
            	new StringBuffer("got non-positive int as column to sort on [")
                	.append(column)
                	.append(']')
                .toString()
        	);
		}

		String qryClause =
			new StringBuffer()
				.append(this.getSQL())
				.append(" order by ")
				.append(column+1)
				.append(  (isAcsending) ? "" : " desc"  )
				.toString();

		return new Query(_ctx, qryClause, null);
    }

	/**
	 * The error message that gets passed if the query fails is usually
	 * something very generic e.g. "QueryFailed". If there is a need for a 
	 * more specific message, this method may be used.
	 */
	public void setErrMsg(String msg) {
		_errMsg	= msg;
	}

    private final String getSQL() {
        if (this._dynQuery != null ) {
            return this._dynQuery;
        }
        else {
            StringBuffer sb = new StringBuffer();
            String sqlStmnt = null;
            String[] asParamsAsStrings
                = QueryExec.getParamsAsStringArray(_stmtId, _aiParams, _asParams);

            sqlStmnt = QueryXML.statements[_stmtId];

            if ( asParamsAsStrings != null ) {
                int searchFrom = 0;
                for (int idx = 0; idx < asParamsAsStrings.length; idx++ ) {
                    String currParamStr = asParamsAsStrings[idx];
                    // escape quotes so the literal cannot end early
                    if (currParamStr != null) {
                        currParamStr = currParamStr.replace("'", "''");
                    }

                    // look for the next placeholder only after the literals already inserted
                    int placeHolder = sqlStmnt.indexOf('?', searchFrom);

                    String literal = new StringBuffer()
                        .append('\'')
                        .append(currParamStr)
                        .append('\'')
                        .toString();

                    sqlStmnt = new StringBuffer()
                        .append(sqlStmnt.substring(0, placeHolder))
                        .append(literal)
                        .append(sqlStmnt.substring(placeHolder+1))
                        .toString();
                    searchFrom = placeHolder + literal.length();
                }
            }
            sb.append(
                new StringBuffer()
                    .append(sqlStmnt)
                    .append(" \n")
                .toString()
            );
            return sb.toString();
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (this._dynQuery!= null) {
            sb.append(
                new StringBuffer("Dynamic Query [")
                    .append(getSQL())
                    .append(']')
                .toString()
            );
        }
        else {
            sb.append(
                new StringBuffer("Static Query [")
                    .append("name: ")
                    .append(QueryXML.QueryName[_stmtId])
                    .append("]\n[id: ")
                    .append(_stmtId)
                    .append("]\n")
                .toString()
            );
            sb.append(getSQL());
        }
        return sb.toString();
    }


    /**
     * loads the named class; unless isArray is set, returns its component type
     */
    static Class loadClass(String className, boolean isArray) {
        try {
          Class returnValue = null;
          returnValue = Class.forName(className);
          if (isArray == false) {
            returnValue = returnValue.getComponentType();
          }
          return returnValue;
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * sets the defaults shared by all constructors
     */
     private final void initDefaults() {
         this._timeout = 0;
         this._fetchSize = FETCH_SIZE_NOT_SET;
     }

    /**
     * @param ctx AustinContext
     * @param statID int
     * @param iParams int[]
     * @param sParams String[]
     * @param dbCtx DBContext
     */
    public Query(AustinContext ctx, int statID, int[] iParams, String[] sParams, DBContext dbCtx) {
        initDefaults();
        this._ctx = ctx;
        this._stmtId = statID;
        this._aiParams = iParams;
        this._asParams = sParams;
    }


    public Query(AustinContext ctx, String dynQry, DBContext dbCtx) {
        initDefaults();
        this._ctx = ctx;
        this._dynQuery = dynQry;
    }


    /*
     * This protected constructor only sets the defaults and is intended to be used by subclasses
     */
    protected Query(){
        initDefaults();
    }


    public static class TestQuery extends TestCase {

        public void testString2D() {
            try {
                AustinContext ctx = new AustinContext();
                String[][] output =
                    (String[][]) (new Query(ctx, QueryXML.GEN_SEC_CMP_COMPANY_GETALL, null, null, null).execute());
                for (int row = 0; row < output.length; row++) {
                    for (int col = 0; col < output[row].length; col++) {
                        System.err.println(output[row][col]);
                    }
                }
            }
            catch (Exception exc) {
                fail(exc.toString());
            }

        }

				public void testCompareProcessorOutput() {
					try {
						AustinContext ctx = new AustinContext();
						Query q = new Query(ctx, "select ita_item_id from ita", null);
						int ita_id[] = (int[]) q.execute(Int1DProcessor.inst());
						String output[][] = (String[][]) q.execute();
						for (int i = 0; i < ita_id.length; i++) {
							assertEquals(
								"string2d vs int1d output not the same",
								ita_id[i],
								Integer.parseInt(output[i][0]));
						}
					} catch (Exception e) {
						fail(e.toString());
					}
				}
        public TestQuery(String sqName) {
            super(sqName);
        }
    }
}
