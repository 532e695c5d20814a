/*
 * Lets the user pick how a new lookup table is filled: created empty or imported from a file.
 * getCurrent offers two fixed options whose values are "0" and "1" and lets the DropDownSelectBean
 * base render them. doSelect stores the posted value as the bean's input type, and getAfter echoes
 * that stored value, HTML-escaped.
 */
package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.austinBeans.NamedBean;
import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectLookupTableInputType extends DropDownSelectBean {

	/** The CVS version and tag of this file. */
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectLookupTableInputType.java#1 $";
	
	private static final String cvsTagName =
		"$Name:  $";

    //---------------------------------------------------------------------
    // Methods
    //---------------------------------------------------------------------
	protected LookupTableBean getLookupTableBean() {
		return (LookupTableBean) ((NamedBean)bean).getBean();
	}
	
    public StringBuffer getCurrent(HttpServletRequest req)
        throws AustinException {

		// Always preselects the first option, whatever input type the bean already holds.
		initialValue = "0";
		// doSelect reads sel_lookup_table_input_type, the first of these field names.
		fmSelect =
		    new FormMapping(
		        url,
		        getSelectBeanString(),
		        nextSequence,
		        new String[] {
		            "sel_lookup_table_input_type",
		            "sel_lookup_table_input_type_value"
		        }
		    );

		fmEdit = null;
		fmView = null;
		fmNew = null;

		String[] outStrings = new String[2];
		String[] outValues = new String[2];
		
		// Value i pairs with text i: value 0 is the empty-table option and value 1 the file import
		// option; the loop only reaches 0 and 1, so the switch needs no default.
		for (int i = 0; i < outValues.length; i++) {
		    outValues[i] = i + ""; 
		    switch (i) {
		    case 0:
		        outStrings[i] = "None (Create Empty Table)";
			    break;
			case 1:
			    outStrings[i] = "Import Data From File";
		    }
		}
		
		selectTxts = outStrings;
		selectValues = outValues;

		StringBuffer output = super.getCurrent(req);

		return output;
	}
	
	
	/**
	 * Shows the raw stored value, so choosing the import option prints 1 rather than its text;
	 * concatenating with an empty string turns a null into the text null before escaping.
	 */
	public StringBuffer getAfter() {
	    return new StringBuffer(
	        "<table><tr><td>Selected input type: <b>" + 
	        StringUtils.escapeForHTML("" + getLookupTableBean().getLkpInputType()) + 
	        "</b>.</td></tr></table>\n"
	    );
	}
	
    
   /**
    * Set the selected input type in the lookup table bean
    */
	public void doSelect(HttpServletRequest req) 
	    throws AustinException {

		setRequest(req);
		String tmp_String = 
		    StringUtils.checkString(
		        req.getParameter("sel_lookup_table_input_type"), ""
		    );
		// The value is stored as posted; StringUtils.checkString is given an empty string as the
		// fallback for a missing parameter.
		getLookupTableBean().setLkpInputType(tmp_String);
	}
	

    //---------------------------- the constructor ------------------------
	public SelectLookupTableInputType(AustinContext ctx, LookupTableBean my_bean) {
		// The type label input type reaches the base through the NamedBean wrapper.
		super(ctx, new NamedBean(my_bean, "input type", ""));
        prefix = "lookup_table_input_type";
	}
}
