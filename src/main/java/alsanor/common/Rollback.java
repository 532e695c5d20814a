/*
 * Runs a catalog rollback as an executable job. execute reads catalog_id and version_id from the
 * parameter map, checks that the catalog exists and that the user may roll it back, and takes a
 * write lock on it. DeleteRollbackCatalog then rolls back inside one database transaction, after
 * which the transaction is committed and a rollback event is queued. The outcome is kept as a
 * message in returnValue for getReturnValue, and getPercentCompleted reports progress from the
 * DeleteRollbackCatalog once it exists; main runs the same job from the command line.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.context.interfaces.ILockingContext;
import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;
import austin.event.Enqueue;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.security.ObjectActionInfo;
import austin.util.Checks;
import austin.util.IExecutable;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.HashMap;

import alsanor.interfaces.ICatalog;

public class Rollback implements IExecutable
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/Rollback.java#1 $";
  private static final String cvsTagName = "$Name:  $";
  private static Logger logger = Logger.getLogger (Rollback.class.getName ());

  /**
   * Holds "Processing..." until execute replaces it with a status or error message.
   */
  private String returnValue;
  private AustinContext ctx;

  public boolean execute (AustinContext context, HashMap parameterHash) throws AustinException
  {
    boolean ret = false;

    this.ctx = context;

    String version_id = (String) parameterHash.get ("version_id");
    String catalog_id = (String) parameterHash.get ("catalog_id");

    // These checks run before the try, so their exceptions leave execute without the rollback or
    // cleanUp below.
    int iCatalogId = Checks.checkCatalogId (catalog_id);
    int iVersionId = Checks.checkVersionId (version_id);

    try
    {
      ctx.getDBContext ().useTransaction ();

      ILockingContext locking = ctx.getDBContext ().getLockingContext ();

      ctg = ctx.getCatalogMgr ().getCatalogById (iCatalogId);

      if (ctg == null)
      {
        returnValue = "The catalog with id " + iCatalogId + " does not exist.";
        logger.info (returnValue);
        // A missing catalog still returns true; the message tells the caller what happened.
        ret = true;
        return ret;
      }

      // now check to see if current user has
      // permission to do this
      if (ctg != null)
      {
        int objectGroupId = ctg.getObjectGroupId ();
        int authAction = ObjectActionInfo.Catalog__rollback;

        boolean hasAccess = ctx.getSecurityContext ().hasAccess (authAction, objectGroupId);

        // validate object group id & auth action
        if (!hasAccess)
        {
          returnValue = "The user does not have enough privileges to run a catalog rollback operation.";
          logger.info (returnValue);
          // Denied access is the only path that returns false; every other outcome, errors
          // included, returns true.
          ret = false;
          return ret;
        }
      }

      // Without the lock nothing is changed, and the in-use message is returned instead.
      boolean lockAcqd = locking.getWriteLockForEntity (ctg.getId (), LockObjectEnum.CATALOG_ENUM, false);

      if (lockAcqd)
      {
        String catVersionName = "";
        String catName = "";

        if (ctg != null)
        {
          // The version's display name and the catalog name are read before the rollback changes
          // the catalog, for the message and the event.
          catVersionName = ctx.getCatalogMgr ().getVersionDisplayName (ctg, iVersionId);
          catName = ctg.getName ();
        }

        delCtg = new DeleteRollbackCatalog (ctx, ctg);
        delCtg.rollbackToVersion (iVersionId);

        // Construct return value message for the asynchronous executable
        returnValue = ctx.getMessage (ResourceList.CATALOG_INFO_CATALOG_ROLLBACK_SUCCESSFUL, new Object[] {
            ctg.getName (), catVersionName});

        // The commit comes before the event is queued, so the event is sent only after the
        // rollback has been committed.
        ctx.getDBContext ().commit ();

        // Queue the catalog rollback event
        Enqueue.enQueueCatalogRollback (ctx, returnValue, catName);

        ret = true;
      }

      else
      {
        returnValue = ctx.getMessage (ResourceList.CATALOG_ERROR_CATALOG_IN_USE, new Object[] {});
        ret = true;
      }
    }

    catch (Throwable ex)
    {
      logger.error ("caught exception", ex);

      // Any Throwable, errors included, undoes the open transaction and replaces returnValue with
      // a generic rollback error.
      ctx.getDBContext ().rollback ();

      returnValue = ctx.getMessage (ResourceList.CATALOG_ERROR_CATALOG_ROLLBACK_ERROR, new Object[] {});
      ret = true;
    }

    finally
    {
      // Runs on every path once the try is entered, including the early returns.
      ctx.getDBContext ().cleanUp ();
    }

    return ret;
  }

  public boolean _kill ()
  {
    return false;
  }

  public String getReturnValue ()
  {
    return returnValue;
  }

  public String[] getRequiredParams ()
  {
    String[] data = { "Catalog Id", "Version Id" };
    return data;
  }

  public int getPercentCompleted ()
  {
    int pct = 0;

    // Reports 0 until execute has created the DeleteRollbackCatalog.
    if (delCtg != null)
    {
      pct = delCtg.getPercentCompleted ();
    }
    return pct;
  }

  public int getProgress ()
  {
    return getPercentCompleted ();
  }

  public String getDescription ()
  {
    return "Rolls back a catalog to a specified version";
  }

  public String[] getAddedParams ()
  {
    return new String[0];
  }

  private ICatalog ctg;
  private DeleteRollbackCatalog delCtg;

  private final void init ()
  {
    returnValue = "Processing...";
    ctx = null;
    ctg = null;
    delCtg = null;
  }

  public Rollback ()
  {
    init ();
  }

  /**
   * Runs the rollback as the user of the company (-company_code, -user; trigo and Admin when not
   * given) with the parameters -catalog_id and -version_id, and prints its return value.
   */
  public static void main (String[] args) throws AustinException
  {
    HashMap params = TestUtils.parseInputParameters (args);
    AustinContext context = AustinContext.getInitializedContext (
      StringUtils.checkString ((String) params.get ("company_code"), "trigo"),
      StringUtils.checkString ((String) params.get ("user"), "Admin"));
    Rollback rollback = new Rollback ();
    // The boolean result is not used; only the message is printed.
    rollback.execute (context, params);
    System.out.println (rollback.getReturnValue ());
  }
}
