package austin.selectBeans;

import austin.austinBeans.LookupTableBean;
import austin.context.AustinContext;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectLookupTableName extends SelectTextFieldBean {

	/** The CVS version and tag of this file. */
	private static final String cvsHeader =
		"$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectLookupTableName.java#1 $";
	
	private static final String cvsTagName =
		"$Name:  $";

    //---------------------------------------------------------------------
    // Methods
    //---------------------------------------------------------------------
    
    /**
     * Method getCurrent.  Just call the base class with 
     * no initial value.  
     * @param req HttpServletRequest
     * @return StringBuffer the code to produce the UI
     * @throws AustinException  if something bad happens
     */	
	public StringBuffer getCurrent(HttpServletRequest req)
	    throws AustinException {

		initialValue = "";
		return super.getCurrent(req);
	}
	
	
   /**
    * Method doSelect.  Get the data the user has provided into the displayed
    * widget, store it as the name of the lookup table bean and as the
    * element value.
    * @param req HttpServletRequest
    * @throws AustinException
    */
	public void doSelect(HttpServletRequest req) 
	    throws AustinException {
	        
        super.doSelect(req);
        setRequest(req);
        String val = 
            StringUtils.checkString(
                req.getParameter(elementName), ""
            );
        ((LookupTableBean)bean).setName(val);
	    setElementValue(val);
	}


    //---------------------------- the constructor ------------------------
	public SelectLookupTableName(AustinContext ctx, LookupTableBean my_bean) {
		super(ctx, my_bean, "lookup_table_name",
		         "[]{}:\\/\"'#@<>,*|");
	}
}
