package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;

/**
 * Statements on the history table of the collaboration areas, twfl_cah_col_area_history.
 */
public class GenWflCahColAreaHistoryTable {

    /** Inserts the row, dated now. */
    public static int insert(AustinContext ctx, GenWflCahColAreaHistory cah) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_WFL_CAH_COL_AREA_HISTORY_INSERT,
                new int[] {cah.getCompanyId(), cah.getCaId(), cah.getStepPathId(), cah.getEntryId()},
                new String[] {cah.getEventType(), cah.getStepPath(), cah.getUser(), cah.getAttributes()});
    }
}
