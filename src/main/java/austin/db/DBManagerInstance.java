/*
 * Picks, once when the class loads, the DBManager implementation the program shares. When the
 * configuration value debug_profile_db_connections is "true" it uses ThinPoolDBManager, otherwise
 * LiteDBManager.
 */
package austin.db;

import austin.util.Configuration;
import austin.util.StringUtils;

public class DBManagerInstance {
    private static final String cvsHeader =
            "$Header: //depot/dev/release/4_1_0/main/src/java/austin/db/DBManagerInstance.java#3 $";
    private static final String cvsTagName = "$Name$";

    /**
     * The comparison is exact and case-sensitive, so "TRUE" selects LiteDBManager.
     */
    private static final boolean PROFILE_DB_CONNECTIONS = StringUtils.checkString(
            Configuration.getValue("debug_profile_db_connections"), "false").equals("true");

    /**
     * Package-private and not final, so code in austin.db can replace it.
     */
    static DBManager instance = PROFILE_DB_CONNECTIONS ? new ThinPoolDBManager()
            : new LiteDBManager();

    public static DBManager getInstance() {
        return instance;
    }
}
