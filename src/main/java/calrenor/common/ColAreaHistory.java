package calrenor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflCahColAreaHistory;
import austin.gendb.GenWflCahColAreaHistoryTable;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import calrenor.common.events.AbstractWorkflowEvent;
import calrenor.interfaces.IStepAtPath;

/**
 * The history of the collaboration areas: what happened to each entry, when, by whom.
 */
public class ColAreaHistory {

    /**
     * Records the event for each of its entries, at its first destination (none: -1), with the
     * attributes the event gives for logging (name=value lines).
     */
    public static void logColAreaEntryEvent(AbstractWorkflowEvent event) throws AustinException {
        AustinContext ctx = event.getContext();
        HashMap attrs = new HashMap();
        String path = event.tweakAttributesForLogging(attrs);
        StringBuffer sb = new StringBuffer();
        for (Iterator it = new TreeMap(attrs).entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            for (Iterator v = ((ArrayList) e.getValue()).iterator(); v.hasNext();) {
                sb.append(e.getKey()).append('=').append(v.next()).append('\n');
            }
        }
        IStepAtPath[] dests = event.getDestinationStepsAtPaths();
        int stepPathId = dests == null || dests.length == 0 ? Checks.PATH_ID_DEFAULT_VALUE : dests[0].getId();
        int[] ids = event.getEntrySet().getIdSource().getIds();
        for (int i = 0; i < ids.length; i++) {
            GenWflCahColAreaHistoryTable.insert(ctx, new GenWflCahColAreaHistory(ctx.getCompanyId(),
                    event.getCollaborationArea().getId(), ids[i], stepPathId, event.getEventType().db, path,
                    ctx.getSecurityContext().getUsername(), sb.length() == 0 ? null : sb.toString()));
        }
    }
}
