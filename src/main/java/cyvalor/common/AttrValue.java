/*
 * Holds one typed attribute value for catalog, category and organization records. It keeps the
 * value in one of four slots (double, long, string, date), chosen from the database type that its
 * basic type maps to. Constructors either copy raw column values from generated row objects or
 * parse a string through setValue, and populateIta, populateCab and populateOga write the value
 * back to those row objects. Null is encoded by sentinels rather than by a flag: Long.MIN_VALUE,
 * Double.MIN_VALUE, a null date or an empty string, and isNull, compareTo, equals, hashCode and
 * toString all read it that way. Static helpers build SQL column names, null literals and
 * conversion expressions for each database type, and each instance is counted in MemoryMonitor
 * from _init until finalization.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.DbTypeEnum;
import austin.enum_.gen.SessionBeanEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCabCategoryAttributes;
import austin.gendb.GenCtgItaItemAttributes;
import austin.gendb.GenOrgOgaOrgAttributes;
import austin.locale.ResourceList;
import austin.util.Const;
import austin.util.StringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import ixvitor.common.MemoryMonitor;

/**
 * Fields are declared near the bottom of the class. The static block runs first, but it only
 * touches attrValueClass and CLASSNAME, and neither has an initializer that would later overwrite
 * what the block assigned.
 */
public final class AttrValue implements Cloneable, Comparable
{
  static {
    // The string is the JVM name of the array type AttrValue[]. loadClass with false returns its
    // component type, which is AttrValue itself.
    if (AttrValue.attrValueClass == null)
    {
      AttrValue.attrValueClass = loadClass("[Lcyvalor.common.AttrValue;", false);
    }
    // CLASSNAME is the key under which MemoryMonitor counts live instances.
    CLASSNAME = AttrValue.attrValueClass.getName();
  }
  
  private final void _init(AustinContext ctx)
  {
    // The context is needed later by setValue for date parsing and by toString for date
    // formatting.
    _ctx = ctx;
    MemoryMonitor.getAustinCounter().increment(CLASSNAME);
  }
  
  public final void finalize()
  {
    // Runs when the garbage collector finalizes the object, balancing the increment in _init so
    // the counter tracks live instances.
    MemoryMonitor.getAustinCounter().decrement(CLASSNAME);
  }
  
  private static final boolean isDbTypeValid(DbTypeEnum _typeX)
  {
    // Only these four db types have a storage slot; INVALID_TYPE_ENUM and any other value return
    // false.
    if (_typeX != DbTypeEnum.NUMBER_ENUM && _typeX != DbTypeEnum.INTEGER_ENUM && _typeX != DbTypeEnum.VARCHAR2_ENUM && _typeX != DbTypeEnum.DATE_ENUM)
    {
      return false;
    }
    return true;
  }

  private static final boolean isIntegerType(BasicTypeEnum _typeX)
  {
    boolean result = false;
    // These are the same basic-type numbers that getDbTypeFor maps to INTEGER_ENUM; a null type
    // returns false.
    if (_typeX != null && (8 == _typeX.num || 15 == _typeX.num || 14 == _typeX.num))
    {
      result = true;
    }
    return result;
  }

  public final boolean didTypeConversionFail() {
    // True only after the non-throwing string constructor failed to parse its input; the raw text
    // then sits in the string slot whatever the type.
    return _failedTypeConversion;
  }
  
  public static final boolean isValid(AustinContext ctx, BasicTypeEnum _typeX, GenCtgItaItemAttributes genAttr)
  {
    // Validity means the constructor completes, and any exception, checked or not, counts as
    // invalid.
    try {
      new AttrValue(ctx, _typeX, genAttr);
    } catch (Exception e) {
      return false;
    }
    return true;
  }
  
  public static final boolean isValid(AustinContext ctx, BasicTypeEnum _typeX, String s)
  {
    try {
      // Uses the throwing string constructor, so an unparseable number, an unknown flag word or an
      // unreadable date all yield false.
      new AttrValue(ctx, s, _typeX);
    } catch (Exception e) {
      return false;
    }
    return true;
  }
  
  public final void setIsReallyNullHackSet(boolean p_bIsReallyNullVal)
  {
    _reallyIsNullHackFlag = p_bIsReallyNullVal;
  }

  public final boolean isReallyNullHackSet()
  {
    return _reallyIsNullHackFlag;
  }

