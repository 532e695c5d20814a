/*
 * Keeps lookup tables in memory, keyed both by table name and by table id, and loads any that are
 * missing from the catalog manager. getByName and getById go through getTable, which scans the
 * cached version list for the requested version id. On a miss, fetchTableFromDb builds a
 * LookupTable from a lookup catalog and reads its elements, and cacheTable files it under both
 * keys. The two maps are created by init in the constructor and replaced by clearCache, and
 * initContext must be called before any method that reads the context. newLookupTable, delById and
 * rollback change the database and then add or drop the cached entries.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.enum_.gen.CatalogAttributeEnum;
import austin.enum_.gen.CatalogTypeEnum;
import austin.error.AustinException;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.util.StringUtils;
import austin.util.lru.LinkedHashMapLRU;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.ILkpMgr;
import alsanor.interfaces.ILookupTable;

import cyvalor.common.LookupCacheLinkedHashMap;
import cyvalor.interfaces.ISessionCacheMgr;
import cyvalor.interfaces.ISpec;

public class LkpMgr implements ILkpMgr, ISessionCacheMgr
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/common/LkpMgr.java#2 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Each name or id keeps at most this many cached tables; addToVersionList drops the oldest when
   * a list is full.
   */
  private static final int MAX_NUMBER_OF_VERSIONS_TO_CACHE = 2;
  private static final Logger logger = Logger.getLogger (LkpMgr.class.getName ());
  /**
   * Read once when the class loads, and used by init as the size of the id map.
   */
  private static int lkpCacheSize = LookupCacheLinkedHashMap.getLookupCacheSize ();
  private AustinContext m_ctx;
  
  // Collection (linked list) of the ICatalog versions with same name
  // or id respectively.
  private Map _nameToLkpVersions;
  /**
   * Both maps hold LinkedLists of ILookupTable; a table cached through either path is appended to
   * both lists.
   */
  private Map _idToLkpVersions;

  public LkpMgr ()
  {
    // Both maps must exist before any lookup, since getTable and cacheTable use them without null
    // checks.
    init ();
  }

  public void initContext (AustinContext affContext)
  {
    // Needed before getSessionCacheKey, getAllCurrent, exists, newLookupTable or any cache miss,
    // because all of them read m_ctx.
    m_ctx = affContext;
  }

  public String getSessionCacheKey ()
  {
    String user = m_ctx.getSecurityContext ().getUsername ();

    // "None Available" is passed to checkString as the fallback user text; the hash code keeps the
    // keys of two managers for the same user apart, e.g. "LkpMgr: u1[4711]".
    user = StringUtils.checkString (user, "None Available");

    return new StringBuffer ("LkpMgr: ").append (user).append ('[').append (this.hashCode ()).append (']').toString ();
  }

  public String getCurrentCache ()
  {
    // A null or empty name map gives a single placeholder line instead of a listing.
    if (_nameToLkpVersions == null || _nameToLkpVersions.size () == 0)
    {
      return "No Lookups Available <br>\n";
    }

    String msg = "";
    int idx = 0;

    for (Iterator i = _nameToLkpVersions.keySet ().iterator (); i.hasNext ();)
    {
      String name = (String) i.next ();
      List versions = (List) _nameToLkpVersions.get (name);

      // Builds an HTML fragment with one line per cached name and its count of cached tables, or
      // -1 if a name maps to null.
      msg += " - " + idx++ + " - " + "Name: " + name + " Versions: " + (versions != null ? versions.size () : -1) + " <br>\n";
    }

    return msg;
  }

  public ILookupTable getByName (String affTableName, int affVersionId) throws AustinException
  {
    return getTable (affTableName, affVersionId);
  }

  public ILookupTable getByName (String affTableName) throws AustinException
  {
    // Passes the fixed version id 999999999 on, so a cached table is reused only if its version id
    // equals that number.
    return getByName (affTableName, 999999999);
  }

  public ILookupTable getById (int affTableId, int affVersionId) throws AustinException
  {
    return getTable (affTableId, affVersionId);
  }

  public ILookupTable getById (int affTableId) throws AustinException
  {
    // Same fixed version id as the name overload.
    return getById (affTableId, 999999999);
  }

  public ILookupTable[] getAllCurrent () throws AustinException
  {
    ICatalog[] cats = m_ctx.getCatalogMgr ().getLookupTables ();
    ILookupTable[] results = new ILookupTable[cats.length];

    for (int i = 0; i < cats.length; i++)
    {
      ICatalog cat = (ICatalog) cats[i];

      // Get the key type
      ArrayList attrValues = (ArrayList) cat.getAttributes ().get (CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db);
      // Only the first value of the key-type attribute is used; it is mapped to its enum, and the
      // enum's db name is handed to LookupTable. These tables are built fresh and are neither
      // taken from the cache nor added to it.
      Object[] attrValueArray = attrValues.toArray ();
      String attrAsString = (String) attrValueArray[0];
      CatalogAttributeEnum catAttribKeyType = CatalogAttributeEnum.getEnumFromDbName (attrAsString);

      results[i] = new LookupTable (m_ctx, cat, catAttribKeyType.db);
    }

    return results;
  }

  public ILookupTable newLookupTable (String affTableName, ISpec affSpec, String affKeyType) throws AustinException
  {
    // validate input params
    if (affTableName == null)
    {
      throw new IllegalArgumentException ("Got null as table name");
    }

    // Make sure duplicate doesn't already exist
    if (exists (affTableName))
    {
      // exists asks the database, so a name used by a table that is not cached is still rejected.
      throw new AustinException (m_ctx.getMessage (ResourceList.CATALOG_ERROR_DUPLICATE_CATALOG_NAME, new Object[] { affTableName }));
    }

    ICatalog cat = m_ctx.getCatalogMgr ().newCatalog ();

    cat.setName (affTableName);
    cat.setSpec (affSpec);

    // Save the attributes
    cat.setAttributeValue (CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, affKeyType);
    cat.setCatalogType (CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);

    // Insert to generate an ID
    cat.toDB (0);

    // The insert runs first so the catalog has an id, which cacheTable uses as the key in the id
    // map.
    LookupTable theTable = new LookupTable (m_ctx, cat, affKeyType);

    // Add the newly created Lookup Table to Cache
    cacheTable (theTable, 999999999);

    return theTable;
  }

  public void delById (int affTableId) throws AustinException
  {
    // getById may first fetch and cache the table, which unCacheTable then drops; an unknown id
    // makes the call do nothing.
    ILookupTable table = getById (affTableId, 999999999);
    if (table != null)
    {
      // delete from db first
      LookupTable theTable = (LookupTable) table;
      theTable.delFromDb ();

      // then remove cached values for the table in question
      unCacheTable (table);
    }
  }

  public boolean exists (String affTableName) throws AustinException
  {
    String[][] sResult = QueryExec.doesDuplicateNameExistForLookupTable (m_ctx, m_ctx.getCompanyId (), affTableName);

    boolean theResult = false;

    // The query's first cell is a count, and any nonzero value, e.g. "1", means the name is
    // already used in this company.
    if (Integer.parseInt (sResult[0][0]) != 0)
    {
      theResult = true;
    }

    return theResult;
  }

  public void rollback (String affCatName, int affVersionId) throws AustinException
  {
    if (affCatName == null)
    {
      throw new IllegalArgumentException ("Got null as table name");
    }
    // The target version is looked up, and cached on a miss, before the rollback; unCacheTable
    // afterwards drops every cached version for the name and id, so later lookups reload from the
    // database.
    ILookupTable table = getByName (affCatName, affVersionId);

    LookupTable theTable = (LookupTable) table;
    theTable.rollbackToVersion (affVersionId);

    unCacheTable (table);
  }
  
  //Flush cache for this LkpMgr instance
  public void  clearCache()
  {
      // Replaces both maps with new empty ones rather than clearing them; here both are
      // LookupCacheLinkedHashMap, whereas init gives the id map a LinkedHashMapLRU.
      _nameToLkpVersions = Collections.synchronizedMap (new LookupCacheLinkedHashMap (this));
      _idToLkpVersions = Collections.synchronizedMap (new LookupCacheLinkedHashMap (this));
  }  

  private static final ILookupTable lookupVersion (List affVersions, int affVersionId) throws AustinException
  {
    // Linear scan over a short list: null entries are skipped, the first exact version match is
    // returned, and no match gives null.
    Iterator iter = affVersions.iterator ();

    while (iter.hasNext ())
    {
      ILookupTable ct = (ILookupTable) iter.next ();

      if (ct != null)
      {
        if (ct.getVersionId () == affVersionId)
        {
          return ct;
        }
      }
    }

    return null;
  }

  private final ILookupTable getTable (int affTableId, int affVersionId) throws AustinException
  {
    ILookupTable table = null;
    Integer id = new Integer (affTableId);

    // Lookup this catalog id in the cache map
    List versions = (List) _idToLkpVersions.get (id);
    
    // A missing list and a list without the version both fall through to the database; a null
    // result from the database is returned without caching, so a repeated miss queries again.
    if (versions != null)
    {
      table = lookupVersion (versions, affVersionId);
    }

    // Not in cache
    if (table == null)
    {
      table = fetchTableFromDb (affTableId, affVersionId);

      if (table != null)
      {
        // Cache the fetched table
        cacheTable (table, affVersionId);
      }
    }

    return table;
   }

  private final ILookupTable getTable (String affTableName, int affVersionId) throws AustinException
  {
    if (affTableName == null)
    {
      throw new IllegalArgumentException ("Got null for sTableName argument");
    }

    ILookupTable table = null;

    // Lookup this catalog name in the cache map
    List versions = (List) _nameToLkpVersions.get (affTableName);

    if (versions != null)
    {
      // Same steps as the id variant; because cacheTable files under both name and id, a table
      // fetched by name is afterwards also found by id.
      table = lookupVersion (versions, affVersionId);
    }

    // Not in cache
    if (table == null)
    {
      table = fetchTableFromDb (affTableName, affVersionId);
      if (table != null)
      {
        // Cache the fetched table
        cacheTable (table, affVersionId);
      }
    }

    return table;
  }

  private final void addToVersionList (LinkedList theList, ILookupTable affTbl)
  {
    // Make a little room for the new Lookup Table by dropping the oldest version
    if (theList.size () >= MAX_NUMBER_OF_VERSIONS_TO_CACHE)
    {
      // removeFirst drops the earliest appended table: with [v1, v2] and a new v3, the list
      // becomes [v2, v3].
      theList.removeFirst ();
    }

    // Append the new table
    theList.add (affTbl);
  }

  private final void cacheTable (ILookupTable affTbl, int affVersionId)
  {
    // Check that the list/version exists in the cache.
    String catName = affTbl.getName ();
    LinkedList theList = null;

    // The name list and the id list are separate LinkedList objects, so each is trimmed on its
    // own.
    theList = (LinkedList) _nameToLkpVersions.get (catName);

    if (theList == null)
    {
      theList = new LinkedList ();
      _nameToLkpVersions.put (catName, theList);
    }
    addToVersionList (theList, affTbl);

    // Lets do the same for the Id reference
    Integer id = new Integer (affTbl.getId ());

    theList = (LinkedList) _idToLkpVersions.get (id);

    if (theList == null)
    {
      theList = new LinkedList ();
      _idToLkpVersions.put (id, theList);
    }
    addToVersionList (theList, affTbl);
  }
  
  private final void unCacheTable (ILookupTable affTbl)
  {
    // Removes the whole version list for the name and for the id, not just one version.
    _nameToLkpVersions.remove (affTbl.getName ());
    _idToLkpVersions.remove (new Integer (affTbl.getId ()));
  }
  
  private final ILookupTable fetchTableFromDb (int affTableId, int affVersionId) throws AustinException
  {
    ILookupTable table = null;
    ICatalog cat = null;

    try
    {
      cat = m_ctx.getCatalogMgr ().getCatalogByIdVersion (affTableId, affVersionId);
    }
    catch (AustinException e)
    {
      // When the catalog can't be loaded, return null
      return null;
    }

    // Both lookup overloads end in the ICatalog variant, which also returns null for a null or
    // non-lookup catalog.
    table = fetchTableFromDb (cat, affVersionId);

    return table;
  }

  private final ILookupTable fetchTableFromDb (String affTableName, int affVersionId) throws AustinException
  {
    ILookupTable table = null;
    ICatalog cat = null;

    try
    {
      cat = m_ctx.getCatalogMgr ().getCatalogByNameVersion (affTableName, affVersionId);
    }
    catch (AustinException e)
    {
      // When the catalog can't be loaded, return null
      return null;
    }

    table = fetchTableFromDb (cat, affVersionId);

    return table;
  }
  
  private final ILookupTable fetchTableFromDb (ICatalog affCatalog, int affVersionId) throws AustinException
  {
    String pkey = "LkpMgr::fetchTableFromDb()";
    // beginIteration and endIteration use the same key, so the perf log times each fetch.
    m_ctx.getPerfLog ().beginIteration (pkey);
    LookupTable table = null;
    String keyType = "";

    if (affCatalog != null)
    {
      // A catalog that is not a lookup table yields null, so getTable caches nothing for it.
      if (affCatalog.isLkp ())
      {
        keyType = "";

        // Get the key type
        ArrayList attrValues = (ArrayList) affCatalog.getAttributes ().get (CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db);
        Object[] attrValueArray = attrValues.toArray ();
        // As in getAllCurrent, only the first attribute value is taken as the key type.
        String attrAsString = (String) attrValueArray[0];
        CatalogAttributeEnum catAttribKeyType = CatalogAttributeEnum.getEnumFromDbName (attrAsString);

        table = new LookupTable (m_ctx, affCatalog, catAttribKeyType.db);

        // Read in the elements!
        table.readFromCat ();
      }
    }

    m_ctx.getPerfLog ().endIteration (pkey);

    return table;
  }
  
  private final void init ()
  {
    _nameToLkpVersions = Collections.synchronizedMap (new LookupCacheLinkedHashMap (this));
    // The name map is a LookupCacheLinkedHashMap given this manager; the id map is a
    // LinkedHashMapLRU sized by lkpCacheSize. Both are wrapped as synchronized maps.
    _idToLkpVersions = Collections.synchronizedMap (new LinkedHashMapLRU (lkpCacheSize, 0.75f, true));
  }
}
