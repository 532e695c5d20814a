/*
 * Retires stored category name paths that no longer match the category hierarchy. main picks one
 * company by code, or every company, and reads the lowest and highest category id. It then walks
 * that id range in chunks of 1000, each chunk in its own transaction. For each category it
 * rebuilds the expected paths with computeCfpsFromChi and reads the stored rows with
 * getCfpsForCategory. Stored paths that match none of the computed ones are quoted and passed to
 * deleteCfps, after a new manual-modification version of the category's tree is inserted.
 */
package austin.migration.util;

import austin.context.AustinContext;
import austin.db.Int2DProcessor;
import austin.db.String2DProcessor;
import austin.enum_.gen.CtgVersionEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgCatCategory;
import austin.gendb.GenCtgCatCategoryTable;
import austin.gendb.GenCtgCfpCatFullPaths;
import austin.gendb.GenCtgCfpCatFullPathsTable;
import austin.gendb.GenSecCmpCompanyTable;
import austin.util.Checks;
import austin.util.DelimitedStringTools;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import alsanor.interfaces.ICategoryTree;

/**
 * This utility is used to cleanup CFP's for all the categories.
 */
public class CleanupCfps
{
  final static private String cvsHeader
    = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/migration/to41/AddCtgPrivs.java#1 $";

  final static private String cvsTagName = "$Name:  $";

  private static String m_roleName;
  private static String m_cmpName;
  /**
   * Company filter for getAllCategories and getCatCountInfo; -1, set by -all=yes, drops the
   * company condition so every company is scanned.
   */
  private static int m_cmpId;

  /**
   * Ends the JVM with status 0, so main never goes on without a company code.
   */
  public static void printUsage()
  {
    System.out.println("Usage: CleanupCfps [-all=yes | -cmp_code=aaa]");
    System.exit(0);
  }

  /**
   * Returns the categories whose next-version id is 999999999 and whose id lies in
   * startCatId..endCatId, sorted by id. BETWEEN includes both ends. A companyId of -1 leaves out
   * the company condition.
   */
  static public GenCtgCatCategory[] getAllCategories(AustinContext context,
    int companyId, int startCatId, int endCatId) throws AustinException
  {
    final String procName = "CleanupCfps::getAllCategories";

    context.getPerfLog().beginIteration(procName);

    StringBuffer buf = new StringBuffer(128);

    buf.append("SELECT *                    \n");
    buf.append("FROM tctg_cat_category \n");
    buf.append("WHERE cat_next_version_id = ");
    buf.append(999999999).append(" \n");

    if (companyId != -1)
    {
      buf.append("    AND cat_company_id = ").append(companyId).append(" \n");
    }

    buf.append("AND cat_id BETWEEN ").append(startCatId).append(
      " AND ").append(endCatId).append(" \n");
    buf.append("ORDER BY cat_id \n");

    GenCtgCatCategory[] categories = GenCtgCatCategoryTable.execDynQuery(
      context, buf.toString());

    context.getPerfLog().endIteration(procName);

    return categories;
  }

