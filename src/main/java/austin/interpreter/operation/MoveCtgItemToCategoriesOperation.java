/*
 * Moves a catalog item to every category held as a value of the map from the second child, keeping
 * only the categories that may hold it. A category whose tree allows items only on leaves and that
 * has children is logged as an error and left out. The move is made once, after the loop, with the
 * list of accepted categories, and the operation returns null. The error writers and the original
 * line are stored in fields first, because logError reads them from there.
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
import java.util.Iterator;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.IItem;

/**
 * Moves a catalog item to the categories held as values of the given HashMap.
 * Categories that may not hold the item are logged as errors and skipped.
 */

public class MoveCtgItemToCategoriesOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/MoveCtgItemToCategoriesOperation.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Filled at the start of each _invoke and read by logError.
	 */
	Writer m_err;
	Writer m_errLines;
	String m_sOriginalLine;
	IOperation m_iopItemObj, m_iopCategoryHmObj;
	
	protected void _init(ArrayList alChildren) throws austin.error.AustinException
	{
		m_iopItemObj = (IOperation)alChildren.get(0);
		m_iopCategoryHmObj = (IOperation)alChildren.get(1);
	}
	protected Object _invoke(HashMap hmCurrContext) throws austin.error.AustinException
	{
		m_err = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_ENUM.db);
		m_errLines = (Writer)getVariable(hmCurrContext, ScriptContextEnum.ERR_LINES_ENUM.db);
		m_sOriginalLine = (String)getVariable(hmCurrContext, ScriptContextEnum.LINE_ENUM.db);
		IItem item = (IItem)m_iopItemObj.invoke(hmCurrContext);
		HashMap hmCategories = (HashMap)m_iopCategoryHmObj.invoke(hmCurrContext);
		
		ArrayList validCategories = new ArrayList();
		ICategory category;
		String categoryDelim = (String)getVariable(hmCurrContext, ScriptContextEnum.CAT_DELIMITER_ENUM.db);
		
		// An unset or empty delimiter falls back to "----" for the paths in the error text.
		if (categoryDelim == null || "".equals(categoryDelim))
			categoryDelim = "----";

		// Map keys are not used; categories are visited in the map's value iteration order.
		for(Iterator it = hmCategories.values().iterator(); it.hasNext();)
		{
		  category = (ICategory)it.next();
		  // check to see if the item can be mapped to this category
        ScriptStats sStats = 
			(ScriptStats)getVariable(hmCurrContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren())
        {
          // Each full path becomes a tab-indented, newline-ended line of the error message.
          ArrayList fullPaths = 
				category.getFullPaths(categoryDelim, false, false);
          String categories = "";
			 for (int i=0; i< fullPaths.size(); i++)
				categories += "\t"+ (String)fullPaths.get(i) + '\n';
          logError(sStats, "Tried to move an item to a category "+
                           "that has sub-categories when the category "+
                           "tree does not allow it.  The category in question"+
                           " is: \n" + categories, item.getPrimaryKey());
        }
        else
			 validCategories.add(category);
		 }

		 // Runs even when every category was rejected, in which case the list passed is empty.
		 item.moveToCategories(validCategories);

		return null;
	}

  protected void logError(ScriptStats sStats, String sUserMessage, String sKey)
    throws austin.error.AustinException
  {
    // The key and the message are HTML-escaped before the error and the original line are written.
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
		m_iopCategoryHmObj = null;
	}

	public MoveCtgItemToCategoriesOperation() {
		initFields();
	}
}
