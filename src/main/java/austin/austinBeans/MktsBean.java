/*
 * A named item for a set of marketplaces whose name and ids both default to "All".
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class MktsBean implements INamed
{
  public String getType() { return "marketplaces"; }
  public String getName() { return mkt_names; }

  public MktsBean() { }

  /**
   * getName returns this field, so until a caller changes it the name is "All". mkt_ids has no
   * accessor and is read only through the public field.
   */
  public String mkt_names = "All";
  public String mkt_ids = "All";

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/MktsBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // MktsBean
