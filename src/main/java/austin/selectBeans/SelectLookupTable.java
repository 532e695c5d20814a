/*
 * Offers the current lookup tables in a drop-down and records the chosen table's id in the wrapped
 * lookup table bean. getCurrent fills the shared selectTxts and selectValues fields from the
 * lookup manager, then hands rendering to the DropDownSelectBean base, or returns a notice when no
 * table exists. doSelect later reads the posted sel_lookup_table field, one of the two names given
 * to the select FormMapping. getAfter resolves the stored id back to a name for the summary line.
 * The bean is reached through the NamedBean wrapper built in the constructor.
 */
package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.austinBeans.NamedBean;
import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import alsanor.interfaces.ILookupTable;

public class SelectLookupTable extends DropDownSelectBean {

	/** The CVS version and tag of this file. */
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectLookupTable.java#1 $";
	
	private static final String cvsTagName =
		"$Name:  $";

    //---------------------------------------------------------------------
    // Methods
    //---------------------------------------------------------------------
	protected LookupTableBean getLookupTableBean() {
		// The base holds the NamedBean made in the constructor, so unwrapping it yields the
		// LookupTableBean that was passed in.
		return (LookupTableBean) ((NamedBean)bean).getBean();
	}
	
    public StringBuffer getCurrent(HttpServletRequest req)
        throws AustinException {

		// Preselects the table whose id the bean already holds.
		initialValue = getLookupTableBean().getId();
		// The second field name, sel_lookup_table, is the one doSelect reads back after
		// submission.
		fmSelect =
		    new FormMapping(
		        url,
		        getSelectBeanString(),
		        nextSequence,
		        new String[] { "sel_lookup_table_name", "sel_lookup_table" }
		    );

		// Only the select mapping is kept; the edit, view and new mappings are cleared.
		fmEdit = null;
		fmView = null;
		fmNew = null;

		// check if there are any lookup tables
		ILookupTable[] lkpList = ctx.getLkpMgr().getAllCurrent();
		
		StringBuffer output;
		String[] outStrings = new String[lkpList.length];
		String[] outValues = new String[lkpList.length];
		
		// Names become the visible texts and ids, turned into strings, become the option values,
		// index for index, so both arrays stay the same length.
		for (int i = 0; i < lkpList.length; i++) {
		    outStrings[i] = lkpList[i].getName();
		    outValues[i] = lkpList[i].getId() + ""; 
		}
		
		selectTxts = outStrings;
		selectValues = outValues;
		// With no current tables both arrays are empty and a fixed notice replaces the drop-down.
		if (selectValues == null || selectValues.length == 0) {
		    output = new StringBuffer();
		    output.append(
		        "<table border=0>" +
		        	"<tr>" +
		        		"<td>" +
				        "<td nowrap>No lookup tables available.</td>" +
		        		"<td width=100% ></td></td>" +
			        "</tr></table>" );
		} else {
			output = super.getCurrent(req);
		}

		return output;
	}
	
	
	public StringBuffer getAfter() {
	    ILookupTable lkp = null;
	    try {
		    // Any AustinException from the lookup is swallowed, leaving lkp null so the summary
		    // reads None.
		    lkp = 
		        ctx.getLkpMgr().getById(
		            StringUtils.checkInt(
		                getLookupTableBean().getId(), 
		                -1
		            ),
		            999999999
		        );		            
		} catch (AustinException e) {
		}

	    if (lkp != null) 
		    return new StringBuffer(
		        "<table><tr><td>Selected lookup table: <b>" + 
		        lkp.getName() + 
		        "</b>.</td></tr></table>\n"
		    );
	    else 
		    return new StringBuffer(
		        "<table><tr><td>Selected lookup table: <b>None</b>.</td></tr></table>\n"
		     );			
	}
	
    
   /**
    * Set the selected lookup table id in the lookup table bean
    */
	public void doSelect(HttpServletRequest req) 
	    throws AustinException {

		setRequest(req);
		String tmp_String = 
		    StringUtils.checkString(
		        req.getParameter("sel_lookup_table"), ""
		    );
		// Stores the posted option value, which getCurrent built from a table id, as an int.
		getLookupTableBean().setId(Integer.parseInt(tmp_String));
	}
	

    //---------------------------- the constructor ------------------------
	public SelectLookupTable(AustinContext ctx, LookupTableBean my_bean) {
		// Wraps the bean in a NamedBean whose type label is lkp; getLookupTableBean unwraps it
		// again.
		super(ctx, new NamedBean(my_bean, "lkp", ""));
        prefix = "lookup_table";
	}
}
