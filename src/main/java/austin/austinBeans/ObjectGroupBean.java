/*
 * Wraps an object group record as a named "Access Control Group" item. It keeps its own copy of
 * the group's name.
 */
package austin.austinBeans;

import austin.gendb.GenSecObgObjectGroup;

import cyvalor.interfaces.INamed;

public class ObjectGroupBean implements INamed
{
  /**
   * Replaces the wrapped record with a fresh GenSecObgObjectGroup and takes whatever name that new
   * record reports.
   */
  public void init() {
    bean = new GenSecObgObjectGroup();
    name = bean.getName(); }

  public GenSecObgObjectGroup getBean() { return bean; }
  /**
   * The name is copied when the bean is set, so later changes to the record's name are not seen.
   * setName changes only this copy.
   */
  public void setBean(GenSecObgObjectGroup bean) {
    this.bean = bean;
    name = this.bean.getName(); }

  public String getType() { return "Access Control Group"; }
  public String getName() { return name; }
  public void setName(String n) { name= n; }

  private final void initDefaults()
  {
    name = "";
  }

  public ObjectGroupBean(GenSecObgObjectGroup bean) {
    initDefaults();
    this.bean = bean;
    name = bean.getName(); }

  /**
   * The no-argument constructor first sets the name to "" and then lets init overwrite it with the
   * new record's name.
   */
  public ObjectGroupBean() { super(); initDefaults(); init(); }

  GenSecObgObjectGroup bean;
  String name;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/ObjectGroupBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // ObjectGroupBean
