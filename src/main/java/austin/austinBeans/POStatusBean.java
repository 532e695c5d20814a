/*
 * A named PO status item whose name and ids both default to "All".
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class POStatusBean implements INamed
{
  public String getType() { return "po status"; }
  public String getName() { return po_names; }

  /**
   * getName returns po_names, so a new instance reports "All". po_ids can be reached only through
   * the public field.
   */
  private final void initDefaults()
  {
    po_names = "All";
    po_ids = "All";
  }

  public POStatusBean() { super(); initDefaults(); }

  public String po_names;
  public String po_ids;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/POStatusBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // POStatusBean
