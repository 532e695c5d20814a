/*
 * Writes values into a named lookup table from a script. The children give the table, a start key,
 * an optional end key and the values, and _init picks them out by position. _invoke resolves the
 * key objects and the table name, then calls put once for a single value or once per entry of a
 * HashMap of values. put fetches the table from the context's lookup manager and adds each row by
 * order, using a range key when an end key was given.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ILkpMgr;
import alsanor.interfaces.ILookupTable;

public class LkpPutOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LkpPutOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Children by position: the table is at 0 and the start key at 1, the end key is at 2 only
	 * when there are four children, and the values are always last.
	 */
	IOperation m_iopLkpTable, m_iopStartKey, m_iopEndKey, m_iopValues;
	
	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopLkpTable = (IOperation)alChildren.get(0);
		m_iopStartKey  = (IOperation)alChildren.get(1);
		m_iopValues  = (IOperation)alChildren.get(m_alChildren.size() -1);
		if (alChildren.size() == 4)
			m_iopEndKey = (IOperation)alChildren.get(2);
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{				
		
		AustinContext austinContext;
		
		austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);
		ILkpMgr lkpMgr = austinContext.getLkpMgr();

		Object objStartKey = m_iopStartKey.invoke(hmCurrContext);
		Object objEndKey = (m_iopEndKey != null) ? m_iopEndKey.invoke(hmCurrContext) : null;

		String sLkpTblName;

		if (m_iopLkpTable instanceof GetOperation)
		{
			// A GetOperation table is named by its object name and is not invoked here.
			sLkpTblName = ((GetOperation)m_iopLkpTable).getObjName();
		}
		else
		{
			sLkpTblName = "" + m_iopLkpTable.invoke(hmCurrContext);
		}
		
		Object objVal = m_iopValues.invoke(hmCurrContext);
		
		if (objVal instanceof HashMap)
		{
			HashMap hmValues = (HashMap) objVal;
			Object [] keys = hmValues.keySet().toArray();
			for (int i=0; i < keys.length; i++)
			{
				// Each map key becomes a row number. With keys "1" and "2" mapped to "A" and "B",
				// rows 1 and 2 get "A" and "B".
				int nRowNum = StringUtils.checkInt((String)keys[i], 0);
				String sVal = (String)hmValues.get("" + nRowNum); 
				put(lkpMgr, sLkpTblName, objStartKey, objEndKey, nRowNum, sVal, true);
			}
		}
		else
		{
			// A single value goes to row 0. String concatenation turns a null value into "null",
			// so it is still written.
			put(lkpMgr, sLkpTblName, objStartKey, objEndKey, 0, "" + objVal, true);
		}
		
		return null;
	}
	
	protected void put(ILkpMgr lkpMgr, String sLkpTblName, Object objStartKey, Object objEndKey, int nRowNum, String sVal, boolean bApp) 
		throws austin.error.AustinException
	{
		// Only a null value skips the write.
		if (sVal != null)
		{
			ILookupTable lookupTbl = lkpMgr.getByName(sLkpTblName);

			// a range key is used when an end key is given
			ILookupTable.Key startKey;
			if (objEndKey == null)
				startKey = new ILookupTable.Key(objStartKey.toString());
			else
				startKey = new ILookupTable.Key(""+objStartKey, ""+objEndKey);

			lookupTbl.addRowByOrder(
				startKey,
				sVal,
				nRowNum,
				bApp);
		}
	}

	private final void initFields() {
		m_iopEndKey = null;
	}

	public LkpPutOperation() {
		initFields();
	}
}
