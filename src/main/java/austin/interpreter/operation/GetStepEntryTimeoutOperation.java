package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntry;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import cyvalor.interfaces.IEntry;

import calrenor.common.steps.StepAtPath;
import calrenor.interfaces.ICollaborationArea;

/**
 * Returns the deadline stored for one entry at one workflow step of a collaboration area.
 * Parameter operations yield the area, the entry and a step path. The step path is resolved to a
 * step id within the area's workflow, and the collaboration-area entry row is then fetched by
 * company, area, step and entry. The row's deadline is the result.
 */
public class GetStepEntryTimeoutOperation extends COperation {
	private static final String cvsHeader = "$Header: /cvs/repo/austin/src/java/austin/interpreter/operation/Attic/GetStepEntryTimeoutOperation.java,v 1.1.2.1 2003/07/11 23:45:28 jdoe Exp $";
	private static final String cvsTagName = "$Name:  $";

	protected IOperation m_iopColAreaObj;
	protected IOperation m_iopEntryObj;
	protected IOperation m_iopStepPathObj;
	protected IOperation m_iopDateObj;
	protected ArrayList alParams;

	/**
	 * Only the first three parameters are read. The whole list is also kept in alParams, replacing
	 * the empty list the constructor set up.
	 */
	public void _init(ArrayList _alParams) throws AustinException {
		m_iopColAreaObj = (IOperation)_alParams.get(0);
		m_iopEntryObj = (IOperation)_alParams.get(1);
		m_iopStepPathObj = (IOperation)_alParams.get(2);
		alParams = _alParams;
	}

	// just returns the deadline for a given step/colArea/entry
	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		ICollaborationArea col = ((ICollaborationArea)m_iopColAreaObj.invoke(_hmEnv));
		int areaId = col.getId();
		AustinContext ctx = (AustinContext)getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);
		IEntry entry = ((IEntry)m_iopEntryObj.invoke(_hmEnv));
		int entryId = entry.getId();
		String stepPath = (String)m_iopStepPathObj.invoke(_hmEnv);

		// The step is resolved against the area's workflow id, so the same path can map to
		// different steps in different workflows.
		StepAtPath cStep = new StepAtPath(ctx, stepPath, col.getWorkflow().getId());
		int stepId = cStep.getId();

		Date d = null;

		// Any failure in the lookup is printed and propagated to the caller; null is returned only when
		// no row exists for this company, area, step and entry.
		try {
			System.out.println("GetStepEntryTimeoutOperation, colArea="+col.getName()+", entry="+entryId+", stepPath="+stepPath);
			// The company id comes from the context, not from the area, so rows belong to the
			// current company.
			GenWflCaeCollAreaEntry caeDb = GenWflCaeCollAreaEntryTable.getByCaStepPathIdEntryId(ctx, ctx.getCompanyId(), areaId, stepId, entryId);
			if (caeDb != null) {
				System.out.println("GetStepEntryTimeoutOperation, got caeDb="+caeDb);
				d = caeDb.getDeadline();
			}
		}
		catch (Exception e) {
			e.printStackTrace(System.err);
			throw e;
		}

		// The result is a Date, or null when no row matched.
		return d;
	}

	/**
	 * Makes alParams non-null before _init replaces it.
	 */
	private final void initFields() {
		alParams = new ArrayList();
	}

	public GetStepEntryTimeoutOperation() {
		initFields();
	}
}
