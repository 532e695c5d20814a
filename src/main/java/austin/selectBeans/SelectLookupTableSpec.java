/*
 * Offers the company's lookup specs in a drop-down, with links to create or edit a spec, and
 * stores the chosen spec id in the wrapped lookup table bean. getCurrent queries the specs, copies
 * their ids and names into the shared selectTxts and selectValues fields, and hands rendering to
 * the DropDownSelectBean base together with an extra cell of links. When no spec is found it
 * returns a notice holding only the create link. doSelect parses the posted sel_lookup_table_spec
 * value into the bean, and getAfter loads that spec to print its name.
 */
package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.austinBeans.NamedBean;
import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.enum_.gen.SpecAttributeEnum;
import austin.enum_.gen.SpecTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgSpcSpecification;
import austin.gendb.GenCtgSpcSpecificationTable;
import austin.locale.ResourceList;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectLookupTableSpec extends DropDownSelectBean {

	/** The CVS version and tag of this file. */
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectLookupTableSpec.java#1 $";
	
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

		// When the bean has no spec stored yet, -1 is passed as the fallback for the initial
		// value.
		initialValue = StringUtils.checkString(getLookupTableBean().getLkpSpec(), "-1");
		// doSelect reads the second name, sel_lookup_table_spec.
		fmSelect =
		    new FormMapping(
		        url,
		        getSelectBeanString(),
		        nextSequence,
		        new String[] { "sel_lookup_table_spec_name", "sel_lookup_table_spec" }
		    );

		fmEdit = null;
		fmView = null;
		fmNew = null;

		// check if there are any specs
		String[][] result =
			QueryExec.getSpecsByCompanyAndType(ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db, 
								SpecTypeEnum.LKP_SPEC_ENUM.db);
		
		StringBuffer output;
		String[] outStrings = new String[result.length];
		String[] outValues = new String[result.length];
		
		// Each result row gives the spec id in column 0 and its name in column 1; a row
		// {"12","Sizes"} yields value 12 and text Sizes.
		for (int i = 0; i < result.length; i++) {
		    outStrings[i] = result[i][1];
		    outValues[i] = result[i][0]; 
		}
		
		selectTxts = outStrings;
		selectValues = outValues;

		
		// An empty query result shows only a notice and the create link, which calls the page
		// script new_spec(); no drop-down is rendered.
		if (selectValues == null || selectValues.length == 0) {
		    output = new StringBuffer();
		    output.append(
		        "<table border=0>" +
		        	"<tr>" +
		        		"<td>" +
				        "<td nowrap>No specs available.&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>" +
						ctx.getImage( ResourceList.COMMON_IMAGE_NEW_BUTTON ).toString() +
						"</a></td>" +
		        		"<td width=100% ></td></td>" +
			        "</tr></table>" );
		} else {
			// This overload of the base getCurrent takes extra markup: one table cell with a
			// create link calling new_spec() and an edit link calling edit_spec(), each returning
			// false so the empty href is not followed.
			output = super.getCurrent( req, 
				new StringBuffer( "<td>&nbsp;&nbsp;<a href='' onclick='new_spec(); return false'>" +
								ctx.getImage( ResourceList.COMMON_IMAGE_NEW_BUTTON ).toString() +
								"</a>&nbsp;&nbsp;<a href='' onclick='edit_spec(); return false'>" +
								ctx.getImage( ResourceList.COMMON_IMAGE_EDIT_BUTTON ).toString() +
								"</a></td>" ).toString() );
		}

		return output;
	}
	
	
	public StringBuffer getAfter() {
	    GenCtgSpcSpecification spc = null;
	    try {
			// Parses the stored spec id; a lookup failure prints the stack trace and reports the
			// spec as Unavailable, while a null result reports None.
			spc = GenCtgSpcSpecificationTable.getById(ctx, Integer.parseInt( getLookupTableBean().getLkpSpec() ));		            
		} catch (AustinException e) {
			e.printStackTrace();
			return new StringBuffer(
		        "<table><tr><td>Selected spec: <b>Unavailable</b>.</td></tr></table>\n"
		    );
		}

	    if (spc != null) 
		    return new StringBuffer(
		        "<table><tr><td>Selected spec: <b>" + 
		        spc.getName() + 
		        "</b>.</td></tr></table>\n"
		    );
	    else 
		    return new StringBuffer(
		        "<table><tr><td>Selected spec: <b>None</b>.</td></tr></table>\n"
		     );			
	}
	
    
   /**
    * Set the selected spec in the lookup table bean
    */
	public void doSelect(HttpServletRequest req) 
	    throws AustinException {

		setRequest( req );
		String tmp_String = 
		    StringUtils.checkString(
		        req.getParameter("sel_lookup_table_spec"), ""
		    );
		// The posted value is one of the spec ids from the query, parsed to an int before it is
		// stored.
		getLookupTableBean().setLkpSpec( Integer.parseInt( tmp_String ));
	}
	

    //---------------------------- the constructor ------------------------
	public SelectLookupTableSpec(AustinContext ctx, LookupTableBean my_bean) {
		// Type label spec, reached through the NamedBean wrapper.
		super(ctx, new NamedBean(my_bean, "spec", ""));
        prefix = "lookup_table_spec";
	}
}
