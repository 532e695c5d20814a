/*
 * Wraps one row of the collaboration-area table of the context's company, together with the area's
 * workflow, its own catalog and the source catalog. An area comes either from the public
 * constructor, unsaved with id -1 and no catalog of its own yet, or from a table row through the
 * static lookups, which load the workflow and both catalogs. toDB on an unsaved area creates the
 * area's catalog with the source catalog's spec, then takes a sequence id and inserts the row.
 * Checkouts are kept in the checked-out-entry map, keyed by area and source item, which
 * targetedCheckout reads to refuse a second checkout of the same source item.
 */
package calrenor.common;

import austin.context.AustinContext;
import austin.enum_.gen.ContainerTypeEnum;
import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCemCheckedOutEntryMap;
import austin.gendb.GenWflCemCheckedOutEntryMapTable;
import austin.gendb.GenWflClaCollaborationArea;
import austin.gendb.GenWflClaCollaborationAreaTable;
import austin.locale.ResourceList;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.IContainer;

import norvano.common.LockingContext;

import calrenor.common.steps.MergeStep;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IWorkflow;
import calrenor.interfaces.IWorkflowStep;

/**
 * A collaboration area of the context's company: a workflow running over the area's own catalog,
 * made with the source catalog's spec when the area is saved, into which entries of the source
 * catalog are checked out.
 */
public class CollaborationArea implements ICollaborationArea {

    private final AustinContext m_ctx;
    /**
     * -1 marks an area not yet saved; toDB tests it to decide whether anything must be written.
     */
    private int m_id = -1;
    private String m_name;
    private IWorkflow m_workflow;
    /**
     * Stays null for a new area until toDB creates its catalog, so getContainer and isUnlocked
     * need a saved or loaded area.
     */
    private IContainer m_container;
    private IContainer m_srcContainer;

    public CollaborationArea(AustinContext ctx) {
        m_ctx = ctx;
    }

    /** A new area running the workflow over entries of the source catalog; a name in use throws. */
    public CollaborationArea(AustinContext ctx, String name, IWorkflow workflow, IContainer srcContainer) throws AustinException {
        this(ctx);
        // The name must be unique only within the company; the check runs at construction, not
        // again in toDB.
        if (GenWflClaCollaborationAreaTable.getByName(ctx, ctx.getCompanyId(), name) != null) {
            throw new AustinException(ctx.getMessage(ResourceList.WORKFLOW_ERROR_DUPLICATE_COLLABORATION_AREA_NAME,
                    new Object[] {name}));
        }
        m_name = name;
        m_workflow = workflow;
        m_srcContainer = srcContainer;
    }

    private CollaborationArea(AustinContext ctx, GenWflClaCollaborationArea row) throws AustinException {
        this(ctx);
        m_id = row.getId();
        m_name = row.getName();
        // Workflow.getById logs and returns null instead of throwing when the workflow cannot be
        // read, so m_workflow may be null here.
        m_workflow = Workflow.getById(ctx, row.getWflId());
        m_container = ctx.getCatalogMgr().getCatalogById(row.getContainerId());
        m_srcContainer = ctx.getCatalogMgr().getCatalogById(row.getSrcContainerId());
    }

    /**
     * The result has the same length and order as the rows; an empty row array gives an empty
     * array.
     */
    private static ICollaborationArea[] fromRows(AustinContext ctx, GenWflClaCollaborationArea[] rows) throws AustinException {
        ICollaborationArea[] result = new ICollaborationArea[rows.length];
        for (int i = 0; i < rows.length; i++) {
            result[i] = new CollaborationArea(ctx, rows[i]);
        }
        return result;
    }

    public static ICollaborationArea getById(AustinContext ctx, int id) throws AustinException {
        GenWflClaCollaborationArea row = GenWflClaCollaborationAreaTable.getById(ctx, ctx.getCompanyId(), id);
        return row == null ? null : new CollaborationArea(ctx, row);
    }

