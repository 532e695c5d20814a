package calrenor.common.events;

import austin.context.AustinContext;
import austin.enum_.gen.ColAreaEventTypeEnum;
import austin.enum_.gen.DatabaseActionEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCemCheckedOutEntryMapTable;

import java.util.ArrayList;
import java.util.Iterator;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.common.EntryNode;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowEvent;
import calrenor.interfaces.IWorkflowEventHandler;

/**
 * Items of the source catalog are checked out into a collaboration area: each becomes an item of
 * the area's catalog with the same primary key and values, linked to the source item, and the
 * new items enter the step. A source item already checked out into the area is left out.
 */
public class CheckoutEvent extends AbstractWorkflowEvent implements IWorkflowEventHandler {

    public CheckoutEvent(AustinContext context, ICollaborationArea colArea, IEntrySet entrySet, StepAtPath stepAtPath) {
        super(context, colArea, entrySet, "", null, new IStepAtPath[] {stepAtPath});
        super.setEventType(ColAreaEventTypeEnum.CHECKOUT_ENUM);
    }

    public IWorkflowEventHandler getHandler() {
        return this;
    }

    public void handleEvent(IWorkflowEvent event) throws AustinException {
        staticEventHandler((CheckoutEvent) event);
    }

    /**
     * Checks the entries out, telling each source entry whether it was, and posts their entering
     * the step. Gives the set of the area's new items, or null when none was checked out.
     */
    public static Object staticEventHandler(CheckoutEvent event) throws AustinException {
        AustinContext context = event.getContext();
        ICollaborationArea colArea = event.getCollaborationArea();
        ICatalog catalog = (ICatalog) colArea.getContainer();
        ArrayList items = new ArrayList();
        inTransaction(context, () -> {
            for (Iterator it = event.getEntrySet().getIterator(); it.hasNext();) {
                IItem src = (IItem) it.next();
                boolean bCheckedOut = false;
                if (GenWflCemCheckedOutEntryMapTable.getByCaSrcItem(context, context.getCompanyId(), colArea.getId(), src.getId()) == null) {
                    IItem item = copyItem(catalog, src);
                    ArrayList problems = new ArrayList();
                    item.toDB(DatabaseActionEnum.INSERT_ENUM.num, problems, SaveEventTypeEnum.CA_WORKFLOW_ENUM);
                    bCheckedOut = problems.isEmpty();
                    if (bCheckedOut) {
                        colArea.insertIntoCem(colArea.getId(), item.getId(), src.getCatalogId(), src.getId());
                        items.add(item);
                    }
                }
                src.notifyCheckedOut(bCheckedOut);
            }
        });
        return items.isEmpty() ? null : enterSteps(context, colArea, items, event.getDestinationStepsAtPaths());
    }

    /** A new item of the catalog with the primary key and the own values of the item (of the same spec). */
    static IItem copyItem(ICatalog catalog, IItem src) throws AustinException {
        IItem item = catalog.newItem();
        copyValues(src.getMasterNode(), item);
        item.setPrimaryKey(src.getPrimaryKey());
        return item;
    }

    private static void copyValues(EntryNode en, IItem item) throws AustinException {
        for (Iterator it = en.getChildren().iterator(); it.hasNext();) {
            EntryNode child = (EntryNode) it.next();
            if (child.hasLocalizedValue()) {
                item.setAttributeValueUsingPath(child.getExactPath(), child.getValue(), false);
            }
            copyValues(child, item);
        }
    }
}
