/*
 * Holds a container type enum value and a name copied from that value's db field, defaulting to
 * CATALOG_ENUM.
 */
package austin.austinBeans;

import austin.enum_.gen.ContainerTypeEnum;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for Container type
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/ContainerTypeBean.java#1 $
 *
 *
 */
public class ContainerTypeBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/ContainerTypeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public void init()
  {
    bean = ContainerTypeEnum.CATALOG_ENUM;
    // Keeps name in step with bean.
    name = bean.db;
  }

  ContainerTypeEnum bean;

  public ContainerTypeEnum getBean() { return bean; }

  public void   setBean(ContainerTypeEnum b) 
  {
    bean = b;
    // A null b throws here, after bean has already been set.
    name = bean.db; //typesafe enum 
  }

  public String getType() 
  {
    return "Container Type";
  }

  String name;
  public String getName() { return name; }
  /**
   * Changes name only and leaves bean alone, so the two can differ.
   */
  public void setName(String n) {  name = n; }

  private final void initFields()
  {
    name = "";
  }

  public ContainerTypeBean(ContainerTypeEnum b) 
  { 
    initFields();
    bean = b; 
    name = bean.db; //typesafe enum
  }

  public ContainerTypeBean() 
  { 
    initFields();
    // initFields sets name to "", then init replaces it with the CATALOG_ENUM db value.
    init();
  }
}
