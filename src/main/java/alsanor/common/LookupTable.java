/*
 * Holds a lookup table backed by a catalog: items of the catalog's current version are cached in a
 * sorted map keyed by their primary key, and lookups find the entry whose key equals a value or
 * whose range covers it. The lookup type string picks the map ordering and the matching rule for
 * single-string, string-range and number-range tables. Rows are added, changed and deleted by
 * saving catalog items and then updating the cache, and a script can fill the table from a
 * document. The rest renders the table as HTML for an edit page or a popup, with paging, sorting,
 * remembered per-user sorts and forms for editing, adding and deleting entries. The constructor
 * must set the type before the map is built, and readFromCat must run before lookups see stored
 * items.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.db.IQuery;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.enum_.gen.SessionBeanEnum;
import austin.enum_.gen.TableRowsPerPageEnum;
import austin.enum_.gen.UserSettingEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgItaItemAttributesTable;
import austin.interpreter.engine.Script;
import austin.interpreter.util.ScriptStats;
import austin.interpreter.util.ScriptUtils;
import austin.jspTools.TableBean;
import austin.jspTools.UtilBean;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.menu.Tools;
import austin.selectBeans.BackLink;
import austin.util.ButtonList;
import austin.util.Configuration;
import austin.util.Const;
import austin.util.PersistUtils;
import austin.util.StringUtils;
import austin.view.HTMLWidget;
import austin.web.webobjects.Form;
import austin.web.webobjects.ILinearDataSource;
import austin.web.webobjects.controls.CheckboxInputCtrl;
import austin.web.webobjects.controls.TextInputCtrl;
import austin.web.webobjects.validators.RequiredValidator;
import austin.web.webobjects.validators.TypeValidator;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import alsanor.controls.AttrCtrl;
import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;
import alsanor.interfaces.ILookupTable;

import selnovel.interfaces.IDoc;

import cyvalor.common.AbstractContainer;
import cyvalor.common.AttrValue;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.IIdSource;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * Implements the lookup-table interface on top of one catalog: the catalog supplies id, name, spec
 * and items, while this class adds the key cache, key matching and the HTML views.
 */
public class LookupTable extends AbstractContainer implements ILookupTable {
    private final static String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/LookupTable.java#4 $";
    private final static String cvsTagName = "$Name:  $";

    private static Logger logger = Logger.getLogger(LookupTable.class.getName());

    public static final int INVALID_LKP_ID = -1;

    /**
     * Marks a node id that could not be found; the column-position helpers and getKeysUsingValues
     * start from it.
     */
    public static final int INVALID_SPEC_ID = -1;

    public static final int INVALID_VERSION_ID = -1;

//-----------------------------------------------------------------------------------------------------------------
    /*
     * Set this catalog iff this LkpTable is associated with the catalog
     * so that we can read attributes from the catalog
     */
    private ICatalog m_lkp = null;
    /**
     * One of the three lookup type strings from CatalogAttributeEnum; it decides which comparator
     * initializeMap uses, how getKey matches a value and how cache keys are built from primary
     * keys. Any other string leaves the map unassigned by initializeMap.
     */
    private String m_sType = null;

    /**
     * map of key -> lookup item
     */
    private TreeMap _map;

    /**
     * Get all the values corresponding to an attribute
     * @param sName attribute name
     * @return ArrayList of values of attributes
     */
   public ArrayList getAttributeValues(String sName) {
        // Returns null instead of failing when no catalog is attached.
        if (m_lkp != null) {
            return m_lkp.getAttributeValues(sName);
        }
        else
            return null;
    }

    /**
     * Identity, type and name are all taken from the attached catalog, so these getters need the
     * constructor or setCatalog to have supplied one.
     */
    public int getId() {
        return getCatalog().getId();
    }

    /**
     * A lookup table has no secondary nodes, so a new empty list is returned on every call.
     */
    public ArrayList getSecondaryNodes() throws AustinException {
        return new ArrayList();
    }

    public ScriptContextEnum getScriptContextType() {
        return ScriptContextEnum.CURRENT_LOOKUP_TABLE_ENUM;
    }

    public SessionBeanEnum getTypeEnum() {
        return getCatalog().getTypeEnum();
    }

    public String getType ()
    {
        return getCatalog().getType();
    }

    /**
     * Returns the lookup type given to the constructor, not the catalog's type that getType
     * returns.
     */
    public String getLkpType() {return m_sType;}

    public String getName ()
    {
        return getCatalog().getName();
    }

//-----------------------------------------------------------------------------------------------------------------

    public ISpec getSpec() throws AustinException {return getCatalog().getSpec();}
    public void setSpec(ISpec spec) throws AustinException {getCatalog().setSpec(spec);}

    /**
     * Public entry for loading entries from a document; all of the work is in readFromDoc.
     */
    public ScriptStats update(String scriptPath, String docPath, String scriptParamsPath) throws AustinException
    {
        return readFromDoc(scriptPath, docPath, scriptParamsPath);
    }

    /**
     * Read from a document and add the values to the table by running a script on it.
     * @param scriptPath path to the script to process the file with
     * @param docPath path to the doc
     * @param scriptParamsPath path to the script parameters document
     * @return statistics of the processed entries
     * @throws AustinException on error
     */
    private final ScriptStats readFromDoc(String scriptPath, String docPath, String scriptParamsPath) throws AustinException
    {
        // Script inputs start from the parameters document and then get this table under the name
        // lkpTable, so the script can add rows to it.
        HashMap mpScriptInputs = new HashMap();
        ScriptUtils.readParamsDoc(m_ctx,scriptParamsPath,mpScriptInputs);

        mpScriptInputs.put("lkpTable", this);

        //
        // Run the script on the doc.
        //
        ScriptStats ss = new ScriptStats();
        IDoc scriptDoc = m_ctx.getDocStoreMgr().get(scriptPath);
        // Scripts whose doc attribute is exactly the string true are parsed in JSP-like form; any
        // other value or a missing attribute means plain script.
        String sScriptType = scriptDoc.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.toString(m_ctx));
        boolean bIsJspLike = "true".equals(sScriptType) ? true : false;
        Script script = Script.getScript(m_ctx,scriptDoc.getContentReader(),bIsJspLike);
        IDoc validEntriesDoc = m_ctx.getDocStoreMgr().get(docPath);
        // The entries document is handed to the script as a buffered reader under the IN name; the
        // finally block closes it whether the run succeeds or fails.
        BufferedReader br = new BufferedReader(validEntriesDoc.getContentReader());
        mpScriptInputs.put(ScriptContextEnum.IN_ENUM.db,br);
        // The row counter starts at 0 and script output goes to standard out.
        mpScriptInputs.put(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, new Integer(0));
        mpScriptInputs.put(ScriptContextEnum.OUT_ENUM.db,new PrintWriter(System.out));

