/*
 * Reads the attribute map of a purchase order found by order number, owning company and
 * marketplace. Three parameter operations give the company name, the PO number and the marketplace
 * name. Both names are resolved to company ids through the company table, and the PoAttribs record
 * is looked up with those ids. A missing record gives an empty map.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompanyTable;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import trigo_orders.common.PoAttribs;

public class GetPONumberAttribsOperation
extends COperation
{
    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/GetPONumberAttribsOperation.java#1 $";
    private static final String cvsTagName = "$Name: acme_c220_patch_02102003 $";

    IOperation m_iopCmpName;
    IOperation m_iopPONumber;
    IOperation m_iopMktName;

    /**
     * The order matters: company name, then PO number, then marketplace name.
     */
    protected void _init(ArrayList _alParams) throws AustinException {
        m_iopCmpName = (IOperation) _alParams.get(0);
        m_iopPONumber = (IOperation) _alParams.get(1);
        m_iopMktName = (IOperation) _alParams.get(2);
    }

    protected Object _invoke(HashMap _hmEnv) throws AustinException {
        // String.valueOf turns a null result into the text "null" rather than failing, so each
        // value is always a String.
        String sCmpName = String.valueOf(m_iopCmpName.invoke(_hmEnv));
        String sPONumber = String.valueOf(m_iopPONumber.invoke(_hmEnv));
        String sMktName = String.valueOf(m_iopMktName.invoke(_hmEnv));

        AustinContext ctx = (AustinContext) getVariable(_hmEnv, ScriptContextEnum.CTX_ENUM.db);

        // The marketplace is resolved through the same company table as the company, by name, so
        // both names must match company rows.
        PoAttribs poAttrib =
            PoAttribs.getByOrderNumber(
                ctx,
                sPONumber,
                GenSecCmpCompanyTable.getByName(ctx, sCmpName).getCompanyId(),
                GenSecCmpCompanyTable.getByName(ctx, sMktName).getCompanyId());

        // When a record exists its hm_attribs map itself is returned, so callers that change the
        // result change that map. Otherwise the fresh empty map is returned.
        HashMap hmAttribs = new HashMap();
        if (poAttrib != null) {
            hmAttribs = poAttrib.hm_attribs;
        }

        return hmAttribs;
    }

    private final void initFields(){
        m_iopCmpName = null;
        m_iopPONumber = null;
        m_iopMktName = null;
    }

    public GetPONumberAttribsOperation(){
        initFields();
    }

}
