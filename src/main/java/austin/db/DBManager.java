package austin.db;

import austin.error.AustinException;

import java.sql.Connection;

/**
 * A pool of database connections. Connections are handed out with autocommit on and taken back
 * by closeConnection, which accepts null and throws nothing.
 */
public interface DBManager {

    Connection getConnection() throws AustinException;

    void closeConnection(Connection conn);
}