        mpScriptInputs.put(ScriptContextEnum.CTX_ENUM.db, m_ctx);
        try {
            script.run(m_ctx, scriptPath, mpScriptInputs);
            // The script reports its counts by putting validEntries and invalidEntries back into
            // the same input map; a count it did not set becomes -1. For example 8 valid and 2
            // invalid give an error count of 2 and a processed count of 10.
            Integer iValidEntriesCount = (Integer) mpScriptInputs.get("validEntries");
            Integer iInvalidEntriesCount = (Integer) mpScriptInputs.get("invalidEntries");
            int cntValid = (iValidEntriesCount == null) ? -1: iValidEntriesCount.intValue();
            int cntInvalid = (iInvalidEntriesCount == null) ? -1: iInvalidEntriesCount.intValue();

            ss.setErrorCnt(cntInvalid);
            ss.setItemsProcessedCnt(cntValid + cntInvalid);
        }
        catch (Exception e) {
            // Any failure, including an AustinException, is printed and rethrown wrapped in a new
            // AustinException.
            System.err.println(e.toString());
            e.printStackTrace();
            throw new AustinException(e);
        }
        finally
        {
            if (mpScriptInputs!=null)
            {
                if (mpScriptInputs.get(ScriptContextEnum.IN_ENUM.db)!=null)
                {
                    // Errors while closing are ignored so they cannot replace the result or the
                    // exception of the run.
                    try {((BufferedReader)mpScriptInputs.get(ScriptContextEnum.IN_ENUM.db)).close();} catch ( Exception e) {};
                }
            }
        }
        return ss;
    }

    /// Get the nodes where the values of the lookup are stored
    /// @return list of nodes for the attributes, without the primary key node
    private final ArrayList getAttribNodes(){
       // Returns the spec's ordered attribute node ids as strings with the primary key id taken
       // out; this order defines the column positions used by setItemAttributes,
       // getItemAttributes, toStringArray and the column-position helpers. For a spec ordered 7,
       // 3, 9 with primary key 3, the result is 7, 9 and position 1 is node 9.
       ArrayList alNodes = null;
       try {
           ISpec spec = getCatalog().getSpec();
           alNodes = spec.getOrderedAttributeList();
           // indexOf gives -1 when the primary key id is not in the list, and remove(-1) then
           // throws the IndexOutOfBoundsException caught below.
           int pk = alNodes.indexOf(getPrimaryKeyNode() + "");
           alNodes.remove(pk);
       }
       catch(IndexOutOfBoundsException e)
       {
           System.out.println("The spec you created does not have a primary key node.  A lookup table spec must have a primary key node!");
           throw new RuntimeException("The spec you created does not have a primary key node.  A lookup table spec must have a primary key node!", e);
       }
       catch (AustinException ae)
       {
        // Spec errors become unchecked exceptions so this helper can be called from methods that
        // do not declare AustinException.
        throw new RuntimeException(ae.toString(), ae);
       }

       return alNodes;
    }

    /**
     * Finds the cached key that covers sValue, or null. The map puts larger starts first, so
     * tailMap returns every key whose start is at or below sValue and firstKey is the one with the
     * largest such start; the type then decides whether that key really matches.
     */
    private final Key getKey(String sValue)
    {
        //
        // Get the first key less than or equal to the value specified
        //
        Key kFirstLower = new Key(sValue);
        // Example for a single-string table holding b: looking up a gives an empty tail map and
        // null, looking up c finds key b but fails the exact match, and looking up b returns it.
        SortedMap smT = _map.tailMap(kFirstLower);

        if (!smT.isEmpty())
        {
            Key k = (Key) smT.firstKey();

            if (k!=null)
            {
               // Single-string keys must equal the value exactly.
               if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()))
                {
                    if (k.getStart().equals(sValue)) {
                        return k;
                    }
                    return null;
                }
                else if (CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db.equals(getLkpType()))
                {
                    // The value must not sort after the range's end in String order, so with range
                    // b to c the value bb matches and dd does not.
                    if (sValue.compareTo(k.getEnd()) <= 0) {
                        return k;
                    }
                    return null;
                }
                else if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType()))
                {
                    // Number ranges parse both the end and the value as doubles, so a value that
                    // is not a number throws NumberFormatException. With range 10 to 20, the value
                    // 15 matches and 25 does not.
                    double dEnd = Double.parseDouble(k.getEnd());
                    if (Double.parseDouble(sValue) <= dEnd) {
                        return k;
                    }
                    return null;
            }
           }
        }
        return null;
    }

    /**
     * Set the attributes of an item
     * @param item IItem whose attributes are to be set
     * @param values String array containing all attributes
     */
    private final void setItemAttributes(IItem item, String[] values) throws AustinException{
           // Assigns values[i] to the i-th non-key attribute node, typed by that node's attribute
           // type; values needs at least one entry per attribute node, and extra entries are
           // ignored.
           ArrayList nodes = getAttribNodes();
           Iterator it = nodes.iterator();
           int i = 0;
           while (it.hasNext()){
               String sValue = values[i];
               int iNodeId = Integer.parseInt((String) it.next());
               INode node = getCatalog().getSpec().getINode(iNodeId);
               BasicTypeEnum btType = node.getAttrType();
               item.setAttributeValue(iNodeId, new AttrValue(m_ctx, sValue, btType));
               i++;
           }
    }

    /**
     * Returns a string array containing all values for all attributes of the item
     * @param item IItem whose attributes are to be read
     * @return String[] containing string values for the attributes
     * @throws AustinException on error
     */
    private final String[] getItemAttributes( IItem item )
    throws AustinException
    {
        int        i       = 0;
        // Returns values in the same column order that setItemAttributes takes, so addRow can put
        // them back if saving fails; an attribute with no value gives null.
        String[] sValues = new String[getAttribNodes().size()];
        //
        // Get the values for each of the nodes.
        //
        Iterator it = getAttribNodes().iterator();
        while (it.hasNext()){
            AttrValue av = item.getAttributeValue(Integer.parseInt((String) it.next()));
            sValues[i] = av == null ? null : av.toString();
            i++;
        }
        return sValues;
    }

    public List addRowByOrder(Key key, String sValue, int i, boolean bCollaboration) throws AustinException {

          // Starts from the row already stored under the key's start, or an empty row of
          // getColumnCount entries, and replaces only column i, so the other columns keep their
          // saved values. For a stored row a, b, c with i = 1 and value x, the row saved is a, x,
          // c.
          String [] sArray = lookup(key.getStart());
          if (sArray == null) {
              sArray = new String[getColumnCount()];
          }
          sArray[i] = sValue;
          return addRow(key, sArray, bCollaboration);
    }

    public List addRow(Key key, String sValue, int iNodeId, boolean bCollaboration) throws AustinException {
          // Converts a spec node id into its column position; a node that is not a non-key
          // attribute gives -1.
          int colPos = getColPosFromNodeId( iNodeId );
          return addRowByOrder(key, sValue, colPos, bCollaboration);
    }

    /** The key the cache keeps the item under: a single-string table's key whole, any other as a range. */
    private Key cacheKey(IItem item) throws AustinException {
          // readFromCat builds keys the same way, so entries put in the cache here match the ones
          // loaded from the catalog.
          return CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()) ? new Key(item.getPrimaryKey()) : Key.parseKey(item.getPrimaryKey());
    }

    public void updateCache(IItem item, int action) throws AustinException  {
          // Changes the cache only: 0 adds, 1 removes and 2 replaces the entry under the item's
          // key, and any other action changes nothing. No database write happens here.
          Key k = cacheKey(item);
          switch (action) {
             case 0: // add
                 _map.put(k, item);
                 break;
              case 1: // delete
                 _map.remove(k);
                 break;
              case 2: // update
                 _map.remove(k);
                 _map.put(k, item);
                 break;
          }

    }

    /**
    * Add a new value for an existing or new key.  If an item is found based on the primary key,
    * its values are updated.  Otherwise, a new item is created and added with the primary
    * key plus the other non-primary key values set.
    * @param key   The primary key of the item to be added.
    * @param values The non-primary key cell values of the lookup table.
    * @return the list returned by saving the item; the cache is refreshed only when it is empty
    * @throws AustinException on error
    */
    public List addRow(Key key, String[] values, boolean bCollaboration)
    throws AustinException
    {
       // sValues and sOldKey stay null for a new item, which tells the restore steps below that
       // there is nothing to put back.
       String[] sValues    = null;
       String   sOldKey   = null;
       IItem lookupItem = null;
       // The map compares keys by start only, so a key with the same start finds the item whatever
       // its end; a value inside a range does not.
       lookupItem = (IItem) _map.get(key);
       try {
           boolean bNew = false;
           boolean bUpdate = true;
           if (lookupItem == null)
           {
                // new: the item does not exist
                lookupItem = (IItem) getCatalog().newItem();
                bNew = true;
                bUpdate = false;

           }
           else
           {
               // old: item exists, so save the old values
                sValues = getItemAttributes(lookupItem);
                sOldKey = lookupItem.getPrimaryKey();
           }

          // The key's string form becomes the primary key, and cacheKey later rebuilds a key from
          // it.
          lookupItem.setPrimaryKey(key.toString());
          setItemAttributes(lookupItem, values);

          //
          // Adding an Item
          //
          List lDiffs = new LinkedList();

          // toDB is called with 2 for an existing item and 0 for a new one, the same numbers
          // updateCache uses for update and add; problems found while saving are collected into
          // lDiffs.
          if (bUpdate)
          {
             lookupItem.toDB(2, lDiffs, SaveEventTypeEnum.OTHER_ENUM);
          }
          else
          {
             lookupItem.toDB(0, lDiffs, SaveEventTypeEnum.OTHER_ENUM);
          }

          // An empty lDiffs list counts as success and refreshes the cache; otherwise the old
          // attribute values are put back on the item so the cached item still shows what was
          // stored.
          if (lDiffs.size() == 0) {
             //
             // refresh cache
             //
             Key k = cacheKey(lookupItem);
             // When an existing item's rebuilt key differs from the key it was found under, the
             // entry under the given key is dropped before the new one is added.
             if (bNew == false && !k.equals(key) ) {
                 _map.remove(key);
             }
             _map.put(k, lookupItem);
          }
          else
          {
              // reset old values
              if (sValues != null)
              {
                   setItemAttributes(lookupItem, sValues);
              }
          }
          return lDiffs;
       }
       catch (AustinException e) {
          // On an exception both the old attribute values and the old primary key are restored
          // before the exception is passed on.
          if ( sValues != null )
          {
             setItemAttributes( lookupItem, sValues );
          }
          if ( sOldKey != null )
          {
             lookupItem.setPrimaryKey( sOldKey );
          }
          throw e;
       }
    }

    /**
     * Returns the non-key attribute values of the matching row in column order, or null when no
     * key covers sKey.
     */
    public String[] lookup(String sKey) throws AustinException {
        return toStringArray(lookupItem(sKey));
    }

    public IItem lookupItem(String sKey) throws AustinException {

        // A null value is rejected here before it can reach getKey and the map's comparator.
        if (sKey == null)
            throw new IllegalArgumentException("got null value to lookup");

       // Any value inside a range finds its row, so for range b to c both b and bb return the same
       // item.
       Key k = getKey(sKey);

        if (k != null)
        {
            IItem item = (IItem) _map.get(k);
            return item;
        }
        return null;
    }

    public void setCatalog(ICatalog catalog) {
        m_lkp = catalog;
    }

    public ICatalog getCatalog() {
        return m_lkp;
    }

    public int getVersionId() {
        return getCatalog().getVersionId();
    }

    /**
     * Always false for a lookup table.
     */
    public boolean isCollaborationArea() {
        return false;
    }

   /**
    * Positions here exclude the primary key, so position 0 is the first attribute after it; a
    * position past the end throws IndexOutOfBoundsException.
    */
   public String getColNameFromColPos( int iIndex ) throws AustinException
   {
       Object o = getAttribNodes().get(iIndex);
       String sDisplayName = "";
       if (o != null) {
           int iNodeId = Integer.parseInt((String) o);
           sDisplayName = sDisplayName + getCatalog().getSpec().getINode( iNodeId ).getName();
       }
       return sDisplayName;
   }

   private final int getNodeIdFromColPos( int iIndex )
   {
       Object o = getAttribNodes().get(iIndex);
       // Uses the same zero-based positions as getColNameFromColPos and returns INVALID_SPEC_ID
       // only when the list entry is null.
       int iNodeId = INVALID_SPEC_ID;
       if (o != null) {
           iNodeId = Integer.parseInt((String) o);
       }
       return iNodeId;
   }

   private final int getColPosFromNodeId( int iNodeId)
   {
       // Linear search over the non-key attribute nodes, returning the zero-based position or -1
       // when the node is not one of them.
       int i = 0;
       ArrayList altmp = getAttribNodes();
       Iterator it = altmp.iterator();
       while (it.hasNext()) {
           int iNodeIdTmp = Integer.parseInt((String) it.next());
           if (iNodeId == iNodeIdTmp) {
               return i;
           }
           i++;
       }
       // this case should not happen
       return -1;
   }

   private final int getNodeIdFromColPos_withPk( int iIndex )
   {
       // Positions here count the primary key as column 0, so position 2 maps to
       // getAttribNodes().get(1), the second non-key attribute.
       if (iIndex == 0) {
           int iPrimaryKeyNode = getPrimaryKeyNode();
           return iPrimaryKeyNode;
       }
       Object o = getAttribNodes().get(iIndex-1);
       int iNodeId = INVALID_SPEC_ID;
       if (o != null) {
           iNodeId = Integer.parseInt((String) o);
       }
       return iNodeId;
   }

   private final int getColPosFromNodeId_withPk( int iNodeId)
   {
       // Inverse of getNodeIdFromColPos_withPk: the primary key gives 0, a non-key attribute its
       // position plus one, and an unknown node -1.
       int iPrimaryKeyNode = getPrimaryKeyNode();
       if (iNodeId == iPrimaryKeyNode) return 0;

       int i = 0;
       ArrayList altmp = getAttribNodes();
       Iterator it = altmp.iterator();
       while (it.hasNext()) {
           int iNodeIdTmp = Integer.parseInt((String) it.next());
           if (iNodeId == iNodeIdTmp) {
               return i+1; // for primary key node
           }
           i++;
       }
       // this case should not happen
       return -1;
   }

    public String[] getColumnNames() {
          // Names come from spec nodes in attribute-list order; an AustinException stops the loop
          // and leaves the remaining names null.
          String[] sNames = new String[getColumnCount()];
          try {
              for (int i = 0; i < sNames.length; i++) {
                    sNames[i] = getColNameFromColPos(i);
              }
          } catch (AustinException ae) {}

          return sNames;
    }

    /**
     * Counts the spec's ordered attributes minus one for the primary key, so a spec with 4
     * attributes gives 3; with no catalog, spec or list, or on an error, the count is 0.
     */
    public int getColumnCount() {
        int result = 0;

        try {
            ICatalog ctg = getCatalog();
            if (ctg != null) {
                ISpec spec = ctg.getSpec();

                if (spec != null) {
                    List ltmp = spec.getOrderedAttributeList();
                    if (ltmp != null)
                        result = ltmp.size() - 1;   // don't count primary key
                }
            }
        }
        catch (AustinException ae) {};

        return result;
    }

    /*
    *   get count of columns after rolling up & hiding certain nodes
    */
    public int getColumnCountForDisplay() {
        // Counts only the nodes getNodeListForDisplay keeps after collapsing to top level and
        // dropping the primary key and nodes hidden for the locale, so it can be smaller than
        // getColumnCount.
        int result = 0;

        ArrayList ltmp = getNodeListForDisplay();
        if (ltmp != null)
            result = ltmp.size();

        return result;
    }

    public void readFromCat(int iVersionId) throws AustinException {
       // The version id is not used; the catalog's current version is read.
       readFromCat();
    }

    /**
     * Read the current Lookup Table from the catalog and cache it.
     * Each item of the catalog's current version is cached under the key
     * built from its primary key value.
     */
    public void readFromCat() throws AustinException{
        // Caches each item of the catalog's item set that belongs to the catalog's current version
        // and skips the rest. The map is not cleared first, so earlier entries stay unless a
        // loaded item has a key with the same start.
        Iterator iter = getCatalog().getItemSet(true).getIterator();
        String sProps[] = (String[])getCatalog().getSpec().getOrderedAttributeList().toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        // case of LookupTable is Single String key
        if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()))
        {
            while (iter.hasNext())
            {
                Item item = (Item) iter.next();

                if (item.getVersionId() != getCatalog().getVersionId()) {
                    continue;
                }

                // Single-string items are keyed by their whole primary key, as in cacheKey.
                _map.put(new Key(item.getPrimaryKey()), item);
            }
        }
        // case of LookupTable is range key.  In this case,
        // the key will be composed of starting key value and
        // ending key value
        else if (CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db.equals(getLkpType()))
        {
            while (iter.hasNext())
            {
                Item item = (Item) iter.next();

                if (item.getVersionId() != getCatalog().getVersionId()) {
                    continue;
                }

                String lookupKey =  item.getPrimaryKey();
                // Range items are keyed by Key.parseKey of their primary key; since the comparator
                // looks only at the start, two ranges with the same start share one entry and the
                // later one replaces the earlier.
                _map.put(Key.parseKey(lookupKey), item);
            }
        }
        // case of LookupTable is number range.  In this case,
        // the key will be composed of starting key value and
        // ending key value
        else if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType()))
        {
            while (iter.hasNext())
            {
                Item item = (Item) iter.next();

                if (item.getVersionId() != getCatalog().getVersionId()) {
                    continue;
                }

                String lookupKey =  item.getPrimaryKey();
                // Number-range keys are built the same way; their starts must parse as doubles for
                // NComparator to order them.
                Key k = Key.parseKey(lookupKey);
                _map.put(k, item);
            }
        }
    }

   /**
    * Rollback the catalog
    * @param iVersionId baseId of catalog version to roll back to
    */
   public void rollbackToVersion(int iVersionId) throws AustinException {
            // The rollback is done by DeleteRollbackCatalog for the attached catalog; the cache is
            // not reloaded here.
            DeleteRollbackCatalog drCatalog = new DeleteRollbackCatalog(m_ctx, getCatalog());
            drCatalog.rollbackToVersion(iVersionId);
   }

   /**
    * Write the lookup table to the database.
    */
   public void writeToDb() throws AustinException{
        // Saves the catalog with code 2, the number addRow uses when saving existing items.
        getCatalog().toDB(2);
   }

   /**
    * Clear the database entries for this object from the database
    * There is a one-to-one relationship between a lookup table and
    * the lookup table in the catalog, so obtain the corresponding catalog
    * and item
    * @throws AustinException
    */
   public void clear() throws AustinException {
       // Deletes every item of the catalog, first its stored attribute rows and then the item
       // itself with code 1. The cache is then replaced by a new empty map, so lookups find
       // nothing until rows are added or readFromCat runs again.
       Iterator iter = getCatalog().getItemSet(false).getIterator();
       while (iter.hasNext())
       {
           Item item = (Item) iter.next();
           GenCtgItaItemAttributesTable.delByItem(m_ctx, m_ctx.getCompanyId(), item.getId());
           item.toDB(1, SaveEventTypeEnum.OTHER_ENUM);
       }
       initializeMap();
   }

   public void delFromDb() throws AustinException {
       clear();
       // delete all the catalog attributes too
       Object[] attrsToRemove = getCatalog().getAttributes().keySet().toArray();
       for (int i = 0; i < attrsToRemove.length; i++) {
            String sAttrToRemove = (String) attrsToRemove[i];
            getCatalog().deleteAttribute(sAttrToRemove);
       }
       // The catalog itself is saved last with code 1, the same number used to delete items.
       getCatalog().toDB(1);
   }

    public String toString() {
        // Prints name, lookup type and the cached map as [[Name=n][Type=t][Values=map]]; all three
        // types print the map the same way, and an unknown type prints empty values.
        StringBuffer result = new StringBuffer();

        result.append("[");

        String propsBeingPrinted = "[Name=" + getName() + "]";
        result.append(propsBeingPrinted);

        propsBeingPrinted = "[Type=" + getLkpType() + "]";
        result.append(propsBeingPrinted);

        result.append("[Values=");

        // case of LookupTable is Single String key
        if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()))
        {
            propsBeingPrinted = "" + _map;
            result.append(propsBeingPrinted);
        }
        // case of LookupTable is range key.
        else if (CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db.equals(getLkpType()))
        {
            propsBeingPrinted = "" + _map;
            result.append(propsBeingPrinted);
        }
        // case of LookupTable is number range key.
        else if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType()))
        {
            propsBeingPrinted = "" + _map;
            result.append(propsBeingPrinted);
        }

        result.append("]]");

        return result.toString();
    }

    public StringBuffer toHtml_KeyLookupTable(HttpServletRequest request,
                                              int pageId,
                                              String sValue,
                                              String sMessage,
                                              boolean populate)
        throws AustinException
    {
        // Builds the popup view for one key: its table, then a button that closes the window and
        // passes an empty value back to the parent.
        final StringBuffer result = new StringBuffer();

// Begin output "main" table

        toHtml_KeyLookupTable(request, pageId, sValue, result);

        result.append("<br>");

        result.append(UtilBean.getSubmitButtonJS(
                             m_ctx,
                             m_ctx.getMap(ResourceList.COMMON_MAP_CLOSE_WINDOW),
                             "close without populating parent window's form field",
                             "onClick='returnToParent(\"\");return false;'",
                             true));


        result.append("<p>");

        return result;
    }

    private final void toHtml_KeyLookupTable( HttpServletRequest request, int pageId, String sValue, final StringBuffer result)
    throws AustinException
    {
        // output table label, contains key name and column count.

        String[] sTableTitles = getColumnDisplayNamesForDisplay();

        // The caption shows the key escaped for HTML, and the column count passed is
        // getColumnCount() - 1.
        TableBean tableBean = new TableBean(
                 request,
                 m_ctx, // austinContext
                 pageId,
                 "Key [" + StringUtils.escapeForHTML("" + sValue) + "] is mapped to the following value(s) in table [" + getName() + "]",
                 getColumnCount() - 1,
                 sTableTitles,                  // column headings
                 null,                          // sort column headings
                 "");                           // no side links for table


        // The table must have one row

        if ( !"".equals(sValue) )
        {
            // exclude primary key
            IItem item = lookupItem(sValue);
            // A found item fills one row with its displayed attribute values escaped for HTML,
            // with an empty cell for a missing value. An empty key shows an attention note
            // instead, while a null key reaches lookupItem and throws IllegalArgumentException.
            if (item != null) {
                String[] sArray = new String[getNodeListForDisplay().size()];
                for (int idx = 0; idx < sArray.length; idx++) {
                    INode inode = (INode)getNodeListForDisplay().get(idx);
                    if (inode != null) {
                        AttrValue av = item.getAttributeValue(inode.getId());
                        sArray[idx] = av != null ? StringUtils.escapeForHTML(av.toString()) : "";
                    }
                }
                tableBean.addRow(sArray);
            } else {
                // With no match, one cell spanning the displayed columns reports the key.
                tableBean.addRow(new String[] {"No value(s) found for [" + StringUtils.escapeForHTML("" + sValue) + ']'},
                                 new int[] {getColumnCountForDisplay() - 1});
            }

            result.append(tableBean.displayTable());
        }

        else
        {
            result.append(m_ctx.getGUIContext().getLook().startParagraph(pageId, "Attention!", -1));
            result.append("Empty key value");
            result.append(m_ctx.getGUIContext().getLook().endParagraph());
        }

    }

    /**
     * Returns the map's own key set, in the map's order with larger starts first.
     */
    public Set getKeySet() {
          return _map.keySet();
    }

    public Key[] getKeys() {
          // Uses the same order as getValues, which getKeysUsingValues relies on to pair keys[i]
          // with items[i].
          return (Key[]) _map.keySet().toArray(new Key[0]);
    }

    /**
     * Get the lookup items whose ids are in the given list.
     * @param listOfItemIds list of item ids for which values need to be retrieved.
     *      If null, all items are returned.
     * @return the matching lookup items
     */
   private final IItem[] getValues(ArrayList listOfItemIds) {
      // A null list means every cached item.
      if (listOfItemIds == null) {
          return getValues();
      }

      ArrayList ltmp = new ArrayList();
      if (_map != null) {
          Collection vltmp = _map.values();
          Iterator itValues = vltmp.iterator();
          // find the items that we are looking for
          while (itValues.hasNext()) {
              IItem item = (IItem) itValues.next();
              // Ids are compared as strings, so the list must hold an id such as 12 as the string
              // 12, which is how toHtml builds it from the id source.
              if (listOfItemIds.contains(item.getId() + "")) {
                ltmp.add(item);
              }
          }
      }
      return (IItem[]) ltmp.toArray(new IItem[0]);
   }

   private final IItem[] getValues() {
    // Returns items in map order, the same order as getKeys.
    return (IItem[]) _map.values().toArray(new IItem[0]);
   }

   /**
    * Widget implementation for the lookup table
    * @param request Request that is calling us
    * @param pageId the page ID of the caller
    * @param bShowDetail whether to show the details -- should show only when sufficient privilege
    * @param sValue the key specified, if any, by the user
    * @param sMessage optional message
    * @return HTML of the table
    * @throws AustinException
    */
    public String toHtml( HttpServletRequest request,
                          int pageId,
                          boolean bShowDetail,
                          String sValue,
                          ButtonList bl,
                          BackLink jumpBackLink,
                          String sMessage,
                          boolean populate) // values do get passed via populate
        throws AustinException
    {
        // Passes useKey as true, so the popup also shows the key table.
        return toHtml(request, pageId, bShowDetail, sValue, true, bl, jumpBackLink, sMessage, populate);
    }

    public String toHtml( HttpServletRequest request, int pageId, boolean bShowDetail, String sValue,
                          boolean useKey, ButtonList bl, BackLink jumpBackLink, String sMessage,
                          boolean populate)  throws AustinException {
        return toHtml(request, pageId, bShowDetail, sValue, useKey, bl, jumpBackLink, sMessage, populate, null);
    }


    /*
     * Like toHtml, but persists the requested sort column/order for the user when asked to,
     * and uses the persisted sort when the request carries none.
     */
    public String toHtml_rememberSort(HttpServletRequest request,
                                      int pageId,
                                      boolean bShowDetail,
                                      String sValue,
                                      boolean useKey,
                                      ButtonList bl,
                                      BackLink jumpBackLink,
                                      String sMessage,
                                      boolean populate,
                                      IIdSource idSource) throws AustinException
    {
        // < 0 means "default".  We will check the table-sort user-settings and adjust accordingly.
        int iReqSortColumn          = -1;
        int iReqSortOrderAsNumber   = -1;

        boolean bReqRememberSort    = false;
        String sReqSortOrder         = null;
        String sReqSortColumn        = null;
        String sSortColumn           = null;
        String sSortOrder            = null;

        // Whether sorts are remembered is a user setting that defaults to false.
        boolean bRememberSort = StringUtils.checkBoolean(
            m_ctx.getSecurityContext().getUserSettingValue(
                UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db,
                "DEFAULT_INSTANCE"),
            false);


        // The request can ask to persist its sort through remember_lookup_table_sort, set by the
        // confirm prompt in the reload script built by toHtml; missing sort column or order
        // parameters become -1.
        bReqRememberSort = StringUtils.checkString(
            request.getParameter("remember_lookup_table_sort"),
            "false").equalsIgnoreCase("true");

        sReqSortColumn = StringUtils.checkString(
            request.getParameter("table_sort_column"),
            "-1");
        sReqSortOrder = StringUtils.checkString(
                request.getParameter("table_sort_order"),
                "-1");

        int pkId = getId();
        logger.debug("REQUEST bRememberSort = " + bRememberSort +
                     ", bReqRememberSort = " + bReqRememberSort +
                     ", lkp_table_id=" + pkId +
                     ", sReqSortColumn=" + sReqSortColumn +
                     ", sReqSortOrder=" + sReqSortOrder);
        // Remembered sorts are stored per user and per lookup table id, in a document under the
        // user's directory.
        String sLookupTableRememberSortPath =
            DirectoriesEnum.USERS_DIR_ENUM.str + m_ctx.getSecurityContext().getUsername() +
            "/lkp_tables_remember_sorts/" +
            pkId;
        IDoc lookupTableRememberSortsDoc = m_ctx.getDocStoreMgr().get(sLookupTableRememberSortPath, false);

        logger.debug("GOT " + (lookupTableRememberSortsDoc == null ? "null" : "nonnull") + " document at path("  + sLookupTableRememberSortPath  + ")"  +
                     (lookupTableRememberSortsDoc != null ? (" with docContent=" + lookupTableRememberSortsDoc.getContent()) : ""));

        // A column parameter that is not a number also counts as -1.
        iReqSortColumn = StringUtils.checkInt(sReqSortColumn, -1);

        if (bReqRememberSort)
        {
            iReqSortOrderAsNumber = StringUtils.checkInt(sReqSortOrder, -1);

            // Only a real column and order are saved. The column is stored as a spec node id, so
            // for example edit-view column 2 is saved as getNodeIdFromColPos_withPk(1), the first
            // non-key attribute.
            if (iReqSortColumn >= 0 && iReqSortOrderAsNumber >= 0) {
                // the edit view's column numbers count its check-box column first, as in toHtml
                int iReqSortNode  = getNodeIdFromColPos_withPk(iReqSortColumn - 1);
                // The document is created before the two parameters are saved into it.
                IDoc lookupTableRememberSortsDoc2 = m_ctx.getDocStoreMgr().create(sLookupTableRememberSortPath, false);

                logger.debug("NOW HAVE " + (lookupTableRememberSortsDoc2 == null ? "null" : "nonnull") + " document at path("  + sLookupTableRememberSortPath  + ")"  +
                             (lookupTableRememberSortsDoc2 != null ? (" with docContent=" + lookupTableRememberSortsDoc2.getContent()) : ""));

                logger.debug("PERSISTING iReqSortColumn=" + iReqSortColumn +
                             ", sReqSortNode=" + iReqSortNode +
                             ", sReqSortOrder=" + sReqSortOrder);

                PersistUtils.saveParameter(m_ctx,
                                           sLookupTableRememberSortPath,
                                           "sortNode",
                                           iReqSortNode + "");
                PersistUtils.saveParameter(m_ctx,
                                           sLookupTableRememberSortPath,
                                           "sortOrder",
                                           sReqSortOrder);
            }
        }
        else
        {
            // A saved sort is used only when the user setting is on, the document exists and the
            // request names no column.
            if (bRememberSort &&
                lookupTableRememberSortsDoc != null &&
                iReqSortColumn < 0) // iReqSortColumn < 0 means REQUEST didn't have it avail.
            {
                String sRememberedSortNode = StringUtils.checkString(
                                                 PersistUtils.getParameter(
                                                     request,
                                                     m_ctx,
                                                     sLookupTableRememberSortPath,
                                                     "sortNode"),
                                                 "-1");
                sSortOrder = StringUtils.checkString(
                                 PersistUtils.getParameter(
                                     request,
                                     m_ctx,
                                     sLookupTableRememberSortPath,
                                     "sortOrder"),
                                 "-1");

                // The saved node id is turned back into a column, adding one for the check-box
                // column; the node from the example above gives column 2 again. A saved -1 leaves
                // the sort column unset.
                sSortColumn =
                    sRememberedSortNode.equals("-1")
                    ? null
                    : ("" + (getColPosFromNodeId_withPk(Integer.parseInt(sRememberedSortNode)) + 1));

                logger.debug("USING PERSISTED sSortNode=" + sRememberedSortNode +
                             ", sSortColumn=" + sSortColumn +
                             ", sSortOrder=" + sSortOrder);
            }
        }

        // useKey is false on both paths, so this view never adds the key table; the saved column
        // and order are passed only when a saved sort was found.
        if (sSortColumn != null) {
            return toHtml(request, pageId, bShowDetail, sValue, false, bl, jumpBackLink, sMessage, populate, idSource, sSortColumn, sSortOrder);
        }

        return toHtml(request, pageId, bShowDetail, sValue, false, bl, jumpBackLink, sMessage, populate, idSource);
    }

    /**
     * Widget implementation for the lookup table
     * @param request Request that is calling us
     * @param pageId the page ID of the caller
     * @param bShowDetail whether to show the details -- should show only when sufficient privilege
     * @param sValue the key specified, if any, by the user
     * @param sMessage optional message
     * @return HTML of the table
     * @throws AustinException
     */
    public String toHtml(HttpServletRequest request,
                         int pageId,
                         boolean bShowDetail,
                         String sValue,
                         boolean useKey,
                         ButtonList bl,
                         BackLink jumpBackLink,
                         String sMessage,
                         boolean populate,
                         IIdSource idSource)
        throws AustinException
    {
        // Without an explicit sort, toHtml takes the sort column and order from the request.
        return toHtml(request, pageId, bShowDetail, sValue, useKey, bl, jumpBackLink, sMessage, populate, idSource, null, null);
    }


    public String toHtml(HttpServletRequest request,
                         int pageId,
                         boolean bShowDetail,
                         String sValue,
                         boolean useKey,
                         ButtonList bl,
                         BackLink jumpBackLink,
                         String sMessage,
                         boolean bPopulateForm,
                         IIdSource idSource,
                         String sSortColumn,
                         String sSortOrder)
    throws AustinException
    {
        final StringBuffer result = new StringBuffer();

        // Collects the edit-view check boxes and row widgets so that their validation script can
        // be written out at the end.
        final Form form = new Form(m_ctx, "edit_lookup_table_form");

        final INode primaryKeyNode = getCatalog().getSpec().getINode(getPrimaryKeyNode());

        ArrayList lltSelectedIds = null;
        int iSize = -1;
        String idsString = null;
        // The id source limits the rows shown to its ids; they are kept as strings for getValues
        // and joined with a pipe for the reload form, so ids 5 and 9 give 5|9.
        if (idSource != null) {
            iSize = idSource.size();
            lltSelectedIds = new ArrayList(iSize);
            int[] sArray = idSource.getIds();
            if ((sArray != null) && (sArray.length > 0)) {
                for (int sIndex = 0; sIndex < sArray.length; sIndex++) {
                    lltSelectedIds.add(sArray[sIndex] + "");
                    idsString = idsString == null ? "" + sArray[sIndex] : idsString + '|' + sArray[sIndex];
                }
            }
        }

        // The popup supports only single-string tables; for other types only the message is
        // returned.
        if (pageId == ResourceList.PAGE_OBJ_LKP_TABLE_POPUP)
        {
            if (!CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()))
            {
                sMessage = sMessage + (("".equals(sMessage)) ? "" : "<br>") + "Types other than 'Single String Key' not supported yet.";
                result.append(sMessage);
                return result.toString();
            }
        }

        int i = 0;
        // number of rows written to the table so far
        int iRow = 0;

        // The edit view, off the popup page and with detail allowed, opens the edit form and its
        // scripts here; the form stays open through the table and is ended in the add row built
        // further down.
        if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail)
        {
            // check_edit_lookup_table_form2 joins the values of the checked row boxes, each the
            // row's key, with a leading pipe into pipe_del_row_counts before submitting, so
            // checked keys a and b send |a|b; doit tells the server whether to edit, delete or add
            // a column.
            String js = "\n<script language='JavaScript'> \n" +
                    "function check_edit_lookup_table_form2() { \n" +
                    "    var f = document.edit_lookup_table_form; \n" +
                    "    var cb = f.lkp_entry_chkbox; \n" +
                    "    var length = 0; \n" +
                    "    if (null != cb) \n" +
                    "       length = getLength(cb); \n" +
                    "    var row_counts = ''; \n" +
                    "    for (var i = 0; i < length; i++) { \n" +
                    "        var chkbox = getObject(cb, length, i); \n" +
                    "        if (chkbox.checked) { \n" +
                    "            row_counts += '|' + chkbox.value; \n" +
                    "        } \n" +
                    "    } \n" +
                    "    f.pipe_del_row_counts.value = row_counts; \n" +
                    "    f.submit(); \n" +
                    "} \n \n" +
                    "function submit_edit_lookup_table_form(sDoit) { \n" +
                    "    var f = document.edit_lookup_table_form; \n" +
                    "    f.doit.value = sDoit; \n" +
                    "    check_edit_lookup_table_form2(); \n" +
                    "} \n" +
                    "function submit_add_lookup_table_form() { \n" +
                    "    var f = document.add_lookup_table_form;f.submit();return false;\n" +
                    "} \n \n" +
                    "function submit_add_lookup_table_column_form() { \n" +
                    "    var f = document.edit_lookup_table_form; \n" +
                    "    f.doit.value = 'add_column'; \n" +
                    "    check_edit_lookup_table_form2(); \n" +
                    "} \n \n" +
                    "</script> \n \n";

            // Hidden fields carry the current paging and sort state and the table id with each
            // submit; values taken from the request are escaped for HTML.
            result.append(js + "<form method=post name=edit_lookup_table_form action='" + Tools.getURL(m_ctx, pageId) + "' onsubmit='check_edit_lookup_table_form2(); return false;'" +
                    "> " +
                    "    \n" +
                    "  <input type=hidden name=repaginate_start_at_row value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("repaginate_start_at_row"), "")) + "\">\n" +
                    "  <input type=hidden name=table_sort_column value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("table_sort_column"), "")) + "\">\n" +
                    "  <input type=hidden name=lkp_table_id value=\"" + getId() + "\">\n" +
                    "  <input type=hidden name=table_sort_order value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("table_sort_order"), "")) + "\">\n" +
                    "");
        }

        // The popup with useKey set shows the single-key table above the full table.
        result.append(pageId == ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && useKey ? toHtml_KeyLookupTable(request, pageId, sValue, sMessage, bPopulateForm) : "");
        // The primary key column sits at chkPos and attribute columns start at dataAreaStartCol,
        // which is 1 in other views and 2 in the edit view.
        int chkPos = (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) ? 1 : 0;
        int dataAreaStartCol = chkPos + 1;

        // column headings
        String[] sTableTitles = getColumnDisplayNamesForDisplay();

        // Headings are the optional check-box column, the primary key and the displayed
        // attributes, so three displayed attributes in the edit view give five headings.
        String[] sColumnNames = new String[getColumnCountForDisplay() + dataAreaStartCol];

        int iHeaderPos = 0;
        if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) {
            sColumnNames[iHeaderPos] = "";
            // The select-all box is offered only when the table has entries.
            if (getKeySet().size() != 0) {
              sColumnNames[iHeaderPos] += UtilBean.getAllCheckBox("<b>All</b>", "lkp_entry_chkbox");
            }
            sColumnNames[iHeaderPos++] += "";
        }
        sColumnNames[iHeaderPos++] = getDisplayName(primaryKeyNode) + " (Primary Key)";
        for (i = 0; i < sTableTitles.length; i++)
            sColumnNames[i+iHeaderPos] = sTableTitles[i];

        Key keys[] = getKeys();
        String sCaption = "";

        // The caption depends on the view; outside the edit view an id source with no ids gives
        // the no-items caption.
        if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail)
        {
            sCaption = "Detail for table " + getName() + " (contains " + keys.length + " entries )";
        }
        else if (iSize == 0) {
            sCaption = "No lookup table items found";
        } else {
            sCaption = "Click on a lookup table key to populate value in main window";
        }

        // Sortable flags get two slots beyond the attribute count; when there is no check-box
        // column the loop starts at 0 and marks the first column sortable as well.
        boolean[] sortColumns = new boolean[getColumnCount() + 2];
        sortColumns[0] = false;
        for (int tmp = dataAreaStartCol - 1; tmp < sortColumns.length; tmp++) {
            sortColumns[tmp] = true;
        }

        TableBean tableBean = new TableBean(
                       request,
                       m_ctx, // austinContext
                       pageId,
                       sCaption,
                       getColumnCount() + dataAreaStartCol,
                       sColumnNames,                             // column headings
                       null,                             // sort column headings
                       "");                              // no side links for table

        // The items are sorted below, before paging, and the flags mark which headings may be
        // clicked for sorting.
        tableBean.dontSort();
        tableBean.setSortColumns(sortColumns);

        // Rows per page come from the user setting, then the configuration, then 20 when the value
        // is missing, not a number or not positive.
        String sPageSize = m_ctx.getSecurityContext().getUserSettingValue(
            UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db,
            TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db);
        if (sPageSize == null) {
            sPageSize = Configuration.getValue(TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db, "20"); // use default
        }

        int iPageSize = -1;

        try {
            iPageSize = Integer.parseInt(sPageSize);
        } catch (Exception e) {
            iPageSize = -1;
        }

        if (iPageSize <= 0) {
            iPageSize = Integer.parseInt("20");
        }

        tableBean.setPageSize(iPageSize);

        // A sort passed by the caller wins over the request; an empty string and -1 both mean no
        // sort.
        String sortCol = sSortColumn != null ? sSortColumn : request.getParameter("table_sort_column");
        if ("".equals(sortCol) || "-1".equals(sortCol)) sortCol = null;
        String sortOrder = sSortOrder != null ? sSortOrder : request.getParameter("table_sort_order");
        if ("".equals(sortOrder) || "-1".equals(sortOrder)) sortOrder = null;

        // Order 0 sorts ascending and any other number descending; with no order given the sort is
        // ascending.
        final int order = sortOrder != null ? Integer.parseInt(sortOrder) : 0;
        final int nodeId;

        String doit = request.getParameter("doit");

        // The items to show are fetched before sorting and paging; with an id source only its ids
        // are kept.
        final IItem[] items = getValues(lltSelectedIds);

        logger.debug("LookupTable.toHtml, sortOrder=" + sSortOrder + ", orderStr=" + sortOrder + ", order=" + order);
        logger.debug("LookupTable.toHtml, sortColumn=" + sSortColumn + ", columnStr=" + sortCol);
        logger.debug("LookupTable.toHtml, sortedValues=" + items);

        int colPos = 0;

        // A sort applies only when both column and order are known. The popup and the view mode
        // number columns from the primary key at 0, while the edit view has its check box first,
        // so its column 3 becomes position 2.
        if (sortCol != null && sortOrder != null) {
            int col = Integer.parseInt(sortCol);
            if (pageId == ResourceList.PAGE_OBJ_LKP_TABLE_POPUP || (doit != null && "view".equals(doit))) {
                colPos = col;
            } else {
                // the edit view has a checkbox column before the primary key column
                colPos = col - 1;
            }
        }

        // Position 0 sorts by the primary key, and position 2 sorts by getNodeFromColPos(1), the
        // second non-key attribute in spec order.
        if (colPos == 0) {
            nodeId = getSpec().getPrimaryKeyAttribute();
        } else {
            // column positions after the primary key column start at 0 in getNodeFromColPos
            nodeId = getNodeFromColPos(colPos-1).getId();
        }

