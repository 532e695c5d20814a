/*
 * Moves entries from one collaboration area to another named area. The constructor keeps the
 * destination area's name and wraps the optional destination step path. The handler first resolves
 * the destination area and its step paths. Inside one inTransaction block, it copies each entry
 * into the destination catalog, records the copy's source link and removes the original from this
 * area. Only after that block returns are the collected copies passed to enterSteps.
 */
package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.enum_.gen.DatabaseActionEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.gendb.GenWflCemCheckedOutEntryMap;
import austin.gendb.GenWflCemCheckedOutEntryMapTable;
import austin.locale.ResourceList;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IEntrySet;

import calrenor.common.steps.InitialStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;

/**
 * Entries of a collaboration area move to the area of that name: each becomes an item of the
 * other area's catalog (still linked to its source item when both areas check out of the same
 * catalog) and leaves this area, and the new items enter the other area's workflow at the step
 * path given, or else at its initial step.
 */
public class MoveToOtherCollaborationAreaEvent extends AbstractWorkflowEvent implements IWorkflowEventHandler {

    private final String m_destColAreaName;

    public MoveToOtherCollaborationAreaEvent(AustinContext context, ICollaborationArea colArea, IEntrySet entrySet,
            String destColAreaName, IStepAtPath destStepAtPath) {
        // A null destination step path leaves the destinations null, which later makes the handler
        // fall back to the initial step; the source step path is null and the comment is empty.
        super(context, colArea, entrySet, "", null, destStepAtPath == null ? null : new IStepAtPath[] {destStepAtPath});
        super.setEventType(ColAreaEventTypeEnum.MOVETOOTHERCOLLABORATIONAREA_ENUM);
        m_destColAreaName = destColAreaName;
    }

    public IWorkflowEventHandler getHandler() {
        return this;
    }

    public void handleEvent(IWorkflowEvent event) throws AustinException {
        staticEventHandler((MoveToOtherCollaborationAreaEvent) event);
    }

    public static void staticEventHandler(MoveToOtherCollaborationAreaEvent event) throws AustinException {
        AustinContext context = event.getContext();
        int companyId = context.getCompanyId();
        ICollaborationArea colArea = event.getCollaborationArea();
        ICollaborationArea dest = context.getWorkflowMgr().getCollaborationAreaByName(event.m_destColAreaName);
        // An unknown area name stops the move before any item is copied.
        if (dest == null) {
            throw new AustinException(context.getMessage(ResourceList.WORKFLOW_ERROR_NO_COLLABORATION_AREA,
                    new Object[] {event.m_destColAreaName}));
        }
        IStepAtPath[] dests = event.getDestinationStepsAtPaths();
        if (dests == null) {
            InitialStep initial = (InitialStep) dest.getWorkflow().getInitialStep();
            // The path is "/" plus the initial step's name, so an initial step named Start gives
            // "/Start", a path of depth 1.
            dests = new IStepAtPath[] {new StepAtPath(context, StepAtPath.getChildPath(context, "/", initial), initial)};
        }
        ICatalog catalog = (ICatalog) dest.getContainer();
        // A copy keeps its source item id only when the old item's checkout record names this same
        // source catalog; otherwise it gets Checks.ITEM_ID_DEFAULT_VALUE, meaning no source item.
        int srcCatalogId = dest.getSrcContainer().getId();
        ArrayList items = new ArrayList();
        inTransaction(context, () -> {
            for (Iterator it = event.getEntrySet().getIterator(); it.hasNext();) {
                IItem old = (IItem) it.next();
                IItem item = CheckoutEvent.copyItem(catalog, old);
                ArrayList problems = new ArrayList();
                item.toDB(DatabaseActionEnum.INSERT_ENUM.num, problems, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                // Any problem reported on insert throws inside the transaction block, with the
                // entry's primary key and the problems in the message.
                if (!problems.isEmpty()) {
                    throw new AustinException("Entry " + old.getPrimaryKey() + " cannot move to " + dest.getName() + ": " + problems);
                }
                GenWflCemCheckedOutEntryMap cem = GenWflCemCheckedOutEntryMapTable.getByCaItem(context, companyId, colArea.getId(), old.getId());
                dest.insertIntoCem(dest.getId(), item.getId(), srcCatalogId,
                        cem != null && cem.getSrcCatalogId() == srcCatalogId ? cem.getSrcItemId() : Checks.ITEM_ID_DEFAULT_VALUE);
                // The source area's entry rows and checkout mapping for the old item are removed
                // before the old item itself is written.
                GenWflCaeCollAreaEntryTable.delByCaEntry(context, companyId, colArea.getId(), old.getId());
                GenWflCemCheckedOutEntryMapTable.delByCaItem(context, companyId, colArea.getId(), old.getId());
                old.toDB(1, null, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                items.add(item);
            }
        });
        // An empty entry set reaches enterSteps with an empty list, and the copies enter steps
        // only after every entry has been handled.
        enterSteps(context, dest, items, dests);
    }
}
