/*
 * Holds a catalog view name and id; the name also serves as the INamed name, and "Catalog View" is
 * the fixed type.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for catalog view
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CtgViewBean.java#1 $
 *
 */
public class CtgViewBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CtgViewBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private String m_sCtgViewName;
  private int m_iCtgViewId;

  public String getType() 
  {
    return "Catalog View";
  }

  public String getName()
  {
    // Same value as getCtgViewName; "" until set.
    return m_sCtgViewName;
  }

  public String getCtgViewName()
  {
    return m_sCtgViewName;
  }

  public void setCtgViewName(String name)
  {
    m_sCtgViewName = name;
  }

  public int getCtgViewId()
  {
    return m_iCtgViewId;
  }

  public void setCtgViewId(int id)
  {
    m_iCtgViewId = id;
  }

  private final void initFields()
  {
    m_sCtgViewName = "";
    // Stays -1 until setCtgViewId stores an id.
    m_iCtgViewId = -1;
  }

  public CtgViewBean()
  {
    initFields();
  }
}
