package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Turns the current row of a result set into one object.
 */
public interface IRecordProcessor {

    Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException;
}
