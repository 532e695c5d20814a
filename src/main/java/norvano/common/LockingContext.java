/*
 * Grants write (master) and read (slave) locks on database entities through a context's database
 * connection, keeps the slave-lock rows this instance inserted, and deletes them in dispose. Write
 * locks run lock queries through the locking context and report success as a boolean. Read locks
 * insert a slave row on a separate auto-commit connection, check the master lock, then record the
 * row. getLock routes a LockInfo to either path and stores the result on it. After dispose, the
 * two- and three-argument lock methods throw. dispose commits and cleans up the context only when
 * this instance created it.
 */
package norvano.common;

import austin.context.AustinContext;
import austin.context.interfaces.ILockingContext;
import austin.db.IQuery;
import austin.db.Query;
import austin.db.QueryExec;
import austin.db.QueryXML;
import austin.enum_.gen.LockObjectEnum;
import austin.error.AustinException;
import austin.gendb.GenUtlLckLock;
import austin.gendb.GenUtlLckLockTable;
import austin.logger.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

public class LockingContext implements ILockingContext
{
	
	/** the cvs header **/
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/norvano/common/LockingContext.java#2 $";

	/** the cvs revision tag name **/
	private static final String cvsTagName = "$Name:  $";

	
	/** the logger for this class **/
	private static Logger logger;
	
	/**
	 * Slave-lock type codes. Master rows carry "M", which the write path searches for in its query
	 * result.
	 */
	private static final String EXCLUSIVE_SLAVE_LOCK = "S";	
	private static final String SLAVE_LOCK = "s";
	
	/**
	 * the <code>AustinContext</code> to be used for locking
	 */
	private AustinContext _lockCtx;

	/** tells if this LockingContext is responsible for creating and killing
	 * it's own AustinContext
	 */
	private boolean _isIndependent;
	
	/** the list of slave locks currently held **/
	private List _slaveLocks;
	/**
	 * Set once by dispose. Only the two- and three-argument lock methods check it; getLock and the
	 * five-argument methods do not.
	 */
	private boolean _disposed;
	
	/**
	 * Runs a query chosen by selector on the locking context. An AustinException from execution is
	 * swallowed and reported as false, so callers learn only success or failure.
	 */
	public boolean executeInContext(int querySelector, int[] intParams,
			String[] strParams) throws AustinException
	{
		try {
			_lockCtx.getDBContext().newQuery(querySelector, intParams, strParams).execute();
			return true;
		} catch ( AustinException e ) {
			return false;
		}
	}
	
	/**
	 * Same as the selector form but with raw SQL, and with the same false-on-failure reporting.
	 */
	public boolean executeInContext(String sql) throws AustinException
	{
		try {
			_lockCtx.getDBContext().newQuery(sql).execute();
			return true;
		} catch ( AustinException e ) {
			return false;
		}
	}
	
	   
	public boolean getWriteLockForEntity(int entId,
			LockObjectEnum entType,
			boolean wait) throws AustinException
	{
		if ( _disposed ) {
			throw new RuntimeException("LockingContext disposed");
		}
		
		// Delegates with timeout 0 and a non-exclusive slave type.
		return getWriteLockForEntity(entId,entType,wait,0,false);
	}
	
	
	/**
	 * if 'timeout' is positive, only wait that many seconds for the lock.
	 * if the the timeout expires before the lock is granted this method will 
	 * return false
	 */
	public boolean getWriteLockForEntity(int entId,
			LockObjectEnum entType,
			int timeout) throws AustinException
	{
		if ( _disposed ) {
			throw new RuntimeException("LockingContext disposed");
		}
		
		// Always waits, passing the timeout through unchanged; the lock is non-exclusive.
		return getWriteLockForEntity(entId,entType,true,timeout,false);
	}

	
	/**
	 * Only WRITE_LOCK selects the write path, and any other lockType is treated as a read request.
	 * Both paths are called non-exclusive. The result is written back to lockInfo before
	 * returning, so the caller's object reflects the outcome.
	 */
	public boolean getLock(LockInfo lockInfo, boolean wait, int timeout)
			throws AustinException {
		boolean rc = false;
		
		if (lockInfo.getLockType() == LockInfo.WRITE_LOCK) {
			rc = getWriteLockForEntity(lockInfo.getEntityId(),               
                    lockInfo.getEntityType(),
                    wait,
                    timeout,
                    false);
		} else {
			rc = getReadLockForEntity(lockInfo.getEntityId(),               
                   lockInfo.getEntityType(),
                   wait,
                   timeout,
                   false);
		}
		
		lockInfo.setAcquired(rc);
		
		
		return rc;
	}
	
