/*
 * Describes one attribute of a catalog spec: its id, name, item column and table, all held as
 * strings, plus the owning catalog id. The attribute name is also the INamed name, and the type
 * label is always "catalog attribute".
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for Ctg Spec Attributes
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CtgSpecAttributeBean.java#1 $
 *
 */
public class CtgSpecAttributeBean implements INamed
{
  private static final String cvsHeader =
  "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CtgSpecAttributeBean.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  public String getType() 
  {
    return "catalog attribute";
  }

  /**
   * Returns the same field as getAttribName.
   */
  public String getName() { return attribName; }
  public void setAttribName(String n) { attribName = n;   }
  public String getAttribName() { return attribName; }

  public void setAttribId(String id) { attribId = id;   }
  public String getAttribId()   { return attribId;   }

  public void setCtgId(String id) { ctgId = id;   }
  public String getCtgId()   { return ctgId;   }

  public void setAttribTable(String table) { attribTable = table;   }
  public String getAttribTable()   { return attribTable;   }

  public void setAttribItemColumn(String column) { attribItemColumn = column;   }
  public String getAttribItemColumn()   { return attribItemColumn;   }

  /**
   * These fields are public, so they can be written directly without the setters.
   */
  public String attribId;
  public String attribName;
  public String attribItemColumn;
  public String attribTable;
  public String ctgId;

  private final void initFields()
  {
    attribId = "";
    attribName = "";
    attribItemColumn = "";
    attribTable = "";
    ctgId = "";
  }

  /**
   * This is the only constructor, so a catalog id is always passed in. The other fields start as
   * "", while ctgId takes the argument as given, null included.
   */
  public CtgSpecAttributeBean(String ctgId)
  {
    initFields();
    this.ctgId = ctgId;
  }

}
