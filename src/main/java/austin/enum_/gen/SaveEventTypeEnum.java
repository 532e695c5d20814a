package austin.enum_.gen;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.locale.ResourceList;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This enum class contains the list of supported save event types. Each type
 * has a db name, a display string index and an integer value.
 */
public final class SaveEventTypeEnum extends austin.enum_.Enum {

  // Data declarations.
  private static Map dbNameToEnum;
  private static Map intValueToEnum;

  /* Db names of the enums. */
  public final static String[] dbNames = {"DATA_ENTRY", "IMPORT", "RECATEGORIZE",
      "LEFT_PANE_COPY", "SCRIPT_SAVE_ITEM", "SCRIPT_SAVE_CTR", "CA_WORKFLOW",
      "LOOKUP_TABLE", "OTHER", "DELETE"};

  /**
   * Each value equals its position in the arrays below. Lookup by int goes through the map, not
   * the position.
   */
  public final static int DATA_ENTRY = 0;
  public final static int IMPORT = 1;
  public final static int RECATEGORIZE = 2;
  public final static int LEFT_PANE_COPY = 3;
  public final static int SCRIPT_SAVE_ITEM = 4;
  public final static int SCRIPT_SAVE_CTR = 5;
  public final static int CA_WORKFLOW = 6;
  public final static int LOOKUP_TABLE = 7;
  public final static int OTHER = 8;
  public final static int DELETE = 9;

  /* Stored enum integer values. */
  public final static int[] intValues = {
      DATA_ENTRY, IMPORT, RECATEGORIZE, LEFT_PANE_COPY,
      SCRIPT_SAVE_ITEM, SCRIPT_SAVE_CTR, CA_WORKFLOW, LOOKUP_TABLE, OTHER, DELETE
  };

  /* Resource indices of the display strings. */
  public final static int[] strIndices = {
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_DATA_ENTRY,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_IMPORT,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_RECATEGORIZE,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_LEFT_PANE_COPY,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_ITEM,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_SCRIPT_SAVE_CTR,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_CA_WORKFLOW,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_LOOKUP_TABLE,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_OTHER,
      ResourceList.SAVEEVENTTYPEENUM_ENUM_STR_DELETE
  };
  
  /**
   * Each entry pairs the same index of dbNames, strIndices and intValues, so those three arrays
   * must keep the same length and order. Static fields start up in text order, so this array must
   * stay below them.
   */
  private final static SaveEventTypeEnum[] enums =
  {new SaveEventTypeEnum(dbNames[0], strIndices[0], intValues[0]),
      new SaveEventTypeEnum(dbNames[1], strIndices[1], intValues[1]),
      new SaveEventTypeEnum(dbNames[2], strIndices[2], intValues[2]),
      new SaveEventTypeEnum(dbNames[3], strIndices[3], intValues[3]),
      new SaveEventTypeEnum(dbNames[4], strIndices[4], intValues[4]),
      new SaveEventTypeEnum(dbNames[5], strIndices[5], intValues[5]),
      new SaveEventTypeEnum(dbNames[6], strIndices[6], intValues[6]),
      new SaveEventTypeEnum(dbNames[7], strIndices[7], intValues[7]),
      new SaveEventTypeEnum(dbNames[8], strIndices[8], intValues[8]),
      new SaveEventTypeEnum(dbNames[9], strIndices[9], intValues[9])};

  // Constant values for singular enums.
  public final static SaveEventTypeEnum DATA_ENTRY_ENUM = enums[0];
  public final static SaveEventTypeEnum IMPORT_ENUM = enums[1];
  public final static SaveEventTypeEnum RECATEGORIZE_ENUM = enums[2];
  public final static SaveEventTypeEnum LEFT_PANE_COPY_ENUM = enums[3];
  public final static SaveEventTypeEnum SCRIPT_SAVE_ITEM_ENUM = enums[4];
  public final static SaveEventTypeEnum SCRIPT_SAVE_CTR_ENUM = enums[5];
  public final static SaveEventTypeEnum CA_WORKFLOW_ENUM = enums[6];
  public final static SaveEventTypeEnum LOOKUP_TABLE_ENUM = enums[7];
  public final static SaveEventTypeEnum OTHER_ENUM = enums[8];
  public final static SaveEventTypeEnum DELETE_ENUM = enums[9];

