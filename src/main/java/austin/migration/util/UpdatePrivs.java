/*
 * Refreshes the stored object-action privileges of roles, for the company given by cmp_code or for
 * every role when the option is absent. Admin roles get every object action, at role level and
 * again for each object group mapped to them. For other roles, each mapped object group has its
 * object-type actions read and passed back to updateObjectActionsForRole. All roles share one
 * transaction, committed at the end or rolled back on any exception.
 */
package austin.migration.util;

import austin.context.AustinContext;
import austin.gendb.GenSecCmpCompanyTable;
import austin.gendb.GenSecOacObjectAction;
import austin.gendb.GenSecOrmObjectGroupRoleMap;
import austin.gendb.GenSecOrmObjectGroupRoleMapTable;
import austin.gendb.GenSecRolRole;
import austin.gendb.GenSecRolRoleTable;
import austin.util.TestUtils;

import java.util.HashMap;

/**
 * This utility updates the privileges of the roles of one company, or of all
 * roles if no company code is given.
 */
public class UpdatePrivs
{
  final static private String cvsHeader
    = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/migration/util/UpdatePrivs.java#1 $";

  final static private String cvsTagName = "$Name:  $";

  public static void printUsage()
  {
    System.out.println("Usage: UpdatePrivs [--cmp_code=aaa]");
    System.exit(0);
  }

  public static void main(String[] args)
  {
    AustinContext context = new AustinContext();

    context.getSecurityContext().setCompanyId(1);

    // With a single transaction, an exception on any role rolls back the changes already made for
    // earlier roles.
    context.getDBContext().useTransaction();

    int exitStatus = 0;

    try
    {
      HashMap params = TestUtils.parseInputParameters(args);

      GenSecRolRole[] roles;
      String arg_cmpCode = (String) params.get("cmp_code");

      // Without cmp_code no company is checked and the roles of all companies are read.
      if (arg_cmpCode != null)
      {

        context.getSecurityContext().setCompanyId(1);

        if (!context.getSecurityContext().setEffCmpUsingCode(arg_cmpCode))
        {
          System.err.println(new StringBuffer("--- Unknown company code <").append(
            arg_cmpCode).append('>').toString());
          System.exit(1);
        }

        roles = GenSecRolRoleTable.getByCompany(context, context.getCompanyId());
      }
      else
      {
        roles = context.getSecurityContext().getAllRoles();
      }

      for (int i = 0; i < roles.length; i++)
      {
        int roleId = roles[i].getRoleId();
        int companyId = roles[i].getCompanyId();

        String roleName = roles[i].getRoleName();
        // Fetched per role because, without cmp_code, the list holds roles of several companies.
        String companyName = GenSecCmpCompanyTable.getById(context,
          companyId).getCompanyName();

        if (context.getSecurityContext().isAdminRole(roleId))
        {
          System.err.println(new StringBuffer(
            "updating admin privs for admin role: ").append(roleName)
            .append(", company: ").append(companyName).toString());

          // The role-level call comes first, then the same call once per mapped object group.
          context.getSecurityContext().insertAllObjectActionsForRole(
            companyId, roleId);

          GenSecOrmObjectGroupRoleMap[] objectGroupRoles = 
            GenSecOrmObjectGroupRoleMapTable
            .getByRole(context, companyId, roleId);

          for (int j = 0; j < objectGroupRoles.length; j++)
          {
            int objectGroupId = objectGroupRoles[j].getObjectGroupId();

            context.getSecurityContext().insertAllObjectActionsForRole(
              companyId, roleId, objectGroupId);
          }
        }
        else
        {
          System.err.println(new StringBuffer(
            "updating screen privs for role: ").append(roleName).append(
            ", company: ").append(companyName).toString());
          GenSecOrmObjectGroupRoleMap[] objectGroupRoles = 
            GenSecOrmObjectGroupRoleMapTable
            .getByRole(context, companyId, roleId);

          for (int j = 0; j < objectGroupRoles.length; j++)
          {
            int objectGroupId = objectGroupRoles[j].getObjectGroupId();

            // The actions returned for this role and group are passed straight to the update for
            // the same role and group.
            GenSecOacObjectAction[] objectActions = 
              context.getSecurityContext()
              .getObjectTypeActionsForRole(roleId, objectGroupId);

            context.getSecurityContext().updateObjectActionsForRole(
              companyId, roleId, objectActions, objectGroupId);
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

      // The finally block exits with status 0 after a commit and 1 after a rollback, so the exit
      // below is never reached.
      System.exit(exitStatus);
    }

    System.exit(0);
  }
}
