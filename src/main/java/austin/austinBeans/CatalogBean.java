/*
 * Wraps a catalog object so it can be named and labelled "Catalog", with an optional qualifier
 * that extends the type and forms an underscore suffix. The name is read from the wrapped catalog
 * on each call.
 */
package austin.austinBeans;

import austin.util.StringUtils;

import alsanor.interfaces.ICatalog;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for ICatalog object
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogBean.java#1 $
 *
 *
 */
public class CatalogBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  ICatalog bean;
  String whichBean;
  String type;

  public CatalogBean(ICatalog b)
  {
    initFields();
    bean = b;
  }

  public CatalogBean(ICatalog b, String whichBean)
  {
    this(b);
    // The qualifier is stored only when checkString does not give the empty string; otherwise
    // whichBean stays null from initFields.
    if (!StringUtils.checkString(whichBean, "").equals(""))
      this.whichBean = whichBean;
  }

  public ICatalog getBean() { return bean; }
  public void setBean(ICatalog b) 
  {
    bean = b;
  }

  public String getType()
  {
    if ( whichBean != null )
      return (type + ' ' + whichBean);
    else
      return type;
  }

  public String getName()
  {
    // Needs a non-null bean, or a NullPointerException is thrown.
    return bean.getName();
  }

  public String getWhichString()
  {
    if ( whichBean != null )
      return ("_"+whichBean);
    else
      return "";
  }

  private final void initFields()
  {
    whichBean = null;
    // Fixed label; this class has no setter for it.
    type = "Catalog";
  }
}
