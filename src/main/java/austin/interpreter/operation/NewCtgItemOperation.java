/*
 * Creates a new item in a catalog and returns it with every attribute enabled. The catalog is
 * looked up by the name from the optional first child, or taken from the current context when
 * there is no child.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

/**
 * Create a new item
 */

public class NewCtgItemOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NewCtgItemOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";
	IOperation m_iopCtgName;

	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		// With no children the field stays null, which makes _invoke use the context's catalog.
		if (alChildren.size() > 0)
			m_iopCtgName = (IOperation)alChildren.get(0);
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		IItem item = null;
		AustinContext austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);
		ICatalog ctg = null;
		
		if (m_iopCtgName != null)
		{
			String ctgName = (String)m_iopCtgName.invoke(hmCurrContext);
			// The name from the first child is resolved through the context's catalog manager.
			ctg = austinContext.getCatalogMgr().getCatalogByName(ctgName);
		}
		else
		{
			ctg = (ICatalog)getVariable(hmCurrContext, ScriptContextEnum.CTG_ENUM.db);
		}
		item = ctg.newItem();
		// Each new item is enabled for all attributes before it is returned to the script.
		item.setEnabledForAllAttributes(true);
		return item;
	}
	
	private final void initFields() {
		m_iopCtgName = null;
	}

	public NewCtgItemOperation() {
		initFields();
	}

}
