package austin.logger;

import austin.db.QueryXML;

import java.util.Arrays;

/**
 * The logging facade of the program, named per class, over java.util.logging. Debug messages
 * show at level FINE; warnings and errors go to standard error. logDBError records a failed
 * statement by query, by statement id and parameters, or by its SQL text.
 */
public class Logger {

    static {
        if (System.getProperty("java.util.logging.SimpleFormatter.format") == null) {
            System.setProperty("java.util.logging.SimpleFormatter.format", "%4$s %3$s: %5$s%6$s%n");
        }
    }

    private final java.util.logging.Logger m_log;

    private Logger(String name) {
        m_log = java.util.logging.Logger.getLogger(name);
    }

    public static Logger getLogger(String name) {
        return new Logger(name);
    }

    public boolean isDebugEnabled() {
        return m_log.isLoggable(java.util.logging.Level.FINE);
    }

    public void debug(Object message) {
        if (isDebugEnabled()) {
            m_log.fine(String.valueOf(message));
        }
    }

    public void debug(Object message, Throwable t) {
        m_log.log(java.util.logging.Level.FINE, String.valueOf(message), t);
    }

    public void info(Object message) {
        m_log.info(String.valueOf(message));
    }

    public void warn(Object message) {
        m_log.warning(String.valueOf(message));
    }

    public void warn(Object message, Throwable t) {
        m_log.log(java.util.logging.Level.WARNING, String.valueOf(message), t);
    }

    public void error(Object message) {
        m_log.severe(String.valueOf(message));
    }

    public void error(Object message, Throwable t) {
        m_log.log(java.util.logging.Level.SEVERE, String.valueOf(message), t);
    }

    public void logDBError(Object query) {
        error("DB statement failed: " + query);
    }

    public void logDBError(int queryId, String[] params) {
        String name = (queryId >= 0 && queryId < QueryXML.QueryName.length) ? QueryXML.QueryName[queryId] : null;
        error("DB statement failed: " + (name != null ? name : "#" + queryId) + " " + Arrays.toString(params));
    }

    public void logDBError(String sql) {
        error("DB statement failed: " + sql);
    }
}
