/*
 * Maps a catalog item into a category, unless the category's tree allows items only on leaves and
 * the category has children; in that case an error is logged instead. _invoke stores the error
 * writers and the original line in fields before anything else, because logError reads them from
 * there rather than from the context. An optional third child decides whether the category is also
 * added to the CCM categories, and it defaults to true. Both outcomes return null.
 */
package austin.interpreter.operation;

import austin.enum_.gen.ScriptContextEnum;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptLog;
import austin.interpreter.util.ScriptStats;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.IItem;

/**
 * Map a catalog item to a category<br>
 * <code>MapCtgItemToCategory(item, category, [bAddToPicture]);</code><br>
 * Will map the catalog <code>item</code> to the <code>category</code> you have specified.  The optional
 * <code>bAddToPicture</code> flag decides whether the category is also added to the CCM categories; it defaults to true.
 */

public class MapCtgItemToCategoryOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/MapCtgItemToCategoryOperation.java#2 $";
	private static final String cvsTagName = "$Name:  $";
	
	/**
	 * Set at the start of each _invoke and read by logError, so logError only works after _invoke
	 * has filled them.
	 */
	Writer m_err;
	Writer m_errLines;
	String m_sOriginalLine;
	IOperation m_iopItemObj;
	IOperation m_iopCategoryObj;
	protected IOperation m_iopBAddToPicture;

	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopItemObj = (IOperation)alChildren.get(0);
		m_iopCategoryObj = (IOperation)alChildren.get(1);
		// Only a third child is read; any children past it are ignored.
		if (alChildren.size() > 2)
		{
			m_iopBAddToPicture = (IOperation) alChildren.get(2);
		}
	}

	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		m_err = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_ENUM.db);
		m_errLines = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_LINES_ENUM.db);
		m_sOriginalLine = (String)getVariable(hmCurrContext, ScriptContextEnum.LINE_ENUM.db);
		IItem item = (IItem)m_iopItemObj.invoke(hmCurrContext);
		ICategory category = (ICategory)m_iopCategoryObj.invoke(hmCurrContext);
		String categoryDelim = (String)getVariable(hmCurrContext, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
		ScriptStats sStats = (ScriptStats)getVariable(hmCurrContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
		Boolean bAddToPicture = null;		
		if (m_iopBAddToPicture != null)
		{
			bAddToPicture = (Boolean)m_iopBAddToPicture.invoke(hmCurrContext);
		}
		
		// An unset or empty delimiter falls back to "----", which separates path levels in the
		// error text.
		if (categoryDelim == null || "".equals(categoryDelim))
			categoryDelim = "----";

		// check to see if the item can be mapped to this category
		if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren())
		{
			// Each full path of the category becomes a tab-indented line of the error message.
			ArrayList fullPaths = category.getFullPaths(categoryDelim, false, false);
			String categories = "";
			for (int i=0; i< fullPaths.size(); i++)
				categories += "\t"+ (String)fullPaths.get(i) + '\n';
			logError(sStats, "Tried to map an item to a category "+
				"that has sub-categories when the category "+
				"tree does not allow it.  The category in question"+
				" is: \n" + categories, item.getPrimaryKey());
			// Returns before the mapping, so the item is left unchanged.
			return null;
		}
		else
		{
			// A missing third child, or one that gave null, leaves the default of true.
			boolean bAddToPic = true;
			if (bAddToPicture != null)
			{
				bAddToPic = bAddToPicture.booleanValue();
			}
			item.addToCategoryMapAndCCMCategories(category, bAddToPic);
		}

		return null;
	}

  protected void logError(ScriptStats sStats, String sUserMessage, String sKey)
    throws austin.error.AustinException
  {
    // The key and the message are HTML-escaped before they are written.
    ScriptLog.writeError(
      sStats,
      m_err,
      StringUtils.escapeForHTML(sKey),
      StringUtils.escapeForHTML(sUserMessage)
    );
    ScriptLog.writeErrorLine(
     sStats,
     m_errLines,
     m_sOriginalLine);
  }

	private final void initFields() {
		m_iopItemObj = null;
		m_iopCategoryObj = null;
		m_iopBAddToPicture = null;
	}

	public MapCtgItemToCategoryOperation() {
		initFields();
	}
}
