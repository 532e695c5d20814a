/*
 * Contract for a runnable query. The execute overloads optionally take a Connection, an
 * IRsProcessor that shapes the returned object, and a doLog flag, and only the forms with doLog
 * also declare SQLException. The remaining methods set the error message, fetch size and timeout,
 * or return derived IQuery objects for ordering, paging and counting.
 */
package austin.db;

import austin.error.AustinException;

import java.sql.Connection;
import java.sql.SQLException;

public interface IQuery {
    /**
     * Zero is the value JDBC's Statement.setQueryTimeout treats as no limit.
     */
    int TIMEOUT_NOLIMIT = 0;

    boolean ORDER_BY_ASCENDING = true;
    boolean ORDER_BY_DESCENDING = false;

    Object execute() throws AustinException;

    Object execute(boolean doLog) throws AustinException, SQLException;

    Object execute(IRsProcessor rsp) throws AustinException;

    Object execute(Connection aConn, boolean doLog) throws AustinException, SQLException;

    Object execute(Connection aConn) throws AustinException;

    Object execute(Connection aConn, IRsProcessor rsp) throws AustinException;

    Object execute(Connection aConn, IRsProcessor rsp, boolean doLog) throws AustinException, SQLException;

    void setErrMsg(String msg);

    void setFetchSize(int size);

    String toString();

    void setQueryTimeout(int timeoutInSeconds);

    /**
     * The ordering index is named as zero-based and the range offset as one-based, so keep the two
     * conventions apart.
     */
    IQuery getOrderByQuery(int idxFromZero, boolean asc);

    IQuery getRangeQuery(int fromOneOffset, int pageSize);

    IQuery getCountQuery();
}