	public boolean getLock(LockInfo lockInfo, boolean wait)
			throws AustinException {
		
		// A timeout of 0 is passed through to the three-argument form.
		return getLock(lockInfo, wait, 0);
	}
	
	public boolean getLock(LockInfo lockInfo, int timeout)
			throws AustinException {
		boolean retVal;
		// Zero is accepted. A negative timeout is rejected before any database work and before
		// lockInfo is touched.
		if (timeout >= 0) {
			retVal = getLock(lockInfo, true, timeout);
		} else {
			throw new IllegalArgumentException("cant' wait for a negative amount of seconds: "+timeout);
		}
		
		return retVal;
	}
	
	/**
	 * if 'timeout' is positive, only wait that many seconds for the lock.
	 * if the the timeout expires before the lock is granted this method will 
	 * return false
	 */
	public boolean getWriteLockForEntity(int entId,
			LockObjectEnum entType,
			boolean wait,
			int timeout,
			boolean exclusive
	)throws AustinException
	{
		// Three routes by entity type. Categories run an attribute lock query and count as locked
		// if it executes without error. Category paths are handed to CategoryPathEntityLocker. All
		// other types run a master-and-slave lock query and count as locked only if a returned
		// row's first column is "M". With wait false the check variants run and no timeout is set.
		// Every exception inside the try is caught, so a failure looks the same as a busy lock.
		boolean locked = false;
		IQuery q = null;
		try {
			if (entType == LockObjectEnum.CATEGORY_ENUM) {
				try { 
					if (wait) {
						q = QueryExec.getCategoryAttributeEntityLockQ(_lockCtx, entId);
						q.setQueryTimeout(timeout);
					} else {
						q = QueryExec.getCategoryAttributeEntityLockNoWaitQ(_lockCtx, entId);
					}
					q.execute(false);
					locked = true;
				} catch ( Exception e ) {
					locked = false;
				}				
			}
			else if (entType == LockObjectEnum.PATHS_FOR_CATEGORY_ENUM)	{
				// Returns directly; wait, timeout and exclusive are not used for this type.
				return new CategoryPathEntityLocker().lockEntity(_lockCtx, entId);
			}
			else {
				
				if (wait) {
					q = QueryExec.getMasterAndSlaveLockQ(_lockCtx,
							entId,
							entType.db,
							(exclusive?EXCLUSIVE_SLAVE_LOCK: SLAVE_LOCK));
					q.setQueryTimeout(timeout);
				} else {
					q = QueryExec.checkMasterAndSlaveLockQ(_lockCtx,
							entId,
							entType.db,
							(exclusive?EXCLUSIVE_SLAVE_LOCK: SLAVE_LOCK));
				}
				String[][] ret = (String[][])q.execute(false);
				locked = false;
				// Only the first column of each row is examined. For example, rows [["s"],["M"]]
				// give true on the second row, while rows holding only slave entries, or no rows
				// at all, give false.
				for (int i = 0; i < ret.length; i++) {
					if (ret[i][0].equals("M")) {
						locked = true;
						break;
					}
				}
				if (!locked)
				{
					// Thrown only to reach the catch below, which leaves locked false.
					throw new RuntimeException("no master lock present for entity");
				}
				
			} 
		} catch (Exception e) { /*let locked var remain false*/
			//not locked
		}

		
		return locked;

	}

	public boolean getReadLockForEntity(int entId,
			LockObjectEnum entType,
			boolean wait) throws AustinException
	{
		if ( _disposed ) {
			throw new RuntimeException("LockingContext disposed");
		}
		
		// Delegates with timeout 0 and non-exclusive.
		return getReadLockForEntity(entId,entType,wait,0,false);
	}
	
