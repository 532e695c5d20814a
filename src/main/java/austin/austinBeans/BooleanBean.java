/*
 * Holds one boolean value with a type label and an optional qualifier, and exposes the value as a
 * string name through INamed. Once set, the qualifier is appended to the type and also returned as
 * a suffix by getWhichString.
 */
package austin.austinBeans;

import austin.util.StringUtils;

import cyvalor.interfaces.INamed;

/**
 * JavaBean to hold boolean type vars
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/BooleanBean.java#1 $
 * 
 */
public class BooleanBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/BooleanBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  String type;
  boolean bName;
  String whichBean;

  public void init()
  {
    type = "boolean";
    // Boolean.FALSE is auto-unboxed to false here.
    bName = Boolean.FALSE;
  }

  public String getType() 
  {
    // Example: type "boolean" and whichBean "left" give "boolean left".
    if (whichBean != null)
      return (type + ' ' + whichBean);

    return type;
  }

  public void   setType(String tp)
  {
    type = tp;
  }

  /*
   * INamed implementation 
   */
  public String getName()
  {
    // Gives "true" or "false".
    return (new Boolean(bName).toString());
  }

  public boolean getBooleanName()
  {
    return bName;
  }

  public void   setName(String n)
  {
    // Boolean.valueOf yields true only for "true" in any letter case; null or any other text
    // yields false.
    bName = Boolean.valueOf(n).booleanValue();
  }

  public void   setBooleanName(boolean n)
  {
    bName = n;
  }

  public void setWhichString(String which)
  {
    // When checkString gives the empty string, the earlier qualifier is kept, so this call never
    // clears it.
    if (!StringUtils.checkString(which, "").equals(""))
      whichBean = which;
  }

  public String getWhichString()
  {
    // With whichBean "left" this returns "_left"; with no qualifier it returns "".
    if ( whichBean != null )
      return ("_"+whichBean);
    else
      return "";
  }

  private final void initFields()
  {
    whichBean = null;
  }

  /**
   * Does not call init, so type is exactly t and not "boolean".
   */
  public BooleanBean(String t, boolean n)
  {
    initFields();
    type = t;
    bName = n;
  }

  public BooleanBean()
  {
    initFields();
    init();
  }
}
