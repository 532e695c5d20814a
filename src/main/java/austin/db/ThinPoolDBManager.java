package austin.db;

import austin.error.AustinException;

import java.sql.Connection;

/**
 * The connection pool used when debug_profile_db_connections is true: the same pool as
 * LiteDBManager, logging each hand-out and return with the connection and the calling code.
 */
public class ThinPoolDBManager extends LiteDBManager {

    public Connection getConnection() throws AustinException {
        Connection conn = super.getConnection();
        logger.info("connection " + System.identityHashCode(conn) + " handed out to " + caller());
        return conn;
    }

    public void closeConnection(Connection conn) {
        if (conn != null) {
            logger.info("connection " + System.identityHashCode(conn) + " returned by " + caller());
        }
        super.closeConnection(conn);
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (int i = 0; i < trace.length; i++) {
            String cls = trace[i].getClassName();
            if (!cls.startsWith("austin.db.") && !cls.startsWith("austin.context.common.DBContext")) {
                return trace[i].toString();
            }
        }
        return "?";
    }
}
