/*
 * Wraps a category tree under the label "Category Tree" with an optional qualifier. getType and
 * getWhichString build on the qualifier, and getName reads the wrapped tree on each call.
 */
package austin.austinBeans;

import austin.util.StringUtils;

import alsanor.interfaces.ICategoryTree;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for CategoryTree object
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CategoryTreeBean.java#1 $
 * 
 */
public class CategoryTreeBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CategoryTreeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  ICategoryTree bean;
  String type;

  String whichBean;

  public CategoryTreeBean(ICategoryTree b, String whichBean)
  {
    initFields();
    bean = b;
    // A qualifier is kept only when checkString does not give the empty string; otherwise
    // whichBean stays null.
    if (!StringUtils.checkString(whichBean, "").equals(""))
      this.whichBean = whichBean;
  }

  public ICategoryTree getBean() { return bean; }
  public void setBean(ICategoryTree b) 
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

  public String getWhichString()
  {
    if ( whichBean != null )
      return ("_"+whichBean);
    else
      return "";
  }

  public String getName()
  {
    // bean must be non-null, whether it came from the constructor or setBean.
    return bean.getName();
  }

  private final void initFields()
  {
    type = "Category Tree";
    whichBean = null;
  }
}