  /**
   * Creates and returns a drop-down control based on these enum values, with no
   * default value.
   * 
   * @param context
   *          the context used to look up the display strings.
   * @param controlName
   *          the control name.
   * @return the drop-down control.
   */
  public static final SelectInputCtrl newDropDown(final AustinContext context,
      final String controlName) {
    return newDropDown(context, controlName, null);
  }

  /**
   * Creates and returns a drop-down control based on these enum values, with the
   * given value, if not null, used as the default option.
   * 
   * @param context
   *          the context used to look up the display strings.
   * @param controlName
   *          the control name.
   * @param value
   *          the default value of the drop down.
   * @return the drop-down control.
   */
  public static final SelectInputCtrl newDropDown(final AustinContext context,
      final String controlName, final String value) {
    // Labels and option values are passed in the same index order, so option i shows strIndices[i]
    // and carries dbNames[i].
    SelectInputCtrl control =
        new SelectInputCtrl(context, controlName, getStrValues(context),
            getDbNames());
    if (value != null)
      control.setValue(value);
    return control;
  }

  public static final SaveEventTypeEnum[] getEnums() {
    // Returns the internal array itself, so a write by any caller is seen by all. The lookup maps,
    // already built, do not follow such writes.
    return enums;
  }

  public static final String[] getDbNames() {
    return dbNames;
  }

  public static final int[] getIntValues() {
    return intValues;
  }

  public static final SaveEventTypeEnum getEnumFromDbName(final String dbName) {
    // Returns null for a null or unknown db name.
    return (SaveEventTypeEnum) dbNameToEnum.get(dbName);
  }

  public static final SaveEventTypeEnum getEnumFromIntValue(final int intValue) {
    // The key is the decimal string of the int, for example 5 becomes "5". It must match the key
    // form used in the static block. An unknown value returns null.
    return (SaveEventTypeEnum) intValueToEnum.get(new StringBuffer().append(
        intValue).toString());
  }

  public static final String[] getStrValues(final AustinContext context) {
    String[] strValues = new String[strIndices.length];
    for (int i = 0; i < strIndices.length; i++)
      strValues[i] = context.getMessage(strIndices[i], null);
    return strValues;
  }

  public static final SaveEventTypeEnum getEnumFromStrValue(
      final AustinContext context, final String strValue)
      throws AustinException {
    // The loop checks display strings for this context in index order. If two strings are equal,
    // the lower index wins. A null strValue never matches, so it ends in the exception.
    for (int i = 0; i < strIndices.length; i++)
      if (context.getMessage(strIndices[i], null).equals(strValue))
        return enums[i];
    throw new AustinException(context.getMessage(
        ResourceList.ENUM_ERROR_NO_STRING_FOUND, new Object[]{strValue}));
  }

  /**
   * Class constructor creating enum for given db name, display string index and
   * integer value.
   * 
   * @param dbName
   *          db name of enum.
   * @param strIndex
   *          resource index of the display string.
   * @param intValue
   *          integer value of enum.
   */
  private SaveEventTypeEnum(final String dbName, final int strIndex,
      final int intValue) {
    super(dbName, strIndex, intValue);
  }

  static {
    // This block comes after every field initializer, so enums is already filled here. Moved above
    // enums, it would store nulls in both maps.
    dbNameToEnum = new HashMap();
    intValueToEnum = new HashMap();
    for (int i = 0; i < dbNames.length; i++){
      dbNameToEnum.put(dbNames[i], enums[i]);
      intValueToEnum.put(new StringBuffer().append(intValues[i]).toString(), enums[i]);
    }
  }
}