  static public ArrayList computeCfpsFromChi(AustinContext context,
    int companyId, int currCategoryId, String currPath, ArrayList cfpPaths)
    throws AustinException
  {
    final String procName = "CleanupCfps::computeCfpsFromChi";

    context.getPerfLog().beginIteration(procName);

    StringBuffer sBuf = new StringBuffer(128);

    // al always ends up as cfpPaths, since each recursive call returns the list it was given, so
    // all levels fill one shared list.
    ArrayList al = cfpPaths;

    sBuf.append("SELECT cat_id, cat_display_name \n");
    sBuf.append("FROM tctg_chi_category_hierarchy, ");
    sBuf.append("tctg_cat_category \n");
    sBuf.append("WHERE chi_parent_id = cat_id \n");
    sBuf.append("    AND chi_child_id = ").append(currCategoryId).append(
      " \n");
    sBuf.append("    AND chi_next_version_id = ").append(
      999999999).append(" \n");
    sBuf.append("    AND cat_next_version_id = ").append(
      999999999).append(" \n");
    sBuf.append("    AND cat_company_id = ").append(companyId).append(
      " \n");

    String[][] vals = (String[][]) context.getDBContext().newQuery(
      sBuf.toString()).execute(String2DProcessor.inst());

    int i, size = vals.length;

    // Walk up through every parent; a category without parents ends a full path
    if (size != 0)
    {
      for (i = 0; i < size; i++)
      {
        int parentCategoryId = Checks.checkCategoryId(vals[i][0]);
        String parentNodeName = vals[i][1];
        String newPath = new StringBuffer().append(parentNodeName).append(
          '\uf8ff').append(currPath).toString();

        al = computeCfpsFromChi(context, companyId, parentCategoryId,
          newPath, cfpPaths);
      }
    }
    else
    {
      al.add(currPath);
    }

    context.getPerfLog().endIteration(procName);

    return al;
  }

  /**
   * Returns the stored full-path rows of the category at next-version id 999999999, of every path
   * type; deleteCfps narrows its update to NAME_FULL_PATH rows.
   */
  static public GenCtgCfpCatFullPaths[] getCfpsForCategory(
    AustinContext context, int companyId, int categoryId)
    throws AustinException
  {
    final String procName = "CleanupCfps::getCfpsForCategory";

    context.getPerfLog().beginIteration(procName);

    StringBuffer buf = new StringBuffer(128);

    buf.append("SELECT *                    \n");
    buf.append("FROM tctg_cfp_cat_full_paths \n");
    buf.append("WHERE cfp_next_version_id = ");
    buf.append(999999999).append(" \n");
    buf.append("    AND cfp_company_id = ").append(companyId).append(" \n");
    buf.append("    AND cfp_category_id = ").append(categoryId);
    buf.append(" \n");

    GenCtgCfpCatFullPaths[] cfpFullPaths = GenCtgCfpCatFullPathsTable
      .execDynQuery(context, buf.toString());

    context.getPerfLog().endIteration(procName);

    return cfpFullPaths;
  }

  /**
   * Moves the matching rows out of the 999999999 set by setting their next-version id to the
   * current catalog version minus 1. Each entry must already be a quoted SQL literal with inner
   * quotes doubled. The list must not be empty, or the IN list is empty. Rows are matched by path
   * text, type, company and category id.
   */
  static public void deleteCfps(AustinContext context, int companyId,
    int categoryId, ArrayList cfpPaths) throws AustinException
  {
    final String procName = "CleanupCfps::deleteCfps";

    context.getPerfLog().beginIteration(procName);

    StringBuffer buf = new StringBuffer(128);

    buf.append("UPDATE tctg_cfp_cat_full_paths \n");
    buf.append("SET cfp_next_version_id = ");
    // In main this runs only after insertNewVersion has been called for the category's tree
    // earlier in the same chunk.
    buf.append(context.getCatalogMgr().getCurrentVersion() - 1).append(
      " \n");
    buf.append("WHERE cfp_full_path_type = ");
    buf.append("'NAME_FULL_PATH' \n");
    buf.append("    AND cfp_full_path in (").append(
      DelimitedStringTools.arrayListToDelim(cfpPaths, ",")).append(
      ") \n");

    buf.append("    AND cfp_next_version_id = ").append(
      999999999).append(" \n");

    buf.append("    AND cfp_company_id = ").append(companyId).append(
      " \n");

    buf.append("    AND cfp_category_id = ").append(categoryId).append(" \n");

    context.getDBContext().executeUpdate(buf.toString());

    context.getPerfLog().endIteration(procName);
  }

