/*
 * A named market category tree item whose id "-1" marks it as invalid or unset.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class MktCategTreeBean implements INamed
{
  public String getType() { return "market categ tree"; }
  public String getName() { return mktcategtree_name; }
  public void setName(String name) { mktcategtree_name = name; }
  public String getId() { return mktcategtree_id; }
  public void setId(String id) { mktcategtree_id = id; }

  /**
   * Valid means the id is anything other than "-1". A new or invalidated instance is therefore
   * invalid.
   */
  public boolean isValid() { return !mktcategtree_id.equals("-1"); }
  /**
   * Clears the name to the empty string and sets the id back to the "-1" marker.
   */
  public void invalidate()
  {
    mktcategtree_name = "";
    mktcategtree_id = "-1";
  }
  /**
   * Both init and the constructor just set the name to an empty string and the id to "-1".
   */
  public void init() { invalidate(); }
  public MktCategTreeBean() { invalidate(); }

  public String mktcategtree_name;
  public String mktcategtree_id;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/MktCategTreeBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // MktCategTreeBean