// Items are compared by the chosen node's value; items without a value come first when ascending,
// and a descending order flips every result. An error while reading a value makes the comparison
// return 1.
Arrays.sort(items, new Comparator() {
             public final int compare(Object o, Object o1) {
              try {
                AttrValue v = ((IItem)o).getAttributeValue(nodeId);
                AttrValue v1 = ((IItem)o1).getAttributeValue(nodeId);
                int r = v == null ? (v1 == null ? 0 : -1) : (v1 == null ? 1 : v.compareTo(v1));
                return order == 0 ? r : -r;
              } catch (AustinException ae) {
                return 1;
              }
             }
          });

    // Wraps the sorted array itself as the table's data source, so paging reads the rows in sorted
    // order.
    ILinearDataSource ds = new ILinearDataSource()
    {
        private Object[] values;

        {
            initFields();
        }

         public final int size() throws AustinException
         {
             return values.length;
         }

         public final Object get( int index ) throws AustinException
         {
             return values[index];
         }

         public final Object[] toArray() throws AustinException
         {
             return values;
         }

         private final void initFields()
         {
            this.values = items;
         }
    };

        // Paging starts at the row given by the request, default 0, and writes at most one page;
        // with 20 rows per page and a start of 40, rows 40 to 59 are written.
        int iStartAtRow = StringUtils.checkInt(request.getParameter("repaginate_start_at_row"), 0);

        // The empty-table message depends on the cached key count, not on how many items the id
        // source kept.
        if (keys != null && keys.length != 0)
        {
          for (i = iStartAtRow; i < ds.size() && i < (iStartAtRow + iPageSize); i++)
          {
                IItem item = (IItem)ds.get(i);

                // Each row array has room for the check box, the key and the displayed attributes;
                // toHtml_FormatSingleRow fills it.
                String[] sArray = new String[getColumnCountForDisplay() + dataAreaStartCol];
                String[] attrSet;
                // Both branches collect the displayed attribute values the same way, with an empty
                // string for a missing value.
                if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType()))
                {
                    attrSet = new String[getNodeListForDisplay().size()];
                    for (int idx = 0; idx < attrSet.length; idx++) {
                        INode inode = (INode)getNodeListForDisplay().get(idx);
                        if (inode != null) {
                            AttrValue av = item.getAttributeValue(inode.getId());
                            attrSet[idx] = av != null ? av.toString() : "";
                        }
                    }
                 }
                 else {
                    attrSet = new String[getNodeListForDisplay().size()];
                    // populate attrSet with attribute values.
                    for (int idx = 0; idx < getNodeListForDisplay().size(); idx++) {
                        INode inode = (INode)getNodeListForDisplay().get(idx);
                        if (inode != null) {
                            AttrValue av = item.getAttributeValue(inode.getId());
                            attrSet[idx] = av != null ? av.toString() : "";
                        }
                    }
                 }

                 // iRow counts the rows written on this page and numbers each row's form fields.
                 toHtml_FormatSingleRow(pageId, tableBean, item, bShowDetail, sArray, iRow++, attrSet, sMessage, bPopulateForm, form, "", "", request);
          }
       }

       else
       {
           tableBean.addRow(new String[] {"Lookup table is empty."}, new int[] {getColumnCount() +
                                               dataAreaStartCol});

       }

        // The add row gets its own form, so adding an entry does not submit the edits of the rows
        // above.
        final Form addForm = new Form(m_ctx, "add_lookup_table_form");
        int tmpCol = 0;
        // add row for addition
        if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) {
            // Add-row layout: column 0 holds the add button, column 1 the key input or inputs, and
            // attribute i goes to column i + 2.
            String[] sArray = new String[getColumnCount() + dataAreaStartCol];
            IItem newItem = (IItem)getCatalog().newItem();

            TextInputCtrl tc = new TextInputCtrl(m_ctx, "new_entry_start", "");

            // Single-string keys must not be empty and number-range bounds must be present and
            // numeric, unless the key is calculated.
            if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType())) {
                if (!primaryKeyNode.isCalculated()) {
                    tc.addValidator(new RequiredValidator(tc, "Key cannot be empty"));
                }
            }

            if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType())) {
                if (!primaryKeyNode.isCalculated()) {
                    tc.addValidator(new TypeValidator(tc, BasicTypeEnum.NUMBER_ENUM, "Invalid number entered for lower bound of new entry"));
                    tc.addValidator(new RequiredValidator(tc, "Lower bound of key cannot be empty"));
                }
            }

            addForm.addCtrl(tc);

            TextInputCtrl tcEnd = new TextInputCtrl(m_ctx, "new_entry_end", "");

            if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType())) {
                if (!primaryKeyNode.isCalculated()) {
                    tcEnd.addValidator(new TypeValidator(tcEnd, BasicTypeEnum.NUMBER_ENUM, "Invalid number entered for upper bound of new entry"));
                    tcEnd.addValidator(new RequiredValidator(tcEnd, "Upper bound of key cannot be empty"));
                }
            }

            addForm.addCtrl(tcEnd);

            // Refilling from the request keeps what the user typed when the page is shown again.
            if (bPopulateForm) {
                addForm.populateCtrls(request);
            }

            // A calculated key cannot be typed, so both key inputs are shown disabled.
            if (primaryKeyNode.isCalculated()) {
                  tc.setDisabled(true);
                  tcEnd.setDisabled(true);
            }

            int mappingCol = tmpCol;
            tmpCol++;

            // Range tables show the start and end inputs joined by a colon.
            if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType())) {
                sArray[tmpCol++] = "" + tc;
            } else {
                sArray[tmpCol++] = tc + ":" + tcEnd;
            }

            // We do not display attributes which are of type 'Sequence'
            for (i = 0; i < getColumnCount(); i++) {
                // Walks every non-key attribute in spec order, not only the displayed ones;
                // sequence attributes and attributes with a value rule keep an empty cell.
                int iNodeId = Integer.parseInt((String) getAttribNodes().get(i));
                INode node = getCatalog().getSpec().getINode(iNodeId);
                String sBasicType = node.getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
                if (!BasicTypeEnum.SEQUENCE_ENUM.db.equals(sBasicType)) {
                    // computed attributes cannot be added
                    if (node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db) == null) {
                       // Widgets are built for a blank new item and named new_entry_value_ plus
                       // the attribute index, such as new_entry_value_0.
                       sArray[i+tmpCol] = getEditWidget(request, newItem, node, "new_entry_value_" + i, addForm, bPopulateForm);
                    }
                }
            }

            // The add button runs the add form's validation before submitting it.
            sArray[mappingCol] = UtilBean.getSubmitButtonJS(
                                                  m_ctx,
                                                  m_ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON),
                                                  "Add new entry",
                                                  "onClick='if(" + addForm.getJSCheckFunction() + ") {" +
                                                  "submit_add_lookup_table_form(); return false;" +
                                                  "}return false;'",
                                                  true);
            // closes the edit form before the add form starts
            String addRowSuffix =
              "" +
              "<input type=hidden name=rowCount value='" + iRow + "'>" +
                "      \n" +
                "<input type=hidden name=lkp_table_name value='" + getName() + "'>" +
                "      \n" +
                "<input type=hidden name=lkp_table_id value='" + getId() + "'>" +
                "      \n" +
                "<input type=hidden name=pipe_del_row_counts value=''>" +
                "      \n" +
                "<input type=hidden name=doit value=''>" +
                "      \n" +
                jumpBackLink.getIntoForm() +
                "</form>" +
                "      \n";

            // add new row for adding new entry
            tableBean.addRow(sArray,null,true, addRowSuffix + "<form name=add_lookup_table_form method=post action='" + Tools.getURL(m_ctx, pageId) + "'>",
                             "<input type=hidden name=lkp_table_name value='" + getName() + "'>" +
                             "      \n" +
                             "<input type=hidden name=lkp_table_id value='" + getId() + "'>" +
                             "      \n" +
                             "<input type=hidden name=doit value='add'>" +
                             "      \n" +
                             "  <input type=hidden name=repaginate_start_at_row value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("repaginate_start_at_row"), "")) + "\">\n" +
                             "  <input type=hidden name=table_sort_column value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("table_sort_column"), "")) + "\">\n" +
                             "  <input type=hidden name=table_sort_order value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("table_sort_order"), "")) + "\">\n" +
                             jumpBackLink.getIntoForm() +
                             "</form>\n");
        }

        //
        // A lookup table can be sorted by---from left to right---any of the attributes which are displayed in the
        // foreground.
        //

        boolean bRememberSort = StringUtils.checkBoolean(
            m_ctx.getSecurityContext().getUserSettingValue(
                UserSettingEnum.REMEMBER_LOOKUP_TABLE_SORTS_ENUM.db,
                "DEFAULT_INSTANCE"),
            false);


        // With remembering on, the reload script asks whether to remember a sort only when the
        // requested column or order differs from the current colPos and order.
        String sCheckStatementRememberSort = "" +
            "     if ( (indexOfColumnToSort >= 0) && ((indexOfColumnToSort != " + colPos + ") || (dummy != " + order + ")) )\n" +
            "     {\n" +
            "         if (confirm(\"Remember this sort column for this lookup table?\"))\n" +
            "         {\n" +
            "             f.remember_lookup_table_sort.value = \"true\";\n" +
            "          }\n" +
            "         else\n" +
            "         {\n" +
            "             f.remember_lookup_table_sort.value = \"false\";\n" +
            "          }\n" +
            "     }\n";


        // submit_reload_table_form is the paging and sorting callback given to the table; it
        // copies the start row, column and order into reload_form and submits it.
        String sCheckStatement = "" +
            "function submit_reload_table_form(repaginate_start_at_row, dummy, indexOfColumnToSort) { \n" +
            "     var f = document.reload_form;\n" +
            (bRememberSort ? sCheckStatementRememberSort : "") +
            "     f.repaginate_start_at_row.value = repaginate_start_at_row;\n" +
            "      f.table_sort_column.value = indexOfColumnToSort;\n" +
            "      f.table_sort_order.value = dummy;\n" +
            "      f.submit();\n" +
            "  }\n ";


        // displayPartialTable gets the full item count and the start row along with the name of
        // the reload callback and its script.
        result.append(tableBean.displayPartialTable(ds.size(), iStartAtRow, "submit_reload_table_form", sCheckStatement));

        if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) {
            // The submit button checks the edit form's validation before sending doit edit; the
            // delete button sends doit delete without validation.
            bl.addButton(
                        UtilBean.getSubmitButtonJS(
                                                  m_ctx,
                                                  m_ctx.getMap(ResourceList.COMMON_MAP_SUBMIT_CHANGES),
                                                  "Submit changes/addition to the lookup table",
                                                  "onClick='if( " + form.getJSCheckFunction() + ") {" +
                                                  "submit_edit_lookup_table_form(\"edit\"); return false;" +
                                                  "}return false;'",
                                                  true));
              bl.addButton(UtilBean.getSubmitButtonJS(m_ctx, m_ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),
                                                   "Delete checked entries",
                                                   "onClick='if(" + "true" + ") {" +
                                                   "submit_edit_lookup_table_form(\"delete\"); return false;" +
                                                   "}return false;'",
                                                   true));
          }

          // The validation code of both forms is written only after all of their controls have
          // been added.
          result.append("<script language=\"JavaScript\">" + form.getJSValidationCode() + "</script>");
          result.append("<script language=\"JavaScript\">" + addForm.getJSValidationCode() + "</script>");

        // form used to reload the table when paging or sorting

        String sfScript =
            "<form method=post name=reload_form action='" + Tools.getURL(m_ctx,pageId) + "'>\n" +
            "  <input type=hidden name=repaginate_start_at_row>\n" +
            "  <input type=hidden name=table_sort_column>\n" +
            "  <input type=hidden name=table_sort_order>\n" +
            "  <input type=hidden name=remember_lookup_table_sort value=\"false\">\n" +
            ((idsString != null) ? ("  <input type=hidden name=selected_ids value=\"" + idsString + "\">\n") : "") +
            "  <input type=hidden name=lkp_table_name value=\"" + getName() + "\">\n" +
            "  <input type=hidden name=lkp_table_id value=\"" + getId() + "\">\n" +
            "  <input type=hidden name=ctg_ver_id value=\"" + getVersionId() + "\">\n" +
            "  <input type=hidden name=form_element_handle value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("form_element_handle"), "")) + "\">\n" +
            "  <input type=hidden name=key value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("key"), "")) + "\">\n" +

            ("view".equals(request.getParameter("doit")) ? "  <input type=hidden name=doit value=\"view\">\n " : "") +

            (jumpBackLink != null ? jumpBackLink.getIntoForm().toString() : "") +

            "</form>";

          // reload_form keeps the table id, catalog version, selected ids, popup field handle, key
          // and view mode, so paging or sorting returns to the same view; keeping doit view keeps
          // the column numbering used for sorting.
          result.append(sfScript);

         return result.toString();
    }

    /* for testing */
    public static void printUsage(int iErrorCode)
    {
        // Prints the command-line usage and ends the process with the given exit code.
        System.out.println("Usage:\n" +
                           "-company_code=c -script_path=s -doc_path=d\n" +
                           "--help");
        System.exit(iErrorCode);
    }

    /*
       Input: a map of column position or node path -> value, representing the values for a catalog item
       Return: list of keys for the given catalog item
    */
    public HashMap getKeysUsingValues(HashMap hCtgItem) throws AustinException  {
        // Returns null for a null or empty map. Otherwise keeps the key of every item whose values
        // equal all the given entries, where a name without a slash is a column position excluding
        // the primary key and a name with a slash is a spec path; for example {0=red} keeps items
        // whose first non-key attribute is red.
        if (hCtgItem == null || hCtgItem.size() == 0) {
            return null;
        }

        Key keys[] = getKeys();  // list of keys

        IItem items[] = getValues();

        ArrayList altmp = new ArrayList();
        // for each item that we encounter, we match its attribute values
        for (int i = 0; i < items.length; i++) {
            IItem item = items[i];
            boolean b = true;
            // go through each of the nodes in the spec that we are interested in
            Iterator itKeyset = hCtgItem.keySet().iterator();
            while (itKeyset.hasNext()) {
                String sNodeName = (String) itKeyset.next();
                int iNodeId = INVALID_SPEC_ID;
                if (sNodeName.indexOf("/") == -1)   {
                    // A name that is not a number gives INVALID_SPEC_ID.
                    try {iNodeId = getNodeIdFromColPos(Integer.parseInt(sNodeName));} catch (NumberFormatException nfe) {iNodeId = INVALID_SPEC_ID;};
                } else {
                    iNodeId = getCatalog().getSpec().getNodeIdFromPath(sNodeName);
                }

                // find the corresponding value in the item
                if (!item.getAttributeValue(iNodeId).toString().equals(hCtgItem.get(sNodeName))) {
                    b = false;
                    break;
                }
            }
            // keys[i] belongs to items[i] because both arrays come from the same map in the same
            // order.
            if (b) {
                altmp.add(keys[i]);
            }
        }
        return ScriptUtils.buildHashMapFromArray(altmp);
    }

    // helper methods
    private final int getPrimaryKeyNode() {
        // A spec error gives -1 instead of an exception.
        try {return (getCatalog().getSpec().getPrimaryKeyAttribute());}catch(AustinException ae){return -1;}
    }

    private final String[] toStringArray(IItem item)
      throws AustinException
    {
      // No item gives null; otherwise values follow getAttribNodes order and missing attributes
      // are null.
      if (item == null)
      {
          return null;
      }

      Object[] nodes = getAttribNodes().toArray();
      String[] sArray = new String[getColumnCount()];
      for (int i = 0; i < nodes.length; i++)
      {
        AttrValue av = item.getAttributeValue(Integer.parseInt((String) nodes[i]));
        sArray[i] = av == null ? null : av.toString();
      }

      return sArray;
    }


  // Column positions exclude the primary key.
  private final INode getNodeFromColPos( int iIndex ) throws AustinException
  {
      // Positions exclude the primary key; a null entry or an id that is not a number gives null.
      Object oNode = getAttribNodes().get(iIndex);
      if (oNode != null) {
          int iNodeId = StringUtils.checkInt((String) oNode, -1);
          if (-1 != iNodeId) {
              return getCatalog().getSpec().getINode(iNodeId);
          } else {
              return null;
          }
      } else {
          return null;
      }
  }

  private final ArrayList getNodeListForDisplay()
  {
      // Builds the displayed columns anew on every call: a blank item lets CtgViewUtils collapse
      // the ordered attributes to top level, then the primary key and nodes hidden for the current
      // locale are dropped. On an error the stack trace is printed and the nodes found so far are
      // returned.
      ArrayList ltmp = new ArrayList();

      ICatalog ctg = getCatalog();
      try {
          if (ctg != null)
          {
            ISpec spec = ctg.getSpec();

            if (spec != null)
            {

                IItem ctgItem = ctg.newItem();

                ArrayList alOrderedNodes = CtgViewUtils.collapseToTopLevel(m_ctx, ctgItem,
                        spec.getOrderedAttributeList());

                for (int idx=0; idx < alOrderedNodes.size(); idx++)
                {
                    INode nodeWrk = getCatalog().getSpec().getINode((String)alOrderedNodes.get(idx));
                    if (nodeWrk != null &&
                        !nodeWrk.isPrimaryKey() &&
                        nodeWrk.bDisplayNodeForLocale(m_ctx)  )
                    {
                        ltmp.add(nodeWrk);
                    }
                }
            }
          }
      } catch (AustinException ae) {ae.printStackTrace();}
      return ltmp;
  }

  private final String[] getColumnDisplayNamesForDisplay()
  {
      // The array is sized by a separate call to getNodeListForDisplay, and a null node or a
      // failing name leaves its entry null.
      String[] sArray = new String[getColumnCountForDisplay()];

      ArrayList ltmp = getNodeListForDisplay();

      for (int i = 0; i < ltmp.size(); i++) {
          try
          {
                INode node = (INode) ltmp.get(i);
                if (node != null)
                    sArray[i] = getDisplayName(node);
          }catch (AustinException ae) {ae.printStackTrace();}
      }

      return sArray;
  }

  private final String getEditWidget(HttpServletRequest request, IItem lookupItem, INode node, String sName, Form form, boolean bPopulate) throws AustinException {
    // Returns the HTML for one attribute cell. Occurrence limits of -1 default to 0 and 1, and
    // when both are 0 the result is null. Slot 1 takes the type name and slot 2, the one returned,
    // the widget: an editable, non-calculated node gets an AttrCtrl bound to the item's first
    // entry for it, any other a hidden input with the current value plus a view widget.
    String[] sResult = new String[3];

    int iMinOccurrence = 0;
    if (node.getMinOccurrence() != -1) {
        iMinOccurrence = node.getMinOccurrence();
    }
    int iMaxOccurrence = 1;
    if (node.getMaxOccurrence() != -1) {
        iMaxOccurrence = node.getMaxOccurrence();
    }

    BasicTypeEnum btType = node.getAttrType();

    // String concatenation turns a missing value into the text null here.
    String sValues = lookupItem.getAttributeValue(node.getId()) + "";

    int id = 1;

    if (iMinOccurrence != 0 || iMaxOccurrence != 0) {
      boolean bEditable = false;
      if (node.isEditable() && !node.isCalculated()) {
          bEditable = true;
      }
      sResult[id] = btType.toString(m_ctx);
      id++;
      if (bEditable) {
          AttrCtrl attrCtrl = new AttrCtrl(m_ctx, form, sName, node, node.isRequired(), HTMLWidget.EDIT_VIEW,
                lookupItem.getContainer());

          attrCtrl.bind(lookupItem.getEntryNode(node.getId(), 0));

          if (form != null) {
            form.addCtrl(attrCtrl);
          }

          // Populating from the request happens only when a request is given; table rows pass
          // null, so only the add row is refilled here.
          if ((request != null) && bPopulate) {
              form.populateCtrls(request);
          }

          sResult[id] = attrCtrl.toString();
      } else {
          sResult[id] = "<input type=hidden name=" + sName + " value='" + StringUtils.escapeForHTML(sValues) + "'>";
          sResult[id] += HTMLWidget.getViewWidget(m_ctx, btType, sValues, "", DirectoriesEnum.CATALOG_DIR_ENUM);
      }
    }
    return sResult[2];
  }

  private final void toHtml_FormatSingleRow(int pageId, TableBean tableBean, IItem item, boolean bShowDetail, String[] sArray, int i, String[] sValue, String sMessage, boolean bPopulateForm, Form form, String sBeforeRowHtml, String sAfterRowHtml, HttpServletRequest request)
      throws AustinException {

      // Fills one table row with an optional check box, the key cell and one cell per displayed
      // attribute, then adds it to the table.
      int chkPos = 0;
      // The key is parsed with Key.parseKey for every type; its string form is the check box value
      // and the popup link value.
      Key key = Key.parseKey(item.getPrimaryKey());
      if (pageId != ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) {
          // The box value is the escaped key, which the delete script collects into
          // pipe_del_row_counts.
          CheckboxInputCtrl chkbox = new CheckboxInputCtrl(m_ctx, "lkp_entry_chkbox", StringUtils.escapeForHTML(key.toString()), false);
          form.addCtrl(chkbox);
          form.populateCtrls(request);
          sArray[chkPos++] = chkbox.toString();
      }

      if (pageId == ResourceList.PAGE_OBJ_LKP_TABLE_POPUP && bShowDetail) {
          // In the popup with detail the key is a link that passes it back to the parent window,
          // escaped for JavaScript and then for HTML.
          sArray[chkPos++] = "<a href='' onClick=\"returnToParent('" + StringUtils.escapeForHTML(StringUtils.escapeForJS(key.toString())) + "');return false;\">" + StringUtils.escapeForHTML(key.toString()) + "</a>";
      } else {
          // Otherwise the key cell shows the start and, for ranges, a colon and the end side by
          // side.
          sArray[chkPos++] = "<table><tr><td align=left width='50%' nowrap>" + StringUtils.escapeForHTML("" + key.getStart()) + "</td><td>" + (key.getEnd() == null ? "" : "&nbsp;<b>:</b>&nbsp;") + "</td><td align=right " + (key.getEnd() == null ? "" : "width='50%'") + " nowrap>" + StringUtils.escapeForHTML(StringUtils.checkString(key.getEnd(), "")) + "</td></tr></table>";
      }

      if (sValue != null) {
          // display each of the attributes in the lookup table
          for (int idx = 0; idx < sValue.length; idx++) {
              INode node = (INode) getNodeListForDisplay().get(idx);

              // The popup and views without detail show plain escaped values.
              if (pageId == ResourceList.PAGE_OBJ_LKP_TABLE_POPUP || !bShowDetail) {
                  sArray[idx + chkPos] = sValue[idx] == null ? null : StringUtils.escapeForHTML(sValue[idx]);
              }
              else {
                  // Edit cells carry the row's key and old value in hidden fields next to the
                  // widget, named by row and column, such as key_0_2, old_row_0_2 and new_row_0_2
                  // for row 0, column 2, so the server can tell which row changed and what it
                  // held.
                  if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType())) {
                        sArray[idx+chkPos] =
                          "<input type=hidden name=key_" + i + '_' + idx + " value=\"" +
                          StringUtils.escapeForHTML("" + key) +
                          "\"      "
                          + "><input type=hidden name=old_row_" + i + '_' + idx + " value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(sValue[idx], "")) +
                          "\">" + getEditWidget(null, item, node, "new_row_" + i + '_' + idx, form, false);
                  } else {
                      // range keys carry both the start and the end of the key
                      sArray[idx+chkPos] =
                          "<input type=hidden name=skey_" + i + '_' + idx + " value=\"" +
                          StringUtils.escapeForHTML("" + key.getStart()) +
                          "\"><input type=hidden name=ekey_" + i + '_' + idx + " value=\"" +
                          StringUtils.escapeForHTML("" + key.getEnd()) +
                          "\"><input type=hidden name=old_row_" + i + '_' + idx + " value=\"" +
                          StringUtils.escapeForHTML(StringUtils.checkString(sValue[idx], "")) +
                          "\">" + getEditWidget(null, item, node, "new_row_" + i + '_' + idx, form, false);
                  }
              }
          }

          tableBean.addRow(sArray, null,false, sBeforeRowHtml != null ? sBeforeRowHtml : "", sAfterRowHtml != null ? sAfterRowHtml : "");
      }
      else
      {
          // With no values, one cell spanning getColumnCount columns reports the key.
          tableBean.addRow(new String[] {"No value(s) found for [" + StringUtils.escapeForHTML("" + key) + ']'}, new int[] {getColumnCount()});
      }
  }


    private final String getDisplayName(INode node) throws AustinException {
        // A null node gives null; otherwise the entry display name is followed by the node's
        // attribute HTML.
        if (node == null) return null;
        return (node.getEntryNodeDisplayName(m_ctx) + node.getHTMLForAttributes(m_ctx));
    }

    /**
     * Deletes the row that covers sValue, so any value inside a range deletes the whole range;
     * nothing happens when no key covers it.
     */
    public void deleteRow(String sValue) throws AustinException {
        // Given value, find the appropriate key, delete its item and drop it from the cache
        Key k = getKey(sValue);
        if (k != null) {
            IItem item = (IItem)_map.get(k);
            // The item is deleted with code 1 and then its cache entry is removed under the key
            // found again from the range start.
            Key k1 = getKey(k.getStart());
            if (item != null && k1 != null) {
                item.toDB(1, SaveEventTypeEnum.OTHER_ENUM);
                _map.remove(k1);
            }
        }
    }

    private final void initializeMap() {
        // Single-string and string-range tables order keys by start with SComparator, number
        // ranges by numeric start with NComparator; both put larger starts first, which getKey
        // depends on. Any other type leaves _map as it was.
        if (CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(getLkpType())) {
            _map = new java.util.TreeMap(SComparator.inst);
        }
        else if (CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db.equals(getLkpType())) {
            _map = new java.util.TreeMap(SComparator.inst);
        }
        else if (CatalogAttributeEnum.LOOKUP_NUMBER_RANGE_ENUM.db.equals(getLkpType())) {
            _map = new java.util.TreeMap(NComparator.inst);
        }
    }

    /**
     * Lookup tables have no entry build or preview scripts, so these return nothing.
     */
    public void setEntryBuildScript(String scriptName) { return; }
    public String getEntryBuildScriptName() throws AustinException { return null; }
    public Script getEntryBuildScript() throws AustinException { return null; }
    public String[] getPreviewScriptNames() throws AustinException { return null; }

    public IEntrySet getEntrySet() throws AustinException {
          return getCatalog().getEntrySet();
    }

    public IQuery getSecondarySpecIdsQuery() throws AustinException  {
        return null;
    }

    public String getNodeIdColumnName() {
        return "ita_node_id";
    }

    /**
     * Orders keys by start only, in reverse String order, so b comes before a; keys with equal
     * starts are the same map key whatever their ends.
     */
    private static class SComparator implements Comparator {
        public static SComparator inst = new SComparator();

        public int compare(Object o1, Object o2) {
            Key k1 = (Key) o1;
            Key k2 = (Key) o2;

            String s1 = k1.getStart();
            String s2 = k2.getStart();

            return s2.compareTo(s1);
        }

        public boolean equals(Object obj) {
            return false;
        }
    }

    /**
     * Like SComparator but on starts parsed as doubles, so 10 comes before 9.5; a start that is
     * not a number throws NumberFormatException on insert or lookup.
     */
    private static class NComparator implements Comparator {
        public static NComparator inst = new NComparator();

        public int compare(Object o1, Object o2) {
            Key k1 = (Key) o1;
            Key k2 = (Key) o2;

            double v1 = Double.parseDouble(k1.getStart());
            double v2 = Double.parseDouble(k2.getStart());

            return Double.compare(v2, v1);
        }

        public boolean equals(Object obj) {
            return false;
        }
    }


    /**
     * Self-test in which each println should print true. The key-matching checks need no catalog
     * because getKey uses only the map and the type; the last part loads a stored table through a
     * context and removes its first item from the cache.
     */
    public static void main(String[] args) {
        // single string
        LookupTable lt = new LookupTable(null, null, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
        Key k = new Key("b");
        lt._map.put(k, null);

        // compare "b", "a", "c", "bb"
        Key kb = lt.getKey("b");
        System.err.println(k == kb);

        Key ka = lt.getKey("a");
        System.err.println(ka == null);

        Key kc = lt.getKey("c");
        System.err.println(kc == null);

        Key kbb = lt.getKey("bb");
        System.err.println(kbb == null);

        // text range
        lt = new LookupTable(null, null, CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db);
        // Range b to c: a sorts below the start, b, c and bb fall inside, and dd sorts after c.
        k = new Key("b", "c");
        lt._map.put(k, null);

        // compare "b", "a", "c", "bb", "dd"
        kb = lt.getKey("b");
        System.err.println(k == kb);

        ka = lt.getKey("a");
        System.err.println(ka == null);

        kc = lt.getKey("c");
        System.err.println(kc == k);

        kbb = lt.getKey("bb");
        System.err.println(kbb == k);

        Key kdd = lt.getKey("dd");
        System.err.println(kdd == null);

        // numeric values in a text range
        lt = new LookupTable(null, null, CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.db);
        // Text comparison on the range 3 to 5.5 puts 2.9 below the start and 5.56 after the end,
        // so both miss while 3.0, 4.7 and 5.5 match.
        k = new Key("3", "5.5");
        lt._map.put(k, null);

        // compare  2.9 3.0  4.7 5.5 5.56
        Key k29 = lt.getKey("2.9");
        System.err.println(k29 == null);

        Key k30 = lt.getKey("3.0");
        System.err.println(k30 == k);

        Key k47 = lt.getKey("4.7");
        System.err.println(k47 == k);

        Key k55 = lt.getKey("5.5");
        System.err.println(k55 == k);

        Key k556 = lt.getKey("5.56");
        System.err.println(k556 == null);

        AustinContext ctx = null;
        try {
            ctx = AustinContext.getInitializedContext("democompany", "Admin");
        }
        catch(Exception e) {
            System.out.println("getInitializedContext failed: " + e);
            System.exit(0);
        }

        int iLkpId = 2;
        int iVersionId = 999999999;

        try {
            ILookupTable lkp = ctx.getLkpMgr().getById(iLkpId, iVersionId);

            if (lkp != null) {
                String name = lkp.getName();
                System.out.println("name=" + name);

                Key[] keys = lkp.getKeys();
                System.out.println("keys.length=" + keys.length);
                System.out.println("keys[0]=" + keys[0]);


                // look up the first item
                IItem item = lkp.lookupItem(keys[0].toString());
                System.out.println("Looked up item=" + item.getPrimaryKey());

                // Action 1 removes the item from the cache only, so the key count drops by one
                // without a database write.
                lkp.updateCache(item, 1);
                keys = lkp.getKeys();
                System.out.println("keys.length after delete=" + keys.length);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void initFields() {
        m_lkp = null;
        m_sType = null;
    }

    /**
     * The type must be set before initializeMap so the right comparator is chosen; the context is
     * kept for the database, script and HTML calls.
     */
    public LookupTable(AustinContext ctx, ICatalog catalog, String type) {
        initFields();
        m_ctx = ctx;
        m_sType = type;
        m_lkp = catalog;
        initializeMap();
    }

}
