/*
 * Checks a set of entries out into a collaboration area through that area's workflow, as a script
 * operation. _init stores the area and entry-set argument operations, and _invoke evaluates them.
 * If the area is unlocked, it builds a StepAtPath for the workflow's initial step, placed as a
 * child of the root path "/". It then passes a CheckoutEvent straight to
 * CheckoutEvent.staticEventHandler and returns whatever the handler returns.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.interfaces.IEntrySet;

import calrenor.common.events.CheckoutEvent;
import calrenor.common.steps.InitialStep;
import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;

public class GenCheckOutEntriesOperation extends COperation {
	protected IOperation m_iopColArea;
	protected IOperation m_iopEntrySet;
	protected void _init(ArrayList args) throws AustinException {
		// Index 0 is the collaboration area and index 1 the entry set.
		m_iopColArea = (IOperation)args.get(0);
		m_iopEntrySet = (IOperation)args.get(1);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		/* END CUSTOM CODE */
		ICollaborationArea colArea = null;
		if (m_iopColArea != null) {
			colArea = (ICollaborationArea)m_iopColArea.invoke(vars);
		}
		IEntrySet entryset = null;
		if (m_iopEntrySet != null) {
			entryset = (IEntrySet)m_iopEntrySet.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		if ( colArea.isUnlocked() ) {
			// The cast requires the workflow's initial step to be an InitialStep instance.
			InitialStep step = (InitialStep) colArea.getWorkflow().getInitialStep();
			StepAtPath stepAtPath = new StepAtPath(ctx, calrenor.common.steps.StepAtPath.getChildPath( ctx, "/", step ), step );
			// The event is handled synchronously here, so the handler's return value becomes the
			// script result.
			Object ret = CheckoutEvent.staticEventHandler( new CheckoutEvent( ctx , colArea, entryset, stepAtPath ) );
			return ret;			
		}
		return null;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopColArea = null;
		m_iopEntrySet = null;
	}/*initFields*/
	public GenCheckOutEntriesOperation() {
		initFields();
	}
}