	public boolean getReadLockForEntity(int entId,
			LockObjectEnum entType,
			int timeout) throws AustinException
	{
		if ( _disposed ) {
			throw new RuntimeException("LockingContext disposed");
		}
		
		// Always waits, non-exclusive.
		return getReadLockForEntity(entId,entType,true,timeout,false);
	}

	public boolean getReadLockForEntity(int entId,
			LockObjectEnum entType,
			boolean wait,
			int timeout,
			boolean exclusive
			) throws AustinException {
		// Only entity types numbered 0 and 2 accept read locks. Others throw before a connection
		// is opened, and this is the one failure here that reaches the caller without cleanup.
		if (!canHaveSlaveLocks(entType))
		{
			throw new AustinException(new StringBuffer()
					.append("this type of entity [")
					.append(entType)
					.append("] doesn't support read locks")
					.toString());
		}
		
		Connection conn = null;
		GenUtlLckLock slaveLock = null;
		try {
			
			conn = _lockCtx.getDBContext().getNewConnection();
			conn.setAutoCommit(true);

			// The sequence value becomes the slave row's read counter. That counter later
			// identifies this row in the slave lock query, in the delete on failure and in
			// dispose.
			int counter = GenUtlLckLockTable.getSequence(_lockCtx); 
			// The catch block builds the same exclusive-to-type mapping, so its delete targets the
			// row inserted here.
			slaveLock = new GenUtlLckLock(entId, entType.db, (exclusive?SLAVE_LOCK: EXCLUSIVE_SLAVE_LOCK), counter);
			
			String errMsg = "Failed to insert 'GenUtlLckLock' object using insertAll().";
			int[] intParamsArray = {slaveLock.getObjectId(), slaveLock.getReadCounter()};
			String[] strParamsArray = {slaveLock.getObjectType(), slaveLock.getType()}; 
			
			//first insert the slave lock
			//in a separate connection so that it can persist past the rollback
	    	if (Query.executeUpdate(_lockCtx, QueryXML.GEN_UTL_LCK_LOCK_INSERTALL
                    , intParamsArray
                    , strParamsArray
                    , conn
                    , 0) == 0) {
				// Zero rows inserted is treated like any other failure and goes through the catch
				// block's cleanup.
				throw new AustinException(errMsg);
			}

	    	//switch back to manual commit
	    	conn.setAutoCommit(false); 

			IQuery q = null;
			// Waiting uses the master lock query with the timeout; not waiting uses the check
			// variant with no timeout.
			if (wait) {
				//get the master lock
				q = QueryExec.getMasterLockQ(_lockCtx,
						entId,
						entType.db);
				q.setQueryTimeout(timeout);
			}
			else {
				q = QueryExec.checkMasterLockQ(_lockCtx,
						entId,
						entType.db);
			}
			// Runs on the separate connection inside its manual-commit transaction.
			String[][] masterLockStatus = (String[][])q.execute(conn, false);			

			if (masterLockStatus.length == 0) {
				//try try again by replaying the same query outside of this
				//transaction
				masterLockStatus = (String[][])q.execute();
			}
			
			// Exactly one row is accepted. For example, 0 rows even after the retry, or 2 rows,
			// both fail and trigger the slave-row cleanup.
			if (masterLockStatus.length != 1) {
				throw new AustinException(new StringBuffer()
					.append("got invalid result count for  master lock query: ")
					.append(masterLockStatus.length)
					.toString());
			}

			
			//now get the slave lock with the same counter
			QueryExec.getSlaveLock(_lockCtx, entId, entType.db, slaveLock.getReadCounter());
			// Recorded only after the master check and the slave lock query have succeeded, so
			// dispose deletes only rows for granted read locks.
			_slaveLocks.add(slaveLock);
			
			
		} catch (Exception e) {
			//rollback the slaveLock(s)
			if (null != slaveLock) {
				// Reached only when slaveLock was built. Earlier failures, such as failing to open
				// the connection, return false with nothing to delete.
				int[] intParamsArray = {slaveLock.getObjectId(), slaveLock.getReadCounter()};
				String[] strParamsArray = {slaveLock.getObjectType(), 
						(exclusive?SLAVE_LOCK: EXCLUSIVE_SLAVE_LOCK)};
				int nRowsDeleted = 0;
		    	try {
					nRowsDeleted = Query.executeUpdate(_lockCtx, QueryXML.GEN_UTL_LCK_LOCK_DELBYIDTYPECOUNTER
                            , intParamsArray
                            , strParamsArray
                            , conn
                            , 0);
					// committed, so that the rollback in finally does not bring the row back
					conn.commit();
				} catch (SQLException ex) {
				}
				// If no row was deleted, including when the delete threw an SQLException, an
				// exception is raised instead of returning false. The finally block still rolls
				// back and releases the connection.
				if (nRowsDeleted == 0)
				{
					throw new AustinException();
				}
	    	}
			
			return false;
		} finally {
			if (conn!=null) {
				
				//close off
				try {
					// Rolls back the transaction the master lock query ran in, and restores
					// auto-commit before the connection is released.
					conn.rollback();
					conn.setAutoCommit(true);
				} catch (SQLException e2) {
					logger.error("unexpected sql exception",e2);
				}
				

				_lockCtx.getDBContext().releaseNewConnection(conn);
			}
		}
		
		return true;
	}

