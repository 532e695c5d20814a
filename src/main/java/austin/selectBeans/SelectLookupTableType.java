/*
 * Offers the lookup table type as a drop-down with one choice, the single-string lookup type, and
 * stores the chosen type's database value in the wrapped bean. getCurrent puts the type's display
 * text for the context into selectTxts and its db value into selectValues before the
 * DropDownSelectBean base renders them. getAfter maps the stored db value back through
 * CatalogAttributeEnum to display text.
 */
package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.austinBeans.NamedBean;
import austin.context.AustinContext;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectLookupTableType extends DropDownSelectBean {

	/** The CVS version and tag of this file. */
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectLookupTableType.java#1 $";
	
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

		// When the bean has no type yet, the single-string type's db value is given as the
		// fallback, matching the only option.
		initialValue = 
		    StringUtils.checkString(
		        getLookupTableBean().getLkpType(), 
		        CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db
		        );
		// doSelect reads sel_lookup_table_type, the second name.
		fmSelect =
		    new FormMapping(
		        url,
		        getSelectBeanString(),
		        nextSequence,
		        new String[] { "sel_lookup_table_type_name", "sel_lookup_table_type" }
		    );

		fmEdit = null;
		fmView = null;
		fmNew = null;

		// One entry each, so text index 0 pairs with value index 0.
		String[] outStrings = new String[1];
		String[] outValues = new String[1];
		outStrings[0] = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.toString(ctx);
		outValues[0] = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;
		selectTxts = outStrings;
		selectValues = outValues;

		StringBuffer output = super.getCurrent(req);

		return output;
	}
	
	
	public StringBuffer getAfter() {
	    // getEnumFromDbName turns the stored db value back into its enum, and toString(ctx) gives
	    // the display text for the context.
	    return new StringBuffer(
	        "<table><tr><td>Selected type: <b>" + 
	        CatalogAttributeEnum.
	            getEnumFromDbName(getLookupTableBean().getLkpType()).toString(ctx) + 
	        "</b>.</td></tr></table>\n"
	    );
	}
	
    
   /**
    * Set the selected type in the lookup table bean
    */
	public void doSelect(HttpServletRequest req) 
	    throws AustinException {

		setRequest(req);
		String tmp_String = 
		    StringUtils.checkString(
		        req.getParameter("sel_lookup_table_type"), ""
		    );
		// The db value is stored as posted, with an empty string given to StringUtils.checkString
		// as the fallback for a missing parameter.
		getLookupTableBean().setLkpType(tmp_String);
	}
	

    //---------------------------- the constructor ------------------------
	public SelectLookupTableType(AustinContext ctx, LookupTableBean my_bean) {
		// Type label type, reached through the NamedBean wrapper.
		super(ctx, new NamedBean(my_bean, "type", ""));
        prefix = "lookup_table_type";
	}
}
