/*
 * Base for a named database object that can be created and dropped through its context; subclasses
 * supply the two flag-taking operations, and the no-argument create and drop call them with the
 * flag turned off.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

public abstract class SqlEntity {

  private static final String cvsHeader
          = "$Header: " +
          "//depot/dev/release/4_1_0/main/src/java/austin/db/SqlEntity.java" +
          "#1 $";

  private static final String cvsTagName = "$Name: " +  " $";

  /** flag values for create(boolean) and drop(boolean) **/
  public final static boolean CREATE_OR_REPLACE = true;
  public final static boolean DROP_IF_EXISTS = true;


  public SqlEntity() {
  }

   public void create() throws AustinException {
        // Passes false, the negation of CREATE_OR_REPLACE, so replacement is never requested here;
        // drop() likewise passes false.
        create(!CREATE_OR_REPLACE);
   }

   /**
    * @param createOrReplace if true, replace an existing entity
    * @throws AustinException
    */
   public abstract void create(boolean createOrReplace) throws AustinException ;


   public boolean drop() throws AustinException {
        return drop(!DROP_IF_EXISTS);
   }

   public abstract boolean drop(boolean dropIfExists) throws AustinException ;

   public abstract AustinContext getContext();
   public abstract String getName();
}
