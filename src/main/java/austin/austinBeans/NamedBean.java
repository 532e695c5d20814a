/*
 * Wraps another named item under a type and name given by the caller. getType and getName return
 * the stored strings, not those of the wrapped bean.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class NamedBean implements INamed
{
  public String getType() { return type; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public INamed getBean() { return bean; }

  public NamedBean(INamed bean, String type, String name) {
    this.bean = bean;
    this.type = type;
    this.name = name; }

  INamed bean;
  String type;
  String name;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/NamedBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // NamedBean
