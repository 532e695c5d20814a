/*
 * Looks up the organizations of one type through the context's organization manager and returns
 * them as a map keyed by array position. The single script parameter is an operation that yields
 * the type name, and it is evaluated against the environment on each call.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_organization.interfaces.IOrganization;

public class GetOrganizationsByTypeOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetOrganizationsByTypeOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopOrgTypeName;

	/**
	 * The first parameter is kept as an operation rather than a value, so the type name is
	 * computed fresh on every invoke.
	 */
	protected void _init(ArrayList _alParams) throws AustinException {
		m_iopOrgTypeName = (IOperation)_alParams.get(0);
	}

	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		HashMap m = null;
		AustinContext ctx = (AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);
		// The type-name operation must yield a String or null, or the cast fails.
		IOrganization[] orgs = ctx.getOrgMgr().getOrgsByType((String) m_iopOrgTypeName.invoke(_hmEnv));
		// A null array from the manager gives a null result rather than an empty map. Otherwise
		// index i is stored under the key Integer.toString(i).
		if (orgs != null) {
			m = new HashMap();
			for (int i = 0; i < orgs.length; i++) {
				m.put(Integer.toString(i), orgs[i]);
			}
			return m;
		}
		return m;
	}

}
