/*
 * Describes a catalog version by id and name, labelled "catalog version" unless setType changes
 * it. An optional qualifier, set only by the single-string constructor, is appended to the type
 * with a space and returned with a leading underscore by getWhichString.
 */
package austin.austinBeans;

import austin.util.StringUtils;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for catalog version
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogVersionBean.java#1 $
 *
 *
 */
public class CatalogVersionBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogVersionBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  String cat_version_name;
  int cat_version_id;
  String whichBean;
  String type;

  public void setType(String tp)
  {
    type = tp;
  }

  public String getType()
  {
    // Example: qualifier "src" gives "catalog version src".
    if (whichBean != null)
      return (type + ' ' + whichBean);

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
    return cat_version_name;
  }

  public void setName(String n)
  {
    cat_version_name = n;
  }

  public int getId()
  {
    return cat_version_id;
  }

  public void setId(int id)
  {
    cat_version_id = id;
  }

  private final void initFields()
  {
    cat_version_name = "";
    // Stays -1 until setId or the id-and-name constructor supplies an id.
    cat_version_id = -1;
    type = "catalog version";
  }

  public CatalogVersionBean()
  {
    initFields();
  }

  public CatalogVersionBean(int id, String name)
  {
    initFields();
    cat_version_id = id;
    // The name is stored as given, null included.
    cat_version_name = name;
  }

  public CatalogVersionBean(String which) 
  { 
    initFields();
    // Without a non-empty qualifier, whichBean keeps its default null, so getType and
    // getWhichString return their plain forms.
    if (!StringUtils.checkString(which, "").equals(""))
      whichBean = which;
  }
}
