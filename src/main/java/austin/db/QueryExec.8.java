package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

/**
 * Static helpers that wrap named queries from QueryXML. Each method whose name ends in Q builds an
 * IQuery from its int and string values and returns it without running it. The matching method
 * without Q builds the same query, runs it once and casts the result to String[][]. No method here
 * checks its arguments, so null strings and out-of-range ids reach the query as given.
 */
public class QueryExec
{
    public static IQuery getSingleStringKeyLookupsByCompanyQ(
		final AustinContext context, int companyId) 
	{
		DBContext dbc=context.getDBContext();
		int   [] intParams = {companyId};
        // This query has no running wrapper, so callers execute the returned IQuery themselves.
        // The string array is null because only the company id is passed.
        IQuery query = dbc.newQuery(QueryXML.GET_SINGLE_STRING_KEY_LOOKUPS_BY_COMPANY, 
									intParams, null);
		return query;
	}

	
	/**----------------------------------------------------------------------------------------
     * gets the page details for a given page id
     * @param pageId - the page id
     * @return           the page details
     */
	public static String[][] getPageDetails(
			final AustinContext context,
            int companyId,
            int pageId
            ) throws AustinException
	{
		IQuery query = getPageDetailsQ(context,companyId,pageId);
		// execute() is cast straight to String[][]. If the query yields any other type, this
		// throws ClassCastException rather than AustinException. Every running wrapper in this
		// class follows the same pattern.
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getPageDetailsQ(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		int [] intParams   = { companyId, pageId };
		
		// The query is built but not run, so a caller can hold it and execute it later.
		// getPageDetails runs it at once.
		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_DETAILS,intParams,null);
		return query;
	}
	
	
	/**----------------------------------------------------------------------------------------
     * gets the page module details for a given page id
     * @param pageId - the page id
     * @return           the details of the modules on the page
     */
	public static String[][] getPageModules(
			final AustinContext context,
            int companyId,
            int pageId
            )throws AustinException
	{
		IQuery query = getPageModulesQ(context,companyId,pageId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getPageModulesQ(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId, pageId};

		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_MODULES, intParams, null);
		return query;
	}
	
	
	