	public boolean cleanUpForEntity(LockObjectEnum entityType, int targetId)
			throws AustinException {
		// Uses the no-wait write path, which throws if this context is disposed. Only when the
		// lock is granted are all slave rows for the entity deleted; a busy entity returns false
		// and is left untouched.
		boolean locked = getWriteLockForEntity(targetId, entityType, false /*immediate*/);
		
		
		if (locked) //no lock was already there, we've got ours, everybody's happy!
		{
			QueryExec.deleteAllSlaveLocks(_lockCtx, targetId, entityType.db);
			return true;
		}
		//if lock was busy, just report that fact and let somebody else clean up
		return false;
	}
	
	public void dispose() 
	{
		// A second call does nothing.
		if ( !_disposed ) {
			_disposed = true;
			
			// For an owned context the commit happens before the slave rows are deleted. A failed
			// commit is logged and disposal continues.
			if ( _isIndependent ) {  
				 try {
					_lockCtx.getDBContext().commit();
				}
				catch (AustinException e) {
					logger.error("failed to dispose of locking context");
				}
			}
					
			if (_slaveLocks != null) {
				for (Iterator i = _slaveLocks.iterator();
					 i.hasNext();) {
					 // Each recorded row is deleted by its full key of id, type, slave type and
					 // counter. A failure is logged and the remaining rows are still attempted.
					 GenUtlLckLock lk = (GenUtlLckLock)i.next();
					 try {
						GenUtlLckLockTable.delByIdTypeCounter(_lockCtx,lk.getObjectId()
								,lk.getObjectType(), lk.getType(), lk.getReadCounter());
					
					 } catch (AustinException e) {
						logger.error("failed to delete a slave lock",e);
						//carry on
					 }
						 
				}
			}

			
			 // Only an owned context is cleaned up and dropped; a context passed to the
			 // constructor stays with its caller.
			 if ( _isIndependent ) {
				_lockCtx.cleanUp();
				_lockCtx = null;
			 }
		}		
	}
	
	
    /**
     * Runs the master lock check on a fresh manual-commit connection. If the query executes, the
     * entity is reported unlocked; an AustinException from it means locked. The finally rollback
     * ends the check's transaction. An SQLException during setup is logged and leaves the default
     * of true.
     */
    public static boolean isLocked(AustinContext ctx,int id, LockObjectEnum entityType) throws AustinException {
       
       Connection conn = null;
       
       boolean locked = true;
       
       try {
          
          conn = ctx.getDBContext().getNewConnection();

          conn.setAutoCommit(false);
          
          IQuery qLock; 
          
          qLock = QueryExec.checkMasterLockQ(ctx, id, entityType.db);
          
          try {
             
             qLock.execute(conn);
             
             locked = false; // lock could be obtained
             
          } catch (AustinException e) {

             locked = true;
             
          }

       } catch (SQLException e) {
          logger.error("unexpected error on setAutoCommit", e);
       } finally {
          if (conn!=null) {


             //close off
             try {
                conn.rollback();
                conn.setAutoCommit(true);
             } catch (SQLException e2) {
                logger.error("unexpected sql exception",e2);
             }


             ctx.getDBContext().releaseNewConnection(conn);
          }
       }
       
       return locked;
    }
   