  // Comparable
  public final int compareTo(Object o) { return compareTo(o, false); }
  public final int compareTo(Object o, boolean first_char_case_insensitive)
  {
    // Throws ClassCastException if o is not an AttrValue.
    AttrValue attr = (AttrValue)o;

    // Values of different db types are never ordered against each other; the result is 1 whichever
    // side is which.
    if (getDbType() != attr.getDbType()) return 1;

    // Nulls sort before any value: null against 5 gives -1, and 5 against null gives 1.
    if (isNull() && attr.isNull())
      return 0;
    
    if (attr.isNull())
      return 1;

    if (isNull())
      return -1;

    switch(getDbType().num) {
      case 1 :
        // The boxed compare orders doubles numerically; longs below are handled the same way.
        return (new Double(getValueDouble())).compareTo(new Double(attr.getValueDouble()));
      case 2 :
        return (new Long(getValueLong())).compareTo(new Long(attr.getValueLong()));
      case 3 :
        // When the flag is set, case is ignored across the whole string: "apple" and "APPLE"
        // compare as 0.
        if (first_char_case_insensitive) {
          return getValueString().compareToIgnoreCase(attr.getValueString());
        } else {
          return getValueString().compareTo(attr.getValueString());
        }
      case 4 :
        return (getValueDate()).compareTo((java.util.Date)attr.getValueDate());
      default :
        return 1;
    }
  }

  /**
   * Determine if any value is attached to this attribute value.
   */
  public final boolean isNull()
  {
    // A failed conversion always counts as a value, so the raw text takes part in comparisons and
    // output.
    if (didTypeConversionFail()) {
      return false;
    }

    switch (getDbType().num) {
      case 1 :
        return isDoubleNull(getValueDouble());
      case 2 :
        return isLongNull(getValueLong());
      case 3 :
        // A null string and "" are both null here, so a stored "" equals a missing string.
        return (StringUtils.isEmpty(getValueString()));
      case 4 :
        boolean result = false;
        if (getValueDate() == null)
        {
          result = true;
        }
        return result;
      default:
        // An unlisted db type has no slot and is treated as null.
        return true;
    }
  }

  private final void setValueNumeric(double n)
  {
    // INTEGER stores into the long slot with truncation toward zero: 22.7 becomes 22 and -3.9
    // becomes -3. Every other type, including a null db type, keeps the double.
    if (getDbType() != null && DbTypeEnum.INTEGER_ENUM == getDbType())
    {
      if (n != Double.MIN_VALUE)
      {
        setValueLong((new Double(n)).longValue());
      }
      else
      {
        // Carries the double null sentinel over to the long null sentinel so that null survives
        // the move.
        setValueLong(Long.MIN_VALUE);
      }
    }
    else
    {
      setValueDouble(n);
    }
  }

  final void setValueDouble(double n)
  {
    _doubleAttr = n;
  }

  final void setValueLong(long n)
  {
    _longAttr = n;
  }

  final void setValueDate(Date dt)
  {
    _dateAttr = dt;
  }

  final void setValueString(String s)
  {
    _stringAttr = s;
    // A direct assignment drops any pending fragments, so getValueString will not rebuild over it.
    m_hmDataFragments = null;

    // a null string clears all values
    if (s == null)
    {
      // setNull also resets the numeric and date slots, so callers that set several slots must set
      // the string first.
      setNull();
    }
  }

  final void setType(BasicTypeEnum _typeX) throws AustinException
  {
    // After a failed conversion, the raw string is left untouched rather than reinterpreted under
    // the new type.
    if (didTypeConversionFail())
    {
      return;
    }

    // _type is updated before the switch, so setValueNumeric below routes by the new type.
    _type = getDbTypeFor(_typeX);

    // With the same basic type there is nothing to convert; only the db type was refreshed.
    if (getBasicType() != _typeX)
    {
      _basic_type = _typeX;
      switch(getDbType().num) {
        case 1 :
          double _doubleAttr = getValueDouble();
          long _longBackupAttr = getValueLong();
          setNull();
          // Prefers the long slot when it holds a value. Example: INTEGER 5 retyped to a NUMBER
          // type has long 5, so setValueNumeric(5) stores 5.0 in the double slot, while setNull
          // has left the long slot at its sentinel.
          if (_longBackupAttr != Long.MIN_VALUE)
          {
            setValueNumeric(_longBackupAttr);
          }
          else
          {
            setValueNumeric(_doubleAttr);
          }
          break;
        case 2 :
          long _longAttr = getValueLong();
          double _doubleBackupAttr = getValueDouble();
          setNull();
          // Example: NUMBER 3.9 retyped to an INTEGER type has no long value, so the double 3.9
          // goes through setValueNumeric and is stored as 3.
          if (_longAttr != Long.MIN_VALUE)
          {
            setValueNumeric(_longAttr);
          }
          else
          {
            setValueNumeric(_doubleBackupAttr);
          }
          break;
        case 3 :
          String _stringAttr = getValueString();
          // The string and date cases copy the value back after setNull has cleared the other
          // slots.
          setNull();
          setValueString(_stringAttr);
          break;
        case 4 :
          java.util.Date _dateAttr = getValueDate();
          setNull();
          setValueDate(_dateAttr);
          break;
        default:
          break;
      }
    }
  }

  final void setOrder(int _order_x)
  {
    _order = _order_x;
  }

  final void setParentOrder(int _order_x)
  {
    _parent_order = _order_x;
  }

