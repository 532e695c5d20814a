/*
 * A named marketplace item holding a name and an id, both starting as empty strings.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class MktBean implements INamed
{
  public String getType() { return "marketplace"; }
  public String getName() { return mkt_name; }
  public void setName(String name) { mkt_name = name; }
  public String getId() { return mkt_id; }
  public void setId(String id) { mkt_id = id; }

  /**
   * Both fields start as empty strings instead of null, so getName and getId never return null
   * unless a setter stores null.
   */
  private final void initDefaults()
  {
    mkt_name = "";
    mkt_id = "";
  }

  public MktBean()
  {
    initDefaults();
  }

  public String mkt_name;
  public String mkt_id;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/MktBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // MktBean