    /** The area whose own catalog the container is, or null. */
    public static ICollaborationArea getByContainer(AustinContext ctx, IContainer container) throws AustinException {
        GenWflClaCollaborationArea row = GenWflClaCollaborationAreaTable.getByContainer(ctx, ctx.getCompanyId(), container.getId());
        return row == null ? null : new CollaborationArea(ctx, row);
    }

    /** The areas checking entries out of the container. */
    public static ICollaborationArea[] getBySrcContainer(AustinContext ctx, IContainer container) throws AustinException {
        return fromRows(ctx, GenWflClaCollaborationAreaTable.getBySrcContainer(ctx, ctx.getCompanyId(), container.getId()));
    }

    public static ICollaborationArea getByName(AustinContext ctx, String name) throws AustinException {
        GenWflClaCollaborationArea row = GenWflClaCollaborationAreaTable.getByName(ctx, ctx.getCompanyId(), name);
        return row == null ? null : new CollaborationArea(ctx, row);
    }

    /** The data a new entry row at the step starts with: a merge step counts arrivals from 0. */
    public static String caeRowInitialData(IWorkflowStep step) {
        // For example, a MergeStep starts its row data at "0", and any other step starts with "".
        return step instanceof MergeStep ? "0" : "";
    }

    public void toDB() throws AustinException {
        // A saved or loaded area returns at once, so a second call on the same object writes
        // nothing.
        if (m_id >= 0) {
            return;
        }
        ICatalog catalog = m_ctx.getCatalogMgr().newCatalog();
        catalog.setName(m_name);
        // The cast requires the source container to be a catalog; the new catalog takes over its
        // spec.
        catalog.setSpec(((ICatalog) m_srcContainer).getSpec());
        // The catalog is saved first so that its id exists for the area row inserted below.
        catalog.toDB(0);
        m_container = catalog;
        // The id is taken from the sequence before the insert and kept even if the insert throws.
        m_id = GenWflClaCollaborationAreaTable.getSequence(m_ctx);
        GenWflClaCollaborationAreaTable.insert(m_ctx, new GenWflClaCollaborationArea(m_ctx.getCompanyId(), m_id, m_name,
                m_workflow.getId(), catalog.getId(), m_srcContainer.getId()));
    }

    public int getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    public IWorkflow getWorkflow() {
        return m_workflow;
    }

    public IContainer getContainer() {
        return m_container;
    }

    public IContainer getSrcContainer() {
        return m_srcContainer;
    }

    public boolean isContainerTypeCatalog() {
        return m_workflow.getContainerType() == ContainerTypeEnum.CATALOG_ENUM;
    }

    /**
     * The area id is taken as an argument rather than from m_id, so the row is written for
     * whatever area the caller names.
     */
    public void insertIntoCem(int caId, int itemId, int srcCtgId, int srcItemId) throws AustinException {
        GenWflCemCheckedOutEntryMapTable.insert(m_ctx,
                new GenWflCemCheckedOutEntryMap(m_ctx.getCompanyId(), caId, itemId, srcCtgId, srcItemId));
    }

    public boolean targetedCheckout(IItem item, IItem srcItem) throws AustinException {
        // Example: if source item 42 is already mapped to this area, the call returns false and
        // inserts nothing; otherwise the new item is linked to item 42 and its source catalog.
        if (GenWflCemCheckedOutEntryMapTable.getByCaSrcItem(m_ctx, m_ctx.getCompanyId(), m_id, srcItem.getId()) != null) {
            return false;
        }
        insertIntoCem(m_id, item.getId(), srcItem.getCatalogId(), srcItem.getId());
        return true;
    }

    public boolean isUnlocked() throws AustinException {
        // The lock is looked up for the area's own catalog id as a catalog lock, not for the
        // source catalog.
        return !LockingContext.isLocked(m_ctx, m_container.getId(), LockObjectEnum.CATALOG_ENUM);
    }

    public String toString() {
        return m_name;
    }
}
