/*
 * Grants and revokes named privileges across one company's roles. main resolves the company from
 * cmp_code and turns the comma-separated grant and revoke lists into action ids with getPrivIds.
 * Then, for every role of the company and every object group mapped to that role, it inserts each
 * grant id and then removes each revoke id. All of it runs in one transaction, committed at the
 * end or rolled back on an exception.
 */
package austin.migration.util;

import austin.context.AustinContext;
import austin.db.Int1DProcessor;
import austin.error.AustinException;
import austin.gendb.GenSecOrmObjectGroupRoleMap;
import austin.gendb.GenSecOrmObjectGroupRoleMapTable;
import austin.gendb.GenSecRolRole;
import austin.gendb.GenSecRolRoleTable;
import austin.util.DelimitedStringTools;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This utility grants and revokes the given privileges for every role and
 * object group of a company.
 */
public class ModifyPrivileges
{
  final static private String cvsHeader
    = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/migration/util/ModifyPrivileges.java#1 $";

  final static private String cvsTagName = "$Name:  $";

  public static void printUsage()
  {
    System.out
      .println("Usage: ModifyPrivileges --cmp_code=code  [--grant=priv1,priv2,priv3,...] [--revoke=priv1,priv2,priv3,...]");
    System.exit(0);
  }

  public static void main(String[] args)
  {
    AustinContext context = new AustinContext();

    context.getSecurityContext().setCompanyId(1);

    // With one transaction for every role and group, an exception rolls back the changes already
    // made for earlier roles too.
    context.getDBContext().useTransaction();

    int exitStatus = 0;

    try
    {
      HashMap params = TestUtils.parseInputParameters(args);

      String arg_cmpCode = StringUtils.checkString((String) params.get("cmp_code"), null);

      if (arg_cmpCode == null)
      {
        printUsage();
      }

      context.getSecurityContext().setCompanyId(1);

      if (!context.getSecurityContext().setEffCmpUsingCode(arg_cmpCode))
      {
        System.err.println(new StringBuffer("--- Unknown company code <").append(
          arg_cmpCode).append('>').toString());
        System.exit(1);
      }

      // Both options are optional; a missing one becomes an empty string.
      String privsToGrant = StringUtils.checkString((String) params.get("grant"), "");
      String privsToRevoke = StringUtils.checkString((String) params.get("revoke"), "");

      // Both lists are resolved before any role is touched, so an unknown privilege name ends the
      // run before any insert or remove.
      List privsToGrantList = getPrivIds(context, privsToGrant);
      List privsToRevokeList = getPrivIds(context, privsToRevoke);

      GenSecRolRole[] roles = GenSecRolRoleTable.getByCompany(context,
        context.getCompanyId());

      for (int i = 0; i < roles.length; i++)
      {
        int roleId = roles[i].getRoleId();
        int companyId = roles[i].getCompanyId();

        GenSecOrmObjectGroupRoleMap[] objectGroupRoles = GenSecOrmObjectGroupRoleMapTable
          .getByRole(context, companyId, roleId);

        for (int j = 0; j < objectGroupRoles.length; j++)
        {
          int objectGroupId = objectGroupRoles[j].getObjectGroupId();

          Iterator privsToGrantIter = privsToGrantList.iterator();
          while (privsToGrantIter.hasNext())
          {
            int oac_id = ((Integer) privsToGrantIter.next()).intValue();

            context.getSecurityContext().insertObjectActionForRole(
              companyId, roleId, oac_id, objectGroupId);
          }

          // Revokes run after grants for each group, so a privilege named in both lists has its
          // remove call made last.
          Iterator privsToRevokeIter = privsToRevokeList.iterator();
          while (privsToRevokeIter.hasNext())
          {
            int oac_id = ((Integer) privsToRevokeIter.next()).intValue();

            context.getSecurityContext().removeObjectActionForRole(
              companyId, roleId, oac_id, objectGroupId);
          }
        }
      }

      context.getDBContext().commit();
    }
    catch (Exception e)
    {
      context.getDBContext().rollback();
      e.printStackTrace();
      exitStatus = 1;
    }
    finally
    {
      context.getDBContext().cleanUp();
    }

    System.exit(exitStatus);
  }

  /**
   * Splits privs at commas and looks each name up in the oac table, doubling single quotes for the
   * SQL literal. Only the first id is kept when a name matches several rows. An unknown name
   * prints an error and exits with status 1 at once, so main's rollback and cleanUp are not
   * reached.
   */
  final private static List getPrivIds(AustinContext context, String privs)
    throws AustinException
  {
    List privNames = DelimitedStringTools.delimStringToStringArrayList(
      privs, ",");

    Iterator iter = privNames.iterator();

    List privIds = new ArrayList();

    while (iter.hasNext())
    {
      String currPrivName = (String) iter.next();

      int[] ids = (int[]) context.getDBContext().newQuery(
        new StringBuffer("select oac_id from oac where oac_name = '")
          .append(StringUtils.replaceString(currPrivName, "'", "''"))
          .append('\'').toString()).execute(
        Int1DProcessor.inst());

      if (ids.length == 0)
      {
        System.err.println(new StringBuffer("Invalid Privilege: ")
          .append(currPrivName).toString());
        System.exit(1);
      }
      else
      {
        privIds.add(new Integer(ids[0]));
      }
    }

    return privIds;
  }
}
