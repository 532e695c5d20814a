/*
 * Moves an entry set from one collaboration area to another named one by posting a
 * MoveToOtherCollaborationAreaEvent to the context's workflow manager. The first three children
 * give the source area, the entry set and the destination area name. The result is Boolean true
 * once the event is posted, and Boolean.FALSE if anything in the posting throws.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import cyvalor.interfaces.IEntrySet;

import calrenor.common.events.MoveToOtherCollaborationAreaEvent;
import calrenor.interfaces.ICollaborationArea;

/**
 * Move an entry set from a collaboration area to another collaboration area
 * by posting a MoveToOtherCollaborationAreaEvent.
 * Doesn't support entering a workflow step after the move.
 */
public class MoveEntriesToColAreaOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/MoveEntriesToColAreaOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	protected IOperation m_iopSourceColAreaObj;
	protected IOperation m_iopEntrySetObj;
	protected IOperation m_iopDropNotCheckinObj;
	protected IOperation m_iopDestColAreaNameObj;
	protected IOperation m_iopDestWflStepPathObj;
	/**
	 * Holds the full child list from _init; the constructor starts it as an empty list.
	 */
	protected ArrayList alParams;
	
	public void _init(ArrayList alChildren) throws austin.error.AustinException {
		m_iopSourceColAreaObj = (IOperation)alChildren.get(0);
		m_iopEntrySetObj = (IOperation)alChildren.get(1);
		m_iopDestColAreaNameObj = (IOperation)alChildren.get(2);
		// Children past the third are kept only in alParams.
		alParams = alChildren;
	}

	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException {
		ICollaborationArea colArea = (ICollaborationArea) m_iopSourceColAreaObj.invoke(hmCurrContext);
		IEntrySet entrySet = (IEntrySet) m_iopEntrySetObj.invoke(hmCurrContext);
		String destColAreaName = (String) m_iopDestColAreaNameObj.invoke(hmCurrContext);

		boolean success = true;
		AustinContext austinContext;
		austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);

		try {
			// Prints the source area name, entry set size and destination name to standard output
			// before the event is built.
			System.out.println("colArea=" + colArea.getName() + ", entrySet.size="+ entrySet.getSize() + ", destColAreaName="+ destColAreaName);

			MoveToOtherCollaborationAreaEvent moveEvent = new MoveToOtherCollaborationAreaEvent(austinContext, colArea, entrySet, destColAreaName, null);
			austinContext.getWorkflowMgr().postEvent(moveEvent);
		}
		catch (Exception exc){
			exc.printStackTrace(System.err);
			return Boolean.FALSE;
		}

		return new Boolean(success);
	}

	private final void initFields() {
		alParams = new ArrayList();
	}

	public MoveEntriesToColAreaOperation() {
		initFields();
	}

}
