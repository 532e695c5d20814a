package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Turns a whole result set into one object. The query closes the result set afterwards.
 */
public interface IRsProcessor {

    Object process(AustinContext ctx, ResultSet rs) throws AustinException, SQLException;
}
