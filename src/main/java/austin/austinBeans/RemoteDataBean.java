/*
 * A named item holding the settings of a remote data source as public strings. getName returns the
 * filename.
 */
package austin.austinBeans;

import cyvalor.interfaces.INamed;

public class RemoteDataBean implements INamed
{
  public String getType() { return "remote data"; }
  public String getName() { return filename; }
  /**
   * Resets every field to the empty string. The constructor calls it too, so no field starts null.
   */
  public void invalidate()
  {
    filename="";
    directory="";
    ignore_header="";
    field_separator = "";
    delimiter = "";
    tables = "";
    query = "";
    selectionType = "";
    instance = "";
  }
  public RemoteDataBean() { invalidate(); }

  public String filename;
  public String directory;
  public String ignore_header;
  public String field_separator;
  public String delimiter;
  public String tables;
  public String query;
  public String selectionType;
  public String instance;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/RemoteDataBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // RemoteDataBean