  final void setLocale(String _languageCode_x, String _countryCode_x)
  {
    _languageCode = _languageCode_x;
    _countryCode = _countryCode_x;
    // Both codes must be non-null here; the constructor only calls this when both are given.
    _locale = new Locale(_languageCode, _countryCode);
  }

  final void setEntryId(int eid) { _entryId = eid; }
  public final int getEntryId() { return _entryId; }

  final void setContainerId(int cid) { _containerId = cid; }
  public final int getContainerId() { return _containerId; }

  final void setEntryOrder(int o) { _entryOrder = o; }
  public final int getEntryOrder() { return _entryOrder; }

  final void setInheritanceOrder(int io) { setInheritanceOrder(io, -1); }
  final void setInheritanceOrder(int io, int o) {
    // Combines two levels into one sort key: io 3 with o 7 gives 307, and io 3 alone gives 300.
    // The Integer.MAX_VALUE default from initDefaults sorts after any value set here.
    int _io = 100 * io;
    if (o != -1)
    {
      _io += o;
    }
    _inhertanceOrder = _io;
  }
  public final int getInheritanceOrder() { return _inhertanceOrder; }

  public final void setContainerTypeToCatalog() {
    _containerType = CONTAINER_CATALOG;
  };
  public final void setContainerTypeToCategoryTree() {
    _containerType = CONTAINER_CATEGORY_TREE;
  };
  public final boolean isContainerCatalog() {
    boolean result = false;
    // Only the category-tree setting makes this false; the default -1 and the catalog setting both
    // count as catalog.
    if (_containerType == CONTAINER_CATEGORY_TREE)
    {
      result = true;
    }
    return !result;
  };

  private final void setNull()
  {
    // Puts every slot at its null sentinel and drops fragments; the db and basic types are kept.
    _stringAttr = null;
    m_hmDataFragments = null;
    _longAttr = Long.MIN_VALUE;
    _doubleAttr = Double.MIN_VALUE;
    _dateAttr = null;
  }

  final void setValue(String s) throws AustinException
  {
    // Cases 1 and 2 parse a double and a long, case 3 stores text and case 4 parses a date. The db
    // type must already be set, which the basic-type constructor does before any string
    // constructor calls this.
    switch(getDbType().num) {
      case 1:
        // Empty or null input clears the value instead of failing.
        if (StringUtils.isEmpty(s))
        {
          setNull();
        }
        else
        {
          try {
            // Writes the slot directly, without setValueNumeric, because the db type already chose
            // this slot. Java double syntax is accepted, so "1e3" gives 1000.0.
            _doubleAttr = Double.parseDouble(s);
          } catch (NumberFormatException nfe) {
            throw new AustinException("Invalid Number: [" + s.toString() + ']');
          }
        }
        break;
      case 2:
        if (StringUtils.isEmpty(s))
        {
          setNull();
        }
        else
        {
          try {
            // Long.parseLong rejects decimals, so "22.0" throws and becomes an AustinException.
            _longAttr = Long.parseLong(s);
          } catch (NumberFormatException nfe) {
            throw new AustinException("Invalid Number: [" + s.toString() + ']');
          }
        }
        break;
      case 3:
        // Flag values are normalized: "true" and "True" both store "TRUE", while "yes" throws.
        if (getBasicType() == BasicTypeEnum.FLAG_ENUM)
        {
          if (s == null || s.length() == 0)
          {
            setNull();
          }
          else if ("TRUE".equalsIgnoreCase(s))
          {
            setValueString("TRUE");
          }
          else if ("FALSE".equalsIgnoreCase(s))
          {
            setValueString("FALSE");
          }
          else
          {
            throw new AustinException("Invalid value specified for flag attribute");
          }
        }
        else
        {
          setValueString(s);
        }
        break;
      case 4:
        Date _date = null;
        if ((s != null) && (!s.equals("")))
        {
          try
          {
            // Parsers are tried in order: current date-time, plain date, then checkDate and
            // checkDateTime, which return null instead of throwing. The localized format error is
            // thrown only when all four fail.
            _date = _ctx.getDateContext().parseCurrentDateTime(s);
          }
          catch (Exception e1)
          {
            try
            {
              _date = _ctx.getDateContext().parseDate(s);
            }
            catch (Exception e2)
            {
              if ((_date = _ctx.getDateContext().checkDate(s, null)) == null)
              {
                _date = _ctx.getDateContext().checkDateTime(s, null);
              }
              if (_date == null)
              {
                throw new AustinException(_ctx.getMessage (ResourceList.CATALOG_ERROR_DATE_FORMAT, new Object [] { s }));
              }
            }
          }
        }
        // A null or empty input reaches here with _date still null, which clears the date.
        _dateAttr = _date;
        break;
      default:
        break;
    }
  }

  public final int getParentOrder() {
    return _parent_order;
  }

  public final int getOrder() {
    return _order;
  }

