/*
 * Creates a category tree through the catalog manager. It sets the tree's name, an optional spec,
 * the useCodeForAggSyn flag and the inheritance option, saves it once, and returns the tree to the
 * script. The spec and name come from arguments 0 and 1; arguments 2 and 3 are optional Booleans
 * that default to false when absent or null.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ICategoryTree;

import cyvalor.interfaces.ISpec;

public class GenNewCategoryTreeOperation extends COperation {
	protected IOperation m_iopCtrSpec;
	protected IOperation m_iopSCtrName;
	protected IOperation m_iopBUseCode;
	protected IOperation m_iopBInheritance;
	protected void _init(ArrayList args) throws AustinException {
		m_iopCtrSpec = (IOperation)args.get(0);
		m_iopSCtrName = (IOperation)args.get(1);
		// Only the first two arguments are required; missing optional arguments leave their fields
		// null.
		if (args.size() > 2) {
			m_iopBUseCode = (IOperation)args.get(2);
		}
		if (args.size() > 3) {
			m_iopBInheritance = (IOperation)args.get(3);
		}
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		/* END CUSTOM CODE */
		ISpec ctrSpec = null;
		if (m_iopCtrSpec != null) {
			ctrSpec = (ISpec)m_iopCtrSpec.invoke(vars);
		}
		String sCtrName = null;
		if (m_iopSCtrName != null) {
			sCtrName = (String)m_iopSCtrName.invoke(vars);
		}
		Boolean bUseCode = null;
		if (m_iopBUseCode != null) {
			bUseCode = (Boolean)m_iopBUseCode.invoke(vars);
		}
		Boolean bInheritance = null;
		if (m_iopBInheritance != null) {
			bInheritance = (Boolean)m_iopBInheritance.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
		 ICategoryTree ctr = ctx.getCatalogMgr().newCategoryTree();
		 ctr.setName( sCtrName );
		 // Without a spec argument, the tree keeps whatever spec newCategoryTree gave it.
		 if( ctrSpec != null)
			 ctr.setSpec( ctrSpec );

		 // A null or missing use-code argument means false.
		 boolean bCode = false;
		 if( bUseCode != null )
			 bCode = bUseCode.booleanValue();

		 ctr.useCodeForAggSyn( bCode );

		 // Inheritance is also off unless a true value is supplied.
		 boolean bInh = false;
		 if( bInheritance != null )
			 bInh = bInheritance.booleanValue();
	
		 ctr.setInheritanceOption( bInh );

		 java.util.ArrayList probList = new java.util.ArrayList();
	
		 // The tree is saved with action 0 and the SCRIPT_SAVE_CTR event type.
		 int action = 0;
		 ctr.toDB(action , probList, SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);

		 // probList is not read, so the tree is returned whether or not the save reported
		 // problems.
		 return ctr;
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopCtrSpec = null;
		m_iopSCtrName = null;
		m_iopBUseCode = null;
		m_iopBInheritance = null;
	}/*initFields*/
	public GenNewCategoryTreeOperation() {
		initFields();
	}
}
