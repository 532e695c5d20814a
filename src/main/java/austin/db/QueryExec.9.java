package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.Date;

/**
 * The class makes it easy to run the common database quieries. It keeps the complexities of creating 
 * a query and how to setup parameters and returning the resultset. 
 */
public class QueryExec {

	/**
	 * Queries the po exports that are defaulted towards the object groups and the performer as well
	 * @param context Context
	 * @param cmpId Company id
	 * @param groupId Group id
	 * @param typeId ObjectType
	 * @param objectGroup Object group
	 * @throws AustinException austin exception
	 * @return String[][] of po exports
	 */
  public static String[][] getPoExportsObjectGroup(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) throws AustinException{
		// The result of the plain execute() is cast to String[][]. If execute returns another
		// type, the cast throws ClassCastException at this point. Every String[][] wrapper in this
		// class relies on the same cast.
		return (String[][])getPoExportsObjectGroupQ(context, cmpId, groupId, typeId, objectGroup).execute();
	}
  
  /**
   * Builds the query without running it, so a caller can execute it later or with its own result
   * processor. Each ...Q method in this class follows this shape, and its public twin only adds
   * execute() and a cast.
   */
  public static IQuery getPoExportsObjectGroupQ(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) {
		// Values reach newQuery by position within each array. Strings and integers go in separate
		// arrays, so objectGroup fills the only string position, and the order inside each array
		// is what decides which value lands where.
		String strParams[] = new String[]{
	      objectGroup
	  };
		
		// cmpId, groupId, typeId in that order. Swapping elements compiles without complaint but
		// hands each value to a different position of the query.
		int intParams[] = new int[]{
			  cmpId,
			  groupId,
			  typeId
		};
	    // The QueryXML constant picks the query, and the int and string arrays must match it in
	    // count and order.
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PO_EXPORTS_OBJECT_GROUP, intParams, strParams);		    
		return query;
	}
	
	/**
	 * Queries the order imports that are defaulted towards the object groups and the performer as well
	 * @param context Context
	 * @param cmpId Company id
	 * @param groupId Group id
	 * @param typeId ObjectType
	 * @param objectGroup Object group
	 * @throws AustinException austin exception
	 * @return String[][] of order imports
	 */
  public static String[][] getOrderImportsObjectGroup(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) throws AustinException{
		return (String[][])getOrderImportsObjectGroupQ(context, cmpId, groupId, typeId, objectGroup).execute();
	}
  
  /**
   * Same argument shape and order as getPoExportsObjectGroupQ; only the QueryXML constant differs.
   */
  public static IQuery getOrderImportsObjectGroupQ(AustinContext context, int cmpId, int groupId, int typeId, String objectGroup) {
		String strParams[] = new String[]{
	      objectGroup
	  };
		
		int intParams[] = new int[]{
			  cmpId,
			  groupId,
			  typeId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_ORDER_IMPORTS_OBJECT_GROUP, intParams, strParams);		    
		return query;
	}
	
	
	
	/**
	 * Returns the number of purchase orders containing a customer attribute
	 * @param context Context to be used
	 * @param cmpId Company Id
	 * @param attrName Attribute Name
	 * @param attrValue Attribute Value
	 * @param attrStartDate Searched value must be greater than or equal to this date
	 * @param attrEndDate Searched value must be less than or equal to this date
	 * @throws AustinException If the query fails
	 * @return int Count of orders
	 */
	public static int getPoCountWithCustomerAttribValue(AustinContext context, int cmpId, String attrName, String attrValue, String attrStartDate, String attrEndDate) throws AustinException{
		// The count is read from element 0 of the array the Int1DProcessor yields. If that array
		// is empty, the index raises ArrayIndexOutOfBoundsException, which is not an
		// AustinException and so is not covered by the declared throws clause. If execute returns
		// something other than an int[], the cast fails with ClassCastException.
		return ((int[])getPoCountWithCustomerAttribValueQ(context, cmpId, attrName, attrValue, attrStartDate, attrEndDate).execute(Int1DProcessor.inst(true)))[0];
	}
  
  public static IQuery getPoCountWithCustomerAttribValueQ(AustinContext context, int cmpId, String attrName, String attrValue, String attrStartDate, String attrEndDate) {
		// All four values travel as strings. attrStartDate and attrEndDate are not formatted here,
		// so callers must already pass them in the text form the query compares against. Methods
		// that take a Date, such as getScheduleByIdForUpdateQ and getCaHistoryByDatesQ, format
		// through the date context instead.
		String strParams[] = new String[]{
	      attrName,
		attrValue,
		attrStartDate,
		attrEndDate
	  };
		
		int intParams[] = new int[]{
			  cmpId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PO_COUNT_WITH_CUSTOMER_ATTRIB_VALUE, intParams, strParams);		    
		return query;
	}
	
	
  
  /**
   * Gets the parent organizations of a given organization
   * 
   * @param context Context for database objects
   * @param cmpId Company Id to which the organization belongs
   * @param orgId ID of the organization for which the parent organizations need to be given
   * @return String[][] of orgId and name
   * @throws AustinException When something goes wrong
   */  
	public static String[][] getParentOrgs(AustinContext context, int cmpId, int orgId) throws AustinException{
	  return (String[][])getParentOrgsQ(context, cmpId, orgId).execute();
	}

  public static IQuery getParentOrgsQ(AustinContext context, int cmpId, int orgId) {
    int intParams[] = new int[]{
      cmpId,
      orgId
    };
    // null in place of the string array means this query receives integer values only.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PARENT_ORGS, intParams, null);
    return query;
  }
  
  
	/**
	 * Returns the performances for the given date range and profiles
	 * @param context Context for database facilities
	 * @param cmpId Company Id based on which the profile list is sent
	 * @param userId Returns only thos erecords where this user performed actions
	 * @param startDate Start Date for the date range in which actions are performed
	 * @param endDate End Date for the date range in which actions are performed
	 * @throws AustinException When something goes wrong during getting connection or querying
	 * @return String[][] of Profile names
	 */
	public static String[][] getPerfProfileList(AustinContext context, int cmpId, int userId, String startDate, String endDate) throws AustinException{
		return (String[][])getPerfProfileListQ(context, cmpId, userId, startDate, endDate).execute();
	}

  public static IQuery getPerfProfileListQ(AustinContext context, int cmpId, int userId, String startDate, String endDate) {
		// startDate and endDate are plain strings passed through unformatted, in that order.
		// Callers supply the date text themselves.
		String strParams[] = new String[]{
			  startDate,
			  endDate
		};
		
		// cmpId first, then userId; the string dates sit in their own array, so their order is
		// independent of this one.
		int intParams[] = new int[]{
			  cmpId,
			  userId
	  };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_LIST, intParams, strParams);
    return query;
  }
	
	/**
	 * Deletes all the matching profiles
	 * @param context Context
	 * @param cmpId Company id based on which to delete
	 * @param profileName Profile name which is also a key to the data
	 * @throws AustinException calls executeUpdate
	 * @return int The number of rows this method returns
	 */
	public static int delPerfProfiles(AustinContext context, int cmpId, String profileName) throws AustinException{
		// profileName is the only string value and cmpId the only integer, so together they decide
		// which profiles are deleted.
		String strParams[] = new String[]{
			  profileName
		  };	
		int[] intParams = new int[]{
			  cmpId
		  };
		
		// Runs the statement at once through executeUpdate rather than building an IQuery. The
		// return value is the row count executeUpdate reports, so 0 means nothing matched.
		return context.getDBContext().executeUpdate(QueryXML.DEL_PERF_PROFILES, intParams, strParams);
	}
	
	/**
	 * Purges all the profiles
	 * @param context Context
	 * @throws AustinException calls executeUpdate
	 * @return int The number of rows this method returns
	 */
	public static int purgePerfProfiles(AustinContext context) throws AustinException{
		// Both arrays are null, so no caller-supplied value narrows this statement to a company,
		// user or profile.
		return context.getDBContext().executeUpdate(QueryXML.PURGE_PERF_PROFILES, null, null);
	}
	
	/**
	 * Gets the Finished profile details with CMP_ID, USER_ID, PROFILE_NAME, RECS, PAGES, EXCP_TYPJ, EXCP_MSG
	 * @param context Context connect to the database
	 * @param profileId The Profile id which identifies a profile
	 * @throws AustinException If the query fails
	 * @return String[][] profile details with CMP_ID, USER_ID, PROFILE_NAME, RECS, PAGES, EXCP_TYPJ, EXCP_MSG
	 */
	public static String[][] getPerfProfile(AustinContext context, int profileId) throws AustinException{
		return (String[][])getPerfProfileQ(context, profileId).execute();
	}

  public static IQuery getPerfProfileQ(AustinContext context, int profileId) {
    int intParams[] = new int[]{
        profileId
      };
    // profileId is the only value bound. No company id is sent, so the lookup is not narrowed by
    // company from this side.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE, intParams, null);
    return query;
  }

  /**
	 * Gets the finished Profile details which match the provided schedule index
	 * @param context Context to the database
	 * @param schId Schedule index
	 * @throws AustinException If the query fails
	 * @return String[][] of PROFILE_ID, CMP_ID, USER_ID, PROFILE_NAME, SCHEDULE_ID
	 */
	public static String[][] getPerfProfileByScheduleIndex(AustinContext context, int schId) throws AustinException{
		return (String[][])getPerfProfileByScheduleIndexQ(context, schId).execute();
	}

  public static IQuery getPerfProfileByScheduleIndexQ(AustinContext context, int schId) {
    int intParams[] = new int[]{
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_BY_SCHEDULE_INDEX, intParams, null);
    return query;
  }
  
  	/**
	 * Gets the profile summary. This method returns string[][] which has the folowing columns: RUNS, QUERIES, CMPS
	 * @param context Context for database facilities
	 * @param cmpId Company id based on which to check for these details
	 * @param userId User Id for whom it should return the profile
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns: RUNS, QUERIES, CMPS
	 */
	public static String[][] getPerfProfileSummary(AustinContext context, int cmpId, int userId) throws AustinException{
		return (String[][])getPerfProfileSummaryQ(context, cmpId, userId).execute();
	}

  public static IQuery getPerfProfileSummaryQ(AustinContext context, int cmpId, int userId) {
    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PROFILE_SUMMARY, intParams, null);
    return query;
  }

  /**
	 * Gets the page list. This methodreturns string[][]  which has the following columns, PAGE_NAME, CNT, RECS, EXCEPTIONS
	 * @param context Context for database
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns, PAGE_NAME, CNT, RECS, EXCEPTIONS
	 */
	public static String[][] getPerfPageList(AustinContext context) throws AustinException{
		return (String[][])getPerfPageListQ(context).execute();
	}

  public static IQuery getPerfPageListQ(AustinContext context) {
    // No values are bound; the query runs with nothing beyond what its own definition holds.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_PAGE_LIST, null, null);
    return query;
  }

  /**
	 * Gets the Company summary . Each of the return string[] contains the following cols
	 * PROFILE_ID, CMP_ID, COUNT[ID], RECS, PAGES, SUM[t.WALL_TIME]
	 * @param context Context for database facilities
	 * @throws AustinException If the query fails
	 * @return String[][] PROFILE_ID, CMP_ID, COUNT[ID], RECS, PAGES, SUM[t.WALL_TIME]
	 */
	public static String[][] getPerfCmpList(AustinContext context) throws AustinException{
		return (String[][])getPerfCmpListQ(context).execute();
	}

  public static IQuery getPerfCmpListQ(AustinContext context) {
    // No values are bound, so the result covers whatever the query itself selects, not one
    // company.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_PERF_CMP_LIST, null, null);
    return query;
  }
  
  /**
	 * Gets the id from the Schedule detail table, based on the search conditions
	 * @param context Represents a connection to the database from a pool
	 * @param scheduleIndex SCHEDULE_INDEX, key for a schedule
	 * @param jobId Id of the import/export job to be executed
	 * @throws AustinException If the query fails
	 * @return int[] Id from the Schedule detail table
	 */
	public static int [] getSchDetailBySchIndex(AustinContext context, int scheduleIndex, int jobId) throws AustinException{
		// Unlike the count methods, the processor comes from inst() rather than inst(true), and
		// the whole int[] is handed back. No element is indexed here, so the caller must cope with
		// a result of any length.
		return (int [])getSchDetailBySchIndexQ(context, scheduleIndex, jobId).execute(Int1DProcessor.inst());
	}
  
	public static IQuery getSchDetailBySchIndexQ(AustinContext context, int scheduleIndex, int jobId) {
    int intParams[] = new int[]{
        scheduleIndex,
        jobId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_DETAIL_BY_SCH_INDEX, intParams, null);
    return query;
  }

  /**
	 * Gets All records matching the schId from ODW_SCHEDULE middle and pad with RUN_ID, JOB_IDDATE. Then
	 * float these results with a UNION.
	 * Float these results with a UNION all the records matching schId from ODW_SCHEDULE_HISTORY last record padded with JOB_ID, DATE_FINISHED
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param jobId Job Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] of the following columns RUN_ID, JOB_ID, "DATE" PROGRESS_MSG, PROGRESS_NUMBER
	 * 
	 */
	public static String[][] getSchProgressAvgByJobId(AustinContext context, int cmpId, int userId, int jobId, int schId) throws AustinException{
		return (String[][])getSchProgressAvgByJobIdQ(context, cmpId, userId, jobId, schId).execute();
	}

  public static IQuery getSchProgressAvgByJobIdQ(AustinContext context, int cmpId, int userId, int jobId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        jobId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_AVG_BY_JOB_ID, intParams, null);
    return query;
  }
	
	/**
	 * Gets All records matching the schId from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, and leave JOB_ID N/A, and DATE_FINISHED to be DATE
	 * Float these results with a UNION  with a UNION all the recordS matching the schId from ODW_SCHEDULE_HISTORY( pad filed empty)
	 * @param context Context that represents a database connection from a pool
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID, "DATE" PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressAvgBySchId(AustinContext context, int cmpId, int userId, int schId) throws AustinException{
		return (String[][])getSchProgressAvgBySchIdQ(context, cmpId, userId, schId).execute();
	}
  
  public static IQuery getSchProgressAvgBySchIdQ(AustinContext context, int cmpId, int userId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_AVG_BY_SCH_ID, intParams, null);
    return query;
  }

  /**
	 * Gets All records matching the JOB_ID from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, and leave DATE_FINISHED to be DATE
	 * Float these results with a UNION all the recordS matching the JOB_ID from ODW_SCHEDULE_HISTORY( pad filed empty)
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param jobId Job Id
	 * @param schId Schedule Id
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID, "DATE" DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressByJobId(AustinContext context, int cmpId, int userId, int jobId, int schId) throws AustinException{
		return (String[][])getSchProgressByJobIdQ(context, cmpId, userId, jobId, schId).execute();
	}

  public static IQuery getSchProgressByJobIdQ(AustinContext context, int cmpId, int userId, int jobId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        jobId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_JOB_ID, intParams, null);
    return query;
  }
  
	/**
	 * Gets Float these results with a UNION. All records matching the schId from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, VALUE(C.NAME, 'N/A') as JOB_ID", "DATE"  DATE_FINISHED
	 * @param context Context to associate with database
	 * @param cmpId Id of the company
	 * @param userId Id of the user
	 * @param schId Id of the schedule
	 * @throws AustinException If the query fails
	 * @return String[][] Job progress detaisl like RUN_ID, JOB_ID,  DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressBySchId(AustinContext context, int cmpId, int userId, int schId) throws AustinException{
		return (String[][])getSchProgressBySchIdQ(context, cmpId, userId, schId).execute();
	}
  
  public static IQuery getSchProgressBySchIdQ(AustinContext context, int cmpId, int userId, int schId) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_SCH_ID, intParams, null);
    return query;
  }
  /**
	 * Gets Float these results with a UNION. All records matching the schedule index from ODW_SCHEDULE_MIDDLE and pad with RUN_ID, VALUE(C.NAME, 'N/A') as JOB_ID", "DATE"  DATE_FINISHED
	 * @param context Context
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param scheduleIndex Schedule index
	 * @throws AustinException If the query fails
	 * @return String[][] RUN_ID, JOB_ID,  DATE_FINISHED, PROGRESS_MSG, PROGRESS_NUMBER
	 */
	public static String[][] getSchProgressBySchIndex(AustinContext context, int cmpId, int userId, int scheduleIndex) throws AustinException{
		return (String[][])getSchProgressBySchIndexQ(context, cmpId, userId, scheduleIndex).execute();
	}

  public static IQuery getSchProgressBySchIndexQ(AustinContext context, int cmpId, int userId, int scheduleIndex) {
    int intParams[] = new int[]{
        cmpId,
        userId,
        scheduleIndex
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCH_PROGRESS_BY_SCH_INDEX, intParams, null);
    return query;
  }
	
	/**
	 * Gets the next runnable schedule
	 * @param context Context
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUTION_DATE, 
             EXECUTION_TIME, COLLECTION_DATE, COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, 
             RUN_STATUS, RUN_EXCEPTION, SCHEDULE_INDEX, SCHEDULE_INTERVAL_CODE, 
             SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY, SKIP_FRIDAY, 
             SKIP_SATURDAY, SKIP_SUNDAY
	 */
	public static String[][] getNextRunnableSchedule(AustinContext context) throws AustinException{
		return (String[][])getNextRunnableScheduleQ(context).execute();
	}
  
  public static IQuery getNextRunnableScheduleQ(AustinContext context) {
    // No values are bound; which schedule counts as next runnable is decided entirely inside the
    // query.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_NEXT_RUNNABLE_SCHEDULE, null, null);
    return query;
  }

  /**
	 * Gets the collection of Schedule objects with the following columns.
     SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUTION_DATE, EXECUTION_TIME, COLLECTION_DATE, 
     COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, RUN_STATUS, RUN_EXCEPTION, SCHEDULE_INDEX,
     SCHEDULE_INTERVAL_CODE, SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY,
     SKIP_FRIDAY, SKIP_SATURDAY, SKIP_SUNDAY
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param schId Schedule id
	 * @param execDateTime Execution date and time
	 * @param status Status id
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_ID, CMP_ID, USER_ID, JOB_ID, EXECUCTION_DATE, EXECUTION_TIME, COLLECTION_DATE, COLLECTION_TIME, JOB_TYPE, TIMEZONE, STATUS, RUN_STATUS, RUN_EXCEPTIONS, SCHEDULE_INDEX, SCHEDULE_INTERVAL_CODE, SKIP_MONDAY, SKIP_TUESDAY, SKIP_WEDNESDAY, SKIP_THURSDAY, ZKIP_FRIDAY, SKIP_SATURDAY, SKIP_SUNDAY
	 */
	public static String[][] getScheduleByIdForUpdate(AustinContext context, int cmpId, int schId, Date execDateTime, char status) throws AustinException{
		return (String[][])getScheduleByIdForUpdateQ(context, cmpId, schId, execDateTime, status).execute();
	}

  public static IQuery getScheduleByIdForUpdateQ(AustinContext context, int cmpId, int schId, Date execDateTime, char status) {
    // execDateTime is turned into text by the context's date formatter with seconds, and the
    // status char becomes a one-character string. The formatted date goes first and the status
    // second.
    String strParams[] = new String[]{
        context.getDateContext().formatDateTimeWithSeconds(execDateTime),
        String.valueOf(status)
      };

    // cmpId then schId; these are the only integer values and their order must stay as is.
    int intParams[] = new int[]{
        cmpId,
        schId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_SCHEDULE_BY_ID_FOR_UPDATE, intParams, strParams);
    return query;
  }

  /**
	 * Gets the count of statuses that have a particular schedule
	 * @param context Connection to the database
	 * @param cmpId Company Id, based on which to get the status for the schedule
	 * @throws AustinException If the query fails
	 * @return String[][] of columns STATUS, CNT
	 */
	public static String[][] countScheduleStatus(AustinContext context, int cmpId) throws AustinException{
		return (String[][])countScheduleStatusQ(context, cmpId).execute();
	}

  public static IQuery countScheduleStatusQ(AustinContext context, int cmpId) {
    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.COUNT_SCHEDULE_STATUS, intParams, null);
    return query;
  }
	
	/**
	 * Get the status of all the schedules that are currently running, and returns columns like SCH_INDEX, RUN_STATUS, DATE_MODIFIED
	 * @param context Context
	 * @throws AustinException If the query fails
	 * @return String[][] of columns like SCH_INDEX, RUN_STATUS, DATE_MODIFIED
	 */
	public static String[][] getRunningScheduleInfo(AustinContext context) throws AustinException{
		return (String[][])getRunningScheduleInfoQ(context).execute();
	}

  public static IQuery getRunningScheduleInfoQ(AustinContext context) {
    // No values are bound, so the result is not limited to one company or user.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RUNNING_SCHEDULE_INFO, null, null);
    return query;
  }
	
	/**
	 * Updates a schedule with the given parameters and returns the number of rows updated
	 * @param context Context
	 * @param cancelledStatus STATUS value, to mean cancelled
	 * @param schIndex SCHEDULE_INDEX Index of the schedule that is running 
	 * @throws AustinException Calls executeUpdate
	 * @return Number of rows updated
	 */
	public static int updScheduleWithParams(AustinContext context, String cancelledStatus, String schIndex) throws AustinException{
		// Both values, schIndex included, go as strings, and the int array is null. A schedule
		// index given here must already be text, unlike the int scheduleIndex taken by
		// getSchDetailBySchIndexQ.
		String strParams[] = new String[]{
			  cancelledStatus,
			  schIndex
		  };
		// Returns how many rows the update touched; 0 means no schedule row was updated.
		return context.getDBContext().executeUpdate(QueryXML.UPD_SCHEDULE_WITH_PARAMS, null, strParams);
	}
	
	/**
	 * Gets all the running schedule for the given user and company that belongs to the given user (We assume)
	 * @param context Connects to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @throws AustinException If the query fails
	 * @return String[][] of columns SCH_INDEX, SCH_ID, USER_ID, JOB_ID, JOB_TYPE, RUN_STATUS, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	 */
	public static String[][] getRunningByUsercmp(AustinContext context, int cmpId, int userId) throws AustinException{
		return (String[][])getRunningByUsercmpQ(context, cmpId, userId).execute();
	}

  public static IQuery getRunningByUsercmpQ(AustinContext context, int cmpId, int userId) {
    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RUNNING_BY_USERCMP, intParams, null);
    return query;
  }
	  
	  /**
	 * Checks in ODW_SCHEDULE_HISTORY, if the job is run and get the details for this job.
	 * @param context Context for database
	 * @param userId User Id, the user who has run the schedule and to make sure that the same user runs this job
	 * @param jobId Job Id of the job whose result is being queried upon
	 * @param cmpId Company Id
	 * @param jobType type of the schedule, interval or interactive or ...
	 * @param cmpId2 Fifth integer parameter of the query
	 * @throws AustinException If the query fails
	 * @return String[][] of columns in SELECT command + REPORT_FILENAME, REPORT_INDEX in ODW_REPORT_AUDIT_LOG table
	 */
	public static String[][] getLastRunForJob(AustinContext context, int userId, int jobId, int cmpId, int jobType, int cmpId2) throws AustinException{
		return (String[][])getLastRunForJobQ(context, userId, jobId, cmpId, jobType, cmpId2).execute();
	}

  /**
   * The integers go in the order userId, jobId, cmpId, jobType, cmpId2, not the cmpId-first order
   * used by most methods here. cmpId and cmpId2 travel as two separate values in the third and
   * fifth positions, so nothing here forces them to be equal.
   */
  public static IQuery getLastRunForJobQ(AustinContext context, int userId, int jobId, int cmpId, int jobType, int cmpId2) {
    int[] intParams = new int[] {
      userId,
          jobId,
          cmpId,
          jobType,
          cmpId2
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_LAST_RUN_FOR_JOB, intParams, null);
    return query;
  }
	  
	  /**
	   * Gets the result of the job that has been run by the provided schedule. This method checks the ODW_SCHEDULE_HISTORY table for the details of this schedule.
	   * @param context Context
	   * @param cmpId Company Id
	   * @param userId User Id
	   * @param schId Schedule Id for which the run corresponds
	   * @param jobId Job Id for which the schedule was run
	   * @throws AustinException throws when the query fails
	   * @return String[][] of columns : SCH_INDEX, SCH_ID, USER_ID, JOB_ID, 
  JOB_TYPE, RUN_STATUS, RUN_EXCEPTION, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	   */
	  public static String[][] getLastRunForSchedule(AustinContext context, int cmpId, int userId, int schId, int jobId) throws AustinException{
		return (String[][])getLastRunForScheduleQ(context, cmpId, userId, schId, jobId).execute();
	}

  public static IQuery getLastRunForScheduleQ(AustinContext context, int cmpId, int userId, int schId, int jobId) {
    // Here cmpId leads, followed by userId, schId and jobId, unlike getLastRunForJobQ where userId
    // comes first. Keep each array in its own order when editing either method.
    int[] intParams = new int[] {
      cmpId,
          userId,
          schId,
          jobId
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_LAST_RUN_FOR_SCHEDULE, intParams, null);
    return query;
  }
	  
	  /**
	 * Queries to get the details of the current jobs that were executed for the given job id
	 * @param context Connection to the database
	 * @param jobId Job Id for which the details are retrieved
	 * @throws AustinException Thrown when the query fails
	 * @return String[][] of columns SCH_INDEX, SCH_ID, USER_ID, JOB_ID, JOB_TYPE, RUN_STATUS, RUN_EXCEPTION, DATE_MODIFIED, REPORT_FILENAME, REPORT_INDEX
	 */
	  public static String[][] getCurrentRunForJob(AustinContext context, int jobId) throws AustinException{
        return (String[][])getCurrentRunForJobQ(context, jobId).execute();
  }

  public static IQuery getCurrentRunForJobQ(AustinContext context, int jobId) {
    int[] intParams = new int[] {
        jobId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CURRENT_RUN_FOR_JOB, intParams, null);
    return query;
  }
	  
	/**
	 * Gets the current database time 
	 * @param context Represents a database connection from a pool
	 * @throws AustinException If the query fails
	 * @return String[][] of CURRENT_TIMESTAMP
	 */
	public static String[][] getCurrentDbTime(AustinContext context) throws AustinException{
		return (String[][])getCurrentDbTimeQ(context).execute();
	}

  public static IQuery getCurrentDbTimeQ(AustinContext context) {
    // No values are bound; the time comes from the database side, not from this process.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CURRENT_DB_TIME, null, null);
    return query;
  }
	
  /**
	 * Gets an array of arrays with all the records matching the given cmpId, userId, statusCode, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param statusCode Status of the object requested
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByUserCmpId(AustinContext context, int cmpId, int userId, char statusCode, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByUserCmpIdQ(context, cmpId, userId, statusCode, modifiedFrom, createdFrom).execute();
	}
	
	public static IQuery sccGetByUserCmpIdQ(AustinContext context, int cmpId, int userId, char statusCode, String modifiedFrom, String createdFrom) {
		// statusCode, a char, becomes a one-character string in the first position, ahead of
		// modifiedFrom and createdFrom. The two time strings pass through unformatted.
		String strParams[] = new String[]{
			  String.valueOf(statusCode),
			  modifiedFrom,
		  createdFrom
	  };
	
		  int intParams[] = new int[]{
			  cmpId,
		  userId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_USER_CMP_ID, intParams, strParams);		    
		return query;
	}
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, statusCode, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param statusCode Status of the object requested
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByCmpId(AustinContext context, int cmpId, char statusCode, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByCmpIdQ(context, cmpId, statusCode, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByCmpIdQ(AustinContext context, int cmpId, char statusCode, String modifiedFrom, String createdFrom) {
    // Same string order as sccGetByUserCmpIdQ, but the integer array holds only cmpId, so no user
    // narrows the result.
    String strParams[] = new String[]{
        String.valueOf(statusCode),
        modifiedFrom,
        createdFrom
      };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_CMP_ID, intParams, strParams);
    return query;
  }
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, userId, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param userId User Id
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByUserCmpIdNostatus(AustinContext context, int cmpId, int userId, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByUserCmpIdNostatusQ(context, cmpId, userId, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByUserCmpIdNostatusQ(AustinContext context, int cmpId, int userId, String modifiedFrom, String createdFrom) {
    // Without a status the string array holds two values, so modifiedFrom and createdFrom move up
    // to the first two positions compared with sccGetByUserCmpIdQ.
    String strParams[] = new String[]{
      modifiedFrom,
          createdFrom
    };

    int intParams[] = new int[]{
        cmpId,
        userId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_USER_CMP_ID_NOSTATUS, intParams, strParams);
    return query;
  }
	
	/**
	 * Gets an array of arrays with all the records matching the given cmpId, createdFrom and modifiedFrom
	 * @param context Connection to the database
	 * @param cmpId Company Id
	 * @param modifiedFrom The last modified time from which we wanted the object
	 * @param createdFrom The creation time from which we want the object
	 * @throws AustinException If the query fails
	 * @return String[][] of columns _ID, NAME, DESCRIPTION, USER_ID, CMP_ID, TYPE, VERSION, SIZE, SUMMARY_INFO, CREATED_TIME
	 */
	public static String[][] sccGetByCmpIdNostatus(AustinContext context, int cmpId, String modifiedFrom, String createdFrom) throws AustinException{
		return (String[][])sccGetByCmpIdNostatusQ(context, cmpId, modifiedFrom, createdFrom).execute();
	}

  public static IQuery sccGetByCmpIdNostatusQ(AustinContext context, int cmpId, String modifiedFrom, String createdFrom) {
    // Two strings, modifiedFrom then createdFrom, with only cmpId as an integer; neither status
    // nor user narrows the result.
    String strParams[] = new String[]{
      modifiedFrom,
          createdFrom
    };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.SCC_GET_BY_CMP_ID_NOSTATUS, intParams, strParams);
    return query;
  }
	
	
	
	/**
	 * Return the list of job_ids for given executable and param name and value.
	 * @param context Context
	 * @param cmpId Company id
	 * @param executable Executable name of the job or a similar name like by adding % towards the begining of the similar expected name
	 * @param paramNames Parameter name
	 * @param paramValue Value of the parameter
	 * @throws AustinException If the query fails
	 * @return String[][] list of job id's
	 */
	public static String[][] getJobIdsByExecutableAndParamValues(AustinContext context, int cmpId, String executable, String paramNames, String paramValue) throws AustinException{
		return (String[][])getJobIdsByExecutableAndParamValuesQ(context, cmpId, executable, paramNames, paramValue).execute();
	}

  public static IQuery getJobIdsByExecutableAndParamValuesQ(AustinContext context, int cmpId, String executable, String paramNames, String paramValue) {
    // executable is passed through as given, so any % characters in it reach the query unchanged.
    // paramNames and paramValue follow in that order.
    String strParams[] = new String[]{
      executable,
          paramNames,
          paramValue
    };

    int intParams[] = new int[]{
        cmpId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_JOB_IDS_BY_EXECUTABLE_AND_PARAM_VALUES, intParams, strParams);
    return query;
  }
	
	
	  
	  /*
	 * Gets all the columnArea entries belonging to the column area id and not completed in those steps
	 * @param context Context
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException If the query fails
	 * @return String[][] that has the columns ITEM_NAME, COUNT(E.ITEM_ID)
	 */
	public static String[][] getColAreaEntriesCountInStepsByCaid(AustinContext context, int cmpId, int userId, int caId, int stepId) throws AustinException{
		return (String[][])getColAreaEntriesCountInStepsByCaidQ(context, cmpId, userId, caId, stepId).execute();
	}

  public static IQuery getColAreaEntriesCountInStepsByCaidQ(AustinContext context, int cmpId, int userId, int caId, int stepId) {
    // Same four integers in the same order as getColAreaEntriesCountInStepsQ; only the QueryXML
    // constant differs.
    int[] intParams = new int[] {
      cmpId,
          userId,
          caId,
          stepId
    };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS_BY_CAID, intParams, null);
    return query;
  }
	  
	  /*
	 * Gets all the columnArea entries belonging to the column area id and not completed in those steps
	 * @param context Represents a database connection from a pool
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException Throws when something goes wrong
	 * @return String[][] that has the columns ITEM_NAME, COUNT(E.ITEM_ID)
	 */
	public static String[][] getColAreaEntriesCountInSteps(AustinContext context, int cmpId, int userId, int caId, int stepId) throws AustinException{
		return (String[][])getColAreaEntriesCountInStepsQ(context, cmpId, userId, caId, stepId).execute();
	}
	
	public static IQuery getColAreaEntriesCountInStepsQ(AustinContext context, int cmpId, int userId, int caId, int stepId) {
		// Order is cmpId, userId, caId, stepId; the ...ByCaid variant uses the same order, so the
		// two stay interchangeable in how they are called.
		int[] intParams = new int[] {
			  cmpId,
			  userId,
			  caId,
			  stepId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_ENTRIES_COUNT_IN_STEPS, intParams, null);		    
		return query;
	}
 
 /*
	 * Gets the count of entries belonging to the column area id and not completed in those steps
	 * @param context Represents a database connection from a pool
	 * @param caId Column Area Id
	 * @param stepId Column Area step id
	 * @throws AustinException If the query fails
	 * @return int count of the colarea entries not completed in the given number of steps
	 */
	public static int getColAreaNonEmptyEntriesCountInSteps(AustinContext context, int caId, int stepId) throws AustinException{
		// Same single-count pattern as getPoCountWithCustomerAttribValue: element 0 of the int[]
		// is the answer, and an empty result fails on the index rather than with AustinException.
		return ((int [])getColAreaNonEmptyEntriesCountInStepsQ(context, caId, stepId).execute(Int1DProcessor.inst(true)))[0];
	}

  public static IQuery getColAreaNonEmptyEntriesCountInStepsQ(AustinContext context, int caId, int stepId) {
    // No company or user is bound; only caId and stepId narrow the count.
    int[] intParams = new int[] {
        caId,
        stepId
      };
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_COL_AREA_NON_EMPTY_ENTRIES_COUNT_IN_STEPS, intParams, null);
    return query;
  }
	
	/*
	 * Gets the CA jobs for which complete calls were recently made 
	 * @param context Represents the database connection from a pool
	 * @throws AustinException If the query fails
	 * @return String[][] result of the query which is an union of ODW_SCHEDULE stuff padded with dates, and odw_schedule stuff, and with columns
    SCH_ID, USER_ID, CMP_ID, DATE_MODIFIED, DATE_CREATED, JOB_ID, EXECUTION_DATE, EXECUTION_TIME,
    COLLECTION_TIME, COLLECTION_DATE, TIMEZONE, JOB_TYPE, RUN_STATUS, STATUS, CONCAT(P_VALUE, CONCAT(';',P_VALUE))
	 */
	public static String[][] getCaCompletedStepJobs(AustinContext context) throws AustinException{
		return (String[][])getCaCompletedStepJobsQ(context).execute();
	}

  public static IQuery getCaCompletedStepJobsQ(AustinContext context) {
    // No values are bound; what counts as recently completed is decided entirely inside the query.
    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_COMPLETED_STEP_JOBS, null, null);
    return query;
  }
  
	  
	  /*
	 * Gets the ColArea items belonging to the provided steps
	 * @param context Context
	 * @param caId Column Area Id
	 * @param caStepsIg CA step id
	 * @throws AustinException If the query fails
	 * @return String[STEP_ID][ENTRY_ID]
	 */
	public static String[][] getCaItemsInSteps(AustinContext context, int caId, int caStepsIg) throws AustinException{
		return (String[][])getCaItemsInStepsQ(context, caId, caStepsIg).execute();
	}
	
	public static IQuery getCaItemsInStepsQ(AustinContext context, int caId, int caStepsIg) {
		// caId first, then caStepsIg.
		int[] intParams = new int[] {
			  caId,
			  caStepsIg
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ITEMS_IN_STEPS, intParams, null);		    
		return query;
	}
	

	/*
	 * Gets the ColArea items not belonging to the provided steps
	 * @param context Connection from the database pool
	 * @param cmpId Company id
	 * @param userId User id
	 * @param caId Column Area Id
	 * @param caStepsIg CA step id
	 * @throws AustinException If the query fails
	 * @return String[STEP_ID][ENTRY_ID]
	 */
	public static String[][] getCaItemsNotInSteps(AustinContext context, int cmpId, int userId, int caId, int caStepsIg) throws AustinException{
		return (String[][])getCaItemsNotInStepsQ(context, cmpId, userId, caId, caStepsIg).execute();
	}
	
	public static IQuery getCaItemsNotInStepsQ(AustinContext context, int cmpId, int userId, int caId, int caStepsIg) {
		// cmpId and userId are placed in front, so caId and caStepsIg sit two positions later than
		// in getCaItemsInStepsQ.
		int[] intParams = new int[] {
			  cmpId,
			  userId,
			  caId,
			  caStepsIg
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ITEMS_NOT_IN_STEPS, intParams, null);		    
		return query;
	}
	

	/*
	 * All the history (WORKFLOW_STEP_ID, ENTRY_DATE, NAME) for a colarea entry
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static String[][] getCaEntryHistory(AustinContext context, int caId, int itemId) throws AustinException{
		return (String[][])getCaEntryHistoryQ(context, caId, itemId).execute();
	}
	
	public static IQuery getCaEntryHistoryQ(AustinContext context, int caId, int itemId) {
		int intParams[] = new int[]{
			  caId,
			  itemId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_HISTORY, intParams, null);		    
		return query;
	}
	  
	  /*
	 * The oldest history (ENTRY_DATE, NAME) for a colarea entry for particular step (no, loop for all the steps)
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @param stepId Step id
	 * @throws AustinException If the query fails
	 */ 
	public static String[][] getCaEntryHistoryForStep(AustinContext context, int caId, int itemId, String stepId) throws AustinException{
		return (String[][])getCaEntryHistoryForStepQ(context, caId, itemId, stepId).execute();
	}
	
	public static IQuery getCaEntryHistoryForStepQ(AustinContext context, int caId, int itemId, String stepId) {
		// stepId is a String here, unlike the int stepId elsewhere in this class, so it goes in
		// the string array while caId and itemId stay in the int array.
		String strParams[] = new String[]{
			  stepId
	  };
	  int intParams[] = new int[]{
		  caId,
			  itemId
		};
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_HISTORY_FOR_STEP, intParams, strParams);		    
		return query;
	}
	
	
	/*
	 * All the performers (NAME) for a colarea step
	 * @param context Context
	 * @param stepId Step id
	 * @throws AustinException If the query fails
	 */
	public static String[][] getStepPerformers(AustinContext context, int stepId) throws AustinException{
		return (String[][])getStepPerformersQ(context, stepId).execute();
	}
	
	public static IQuery getStepPerformersQ(AustinContext context, int stepId) {
		int intParams[] = new int[]{
			  stepId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_STEP_PERFORMERS, intParams, null);		    
		return query;
	}
	
	
	
	/*
	 * Gets the number of times an entry got added to the ca step
	 * @param context Context
	 * @param caId Column Area Id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static int getCaEntryCount(AustinContext context, int caId, int itemId) throws AustinException{
		// Single-count pattern: element 0 of the returned int[] is the count, so the query must
		// yield at least one value or the index throws ArrayIndexOutOfBoundsException.
		return ((int [])getCaEntryCountQ(context, caId, itemId).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getCaEntryCountQ(AustinContext context, int caId, int itemId) {
		// caId then itemId. getCaStepEntryCountQ inserts stepId between these two, so the
		// positions are not shared between the methods.
		int intParams[] = new int[]{
			  caId,
		  itemId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_ENTRY_COUNT, intParams, null);		    
		return query;
	}
	  
	  /*
	 * Gets the number of times an entry got added to the ca entry
	 * @param context Context
	 * @param caId Column Area Id
	 * @param stepId Step id
	 * @param itemId Item id
	 * @throws AustinException If the query fails
	 */
	public static int getCaStepEntryCount(AustinContext context, int caId, int stepId, int itemId) throws AustinException{
		// Single-count pattern as in getCaEntryCount: only element 0 is read, and an empty array
		// fails on the index.
		return ((int [])getCaStepEntryCountQ(context, caId, stepId, itemId).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getCaStepEntryCountQ(AustinContext context, int caId, int stepId, int itemId) {
		// Order is caId, stepId, itemId. The step sits between the area and the item, unlike the
		// caId, itemId pair in getCaEntryCountQ.
		int intParams[] = new int[]{
			caId,
			  stepId,
		  itemId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_STEP_ENTRY_COUNT, intParams, null);		    
		return query;
	}
	

	/*
	 * All the history (ENTRY_DATE, NAME) for a colarea between certain dates
	 * @param context Context
	 * @param caId Column Area Id
	 * @param username User name
	 * @param startDate Start date
	 * @param endDate End date
	 * @throws AustinException If the query fails
	 */
	public static String[][] getCaHistoryByDates(AustinContext context, int caId, String username, Date startDate, Date endDate) throws AustinException{
		return (String[][])getCaHistoryByDatesQ(context, caId, username, startDate, endDate).execute();
	}
	
	public static IQuery getCaHistoryByDatesQ(AustinContext context, int caId, String username, Date startDate, Date endDate) {
		// Both Date values are formatted with seconds by the context's date formatter before
		// binding. username comes first, then the start and end dates.
		String strParams[] = new String[]{
			  username,
		  context.getDateContext().formatDateTimeWithSeconds(startDate),
		  context.getDateContext().formatDateTimeWithSeconds(endDate)
	  };
	
	  int intParams[] = new int[]{
		  caId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_CA_HISTORY_BY_DATES, intParams, strParams);		    
		return query;
	}
	  

	/**
	 * Gets the WORKFLOW_FULL_STEP_PATH column of workflow table
	 * @param context Database context
	 * @param cmpId Company id
	 * @param wflId Workflow id
	 * @throws AustinException If the query fails
	 * @return WORKFLOW_FULL_STEP_PATH field of workflow table
	 */
	public static String[][] getWflFullStepPaths(AustinContext context, int cmpId, int wflId) throws AustinException {
		return (String[][])getWflFullStepPathsQ(context, cmpId, wflId).execute();
	}
	
	public static IQuery getWflFullStepPathsQ(AustinContext context, int cmpId, int wflId) {
		// cmpId then wflId; no string values are bound.
		int intParams[] = new int[]{
			  cmpId,
			  wflId
	  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_WFL_FULL_STEP_PATHS, intParams, null);		    
		return query;
	}
	

	
	/**
	 * returns the stepPaths with the given feedaction
	 * @param context Database context
	 * @param wflId Workflow id
	 * @param stepPath Step path in the workflow table
	 * @throws AustinException If the query fails
	 * @return STEP_PATH, FEED_ACTION from WORKFLOW_FEED table of workflow id
	 */
	public static String[][] getWflRelatedFeeds(AustinContext context, int wflId, String stepPath) throws AustinException{
		return (String[][])getWflRelatedFeedsQ(context, wflId, stepPath).execute();
	}
	
	public static IQuery getWflRelatedFeedsQ(AustinContext context, int wflId, String stepPath) {
		// stepPath goes in as text alongside the single integer wflId.
		String strParams[] = new String[]{
			  stepPath
		  };
		
		  int intParams[] = new int[]{
			  wflId
		  };
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_WFL_RELATED_FEEDS, intParams, strParams);		    
		return query;
	}
	

	/**
	 * Gets the number of records for recategorization catalog for the given company and job type
	 * @param context Connection to the database
	 * @param cmpId Company Id for which recategorization count is needed
	 * @param jobType Job type for which recategorization count is needed
	 * @throws AustinException If the query fails
	 * @return int count of records for cmpId, jobType
	 */
	public static int getRecategorizationCount(AustinContext context, int cmpId, int jobType) throws AustinException{
		// Single-count pattern: element 0 of the int[] is returned, so an empty result raises
		// ArrayIndexOutOfBoundsException rather than AustinException.
		return ((int [])getRecategorizationCountQ(context, cmpId, jobType).execute(Int1DProcessor.inst(true)))[0];
	}
	
	public static IQuery getRecategorizationCountQ(AustinContext context, int cmpId, int jobType) {
		int intParams[] = new int[]{
			  cmpId,
			  jobType
	  };
	    // cmpId then jobType; the count is read by getRecategorizationCount from element 0 of the
	    // result.
	    IQuery query = context.getDBContext().newQuery(QueryXML.GET_RECATEGORIZATION_COUNT, intParams, null);		    
		return query;
	}
  
  
  /**
   * Loads a class by its name. With deter true the loaded class itself is returned. With deter
   * false its component type is returned instead: the element class for an array class name, and
   * null for any class that is not an array.
   */
  static Class class$(String className, boolean deter) {
    try {
      Class cl = Class.forName(className);
      return deter ? cl : cl.getComponentType();
    } catch (ClassNotFoundException exp) {
      // Only the message of the ClassNotFoundException is carried into the NoClassDefFoundError.
      // The original exception is not attached as the cause, so the error's stack trace starts
      // here.
      String expId = exp.getMessage();
      // Rethrowing as an Error keeps the checked ClassNotFoundException out of the signature, so
      // callers neither catch nor declare it.
      throw new NoClassDefFoundError(expId);
    }
  }
}