  public final void populateIta(GenCtgItaItemAttributes ita_attr)
  {
    // All three columns are reset first so that a value of another type written earlier does not
    // linger; then only the column for this db type is filled. Both numeric db types share one
    // column, matching getColumnNameForType.
    ita_attr.setValueString(null);
    ita_attr.setValueNumeric(Double.MIN_VALUE);
    ita_attr.setValueDate(null);

    switch (getDbType().num)
    {
      case 1:
        ita_attr.setValueNumeric(getValueDouble());
        break;
      case 2:
        ita_attr.setValueNumeric(getValueLong());
        break;
      case 3:
        ita_attr.setValueString(getValueString());
        break;
      case 4:
        ita_attr.setValueDate(getValueDate());
        break;
    }
  }

  public final void populateCab(GenCtgCabCategoryAttributes cab_attr)
  {
    // Same reset-then-fill order as populateIta, for category attribute rows.
    cab_attr.setValueString(null);
    cab_attr.setValueNumeric(Double.MIN_VALUE);
    cab_attr.setValueDate(null);

    switch (getDbType().num)
    {
      case 1:
        cab_attr.setValueNumeric(getValueDouble());
        break;
      case 2:
        cab_attr.setValueNumeric(getValueLong());
        break;
      case 3:
        cab_attr.setValueString(getValueString());
        break;
      case 4:
        cab_attr.setValueDate(getValueDate());
        break;
    }
  }

  public final void populateOga(GenOrgOgaOrgAttributes oga_attr)
  {
    // Same reset-then-fill order, using the organization row's differently named setters.
    oga_attr.setStringValue(null);
    oga_attr.setNumericValue(Double.MIN_VALUE);
    oga_attr.setDateValue(null);

    switch (getDbType().num)
    {
      case 1:
        oga_attr.setNumericValue(getValueDouble());
        break;
      case 2:
        oga_attr.setNumericValue(getValueLong());
        break;
      case 3:
        oga_attr.setStringValue(getValueString());
        break;
      case 4:
        oga_attr.setDateValue(getValueDate());
        break;
    }
  }

  public final int hashCode() {
    // Uses the same text as getSimpleValueString, so every null value hashes like "".
    return getSimpleValueString().hashCode();
  }

  final public String getSimpleValueString()
  {
    if (isNull())
    {
      return "";
    }
    switch (getDbType().num)
    {
      case 1:
        // Numbers use Java's default text, so 22.0 stays "22.0", unlike toString, which uses the
        // no-scientific number format.
        return new StringBuffer().append(getValueDouble()).toString();
      case 2:
        return new StringBuffer().append(getValueLong()).toString();
      case 3:
        return getValueString();
      case 4:
        // Dates use Date.toString, not the database format that toString produces.
        return new StringBuffer().append(getValueDate()).toString();
    }
    return "";
  }

  public final boolean equals(AttrValue attrValue)
  {
    // Differing db types are never equal, whatever the values.
    if(getDbType() != attrValue.getDbType())
    {
      return false;
    }

    // Two nulls are equal; a null and a value are not.
    if (isNull() || attrValue.isNull())
    {
      return (isNull() && attrValue.isNull());
    }

    switch(getDbType().num)
    {
      case 1:
        // This is exact double equality, so 0.1 + 0.2 does not equal 0.3.
        return (getValueDouble() == attrValue.getValueDouble());
      case 2:
        return (getValueLong() == attrValue.getValueLong());
      case 3:
        return (getValueString().equals(attrValue.getValueString()));
      case 4:
        return (getValueDate().equals(attrValue.getValueDate()));
      default :
        return false;
    }
  }
  
  public final Locale getLocale() { return _locale; }
  public final double getValueDouble() { return _doubleAttr; }
  public final long getValueLong() { return _longAttr; }
  public final Date getValueDate() { return _dateAttr; }

 /**
   * Get the value in a type-aware representation (that
   * is, the natural representation for the type being
   * used in a generalized fashion).
   * <ul>
   *   <li> Number will be Double</li>
   *   <li> Integer will be Long</li>
   *   <li> String will be String</li>
   *   <li> Date will be Date</li>
   * </ul>
   * If the value is null, then <b>null</b> will be
   * returned.
   * @return value
   */
  public final Object getValue()
  {
    // Sentinels become null in the numeric cases; strings come from getValueString, which joins
    // fragments first.
    switch(getDbType().num)
    {
      case 1 :
        if (getValueDouble() != Double.MIN_VALUE)
        {
          return new Double(getValueDouble());
        }
        else
        {
          return null;
        }
      case 2 :
        if (getValueLong() != Long.MIN_VALUE)
        {
          return new Long(getValueLong());
        }
        else
        {
          return null;
        }
      case 3 :
        return getValueString();
      case 4 :
          return getValueDate();
      default:
        return null;
    }
  }
  