	public static String[][] getPageModules2(
			final AustinContext context,
            int companyId,
            int pageId
            )throws AustinException
	{
		IQuery query = getPageModules2Q(context,companyId,pageId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getPageModules2Q(
			final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId, pageId};

		IQuery query = dbc.newQuery(QueryXML.GET_PAGE_MODULES2, intParams, null);
		return query;
	}
	
	/**----------------------------------------------------------------------------------------
     * gets all the modules for a given company
     * @return              modules
     */
	public static String[][] getAllModules(
			final AustinContext context,
			int companyId
			)throws AustinException
	{
		IQuery query = getAllModulesQ(context,companyId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
	public static IQuery getAllModulesQ(
			final AustinContext context,
			int companyId
			)
	{
		DBContext dbc = context.getDBContext();
		
		int [] intParams = {companyId};
		// Only companyId is passed; the string array is null.
		IQuery query = dbc.newQuery(QueryXML.GET_ALL_MODULES, intParams, null);
		return query;
	}
	
	/**----------------------------------------------------------------------------------------
     * gets the name of the class for the instance id given
     * @param instanceId - the instance id
     * @return              the class name
     */
    public static String[][] getInstanceClassName(
    		final AustinContext context,
    		int companyId,
    		int instanceId
            )throws AustinException
	{
		IQuery query = getInstanceClassNameQ(context,companyId,instanceId);
		String [][] returnStr = (String[][])query.execute();
		return returnStr;
	}
    public static IQuery getInstanceClassNameQ(
    		final AustinContext context,
    		int companyId,
    		int instanceId
            )
	{
		DBContext dbc = context.getDBContext();
		// companyId then instanceId; no strings.
		int [] intParams = {companyId, instanceId};
		IQuery query = dbc.newQuery(QueryXML.GET_INSTANCE_CLASS_NAME,intParams,null);
		return query;
	}   

    /**----------------------------------------------------------------------------------------
     * Gets the set of instance ids for the given page
     * @param pageId    - the id of the page
     * @return              the instance ids
     */    
    public static String[][] getInstanceIdByPageId(
    		final AustinContext context,
            int companyId,
            int pageId
            ) throws AustinException
	{
		IQuery query = getInstanceIdByPageIdQ(context,companyId,pageId);
		String[][] data = (String[][]) query.execute();
		return data;
	} 
    public static IQuery getInstanceIdByPageIdQ(
    		final AustinContext context,
            int companyId,
            int pageId
            )
	{
		DBContext dbc = context.getDBContext();
		// companyId then pageId; no strings.
		int [] intParams = {companyId, pageId};
		IQuery query = dbc.newQuery(QueryXML.GET_INSTANCE_ID_BY_PAGE_ID,
									intParams, null);
		return query;
	} 
    /**----------------------------------------------------------------------------------------
     * This method will return the left nav windows that should be available
     * @param userId - (integer) the user id
     */    
    public static String[][] getLeftNavWindows(
    		final AustinContext context,
            int companyId,
            int userId,
            int mpId,
            int isRoot
            )throws AustinException
	{
		IQuery query = getLeftNavWindowsQ( context, companyId,userId,mpId,isRoot);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getLeftNavWindowsQ(
    		final AustinContext context,
            int companyId,
            int userId,
            int mpId,
            int isRoot
            )
	{
		DBContext dbc = context.getDBContext();
		// isRoot is passed as an int like the ids. Nothing here limits it to 0 or 1.
		int [] intParams = {companyId, userId, mpId, isRoot};
		IQuery query = dbc.newQuery(QueryXML.GET_LEFT_NAV_WINDOWS, intParams, null);
		return query;
	} 
	
	
	/**----------------------------------------------------------------------------------------
    * gets the last left nav window of a given user, for update
    * @param userId the user id
    */
    public static String[][] leftNavGetLastWindowForUpdate(
    			final AustinContext context,
                int userId,
                int winId
                )throws AustinException
	{
		IQuery query = leftNavGetLastWindowForUpdateQ( context, userId,winId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavGetLastWindowForUpdateQ(
    			final AustinContext context,
                int userId,
                int winId
                )
	{
		DBContext dbc = context.getDBContext();
		// userId comes first and winId second. Both are int, so a swap at the call site compiles
		// without complaint.
		int [] intParams = {userId, winId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_GET_LAST_WINDOW_FOR_UPDATE, intParams, null);
		return query;
	}
	
	
	    /**----------------------------------------------------------------------------------------
    * locks the left nav modules of a given user
    * @param userId - (integer) the user id
    * @param companyId - (integer) the company id
    */    
    public static String[][] leftNavLockUserModules(
    			final AustinContext context,
                int userId,
                int companyId
                )throws AustinException
	{
		// This class keeps no fields, so any lock that the lock and for-update queries take is not
		// tracked here. It lasts only as long as the DBContext behind the query holds it.
		IQuery query = leftNavLockUserModulesQ( context, userId,companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavLockUserModulesQ(
    			final AustinContext context,
                int userId,
                int companyId
                )
	{
		DBContext dbc = context.getDBContext();
		// userId comes before companyId here, the reverse of most methods in this class. Both are
		// int, so a caller that swaps them still compiles and queries the wrong user and company.
		int [] intParams = {userId, companyId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_LOCK_USER_MODULES, intParams, null);
		return query;
	}
	

    /**----------------------------------------------------------------------------------------
    * locks the left nav modules of a given company
    * @param companyId - (integer) the company id
    */    
    public static String[][] leftNavLockCmpModules(
    			final AustinContext context,
                int companyId
                )throws AustinException
	{
		IQuery query = leftNavLockCmpModulesQ( context, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery leftNavLockCmpModulesQ(
    			final AustinContext context,
                int companyId
                )
	{
		DBContext dbc = context.getDBContext();
		// Only companyId is passed; unlike the user variant, there is no userId.
		int [] intParams = {companyId};
		IQuery query = dbc.newQuery(QueryXML.LEFT_NAV_LOCK_CMP_MODULES, intParams, null);
		return query;
	}
	
	
	
	
	public static String[][] getAllReports(
			final AustinContext context,
           int companyId
           ) throws AustinException
	{
		IQuery query=getAllReportsQ(context, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getAllReportsQ(
			final AustinContext context,
           int companyId
           )
	{
		DBContext dbc = context.getDBContext();
		// Only companyId is passed; the string array is null.
		int [] intParams = { companyId };
		IQuery query = dbc.newQuery(QueryXML.GET_ALL_REPORTS, intParams, null);
		return query;
	}	
	
	public static String[][] getReportsByType(
			final AustinContext context,
          int companyId,
          String type
          ) throws AustinException
	{
		IQuery query=getReportsByTypeQ(context, companyId, type);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getReportsByTypeQ(
			final AustinContext context,
          int companyId,
          String type
          )
	{
		DBContext dbc = context.getDBContext();
		// type goes into the array without a null check, and this method does nothing else with
		// it.
		String [] stringParams = { type };
		int [] intParams = { companyId };
		IQuery query = dbc.newQuery(QueryXML.GET_REPORTS_BY_TYPE, intParams, stringParams);
		return query;
	}	
	
  	/**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSubtree(
    		final AustinContext context,
            int companyId,
            String category         
            ) throws AustinException
	{
		IQuery query = getDocStoreSubtreeQ(context,companyId,category);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSubtreeQ(
    		final AustinContext context,
            int companyId,
            String category         
            )
	{
		DBContext dbc=context.getDBContext();
		// category is the only string value; companyId is the only int.
		String [] stringParams = { category };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SUBTREE,intParams,stringParams);
		return query;
	}
    
        /**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSubtreeWithAttrib(
    		final AustinContext context,
            int companyId,
            String category ,
            int attributeId,
            String user
            ) throws AustinException
	{
		IQuery query = getDocStoreSubtreeWithAttribQ(context, companyId,category,attributeId, user);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSubtreeWithAttribQ(
    		final AustinContext context,
            int companyId,
            String category ,
            int attributeId,
            String user
            )
	{
		DBContext dbc=context.getDBContext();
		// category then user go in the string array, and companyId then attributeId in the int
		// array. The interleaving of the signature is not kept.
		String [] stringParams = { category,  user };
		int   [] intParams    = { companyId, attributeId};
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SUBTREE_WITH_ATTRIB,intParams,stringParams);
		return query;
	}
    
    /**-------------------------------------------------------------------------------------------
	*   gets the set of objects contained in the given category (level)
	* of the document hierarcy 
     */
    public static String[][] getDocStoreSelectedSubtree(
    		final AustinContext context,
            int companyId,
            String category ,
            String getSelectedSubtree
            ) throws AustinException
	{
		IQuery query = getDocStoreSelectedSubtreeQ(context, companyId, category, getSelectedSubtree);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreSelectedSubtreeQ(
    		final AustinContext context,
            int companyId,
            String category ,
            String getSelectedSubtree
            )
	{
		DBContext dbc=context.getDBContext();
		// getSelectedSubtree is a String value. It is placed second in the string array, after
		// category.
		String [] stringParams = { category,  getSelectedSubtree };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_SELECTED_SUBTREE,intParams,stringParams);
		return query;
	}
    
  	/**-------------------------------------------------------------------------------------------
	*   gets the set of files in the given directory
	* with the given file name (or pattern)
     */
    public static String[][] getDocStoreFilesInDir(
    		final AustinContext context,
            int companyId,
            String dirpath,
            String fname) throws AustinException
    {
		IQuery query = getDocStoreFilesInDirQ(context,companyId,dirpath,fname);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getDocStoreFilesInDirQ(
    		final AustinContext context,
            int companyId,
            String dirpath,
            String fname)
    {
		DBContext dbc=context.getDBContext();
		// dirpath then fname in the string array, with companyId alone in the int array.
		String [] stringParams = { dirpath , fname };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR,intParams,stringParams);
		return query;
    } 
    
  	/**-------------------------------------------------------------------------------------------
	*   Get the files in a directory, with privileges.
     */
    public static String[][] getDocStoreFilesInDirWithPriv(
    		final AustinContext context,
            int companyId,
            String path,
            String dirpath
            ) throws AustinException
	{
		IQuery query = getDocStoreFilesInDirWithPrivQ(context,  companyId, path, dirpath);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreFilesInDirWithPrivQ(
    		final AustinContext context,
            int companyId,
            String path,
            String dirpath
            )
	{
		DBContext dbc=context.getDBContext();
		// path comes before dirpath. Both are strings, so swapping them at the call site compiles
		// and goes unnoticed.
		String [] stringParams = { path,  dirpath };
		int   [] intParams    = { companyId };
		IQuery   query        = dbc.newQuery(QueryXML.GET_DOC_STORE_FILES_IN_DIR_WITH_PRIV,intParams,stringParams);
		return query;
	}
    
    
	
    /**
     * Unlike its neighbours, this method takes dirPath before companyId. That order does not reach
     * the query: companyId goes in the int array, and dirPath then orderby go in the string array.
     */
    public static String[][] getDocStoreDirsInDir(
    		final AustinContext context,
            String dirPath,
            int companyId,
            String orderby
            ) throws AustinException
	{
		IQuery query = getDocStoreDirsInDirQ(context, dirPath,companyId, orderby);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getDocStoreDirsInDirQ(
    		final AustinContext context,
            String dirPath,
            int companyId,
            String orderby
            )
	{
		DBContext dbc=context.getDBContext();
		// dirPath then orderby. orderby is passed as a plain string value like the others.
		String   [] stringParams = { dirPath, orderby };
		int      [] intParams    = { companyId };
		IQuery   query           = dbc.newQuery(QueryXML.GET_DOC_STORE_DIRS_IN_DIR,intParams,stringParams);
		return query;
	}
    
    
	/**-------------------------------------------------------------------------------------------
	*   gets the real files of the document store for a given company
     */
    public static String[][] getDocStoreRealFiles(
    		final AustinContext context,
            int companyId
            ) throws AustinException
	{
		IQuery query = getDocStoreRealFilesQ(context,companyId);
		 String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getDocStoreRealFilesQ(
	 		final AustinContext context,
	 		int companyId
	         )
		{
			DBContext dbc=context.getDBContext();
			// Only companyId is passed; the string array is null.
			int   [] intParams    = { companyId };
			IQuery query = dbc.newQuery(QueryXML.GET_DOC_STORE_REAL_FILES,
								  intParams,null);
			return query;
		}
	 

     /**----------------------------------------------------------------------------------------
     * Gets a list of spec attributes for a given spec id / version
     * @param specId
     * @param specVersion
     */
    public static String[][] getSpecAttribBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            ) throws AustinException
	{
		IQuery query = getSpecAttribBySpecIdVersionQ(context, companyId,specId,specVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getSpecAttribBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// companyId, specId, specVersion; the string array is null.
 		int   [] intParams    = { companyId, specId, specVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_SPEC_ATTRIB_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
    /**----------------------------------------------------------------------------------------
     * Gets a list of node attributes for a given spec id / version, for the specified node.
     */
    public static String[][] getNodeAttribBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion,
            int nodeId,
            int nodeVersion
            ) throws AustinException
	{
		IQuery query = getNodeAttribBySpecIdVersionQ(context, companyId,specId, specVersion, nodeId, nodeVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getNodeAttribBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion,
             int nodeId,
             int nodeVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// specId and specVersion come before nodeId and nodeVersion. All five are int, so mixing
 		// up the spec and node pairs compiles.
 		int   [] intParams    = { companyId, specId, specVersion, nodeId, nodeVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_NODE_ATTRIB_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
     /**----------------------------------------------------------------------------------------
     * Gets the nodes for a given spec id / version and node
     */
    public static String[][] getNodesBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion,
            int nodeId,
            int nodeVersion
            ) throws AustinException
	{
		IQuery query = getNodesBySpecIdVersionQ(context, companyId,specId, specVersion,nodeId, nodeVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
     public static IQuery getNodesBySpecIdVersionQ(
     		final AustinContext context,
             int companyId,
             int specId,
             int specVersion,
             int nodeId,
             int nodeVersion
             )
 	{
 		DBContext dbc=context.getDBContext();
 		// Same five-int order as getNodeAttribBySpecIdVersionQ.
 		int   [] intParams    = { companyId, specId, specVersion, nodeId, nodeVersion };
 		IQuery query = dbc.newQuery(QueryXML.GET_NODES_BY_SPEC_ID_VERSION, intParams,null);
 		return query;
 	}
     /**----------------------------------------------------------------------------------------
     * Gets the node hierarchy for a given spec id / version
     * @param specId - the spec id to check against
     * @param specVersion - the spec version to check against
     */
    public static String[][] getNodeHierarchyBySpecIdVersion(   
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            ) throws AustinException
	{
		IQuery query = getNodeHierarchyBySpecIdVersionQ(context, companyId,specId, specVersion);
		String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getNodeHierarchyBySpecIdVersionQ(
    		final AustinContext context,
            int companyId,
            int specId,
            int specVersion
            )
	{
		DBContext dbc=context.getDBContext();
		// Same three-int order as getSpecAttribBySpecIdVersionQ.
		int   [] intParams    = { companyId, specId, specVersion };
		IQuery query = dbc.newQuery(QueryXML.GET_NODE_HIERARCHY_BY_SPEC_ID_VERSION, intParams,null);
		return query;
	}
    
    
    /**
     * This method will return the specs for a given company, spec type and status
     * @param companyId the user company
     * @param userId the id of the logged in user
     * @param type the type of the spec
     * @param status the status of the spec
     */
    public static String[][] getSpecsByCompanyAndType(
    		final AustinContext context,
        int companyId, 
        int userId,  
        String type,   
        String status
        ) throws AustinException
    {
		IQuery query = getSpecsByCompanyAndTypeQ(context, companyId,userId, type, status);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getSpecsByCompanyAndTypeQ(
    		final AustinContext context,
        int companyId, 
        int userId,  
        String type,   
        String status
        )
	{
		DBContext dbc=context.getDBContext();
        // type then status in the string array; companyId then userId in the int array.
        String [] stringParams = { type, status };  
        int    [] intParams    = { companyId, userId };
		IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_AND_TYPE, intParams,stringParams);
		return query;
	}
    
   
	public static String[][] getSpecsByCompanyTypeAndAlpha(
			final AustinContext context,
			int companyId,
			int userId,
			String type,
			String alphaFrom,
			String alphaTo
    )throws AustinException
	{
		   IQuery query = getSpecsByCompanyTypeAndAlphaQ(context, companyId,userId,type,alphaFrom,alphaTo);
		   String[][] data = (String[][]) query.execute();
		return data;
	} 
    public static IQuery getSpecsByCompanyTypeAndAlphaQ(
    		final AustinContext context,
            int companyId,
            int userId,
            String type,
            String alphaFrom,
            String alphaTo
            )
   {
       DBContext dbc=context.getDBContext();
       // alphaFrom and alphaTo follow type in the string array. Reversing the two ends still
       // compiles, because all three are strings.
       String [] stringParams = { type, alphaFrom, alphaTo };      
       int    [] intParams    = { companyId, userId };

       IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_ALPHA,intParams,stringParams);
       return query;
   }
    
  
    public static String[][] getSpecsByCompanyTypeAndOther(
    		final AustinContext context,
        int companyId,
        int userId,
        String type,
        String other) throws AustinException
    {
		IQuery query = getSpecsByCompanyTypeAndOtherQ(context, companyId,userId,type,other);
		String[][] data = (String[][]) query.execute();
		return data;
    }
    public static IQuery getSpecsByCompanyTypeAndOtherQ(
    		final AustinContext context,
        int companyId,
        int userId,
        String type,
        String other)
	{
        DBContext dbc=context.getDBContext();
        // type then other in the string array; companyId then userId in the int array.
        String [] stringParams = { type, other };       
        int    [] intParams    = { companyId, userId };

		IQuery query = dbc.newQuery(QueryXML.GET_SPECS_BY_COMPANY_TYPE_AND_OTHER, intParams,stringParams);
        return query;
	}
	
	/**
	 * Runs one update statement and returns its row count. It does not call the other next-version
	 * updates, so callers that need all of them must call each one.
	 */
	public static int updateSpaNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // specId is last here, while the spec reads put it right after companyId. All five
        // next-version updates use this same order of companyId, currVersion, nextVersion, specId.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_SPA_NEXT_VERSION, 
        		intParams, null);
        // The affected-row count is passed straight back. Nothing here treats zero rows as an
        // error, so callers decide what an unmatched update means.
        return  rowsAffected;
	}
	public static int updateNodNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOD_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNoaNextVersion(	   
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOA_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	
	public static int updateNohParentNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_PARENT_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNohChildNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_CHILD_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	public static int updateNohNextVersion(
			final AustinContext context,
        int companyId,
        int currVersion,
        int nextVersion,
        int specId) throws AustinException
	{
	    DBContext dbc = context.getDBContext();
        // Same value order as updateSpaNextVersion; only the statement differs.
        int [] intParams = { companyId, currVersion, nextVersion, specId };  
        int rowsAffected = dbc.executeUpdate(QueryXML.UPDATE_NOH_NEXT_VERSION, 
        		intParams, null);
        return  rowsAffected;
	}
	
	
	
	public static String[][] getSpecUseCountInCsa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInCsaQ(context, specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCsaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{
	           DBContext dbc=context.getDBContext();
	           // specId and version are strings here, and the int array is null, so every value
	           // goes through the string array. The Csm, Ogt, Fee and Syn variants instead take an
	           // int specId and no version.
	           String [] stringParams = { specId, version };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	
	
	public static String[][] getSpecUseCountInCsm(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInCsmQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInCsmQ(
			 final AustinContext context,
		        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CSM,intParams,null);

	     return query;
	}
	
	
	
	
	
	
	
	
	

	
	
	
	
	public static String[][] getSpecUseCountInCaa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInCaaQ(context,specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCaaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{

	           DBContext dbc=context.getDBContext();
	           // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
	           // version.
	           String [] stringParams = { specId, version };    
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CAA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	

	
	public static String[][] getSpecUseCountInCta(
			final AustinContext context,
        String   specId,
        String   version)throws AustinException
	{
		  IQuery query = getSpecUseCountInCtaQ(context, specId,version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInCtaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{

	           DBContext dbc=context.getDBContext();
	           // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
	           // version.
	           String [] stringParams = { specId, version };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_CTA,null,
	                                       stringParams);
	     return query;
	}
	
	
	
	
	
	
	
	public static String[][] getSpecUseCountInOgt(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInOgtQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInOgtQ(
			 final AustinContext context,
		        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_OGT,intParams,null);

	     return query;
	}
	
	
	
	
	
	
	

	public static String[][] getSpecUseCountInFee(
			final AustinContext context,
        int   specId)throws AustinException
	{
		  IQuery query = getSpecUseCountInFeeQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInFeeQ(
				final AustinContext context,
	        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_FEE,intParams,null);

	     return query;
	}
	
	

	
	public static String[][] getSpecUseCountInSyn(
			final AustinContext context,
        int   specId) throws AustinException
	{
		  IQuery query = getSpecUseCountInSynQ(context, specId);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInSynQ(
				final AustinContext context,
	        int   specId)
	{

	           DBContext dbc=context.getDBContext();
	           // Only the int specId is passed, with no version and no company id.
	           int    [] intParams    = { specId };
	     IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_SYN,intParams,null);

	     return query;
	}
	
	
	
	



	
	
	
	public static String[][] getSpecUseCountInDoa(
			final AustinContext context,
        String   specId,
        String   version) throws AustinException
	{
		  IQuery query = getSpecUseCountInDoaQ(context, specId, version);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	public static IQuery getSpecUseCountInDoaQ(
			final AustinContext context,
        String   specId,
        String   version)
	{
         DBContext dbc=context.getDBContext();
         // Same string-only form as getSpecUseCountInCsaQ: no int array, and specId before
         // version.
         String [] stringParams = { specId, version };
   
         IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_DOA,null,
                                     stringParams);
        return query;
	}
	
	
	
	 
	public static String[][] getSpecUseCountInObm(
    		final AustinContext context,
            int companyId,        
            String moduleType,
            int userId,
            String objName) throws AustinException
	{
		  IQuery query = getSpecUseCountInObmQ(context,companyId,moduleType,userId,objName);
		   String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getSpecUseCountInObmQ(
	    		final AustinContext context,
	            int companyId,        
	            String moduleType,
	            int userId,
	            String objName)
	 {
		      DBContext dbc=context.getDBContext();
		      // The signature interleaves ints and strings. They are split here, so moduleType
		      // then objName go in the string array, and companyId then userId in the int array.
		      String [] stringParams = { moduleType,  objName};
		      int    [] intParams ={companyId, userId };    
		      IQuery query = dbc.newQuery(QueryXML.GET_SPEC_USE_COUNT_IN_OBM,intParams,stringParams);
		     return query;
	 }	
	
	
	public static String[][] getSubSpecUseCount(
			final AustinContext context,
            int specId,
            int nodeId
            ) throws AustinException
	{
		IQuery query = getSubSpecUseCountQ(context,specId,nodeId);
		 String[][] data = (String[][]) query.execute();
		 return data;
	}
	 public static IQuery getSubSpecUseCountQ(
				final AustinContext context,
		        int specId,
		        int nodeId
		        )
	 {
      DBContext dbc=context.getDBContext();
      // No company id is passed; the lookup uses only specId and then nodeId.
      int    [] intParams    = { specId, nodeId };  
      IQuery query = dbc.newQuery(QueryXML.GET_SUB_SPEC_USE_COUNT,intParams,null);
      return query;
	 }
	
	public static String[][] getSubSpecPkeyUseCount(
			final AustinContext context,
            int specId,
            int nodeId
            ) throws AustinException
	{
		IQuery query = getSubSpecPkeyUseCountQ(context,specId,nodeId);
		 String[][] data = (String[][]) query.execute();
		 return data;
	}
	 public static IQuery getSubSpecPkeyUseCountQ(
			 final AustinContext context,
		        int specId,
		        int nodeId
		        )
	 {
	     DBContext dbc=context.getDBContext();
        // No company id is passed; the lookup uses only specId and then nodeId.
        int    [] intParams    = { specId, nodeId };
        IQuery query = dbc.newQuery(QueryXML.GET_SUB_SPEC_PKEY_USE_COUNT,intParams,null);
        return query;
	 }
    
    /**----------------------------------------------------------------------------------------
    * returns the max noh version for a given spec id / version
    * @param specId
    * @param version
    * @return max version number
    */    
    public static String[][] getMaxNohVersionBySpecId(
    		final AustinContext context,
            int companyId,
            int specId,
            int version) throws AustinException
	{
		// The maximum comes back as text inside the String[][] grid. Callers must pick out the
		// cell and parse it themselves.
		IQuery query = getMaxNohVersionBySpecIdQ(context,companyId,specId,version);
		String[][] data=(String[][]) query.execute();
		return data;
	}
    public static IQuery getMaxNohVersionBySpecIdQ(
    		final AustinContext context,
            int companyId,
            int specId,
            int version
            )
	{
        DBContext dbc=context.getDBContext();
        // companyId, specId, version; only ints are passed.
        int    [] intParams    = { companyId, specId, version };
        IQuery query = dbc.newQuery(QueryXML.GET_MAX_NOH_VERSION_BY_SPEC_ID,intParams,null);
        return query;
	}
    /**----------------------------------------------------------------------------------------
    * returns the owning spec id for a given node id / version
    * @param parentId
    * @param version
    */    
    public static String[][] getOwningSpecIdForNodeId(
    		final AustinContext context,
            int companyId, 
            int parentId,
            int version) throws AustinException
	{
		IQuery query = getOwningSpecIdForNodeIdQ( context, companyId,parentId,version);
		 String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery getOwningSpecIdForNodeIdQ(
    		final AustinContext context,
            int companyId, 
            int parentId,
            int version
           )
	{
         DBContext dbc=context.getDBContext();
         // The node is identified by parentId together with version, within companyId.
         int    [] intParams    = { companyId, parentId, version };
         IQuery query = dbc.newQuery(QueryXML.GET_OWNING_SPEC_ID_FOR_NODE_ID,intParams,null);
         return query;
	}
    /**
    * returns all the children of a given node within the given parameters
    */
    public static String[][] getAllChildrenForNodeId(
    		final AustinContext context,
            int companyId,
            int parentId,
            int currentNodeId, 
            int specId,
            int version,
            int flag, 
            int startLetter,
            int groupIndex,
            int equalsComparisonOff) throws AustinException
	{
		IQuery query = getAllChildrenForNodeIdQ( context, companyId, parentId,currentNodeId, 
				specId, version, flag, startLetter, groupIndex, equalsComparisonOff);
		String[][] data = (String[][]) query.execute();
		return data;
	}
   public static IQuery getAllChildrenForNodeIdQ(
		   final AustinContext context,
            int companyId,
            int parentId,
            int currentNodeId, 
            int specId,
            int version,
            int flag, 
            int startLetter,
            int groupIndex,
            int equalsComparisonOff
           )
	{
     DBContext dbc=context.getDBContext();
  
     // Nine ints in the same order as the signature. newQuery receives only this array, so its
     // order is the only link between these parameter names and the query's values. Every value is
     // an int, so swapping startLetter and groupIndex, or flag and version, still compiles and
     // goes unnoticed.
     int [] intParams = { companyId, parentId,currentNodeId, 
    		 specId, version, flag, startLetter, groupIndex, equalsComparisonOff };

     IQuery query = dbc.newQuery(QueryXML.GET_ALL_CHILDREN_FOR_NODE_ID,
    		 intParams,null);
    
     return query;
	}

   /**
    * gets the order gateway position for a given cart
    */
   public static String[][] orderGatewayGetpos(
		   		final AustinContext context,
	            int cartId
	           ) throws AustinException
	{
	   IQuery query = orderGatewayGetposQ(context,cartId);
	   String[][] data = (String[][]) query.execute();
		return data;
	}
    public static IQuery orderGatewayGetposQ(
    		final AustinContext context,
            int cartId
            )
	{
     DBContext dbc=context.getDBContext();
     // Only the cart id is passed. Unlike most queries here, there is no company id.
     int [] intParams = { cartId };
     IQuery query = dbc.newQuery(QueryXML.ORDER_GATEWAY_GETPOS,
    		 intParams,null);
     return query;
	}

    public static String[][] getLineNumberByPoCompany(
    		final AustinContext context,
            int lineId,
            int companyId
           ) throws AustinException
	{
		IQuery query = getLineNumberByPoCompanyQ( context,  lineId, companyId);
		String[][] data = (String[][]) query.execute();
		return data;
	}
	 public static IQuery getLineNumberByPoCompanyQ(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	        )
	{
		DBContext dbc=context.getDBContext();
		// lineId comes before companyId. Both are int, so a swap at the call site compiles.
		int    [] intParams    = { lineId, companyId };
	    IQuery query = dbc.newQuery(
	    		QueryXML.GET_LINE_NUMBER_BY_PO_COMPANY,intParams,null);
	    return query;
	} 
	 public static String[][] getLineNumberByCartCompany(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	       ) throws AustinException
	{
	   IQuery query=getLineNumberByCartCompanyQ(context,lineId, companyId);
	    String[][] data = (String[][]) query.execute();
	   return data;
	}
	 public static IQuery getLineNumberByCartCompanyQ(
	 		final AustinContext context,
	        int lineId,
	        int companyId
	        )
	{
     DBContext dbc=context.getDBContext();
     // lineId comes before companyId, as in getLineNumberByPoCompanyQ.
     int    [] intParams    = { lineId, companyId };
     IQuery query = dbc.newQuery(
    		QueryXML.GET_LINE_NUMBER_BY_CART_COMPANY,intParams,null);
	    return query;
	}
}
