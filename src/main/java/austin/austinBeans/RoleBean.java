/*
 * A named role item with a role name and a numeric id, starting with an empty name and id -1.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class RoleBean implements INamed
{
  public String getType() { return "role"; }
  /**
   * getName and getRoleName both return the same field, so setRoleName changes the name shown
   * through the named-item interface.
   */
  public String getName() { return m_sRoleName; }

  // -----------------------------------------------------------------
  public String getRoleName()
  {
      return m_sRoleName;
  }
  
  // -----------------------------------------------------------------
  public void setRoleName( String value )
  {
      m_sRoleName = value;
  }
  
  // -----------------------------------------------------------------
  public int getRoleId()
  {
      return m_iRoleId;
  }
  
  // -----------------------------------------------------------------
  public void setRoleId( int value )
  {
      m_iRoleId = value;
  }
  
  // -----------------------------------------------------------------
  private final void initDefaults()
  {
    m_sRoleName = "";
    // The id -1 is what a new role holds until setRoleId is called.
    m_iRoleId   = -1;
  }

  // -----------------------------------------------------------------
  public RoleBean() { super(); initDefaults(); }

  private String m_sRoleName;
  private int    m_iRoleId;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/RoleBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // RoleBean