  /**
   * Reads the lowest id, highest id and row count at next-version id 999999999, over all companies
   * when companyId is -1; the single result row is vals[0].
   */
  static public CatCountInfo getCatCountInfo(AustinContext context,
    int companyId) throws AustinException
  {
    final String procName = "CleanupCfps::getCatCountInfo";

    context.getPerfLog().beginIteration(procName);

    StringBuffer buf = new StringBuffer(128);

    buf.append("SELECT min(cat_id), max(cat_id), count(*)\n");
    buf.append("FROM tctg_cat_category \n");
    buf.append("WHERE cat_next_version_id = ");
    buf.append(999999999).append(" \n");

    if (companyId != -1)
    {
      buf.append("    AND cat_company_id = ").append(companyId).append(" \n");
    }

    int[][] vals = (int[][]) context.getDBContext().newQuery(buf.toString())
      .execute(Int2DProcessor.inst());

    context.getPerfLog().endIteration(procName);

    return new CatCountInfo(vals[0][0], vals[0][1], vals[0][2]);
  }

  /**
   * Result of getCatCountInfo; main sizes its chunk loop from min_id and max_id.
   */
  public static class CatCountInfo
  {
    public int min_id;
    public int max_id;
    public int count;

    public CatCountInfo(int min_id, int max_id, int count)
    {
      this.min_id = min_id;
      this.max_id = max_id;
      this.count = count;
    }
  }

