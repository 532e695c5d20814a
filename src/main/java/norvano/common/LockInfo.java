/*
 * Holds one lock request, either for a database entity identified by type and id or for an item,
 * together with whether the request was granted. A caller builds an instance with one of the two
 * constructors and hands it to LockingContext.getLock, which records the outcome through
 * setAcquired. toString(ctx) then reads the locked entity from the database to name it in a "Lock
 * Busy" message. An item-based instance has no entity type, so its message falls back to the
 * item's primary key.
 */
package norvano.common;

import austin.context.AustinContext;
import austin.enum_.gen.LockObjectEnum;
import austin.gendb.GenCtgCatCategory;
import austin.gendb.GenCtgCatCategoryTable;
import austin.gendb.GenCtgCtgCatalog;
import austin.gendb.GenCtgCtgCatalogTable;
import austin.gendb.GenCtgCtrCategoryTree;
import austin.gendb.GenCtgCtrCategoryTreeTable;
import austin.gendb.GenCtgItmItem;
import austin.gendb.GenCtgItmItemTable;
import austin.logger.Logger;

import alsanor.interfaces.IItem;

public class LockInfo {
   
   
   
   // names
   
   /** the cvs header **/
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/norvano/common/LockInfo.java#2 $";

	/** the cvs revision tag name **/
	private static final String cvsTagName = "$Name:  $";

	/** the logger for this class **/
   private static Logger logger;
   
   
   // constants
   public static final int READ_LOCK   = 0;
   /**
    * Values for lockType. getLock compares only against WRITE_LOCK, so any other value, READ_LOCK
    * included, takes the read path.
    */
   public static final int WRITE_LOCK  = 1;
   
   
   // properties
   private LockObjectEnum entityType;
   /**
    * Used as the lookup key in toString and as the id passed to the lock queries; it stays 0 for
    * an item-based instance.
    */
   private int entityId;
   private int lockType;
   /**
    * Starts false through initFields and changes only through setAcquired, which getLock calls
    * with its result.
    */
   private boolean acquired;
   /**
    * Set only by the item constructor. In that case entityType stays null, and that null is what
    * selects the primary-key branch in toString.
    */
   private IItem item;
   
   public void setAcquired(boolean val) {
      this.acquired = val;
   }
   
   public boolean getAcquired() {
      return this.acquired;
   }
   
   public int getEntityId() {
      return this.entityId;
   }
   
   public LockObjectEnum getEntityType() {
      return this.entityType;
   }
   
   public int getLockType() {
      return this.lockType;
   }

