/*
 * Copies attribute values onto an item through a spec map and reports each failed assignment as a
 * script warning. The attribute source is chosen at run time. A HashMap of path/value pairs is
 * applied through the spec map's path mapping. Another item has its values copied index to index
 * by walking every destination/source pair in the spec map's attribute map. Failures from both
 * passes are gathered into one map and written out afterwards. Then an optional spec-map script
 * fills a fresh map of further path/value assignments, and the whole call is bracketed by a
 * performance-log iteration.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.engine.Script;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.logger.Logger;
import austin.util.Separator;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import alsanor.interfaces.IItem;
import alsanor.interfaces.ISpecMap;

import cyvalor.common.AttrValue;
import cyvalor.interfaces.INode;

public class SetCtgItemMappedAttribsOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SetCtgItemMappedAttribsOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger logger;
  static
  {
    logger = Logger.getLogger(SetCtgItemMappedAttribsOperation.class
        .getName());
  }

  IOperation m_iopItemObj, m_iopItemAttribs, m_iopSpecmap;

  /**
   * Child 0 yields the item and child 1 the attribute source; an optional third child supplies the
   * spec map, otherwise _invoke reads it from the script variables.
   */
  protected void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopItemObj = (IOperation) alParams.get(0);
    m_iopItemAttribs = (IOperation) alParams.get(1);
    if (alParams.size() > 2)
      m_iopSpecmap = (IOperation) alParams.get(2);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    AustinContext db = (AustinContext) getVariable(hmVars,
        ScriptContextEnum.CTX_ENUM.db);

    String sPerfLogEntry = "Script::run::SetCtgItemMappedAttribsOperation";
    // The endIteration call in the finally block pairs with this one, so the iteration is closed
    // even when an exception leaves the method.
    db.getPerfLog().beginIteration(sPerfLogEntry);
    try
    {
    ISpecMap specmap;
    if (m_iopSpecmap != null)
      specmap = (ISpecMap) m_iopSpecmap.invoke(hmVars);
    else
      specmap = (ISpecMap) getVariable(hmVars, ScriptContextEnum.SPECMAP_ENUM.db);
    IItem itemobj = (IItem) m_iopItemObj.invoke(hmVars);

    // A result that is neither an IItem nor a HashMap leaves both holders null, so neither copy
    // pass runs, though the warning loop and the spec-map script still do.
    Object oAttribs = m_iopItemAttribs.invoke(hmVars);
    HashMap hmAttribs = null;
    IItem itemAttribs = null;
    if (oAttribs instanceof IItem)
    {
      itemAttribs = (IItem) oAttribs;
    }
    else
      if (oAttribs instanceof HashMap)
      {
        hmAttribs = (HashMap) oAttribs;
      }
    Script specmapscript = (Script) getVariable(hmVars,
        ScriptContextEnum.SPECMAP_SCRIPT_ENUM.db);

    // output variables
    Writer wrnOut = (Writer) getVariable(hmVars, ScriptContextEnum.WRN_ENUM.db);
    ScriptStats scriptStats = (ScriptStats) hmVars
        .get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

    // Holds failures from both passes; a later failure under the same key replaces the earlier
    // entry, so each key is reported once.
    HashMap<String, Object> hmFailedAttribs = new HashMap<String, Object>();

    if (hmAttribs != null)
    {
      for (String sAttribName : (Set<String>) hmAttribs.keySet())
      {
        Object oValue = hmAttribs.get(sAttribName);
        // Null values are sent as the empty string here, unlike the script pass below, which
        // passes null through.
        String sValue = (oValue != null) ? oValue.toString() : "";
        try
        {
          itemobj.setAttributeForMappedSpecAttributePath(specmap, sAttribName,
              sValue);
        }
        catch (Exception e)
        {
          logger.debug("caught exception", e);
          // A failing attribute is logged at debug level and recorded, and the loop goes on with
          // the next attribute instead of aborting.
          hmFailedAttribs.put(sAttribName, sValue);
        }
      }
    }

    // Iterate thru each path within the specmap
    if (itemAttribs != null)
    {
      // Each key is a destination and its value a source, both split by Separator at "|"; only the
      // sAfter part is parsed as an attribute index, giving -1 when it is not a number, so sAfter
      // values 3 (source) and 7 (destination) copy source attribute 3 into destination attribute
      // 7.
      Iterator it = specmap.getAttributeMap().keySet().iterator();
      while (it.hasNext())
      {
        Hashtable FailedAttrib = new Hashtable();
        String dest = (String) it.next();

        String src = (String) specmap.getAttributeMap().get(dest);
        Separator mapDest = new Separator(dest, "|");
        Separator mapSrc = new Separator(src, "|");

        int srcInt;
        int destInt;

        // Entries whose source is null are skipped entirely.
        if (src != null)
        {
          StringUtils.checkInt(mapSrc.sBefore, -1);
          StringUtils.checkInt(mapDest.sBefore, -1);
          srcInt = StringUtils.checkInt(mapSrc.sAfter, -1);
          destInt = StringUtils.checkInt(mapDest.sAfter, -1);

          AttrValue srcAttrValue = ((IItem) itemAttribs)
              .getAttributeValue(srcInt);
          try
          {
            itemobj.setAttributeValue(destInt, srcAttrValue);
          }
          catch (Exception e)
          {
            logger.debug("caught exception", e);
            // The failure is keyed by the destination node's path, or "Undefined" when no node
            // exists at that index, and records the source AttrValue.
            INode node = itemobj.getNode(destInt);
            hmFailedAttribs
                .put((node == null) ? "Undefined" : node.getPath(),
                    srcAttrValue);
          }

        }
      }
    }

    // Each warning carries the item's primary key, with "" passed to checkString as the fallback.
    for (String sPath : (Set<String>) hmFailedAttribs.keySet())
    {
      Object value = hmFailedAttribs.get(sPath);
      ScriptLog.writeWarning(scriptStats, wrnOut, StringUtils.checkString(
          itemobj.getPrimaryKey(false), ""), new StringBuffer()
          .append("Failed to set [").append(sPath).append("] = [")
          .append(value).append(']').toString());
    }

    // A new map is stored under the destination-attribute variable before the script runs so the
    // script can fill it; its entries are then applied by path, and failures here are warned about
    // at once instead of going through hmFailedAttribs.
    if (specmapscript != null)
    {
      HashMap attribs = new HashMap();
      hmVars.put(ScriptContextEnum.SPECMAP_SCRIPT_DEST_ATTRIB_ENUM.db, attribs);
      specmapscript.run((AustinContext) hmVars
          .get(ScriptContextEnum.CTX_ENUM.db), hmVars);

      for (Map.Entry<String, Object> entry : (Set<Map.Entry>) attribs
          .entrySet())
      {
        String sAttribName = entry.getKey();
        Object oValue = entry.getValue();
        String sValue = (oValue != null) ? oValue.toString() : null;
        try
        {
          itemobj.setAttributeValueUsingPath(sAttribName, sValue);
        }
        catch (Exception e)
        {
          logger.debug("caught exception", e);
          ScriptLog.writeWarning(scriptStats, wrnOut, StringUtils.checkString(
              itemobj.getPrimaryKey(false), ""), new StringBuffer().append(
              "Failed to set [").append(sAttribName).append("] = [").append(
              sValue).append(']').toString());
        }
      }
    }
    }
    finally
    {
      db.getPerfLog().endIteration(sPerfLogEntry);
    }
    return null;
  }

  /**
   * Leaves all three child operations null, so the optional spec-map child stays null unless _init
   * receives a third parameter.
   */
  private final void initFields()
  {
    m_iopItemObj = null;
    m_iopItemAttribs = null;
    m_iopSpecmap = null;
  }

  public SetCtgItemMappedAttribsOperation()
  {
    initFields();
  }


}
