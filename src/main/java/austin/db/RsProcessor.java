/*
 * Adapts a per-record processor to the result-set processor base: each processRecord call is
 * handed, with the same context and result set, to the IRecordProcessor given to the constructor.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;

public class RsProcessor extends AbstractRsProcessor {

    private static final String cvsHeader
            = "$Header: " +
            "//depot/dev/release/4_1_0/main/src/java/austin/db/RsProcessor.java" +
            "#1 $";

    private static final String cvsTagName = "$Name: " +  " $";

    private IRecordProcessor m_recordProcessor;

    /**
     * delegates each record to the wrapped record processor
     */
    public Object processRecord(AustinContext ctx, ResultSet rs) throws AustinException, SQLException {
        return m_recordProcessor.processRecord(ctx, rs);
    }

    public RsProcessor(IRecordProcessor rp) {
        m_recordProcessor = rp;
    }

    /**
     * Private, so outside code cannot build one without a record processor.
     */
    private RsProcessor() { }
}
