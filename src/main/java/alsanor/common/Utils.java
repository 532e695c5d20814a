package alsanor.common;

import austin.enum_.gen.BasicTypeEnum;

public class Utils
{
  private static final String cvsHeader =
   "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/Utils.java#1 $";
  private static final String cvsTagName =
   /*WS-RELEASED-START*/   // for tag usage
   "$Name:  $";
   /*WS-RELEASED-END*/

 /**
 * Tests if updateable type is contained in the enumeration
 *
 * @param typeInDB - a string representing a type from enumeration
 * @return true if updateable type is contained in the enumeration
 */
  public static boolean containsInUpdateableType(String typeInDB)
  {
    // Only the seven basic type numbers listed below count as updateable. Every other number
    // returns false.
    boolean result = false;
    // basic type numbers that are updateable
    switch(BasicTypeEnum.getEnumFromDbName(typeInDB).num)
    {
      case 2:
      case 4:
      case 8:
      case 10:
      case 11:
      case 16:
      case 17:
      {
        result = true;
        break;
      }
    }
    return result;
  }

}
