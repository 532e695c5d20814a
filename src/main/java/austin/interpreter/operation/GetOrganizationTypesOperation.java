/*
 * Lists the organization types returned by the context's organization manager as a map keyed by
 * array position. The database context is read from the script environment, and no script
 * parameters are used.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_organization.interfaces.IOrganizationType;

public class GetOrganizationTypesOperation extends COperation {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetOrganizationTypesOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	IOperation m_iopOrgTypeName;

	/**
	 * No arguments are read, so the parameter list is ignored.
	 */
	protected void _init(ArrayList _alParams) throws AustinException {
	}

	/**
	 * Returns null when the manager returns null, and otherwise a new map. For example, three
	 * types give keys "0", "1" and "2" in array order.
	 */
	protected Object _invoke(HashMap _hmEnv) throws AustinException {
		HashMap m = null;
		AustinContext ctx = (AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);
		IOrganizationType[] orgs = ctx.getOrgMgr().getOrgTypesByCompany();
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
