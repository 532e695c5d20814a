/*
 * Wraps a collaboration area under the label "Collaboration Area", with an optional qualifier set
 * only by the two-argument constructor. The qualifier extends the type after a space and forms an
 * underscore suffix; the name comes from the wrapped area.
 */
package austin.austinBeans;

import austin.util.StringUtils;

import cyvalor.interfaces.INamed;

import calrenor.interfaces.ICollaborationArea;

/**
 * JavaBean for Collaboration Area
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CollaborationAreaBean.java#1 $
 *
 *
 */
public class CollaborationAreaBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CollaborationAreaBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  ICollaborationArea bean;
  String whichBean;
  String type;

  public ICollaborationArea getBean() { return bean; }
  public void setBean(ICollaborationArea b)
  {
    bean = b;
  }

  public String getType()
  {
    // Example: qualifier "target" gives "Collaboration Area target" here and "_target" from
    // getWhichString.
    if ( whichBean != null )
      return (type + ' ' + whichBean);
    else
      return type;
  }

  public String getName()
  {
    // Throws NullPointerException when bean is null.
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
    type = "Collaboration Area";
  }

  public CollaborationAreaBean(ICollaborationArea b)
  {
    initFields();
    bean = b;
  }

  public CollaborationAreaBean(ICollaborationArea b, String whichBean)
  {
    // Runs initFields and stores b first, then may replace the null qualifier.
    this(b);
    if (!StringUtils.checkString(whichBean, "").equals(""))
      this.whichBean = whichBean;
  }
}
