package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ILkpMgr;
import alsanor.interfaces.ILookupTable;

/**
 * Script lookup: returns one cell of a lookup table, found by primary key, from column 0 or from a
 * column chosen by index or by name.
 */
public class LkpLookupOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/LkpLookupOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopLkpTable; // Could be the name (String), or just a get operation to load the lookup table (heavyweight)
	IOperation m_iopKey;
	IOperation m_iopSecKey; // could be null, which is interpreted as zero
	
	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopLkpTable = (IOperation)alChildren.get(0);
		m_iopKey  = (IOperation)alChildren.get(1);
		// The secondary key is taken only when there are exactly three children. Otherwise it
		// stays null and column 0 is read.
		if (alChildren.size() == 3)
			m_iopSecKey  = (IOperation)alChildren.get(2);	
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{				
		AustinContext austinContext;
		austinContext = (AustinContext)getVariable(hmCurrContext, ScriptContextEnum.CTX_ENUM.db);
		ILkpMgr lkpMgr = austinContext.getLkpMgr();

		String key = (String)m_iopKey.invoke(hmCurrContext);
		ILookupTable lkpTbl;
		Object objLkpTblName;

		if (m_iopLkpTable instanceof GetOperation)
		{
			GetOperation getTbl = (GetOperation) m_iopLkpTable;
			objLkpTblName = getTbl.invoke(hmCurrContext);
			
			// If a GetOperation's variable yields null, the variable's own name is used as the
			// table name.
			if (objLkpTblName == null)
				objLkpTblName = getTbl.getObjName();
		}
		else
		{
			objLkpTblName = m_iopLkpTable.invoke(hmCurrContext);
		}

		// A table object is used directly. Any other value is turned into a string and resolved by
		// name through the lookup manager.
		if (objLkpTblName instanceof ILookupTable)
		{
			lkpTbl = (ILookupTable) objLkpTblName;
		}
		else
		{
			lkpTbl = lkpMgr.getByName("" + objLkpTblName);
		}

		int nColIndex=0;
		if (m_iopSecKey != null)
		{
			Object objSecKey = m_iopSecKey.invoke(hmCurrContext);
			if (objSecKey instanceof Integer)
			{
				nColIndex = ((Integer)objSecKey).intValue();
			}
			else if (objSecKey instanceof String)
			{
				// we have a column name that we need to turn into an index
				String [] colNames = lkpTbl.getColumnNames();
				// A column name that matches no column leaves the index at 0. So does a key that
				// is neither an Integer nor a String.
				if (colNames != null)
				{
				for (int i=0; i < colNames.length; i++)
				{
					if (colNames[i] != null && colNames[i].equals(objSecKey)) 
					{
						nColIndex = i;
						break;
					}
					// Don't worry if we didn't find it - if the secondary key is invalid or not set we default back to the primary key.
				}
			}
			}
			else
				nColIndex=0;
		}

		String [] result = lkpTbl.lookup(key);
		// A key with no row gives null rather than an error.
		if (result == null)
			return null;
		else
			return result[nColIndex];
	}
}