  public static void main(String[] args)
  {
    AustinContext context = new AustinContext();

    context.getSecurityContext().setCompanyId(1);

    int exitStatus = 0;

    try
    {
      boolean chunking = false;
      HashMap params = TestUtils.parseInputParameters(args);

      String arg_all = (String) params.get("all");

      // Only -all=yes selects every company; any other value or none falls through to the cmp_code
      // branch.
      if ((arg_all != null) && StringUtils.checkString(arg_all, "").equals("yes"))
      {
        System.out.println("\nGetting categories for all companies ...");

        m_cmpId = -1;
        chunking = true;
      }
      else
      {
        String arg_cmpCode = StringUtils.checkString((String) params.get("cmp_code"), null);

        if (arg_cmpCode == null)
        {
          printUsage();
        }

        context.getSecurityContext().setCompanyId(1);

        // An unknown code ends the run with status 1 before any category is read.
        if (!context.getSecurityContext().setEffCmpUsingCode(arg_cmpCode))
        {
          System.out.println(new StringBuffer("--- Unknown company code <").append(
            arg_cmpCode).append('>').toString());
          System.exit(1);
        }

        System.out.println(new StringBuffer("\nGetting categories for company: ")
          .append(arg_cmpCode).append(" ...").toString());
        m_cmpId = context.getCompanyId();
      }

      CatCountInfo catCountInfo = getCatCountInfo(context, m_cmpId);

      int CHUNK_SIZE = 1000;

      // Example: min_id 1 and max_id 2500 give (2500 - 1 + 1) / 1000 + 1 = 3 chunks, starting at
      // 1, 1001 and 2001 and ending at 1001, 2001 and 3001.
      int NO_OF_CHUNKS = ((catCountInfo.max_id - catCountInfo.min_id + 1) / CHUNK_SIZE) + 1;

      for (int i = 0; i < NO_OF_CHUNKS; i++)
      {
        int startCatId = catCountInfo.min_id + (i * CHUNK_SIZE);
        int endCatId = startCatId + CHUNK_SIZE;

        GenCtgCatCategory[] categories = new GenCtgCatCategory[0];

        System.out.println(new StringBuffer(
          "Getting categories between ids: ")
          .append(startCatId).append(" and ").append(endCatId).append(
          "...").toString());
        categories = getAllCategories(context, m_cmpId, startCatId, endCatId);

        // A failure rolls back only the current chunk; the loop then goes on with the next one.
        context.getDBContext().useTransaction();

        try
        {
          // Holds the tree last versioned in this chunk; it restarts at -1 each chunk, so a tree
          // is versioned again before its first deletion in a new chunk.
          int currentTree = -1;

          for (int j = 0; j < categories.length; j++)
          {
            int categoryId = categories[j].getId();
            int companyId = categories[j].getCompanyId();
            int catTree = categories[j].getCatTreeId();
            String categoryName = categories[j].getDisplayName();

            // Looked up per category because, with -all=yes, one chunk can hold categories of
            // several companies.
            String cmpName = GenSecCmpCompanyTable.getById(context, companyId).getCompanyName();

            m_cmpName = cmpName;

            System.out.println(new StringBuffer(
              "\nComputing cfp paths for category id: ").append(categoryId)
              .append(", name: ").append(categoryName).append(
                ", company: ").append(cmpName).append(" ...")
              .toString());

            // A fresh list each time, since computeCfpsFromChi adds to the list it is given.
            ArrayList cfpPaths = computeCfpsFromChi(context, companyId,
              categoryId, categoryName, new ArrayList());

            System.out.println(new StringBuffer(
              "Computed cfp paths for category id: ").append(categoryId)
              .append(", name: ").append(categoryName).append(
                ", are: \n\t\t").append(cfpPaths).toString());

            GenCtgCfpCatFullPaths[] cfps = getCfpsForCategory(context, companyId,
              categoryId);

            ArrayList list = new ArrayList(cfps.length);

            ArrayList cfpsToDelete = new ArrayList();

            // A stored path is kept only when it equals a computed path exactly; otherwise it is
            // queued for deletion.
            for (int k = 0; k < cfps.length; k++)
            {
              boolean cfpPathExists = false;
              list.add(cfps[k].getFullPath());

              Iterator iter = cfpPaths.iterator();

              while (iter.hasNext())
              {
                boolean currResult = true;

                String cfpPath = (String) iter.next();

                if (!cfps[k].getFullPath().equals(cfpPath))
                {
                  currResult = false;
                }

                if (currResult == true)
                {
                  cfpPathExists = true;
                  break;
                }
              }

              if (cfpPathExists == false)
              {
                // Doubling single quotes and wrapping the path gives the literal form deleteCfps
                // needs, e.g. O'Neil becomes 'O''Neil'.
                String cfpPath = StringUtils.replaceString(cfps[k].getFullPath(), "'", "''");
                cfpsToDelete.add(new StringBuffer("'").append(cfpPath)
                  .append('\'').toString());
              }
            }

            System.out.println(new StringBuffer(
              "Stored cfp paths for category id: ")
              .append(categoryId).append(", name: ").append(
                categoryName).append(", are: \n\t\t").append(list)
              .append('\n').toString());

            if (cfpsToDelete.size() > 0)
            {
              // Consecutive categories of one tree share the version inserted for the first of
              // them.
              if (catTree != currentTree)
              {
                currentTree = catTree;
                ICategoryTree updatedTree = context.getCatalogMgr().getCategoryTreeByIdVersion(
                  catTree, 999999999);
                context
                  .getCatalogMgr()
                  .insertNewVersion(
                    updatedTree,
                    CtgVersionEnum.MANUAL_MODIFICATIONS_ENUM
                      .db,
                    new StringBuffer(
                      "Versioned for Cfp Cleanup at: ").append(
                      new Date()).toString());
              }

              System.out.println(new StringBuffer(
                "\nWARNING: Deleting all the invalid cfp's  for category id: ")
                .append(categoryId).append(", name: ").append(
                  categoryName).append(" \n\t\t ").append(
                  cfpsToDelete).append("...\n").toString());

              deleteCfps(context, companyId, categoryId, cfpsToDelete);
            }
          }

          context.getDBContext().commit();
        }
        catch (Exception e)
        {
          // exitStatus stays 1 even if later chunks succeed.
          context.getDBContext().rollback();
          e.printStackTrace();
          exitStatus = 1;
        }
        finally
        {
          context.getDBContext().cleanUp();
        }
      }

      System.out.println("Done cleaning up Cfps.");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      exitStatus = 1;
    }

    System.exit(exitStatus);
  }
}
