/*
 * Builds a new catalog-view tab (CtgTab) with the given name and an optional ordered set of rows.
 * Rows come as a script map keyed "0", "1" and so on; each CtgTabRow names a spec id and a node
 * id. Each row is resolved to a node of that spec, wrapped in a ViewNodeHolder and kept in row
 * order, and its display-tabular flag is recorded as "TRUE" or "FALSE" under the node id. Any
 * exception is printed, logged and turned into a null result.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.common.CtgTab;
import alsanor.common.CtgTabRow;
import alsanor.common.ViewNodeHolder;
import alsanor.interfaces.ICtgView;

import cyvalor.interfaces.IMutableSpec;
import cyvalor.interfaces.INode;

public class GenGetNewCtgTabOperation extends COperation {
	protected IOperation m_iopCtgView;
	protected IOperation m_iopName;
	protected IOperation m_iopRows;
	protected void _init(ArrayList args) throws AustinException {
		m_iopCtgView = (IOperation)args.get(0);
		m_iopName = (IOperation)args.get(1);
		// Index 0 is the view, 1 the tab name and 2 the rows map.
		m_iopRows = (IOperation)args.get(2);
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	protected Object _invoke(HashMap vars) throws AustinException {
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		ICtgView ctgView = null;
		if (m_iopCtgView != null) {
			ctgView = (ICtgView)m_iopCtgView.invoke(vars);
		}
		String name = null;
		if (m_iopName != null) {
			name = (String)m_iopName.invoke(vars);
		}
		HashMap rows = null;
		if (m_iopRows != null) {
			rows = (HashMap)m_iopRows.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
	try {

		CtgTab newTab = null;

		
		// An empty name returns null without creating a tab; a null name throws here and is caught
		// below, so it also returns null.
		if (!name.equals("")) {
			newTab = new CtgTab(ctx, name, ctgView);

			if (rows !=null) {
					ArrayList tabRows = new ArrayList();
					IMutableSpec spec;
					HashMap hmTabRows = new HashMap();
					HashMap hmSpec = new HashMap();

					// Rows are fetched by string keys "0" through size-1. For example, a map with
					// keys "0" and "2" has size 2, so "0" and "1" are tried: row "1" is missing
					// and skipped, and row "2" is never read.
					for( int r =0; r <rows.size();r++ ) {
						


						CtgTabRow row = (CtgTabRow) rows.get(""+r);
						if (row!=null) {
							int specId = row.getSpecId();
							int nodeId = row.getNodeId();

							// hmSpec caches specs per call so that rows sharing a spec id trigger
							// one fetch. A spec id that resolves to null is stored as null, which
							// reads as a miss and is fetched again on each row.
							spec = (IMutableSpec) hmSpec.get(""+specId);
							if ( spec == null ) {
								
								spec = (IMutableSpec) ctx.getCatalogMgr().getMutableSpecById(specId);
								hmSpec.put(specId+"",spec);
							}

							// A row is skipped without error when its spec or its node cannot be
							// found.
							if ( spec !=null ) {
								
								INode ctgrTabNode = spec.getINode(nodeId);
								if (ctgrTabNode !=null) {
									
									tabRows.add(new ViewNodeHolder(ctgrTabNode));

									hmTabRows.put(""+ctgrTabNode.getId(), (row.getDisplayTabular())?"TRUE":"FALSE");
								}
							}
						}
					}
					
					// The tab receives the holders in row order and the flag map keyed by node id.
					newTab.setOrderedTabRow( tabRows, hmTabRows );
              } //if rows
          }//if name
			return newTab;
	} catch (Exception e) {
			// Every exception, whether null input or a lookup failure, ends here, and the script
			// gets null.
			System.out.println("getnewctgtab Exception thrown->"+e);
			Logger.getLogger("GenGetNewCtgTab").error( "Exception caught" , e );
			return null;
	}
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopCtgView = null;
		m_iopName = null;
		m_iopRows = null;
	}/*initFields*/
	public GenGetNewCtgTabOperation() {
		initFields();
	}
}
