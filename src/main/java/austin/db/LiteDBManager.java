package austin.db;

import austin.error.AustinException;
import austin.logger.Logger;
import austin.util.Configuration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;

/**
 * A small connection pool over DriverManager, set up from the db_url, db_username and
 * db_password keys. Returned connections are kept for reuse, so the same Connection object comes
 * back again (the prepared statements of Query are cached per connection).
 * <p>
 * A statement's query timeout also bounds how long it waits for a row lock (0 waits without
 * limit), as the program's lock queries expect; the database's own lock timeout is set to it.
 */
public class LiteDBManager implements DBManager {

    protected static final Logger logger = Logger.getLogger(LiteDBManager.class.getName());

    private static final Object CONNECTING = new Object();

    private final LinkedList m_idle = new LinkedList();

    public Connection getConnection() throws AustinException {
        synchronized (m_idle) {
            while (!m_idle.isEmpty()) {
                Connection conn = (Connection) m_idle.removeFirst();
                try {
                    if (!conn.isClosed()) {
                        return conn;
                    }
                } catch (SQLException e) {
                    // a broken connection is dropped
                }
            }
        }
        String url = Configuration.getValue("db_url");
        if (url == null) {
            throw new AustinException("db_url is not configured");
        }
        try {
            Connection conn;
            // one at a time: each new connection runs the URL's INIT script, and on a new database
            // two scripts at once would make the same objects
            synchronized (CONNECTING) {
                conn = DriverManager.getConnection(url, Configuration.getValue("db_username", ""),
                        Configuration.getValue("db_password", ""));
            }
            conn.setAutoCommit(true);
            return wrap(conn);
        } catch (SQLException e) {
            throw new AustinException("cannot connect to " + url, e);
        }
    }

    public void closeConnection(Connection conn) {
        if (conn == null) {
            return;
        }
        try {
            if (conn.isClosed()) {
                return;
            }
            if (!conn.getAutoCommit()) {
                conn.rollback();
                conn.setAutoCommit(true);
            }
        } catch (SQLException e) {
            logger.warn("dropping a connection that failed to reset", e);
            try {
                conn.close();
            } catch (SQLException ignored) {
                // the connection is dropped either way
            }
            return;
        }
        synchronized (m_idle) {
            if (!m_idle.contains(conn)) {
                m_idle.addFirst(conn);
            }
        }
    }

    private static Object invoke(Object target, Method m, Object[] args) throws Throwable {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static Connection wrap(final Connection conn) {
        final int[] lockTimeout = {-1};
        return (Connection) Proxy.newProxyInstance(LiteDBManager.class.getClassLoader(),
                new Class[] {Connection.class}, (proxy, m, args) -> {
                    if (m.getName().equals("equals")) {
                        return proxy == args[0]; // the raw connection is never equal to its proxy
                    }
                    Object r = invoke(conn, m, args);
                    return (r instanceof Statement) ? wrap(conn, (Statement) r, lockTimeout) : r;
                });
    }

    private static Object wrap(final Connection conn, final Statement stmt, final int[] lockTimeout) {
        Class type = (stmt instanceof CallableStatement) ? CallableStatement.class
                : (stmt instanceof PreparedStatement) ? PreparedStatement.class : Statement.class;
        final int[] queryTimeout = {0};
        return Proxy.newProxyInstance(LiteDBManager.class.getClassLoader(), new Class[] {type}, (proxy, m, args) -> {
            if (m.getName().equals("setQueryTimeout")) {
                queryTimeout[0] = ((Integer) args[0]).intValue();
            }
            if (!m.getName().startsWith("execute")) {
                return invoke(stmt, m, args);
            }
            int wanted = queryTimeout[0] > 0 ? queryTimeout[0] * 1000 : Integer.MAX_VALUE;
            if (wanted != lockTimeout[0]) {
                try (Statement set = conn.createStatement()) {
                    set.execute("SET LOCK_TIMEOUT " + wanted);
                }
                lockTimeout[0] = wanted;
            }
            return invoke(stmt, m, args);
        });
    }
}