   /**
    * Types numbered 2 and 0 return true; every other type falls through the empty default to
    * false.
    */
   private final static boolean canHaveSlaveLocks(LockObjectEnum entityType) {
		boolean hasSlaveLocks = false;
		
		switch (entityType.num) {
			case 2:
			case 0:
				hasSlaveLocks = true;
				break;
			default:	
		}
		
		return hasSlaveLocks;
	}

	/**
    * resolves a class by name; unless 'required' is set, the component
    * type of the resolved (array) class is returned
    */
   static  Class classForName(String name, boolean required) {
      Class c;
      try {
         c = Class.forName(name);
         // The logger setup below relies on the array-descriptor case, where the element class is
         // taken from the array class.
         if (!required) {
            c = c.getComponentType();
         }
      } catch (ClassNotFoundException x) {
         String s = x.getMessage();
         throw new NoClassDefFoundError(s);
      }
      return c;
   }

   private final void initFields() {
   
      // Run first by the context constructor, so _slaveLocks is a list, not null, after
      // construction.
      this._slaveLocks = new ArrayList();
      this._disposed = false;
   	
   }

   static  Class logClass; 
   
   /** initializes the logger of this class **/
   static {
      if (logClass == null) { 
         // Same pattern as LockInfo: the component type of LockingContext[] is
         // LockingContext.class, so the logger is named norvano.common.LockingContext.
         logClass = classForName("[Lnorvano.common.LockingContext;", false); 
      } 
      logger = Logger.getLogger(logClass.getName());
   }
   
   /**
    * Borrowed context. It switches the context's database layer to transactional use and marks
    * this instance as not owning it, so dispose neither commits it nor cleans it up.
    */
   public LockingContext(AustinContext ctx) throws AustinException {
   
   initFields();
   
   
   this._lockCtx = ctx;
   this._lockCtx.getDBContext().useTransaction(true,true);
   	
   this._isIndependent = false;   
   }
   
   public LockingContext() throws AustinException {
      // The delegated constructor sets _isIndependent false, so ownership is set to true only
      // after it returns.
      this(new AustinContext());
      
      this._isIndependent = true;
   }

   
   /**
    * JUnit tests that need a live database. Each one inserts master rows of type "M" with counter
    * 0 for fixed ids and deletes them in finally.
    */
   public static class UnitTest01 extends TestCase {
      
      public UnitTest01(String name) {
         super(name); 
      }
      
      /**
       * Four threads lock the same catalog id concurrently. The test fails here only if a join
       * throws; each thread calls fail itself when its own work throws.
       */
      public void testCatalogLocking() {
         Thread[] t = new Thread[4];
         
         for (int i=0; i < t.length ; i++) {
            t[i] = new ThreadTestCatalogLocking();
            t[i].start(); 
         }
         
         for (int i=0; i < t.length ; i++) {
            try {
               t[i].join();
            } catch (Exception e) {
               this.fail();
            }
         }
         
      }
      
      /**
       * One isolated context takes an exclusive read lock without waiting. The other then expects
       * a two-second write wait to fail, and a no-wait exclusive write to succeed.
       */
      public void testCatalogReadOnlyRead() {
           
         ILockingContext le = null;
         ILockingContext aws = null;
         
         int testLockObjectId = 999999995;
         
         AustinContext ctx = new AustinContext();
         
         try {
            
            //insert the entity row
            GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(testLockObjectId, LockObjectEnum.CATALOG_ENUM.db, "M", 0));
            
            le = ctx.getDBContext().getIsolatedLockingContext();
            aws = ctx.getDBContext().getIsolatedLockingContext();
            
            boolean bWriteLock = false;
            
            bWriteLock = le.getReadLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , false
                  , 0
                  , true);
            
