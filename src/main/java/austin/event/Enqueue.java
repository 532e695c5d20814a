package austin.event;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;

/**
 * Puts events on the event queue (tutl_evq_event_queue) of the context's company, for whoever
 * reads them.
 */
public final class Enqueue {

    public static final String CATALOG_ROLLBACK = "CATALOG_ROLLBACK";

    private Enqueue() {
    }

    /** Queues the event of a catalog rolled back to an older version, with the rollback's message. */
    public static void enQueueCatalogRollback(AustinContext ctx, String message, String catalogName) throws AustinException {
        ctx.getDBContext().executeUpdate(QueryXML.GEN_UTL_EVQ_EVENT_QUEUE_INSERT, new int[] {ctx.getCompanyId()},
                new String[] {CATALOG_ROLLBACK, catalogName, message});
    }
}