  public final String getValueString() {

    if (!didTypeConversionFail())
    {
      // Fragments are joined on first read. Keys must run from "0" to size-1, and every fragment
      // after the first must be at least 256 characters long. Example: fragments of 300 and 400
      // characters yield 300 + 144 = 444 characters.
      if (_stringAttr == null && m_hmDataFragments != null)
      {
        int size = m_hmDataFragments.size();
        StringBuffer createData = new StringBuffer();
        for (int i= 0;i<size;i++)
        {
          if (i == 0)
          {
            createData.append((String) m_hmDataFragments.get(Integer.toString(i)));
          }
          else
          {
            // later fragments are appended without their first 256 characters
            createData.append(((String) m_hmDataFragments.get(Integer.toString(i))).substring(256));
          }

        }
        // Caches the joined text; setValueString also drops the map, so the join runs only once.
        setValueString(createData.toString());
      }
    }

    // Never returns null: a missing string reads as "".
    return (_stringAttr != null ? _stringAttr : "");
  }

  /**
   * Stores a fragment of the string value under the given row index;
   * the fragments are joined by getValueString().
   * @param _strData
   * @param nSkipHashRow
   */
  protected final void addRowFragment(String _strData, int nSkipHashRow) {
      // The string is cleared before the map is created, because setValueString(null) calls
      // setNull, which would discard a map made first. This also resets the numeric and date
      // slots. A fragment for an index already present replaces it.
      if (m_hmDataFragments == null) {
        setValueString(null);
        m_hmDataFragments = new HashMap();
      }
      m_hmDataFragments.put(Integer.toString(nSkipHashRow),_strData);

  }

  public final String toString() {
    try {
      if (didTypeConversionFail())
      {
        // Raw text from a failed conversion is returned as is, whatever the type.
        return getValueString();
      }
      else if (getDbType() == null)
      {
        return new StringBuffer().append(getValueString()).toString();
      }
      switch(getDbType().num) {
        case 1 :
          if (getValueDouble() == Double.MIN_VALUE)
          {
            return "";
          }
          // The no-scientific format keeps very large or very small numbers out of exponent
          // notation.
          return Const.NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC.format(getValueDouble());
        case 2 :
          if (getValueLong() == Long.MIN_VALUE)
          {
            return "";
          }
          return Long.toString(getValueLong());
        case 3 :
          return getValueString() != null ? getValueString() : "";
        case 4 :
          // Uses the context's database date-time format for output.
          return _ctx.getDateContext().formatJava4DBDateTime(getValueDate());
        default :
          return "INVALID VALUE";
      }
    } catch (Exception e) {
      // Any formatting exception is turned into text rather than propagated.
      return "Error Converting to String" + getValueString();
    }
  }

  public final DbTypeEnum getDbType() { return _type; }
  public final BasicTypeEnum getBasicType() { return _basic_type; }

  public static final String getDbNullValueForType(DbTypeEnum _typeX)
  {
    // Returns typed SQL null literals; both numeric types use TO_NUMBER(NULL), and unlisted types
    // give "invalid type" rather than throwing.
    switch(_typeX.num)
    {
      case 1 :
        return "TO_NUMBER(NULL)";
      case 2 :
        return "TO_NUMBER(NULL)";
      case 3 :
        return "NULL";
      case 4 :
        return "TO_DATE(NULL)";
    }

    return "invalid type";
  }

  public static final String getColumnNameForType(SessionBeanEnum _sessionTypeX, DbTypeEnum _typeX)
  {
    String _prefix = "ita";
    // Category and category-tree sessions use the "cab" prefix, all others "ita". Example:
    // CAT_ENUM with db type 3 gives "cab_value_string".
    if (SessionBeanEnum.CATTREE_ENUM == _sessionTypeX || SessionBeanEnum.CAT_ENUM == _sessionTypeX)
    {
      _prefix = "cab";
    }

    switch(_typeX.num)
    {
      case 1 :
        return _prefix + "_value_numeric";
      case 2 :
        return _prefix + "_value_numeric";
      case 3 :
        return _prefix + "_value_string";
      case 4 :
        return _prefix + "_value_date";
    }

    return "invalid type";
  }

  public static final String getColumnNameForType(DbTypeEnum _typeX)
  {
    // CTG_ENUM takes the "ita" prefix.
    return getColumnNameForType(SessionBeanEnum.CTG_ENUM, _typeX);
  }

  public static final String getCABColumnNameForType(DbTypeEnum _typeX)
  {
    // Same mapping as the cab case of getColumnNameForType, with the prefix fixed to cab.
    switch(_typeX.num)
    {
      case 1 :
        return "cab_value_numeric";
      case 2 :
        return "cab_value_numeric";
      case 3 :
        return "cab_value_string";
      case 4 :
        return "cab_value_date";
    }

    return "invalid type";
  }

