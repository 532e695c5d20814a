/*
 * Describes a lookup table document stored in the uploaded-lookups directory. The type, spec id,
 * input type and lookup id are kept as document attributes through DocBean. The name and version
 * are kept only in plain fields of this object.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;

public class LookupTableBean extends DocBean {

  private final void initDefaults() {
    // The version starts at 999999999 until setLkpVersion changes it.
    _lkpVersion = 999999999;

  }
  
  public LookupTableBean(AustinContext ctx)
  {
      super();
      initDefaults();
      setDir(DirectoriesEnum.LKP_UPLOADED_DIR_ENUM.str);
  }

  /**
   * The name and version live only in fields and are not written as document attributes.
   */
  public String getLkpName() {
        return _name;
    }

  public void setLkpName(String value) {
        _name = value;
    }

  public int getLkpVersion() {
        return _lkpVersion;
    }

  public void setLkpVersion(int value) {
        _lkpVersion = value;
    }

  public String getType()
  {
        return "Lookup Table";
  }

  public String getLkpType()
  {
        return getAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, "-1");
  }

  public void setLkpType(String value)
  {
        setAttribute(DocAttrsEnum.ATTR_TYPE_ENUM.db, value);
  }

  public String getLkpSpec()
  {
        // The spec id is written from an int but read back as a String. It reads "-1" when the
        // attribute has not been set.
        return getAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, "-1");
  }

  public void setLkpSpec(int value)
  {
        setAttribute(DocAttrsEnum.ATTR_SPEC_ID_ENUM.db, value+"");
  }

  public String getLkpInputType()
  {
        return getAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, "None");
  }

  public void setLkpInputType(String value)
  {
        setAttribute(DocAttrsEnum.ATTR_INPUT_TYPE_ENUM.db, value);
  }

  public String getId()
  {
        // Like the spec id, this is stored as text, and "-1" is returned when no lookup id has
        // been set.
        return getAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, "-1");
  }

  public void setId(int value)
  { 
        setAttribute(DocAttrsEnum.ATTR_LOOKUP_ID_ENUM.db, value + "");
  }



  private String _name;
  private int _lkpVersion;

  // $Name: $
  private static final String cvsHeader = "$Header: " +
  "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/LookupTableBean.java#1 $";
  private static final String cvsTagName = "$Name: " + " $";
} // LookupTableBean
