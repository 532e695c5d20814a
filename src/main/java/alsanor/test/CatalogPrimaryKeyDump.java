/*
 * Command-line tool that turns a company code into a company id, then turns a catalog name within
 * that company into a catalog id. It reads the catalog's item rows for a version range and prints
 * each row's primary key. main runs these steps in that order because each lookup needs the id
 * found before it. A missing parameter or a failed lookup ends the process with status 1, and a
 * finished dump ends it with status 0.
 */
package alsanor.test;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgCtgCatalog;
import austin.gendb.GenCtgCtgCatalogTable;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * This class writes the primary key of every item of a catalog, optionally
 * limited by version, to the standard error. Each key is on one line.
 */
public class CatalogPrimaryKeyDump {

	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/test/CatalogPrimaryKeyDump.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private static PrintWriter out;

	public static void main(String[] argv) throws Exception
	{
		AustinContext ctx = new AustinContext();
		out = new PrintWriter(new OutputStreamWriter(System.out, "UTF-8"));

		// companycode and catalog-name are required; printUsage exits the process, so main never
		// goes on without them.
		HashMap parms = TestUtils.parseInputParameters(argv);
		String cmpCode = (String) parms.get("companycode");
		String ctgName = (String) parms.get("catalog-name");
		if (cmpCode == null || ctgName == null) {
			printUsage();
		}
		// With no version parameter the start of the range is 999999999, the same value passed as
		// the end below; a non-numeric value makes Integer.parseInt throw NumberFormatException.
		String start_version = StringUtils.checkString((String) parms.get("version"), "999999999");

		Integer cmpId = getCmpIdForCmpCode(ctx, cmpCode);
		if (cmpId == null)
		{
			System.err.println("No company found for company code [" + cmpCode + "]");
			System.exit(1);
		}

		Integer catalogId = getCtgIdForCtgName(ctx, cmpId, ctgName);
		if (catalogId == null)
		{
			System.err.println("No catalog having name [" + ctgName + "] found for company code [" + cmpCode + "]");
			System.exit(1);
		}

		GenCtgItmItem[] items = GenCtgItmItemTable.getByCatalogVersion(ctx, cmpId, catalogId,
			Integer.parseInt(start_version), 999999999);

		for (int i = 0; i < items.length; i++)
		{
			GenCtgItmItem item = items[i];
			System.err.println(item.getPrimaryKey());
		}
		System.exit(0);
	}

	/**
	 * Prints to standard output and then exits with status 1, so control never returns to the
	 * caller.
	 */
	public static void printUsage()
	{
		System.out.println("Usage:\n"
			+ "  -companycode=xxx  -catalog-name=yyy [-version=zzz]\n"
			+ "  --help\n\n"
			+ "  Dumps the primary keys for the specified catalog, by version if specified");
		System.exit(1);
	}


	/**
	 * Returns null instead of throwing when the company has no catalog of that name, which main
	 * reports before exiting with status 1.
	 */
	public static Integer getCtgIdForCtgName(AustinContext ctx,int cmpId,String name)
		throws AustinException
	{
		GenCtgCtgCatalog catalog = GenCtgCtgCatalogTable.getByName(ctx, cmpId , name);
		if (catalog == null) {
			return null;
		}
		return new Integer(catalog.getId());
	}


    /**
     * Returns null when no company has the code, so main can print its own message and exit with
     * status 1.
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
}//EOF