  public static final String getBatchColumnNameForType(DbTypeEnum _typeX)
  {
    // Batch column names are upper case, and the two numeric types share one column.
    switch(_typeX.num)
    {
      case 1 :
        return "IAT_VALUE_NUMERIC";
      case 2 :
        return "IAT_VALUE_NUMERIC";
      case 3 :
        return "IAT_VALUE_STRING";
      case 4 :
        return "IAT_VALUE_DATE";
    }
    return "invalid type";
  }

  public static final String columnToString(DbTypeEnum _typeX, String columnName)
  {
    if (_typeX == DbTypeEnum.DATE_ENUM)
    {
      // Renders a date column as text in a fixed day-month-year mask with 24-hour time; strings
      // pass through, and numbers use plain to_char.
      return "to_char(" + columnName + ", 'DD-MON-RRRR HH24:MI:SS')";
    }
    else if (_typeX == DbTypeEnum.VARCHAR2_ENUM)
    {
      return columnName;
    }
    else
    {
      return "to_char(" + columnName + ')';
    }
  }

  public static final String stringToColumnExact(DbTypeEnum _typeX, String s) {
    if (_typeX == DbTypeEnum.DATE_ENUM)
    {
      // Expects the same mask that columnToString produces, so date text read through one can be
      // written back through the other.
      return "to_date('" + StringUtils.escapeSqlExact(s) + "', 'DD-MON-RRRR HH24:MI:SS')";
    }
    else
    {
      // Non-date types, numbers included, are emitted as quoted literals after escaping.
      return '\'' + StringUtils.escapeSqlExact(s) + '\'';
    }
  }

  // maps a basic type to the database column type it is stored as
  public static final DbTypeEnum getDbTypeFor(BasicTypeEnum _fakeType)
  {
    // Basic types not listed map to INVALID_TYPE_ENUM, which the basic-type constructor rejects.
    switch (_fakeType.num)
    {
      case 0:
      case 1:
      case 4:
      case 5:
      case 6:
      case 7:
      case 9:
      case 12:
      case 13:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
        return DbTypeEnum.VARCHAR2_ENUM;
      case 2:
      case 10:
      case 11:
        return DbTypeEnum.NUMBER_ENUM;
      case 3:
        return DbTypeEnum.DATE_ENUM;
      case 8:
      case 14:
      case 15:
        return DbTypeEnum.INTEGER_ENUM;
    }
    return DbTypeEnum.INVALID_TYPE_ENUM;
  }

  public static final boolean isLongNull(long l)
  {
    boolean result = false;
    // Long.MIN_VALUE is reserved as the null marker, so that exact number cannot be stored as a
    // value.
    if (l == Long.MIN_VALUE)
    {
      result = true;
    }
    return result;
  }

  public static final boolean isDoubleNull(double d)
  {
    boolean result = false;
    // Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one,
    // so zero and negative numbers remain storable.
    if (d == Double.MIN_VALUE)
    {
      result = true;
    }
    return result;
  }

// ---------------------------------------------------------------------------
// -- interface Cloneable ----------------------------------------------------
// ---------------------------------------------------------------------------
    public final Object clone()
	    throws CloneNotSupportedException
    {
        // Object.clone copies fields shallowly, so the clone shares the Date, the fragment map and
        // the context with the original.
        return super.clone();
    }
// ---------------------------------------------------------------------------


  private static final int CONTAINER_CATALOG = 1;
  private static final int CONTAINER_CATEGORY_TREE = 2;

  /**
   * Instance sequence number, assigned only by the basic-type constructor from the static _c
   * counter; other constructors leave 0.
   */
  public int _thisc;
  private static int _c = 0;
  private AustinContext _ctx;


  private BasicTypeEnum _basic_type;
  private DbTypeEnum _type;


  private double _doubleAttr;
  private long _longAttr;
  private Date _dateAttr;
  private String _stringAttr;
  private String _countryCode;
  private String _languageCode;
  private Locale _locale;
  private int _order;
  private int _parent_order;
  private int _entryId;
  private int _containerId;
  private int _entryOrder;
  private int _inhertanceOrder;
  /**
   * Fragments of a long string value, keyed by row index.
   */
  private HashMap m_hmDataFragments;

  private boolean _reallyIsNullHackFlag;

  private int _containerType;

  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_1_0/main/src/java/cyvalor/common/AttrValue.java#4 $";

    private static final String cvsTagName =

    "$Name:  $";

  static Class attrValueClass;
  private boolean _failedTypeConversion;
  private static final String CLASSNAME;

  private final void initDefaults() {

    _thisc=0;

    // MIN_VALUE marks a null numeric value
    _doubleAttr = Double.MIN_VALUE;
    // Numeric slots start at their null sentinels; the date and string slots are already null by
    // default.
    _longAttr = Long.MIN_VALUE;

    _order = 0;
    _parent_order = 0;
    // -1 marks an unset entry id, container id and entry order.
    _entryId = -1;
    _containerId = -1;

    _entryOrder = -1;

    // Sorts after any inheritance order set through setInheritanceOrder.
    _inhertanceOrder = Integer.MAX_VALUE;

    _reallyIsNullHackFlag = false;

    _containerType = -1;

    _failedTypeConversion = false;
  }


