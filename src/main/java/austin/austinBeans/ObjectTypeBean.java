/*
 * Wraps an object type record as a named "Object Type" item. It keeps its own copy of the record's
 * name, taken whenever the record is set.
 */
package austin.austinBeans;

import austin.gendb.GenSecObtObjectType;

import cyvalor.interfaces.INamed;

public class ObjectTypeBean implements INamed
{
  /**
   * Replaces the wrapped record with a fresh GenSecObtObjectType and takes that new record's name.
   */
  public void init() {
    bean = new GenSecObtObjectType();
    name = bean.getName(); }

  public GenSecObtObjectType getBean() { return bean; }
  /**
   * The name is copied at set time, so renaming the record afterwards does not change getName.
   * setName changes only the copy.
   */
  public void setBean(GenSecObtObjectType bean) {
    this.bean = bean;
    name = this.bean.getName(); }

  public String getType() { return "Object Type"; }
  public String getName() { return name; }
  public void setName(String n) { name= n; }

  private final void initDefaults()
  {
    name = "";
  }

  public ObjectTypeBean(GenSecObtObjectType bean) {
    initDefaults();
    this.bean = bean;
    name = bean.getName(); }

  /**
   * The no-argument constructor sets the name to "" and then lets init overwrite it.
   */
  public ObjectTypeBean() { super(); initDefaults(); init(); }

  GenSecObtObjectType bean;
  String name;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/ObjectTypeBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // ObjectTypeBean