            this.assertTrue(bWriteLock);
            
            bWriteLock = aws.getWriteLockForEntity(testLockObjectId
                                                   , LockObjectEnum.CATALOG_ENUM
                                                   , 2); /*wait two seconds*/
            
            this.assertTrue(!bWriteLock);   

            bWriteLock = aws.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , false // nowait
                  , 0
                  , true);
            
            //should be ok as read locks should not interfere!
            
            this.assertTrue(bWriteLock);

         } catch (Exception ex) {
            this.fail();
         } finally {
            
            //release the first lock
            ctx.getDBContext().releaseIsolatedLockingContext(le);
            ctx.getDBContext().releaseIsolatedLockingContext(aws);

            try {
               GenUtlLckLockTable.delByIdTypeCounter(ctx, testLockObjectId, LockObjectEnum.CATALOG_ENUM.db, "M", 0);
            } catch (AustinException e) {
               this.fail();
            }
         }
      }

      /**
       * Exercises a write/read interplay between two isolated contexts. A held write lock blocks
       * the other context's read and write and makes isLocked true. After release, isLocked is
       * false, a read lock is granted, the other context cannot write, and the context holding the
       * read lock can write.
       */
      public void testCatalogReadWriteSync() {
         ILockingContext le = null;
         ILockingContext aws = null;
         
         int testLockObjectId = 999999995;
         
         AustinContext ctx = new AustinContext();
         
         try {
            
            //insert the entity row
            GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(testLockObjectId, LockObjectEnum.CATALOG_ENUM.db, "M", 0));
            
            le = ctx.getDBContext().getIsolatedLockingContext();
            aws = ctx.getDBContext().getIsolatedLockingContext();
            
            boolean bWriteLock = false;
            
            //first lock as a write lock
            bWriteLock = le.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 2); /*wait two seconds*/
            
            this.assertTrue(bWriteLock);

            
            bWriteLock = aws.getReadLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 2); /*wait two seconds*/
            
            this.assertTrue(!bWriteLock);
            
            
            bWriteLock = aws.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , false); //nowait
            
            this.assertTrue(!bWriteLock);

            // isLocked opens its own connection, so it sees the lock held by the other context.
            bWriteLock = isLocked(ctx, testLockObjectId, LockObjectEnum.CATALOG_ENUM);
            
            this.assertTrue(bWriteLock);
            
            bWriteLock = isLocked(ctx, testLockObjectId, LockObjectEnum.CATALOG_ENUM);
            
            this.assertTrue(bWriteLock);
            
            //release the first lock
            ctx.getDBContext().releaseIsolatedLockingContext(le);

            bWriteLock = isLocked(ctx, testLockObjectId, LockObjectEnum.CATALOG_ENUM);
            
            this.assertTrue(!bWriteLock);
            
            // A fresh isolated context replaces the one just released.
            le = ctx.getDBContext().getIsolatedLockingContext();
            
                //try to get a slave lock second
            bWriteLock = aws.getReadLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 2); /*wait two seconds*/

            this.assertTrue(bWriteLock);


            bWriteLock = le.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 2); /*wait two seconds*/
            
            this.assertTrue(!bWriteLock);
            
            //test that we can get the a write lock even though there is a slave lock
            bWriteLock = aws.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 20); /*wait 20 seconds to be really sure*/
            
            this.assertTrue(bWriteLock);

            // Releasing the context that held both the read and write lock should let the other
            // context write.
            ctx.getDBContext().releaseIsolatedLockingContext(aws);
            
            bWriteLock = le.getWriteLockForEntity(testLockObjectId
                  , LockObjectEnum.CATALOG_ENUM
                  , 2); /*wait two seconds*/
            
            this.assertTrue(bWriteLock);
            
         } catch (Exception ex) {
            this.fail();
         } finally {
            
            //release the first lock
            ctx.getDBContext().releaseIsolatedLockingContext(le);
            ctx.getDBContext().releaseIsolatedLockingContext(aws);

            try {
               GenUtlLckLockTable.delByIdTypeCounter(ctx, testLockObjectId, LockObjectEnum.CATALOG_ENUM.db, "M", 0);
            } catch (AustinException e) {
               this.fail();
            }
         }
      }
      
      /**
       * Rows are committed first so other connections can see them. lc1 is isolated and lc2 is the
       * shared locking context. The test expects lc2 to be blocked until lc1 is released, while
       * lc1 can lock its own item again.
       */
      public void testSimpleItemLocking () {
         int itemToLock = 999999999;
         int itemLockedByOtherParty = 999999998;
         
         AustinContext ctx = new AustinContext();
         
         
         
         try {
         
            //insert the entity rows
            GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(itemLockedByOtherParty, LockObjectEnum.ITEM_ENUM.db, "M", 0));
            GenUtlLckLockTable.insertAll(ctx, new GenUtlLckLock(itemToLock, LockObjectEnum.ITEM_ENUM.db, "M", 0));

            
            ctx.getDBContext().commit();
            
            ILockingContext lc1 = ctx.getDBContext().getIsolatedLockingContext();
            ILockingContext lc2 = ctx.getDBContext().getLockingContext();

            boolean bWriteLock = false;
            
            //try to get a write lock
            bWriteLock = lc1.getWriteLockForEntity(itemToLock
                  , LockObjectEnum.ITEM_ENUM
                  , false);
            
            this.assertTrue(bWriteLock);

            //try to get a write lock in a different transaction but on the the same item
            
            bWriteLock = lc2.getWriteLockForEntity(itemToLock
                                                   , LockObjectEnum.ITEM_ENUM
                                                   , false);
            
            this.assertTrue(!bWriteLock);
            
            //try to get the lock again in the same transaction
            
            bWriteLock = lc1.getWriteLockForEntity(itemToLock
                  , LockObjectEnum.ITEM_ENUM
                  , false);

            this.assertTrue(bWriteLock);

            //release the lock
            ctx.getDBContext().releaseIsolatedLockingContext(lc1);
            
            bWriteLock = lc2.getWriteLockForEntity(itemToLock
                                                   , LockObjectEnum.ITEM_ENUM
                                                   , false);
          
            this.assertTrue(bWriteLock);
            
            ctx.getDBContext().commit();
            

            
         } catch (Exception e) {
            this.fail(e+"");
         } finally {

            try {
               GenUtlLckLockTable.delByIdTypeCounter(ctx, itemToLock
                     , LockObjectEnum.ITEM_ENUM.db, "M", 0);

               GenUtlLckLockTable.delByIdTypeCounter(ctx, itemLockedByOtherParty
                     , LockObjectEnum.ITEM_ENUM.db, "M", 0);

            } catch (AustinException e) {
               this.fail();
            }
         }
      }
   
      
      /**
       * Each of five iterations takes a fresh isolated context and tries a no-wait write lock on
       * catalog 2. If granted, it holds the lock for a second; otherwise it waits up to five
       * seconds. The context is always released, whether or not the lock was obtained.
       */
      private class ThreadTestCatalogLocking extends Thread {
         
         AustinContext ctx;
      	
         public void run() {
         
         	ctx = new AustinContext();
         	
            ILockingContext lc;

                  
            for (int i=0; i<5; i++) {
               lc= null;

               try {
                  
                  lc = ctx.getDBContext().getIsolatedLockingContext();            
                  
                  boolean bLocked = lc.getWriteLockForEntity(2, LockObjectEnum.CATALOG_ENUM, false); /*don't wait*/
                  
                  if (bLocked) {
                     Thread.sleep(1000);
                  } else {
                     //lock is busy, wait for it
                     bLocked = lc.getWriteLockForEntity(2, LockObjectEnum.CATALOG_ENUM, 5); /*wait for 5 seconds*/
                  }

               } catch (Exception e) {
               	e.printStackTrace();
                  fail();
               } finally {
                  if (lc != null) {
                     ctx.getDBContext().releaseIsolatedLockingContext(lc);
                  }
               }
            }
         }
      }
   
   }


}