  public AttrValue(AustinContext ctx,
                   double doubleVal,
                   java.util.Date dateVal,
                   String stringVal,
                   int order,
                   int parent_order,
                   String _dbTypeX,
                   int eId,
                   int cId,
                   String languageCode, String countryCode) throws AustinException
  {
    this.initDefaults();

    // Runs after initDefaults, so the context is stored and the instance is counted.
    _init(ctx);

      _order=order;
      _parent_order = parent_order;

    // A null db name leaves both types null, and setValueNumeric then falls back to the double
    // slot.
    if (_dbTypeX != null)
    {
      _basic_type = BasicTypeEnum.getEnumFromDbName(_dbTypeX);
      _type= getDbTypeFor(_basic_type);
    }

    if (languageCode != null && countryCode != null)
    {
        setLocale(languageCode, countryCode);
    }
 
    _entryId = eId;
    _containerId = cId;

    // Entry order starts out equal to the order passed in.
    _entryOrder = order;

    // The string must be set first: setValueString(null) runs setNull, which would wipe a date or
    // number set before it.
    setValueString(stringVal);
    setValueDate(dateVal);
    // For INTEGER types, this truncates the double into the long slot.
    setValueNumeric(doubleVal);
  }

  public AttrValue(AustinContext ctx,
                  double doubleVal,
                  java.util.Date dateVal,
                  String stringVal,
                  int order,
                  int parent_order,
                  String _dbTypeX,
                  int eId,
                  int cId) throws AustinException
  {
    this(ctx, doubleVal, dateVal, stringVal, order, parent_order, _dbTypeX, eId, cId, null, null);
  }

  protected AttrValue(AustinContext ctx, BasicTypeEnum _fakeType) throws AustinException
  {
    this.initDefaults();

    _init(ctx);
    // Only this constructor numbers instances.
    _thisc = _c++;

    _basic_type = _fakeType;
    _type= AttrValue.getDbTypeFor(_basic_type);

    // Rejects basic types without one of the four storable db types, using a localized error that
    // names the db type.
    if (!AttrValue.isDbTypeValid(getDbType()))
    {
      throw new AustinException (ctx.getMessage (ResourceList.CATALOG_ERROR_UNEXPECTED_ORACLE_TYPE, new Object [] { getDbType().toString(ctx) }));
    }

    // Starts with every slot null, so the typed constructors only need to fill one.
    setNull();
  }

  public AttrValue(AustinContext ctx)
  {
    this.initDefaults();
    _init(ctx);
  }

  public AttrValue(AustinContext ctx, double _fakeVal) throws AustinException
  {
    this(ctx, BasicTypeEnum.NUMBER_ENUM);

    // Stored directly in the double slot, without the routing of setValueNumeric.
    setValueDouble(_fakeVal);
  }

  public AttrValue(AustinContext ctx, long _fakeVal) throws AustinException
  {
    this(ctx, BasicTypeEnum.INTEGER_ENUM);
    setValueLong( _fakeVal);
  }

  public AttrValue(AustinContext ctx, String _fakeVal) throws AustinException
  {
    this(ctx, BasicTypeEnum.STRING_ENUM);
    setValueString(_fakeVal);
  }

  public AttrValue(AustinContext ctx, java.util.Date _fakeVal) throws AustinException
  {
    this(ctx, BasicTypeEnum.DATE_ENUM);
    setValueDate(_fakeVal);
  }

  /**
   * attrValue with exact value and type
   */
  public AttrValue(AustinContext ctx, String stringVal, BasicTypeEnum _typeX) throws AustinException
  {
    this(ctx, stringVal, _typeX, true);
  }

  /**
   * attrValue that, unless bThrowOnException is set, keeps the raw string
   * when it cannot be converted to the type
   */
  public AttrValue(AustinContext ctx, String stringVal, BasicTypeEnum _typeX, boolean bThrowOnException) throws AustinException
  {
    this(ctx, _typeX);

    // On the throwing path, parse errors reach the caller.
    if (bThrowOnException)
    {
      setValue(stringVal);
    }
    else
    {
      try
      {
        setValue(stringVal);
      }
      catch (Exception exc)
      {
        // The flag is set before setValueString so the raw input is kept. From then on isNull is
        // false, setType leaves the value alone and toString returns the raw text.
        this._failedTypeConversion = true;
        setValueString(stringVal);
      }
    }
  }

  /**
   *  AttrValue built from catalog item attribute values.
   */
  public AttrValue(AustinContext ctx, BasicTypeEnum _typeX, GenCtgItaItemAttributes itaa) throws AustinException
  {
    // The row's numeric, date and string columns are all copied; the type's db name decides which
    // slot the value is read from.
    this(ctx,
         itaa.getValueNumeric(),
         itaa.getValueDate(),
         itaa.getValueString(),
         itaa.getOrder(),
         itaa.getParentOrder(),
         _typeX.db,
         itaa.getItemId(),
         itaa.getCatalogId());

  }

