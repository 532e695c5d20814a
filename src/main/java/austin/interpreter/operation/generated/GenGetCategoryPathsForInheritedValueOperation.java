/*
 * Returns the full category paths for the category that an entry node's value is inherited from.
 * The entry and container ids are taken from the node's inherited AttrValue and passed to
 * Category.getFullPaths as a one-element id list. The delimiter, the code-versus-name choice and
 * the root option are passed through unchanged. The resulting path array is converted into a
 * HashMap for the script.
 */
package austin.interpreter.operation.generated;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.operation.COperation;
import austin.interpreter.util.ScriptUtils;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.HashMap;

import alsanor.common.Category;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;

public class GenGetCategoryPathsForInheritedValueOperation extends COperation {
	protected IOperation m_iopEntryNode;
	protected IOperation m_iopDelim;
	protected IOperation m_iopBUsingCode;
	protected IOperation m_iopBWithRoot;
	protected void _init(ArrayList args) throws AustinException {
		m_iopEntryNode = (IOperation)args.get(0);
		m_iopDelim = (IOperation)args.get(1);
		// The third and fourth arguments are optional; when they are absent the fields stay null
		// and the flags below default to false.
		if (args.size() > 2) {
			m_iopBUsingCode = (IOperation)args.get(2);
		}
		if (args.size() > 3) {
			m_iopBWithRoot = (IOperation)args.get(3);
		}
		/* BEGIN CUSTOM CODE */
		/* END CUSTOM CODE */
	}
	/**
	 * A null entry node, or a node with no inherited value, yields null rather than an empty map.
	 */
	protected Object _invoke(HashMap vars) throws AustinException {
		/* BEGIN CUSTOM CODE */
		AustinContext ctx = (AustinContext)getVariable(vars, ScriptContextEnum.CTX_ENUM.db);
		/* END CUSTOM CODE */
		EntryNode entryNode = null;
		if (m_iopEntryNode != null) {
			entryNode = (EntryNode)m_iopEntryNode.invoke(vars);
		}
		String delim = null;
		if (m_iopDelim != null) {
			delim = (String)m_iopDelim.invoke(vars);
		}
		Boolean bUsingCode = null;
		if (m_iopBUsingCode != null) {
			bUsingCode = (Boolean)m_iopBUsingCode.invoke(vars);
		}
		Boolean bWithRoot = null;
		if (m_iopBWithRoot != null) {
			bWithRoot = (Boolean)m_iopBWithRoot.invoke(vars);
		}
		/* BEGIN CUSTOM CODE */
	if (entryNode == null)
		return null;

	AttrValue attrValue = entryNode.getInheritedValue();
	if( attrValue == null )
		return null;

	// The inherited value records where it came from: the category's entry id and the id of the
	// container holding that category.
	int catEntryId = attrValue.getEntryId();
    int catContainerId = attrValue.getContainerId();
	
	// A null Boolean argument counts as false.
	boolean usingCode = false;
	if( bUsingCode != null )
		usingCode = bUsingCode.booleanValue();

	boolean withRoot = false;
	if( bWithRoot != null )
		withRoot = bWithRoot.booleanValue();

	// The list holds only the single category entry id, so the paths returned all belong to that
	// one category.
	MultiTypeList catList = new MultiTypeList(1);

    // insert the category entry id in the category entry list
	catList.addInt(catEntryId);

	// delim joins the path segments, usingCode selects the category code, and withRoot controls
	// whether the root is included; the numeric argument is passed as given.
	String []paths = Category.getFullPaths( ctx, 999999999, catList, catContainerId, delim, usingCode, withRoot );	

	// The path array is handed to ScriptUtils.buildHashMapFromArray, and that map is the script's
	// result.
	return  ScriptUtils.buildHashMapFromArray(paths);
		/* END CUSTOM CODE */
	}
	/* BEGIN CUSTOM CODE */
	/* END CUSTOM CODE */
	private final void initFields() {
		m_iopEntryNode = null;
		m_iopDelim = null;
		m_iopBUsingCode = null;
		m_iopBWithRoot = null;
	}/*initFields*/
	public GenGetCategoryPathsForInheritedValueOperation() {
		initFields();
	}
}
