/*
 * Adds an item to a collaboration area and enters it into one workflow step, as a script
 * operation. _init must run first, since it stores the three argument operations that _invoke
 * evaluates in order: area, entry, then path. For an area whose container is a catalog, the item
 * is first inserted into the database. It is then either registered with the area when the source
 * catalog has no item with its primary key, or checked out against the existing source item. On
 * success an EnterStepsEvent for the step at the given path is posted to the workflow manager. The
 * result is a Boolean.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.DatabaseActionEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.common.AbstractEntrySet;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;

import calrenor.common.events.EnterStepsEvent;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;

public class GenAddEntryIntoColAreaOperation extends COperation {
	protected IOperation m_iopColArea;
	protected IOperation m_iopEntry;
	protected IOperation m_iopPath;
	protected void _init(ArrayList args) throws AustinException {
		// Arguments are positional: index 0 gives the area, 1 the entry and 2 the step path, so
		// all three must be present.
		m_iopColArea = (IOperation)args.get(0);
		m_iopEntry = (IOperation)args.get(1);
		m_iopPath = (IOperation)args.get(2);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		/* END CUSTOM CODE */
		ICollaborationArea colArea = null;
		// An argument operation that is unset leaves its value null, but the code below
		// dereferences both the area and the entry.
		if (m_iopColArea != null) {
			colArea = (ICollaborationArea)m_iopColArea.invoke(vars);
		}
		IEntry entry = null;
		if (m_iopEntry != null) {
			entry = (IEntry)m_iopEntry.invoke(vars);
		}
		String path = null;
		if (m_iopPath != null) {
			path = (String)m_iopPath.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		if ( colArea.isContainerTypeCatalog() ) {
			// In a catalog area the entry must be an item, or the cast throws ClassCastException.
			IItem item = (IItem) entry;
			// The item's own catalog is used later to build the entry set; the area's source
			// catalog is used to find a matching item and for registration.
			ICatalog ctg = item.getCatalog();
			ICatalog srcctg = (ICatalog) colArea.getSrcContainer();
			java.util.ArrayList probList = new java.util.ArrayList();
			// Problems from the insert are collected in probList; any problem returns false before
			// the area or workflow is touched.
			item.toDB(DatabaseActionEnum.INSERT_ENUM.num, probList, true, true, SaveEventTypeEnum.CA_WORKFLOW_ENUM );
			if ( probList.size() > 0 ) {
				return new Boolean( false );
			}
			// A source item with the same primary key decides between first-time registration and
			// a targeted checkout.
			IItem item2 = (IItem) srcctg.getItemByPrimaryKey( item.getPrimaryKey() );
			// The step is identified by the script-supplied path within the area's workflow.
			StepAtPath stepAtpath = new StepAtPath(ctx, path, colArea.getWorkflow().getId() );
			boolean ok = true;
			Object event = null;
			if ( item2 == null ) {
  			   // Registration passes the area id, the new item's id, the source catalog id and
  			   // Checks.ITEM_ID_DEFAULT_VALUE.
  			   colArea.insertIntoCem( colArea.getId() , item.getId(), srcctg.getId(), Checks.ITEM_ID_DEFAULT_VALUE );
			} else {
				// Only this branch can set ok to false.
				ok = colArea.targetedCheckout( item , item2 );
			}
			// The enter-steps event is posted only when ok is true.
			if ( ok ) {
				IEntrySet entrySet = AbstractEntrySet.getEntrySet(ctx, ctg, new IEntry[] {item});
				EnterStepsEvent enterSteps = new EnterStepsEvent( ctx, colArea, entrySet, "", null, new IStepAtPath[]{ stepAtpath } );   
				ctx.getWorkflowMgr().postEvent( enterSteps );
			}
			// True is returned even when the targeted checkout failed; ok only decides whether the
			// event was posted.
			return new Boolean( true );
		} else {
			// Areas whose container is not a catalog return false without saving anything.
			return new Boolean( false );
		}
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopColArea = null;
		m_iopEntry = null;
		m_iopPath = null;
	}/*initFields*/
	public GenAddEntryIntoColAreaOperation() {
		initFields();
	}
}