  /**
   *  AttrValue built from organization attribute values.
   */
  public AttrValue(AustinContext ctx, BasicTypeEnum _typeX, GenOrgOgaOrgAttributes oga_attr) throws AustinException
  {
    // Organization rows carry no order or ids, so order 0 and ids -1 are used.
    this(ctx,
         oga_attr.getNumericValue(),
         oga_attr.getDateValue(),
         oga_attr.getStringValue(),
         0,0,_typeX.db, -1, -1);
  }

  static Class loadClass(String clTypeName, boolean isSingletype)
  {
    try
    {
      // isSingletype false asks for the element type of an array name; true returns the named
      // class as is.
      Class clazz = Class.forName(clTypeName);
      return isSingletype ? clazz : clazz.getComponentType();

    } catch(ClassNotFoundException e) {
      // A missing class becomes an Error, which the static initializer lets propagate.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  public static class UnitTest01
  {
    /**
     * Prints "success" or "failure" for each case rather than asserting, so a failure does not
     * stop later cases.
     */
    public static void main(String args[]) throws Exception {
      AustinContext ctx = new AustinContext();

      int test = 1;
      AttrValue v;
      AttrValue c;

      // equal currency values
      v = new AttrValue(ctx, "22.03", BasicTypeEnum.CURRENCY_ENUM);
      c = new AttrValue(ctx, "22.03", BasicTypeEnum.CURRENCY_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (v.equals(c) && v.compareTo(c) == 0 ? "success" : "failure"));

      // currency vs integer
      v = new AttrValue(ctx, "22.0", BasicTypeEnum.CURRENCY_ENUM);
      c = new AttrValue(ctx, "22", BasicTypeEnum.INTEGER_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) != 0 ? "success" : "failure"));

      // null vs value
      v = new AttrValue(ctx, (String) null, BasicTypeEnum.CURRENCY_ENUM);
      // A null currency against 22.03 must differ; compareTo gives -1 because nulls sort first.
      c  = new AttrValue(ctx, "22.03", BasicTypeEnum.CURRENCY_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) != 0 ? "success" : "failure"));

      // null vs null
      v  = new AttrValue(ctx, (String) null, BasicTypeEnum.CURRENCY_ENUM);
      c = new AttrValue(ctx, (String) null, BasicTypeEnum.CURRENCY_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (v.equals(c) && v.compareTo(c) == 0 ? "success" : "failure"));

      // negative vs positive
      v = new AttrValue(ctx, "-22.0", BasicTypeEnum.CURRENCY_ENUM);
      c = new AttrValue(ctx, "22", BasicTypeEnum.CURRENCY_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) < 0 ? "success" : "failure"));

      // null string vs empty string
      v = new AttrValue(ctx, (String) null, BasicTypeEnum.STRING_ENUM);
      // Both count as null, since isNull treats "" like null for strings.
      c = new AttrValue(ctx, "", BasicTypeEnum.STRING_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (v.equals(c) && v.compareTo(c) == 0 ? "success" : "failure"));

      // different strings
      v = new AttrValue(ctx, "b", BasicTypeEnum.STRING_ENUM);
      c = new AttrValue(ctx, "a", BasicTypeEnum.STRING_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) > 0 ? "success" : "failure"));

      // string vs null
      v = new AttrValue(ctx, "b", BasicTypeEnum.STRING_ENUM);
      // v has a value and c is null, so compareTo returns 1.
      c = new AttrValue(ctx, (String) null, BasicTypeEnum.STRING_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) > 0 ? "success" : "failure"));

      // null dates
      v = new AttrValue(ctx, (String) null, BasicTypeEnum.DATE_ENUM);
      c = new AttrValue(ctx, (String) null, BasicTypeEnum.DATE_ENUM);
      System.out.println("Test " + test++ + ": " + 
          (v.equals(c) && v.compareTo(c) == 0 ? "success" : "failure"));

      // earlier date vs later date
      Date d = new Date();
      // A two-millisecond pause makes the second Date later than the first.
      Thread.currentThread().sleep(2);
      Date dd = new Date();
      v = new AttrValue(ctx, d);
      c = new AttrValue(ctx, dd);
      System.out.println("Test " + test++ + ": " + 
          (!v.equals(c) && v.compareTo(c) < 0 ? "success" : "failure"));

      // same date
      d = new Date();
      v = new AttrValue(ctx, d);
      // The same Date object is on both sides.
      c = new AttrValue(ctx, d);
      System.out.println("Test " + test++ + ": " + 
          (v.equals(c) && v.compareTo(c) == 0 ? "success" : "failure"));
    }
  }
}
