package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ILookupTable;

/**
 * Looks up a lookup table by name through the context's lookup manager.
 */
public class GenGetLkpByNameOperation extends COperation {
	protected IOperation m_iopSLkpName;
	protected void _init(ArrayList args) throws AustinException {
		m_iopSLkpName = (IOperation)args.get(0);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		/* END CUSTOM CODE */
		String sLkpName = null;
		if (m_iopSLkpName != null) {
			sLkpName = (String)m_iopSLkpName.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		ILookupTable lkpTable = null;
		// An AustinException from the lookup is swallowed. An unknown name and a failed lookup
		// therefore both return null, so callers must check for null.
		try {
      	   lkpTable = ctx.getLkpMgr().getByName(sLkpName, 999999999);
      	   } catch (AustinException e) {
      	   }        
     	   return lkpTable;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopSLkpName = null;
	}/*initFields*/
	public GenGetLkpByNameOperation() {
		initFields();
	}
}
