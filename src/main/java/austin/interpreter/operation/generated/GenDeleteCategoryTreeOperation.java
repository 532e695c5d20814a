package austin.interpreter.operation.generated;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ICategoryTree;

/**
 * Script operation that passes a category tree to toDB with the DELETE save event type.
 */
public class GenDeleteCategoryTreeOperation extends COperation {
	protected IOperation m_iopCtr;
	protected void _init(ArrayList args) throws AustinException {
		m_iopCtr = (IOperation)args.get(0);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
		ICategoryTree ctr = null;
		if (m_iopCtr != null) {
			ctr = (ICategoryTree)m_iopCtr.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		ArrayList probList = new ArrayList();
		SaveEventTypeEnum eventType = SaveEventTypeEnum.DELETE_ENUM;
		ctr.toDB(1, probList, eventType);
		// Null on success. Problems gathered in probList are returned to the script.
		return probList.isEmpty() ? null : probList;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopCtr = null;
	}/*initFields*/
	public GenDeleteCategoryTreeOperation() {
		initFields();
	}
}