   /**
    * Builds the text by entity type number. Each known type reads the entity with the given
    * context, using the context's company id where the table lookup needs it, and brackets its
    * name, display name or primary key. Any exception from a lookup or from using its result is
    * caught and turned into text, so this method does not throw. A null returned by a lookup is
    * one such case.
    */
   public String toString(AustinContext ctx) {
      int companyId = ctx.getCompanyId();
      
      // Default text, returned unchanged when the type number matches none of the cases below.
      String toString = super.toString();
      
      try {
         if (null != this.entityType) {
            switch (this.entityType.num) {
               case 0:{
                  GenCtgCtgCatalog cat =
                     GenCtgCtgCatalogTable.getById(ctx, companyId, this.entityId);
                  
                  toString = new StringBuffer()
                  .append("Lock Busy for catalog [")
                  .append(cat.getName())
                  .append(']')
                  .toString();
                  
                  break;
               }
               case 2:{
                  GenCtgCtrCategoryTree cat =
                     GenCtgCtrCategoryTreeTable.getById(ctx, this.entityId);
                  
                  toString = new StringBuffer()
                  .append("Lock Busy for category tree [")
                  .append(cat.getName())
                  .append(']')
                  .toString();
                  
                  break;
               }
               case 5:{
                  
                  // Cases 5 and 6 run the same category lookup with the same arguments and differ
                  // only in the message prefix.
                  GenCtgCatCategory ctrL = 
                     GenCtgCatCategoryTable.getByCatIdVersion(ctx, companyId
                           , this.entityId, 999999999, 999999999);
                  
                  toString = new StringBuffer()
                  .append("Lock Busy for category [")
                  .append(ctrL.getDisplayName())
                  .append(']')
                  .toString();
                  
                  break;
               }
               case 4: {
                  
                  // Items are named by primary key rather than by a display name.
                  GenCtgItmItem item = GenCtgItmItemTable.getByIdVersion(ctx, companyId, this.entityId
                        , 999999999, 999999999);
                  
                  toString = new StringBuffer()
                  .append("Lock Busy for item [")
                  .append(item.getPrimaryKey())
                  .append(']')
                  .toString();
                  
                  break;
               }
                  
               case 6: {
                  
                  GenCtgCatCategory ctrL = 
                     GenCtgCatCategoryTable.getByCatIdVersion(ctx, companyId
                           , this.entityId, 999999999, 999999999);

                  toString = new StringBuffer() 
                                 .append("Path Lock Busy for category  [")
                                 .append(ctrL.getDisplayName())
                                 .append(']')
                                 .toString();
                  break;
               }
               // An unmatched type number keeps the default Object.toString text set above.
               default:
                  break;
            }
         } else {
            // A null entity type means the item constructor was used. If an entity constructor was
            // given a null type instead, item is null here and the resulting exception produces
            // the generic text below.
            toString = new StringBuffer()
               .append("Primary Key [")
               .append(this.item.getPrimaryKey())
               .append("] is locked")
               .toString();
         }
      } catch (Exception e) {
         // The exception's own toString is appended, so the message carries its class name and
         // detail.
         toString = new StringBuffer()
                    .append("Generic Eror ")
                    .append(e)
                    .toString();

      }
      
      
      return toString;
   }

   /**
    * Assigned once by the static initializer below and then used only to name the logger.
    */
   static  Class logClass; 

   /**
    * resolves a class by name; unless 'required' is set, the component
    * type of the resolved (array) class is returned
    */
   static  Class classForName(String name, boolean required) {
      Class c;
      try {
         c = Class.forName(name);
         // With required false, Class.forName on an array descriptor returns the array class, and
         // getComponentType yields its element class. For a non-array name the result would be
         // null.
         if (!required) {
            c = c.getComponentType();
         }
      } catch (ClassNotFoundException x) {
         String s = x.getMessage();
         // A missing class is rethrown as an Error carrying the original message, so class
         // initialization fails rather than continuing without a logger.
         throw new NoClassDefFoundError(s);
      }
      return c;
   }

   /**
    * Shared by both constructors, so acquired starts false whichever one is used.
    */
   private final void initFields() {
   
      this.acquired = false;
   	
   }

	 /** initializes the logger of this class **/
	 static
	 {
		 if (logClass == null) { 
			// The array class name resolves to LockInfo[], and its component type is
			// LockInfo.class, so the logger is named norvano.common.LockInfo.
			logClass = classForName("[Lnorvano.common.LockInfo;", false);
		}
		logger = Logger.getLogger(logClass.getName());
	 }

	 /**
	  * Entity form. entType must be non-null for toString to reach the lookup branches, and inType
	  * is compared with WRITE_LOCK by getLock.
	  */
	 public LockInfo(int entItemId, LockObjectEnum entType, int inType)
	 {
	 
	 	initFields();
	 	
	 	
	 	this.entityId = entItemId;
	 	this.entityType = entType;
	 	this.lockType = inType;
	 }
	 
	 /**
	  * Item form. It leaves entityType and entityId unset, so getLock would pass a null type and
	  * id 0 to the lock queries; this form is mainly used for the primary-key message.
	  */
	 public LockInfo(IItem item, int type) {
	    initFields();
	    
	    this.item = item;
	    this.lockType = type;
	 }
	 
   
   
}
