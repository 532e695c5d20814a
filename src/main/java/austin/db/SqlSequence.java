/*
 * Manages one database sequence by name: the constructor fills the name into a create-SQL
 * template, create runs that SQL through the context's DB context, and drop issues DROP SEQUENCE
 * for the name. In replace mode a failed create is followed by a drop and a second create. Drop
 * can either rethrow its failure or report it as false. The logger is named from the class that
 * loadClass returns.
 */
package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.logger.Logger;

import java.text.MessageFormat;

public class SqlSequence extends SqlEntity {

  private static final String cvsHeader
          = "$Header: " +
          "//depot/dev/release/4_1_0/main/src/java/austin/db/SqlSequence.java" +
          "#1 $";

  private static final String cvsTagName = "$Name: " +  " $";

  /** cached class used to name the logger **/
  static Class sqlSequenceClass;

  /** for logging usage **/
   private static Logger logger = Logger.getLogger(
           (sqlSequenceClass == null ? sqlSequenceClass = loadClass("[Laustin.db.SqlSequence;", false) : sqlSequenceClass).getName()
   );


  /**
   * context to obtain connections, perform logging, and such
   */
  public AustinContext _ctx;

  /**
   * the SQL used to create the sequence
   */
  private String _createSql;

  /**
   * the name of the sequence
   */
  private String _sequencename;

  /**
   * <p>Constructor for class SqlSequence.java. </p>
   *
   */
  public SqlSequence(AustinContext ctx, String sequencename, String createSql) {
      super();

      _ctx = ctx;

      // _ctx is assigned before this check, but a throw here means no instance is returned; the
      // message shows which of the three arguments was null.
      if (_ctx == null || sequencename == null || createSql == null) {
          throw new IllegalArgumentException(
              new StringBuffer()
              .append("[ctx:").append(ctx)
              .append("][sequencename:").append(sequencename)
              .append("] [createSql").append(createSql).append(']')
              .toString()
          );
      }

      this._sequencename = sequencename;
      // MessageFormat replaces {0} in the template with the name, so "CREATE SEQUENCE {0}" with
      // "ORDER_SEQ" becomes "CREATE SEQUENCE ORDER_SEQ"; a single quote in the template starts
      // quoted text, so a literal one must be doubled.
      this._createSql = MessageFormat.format(createSql, sequencename);
  }

  /** {@inheritDoc} */
  public String getName() {
      return _sequencename;
  }


   /**
    * <p>create. </p>
    *
    * @throws austin.error.AustinException if any.
    */
   public void create(boolean createOrReplace) throws AustinException  {
      if (_sequencename == null) {
          throw new AustinException("sequencename not set!" + this);
      }

      String defMsg = "Coundn't create sequence [{0}] [createOrReplace: {1}]";

      try {
          _ctx.getDBContext().executeUpdate(_createSql);
      }
      catch (AustinException createExc) {
          // Without replace mode the first failure is logged and rethrown unchanged.
          if (!createOrReplace) {
              logger.error(
                  MessageFormat.format(
                      defMsg,
                      new Object[]{getName(), new StringBuffer("" + createOrReplace).toString()}
                  ),
                  createExc
              );
              throw createExc;
          }
          else {
              logger.warn(
                  new StringBuffer("Error trying to creating sequence [")
                      .append(this._sequencename)
                      .append("] without having dropped it first")
                      .toString(),
                  createExc
              );
              try {
                  // drop() passes false, so a failed drop throws, lands in the catch below and is
                  // rethrown; the second create runs only after a successful drop.
                  drop();
                  _ctx.getDBContext().executeUpdate(_createSql);
              }
              catch (AustinException re_createExc) {
                  logger.error(
                      MessageFormat.format(
                          defMsg,
                          new Object[]{getName(), new StringBuffer("" + createOrReplace).toString()}
                      ),
                      re_createExc
                  );
                  throw re_createExc;
              }
          }
      }
  }


   public boolean drop(boolean dropIfExists) throws AustinException  {
        if (_sequencename == null){
            throw new AustinException("sequencename not set!" + this);
        }

        try {
            String dropTableSql =
                new StringBuffer().append("DROP SEQUENCE ").append(this._sequencename).toString();
            _ctx.getDBContext().executeUpdate(dropTableSql);
        }
        catch (AustinException dropExc) {
            if (!dropIfExists) {
                logger.error("Coundn't drop sequence", dropExc);
                throw dropExc;
            }
            else {
                // With dropIfExists set, every failure, not only a missing sequence, is reported
                // as false rather than thrown.
                return false;
            }
        }
        return true;
    }


   /**
    * <p>Getter for the field <code>_ctx</code>.</p>
    *
    * @return a {@link austin.context.AustinContext} object.
    */
   public AustinContext getContext(){
       return _ctx;
   }


  /**
   * <p>toString. </p>
   *
   * @return a {@link java.lang.String} object.
   */
  public String toString(){

    // super.toString() is Object's class-name-and-hash form, giving each instance a distinct id in
    // the output.
    return new StringBuffer().append("[[id: ").append(super.toString()).
        append("]\n[").append("_sequencename").append(": ").
        append(_sequencename).
        append("]\n[").append("_createSql").append(": ").
        append(_createSql).
        append("]]").toString();
  }


  /**
   * loads the named class; unless isArray is set, returns its component type
   */
  static Class loadClass(String className, boolean isArray) {
    try {
      Class returnValue = null;
      returnValue = Class.forName(className);
      if (isArray == false) {
        // With isArray false, the array class named by a descriptor such as
        // "[Laustin.db.SqlSequence;" is reduced to its element class, here SqlSequence.
        returnValue = returnValue.getComponentType();
      }
      return returnValue;
    }
    catch (ClassNotFoundException e) {
      // Turns the checked exception into an Error, so the static logger initializer can call this
      // without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }




}
