/*
 * Extends StringBean with a third piece of data, a value string, next to the name and type that
 * the superclass stores.
 */
package austin.austinBeans;

public class NameValuePairBean extends StringBean {
	
	
	public String getValue()
	{
		return value;
	}

  	public void setValue(String value)
  	{
    	this.value = value;
  	}

 
  	/**
  	 * The name and type go to the StringBean constructor, and only the value is kept here.
  	 */
  	public NameValuePairBean(String name, String type, String value) {
    	super(name, type);
        this.value = value;

  	}
	
 	String value;
	// $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/NameValuePairBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // NameValuePairBean
