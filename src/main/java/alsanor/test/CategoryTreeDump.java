/*
 * Command-line tool that chooses category trees from the optional companycode and treename
 * parameters, then prints every full path of every category by walking each tree from its root.
 * With neither parameter it takes all trees, with only a company code that company's trees, and
 * with both the single named tree. Output goes to a UTF-8 writer over standard output, flushed
 * once before the final exit. Lookup errors go to standard error and end the run with status 1.
 */
package alsanor.test;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgCtrCategoryTree;
import austin.gendb.GenCtgCtrCategoryTreeTable;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.util.TestUtils;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

/**
 * This class writes the full path of every category to the standard output.
 * Each path is on one line. Paths starts with a slash '/'. Paths are
 * written as they are found for each category; this means categories linked
 * to more than one category have several lines.
 */
public class CategoryTreeDump {

	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/test/CategoryTreeDump.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Set only when no company code is given; each line then starts with the category's company id
	 * and ":/", e.g. company 5 prints 5:/ followed by the path.
	 */
	private static boolean prefixCmpId = false;
	private static PrintWriter out;

	public static void main(String[] argv) throws Exception
	{
		AustinContext ctx = new AustinContext();

		out = new PrintWriter(new OutputStreamWriter(System.out, "UTF-8"));
		HashMap parms = TestUtils.parseInputParameters(argv);
		String cmpCode = (String) parms.get("companycode");
		Integer cmpId = null;

		if (cmpCode == null) {
			prefixCmpId = true;
		}
		String treeName = (String) parms.get("treename");

		GenCtgCtrCategoryTree[] trees = null;

		// Only a treename given without a companycode reaches the else branch, whose printUsage
		// exits with status 1.
		if (cmpCode == null && treeName == null) {
			trees = GenCtgCtrCategoryTreeTable.getAll(ctx);
		} else if (cmpCode != null && treeName == null) {
			cmpId = getCmpIdForCmpCode(ctx, cmpCode);
			if (cmpId == null)
			{
				System.err.println("No company found for company code [" + cmpCode + "]");
				System.exit(1);
			}
			trees = GenCtgCtrCategoryTreeTable.getByCompany(ctx, cmpId);
		} else if (cmpCode != null && treeName != null) {
			cmpId = getCmpIdForCmpCode(ctx, cmpCode);
			if (cmpId == null)
			{
				System.err.println("No company found for company code [" + cmpCode + "]");
				System.exit(1);
			}
			trees = new GenCtgCtrCategoryTree[1];
			trees[0] = GenCtgCtrCategoryTreeTable.getByName(ctx, cmpId,
				treeName);
			// getByName returns null for an unknown name, which is reported before exiting.
			if (trees[0] == null)
			{
				System.err.println("No tree having name [" + treeName + "]found for company code [" + cmpCode + "]");
				System.exit(1);
			}
		} else {
			printUsage();
		}
		// Catches a null array from getAll or getByCompany; every other branch either assigns
		// trees or exits.
		if (trees == null) {
			System.err.println("No Category Tree Found");
			System.exit(1);
		}

		for (int i = 0; i < trees.length; i++)
		{
			// Each generated row is used only for its id; the tree is loaded through the catalog
			// manager to reach its root category.
			ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(trees[i].getId());
			ICategory root = ctr.getRootCategory();
			printCategory(root);
		}
		out.flush();
		System.exit(0);
	}

	/**
	 * Prints all of the category's paths, then recurses into its children map, whose HashMap
	 * iteration order is unspecified, so sibling order can change between runs. A category with
	 * two parents is reached twice and prints both paths each time, giving four lines.
	 */
	private static final void printCategory(ICategory category) throws AustinException {
		ArrayList paths = category.getFullPaths("/", false, true);
		for (int i = 0; i < paths.size(); i++) {
			out.println((prefixCmpId ? category.getCompanyId() + ":/" : "") + paths.get(i));
		}
		HashMap children = category.getChildren();
		Iterator kit = children.keySet().iterator();
		while (kit.hasNext()) {
			String name = (String) kit.next();
			ICategory child = (ICategory) children.get(name);
			printCategory(child);
		}

	}

    /**
     * Returns null when no company has the code, so main can report it and exit with status 1.
     */
    public static Integer getCmpIdForCmpCode(AustinContext ctx, String code)
        throws AustinException
    {
        GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ctx, code);
        if (cmp == null) {
            return null;
            }
        return new Integer(cmp.getCompanyId() );
    }


	/**
	 * Prints usage to the standard output.
	 */
	public static void printUsage()
	{
		System.out.println("Usage:\n"
			+ "  [-companycode=xxx  [-treename=xxx]]\n"
			+ "--help\n\n"
			+ "  Dumps all category trees for all companies if no companycode is specified.\n"
			+ "  If a companycode is specified, then only the trees belonging to that company are dumped\n"
			+ "  If in addition a  treename is specified, then only the named tree will be dumped.\n");
		System.exit(1);
	}

}//EOF
